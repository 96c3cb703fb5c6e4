/*
 * Declares the binding type for the pre-loader layout. It holds two CustomTextView fields, a start
 * button text and a welcome text, and a bindable AuthenticationViewModel slot with an abstract
 * setter and a plain getter. Static inflate and bind overloads add the default component when none
 * is given and pass R.layout.activity_pre_loader to ViewDataBinding, which creates the concrete
 * binding.
 */
package com.zaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.R;
import com.zaltalor.ui.viewmodel.AuthenticationViewModel;
import com.zaltalor.utils.custom_views.CustomTextView;

public abstract class ActivityPreLoaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView activityPreLoaderTextviewButtonStart;

  @NonNull
  public final CustomTextView activityPreloaderTextviewWelcomeTo;

  /**
   * Written by the concrete setter and read back by getAuthenticationViewModel; it may be null.
   */
  @Bindable
  protected AuthenticationViewModel mAuthenticationViewModel;

  protected ActivityPreLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView activityPreLoaderTextviewButtonStart,
      CustomTextView activityPreloaderTextviewWelcomeTo) {
    // The button text is the first view parameter, so the concrete constructor must pass its
    // entries in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPreLoaderTextviewButtonStart = activityPreLoaderTextviewButtonStart;
    this.activityPreloaderTextviewWelcomeTo = activityPreloaderTextviewWelcomeTo;
  }

  public abstract void setAuthenticationViewModel(@Nullable AuthenticationViewModel authenticationViewModel);

  @Nullable
  public AuthenticationViewModel getAuthenticationViewModel() {
    return mAuthenticationViewModel;
  }

  @NonNull
  public static ActivityPreLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPreLoaderBinding>inflateInternal(inflater, R.layout.activity_pre_loader, root, attachToParent, component);
  }

  @NonNull
  public static ActivityPreLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the returned root unattached.
    return ViewDataBinding.<ActivityPreLoaderBinding>inflateInternal(inflater, R.layout.activity_pre_loader, null, false, component);
  }

  @NonNull
  public static ActivityPreLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_pre_loader.
    return (ActivityPreLoaderBinding)bind(component, view, R.layout.activity_pre_loader);
  }
}
