/*
 * Concrete binding for raw_book_travel_list_item. Three view ids get slots 1 to 3, mapBindings
 * fills a four-slot array with the root at slot 0, and the constructor casts each slot into the
 * parent's fields. A dirty-flag long, always accessed under synchronized(this), is set to 0x2 by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which updates no
 * views. The view model is only stored by its setter.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;

public class RawBookTravelListItemBindingImpl extends RawBookTravelListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_book_travel_cardview_hotels, 1);
        sViewsWithIds.put(R.id.activity_book_travel_imageview_hotels, 2);
        sViewsWithIds.put(R.id.activity_book_travel_textview_hotels, 3);
    }

    public RawBookTravelListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root at index 0 plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RawBookTravelListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so bindings[0], the root, is passed last;
        // 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's mapping tag before setRootTag records this binding on it.
        this.rawMessageListItemMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked case: all ones at construction, 0x2 after this call, and back to 0 after
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than reservationsViewModel return false.
        if (BR.reservationsViewModel == variableId) {
            // A variable that is not a BookTravelViewModel throws ClassCastException.
            setReservationsViewModel((com.zaltalor.ui.viewmodel.BookTravelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservationsViewModel(@Nullable com.zaltalor.ui.viewmodel.BookTravelViewModel ReservationsViewModel) {
        this.mReservationsViewModel = ReservationsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
