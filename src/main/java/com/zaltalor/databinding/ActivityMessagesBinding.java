/*
 * Declares typed fields for the activity_messages layout, a recycler view for messages and a text
 * view for the case with no messages, plus a bindable MessagesViewModel. Static inflate and bind
 * methods resolve the layout by id and return the binding it maps to, cast to this type. How a new
 * view model reaches the views is left to the subclass.
 */
package com.zaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessagesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView activityMessagesRecyclerviewMessage;
    @NonNull
    public final com.zaltalor.utils.custom_views.CustomTextView activityMessagesTextviewNoMessages;
    @Bindable
    protected com.zaltalor.ui.viewmodel.MessagesViewModel mMessagesViewModel;
    /**
     * The two views arrive already located; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView activityMessagesRecyclerviewMessage
        , com.zaltalor.utils.custom_views.CustomTextView activityMessagesTextviewNoMessages
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMessagesRecyclerviewMessage = activityMessagesRecyclerviewMessage;
        this.activityMessagesTextviewNoMessages = activityMessagesTextviewNoMessages;
    }
    /**
     * Abstract, so whether null is accepted and how the views react is up to the subclass. The
     * getter below returns the stored field, which is null before any set.
     */
    public abstract void setMessagesViewModel(@Nullable com.zaltalor.ui.viewmodel.MessagesViewModel MessagesViewModel);
    @Nullable
    public com.zaltalor.ui.viewmodel.MessagesViewModel getMessagesViewModel() {
        return mMessagesViewModel;
    }
    @NonNull
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<ActivityMessagesBinding>inflateInternal(inflater, com.zaltalor.R.layout.activity_messages, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is left detached.
        return androidx.databinding.ViewDataBinding.<ActivityMessagesBinding>inflateInternal(inflater, com.zaltalor.R.layout.activity_messages, null, false, component);
    }
    public static ActivityMessagesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMessagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from an activity_messages layout.
        return (ActivityMessagesBinding)bind(component, view, com.zaltalor.R.layout.activity_messages);
    }
}
