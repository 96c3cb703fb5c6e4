package com.zaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.R;

/**
 * Binding for the reservation calendar layout. It maps 52 views into fields but binds no
 * expressions, so the view model it holds never changes what is shown.
 */
public class ActivityReservationCalenderBindingImpl extends ActivityReservationCalenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array that mapBindings fills.
        // Each slot must be unique, must stay below the 53 passed to mapBindings, and must match
        // the index the constructor casts for that field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_reservation_calender_card_calender, 1);
        // From here on the keys are integer literals, so each holds only while it equals a view id
        // in the inflated layout.
        sViewsWithIds.put(2131230875, 2);
        sViewsWithIds.put(2131230887, 3);
        sViewsWithIds.put(2131230899, 4);
        sViewsWithIds.put(2131230863, 5);
        sViewsWithIds.put(2131230874, 6);
        sViewsWithIds.put(2131230886, 7);
        sViewsWithIds.put(2131230898, 8);
        sViewsWithIds.put(2131230862, 9);
        sViewsWithIds.put(2131230878, 10);
        sViewsWithIds.put(2131230890, 11);
        sViewsWithIds.put(2131230902, 12);
        sViewsWithIds.put(2131230866, 13);
        sViewsWithIds.put(2131230871, 14);
        sViewsWithIds.put(2131230883, 15);
        sViewsWithIds.put(2131230895, 16);
        sViewsWithIds.put(2131230859, 17);
        sViewsWithIds.put(2131230879, 18);
        sViewsWithIds.put(2131230891, 19);
        sViewsWithIds.put(2131230903, 20);
        sViewsWithIds.put(2131230867, 21);
        sViewsWithIds.put(2131230877, 22);
        sViewsWithIds.put(2131230889, 23);
        sViewsWithIds.put(2131230901, 24);
        sViewsWithIds.put(2131230865, 25);
        sViewsWithIds.put(2131230876, 26);
        sViewsWithIds.put(2131230888, 27);
        sViewsWithIds.put(2131230900, 28);
        sViewsWithIds.put(2131230864, 29);
        sViewsWithIds.put(2131230872, 30);
        sViewsWithIds.put(2131230884, 31);
        sViewsWithIds.put(2131230896, 32);
        sViewsWithIds.put(2131230860, 33);
        sViewsWithIds.put(2131230882, 34);
        sViewsWithIds.put(2131230894, 35);
        sViewsWithIds.put(2131230906, 36);
        sViewsWithIds.put(2131230870, 37);
        sViewsWithIds.put(2131230881, 38);
        sViewsWithIds.put(2131230893, 39);
        sViewsWithIds.put(2131230905, 40);
        sViewsWithIds.put(2131230869, 41);
        sViewsWithIds.put(2131230880, 42);
        sViewsWithIds.put(2131230892, 43);
        sViewsWithIds.put(2131230904, 44);
        sViewsWithIds.put(2131230868, 45);
        sViewsWithIds.put(2131230873, 46);
        sViewsWithIds.put(2131230885, 47);
        sViewsWithIds.put(2131230897, 48);
        sViewsWithIds.put(2131230861, 49);
        sViewsWithIds.put(2131230907, 50);
        sViewsWithIds.put(2131230858, 51);
        sViewsWithIds.put(2131230857, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReservationCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the slot count: slot 0 is the root and slots 1 to 52 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityReservationCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed by the parameter order of the superclass constructor, not by slot
        // number, and each cast must fit the view in that slot. The zero means no observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[15]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[31]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[47]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[7]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[3]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[27]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[23]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[11]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[19]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[43]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[39]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[35]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[16]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[32]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[48]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[8]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[4]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[28]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[24]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[12]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[20]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[44]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[40]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[36]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[50]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root sits in slot 0 with its tag cleared, and setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set here, because this class reads no variable in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (12 == variableId) {
            setReservationsViewModel((com.zaltalor.ui.viewmodel.ReservationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservationsViewModel(@Nullable com.zaltalor.ui.viewmodel.ReservationsViewModel ReservationsViewModel) {
        // This only stores the model. No dirty bit is set and no rebind is requested, since no
        // view reads from it.
        this.mReservationsViewModel = ReservationsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags makes hasPendingBindings return false
            // until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
