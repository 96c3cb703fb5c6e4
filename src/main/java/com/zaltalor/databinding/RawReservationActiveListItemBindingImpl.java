/*
 * Binds an active-reservation row: the booking name goes to the title, the current value of the
 * view model's strDetails LiveData goes to a details text, and a tap on the card forwards the
 * reservation to the view model. Setters and the LiveData observer set bits in mDirtyFlags;
 * executeBindings takes and clears them under the object lock and refreshes only the views whose
 * masks match. strDetails is observed through local field slot 0, registered again on every pass
 * that touches the view model. A later change of its value comes back through onFieldChange and
 * triggers another pass.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;
import com.zaltalor.generated.callback.OnClickListener;

public class RawReservationActiveListItemBindingImpl extends RawReservationActiveListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The dates text is found by id into slot 4 and gets no binding here; slots 0 to 3 are
        // views tagged in the layout.
        sViewsWithIds.put(R.id.raw_reservation_active_list_item_textview_dates, 4);
    }
    // views
    @NonNull
    private final com.zaltalor.utils.custom_views.CustomTextView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Carries source id 1; the click callback does not read the id because this is its only
     * listener.
     */
    private final View.OnClickListener mboundView1androidViewViewOnClickListener;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public RawReservationActiveListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RawReservationActiveListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single slot used for strDetails.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[4]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[2]
            );
        this.mboundView3 = (com.zaltalor.utils.custom_views.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.rawMessageListItemMain.setTag(null);
        this.rawReservationActiveListItemTextviewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1androidViewViewOnClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xd, 0xa and 0x8), so one
                // pass refreshes both texts, the LiveData registration and the listener.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a value of the wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (BR.modelResponseReservationData == variableId) {
            setModelResponseReservationData((com.zaltalor.network.model.ModelResponseReservationData) variable);
        }
        else if (BR.reservationsViewModel == variableId) {
            setReservationsViewModel((com.zaltalor.ui.viewmodel.ReservationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelResponseReservationData(@Nullable com.zaltalor.network.model.ModelResponseReservationData ModelResponseReservationData) {
        this.mModelResponseReservationData = ModelResponseReservationData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.modelResponseReservationData);
        super.requestRebind();
    }
    public void setReservationsViewModel(@Nullable com.zaltalor.ui.viewmodel.ReservationsViewModel ReservationsViewModel) {
        this.mReservationsViewModel = ReservationsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reservationsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, holding the strDetails LiveData registered in
                // executeBindings.
                return onChangeReservationsViewModelStrDetails((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReservationsViewModelStrDetails(androidx.lifecycle.MutableLiveData<java.lang.String> ReservationsViewModelStrDetails, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets changes that arrive during this pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        com.zaltalor.network.model.ModelResponseReservationData modelResponseReservationData = mModelResponseReservationData;
        com.zaltalor.ui.viewmodel.ReservationsViewModel reservationsViewModel = mReservationsViewModel;
        java.lang.String reservationsViewModelStrDetailsGetValue = null;
        java.lang.String modelResponseReservationDataBookingName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> reservationsViewModelStrDetails = null;

        // Mask 0xd covers the LiveData value (0x1), the view model (0x4) and invalidation (0x8).
        // Setting only the view model gives 0x4 & 0xd = 0x4, so strDetails is read and registered
        // again, while 0x4 & 0xa = 0 leaves the title alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (reservationsViewModel != null) {
                    // read reservationsViewModel.strDetails
                    reservationsViewModelStrDetails = reservationsViewModel.getStrDetails();
                }
                // Runs even when the view model is null, in which case null is registered for slot
                // 0 and the details text is set to null.
                updateLiveDataRegistration(0, reservationsViewModelStrDetails);


                if (reservationsViewModelStrDetails != null) {
                    // read reservationsViewModel.strDetails.getValue()
                    reservationsViewModelStrDetailsGetValue = reservationsViewModelStrDetails.getValue();
                }
        }
        // Mask 0xa is the reservation data (0x2) or invalidation; a null reservation gives a null
        // title.
        if ((dirtyFlags & 0xaL) != 0) {



                if (modelResponseReservationData != null) {
                    // read modelResponseReservationData.booking_name
                    modelResponseReservationDataBookingName = modelResponseReservationData.getBooking_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only full invalidation attaches the card's listener.
            this.mboundView1.setOnClickListener(mboundView1androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reservationsViewModelStrDetailsGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rawReservationActiveListItemTextviewTitle, modelResponseReservationDataBookingName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modelResponseReservationData
        com.zaltalor.network.model.ModelResponseReservationData modelResponseReservationData = mModelResponseReservationData;
        // reservationsViewModel
        com.zaltalor.ui.viewmodel.ReservationsViewModel reservationsViewModel = mReservationsViewModel;
        // reservationsViewModel != null
        boolean reservationsViewModelJavaLangObjectNull = false;



        // A tap does nothing without a view model, and passes the reservation along even when it
        // is null.
        reservationsViewModelJavaLangObjectNull = (reservationsViewModel) != (null);
        if (reservationsViewModelJavaLangObjectNull) {



            reservationsViewModel.onDetailsClicked(modelResponseReservationData);
        }
    }
    // dirty flag
     /* flag mapping
        flag 0 (0x1L): reservationsViewModel.strDetails
        flag 1 (0x2L): modelResponseReservationData
        flag 2 (0x4L): reservationsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
