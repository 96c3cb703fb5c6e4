/*
 * Base binding for the dashboard layout: 27 public, final view references plus a nullable
 * @Bindable DashboardViewModel. ActivityDashboardBindingImpl looks the views up by id and passes
 * them to the constructor, which stores each once; screen code then reads the fields directly. The
 * model is only held, and getDashboardViewModel returns whatever the subclass setter last stored,
 * or null.
 */
package com.zaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_dashboard layout and its DashboardViewModel variable.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
    /**
     * Receives bindings[11] from ActivityDashboardBindingImpl, located by its view id.
     */
    @NonNull
    public final androidx.cardview.widget.CardView activityDashboardCardviewBookTravel;
    /**
     * Receives bindings[25], located by view id in the subclass.
     */
    @NonNull
    public final androidx.cardview.widget.CardView activityDashboardCardviewGuestPassVideo;
    /**
     * Receives bindings[17], located by view id in the subclass.
     */
    @NonNull
    public final androidx.cardview.widget.CardView activityDashboardCardviewNews;
    /**
     * Receives bindings[14], located by view id in the subclass.
     */
    @NonNull
    public final androidx.cardview.widget.CardView activityDashboardCardviewReservation;
    /**
     * Receives bindings[23], located by view id in the subclass.
     */
    @NonNull
    public final androidx.cardview.widget.CardView activityDashboardCardviewShareGuestPass;
    /**
     * Receives bindings[20], located by view id in the subclass.
     */
    @NonNull
    public final androidx.cardview.widget.CardView activityDashboardCardviewSocial;
    /**
     * Filled from bindings[12] through the subclass's id map.
     */
    @NonNull
    public final android.widget.ImageView activityDashboardImageviewBookTravel;
    /**
     * Filled from bindings[2] through the subclass's id map.
     */
    @NonNull
    public final android.widget.ImageView activityDashboardImageviewLoyaltyPoints;
    /**
     * Filled from bindings[15] through the subclass's id map.
     */
    @NonNull
    public final android.widget.ImageView activityDashboardImageviewMyReservations;
    /**
     * Filled from bindings[18] through the subclass's id map.
     */
    @NonNull
    public final android.widget.ImageView activityDashboardImageviewNews;
    /**
     * Filled from bindings[21] through the subclass's id map.
     */
    @NonNull
    public final android.widget.ImageView activityDashboardImageviewSocial;
    /**
     * Filled from bindings[5] through the subclass's id map.
     */
    @NonNull
    public final android.widget.ImageView activityDashboardImageviewTotalCredit;
    /**
     * Filled from bindings[8] through the subclass's id map.
     */
    @NonNull
    public final android.widget.ImageView activityDashboardImageviewTotalSavings;
    /**
     * Takes bindings[1], the first id-mapped slot after the root.
     */
    @NonNull
    public final android.widget.LinearLayout activityDashboardLinearLoyaltyPoints;
    /**
     * Takes bindings[13]; the layout view must be a CustomTextView or the subclass's cast throws.
     */
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewBookTravel;
    /**
     * Takes bindings[3] via the subclass's id map.
     */
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewLoyaltyPoints;
    /**
     * Takes bindings[4] via the subclass's id map.
     */
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewLoyaltyPointsTitle;
    /**
     * Takes bindings[16] via the subclass's id map.
     */
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewMyReservations;
    /**
     * Takes bindings[19] via the subclass's id map.
     */
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewNews;
    /**
     * Takes bindings[24] via the subclass's id map.
     */
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewShareGuestPass;
    /**
     * Takes bindings[22] via the subclass's id map.
     */
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewSocial;
    /**
     * Takes bindings[9] via the subclass's id map.
     */
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewTotalSavings;
    /**
     * Takes bindings[6] via the subclass's id map.
     */
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewTravelCredits;
    /**
     * Takes bindings[7] via the subclass's id map.
     */
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewTravelCreditsTitle;
    /**
     * Takes bindings[10] via the subclass's id map.
     */
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewTravelTotalSavingsTitle;
    /**
     * Set from bindings[26], found by its view id in the subclass.
     */
    @NonNull
    public final android.webkit.WebView activityDashboardWebviewGuestPassVideo;
    /**
     * Set from bindings[27], the last slot, found by its view id.
     */
    @NonNull
    public final nl.dionsegijn.konfetti.KonfettiView viewKonfetti;
    @Bindable
    protected com.zaltalor.ui.viewmodel.DashboardViewModel mDashboardViewModel;
    /**
     * Parameters follow field order, and ActivityDashboardBindingImpl passes _localFieldCount 0
     * and casts each view from its slot to match. Because many parameters share a type, swapping
     * two of them still compiles but attaches views to the wrong fields.
     */
    protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView activityDashboardCardviewBookTravel
        , androidx.cardview.widget.CardView activityDashboardCardviewGuestPassVideo
        , androidx.cardview.widget.CardView activityDashboardCardviewNews
        , androidx.cardview.widget.CardView activityDashboardCardviewReservation
        , androidx.cardview.widget.CardView activityDashboardCardviewShareGuestPass
        , androidx.cardview.widget.CardView activityDashboardCardviewSocial
        , android.widget.ImageView activityDashboardImageviewBookTravel
        , android.widget.ImageView activityDashboardImageviewLoyaltyPoints
        , android.widget.ImageView activityDashboardImageviewMyReservations
        , android.widget.ImageView activityDashboardImageviewNews
        , android.widget.ImageView activityDashboardImageviewSocial
        , android.widget.ImageView activityDashboardImageviewTotalCredit
        , android.widget.ImageView activityDashboardImageviewTotalSavings
        , android.widget.LinearLayout activityDashboardLinearLoyaltyPoints
        , com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewBookTravel
        , com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewLoyaltyPoints
        , com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewLoyaltyPointsTitle
        , com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewMyReservations
        , com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewNews
        , com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewShareGuestPass
        , com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewSocial
        , com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewTotalSavings
        , com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewTravelCredits
        , com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewTravelCreditsTitle
        , com.zaltalor.utils.custom_views.CustomTextView activityDashboardTextviewTravelTotalSavingsTitle
        , android.webkit.WebView activityDashboardWebviewGuestPassVideo
        , nl.dionsegijn.konfetti.KonfettiView viewKonfetti
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityDashboardCardviewBookTravel = activityDashboardCardviewBookTravel;
        this.activityDashboardCardviewGuestPassVideo = activityDashboardCardviewGuestPassVideo;
        this.activityDashboardCardviewNews = activityDashboardCardviewNews;
        this.activityDashboardCardviewReservation = activityDashboardCardviewReservation;
        this.activityDashboardCardviewShareGuestPass = activityDashboardCardviewShareGuestPass;
        this.activityDashboardCardviewSocial = activityDashboardCardviewSocial;
        this.activityDashboardImageviewBookTravel = activityDashboardImageviewBookTravel;
        this.activityDashboardImageviewLoyaltyPoints = activityDashboardImageviewLoyaltyPoints;
        this.activityDashboardImageviewMyReservations = activityDashboardImageviewMyReservations;
        this.activityDashboardImageviewNews = activityDashboardImageviewNews;
        this.activityDashboardImageviewSocial = activityDashboardImageviewSocial;
        this.activityDashboardImageviewTotalCredit = activityDashboardImageviewTotalCredit;
        this.activityDashboardImageviewTotalSavings = activityDashboardImageviewTotalSavings;
        this.activityDashboardLinearLoyaltyPoints = activityDashboardLinearLoyaltyPoints;
        this.activityDashboardTextviewBookTravel = activityDashboardTextviewBookTravel;
        this.activityDashboardTextviewLoyaltyPoints = activityDashboardTextviewLoyaltyPoints;
        this.activityDashboardTextviewLoyaltyPointsTitle = activityDashboardTextviewLoyaltyPointsTitle;
        this.activityDashboardTextviewMyReservations = activityDashboardTextviewMyReservations;
        this.activityDashboardTextviewNews = activityDashboardTextviewNews;
        this.activityDashboardTextviewShareGuestPass = activityDashboardTextviewShareGuestPass;
        this.activityDashboardTextviewSocial = activityDashboardTextviewSocial;
        this.activityDashboardTextviewTotalSavings = activityDashboardTextviewTotalSavings;
        this.activityDashboardTextviewTravelCredits = activityDashboardTextviewTravelCredits;
        this.activityDashboardTextviewTravelCreditsTitle = activityDashboardTextviewTravelCreditsTitle;
        this.activityDashboardTextviewTravelTotalSavingsTitle = activityDashboardTextviewTravelTotalSavingsTitle;
        this.activityDashboardWebviewGuestPassVideo = activityDashboardWebviewGuestPassVideo;
        this.viewKonfetti = viewKonfetti;
    }
    /**
     * Abstract so the subclass decides what setting the model does; ActivityDashboardBindingImpl
     * only stores it.
     */
    public abstract void setDashboardViewModel(@Nullable com.zaltalor.ui.viewmodel.DashboardViewModel DashboardViewModel);
    /**
     * Null until setDashboardViewModel has stored a model.
     */
    @Nullable
    public com.zaltalor.ui.viewmodel.DashboardViewModel getDashboardViewModel() {
        return mDashboardViewModel;
    }
}
