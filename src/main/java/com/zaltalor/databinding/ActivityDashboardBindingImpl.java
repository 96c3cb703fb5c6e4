/*
 * Resolves the root and 27 id-bearing views into a 28-slot array and hands them to the base
 * constructor. No expression in the layout is bound, so the dirty-flag word has one bit,
 * executeBindings only clears it, and setting the view model stores it without scheduling a pass.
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
 * Binds the dashboard layout. The layout has no expressions; the screen sets its views itself.
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so ids
        // take 1 through 27. An id missing from the inflated layout leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_dashboard_linear_loyalty_points, 1);
        sViewsWithIds.put(R.id.activity_dashboard_imageview_loyalty_points, 2);
        sViewsWithIds.put(R.id.activity_dashboard_textview_loyalty_points, 3);
        sViewsWithIds.put(R.id.activity_dashboard_textview_loyalty_points_title, 4);
        sViewsWithIds.put(R.id.activity_dashboard_imageview_total_credit, 5);
        sViewsWithIds.put(R.id.activity_dashboard_textview_travel_credits, 6);
        sViewsWithIds.put(R.id.activity_dashboard_textview_travel_credits_title, 7);
        sViewsWithIds.put(R.id.activity_dashboard_imageview_total_savings, 8);
        sViewsWithIds.put(R.id.activity_dashboard_textview_total_savings, 9);
        sViewsWithIds.put(R.id.activity_dashboard_textview_travel_total_savings_title, 10);
        sViewsWithIds.put(R.id.activity_dashboard_cardview_book_travel, 11);
        sViewsWithIds.put(R.id.activity_dashboard_imageview_book_travel, 12);
        sViewsWithIds.put(R.id.activity_dashboard_textview_book_travel, 13);
        sViewsWithIds.put(R.id.activity_dashboard_cardview_reservation, 14);
        sViewsWithIds.put(R.id.activity_dashboard_imageview_my_reservations, 15);
        sViewsWithIds.put(R.id.activity_dashboard_textview_my_reservations, 16);
        sViewsWithIds.put(R.id.activity_dashboard_cardview_news, 17);
        sViewsWithIds.put(R.id.activity_dashboard_imageview_news, 18);
        sViewsWithIds.put(R.id.activity_dashboard_textview_news, 19);
        sViewsWithIds.put(R.id.activity_dashboard_cardview_social, 20);
        sViewsWithIds.put(R.id.activity_dashboard_imageview_social, 21);
        sViewsWithIds.put(R.id.activity_dashboard_textview_social, 22);
        sViewsWithIds.put(R.id.activity_dashboard_cardview_share_guest_pass, 23);
        sViewsWithIds.put(R.id.activity_dashboard_textview_share_guest_pass, 24);
        sViewsWithIds.put(R.id.activity_dashboard_cardview_guest_pass_video, 25);
        sViewsWithIds.put(R.id.activity_dashboard_webview_guest_pass_video, 26);
        sViewsWithIds.put(R.id.viewKonfetti, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the root plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // picks its slot from the id map above; for example the first parameter, the book-travel
        // card, is bindings[11]. A layout view of another class makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[13]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[3]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[4]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[16]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[19]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[24]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[22]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[9]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[6]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[7]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[10]
            , (android.webkit.WebView) bindings[26]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[27]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root alone is found by its binding tag, so only it gets that tag cleared, freeing
        // View.setTag; id-mapped views keep their own tags.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Sets the only flag and schedules a pass, whose executeBindings just clears it.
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
            // True from construction until the first pass, and after each invalidateAll until the
            // next one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers can tell the variable was not taken; a matching id
        // with a value of another type throws ClassCastException.
        if (BR.dashboardViewModel == variableId) {
            setDashboardViewModel((com.zaltalor.ui.viewmodel.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardViewModel(@Nullable com.zaltalor.ui.viewmodel.DashboardViewModel DashboardViewModel) {
        // Stores the model with no dirty bit, property notification or rebind, since no expression
        // reads it.
        this.mDashboardViewModel = DashboardViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given an observable field count of 0, so no change ever triggers rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flag makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
