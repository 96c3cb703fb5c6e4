/*
 * Declares the binding for the raw_messages_list_item layout. It holds seven final references to
 * views of a swipeable message row and two bindable variables, the MessagesViewModel and the
 * message data. Static factories either inflate that layout or attach to an existing view. Each
 * factory reaches ViewDataBinding.inflateInternal or bind with R.layout.raw_messages_list_item and
 * a binding component, which is the default one unless a deprecated overload passes its own.
 * RawMessagesListItemBindingImpl supplies the views and implements both setters; the getters
 * return what those setters last stored, or null before any call.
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
import com.zaltalor.network.model.ModelResponseFetchMessagesData;
import com.zaltalor.ui.viewmodel.MessagesViewModel;
import com.zaltalor.utils.custom_views.CustomTextView;
import com.zerobranch.layout.SwipeLayout;

public abstract class RawMessagesListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rawMessageListItemDeleteView;

  @NonNull
  public final RelativeLayout rawMessageListItemMain;

  @NonNull
  public final CustomTextView rawMessagesListItemTextviewDate;

  @NonNull
  public final CustomTextView rawMessagesListItemTextviewDescription;

  @NonNull
  public final CustomTextView rawMessagesListItemTextviewTitle;

  @NonNull
  public final ImageView rightView;

  @NonNull
  public final SwipeLayout swipeLayout;

  @Bindable
  protected MessagesViewModel mMessagesViewModel;

  @Bindable
  protected ModelResponseFetchMessagesData mModelResponseFetchMessagesData;

  /**
   * Takes views the subclass has already located; swipeLayout arrives from slot 0, the root of the
   * row, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected RawMessagesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rawMessageListItemDeleteView, RelativeLayout rawMessageListItemMain,
      CustomTextView rawMessagesListItemTextviewDate,
      CustomTextView rawMessagesListItemTextviewDescription,
      CustomTextView rawMessagesListItemTextviewTitle, ImageView rightView,
      SwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rawMessageListItemDeleteView = rawMessageListItemDeleteView;
    this.rawMessageListItemMain = rawMessageListItemMain;
    this.rawMessagesListItemTextviewDate = rawMessagesListItemTextviewDate;
    this.rawMessagesListItemTextviewDescription = rawMessagesListItemTextviewDescription;
    this.rawMessagesListItemTextviewTitle = rawMessagesListItemTextviewTitle;
    this.rightView = rightView;
    this.swipeLayout = swipeLayout;
  }

  /**
   * The implementation marks this property dirty, notifies BR.messagesViewModel and requests a
   * rebind.
   */
  public abstract void setMessagesViewModel(@Nullable MessagesViewModel messagesViewModel);

  @Nullable
  public MessagesViewModel getMessagesViewModel() {
    return mMessagesViewModel;
  }

  /**
   * Implemented in the subclass under its own dirty flag; setting new message data makes the next
   * rebind re-read its date and body into the row.
   */
  public abstract void setModelResponseFetchMessagesData(
      @Nullable ModelResponseFetchMessagesData modelResponseFetchMessagesData);

  @Nullable
  public ModelResponseFetchMessagesData getModelResponseFetchMessagesData() {
    return mModelResponseFetchMessagesData;
  }

  @NonNull
  public static RawMessagesListItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RawMessagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RawMessagesListItemBinding>inflateInternal(inflater, R.layout.raw_messages_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RawMessagesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that uses a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RawMessagesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row comes back detached and LayoutInflater
    // applies no parent layout parameters.
    return ViewDataBinding.<RawMessagesListItemBinding>inflateInternal(inflater, R.layout.raw_messages_list_item, null, false, component);
  }

  @NonNull
  public static RawMessagesListItemBinding bind(@NonNull View view) {
    // Reuses a view already inflated from raw_messages_list_item rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RawMessagesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RawMessagesListItemBinding)bind(component, view, R.layout.raw_messages_list_item);
  }
}
