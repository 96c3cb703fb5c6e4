/*
 * Base binding for the book-travel layout that keeps the nullable view model in a protected
 * @Bindable field; ActivityBookTravelBindingImpl's setter writes it and getBookTravelViewModel
 * returns it, null until a model is set.
 */
package com.zaltalor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the BookTravelViewModel variable of the activity_book_travel layout.
 */
public abstract class ActivityBookTravelBinding extends ViewDataBinding {
    @Bindable
    protected com.zaltalor.ui.viewmodel.BookTravelViewModel mBookTravelViewModel;
    /**
     * _localFieldCount is the number of observable fields to watch; ActivityBookTravelBindingImpl
     * passes 0.
     */
    protected ActivityBookTravelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBookTravelViewModel(@Nullable com.zaltalor.ui.viewmodel.BookTravelViewModel BookTravelViewModel);
    @Nullable
    public com.zaltalor.ui.viewmodel.BookTravelViewModel getBookTravelViewModel() {
        return mBookTravelViewModel;
    }
}
