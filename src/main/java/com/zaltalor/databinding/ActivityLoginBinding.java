/*
 * Declares typed fields for the views of the activity_login layout and a bindable authentication
 * view model, plus static inflate and bind entry points. Each entry point resolves the layout by
 * its id through ViewDataBinding and returns the binding object that layout maps to, cast to this
 * type. That object assigns the view model and keeps the views up to date.
 */
package com.zaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomEditText activityLoginEdtittextEmail;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomEditText activityLoginEdtittextPassword;
    @NonNull
    public final android.widget.ImageView activityLoginImageviewHeader;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityLoginTextviewButtonLogin;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityLoginTextviewEmailHint;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityLoginTextviewForgotPassword;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityLoginTextviewPasswordHint;
    @NonNull
    public final android.view.View activityLoginViewEmail;
    @NonNull
    public final android.view.View activityLoginViewPassword;
    @Bindable
    protected com.zaltalor.ui.viewmodel.AuthenticationViewModel mAuthenticationViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already located in the layout and are kept for the life of the binding.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zaltalor.utils.custom_views.CustomEditText activityLoginEdtittextEmail
        , com.zaltalor.utils.custom_views.CustomEditText activityLoginEdtittextPassword
        , android.widget.ImageView activityLoginImageviewHeader
        , com.zaltalor.utils.custom_views.CustomTextView activityLoginTextviewButtonLogin
        , com.zaltalor.utils.custom_views.CustomTextView activityLoginTextviewEmailHint
        , com.zaltalor.utils.custom_views.CustomTextView activityLoginTextviewForgotPassword
        , com.zaltalor.utils.custom_views.CustomTextView activityLoginTextviewPasswordHint
        , android.view.View activityLoginViewEmail
        , android.view.View activityLoginViewPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityLoginEdtittextEmail = activityLoginEdtittextEmail;
        this.activityLoginEdtittextPassword = activityLoginEdtittextPassword;
        this.activityLoginImageviewHeader = activityLoginImageviewHeader;
        this.activityLoginTextviewButtonLogin = activityLoginTextviewButtonLogin;
        this.activityLoginTextviewEmailHint = activityLoginTextviewEmailHint;
        this.activityLoginTextviewForgotPassword = activityLoginTextviewForgotPassword;
        this.activityLoginTextviewPasswordHint = activityLoginTextviewPasswordHint;
        this.activityLoginViewEmail = activityLoginViewEmail;
        this.activityLoginViewPassword = activityLoginViewPassword;
    }
    /**
     * The implementation stores the view model, notifies BR.authenticationViewModel and schedules a
     * rebind. Null is accepted and leaves both fields holding a null value.
     */
    public abstract void setAuthenticationViewModel(@Nullable com.zaltalor.ui.viewmodel.AuthenticationViewModel AuthenticationViewModel);
    @Nullable
    public com.zaltalor.ui.viewmodel.AuthenticationViewModel getAuthenticationViewModel() {
        return mAuthenticationViewModel;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.zaltalor.R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is left detached.
        return androidx.databinding.ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, com.zaltalor.R.layout.activity_login, null, false, component);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built; the cast assumes view was inflated from
        // activity_login.
        return (ActivityLoginBinding)bind(component, view, com.zaltalor.R.layout.activity_login);
    }
}
