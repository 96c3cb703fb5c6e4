/*
 * Binds the reservation calendar layout's views to fields on the superclass. A static table maps
 * 52 view ids to slots 1 to 52 of a 53-slot array, and mapBindings fills that array from the root
 * view. The private constructor casts each slot to its view type and hands it to the superclass
 * constructor. executeBindings writes nothing to any view; it only clears mDirtyFlags. Those flags
 * are read and written while synchronized on this: invalidateAll sets them and requests a rebind,
 * and hasPendingBindings reports whether any are set.
 */
package com.zaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;

/**
 * The views it exposes fall into four groups. Each of the twelve month cells has a RelativeLayout,
 * two CustomTextViews and an ImageView. There is one CustomTextView for the year and two
 * ImageViews for the arrows, all held inside a CardView.
 */
public class ActivityReservationCalenderBindingImpl extends ActivityReservationCalenderBinding {

    /**
     * A null value means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is
     * why the indices start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads, before any instance can call mapBindings with it. Each
        // month takes four consecutive indices (January 2 to 5 through December 46 to 49), and the
        // year and arrows take 50 to 52.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_reservation_calender_card_calender, 1);
        sViewsWithIds.put(R.id.activity_reservation_calender_relative_jan, 2);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_jan, 3);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_title_jan, 4);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_selected_jan, 5);
        sViewsWithIds.put(R.id.activity_reservation_calender_relative_feb, 6);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_feb, 7);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_title_feb, 8);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_selected_feb, 9);
        sViewsWithIds.put(R.id.activity_reservation_calender_relative_mar, 10);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_march, 11);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_title_mar, 12);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_selected_mar, 13);
        sViewsWithIds.put(R.id.activity_reservation_calender_relative_apr, 14);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_apr, 15);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_title_apr, 16);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_selected_apr, 17);
        sViewsWithIds.put(R.id.activity_reservation_calender_relative_may, 18);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_may, 19);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_title_may, 20);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_selected_may, 21);
        sViewsWithIds.put(R.id.activity_reservation_calender_relative_jun, 22);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_jun, 23);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_title_jun, 24);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_selected_jun, 25);
        sViewsWithIds.put(R.id.activity_reservation_calender_relative_jul, 26);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_jul, 27);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_title_jul, 28);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_selected_jul, 29);
        sViewsWithIds.put(R.id.activity_reservation_calender_relative_aug, 30);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_aug, 31);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_title_aug, 32);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_selected_aug, 33);
        sViewsWithIds.put(R.id.activity_reservation_calender_relative_sep, 34);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_sep, 35);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_title_sep, 36);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_selected_sep, 37);
        sViewsWithIds.put(R.id.activity_reservation_calender_relative_oct, 38);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_oct, 39);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_title_oct, 40);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_selected_oct, 41);
        sViewsWithIds.put(R.id.activity_reservation_calender_relative_nov, 42);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_nov, 43);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_title_nov, 44);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_selected_nov, 45);
        sViewsWithIds.put(R.id.activity_reservation_calender_relative_dec, 46);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_dec, 47);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_title_dec, 48);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_selected_dec, 49);
        sViewsWithIds.put(R.id.activity_reservation_calender_text_year, 50);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_previous_arrow, 51);
        sViewsWithIds.put(R.id.activity_reservation_calender_image_next_arrow, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReservationCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the array length: the root at index 0 plus the 52 mapped ids. If the layout lacks
        // one of the ids, that slot stays null, and the cast in the private constructor passes
        // null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityReservationCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not index order. For
        // example, the second argument is bindings[52] (the next arrow) and the third is
        // bindings[51] (the previous arrow). The local field count of 0 means no observable fields
        // are tracked.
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
        // Slot 0 holds the inflated root, a ConstraintLayout. Its tag is cleared once the slot has
        // been read.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after the field initializer has set mDirtyFlags to all ones. It replaces that
        // value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any bits already set are discarded and only 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. After the constructor the value is 0x2, so this returns true
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only reservationsViewModel is accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast.
        if (BR.reservationsViewModel == variableId) {
            // A null variable is passed through and stored as null.
            setReservationsViewModel((com.zaltalor.ui.viewmodel.ReservationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservationsViewModel(@Nullable com.zaltalor.ui.viewmodel.ReservationsViewModel ReservationsViewModel) {
        // Stores the reference without setting a dirty flag or requesting a rebind, so
        // hasPendingBindings and the next executeBindings are unaffected by this call.
        this.mReservationsViewModel = ReservationsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so returning false means no
        // field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock that invalidateAll uses, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
