/*
 * Declares the binding for the raw_news_list_item layout. It holds five final references to the
 * row's views and three bindable variables: a NewsViewModel, an Integer position and the media
 * information item. Static factories either inflate that layout or attach to an already inflated
 * view. All of them end in ViewDataBinding.inflateInternal or bind with
 * R.layout.raw_news_list_item and a binding component, the default one unless a deprecated
 * overload supplies it. A subclass supplies the views to the constructor and implements the three
 * setters; the getters return what those setters stored, or null before any call.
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
import com.zaltalor.network.model.ModelResponseFetchMediaDataInformation;
import com.zaltalor.ui.viewmodel.NewsViewModel;
import com.zaltalor.utils.custom_views.CustomTextView;

public abstract class RawNewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView rawNewsListItemCardviewNewsBanner;

  @NonNull
  public final RelativeLayout rawNewsListItemConstraintMain;

  @NonNull
  public final ImageView rawNewsListItemImageviewNewsBanner;

  @NonNull
  public final ImageView rawNewsListItemImageviewShareNews;

  @NonNull
  public final CustomTextView rawNewsListItemTextviewNewsTitle;

  @Bindable
  protected NewsViewModel mNewsViewModel;

  /**
   * Boxed Integer, so the position can be null, and getPosition returns null until setPosition
   * stores a value.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ModelResponseFetchMediaDataInformation mModelResponseFetchMediaDataInformation;

  /**
   * Stores views the subclass has already located; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected RawNewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rawNewsListItemCardviewNewsBanner, RelativeLayout rawNewsListItemConstraintMain,
      ImageView rawNewsListItemImageviewNewsBanner, ImageView rawNewsListItemImageviewShareNews,
      CustomTextView rawNewsListItemTextviewNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rawNewsListItemCardviewNewsBanner = rawNewsListItemCardviewNewsBanner;
    this.rawNewsListItemConstraintMain = rawNewsListItemConstraintMain;
    this.rawNewsListItemImageviewNewsBanner = rawNewsListItemImageviewNewsBanner;
    this.rawNewsListItemImageviewShareNews = rawNewsListItemImageviewShareNews;
    this.rawNewsListItemTextviewNewsTitle = rawNewsListItemTextviewNewsTitle;
  }

  public abstract void setNewsViewModel(@Nullable NewsViewModel newsViewModel);

  @Nullable
  public NewsViewModel getNewsViewModel() {
    return mNewsViewModel;
  }

  /**
   * Takes a nullable Integer; callers reading getPosition must handle null before unboxing.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Implemented by the subclass; getModelResponseFetchMediaDataInformation returns whatever it
   * stored in mModelResponseFetchMediaDataInformation.
   */
  public abstract void setModelResponseFetchMediaDataInformation(
      @Nullable ModelResponseFetchMediaDataInformation modelResponseFetchMediaDataInformation);

  @Nullable
  public ModelResponseFetchMediaDataInformation getModelResponseFetchMediaDataInformation() {
    return mModelResponseFetchMediaDataInformation;
  }

  @NonNull
  public static RawNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the row is added to root or root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RawNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RawNewsListItemBinding>inflateInternal(inflater, R.layout.raw_news_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawNewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RawNewsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back detached and no parent layout parameters are applied.
    return ViewDataBinding.<RawNewsListItemBinding>inflateInternal(inflater, R.layout.raw_news_list_item, null, false, component);
  }

  @NonNull
  public static RawNewsListItemBinding bind(@NonNull View view) {
    // Reuses a view already inflated from raw_news_list_item instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RawNewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RawNewsListItemBinding)bind(component, view, R.layout.raw_news_list_item);
  }
}
