/*
 * Declares the view references and the two bindable variables for an active-reservation list row,
 * leaving the setters abstract for a subclass that tracks changes. The static inflate and bind
 * methods create or attach a binding for the raw_reservation_active_list_item layout. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * ones that take it. Callers inflate or bind first, then hand the view model and reservation data
 * to the setters.
 */
package com.zaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.R;
import com.zaltalor.network.model.ModelResponseReservationData;
import com.zaltalor.ui.viewmodel.ReservationsViewModel;
import com.zaltalor.utils.custom_views.CustomTextView;

public abstract class RawReservationActiveListItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The three views are assigned once in the constructor from the slots a subclass resolves.
   */
  @NonNull
  public final RelativeLayout rawMessageListItemMain;

  @NonNull
  public final CustomTextView rawReservationActiveListItemTextviewDates;

  @NonNull
  public final CustomTextView rawReservationActiveListItemTextviewTitle;

  /**
   * Written only through the subclass setters; the getters return whatever was last set, or null
   * before any set.
   */
  @Bindable
  protected ModelResponseReservationData mModelResponseReservationData;

  @Bindable
  protected ReservationsViewModel mReservationsViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected RawReservationActiveListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rawMessageListItemMain,
      CustomTextView rawReservationActiveListItemTextviewDates,
      CustomTextView rawReservationActiveListItemTextviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rawMessageListItemMain = rawMessageListItemMain;
    this.rawReservationActiveListItemTextviewDates = rawReservationActiveListItemTextviewDates;
    this.rawReservationActiveListItemTextviewTitle = rawReservationActiveListItemTextviewTitle;
  }

  public abstract void setModelResponseReservationData(
      @Nullable ModelResponseReservationData modelResponseReservationData);

  @Nullable
  public ReservationsViewModel getReservationsViewModel() {
    return mReservationsViewModel;
  }

  @Nullable
  public ModelResponseReservationData getModelResponseReservationData() {
    return mModelResponseReservationData;
  }

  public abstract void setReservationsViewModel(@Nullable ReservationsViewModel reservationsViewModel);

  /**
   * attachToRoot follows LayoutInflater: when true the inflated row is added to root, which may be
   * null.
   */
  @NonNull
  public static RawReservationActiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawReservationActiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RawReservationActiveListItemBinding>inflateInternal(inflater, R.layout.raw_reservation_active_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawReservationActiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawReservationActiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params for the
    // row.
    return ViewDataBinding.<RawReservationActiveListItemBinding>inflateInternal(inflater, R.layout.raw_reservation_active_list_item, null, false, component);
  }

  @NonNull
  public static RawReservationActiveListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RawReservationActiveListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from raw_reservation_active_list_item for the cast to this type
    // to hold.
    return (RawReservationActiveListItemBinding)bind(component, view, R.layout.raw_reservation_active_list_item);
  }
}
