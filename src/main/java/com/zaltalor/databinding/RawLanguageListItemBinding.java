/*
 * Declares the binding for the raw_language_list_item layout. It holds four final view references,
 * one bindable language-data variable, and static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding, through
 * inflateInternal or bind, with the layout id and a binding component. That component is the
 * default one unless a deprecated overload passes its own. RawLanguageListItemBindingImpl passes
 * the views into the constructor and implements the setter; this class only keeps the views and
 * returns the stored variable.
 */
package com.zaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.R;
import com.zaltalor.database.ModelResponseFetchLanguageData;
import com.zaltalor.utils.custom_views.CustomTextView;

public abstract class RawLanguageListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rawLanguageListItemImageviewLanguageTick;

  @NonNull
  public final ImageView rawLanguageListItemImageviewUsEnglishFlag;

  @NonNull
  public final RelativeLayout rawLanguageListItemRelativeMain;

  @NonNull
  public final CustomTextView rawLanguageListItemTextviewLanguageName;

  @Bindable
  protected ModelResponseFetchLanguageData mModelResponseFetchLanguageData;

  /**
   * Receives views the subclass has already located and keeps them in the public fields.
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected RawLanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rawLanguageListItemImageviewLanguageTick,
      ImageView rawLanguageListItemImageviewUsEnglishFlag,
      RelativeLayout rawLanguageListItemRelativeMain,
      CustomTextView rawLanguageListItemTextviewLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rawLanguageListItemImageviewLanguageTick = rawLanguageListItemImageviewLanguageTick;
    this.rawLanguageListItemImageviewUsEnglishFlag = rawLanguageListItemImageviewUsEnglishFlag;
    this.rawLanguageListItemRelativeMain = rawLanguageListItemRelativeMain;
    this.rawLanguageListItemTextviewLanguageName = rawLanguageListItemTextviewLanguageName;
  }

  /**
   * Implemented by the subclass; the getter below returns whatever that implementation stored in
   * mModelResponseFetchLanguageData, or null before any call.
   */
  public abstract void setModelResponseFetchLanguageData(
      @Nullable ModelResponseFetchLanguageData modelResponseFetchLanguageData);

  @Nullable
  public ModelResponseFetchLanguageData getModelResponseFetchLanguageData() {
    return mModelResponseFetchLanguageData;
  }

  @NonNull
  public static RawLanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated row is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RawLanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RawLanguageListItemBinding>inflateInternal(inflater, R.layout.raw_language_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawLanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with a null parent and
    // attachToRoot false, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RawLanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater applies no parent layout parameters to the row's root
    // view.
    return ViewDataBinding.<RawLanguageListItemBinding>inflateInternal(inflater, R.layout.raw_language_list_item, null, false, component);
  }

  @NonNull
  public static RawLanguageListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from raw_language_list_item instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RawLanguageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RawLanguageListItemBinding)bind(component, view, R.layout.raw_language_list_item);
  }
}
