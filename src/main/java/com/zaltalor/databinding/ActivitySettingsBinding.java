/*
 * Declares the settings screen binding as a set of final view references. These are two cards, a
 * language list inside an ExpandableLayout, flag and tick images for seven languages plus main US
 * English ones, two switches and four titles. The binding also holds a bindable SettingsViewModel.
 * A subclass passes the views to the constructor and implements setSettingsViewModel. The static
 * inflate and bind factories load or attach R.layout.activity_settings through ViewDataBinding,
 * and the non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.zaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalor.R;
import com.zaltalor.ui.viewmodel.SettingsViewModel;
import com.zaltalor.utils.custom_views.CustomTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Every view field is final and set only in the constructor, so the references cannot change for
 * the life of the binding.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final CardView activitySettingsCardviewHeader;

  @NonNull
  public final CardView activitySettingsCardviewLanguage;

  /**
   * The language list is held in an ExpandableLayout from the net.cachapa library. Code that shows
   * or hides the list works through this view.
   */
  @NonNull
  public final ExpandableLayout activitySettingsExpandableLanguageList;

  /**
   * Each language has a flag image and a tick image, paired by name, for French, German, Italian,
   * Portuguese, Russian, Spanish and US English.
   */
  @NonNull
  public final ImageView activitySettingsImageviewFrenchFlag;

  @NonNull
  public final ImageView activitySettingsImageviewFrenchTick;

  @NonNull
  public final ImageView activitySettingsImageviewGermanFlag;

  @NonNull
  public final ImageView activitySettingsImageviewGermanTick;

  @NonNull
  public final ImageView activitySettingsImageviewItalianFlag;

  @NonNull
  public final ImageView activitySettingsImageviewItalianTick;

  @NonNull
  public final ImageView activitySettingsImageviewPortugueseFlag;

  @NonNull
  public final ImageView activitySettingsImageviewPortugueseTick;

  @NonNull
  public final ImageView activitySettingsImageviewRussianFlag;

  @NonNull
  public final ImageView activitySettingsImageviewRussianTick;

  @NonNull
  public final ImageView activitySettingsImageviewSpanishFlag;

  @NonNull
  public final ImageView activitySettingsImageviewSpanishTick;

  @NonNull
  public final ImageView activitySettingsImageviewUsEnglishFlag;

  /**
   * The two Main images are a separate US English flag and tick, held alongside the ones in the
   * per-language set.
   */
  @NonNull
  public final ImageView activitySettingsImageviewUsEnglishFlagMain;

  @NonNull
  public final ImageView activitySettingsImageviewUsEnglishTick;

  @NonNull
  public final ImageView activitySettingsImageviewUsEnglishTickMain;

  @NonNull
  public final LinearLayout activitySettingsLinearLanguageSelection;

  /**
   * A RecyclerView for languages is kept in addition to the fixed flag and tick images.
   */
  @NonNull
  public final RecyclerView activitySettingsRecyclerviewLanguage;

  @NonNull
  public final RelativeLayout activitySettingsRelativeLanguageSelectionMain;

  /**
   * Two SwitchCompat toggles, each paired by name with one of the content-update and notification
   * title text views.
   */
  @NonNull
  public final SwitchCompat activitySettingsSwitchContentUpdates;

  @NonNull
  public final SwitchCompat activitySettingsSwitchNotifications;

  @NonNull
  public final CustomTextView activitySettingsTextviewContentUpdateTitle;

  @NonNull
  public final CustomTextView activitySettingsTextviewLanguageTitle;

  @NonNull
  public final CustomTextView activitySettingsTextviewLanguageTitleMain;

  @NonNull
  public final CustomTextView activitySettingsTextviewNotificationTitle;

  /**
   * Written by the subclass's setSettingsViewModel. It stays null until that method is called.
   */
  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  /**
   * Views are assigned in parameter order, which is alphabetical by field name. A subclass must
   * pass each view in this position, or a reference of the same type ends up in the wrong field
   * without any error.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView activitySettingsCardviewHeader, CardView activitySettingsCardviewLanguage,
      ExpandableLayout activitySettingsExpandableLanguageList,
      ImageView activitySettingsImageviewFrenchFlag, ImageView activitySettingsImageviewFrenchTick,
      ImageView activitySettingsImageviewGermanFlag, ImageView activitySettingsImageviewGermanTick,
      ImageView activitySettingsImageviewItalianFlag, ImageView activitySettingsImageviewItalianTick,
      ImageView activitySettingsImageviewPortugueseFlag,
      ImageView activitySettingsImageviewPortugueseTick,
      ImageView activitySettingsImageviewRussianFlag, ImageView activitySettingsImageviewRussianTick,
      ImageView activitySettingsImageviewSpanishFlag, ImageView activitySettingsImageviewSpanishTick,
      ImageView activitySettingsImageviewUsEnglishFlag,
      ImageView activitySettingsImageviewUsEnglishFlagMain,
      ImageView activitySettingsImageviewUsEnglishTick,
      ImageView activitySettingsImageviewUsEnglishTickMain,
      LinearLayout activitySettingsLinearLanguageSelection,
      RecyclerView activitySettingsRecyclerviewLanguage,
      RelativeLayout activitySettingsRelativeLanguageSelectionMain,
      SwitchCompat activitySettingsSwitchContentUpdates,
      SwitchCompat activitySettingsSwitchNotifications,
      CustomTextView activitySettingsTextviewContentUpdateTitle,
      CustomTextView activitySettingsTextviewLanguageTitle,
      CustomTextView activitySettingsTextviewLanguageTitleMain,
      CustomTextView activitySettingsTextviewNotificationTitle) {
    // _localFieldCount is passed to the superclass, which tracks that many observable fields for
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySettingsCardviewHeader = activitySettingsCardviewHeader;
    this.activitySettingsCardviewLanguage = activitySettingsCardviewLanguage;
    this.activitySettingsExpandableLanguageList = activitySettingsExpandableLanguageList;
    this.activitySettingsImageviewFrenchFlag = activitySettingsImageviewFrenchFlag;
    this.activitySettingsImageviewFrenchTick = activitySettingsImageviewFrenchTick;
    this.activitySettingsImageviewGermanFlag = activitySettingsImageviewGermanFlag;
    this.activitySettingsImageviewGermanTick = activitySettingsImageviewGermanTick;
    this.activitySettingsImageviewItalianFlag = activitySettingsImageviewItalianFlag;
    this.activitySettingsImageviewItalianTick = activitySettingsImageviewItalianTick;
    this.activitySettingsImageviewPortugueseFlag = activitySettingsImageviewPortugueseFlag;
    this.activitySettingsImageviewPortugueseTick = activitySettingsImageviewPortugueseTick;
    this.activitySettingsImageviewRussianFlag = activitySettingsImageviewRussianFlag;
    this.activitySettingsImageviewRussianTick = activitySettingsImageviewRussianTick;
    this.activitySettingsImageviewSpanishFlag = activitySettingsImageviewSpanishFlag;
    this.activitySettingsImageviewSpanishTick = activitySettingsImageviewSpanishTick;
    this.activitySettingsImageviewUsEnglishFlag = activitySettingsImageviewUsEnglishFlag;
    this.activitySettingsImageviewUsEnglishFlagMain = activitySettingsImageviewUsEnglishFlagMain;
    this.activitySettingsImageviewUsEnglishTick = activitySettingsImageviewUsEnglishTick;
    this.activitySettingsImageviewUsEnglishTickMain = activitySettingsImageviewUsEnglishTickMain;
    this.activitySettingsLinearLanguageSelection = activitySettingsLinearLanguageSelection;
    this.activitySettingsRecyclerviewLanguage = activitySettingsRecyclerviewLanguage;
    this.activitySettingsRelativeLanguageSelectionMain = activitySettingsRelativeLanguageSelectionMain;
    this.activitySettingsSwitchContentUpdates = activitySettingsSwitchContentUpdates;
    this.activitySettingsSwitchNotifications = activitySettingsSwitchNotifications;
    this.activitySettingsTextviewContentUpdateTitle = activitySettingsTextviewContentUpdateTitle;
    this.activitySettingsTextviewLanguageTitle = activitySettingsTextviewLanguageTitle;
    this.activitySettingsTextviewLanguageTitleMain = activitySettingsTextviewLanguageTitleMain;
    this.activitySettingsTextviewNotificationTitle = activitySettingsTextviewNotificationTitle;
  }

  /**
   * The subclass decides what setting the model does, such as whether it sets a dirty flag and
   * requests a rebind.
   */
  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    // Returns the last value set, which may be null.
    return mSettingsViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_settings so the superclass inflates that layout and returns its
    // binding, cast to this type.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_settings, the layout
    // id passed here.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
