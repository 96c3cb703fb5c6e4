/*
 * Concrete binding for the message row. It locates eight views, copies the message date and body
 * into two text views, and routes taps on the card and on the delete view to the
 * MessagesViewModel. Setters record which variable changed in mDirtyFlags and request a rebind;
 * executeBindings then snapshots and clears the flags and updates only the views those flags
 * cover. Click listeners are attached only under the all-bindings flag and read the current
 * variables at tap time, so a view model set later is used without re-attaching. Each access to
 * mDirtyFlags is synchronized on this.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;

public class RawMessagesListItemBindingImpl extends RawMessagesListItemBinding implements com.zaltalor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 are found by id. Slots 1 to 4 have no id entry and are the views given
        // expressions or listeners, and slot 0 is the root.
        sViewsWithIds.put(R.id.right_view, 5);
        sViewsWithIds.put(R.id.raw_message_list_item_main, 6);
        sViewsWithIds.put(R.id.raw_messages_list_item_textview_title, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 2, attached to the card mboundView2; mCallback1 carries source id 1 and goes on
     * the delete view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RawMessagesListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one more than the highest index 7 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RawMessagesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is watched, so onFieldChange returns false. The card
        // in slot 2 has no public field and is kept in mboundView2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[4]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[3]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.zerobranch.layout.SwipeLayout) bindings[0]
            );
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        // Clears the tags on the views mapBindings located by tag, leaving them null.
        this.mboundView2.setTag(null);
        this.rawMessageListItemDeleteView.setTag(null);
        this.rawMessagesListItemTextviewDate.setTag(null);
        this.rawMessagesListItemTextviewDescription.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zaltalor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zaltalor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings flag; executeBindings treats it as covering both the
                // text step (mask 0x6) and the listener step (mask 0x4).
                mDirtyFlags = 0x4L;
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
        // The ids are the ones passed to notifyPropertyChanged. Any other id returns false.
        if (BR.messagesViewModel == variableId) {
            setMessagesViewModel((com.zaltalor.ui.viewmodel.MessagesViewModel) variable);
        }
        else if (BR.modelResponseFetchMessagesData == variableId) {
            setModelResponseFetchMessagesData((com.zaltalor.network.model.ModelResponseFetchMessagesData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessagesViewModel(@Nullable com.zaltalor.ui.viewmodel.MessagesViewModel MessagesViewModel) {
        this.mMessagesViewModel = MessagesViewModel;
        synchronized(this) {
            // 0x1 lies outside every mask in executeBindings, so a new view model changes no view;
            // the click handlers read mMessagesViewModel when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messagesViewModel);
        super.requestRebind();
    }
    @Override
    public void setModelResponseFetchMessagesData(@Nullable com.zaltalor.network.model.ModelResponseFetchMessagesData ModelResponseFetchMessagesData) {
        this.mModelResponseFetchMessagesData = ModelResponseFetchMessagesData;
        synchronized(this) {
            // 0x2 falls inside mask 0x6, so the next pass re-reads date and body; the listener
            // step runs only if 0x4 is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.modelResponseFetchMessagesData);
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltalor.ui.viewmodel.MessagesViewModel messagesViewModel = mMessagesViewModel;
        com.zaltalor.network.model.ModelResponseFetchMessagesData modelResponseFetchMessagesData = mModelResponseFetchMessagesData;
        java.lang.String modelResponseFetchMessagesDataDateTime = null;
        java.lang.String modelResponseFetchMessagesDataBody = null;

        // Mask 0x6 means data changed (0x2) or everything (0x4). Example: after only
        // setModelResponseFetchMessagesData, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the fields
        // are read; after only setMessagesViewModel, 0x1 & 0x6 = 0 and nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data both strings stay null and are still passed to the two setters
                // below, so the row shows no stale text.
                if (modelResponseFetchMessagesData != null) {
                    // read modelResponseFetchMessagesData.date_time
                    modelResponseFetchMessagesDataDateTime = modelResponseFetchMessagesData.getDate_time();
                    // read modelResponseFetchMessagesData.body
                    modelResponseFetchMessagesDataBody = modelResponseFetchMessagesData.getBody();
                }
        }
        // Listeners are set only on a full rebind; they capture nothing, so re-attaching them on
        // each data change would add nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback2);
            this.rawMessageListItemDeleteView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The raw date_time string goes to BindingAdaptersKt.bindServerDate rather than
            // straight to setText, so how the date is shown is decided there.
            com.zaltalor.utils.BindingAdaptersKt.bindServerDate(this.rawMessagesListItemTextviewDate, modelResponseFetchMessagesDataDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rawMessagesListItemTextviewDescription, modelResponseFetchMessagesDataBody);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built: 1 for the delete view, 2 for the
        // card.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // messagesViewModel
            com.zaltalor.ui.viewmodel.MessagesViewModel messagesViewModel = mMessagesViewModel;
            // modelResponseFetchMessagesData
            com.zaltalor.network.model.ModelResponseFetchMessagesData modelResponseFetchMessagesData = mModelResponseFetchMessagesData;
            // messagesViewModel != null
            boolean messagesViewModelJavaLangObjectNull = false;



            // messagesViewModel != null
            messagesViewModelJavaLangObjectNull = (messagesViewModel) != (null);
            // A tap before a view model is set does nothing; the message data, which may be null,
            // is passed on as it is.
            if (messagesViewModelJavaLangObjectNull) {

                // messagesViewModel.onDeleteMessageClicked(modelResponseFetchMessagesData)
                messagesViewModel.onDeleteMessageClicked(modelResponseFetchMessagesData);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // messagesViewModel
            com.zaltalor.ui.viewmodel.MessagesViewModel messagesViewModel = mMessagesViewModel;
            // modelResponseFetchMessagesData
            com.zaltalor.network.model.ModelResponseFetchMessagesData modelResponseFetchMessagesData = mModelResponseFetchMessagesData;
            // messagesViewModel != null
            boolean messagesViewModelJavaLangObjectNull = false;



            // messagesViewModel != null
            messagesViewModelJavaLangObjectNull = (messagesViewModel) != (null);
            // Same guard as case 1; a card tap calls onMessageClicked with the data current at tap
            // time.
            if (messagesViewModelJavaLangObjectNull) {


                messagesViewModel.onMessageClicked(modelResponseFetchMessagesData);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messagesViewModel
        flag 1 (0x2L): modelResponseFetchMessagesData
        flag 2 (0x4L): null
    flag mapping end*/
}
