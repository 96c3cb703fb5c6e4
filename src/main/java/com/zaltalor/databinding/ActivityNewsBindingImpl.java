/*
 * Concrete binding for the news layout. It sets the NewsViewModel's list adapter on the
 * RecyclerView and leaves the tab layout and empty-state text as plain mapped views. Changes are
 * recorded as bits in mDirtyFlags under the object lock, and requestRebind schedules a pass.
 * executeBindings consumes the bits and applies the adapter whenever either bit of mask 0x3 is
 * set.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;
import com.zaltalor.ui.adapter.NewsListAdapter;

public class ActivityNewsBindingImpl extends ActivityNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_news_tab_layout_language_filter, 2);
        // Only the tab layout (slot 2) and the empty text (slot 3) are looked up by id. Slot 0 is
        // the root and slot 1 the RecyclerView, which gives an array size of 4.
        sViewsWithIds.put(R.id.activity_news_textview_no_messages, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange returning false. No observable field
        // inside the view model is watched, so only a new setNewsViewModel call refreshes the
        // adapter.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[3]
            );
        this.activityNewsRecyclerviewMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A fresh binding holds 0x2 here. Since 0x2 & 0x3 is nonzero, the next
                // executeBindings reads the adapter even if no view model was set, and sets null
                // in that case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter call or invalidateAll until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // newsViewModel is the only variable accepted; any other id returns false.
        if (BR.newsViewModel == variableId) {
            setNewsViewModel((com.zaltalor.ui.viewmodel.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsViewModel(@Nullable com.zaltalor.ui.viewmodel.NewsViewModel NewsViewModel) {
        this.mNewsViewModel = NewsViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed and lies inside mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of newsViewModel are notified, then a rebind is scheduled rather than binding at
        // once.
        notifyPropertyChanged(BR.newsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so bits set by a setter during binding
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // newsViewModel.getNewsListAdapter()
        NewsListAdapter newsViewModelGetNewsListAdapter = null;
        // newsViewModel
        com.zaltalor.ui.viewmodel.NewsViewModel newsViewModel = mNewsViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the adapter null, which detaches any adapter the
                // RecyclerView held.
                if (newsViewModel != null) {
                    // read newsViewModel.getNewsListAdapter()
                    newsViewModelGetNewsListAdapter = newsViewModel.getNewsListAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.activityNewsRecyclerviewMessage.setAdapter(newsViewModelGetNewsListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
