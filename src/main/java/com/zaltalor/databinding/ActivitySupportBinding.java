/*
 * Holds typed references to the views of the support screen layout, and offers static factories
 * that create the binding either by inflating that layout or by attaching to a view already
 * inflated from it. The views are two cards and a set of text views: a phone section title, an
 * email section title, country labels with their phone numbers, and an email address. Every
 * factory passes R.layout.activity_support into the ViewDataBinding machinery, which builds the
 * concrete subclass that actually locates each view. Callers then only read the public final
 * fields.
 */
package com.zaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.R;
import com.zaltalor.utils.custom_views.CustomTextView;

/**
 * Abstract so that only the layout-specific subclass, which knows where each view sits in the
 * inflated tree, supplies the views. Outside code obtains instances through inflate or bind.
 */
public abstract class ActivitySupportBinding extends ViewDataBinding {
  /**
   * Card that contains the email section. Like every view field here, it is set once in the
   * constructor and never reassigned, so it stays valid for the life of this binding.
   */
  @NonNull
  public final CardView activitySupportCardviewSupportEmail;

  /**
   * Card that holds the list of country phone entries.
   */
  @NonNull
  public final CardView activitySupportCardviewSupportPhones;

  /**
   * Country fields come in pairs: a label such as this one and a matching PhoneNumber text view.
   * Adding a country means adding both fields, both constructor parameters and both assignments.
   */
  @NonNull
  public final CustomTextView activitySupportTextviewBelgium;

  @NonNull
  public final CustomTextView activitySupportTextviewBelgiumPhoneNumber;

  @NonNull
  public final CustomTextView activitySupportTextviewColombia;

  @NonNull
  public final CustomTextView activitySupportTextviewColombiaPhoneNumber;

  @NonNull
  public final CustomTextView activitySupportTextviewEmailTitle;

  @NonNull
  public final CustomTextView activitySupportTextviewFrance;

  @NonNull
  public final CustomTextView activitySupportTextviewFrancePhoneNumber;

  @NonNull
  public final CustomTextView activitySupportTextviewGermany;

  @NonNull
  public final CustomTextView activitySupportTextviewGermanyPhoneNumber;

  @NonNull
  public final CustomTextView activitySupportTextviewItaly;

  @NonNull
  public final CustomTextView activitySupportTextviewItalyPhoneNumber;

  @NonNull
  public final CustomTextView activitySupportTextviewPeru;

  @NonNull
  public final CustomTextView activitySupportTextviewPeruPhoneNumber;

  /**
   * Heading text view shown above the phone card.
   */
  @NonNull
  public final CustomTextView activitySupportTextviewPhoneTitle;

  @NonNull
  public final CustomTextView activitySupportTextviewPortugal;

  @NonNull
  public final CustomTextView activitySupportTextviewPortugalPhoneNumber;

  @NonNull
  public final CustomTextView activitySupportTextviewSpain;

  @NonNull
  public final CustomTextView activitySupportTextviewSpainPhoneNumber;

  /**
   * Text view for the support email address. The subclass fills it from the view mapped at slot
   * 23.
   */
  @NonNull
  public final CustomTextView activitySupportTextviewZaltaLorEmail;

  @NonNull
  public final CustomTextView activitySupportTextviewUsCa;

  @NonNull
  public final CustomTextView activitySupportTextviewUsCaPhoneNumber;

  /**
   * Receives views already located by the subclass and copies them into the final fields. The
   * argument order must match this parameter order exactly, because all the text view arguments
   * share one type and a swapped pair would still compile but bind the wrong view.
   */
  protected ActivitySupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView activitySupportCardviewSupportEmail, CardView activitySupportCardviewSupportPhones,
      CustomTextView activitySupportTextviewBelgium,
      CustomTextView activitySupportTextviewBelgiumPhoneNumber,
      CustomTextView activitySupportTextviewColombia,
      CustomTextView activitySupportTextviewColombiaPhoneNumber,
      CustomTextView activitySupportTextviewEmailTitle,
      CustomTextView activitySupportTextviewFrance,
      CustomTextView activitySupportTextviewFrancePhoneNumber,
      CustomTextView activitySupportTextviewGermany,
      CustomTextView activitySupportTextviewGermanyPhoneNumber,
      CustomTextView activitySupportTextviewItaly,
      CustomTextView activitySupportTextviewItalyPhoneNumber,
      CustomTextView activitySupportTextviewPeru,
      CustomTextView activitySupportTextviewPeruPhoneNumber,
      CustomTextView activitySupportTextviewPhoneTitle,
      CustomTextView activitySupportTextviewPortugal,
      CustomTextView activitySupportTextviewPortugalPhoneNumber,
      CustomTextView activitySupportTextviewSpain,
      CustomTextView activitySupportTextviewSpainPhoneNumber,
      CustomTextView activitySupportTextviewZaltaLorEmail,
      CustomTextView activitySupportTextviewUsCa,
      CustomTextView activitySupportTextviewUsCaPhoneNumber) {
    // _localFieldCount sizes the base class's tracking of observed fields, and the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySupportCardviewSupportEmail = activitySupportCardviewSupportEmail;
    this.activitySupportCardviewSupportPhones = activitySupportCardviewSupportPhones;
    this.activitySupportTextviewBelgium = activitySupportTextviewBelgium;
    this.activitySupportTextviewBelgiumPhoneNumber = activitySupportTextviewBelgiumPhoneNumber;
    this.activitySupportTextviewColombia = activitySupportTextviewColombia;
    this.activitySupportTextviewColombiaPhoneNumber = activitySupportTextviewColombiaPhoneNumber;
    this.activitySupportTextviewEmailTitle = activitySupportTextviewEmailTitle;
    this.activitySupportTextviewFrance = activitySupportTextviewFrance;
    this.activitySupportTextviewFrancePhoneNumber = activitySupportTextviewFrancePhoneNumber;
    this.activitySupportTextviewGermany = activitySupportTextviewGermany;
    this.activitySupportTextviewGermanyPhoneNumber = activitySupportTextviewGermanyPhoneNumber;
    this.activitySupportTextviewItaly = activitySupportTextviewItaly;
    this.activitySupportTextviewItalyPhoneNumber = activitySupportTextviewItalyPhoneNumber;
    this.activitySupportTextviewPeru = activitySupportTextviewPeru;
    this.activitySupportTextviewPeruPhoneNumber = activitySupportTextviewPeruPhoneNumber;
    this.activitySupportTextviewPhoneTitle = activitySupportTextviewPhoneTitle;
    this.activitySupportTextviewPortugal = activitySupportTextviewPortugal;
    this.activitySupportTextviewPortugalPhoneNumber = activitySupportTextviewPortugalPhoneNumber;
    this.activitySupportTextviewSpain = activitySupportTextviewSpain;
    this.activitySupportTextviewSpainPhoneNumber = activitySupportTextviewSpainPhoneNumber;
    this.activitySupportTextviewZaltaLorEmail = activitySupportTextviewZaltaLorEmail;
    this.activitySupportTextviewUsCa = activitySupportTextviewUsCa;
    this.activitySupportTextviewUsCaPhoneNumber = activitySupportTextviewUsCaPhoneNumber;
  }

  /**
   * Convenience form that uses the process-wide default component held by DataBindingUtil, which
   * is null unless one was set.
   */
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters. The result is cast to this binding type for R.layout.activity_support.
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root carries no container layout parameters, and
    // the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivitySupportBinding>inflateInternal(inflater, R.layout.activity_support, null, false, component);
  }

  /**
   * Use this when the view hierarchy was already inflated from activity_support rather than
   * inflating a new one.
   */
  public static ActivitySupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_support on this view and casts the result to this
    // type.
    return (ActivitySupportBinding)bind(component, view, R.layout.activity_support);
  }
}
