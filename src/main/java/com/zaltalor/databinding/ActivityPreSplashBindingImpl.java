/*
 * Implements the pre-splash binding for a layout that has no variables and no observable fields.
 * The constructor collects the root and four child views into a five-slot array, passes them to
 * the parent, and tags the root. It then calls invalidateAll. After that, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit, since there is no
 * data to write into the views.
 */
package com.zaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltalor.R;

public class ActivityPreSplashBindingImpl extends ActivityPreSplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps child view ids to array slots 1 to 4; slot 0 holds the root view, which is why the
        // root needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_pre_splash_screen_imageview_background, 1);
        sViewsWithIds.put(R.id.activity_pre_splash_screen_imageview_logo, 2);
        sViewsWithIds.put(R.id.activity_pre_splash_screen_textview_welcome, 3);
        sViewsWithIds.put(R.id.activity_pre_splash_textview_button_login, 4);
    }

    public ActivityPreSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root in slot 0 plus the four children listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPreSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[3]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[4]
            );
        // Clears the lookup tag on the root view before setRootTag stores this binding on it.
        this.activityPreSplashScreenConstraintContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the layout as dirty; requestRebind schedules executeBindings,
                // which clears the bit again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any variable id, ignores the value, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
