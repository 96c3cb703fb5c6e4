/*
 * Binding for the web view screen layout that exposes its progress bar and web view as final
 * fields. Its static factories either inflate R.layout.activity_webview or attach to a hierarchy
 * already inflated from it. Every factory ends in the ViewDataBinding machinery, which builds the
 * concrete subclass that locates the two views.
 */
package com.zaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar activityWebviewProgressBar;

  @NonNull
  public final WebView activityWebviewWebview;

  /**
   * Parameter order matters: the progress bar comes before the web view, and the subclass passes
   * them in that order from slots 2 and 1.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activityWebviewProgressBar, WebView activityWebviewWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWebviewProgressBar = activityWebviewProgressBar;
    this.activityWebviewWebview = activityWebviewWebview;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true, otherwise uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  /**
   * Expects a view inflated from activity_webview rather than creating a new hierarchy.
   */
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
