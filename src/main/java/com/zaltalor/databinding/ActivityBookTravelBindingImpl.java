/*
 * Finds the root RelativeLayout and the RecyclerView, records what changed in a dirty-flag word,
 * and on each pass gives the RecyclerView the adapter read from the view model. invalidateAll and
 * setBookTravelViewModel set bits and schedule a pass; executeBindings takes and clears the bits
 * under the object lock, then applies the adapter.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;

/**
 * Binds the book-travel layout. Its only expression sets the grid's adapter.
 */
public class ActivityBookTravelBindingImpl extends ActivityBookTravelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: both views carry binding tags from inflation, so mapBindings places
        // them by tag into slot 0 (root) and slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityBookTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBookTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the binding tag frees View.setTag for other use; only the two tag-located views
        // need it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with just 0x2, so the first pass sets the adapter even
        // if no view model is ever set, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.bookTravelViewModel == variableId) {
            setBookTravelViewModel((com.zaltalor.ui.viewmodel.BookTravelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookTravelViewModel(@Nullable com.zaltalor.ui.viewmodel.BookTravelViewModel BookTravelViewModel) {
        this.mBookTravelViewModel = BookTravelViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; together with the 0x2 bit from invalidateAll it
            // forms the 0x3 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bookTravelViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given an observable field count of 0, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running meanwhile sets fresh bits
            // for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltalor.ui.viewmodel.BookTravelViewModel bookTravelViewModel = mBookTravelViewModel;
        com.zaltalor.ui.adapter.BookTravelListAdapter bookTravelViewModelGetBookTravelListAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the adapter null, so setAdapter(null) below removes any
                // adapter set earlier.
                if (bookTravelViewModel != null) {
                    // read bookTravelViewModel.getBookTravelListAdapter()
                    bookTravelViewModelGetBookTravelListAdapter = bookTravelViewModel.getBookTravelListAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setAdapter(bookTravelViewModelGetBookTravelListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookTravelViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
