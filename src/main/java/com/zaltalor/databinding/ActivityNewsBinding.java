/*
 * Declares the binding type for the activity_news layout: three exposed views, a bindable
 * NewsViewModel slot, and static factories that inflate or bind the layout. Each inflate or bind
 * overload without a component forwards to its deprecated twin, adding
 * DataBindingUtil.getDefaultComponent(). Those twins call the ViewDataBinding helpers with
 * R.layout.activity_news. The setter is abstract, so the concrete class decides how a new view
 * model marks the binding for rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zaltalor.R;
import com.zaltalor.ui.viewmodel.NewsViewModel;
import com.zaltalor.utils.custom_views.CustomTextView;

public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityNewsRecyclerviewMessage;

  @NonNull
  public final TabLayout activityNewsTabLayoutLanguageFilter;

  @NonNull
  public final CustomTextView activityNewsTextviewNoMessages;

  /**
   * Written by the concrete setNewsViewModel and returned by getNewsViewModel; it is null until a
   * view model is set.
   */
  @Bindable
  protected NewsViewModel mNewsViewModel;

  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityNewsRecyclerviewMessage, TabLayout activityNewsTabLayoutLanguageFilter,
      CustomTextView activityNewsTextviewNoMessages) {
    // The view references are stored exactly as received, so the concrete constructor must pass
    // them in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityNewsRecyclerviewMessage = activityNewsRecyclerviewMessage;
    this.activityNewsTabLayoutLanguageFilter = activityNewsTabLayoutLanguageFilter;
    this.activityNewsTextviewNoMessages = activityNewsTextviewNoMessages;
  }

  public abstract void setNewsViewModel(@Nullable NewsViewModel newsViewModel);

  @Nullable
  public NewsViewModel getNewsViewModel() {
    return mNewsViewModel;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // Supplies the default component; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToParent, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_news layout, since the layout id
    // selects which binding is built.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
