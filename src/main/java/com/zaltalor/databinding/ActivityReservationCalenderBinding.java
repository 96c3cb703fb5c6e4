/*
 * Holds typed references to each view with an id in the reservation calendar layout, plus a slot
 * for the ReservationsViewModel bound to it. The views are a card, previous and next arrow images
 * and a year text. For each of the twelve months there is also a RelativeLayout, a Selected
 * ImageView, a text view and a title text view. Callers get an instance from the static inflate or
 * bind factories, which all use R.layout.activity_reservation_calender and return the subclass for
 * that layout. That subclass implements setReservationsViewModel, while getReservationsViewModel
 * here only reads the stored field.
 */
package com.zaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.R;
import com.zaltalor.ui.viewmodel.ReservationsViewModel;
import com.zaltalor.utils.custom_views.CustomTextView;

public abstract class ActivityReservationCalenderBinding extends ViewDataBinding {
  /**
   * This card and every other view field are final and non-null: the constructor assigns each one
   * once from the inflated tree, and none is reassigned.
   */
  @NonNull
  public final CardView activityReservationCalenderCardCalender;

  /**
   * The arrow images are only exposed here; nothing in this class attaches listeners, so any
   * behaviour is added by the caller.
   */
  @NonNull
  public final ImageView activityReservationCalenderImageNextArrow;

  @NonNull
  public final ImageView activityReservationCalenderImagePreviousArrow;

  /**
   * First of twelve Selected ImageView fields, one per month. They run Apr, Aug, Dec, Feb, Jan,
   * Jul, Jun, Mar, May, Nov, Oct, Sep, which is alphabetical order of the month abbreviation
   * rather than calendar order. The same order repeats in each month group and in the constructor.
   */
  @NonNull
  public final ImageView activityReservationCalenderImageSelectedApr;

  @NonNull
  public final ImageView activityReservationCalenderImageSelectedAug;

  @NonNull
  public final ImageView activityReservationCalenderImageSelectedDec;

  @NonNull
  public final ImageView activityReservationCalenderImageSelectedFeb;

  @NonNull
  public final ImageView activityReservationCalenderImageSelectedJan;

  @NonNull
  public final ImageView activityReservationCalenderImageSelectedJul;

  @NonNull
  public final ImageView activityReservationCalenderImageSelectedJun;

  @NonNull
  public final ImageView activityReservationCalenderImageSelectedMar;

  @NonNull
  public final ImageView activityReservationCalenderImageSelectedMay;

  @NonNull
  public final ImageView activityReservationCalenderImageSelectedNov;

  @NonNull
  public final ImageView activityReservationCalenderImageSelectedOct;

  @NonNull
  public final ImageView activityReservationCalenderImageSelectedSep;

  /**
   * Twelve RelativeLayout fields, one per month, in the same alphabetical month order as the
   * images above.
   */
  @NonNull
  public final RelativeLayout activityReservationCalenderRelativeApr;

  @NonNull
  public final RelativeLayout activityReservationCalenderRelativeAug;

  @NonNull
  public final RelativeLayout activityReservationCalenderRelativeDec;

  @NonNull
  public final RelativeLayout activityReservationCalenderRelativeFeb;

  @NonNull
  public final RelativeLayout activityReservationCalenderRelativeJan;

  @NonNull
  public final RelativeLayout activityReservationCalenderRelativeJul;

  @NonNull
  public final RelativeLayout activityReservationCalenderRelativeJun;

  @NonNull
  public final RelativeLayout activityReservationCalenderRelativeMar;

  @NonNull
  public final RelativeLayout activityReservationCalenderRelativeMay;

  @NonNull
  public final RelativeLayout activityReservationCalenderRelativeNov;

  @NonNull
  public final RelativeLayout activityReservationCalenderRelativeOct;

  @NonNull
  public final RelativeLayout activityReservationCalenderRelativeSep;

  /**
   * Twelve CustomTextView fields, one per month, in the same order; the Mar entry in this group is
   * named activityReservationCalenderTextMarch.
   */
  @NonNull
  public final CustomTextView activityReservationCalenderTextApr;

  @NonNull
  public final CustomTextView activityReservationCalenderTextAug;

  @NonNull
  public final CustomTextView activityReservationCalenderTextDec;

  @NonNull
  public final CustomTextView activityReservationCalenderTextFeb;

  @NonNull
  public final CustomTextView activityReservationCalenderTextJan;

  @NonNull
  public final CustomTextView activityReservationCalenderTextJul;

  @NonNull
  public final CustomTextView activityReservationCalenderTextJun;

  @NonNull
  public final CustomTextView activityReservationCalenderTextMarch;

  @NonNull
  public final CustomTextView activityReservationCalenderTextMay;

  @NonNull
  public final CustomTextView activityReservationCalenderTextNov;

  @NonNull
  public final CustomTextView activityReservationCalenderTextOct;

  @NonNull
  public final CustomTextView activityReservationCalenderTextSep;

  /**
   * Twelve title CustomTextView fields, one per month, kept separate from the plain month text
   * fields above.
   */
  @NonNull
  public final CustomTextView activityReservationCalenderTextTitleApr;

  @NonNull
  public final CustomTextView activityReservationCalenderTextTitleAug;

  @NonNull
  public final CustomTextView activityReservationCalenderTextTitleDec;

  @NonNull
  public final CustomTextView activityReservationCalenderTextTitleFeb;

  @NonNull
  public final CustomTextView activityReservationCalenderTextTitleJan;

  @NonNull
  public final CustomTextView activityReservationCalenderTextTitleJul;

  @NonNull
  public final CustomTextView activityReservationCalenderTextTitleJun;

  @NonNull
  public final CustomTextView activityReservationCalenderTextTitleMar;

  @NonNull
  public final CustomTextView activityReservationCalenderTextTitleMay;

  @NonNull
  public final CustomTextView activityReservationCalenderTextTitleNov;

  @NonNull
  public final CustomTextView activityReservationCalenderTextTitleOct;

  @NonNull
  public final CustomTextView activityReservationCalenderTextTitleSep;

  /**
   * The only view with no per-month counterpart; it is the last constructor parameter.
   */
  @NonNull
  public final CustomTextView activityReservationCalenderTextYear;

  @Bindable
  protected ReservationsViewModel mReservationsViewModel;

  /**
   * Takes the views by position. Many neighbouring parameters share a type, so swapping two
   * ImageView or CustomTextView arguments still compiles but wires the wrong month's view. The
   * order here must match the order in which the subclass casts its bindings array.
   */
  protected ActivityReservationCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView activityReservationCalenderCardCalender,
      ImageView activityReservationCalenderImageNextArrow,
      ImageView activityReservationCalenderImagePreviousArrow,
      ImageView activityReservationCalenderImageSelectedApr,
      ImageView activityReservationCalenderImageSelectedAug,
      ImageView activityReservationCalenderImageSelectedDec,
      ImageView activityReservationCalenderImageSelectedFeb,
      ImageView activityReservationCalenderImageSelectedJan,
      ImageView activityReservationCalenderImageSelectedJul,
      ImageView activityReservationCalenderImageSelectedJun,
      ImageView activityReservationCalenderImageSelectedMar,
      ImageView activityReservationCalenderImageSelectedMay,
      ImageView activityReservationCalenderImageSelectedNov,
      ImageView activityReservationCalenderImageSelectedOct,
      ImageView activityReservationCalenderImageSelectedSep,
      RelativeLayout activityReservationCalenderRelativeApr,
      RelativeLayout activityReservationCalenderRelativeAug,
      RelativeLayout activityReservationCalenderRelativeDec,
      RelativeLayout activityReservationCalenderRelativeFeb,
      RelativeLayout activityReservationCalenderRelativeJan,
      RelativeLayout activityReservationCalenderRelativeJul,
      RelativeLayout activityReservationCalenderRelativeJun,
      RelativeLayout activityReservationCalenderRelativeMar,
      RelativeLayout activityReservationCalenderRelativeMay,
      RelativeLayout activityReservationCalenderRelativeNov,
      RelativeLayout activityReservationCalenderRelativeOct,
      RelativeLayout activityReservationCalenderRelativeSep,
      CustomTextView activityReservationCalenderTextApr,
      CustomTextView activityReservationCalenderTextAug,
      CustomTextView activityReservationCalenderTextDec,
      CustomTextView activityReservationCalenderTextFeb,
      CustomTextView activityReservationCalenderTextJan,
      CustomTextView activityReservationCalenderTextJul,
      CustomTextView activityReservationCalenderTextJun,
      CustomTextView activityReservationCalenderTextMarch,
      CustomTextView activityReservationCalenderTextMay,
      CustomTextView activityReservationCalenderTextNov,
      CustomTextView activityReservationCalenderTextOct,
      CustomTextView activityReservationCalenderTextSep,
      CustomTextView activityReservationCalenderTextTitleApr,
      CustomTextView activityReservationCalenderTextTitleAug,
      CustomTextView activityReservationCalenderTextTitleDec,
      CustomTextView activityReservationCalenderTextTitleFeb,
      CustomTextView activityReservationCalenderTextTitleJan,
      CustomTextView activityReservationCalenderTextTitleJul,
      CustomTextView activityReservationCalenderTextTitleJun,
      CustomTextView activityReservationCalenderTextTitleMar,
      CustomTextView activityReservationCalenderTextTitleMay,
      CustomTextView activityReservationCalenderTextTitleNov,
      CustomTextView activityReservationCalenderTextTitleOct,
      CustomTextView activityReservationCalenderTextTitleSep,
      CustomTextView activityReservationCalenderTextYear) {
    // The base class records the root view and component and sets up tracking for _localFieldCount
    // observable fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityReservationCalenderCardCalender = activityReservationCalenderCardCalender;
    this.activityReservationCalenderImageNextArrow = activityReservationCalenderImageNextArrow;
    this.activityReservationCalenderImagePreviousArrow = activityReservationCalenderImagePreviousArrow;
    // The Selected images are assigned in the same alphabetical month order as their parameters.
    this.activityReservationCalenderImageSelectedApr = activityReservationCalenderImageSelectedApr;
    this.activityReservationCalenderImageSelectedAug = activityReservationCalenderImageSelectedAug;
    this.activityReservationCalenderImageSelectedDec = activityReservationCalenderImageSelectedDec;
    this.activityReservationCalenderImageSelectedFeb = activityReservationCalenderImageSelectedFeb;
    this.activityReservationCalenderImageSelectedJan = activityReservationCalenderImageSelectedJan;
    this.activityReservationCalenderImageSelectedJul = activityReservationCalenderImageSelectedJul;
    this.activityReservationCalenderImageSelectedJun = activityReservationCalenderImageSelectedJun;
    this.activityReservationCalenderImageSelectedMar = activityReservationCalenderImageSelectedMar;
    this.activityReservationCalenderImageSelectedMay = activityReservationCalenderImageSelectedMay;
    this.activityReservationCalenderImageSelectedNov = activityReservationCalenderImageSelectedNov;
    this.activityReservationCalenderImageSelectedOct = activityReservationCalenderImageSelectedOct;
    this.activityReservationCalenderImageSelectedSep = activityReservationCalenderImageSelectedSep;
    // The RelativeLayout containers follow, in the same month order.
    this.activityReservationCalenderRelativeApr = activityReservationCalenderRelativeApr;
    this.activityReservationCalenderRelativeAug = activityReservationCalenderRelativeAug;
    this.activityReservationCalenderRelativeDec = activityReservationCalenderRelativeDec;
    this.activityReservationCalenderRelativeFeb = activityReservationCalenderRelativeFeb;
    this.activityReservationCalenderRelativeJan = activityReservationCalenderRelativeJan;
    this.activityReservationCalenderRelativeJul = activityReservationCalenderRelativeJul;
    this.activityReservationCalenderRelativeJun = activityReservationCalenderRelativeJun;
    this.activityReservationCalenderRelativeMar = activityReservationCalenderRelativeMar;
    this.activityReservationCalenderRelativeMay = activityReservationCalenderRelativeMay;
    this.activityReservationCalenderRelativeNov = activityReservationCalenderRelativeNov;
    this.activityReservationCalenderRelativeOct = activityReservationCalenderRelativeOct;
    this.activityReservationCalenderRelativeSep = activityReservationCalenderRelativeSep;
    // The plain month text views come next.
    this.activityReservationCalenderTextApr = activityReservationCalenderTextApr;
    this.activityReservationCalenderTextAug = activityReservationCalenderTextAug;
    this.activityReservationCalenderTextDec = activityReservationCalenderTextDec;
    this.activityReservationCalenderTextFeb = activityReservationCalenderTextFeb;
    this.activityReservationCalenderTextJan = activityReservationCalenderTextJan;
    this.activityReservationCalenderTextJul = activityReservationCalenderTextJul;
    this.activityReservationCalenderTextJun = activityReservationCalenderTextJun;
    this.activityReservationCalenderTextMarch = activityReservationCalenderTextMarch;
    this.activityReservationCalenderTextMay = activityReservationCalenderTextMay;
    this.activityReservationCalenderTextNov = activityReservationCalenderTextNov;
    this.activityReservationCalenderTextOct = activityReservationCalenderTextOct;
    this.activityReservationCalenderTextSep = activityReservationCalenderTextSep;
    // The title text views come next, followed by the year view as the final assignment.
    this.activityReservationCalenderTextTitleApr = activityReservationCalenderTextTitleApr;
    this.activityReservationCalenderTextTitleAug = activityReservationCalenderTextTitleAug;
    this.activityReservationCalenderTextTitleDec = activityReservationCalenderTextTitleDec;
    this.activityReservationCalenderTextTitleFeb = activityReservationCalenderTextTitleFeb;
    this.activityReservationCalenderTextTitleJan = activityReservationCalenderTextTitleJan;
    this.activityReservationCalenderTextTitleJul = activityReservationCalenderTextTitleJul;
    this.activityReservationCalenderTextTitleJun = activityReservationCalenderTextTitleJun;
    this.activityReservationCalenderTextTitleMar = activityReservationCalenderTextTitleMar;
    this.activityReservationCalenderTextTitleMay = activityReservationCalenderTextTitleMay;
    this.activityReservationCalenderTextTitleNov = activityReservationCalenderTextTitleNov;
    this.activityReservationCalenderTextTitleOct = activityReservationCalenderTextTitleOct;
    this.activityReservationCalenderTextTitleSep = activityReservationCalenderTextTitleSep;
    this.activityReservationCalenderTextYear = activityReservationCalenderTextYear;
  }

  /**
   * Implemented by the layout-specific subclass. getReservationsViewModel sees the value only if
   * that subclass stores it in mReservationsViewModel.
   */
  public abstract void setReservationsViewModel(@Nullable ReservationsViewModel reservationsViewModel);

  /**
   * Returns the stored model, or null before one is set; calling it does not trigger a rebind.
   */
  @Nullable
  public ReservationsViewModel getReservationsViewModel() {
    return mReservationsViewModel;
  }

  @NonNull
  public static ActivityReservationCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), which is null unless the app registered a
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; with attachToRoot true the inflated tree is added to root, and with false
   * root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityReservationCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal's generic result this binding type without
    // a cast.
    return ViewDataBinding.<ActivityReservationCalenderBinding>inflateInternal(inflater, R.layout.activity_reservation_calender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root params are not resolved against a
    // container and nothing is attached.
    return ViewDataBinding.<ActivityReservationCalenderBinding>inflateInternal(inflater, R.layout.activity_reservation_calender, null, false, component);
  }

  public static ActivityReservationCalenderBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_reservation_calender, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationCalenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, so the result
    // is cast to this type.
    return (ActivityReservationCalenderBinding)bind(component, view, R.layout.activity_reservation_calender);
  }
}
