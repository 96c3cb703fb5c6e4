/*
 * Binds the messages screen layout to a MessagesViewModel. The only data it pushes into the views
 * is the view model's list adapter, which it sets on the RecyclerView. Setting the view model or
 * calling invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, then applies the adapter. Before the first
 * bind, sViewsWithIds and the constructor map the inflated views onto the parent binding's fields.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;
import com.zaltalor.ui.adapter.MessagesListAdapter;

public class ActivityMessagesBindingImpl extends ActivityMessagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the bindings array is found by this id. Slots 0 and 1 hold the root and the
        // RecyclerView, which are not in this table, so the array size passed below is 3.
        sViewsWithIds.put(R.id.activity_messages_textview_no_messages, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[2]
            );
        // The tags on the RecyclerView and the root are cleared once mapped, and setRootTag then
        // ties the root to this binding.
        this.activityMessagesRecyclerviewMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating at the end of the constructor means the adapter is applied on the first
        // rebind, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone is enough because executeBindings
                // tests mask 0x3, and 0x2 & 0x3 = 0x2 triggers the bind; a pending 0x1 is
                // overwritten but falls under the same mask.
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
        if (BR.messagesViewModel == variableId) {
            setMessagesViewModel((com.zaltalor.ui.viewmodel.MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessagesViewModel(@Nullable com.zaltalor.ui.viewmodel.MessagesViewModel MessagesViewModel) {
        this.mMessagesViewModel = MessagesViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, so the next pass reads its adapter again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messagesViewModel);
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
            // Flags are copied and zeroed in one locked step, so a setter running at the same time
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // messagesViewModel
        com.zaltalor.ui.viewmodel.MessagesViewModel messagesViewModel = mMessagesViewModel;
        // messagesViewModel.getMessagesListAdapter()
        MessagesListAdapter messagesViewModelGetMessagesListAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the adapter stays null, so the RecyclerView receives
                // setAdapter(null).
                if (messagesViewModel != null) {
                    // read messagesViewModel.getMessagesListAdapter()
                    messagesViewModelGetMessagesListAdapter = messagesViewModel.getMessagesListAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.activityMessagesRecyclerviewMessage.setAdapter(messagesViewModelGetMessagesListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messagesViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
