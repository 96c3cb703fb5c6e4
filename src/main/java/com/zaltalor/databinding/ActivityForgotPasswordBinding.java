/*
 * Base binding for the forgot-password layout: five view references held as public final fields
 * set once by the constructor, and a nullable @Bindable AuthenticationViewModel that subclasses
 * set through setAuthenticationViewModel. getAuthenticationViewModel returns the protected field,
 * which stays null until a model is stored.
 */
package com.zaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the activity_forgot_password layout and its AuthenticationViewModel variable.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomEditText activityForgotPasswordEdtittextEmail;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityForgotPasswordTextviewInfo;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityForgotPasswordTextviewSubmit;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityForgotPasswordTextviewTitle;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View activityForgotPasswordViewEmail;
    @Bindable
    protected com.zaltalor.ui.viewmodel.AuthenticationViewModel mAuthenticationViewModel;
    /**
     * Views arrive in field order; a subclass must pass them in that order, since the three
     * CustomTextView parameters share a type and a swap would still compile.
     */
    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zaltalor.utils.custom_views.CustomEditText activityForgotPasswordEdtittextEmail
        , com.zaltalor.utils.custom_views.CustomTextView activityForgotPasswordTextviewInfo
        , com.zaltalor.utils.custom_views.CustomTextView activityForgotPasswordTextviewSubmit
        , com.zaltalor.utils.custom_views.CustomTextView activityForgotPasswordTextviewTitle
        , android.view.View activityForgotPasswordViewEmail
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields a subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityForgotPasswordEdtittextEmail = activityForgotPasswordEdtittextEmail;
        this.activityForgotPasswordTextviewInfo = activityForgotPasswordTextviewInfo;
        this.activityForgotPasswordTextviewSubmit = activityForgotPasswordTextviewSubmit;
        this.activityForgotPasswordTextviewTitle = activityForgotPasswordTextviewTitle;
        this.activityForgotPasswordViewEmail = activityForgotPasswordViewEmail;
    }
    public abstract void setAuthenticationViewModel(@Nullable com.zaltalor.ui.viewmodel.AuthenticationViewModel AuthenticationViewModel);
    @Nullable
    public com.zaltalor.ui.viewmodel.AuthenticationViewModel getAuthenticationViewModel() {
        return mAuthenticationViewModel;
    }
}
