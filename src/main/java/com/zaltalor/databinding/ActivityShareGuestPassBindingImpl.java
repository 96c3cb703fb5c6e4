/*
 * Fills the view fields of ActivityShareGuestPassBinding and runs the binding cycle for a layout
 * with nothing to evaluate. The public constructor has mapBindings walk the root into a
 * fifteen-slot array, with sViewsWithIds giving each view that has an id its slot. The private
 * constructor casts the slots into the fields. invalidateAll marks the binding dirty and requests
 * a rebind, executeBindings then only clears the dirty flags, and hasPendingBindings reports
 * whether that has happened yet.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;

/**
 * Binds the share-guest-pass layout. The layout has no expressions.
 */
public class ActivityShareGuestPassBindingImpl extends ActivityShareGuestPassBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 14 because slot 0
     * is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_share_guest_pass_toolbar_imageview_back, 1);
        sViewsWithIds.put(R.id.activity_share_guest_pass_toolbar_textview_title, 2);
        sViewsWithIds.put(R.id.activity_share_guest_pass_toolbar_imageview_drawer, 3);
        sViewsWithIds.put(R.id.activity_share_guest_pass_textview_available_title, 4);
        sViewsWithIds.put(R.id.activity_share_guest_pass_textview_available_count, 5);
        sViewsWithIds.put(R.id.activity_share_guest_pass_textview_redeemed_title, 6);
        sViewsWithIds.put(R.id.activity_share_guest_pass_textview_redeemed_count, 7);
        sViewsWithIds.put(R.id.activity_share_guest_pass_textview_pending_title, 8);
        sViewsWithIds.put(R.id.activity_share_guest_pass_textview_pending_count, 9);
        sViewsWithIds.put(R.id.activity_share_guest_pass_textview_pass_information, 10);
        sViewsWithIds.put(R.id.activity_share_guest_pass_cardview_share_guest_pass, 11);
        sViewsWithIds.put(R.id.activity_share_guest_pass_textview_share_guest_pass, 12);
        sViewsWithIds.put(R.id.activity_share_guest_pass_textview_pass_redeem_code_at, 13);
        sViewsWithIds.put(R.id.activity_share_guest_pass_textview_pass_website, 14);
    }

    public ActivityShareGuestPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShareGuestPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[5]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[4]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[10]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[13]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[14]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[9]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[8]
            , (com.yy.mobile.rollingtextview.RollingTextView) bindings[7]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[6]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[2]
            );
        this.activityShareGuestPassConstraintMain.setTag(null);
        // Stores this binding against the root view so that it can be found from that view later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with bit 0 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.guestPassViewModel is accepted and any other id returns false. A value of
        // another type for this id fails the cast.
        if (BR.guestPassViewModel == variableId) {
            setGuestPassViewModel((com.zaltalor.ui.viewmodel.GuestPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuestPassViewModel(@Nullable com.zaltalor.ui.viewmodel.GuestPassViewModel GuestPassViewModel) {
        // Only stores the reference; no rebind is requested because nothing in the layout reads
        // the variable.
        this.mGuestPassViewModel = GuestPassViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
