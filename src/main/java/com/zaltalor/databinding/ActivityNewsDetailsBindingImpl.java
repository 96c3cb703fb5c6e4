/*
 * Fills the news details screen from a ModelResponseFetchMediaDataInformation item. Its media
 * thumbnail is loaded into the banner ImageView through BindingAdaptersKt.loadImage, and its media
 * name becomes the title text. Setting that item or calling invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the bits under the lock and, if
 * any bit in mask 0x6 is set, reads both values and pushes them to the views. The NewsViewModel
 * slot is kept for its getter but read by no binding step here.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;

public class ActivityNewsDetailsBindingImpl extends ActivityNewsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_news_details_cardview_header, 3);
        sViewsWithIds.put(R.id.activity_news_details_view_start, 4);
        sViewsWithIds.put(R.id.activity_news_details_cardview_share, 5);
        sViewsWithIds.put(R.id.activity_news_details_imageview_share_news, 6);
        sViewsWithIds.put(R.id.activity_news_details_view_end, 7);
        // Six views are found by id, in slots 3 to 8. Slot 0 is the ScrollView root, and slots 1
        // and 2 hold the banner and title, the two data-bound views, so the array holds 9 entries.
        sViewsWithIds.put(R.id.activity_news_details_textview_information, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityNewsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: header card is slot 3, share card 5, banner 1,
        // share image 6, WebView 8, title 2, end view 7 and start view 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.webkit.WebView) bindings[8]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Only the root and the two data-bound views have tags to clear here.
        this.activityNewsDetailsImageviewNewsBanner.setTag(null);
        this.activityNewsDetailsTextviewNewsTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both variable bits yet inside mask 0x6. Since 0x4 & 0x6 = 0x4,
                // the next pass rebinds the banner and title.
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
        // newsViewModel and modelResponseFetchMediaDataInformation are accepted; any other id
        // returns false.
        if (BR.newsViewModel == variableId) {
            setNewsViewModel((com.zaltalor.ui.viewmodel.NewsViewModel) variable);
        }
        else if (BR.modelResponseFetchMediaDataInformation == variableId) {
            setModelResponseFetchMediaDataInformation((com.zaltalor.network.model.ModelResponseFetchMediaDataInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsViewModel(@Nullable com.zaltalor.ui.viewmodel.NewsViewModel NewsViewModel) {
        // Only stores the reference for getNewsViewModel. It sets no dirty bit and requests no
        // rebind, so this call alone starts no executeBindings pass.
        this.mNewsViewModel = NewsViewModel;
    }
    public void setModelResponseFetchMediaDataInformation(@Nullable com.zaltalor.network.model.ModelResponseFetchMediaDataInformation ModelResponseFetchMediaDataInformation) {
        this.mModelResponseFetchMediaDataInformation = ModelResponseFetchMediaDataInformation;
        synchronized(this) {
            // Bit 0x2 marks the item as changed and falls in mask 0x6, so the next pass rebinds
            // the banner and title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.modelResponseFetchMediaDataInformation);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a setter call during binding queues
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // modelResponseFetchMediaDataInformation.getMedia_thumbnail()
        java.lang.String modelResponseFetchMediaDataInformationGetMedia_thumbnail = null;
        // modelResponseFetchMediaDataInformation
        com.zaltalor.network.model.ModelResponseFetchMediaDataInformation modelResponseFetchMediaDataInformation = mModelResponseFetchMediaDataInformation;
        // modelResponseFetchMediaDataInformation.getMedia_name()
        java.lang.String modelResponseFetchMediaDataInformationGetMedia_name = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item both strings stay null, and loadImage and setText receive null
                // for the banner and the title.
                if (modelResponseFetchMediaDataInformation != null) {
                    // read modelResponseFetchMediaDataInformation.getMedia_thumbnail()
                    modelResponseFetchMediaDataInformationGetMedia_thumbnail = modelResponseFetchMediaDataInformation.getMedia_thumbnail();
                    // read modelResponseFetchMediaDataInformation.getMedia_name()
                    modelResponseFetchMediaDataInformationGetMedia_name = modelResponseFetchMediaDataInformation.getMedia_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views are updated together whenever a bit in mask 0x6 is set, even if only one
            // of the two values changed.
            com.zaltalor.utils.BindingAdaptersKt.loadImage(this.activityNewsDetailsImageviewNewsBanner, modelResponseFetchMediaDataInformationGetMedia_thumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityNewsDetailsTextviewNewsTitle, modelResponseFetchMediaDataInformationGetMedia_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsViewModel
        flag 1 (0x2L): modelResponseFetchMediaDataInformation
    flag mapping end*/
}
