/*
 * Holds typed references to the four views of raw_book_travel_list_item: a CardView, an ImageView,
 * a CustomTextView and a RelativeLayout root. It also holds a bindable BookTravelViewModel and
 * offers static factories that inflate that layout or wrap an existing view, each going through
 * ViewDataBinding with R.layout.raw_book_travel_list_item. The protected constructor only stores
 * views that the subclass has already located, and the view model is set through an abstract
 * setter implemented there.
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
import com.zaltalor.ui.viewmodel.BookTravelViewModel;
import com.zaltalor.utils.custom_views.CustomTextView;

public abstract class RawBookTravelListItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView activityBookTravelCardviewHotels;
    @NonNull
    public final ImageView activityBookTravelImageviewHotels;
    @NonNull
    public final CustomTextView activityBookTravelTextviewHotels;
    @NonNull
    public final RelativeLayout rawMessageListItemMain;
    /**
     * Null until setReservationsViewModel or setVariable assigns it; the getter returns it
     * unchanged.
     */
    @Bindable
    protected BookTravelViewModel mReservationsViewModel;

    /**
     * Parameters match the field order by position; the root view, rawMessageListItemMain, comes
     * last even though it fills binding slot 0.
     */
    protected RawBookTravelListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView activityBookTravelCardviewHotels,
        ImageView activityBookTravelImageviewHotels,
        CustomTextView activityBookTravelTextviewHotels,
        RelativeLayout rawMessageListItemMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityBookTravelCardviewHotels = activityBookTravelCardviewHotels;
        this.activityBookTravelImageviewHotels = activityBookTravelImageviewHotels;
        this.activityBookTravelTextviewHotels = activityBookTravelTextviewHotels;
        this.rawMessageListItemMain = rawMessageListItemMain;
    }

    public abstract void setReservationsViewModel(@Nullable BookTravelViewModel reservationsViewModel);

    @Nullable
    public BookTravelViewModel getReservationsViewModel() {
        return mReservationsViewModel;
    }

    @NonNull
    public static RawBookTravelListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RawBookTravelListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, which matters when
        // the root is placed inside a list container.
        return ViewDataBinding.<RawBookTravelListItemBinding>inflateInternal(inflater, R.layout.raw_book_travel_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static RawBookTravelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RawBookTravelListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and attachToRoot false, so the root has no parent layout parameters until it
        // is added.
        return ViewDataBinding.<RawBookTravelListItemBinding>inflateInternal(inflater, R.layout.raw_book_travel_list_item, null, false, component);
    }

    public static RawBookTravelListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RawBookTravelListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for R.layout.raw_book_travel_list_item on an already inflated view
        // and casts it to this type.
        return (RawBookTravelListItemBinding)bind(component, view, R.layout.raw_book_travel_list_item);
    }
}
