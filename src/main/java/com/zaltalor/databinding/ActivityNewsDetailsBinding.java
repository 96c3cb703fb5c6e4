/*
 * Declares the binding type for the news details layout. It holds eight views (two cards, two
 * images, a WebView, a title text and two plain views) plus two bindable slots: a NewsViewModel
 * and a ModelResponseFetchMediaDataInformation item. Both setters are abstract, so the concrete
 * binding decides which of them schedules a rebind, while the getters only return the stored
 * slots. The static inflate and bind overloads fill in the default component and hand
 * R.layout.activity_news_details to ViewDataBinding, which builds the matching concrete class.
 */
package com.zaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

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

public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView activityNewsDetailsCardviewHeader;

  @NonNull
  public final CardView activityNewsDetailsCardviewShare;

  @NonNull
  public final ImageView activityNewsDetailsImageviewNewsBanner;

  @NonNull
  public final ImageView activityNewsDetailsImageviewShareNews;

  @NonNull
  public final WebView activityNewsDetailsTextviewInformation;

  @NonNull
  public final CustomTextView activityNewsDetailsTextviewNewsTitle;

  @NonNull
  public final View activityNewsDetailsViewEnd;

  @NonNull
  public final View activityNewsDetailsViewStart;

  @Bindable
  protected NewsViewModel mNewsViewModel;

  /**
   * The item whose thumbnail and name the concrete binding shows; it is null until set, and null
   * is accepted.
   */
  @Bindable
  protected ModelResponseFetchMediaDataInformation mModelResponseFetchMediaDataInformation;

  protected ActivityNewsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView activityNewsDetailsCardviewHeader,
      CardView activityNewsDetailsCardviewShare, ImageView activityNewsDetailsImageviewNewsBanner,
      ImageView activityNewsDetailsImageviewShareNews, WebView activityNewsDetailsTextviewInformation,
      CustomTextView activityNewsDetailsTextviewNewsTitle, View activityNewsDetailsViewEnd,
      View activityNewsDetailsViewStart) {
    // Fields are assigned in parameter order, so the concrete constructor must pass its bindings
    // entries in this same order. The two CardViews, two ImageViews and two Views share types, so
    // a swap would still compile and bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityNewsDetailsCardviewHeader = activityNewsDetailsCardviewHeader;
    this.activityNewsDetailsCardviewShare = activityNewsDetailsCardviewShare;
    this.activityNewsDetailsImageviewNewsBanner = activityNewsDetailsImageviewNewsBanner;
    this.activityNewsDetailsImageviewShareNews = activityNewsDetailsImageviewShareNews;
    this.activityNewsDetailsTextviewInformation = activityNewsDetailsTextviewInformation;
    this.activityNewsDetailsTextviewNewsTitle = activityNewsDetailsTextviewNewsTitle;
    this.activityNewsDetailsViewEnd = activityNewsDetailsViewEnd;
    this.activityNewsDetailsViewStart = activityNewsDetailsViewStart;
  }

  public abstract void setNewsViewModel(@Nullable NewsViewModel newsViewModel);

  @Nullable
  public NewsViewModel getNewsViewModel() {
    return mNewsViewModel;
  }

  public abstract void setModelResponseFetchMediaDataInformation(
      @Nullable ModelResponseFetchMediaDataInformation modelResponseFetchMediaDataInformation);

  @Nullable
  public ModelResponseFetchMediaDataInformation getModelResponseFetchMediaDataInformation() {
    return mModelResponseFetchMediaDataInformation;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Forwards with the default component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_news_details. When attachToParent is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNewsDetailsBinding>inflateInternal(inflater, R.layout.activity_news_details, root, attachToParent, component);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityNewsDetailsBinding>inflateInternal(inflater, R.layout.activity_news_details, null, false, component);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on that
    // layout id matching.
    return (ActivityNewsDetailsBinding)bind(component, view, R.layout.activity_news_details);
  }
}
