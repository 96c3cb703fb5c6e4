/*
 * Declares the reservations screen binding. It holds five view references set once in the
 * constructor, a bindable ReservationsViewModel in a protected field, and static factories that
 * inflate R.layout.activity_reservations or bind an existing view through ViewDataBinding. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which accept the component as Object.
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

import com.zaltalor.R;
import com.zaltalor.ui.viewmodel.ReservationsViewModel;
import com.zaltalor.utils.custom_views.CustomTextView;

public abstract class ActivityReservationsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView activityMessagesTextviewNoMessages;

  @NonNull
  public final RecyclerView activityReservationsRecyclerviewActive;

  @NonNull
  public final RecyclerView activityReservationsRecyclerviewPending;

  @NonNull
  public final CustomTextView activityReservationsTextviewActiveTitle;

  @NonNull
  public final CustomTextView activityReservationsTextviewPendingTitle;

  /**
   * Written by the subclass's setReservationsViewModel. It stays null until that method is called.
   */
  @Bindable
  protected ReservationsViewModel mReservationsViewModel;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this order.
   * ActivityReservationsBindingImpl does this by casting slots 5, 1, 2, 3 and 4 of its bindings
   * array.
   */
  protected ActivityReservationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView activityMessagesTextviewNoMessages,
      RecyclerView activityReservationsRecyclerviewActive,
      RecyclerView activityReservationsRecyclerviewPending,
      CustomTextView activityReservationsTextviewActiveTitle,
      CustomTextView activityReservationsTextviewPendingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMessagesTextviewNoMessages = activityMessagesTextviewNoMessages;
    this.activityReservationsRecyclerviewActive = activityReservationsRecyclerviewActive;
    this.activityReservationsRecyclerviewPending = activityReservationsRecyclerviewPending;
    this.activityReservationsTextviewActiveTitle = activityReservationsTextviewActiveTitle;
    this.activityReservationsTextviewPendingTitle = activityReservationsTextviewPendingTitle;
  }

  /**
   * In ActivityReservationsBindingImpl this stores the value, sets dirty flag 0x1 and requests a
   * rebind, which then pushes the model's adapters onto the two RecyclerViews.
   */
  public abstract void setReservationsViewModel(@Nullable ReservationsViewModel reservationsViewModel);

  @Nullable
  public ReservationsViewModel getReservationsViewModel() {
    // Returns the last value set, which may be null.
    return mReservationsViewModel;
  }

  @NonNull
  public static ActivityReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates under root and attaches to it when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationsBinding>inflateInternal(inflater, R.layout.activity_reservations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the returned root view is not added to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationsBinding>inflateInternal(inflater, R.layout.activity_reservations, null, false, component);
  }

  @NonNull
  public static ActivityReservationsBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityReservationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_reservations, which
    // is the layout id passed here.
    return (ActivityReservationsBinding)bind(component, view, R.layout.activity_reservations);
  }
}
