/*
 * Exposes the share-guest-pass screen's fifteen views as public final fields and holds the
 * GuestPassViewModel variable. ActivityShareGuestPassBindingImpl calls mapBindings to fill an
 * array of fifteen views. It casts each slot and passes the views to the constructor here in field
 * order, which stores them. The view model is written through the abstract setter, which the Impl
 * implements and also reaches from setVariable, and is read back through getGuestPassViewModel.
 */
package com.zaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_share_guest_pass layout and its GuestPassViewModel variable.
 */
public abstract class ActivityShareGuestPassBinding extends ViewDataBinding {
    /**
     * The share-pass card comes from slot 11 and the text inside it from slot 12, following the id
     * table in the Impl.
     */
    @NonNull
    public final androidx.cardview.widget.CardView activityShareGuestPassCardviewShareGuestPass;
    /**
     * The root of the layout: the Impl passes bindings[0], the slot mapBindings uses for the root
     * view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout activityShareGuestPassConstraintMain;
    /**
     * This is one of three RollingTextView counters, for available, pending and redeemed, and each
     * sits beside a CustomTextView title field with the same stem.
     */
    @NonNull
    public final com.yy.mobile.rollingtextview.RollingTextView activityShareGuestPassTextviewAvailableCount;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewAvailableTitle;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewPassInformation;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewPassRedeemCodeAt;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewPassWebsite;
    @NonNull
    public final com.yy.mobile.rollingtextview.RollingTextView activityShareGuestPassTextviewPendingCount;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewPendingTitle;
    @NonNull
    public final com.yy.mobile.rollingtextview.RollingTextView activityShareGuestPassTextviewRedeemedCount;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewRedeemedTitle;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewShareGuestPass;
    /**
     * The toolbar's back and drawer image views come from slots 1 and 3, and its title text from
     * slot 2.
     */
    @NonNull
    public final android.widget.ImageView activityShareGuestPassToolbarImageviewBack;
    @NonNull
    public final android.widget.ImageView activityShareGuestPassToolbarImageviewDrawer;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassToolbarTextviewTitle;
    @Bindable
    protected com.zaltalor.ui.viewmodel.GuestPassViewModel mGuestPassViewModel;
    /**
     * _bindingComponent and _root go to ViewDataBinding, and _localFieldCount is how many
     * observable fields the binding watches; the Impl passes 0. Each view argument is stored
     * unchanged in the field of the same name.
     */
    protected ActivityShareGuestPassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView activityShareGuestPassCardviewShareGuestPass
        , androidx.constraintlayout.widget.ConstraintLayout activityShareGuestPassConstraintMain
        , com.yy.mobile.rollingtextview.RollingTextView activityShareGuestPassTextviewAvailableCount
        , com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewAvailableTitle
        , com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewPassInformation
        , com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewPassRedeemCodeAt
        , com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewPassWebsite
        , com.yy.mobile.rollingtextview.RollingTextView activityShareGuestPassTextviewPendingCount
        , com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewPendingTitle
        , com.yy.mobile.rollingtextview.RollingTextView activityShareGuestPassTextviewRedeemedCount
        , com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewRedeemedTitle
        , com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassTextviewShareGuestPass
        , android.widget.ImageView activityShareGuestPassToolbarImageviewBack
        , android.widget.ImageView activityShareGuestPassToolbarImageviewDrawer
        , com.zaltalor.utils.custom_views.CustomTextView activityShareGuestPassToolbarTextviewTitle
    ) {
        // Java requires the super call first, so the view fields are assigned only after
        // ViewDataBinding has taken the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityShareGuestPassCardviewShareGuestPass = activityShareGuestPassCardviewShareGuestPass;
        this.activityShareGuestPassConstraintMain = activityShareGuestPassConstraintMain;
        this.activityShareGuestPassTextviewAvailableCount = activityShareGuestPassTextviewAvailableCount;
        this.activityShareGuestPassTextviewAvailableTitle = activityShareGuestPassTextviewAvailableTitle;
        this.activityShareGuestPassTextviewPassInformation = activityShareGuestPassTextviewPassInformation;
        this.activityShareGuestPassTextviewPassRedeemCodeAt = activityShareGuestPassTextviewPassRedeemCodeAt;
        this.activityShareGuestPassTextviewPassWebsite = activityShareGuestPassTextviewPassWebsite;
        this.activityShareGuestPassTextviewPendingCount = activityShareGuestPassTextviewPendingCount;
        this.activityShareGuestPassTextviewPendingTitle = activityShareGuestPassTextviewPendingTitle;
        this.activityShareGuestPassTextviewRedeemedCount = activityShareGuestPassTextviewRedeemedCount;
        this.activityShareGuestPassTextviewRedeemedTitle = activityShareGuestPassTextviewRedeemedTitle;
        this.activityShareGuestPassTextviewShareGuestPass = activityShareGuestPassTextviewShareGuestPass;
        this.activityShareGuestPassToolbarImageviewBack = activityShareGuestPassToolbarImageviewBack;
        this.activityShareGuestPassToolbarImageviewDrawer = activityShareGuestPassToolbarImageviewDrawer;
        this.activityShareGuestPassToolbarTextviewTitle = activityShareGuestPassToolbarTextviewTitle;
    }
    /**
     * The Impl implements this by only storing the reference, and callers can also reach it
     * through setVariable with BR.guestPassViewModel.
     */
    public abstract void setGuestPassViewModel(@Nullable com.zaltalor.ui.viewmodel.GuestPassViewModel GuestPassViewModel);
    @Nullable
    public com.zaltalor.ui.viewmodel.GuestPassViewModel getGuestPassViewModel() {
        return mGuestPassViewModel;
    }
}
