/*
 * Provides typed access to the pre-splash layout's views: one final field for each view with an
 * id, plus static factories that either inflate R.layout.activity_pre_splash or bind to a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, so what comes back is the concrete subclass for this layout. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(), and the overloads that take a
 * component are marked deprecated.
 */
package com.zaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.R;
import com.zaltalor.utils.custom_views.CustomTextView;

public abstract class ActivityPreSplashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityPreSplashScreenConstraintContent;

  @NonNull
  public final ImageView activityPreSplashScreenImageviewBackground;

  @NonNull
  public final ImageView activityPreSplashScreenImageviewLogo;

  @NonNull
  public final CustomTextView activityPreSplashScreenTextviewWelcome;

  @NonNull
  public final CustomTextView activityPreSplashTextviewButtonLogin;

  /**
   * Views arrive already found in the inflated tree and are passed in by position, so the
   * parameter order must match the order in which the subclass casts them.
   */
  protected ActivityPreSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityPreSplashScreenConstraintContent,
      ImageView activityPreSplashScreenImageviewBackground,
      ImageView activityPreSplashScreenImageviewLogo,
      CustomTextView activityPreSplashScreenTextviewWelcome,
      CustomTextView activityPreSplashTextviewButtonLogin) {
    // The pre-splash subclass passes 0 for _localFieldCount because the layout has no observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPreSplashScreenConstraintContent = activityPreSplashScreenConstraintContent;
    this.activityPreSplashScreenImageviewBackground = activityPreSplashScreenImageviewBackground;
    this.activityPreSplashScreenImageviewLogo = activityPreSplashScreenImageviewLogo;
    this.activityPreSplashScreenTextviewWelcome = activityPreSplashScreenTextviewWelcome;
    this.activityPreSplashTextviewButtonLogin = activityPreSplashTextviewButtonLogin;
  }

  @NonNull
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPreSplashBinding>inflateInternal(inflater, R.layout.activity_pre_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityPreSplashBinding>inflateInternal(inflater, R.layout.activity_pre_splash, null, false, component);
  }

  public static ActivityPreSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's type for
    // callers.
    return (ActivityPreSplashBinding)bind(component, view, R.layout.activity_pre_splash);
  }
}
