/*
 * Holds the single video view of the activity_media_detail layout and static inflate and bind
 * entry points that build a binding for it. There are no bindable variables, so callers use the
 * field to reach the player view directly.
 */
package com.zaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMediaDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.jarvanmo.exoplayerview.ui.ExoVideoView activityDashboardVideoviewGuestPassVideo;
    /**
     * _localFieldCount goes straight to ViewDataBinding; the video view arrives already located.
     */
    protected ActivityMediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jarvanmo.exoplayerview.ui.ExoVideoView activityDashboardVideoviewGuestPassVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityDashboardVideoviewGuestPassVideo = activityDashboardVideoviewGuestPassVideo;
    }
    @NonNull
    public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding; with attachToRoot false the new view stays out of
        // root.
        return androidx.databinding.ViewDataBinding.<ActivityMediaDetailBinding>inflateInternal(inflater, com.zaltalor.R.layout.activity_media_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is left detached.
        return androidx.databinding.ViewDataBinding.<ActivityMediaDetailBinding>inflateInternal(inflater, com.zaltalor.R.layout.activity_media_detail, null, false, component);
    }
    public static ActivityMediaDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMediaDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_media_detail layout.
        return (ActivityMediaDetailBinding)bind(component, view, com.zaltalor.R.layout.activity_media_detail);
    }
}
