/*
 * Connects the reservations layout to a ReservationsViewModel by putting its two list adapters
 * onto the active and pending RecyclerViews. Setting the view model sets flag 0x1 and requests a
 * rebind; invalidateAll sets flag 0x2. executeBindings takes and clears the flags under the lock.
 * If either bit was set, it reads both adapters from the view model, or keeps them null when the
 * model is null, and assigns them to the lists.
 */
package com.zaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;

public class ActivityReservationsBindingImpl extends ActivityReservationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only indices 3 to 5 are found by id. Slots 1 and 2, the RecyclerViews, are not in this
        // table, so mapBindings must locate them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_reservations_textview_active_title, 3);
        sViewsWithIds.put(R.id.activity_reservations_textview_pending_title, 4);
        sViewsWithIds.put(R.id.activity_messages_textview_noMessages, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityReservationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the ScrollView root at 0, the two RecyclerViews at 1 and 2, and the three
        // id-mapped text views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReservationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[3]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[4]
            );
        // Clears the tags once the RecyclerViews have been mapped, as the constructor also does
        // for the root.
        this.activityReservationsRecyclerviewActive.setTag(null);
        this.activityReservationsRecyclerviewPending.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings assigns adapters even if no view
        // model has been set; in that case both adapters are null.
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
        if (BR.reservationsViewModel == variableId) {
            setReservationsViewModel((com.zaltalor.ui.viewmodel.ReservationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservationsViewModel(@Nullable com.zaltalor.ui.viewmodel.ReservationsViewModel ReservationsViewModel) {
        this.mReservationsViewModel = ReservationsViewModel;
        synchronized(this) {
            // The flag is set under the lock before the rebind is requested, so the pass that runs
            // afterwards sees bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding that the
        // reservationsViewModel property changed.
        notifyPropertyChanged(BR.reservationsViewModel);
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
            // Copying and clearing in one locked step means a setter call made while bindings run
            // sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltalor.ui.viewmodel.ReservationsViewModel reservationsViewModel = mReservationsViewModel;
        com.zaltalor.ui.adapter.ReservationPendingListAdapter reservationPendingListAdapter = null;
        com.zaltalor.ui.adapter.ReservationActiveListAdapter reservationActiveListAdapter = null;

        // 0x3 covers both bits. Right after construction, 0x2 & 0x3 = 2, so this branch runs;
        // after setReservationsViewModel, bit 0x1 also triggers it.
        if ((dirtyFlags & 0x3L) != 0) {
                if (reservationsViewModel != null) {
                    // read reservationsViewModel.reservationPendingListAdapter
                    reservationPendingListAdapter = reservationsViewModel.getReservationPendingListAdapter();
                    // read reservationsViewModel.reservationActiveListAdapter
                    reservationActiveListAdapter = reservationsViewModel.getReservationActiveListAdapter();
                }
        }
        // Both adapters are assigned even when null. A null view model therefore removes any
        // adapter set earlier.
        if ((dirtyFlags & 0x3L) != 0) {

            this.activityReservationsRecyclerviewActive.setAdapter(reservationActiveListAdapter);
            this.activityReservationsRecyclerviewPending.setAdapter(reservationPendingListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservationsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
