/*
 * Maps the pre-loader layout's views into the fields of its binding and keeps the
 * AuthenticationViewModel only as a stored reference, so no view property is ever set from it.
 * invalidateAll still sets bit 0x2 and requests a rebind. hasPendingBindings then reports true
 * until executeBindings, which only clears mDirtyFlags under the lock.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;

public class ActivityPreLoaderBindingImpl extends ActivityPreLoaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_preloader_textview_welcome_to, 1);
        // Both text views are looked up by id: the welcome text in slot 1 and the start button in
        // slot 2. Slot 0 is the ConstraintLayout root, which gives the size 3.
        sViewsWithIds.put(R.id.activity_pre_loader_textview_button_start, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreLoaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPreLoaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the button first, so slot 2 is passed before slot 1.
        // Swapping them would still compile because both are CustomTextView.
        super(bindingComponent, root, 0
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[2]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.authenticationViewModel == variableId) {
            setAuthenticationViewModel((com.zaltalor.ui.viewmodel.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthenticationViewModel(@Nullable com.zaltalor.ui.viewmodel.AuthenticationViewModel AuthenticationViewModel) {
        // Stores the reference for getAuthenticationViewModel without setting a dirty bit or
        // requesting a rebind.
        this.mAuthenticationViewModel = AuthenticationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. No view depends on a variable, so a pass just ends the
            // pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authenticationViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
