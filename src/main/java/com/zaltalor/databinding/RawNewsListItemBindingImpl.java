/*
 * Binds one news list row: a background colour chosen by row parity, a banner image and title from
 * a media-information model, and two click targets that forward to a news view model. Setters
 * store a variable, set its bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose masks match.
 * invalidateAll sets the bit that every mask includes, so the first pass fills all views and
 * attaches the click listeners. Clicks read the current fields when they happen, not values cached
 * during binding.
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

public class RawNewsListItemBindingImpl extends RawNewsListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used; the card view is located by its id and placed in slot 4 of
        // the five-slot array that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.raw_news_list_item_cardview_news_banner, 4);
    }
    /**
     * Each listener is created once in the constructor and carries the source id that
     * _internalCallbackOnClick switches on: 2 for the share image, 1 for the row root.
     */
    private final View.OnClickListener mboundView3androidViewViewOnClickListener;
    private final View.OnClickListener mboundView0androidViewViewOnClickListener;
    /**
     * Starts with every bit set, so the row counts as pending until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public RawNewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RawNewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 are views tagged in the layout and slot 4 is the card found by id. The 0 is
        // the count of observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[2]
            );
        // Removes the lookup tags that mapBindings read to find these views; setRootTag then marks
        // the root so the binding can be found from it.
        this.rawNewsListItemConstraintMain.setTag(null);
        this.rawNewsListItemImageviewNewsBanner.setTag(null);
        this.rawNewsListItemImageviewShareNews.setTag(null);
        this.rawNewsListItemTextviewNewsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mboundView3androidViewViewOnClickListener = new OnClickListener(this, 2);
        mboundView0androidViewViewOnClickListener = new OnClickListener(this, 1);
        // The binding pass requested here attaches the two listeners, so they must already be
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings (0xa, 0xc and 0x8 itself),
                // so one pass refreshes background, image, title and listeners together.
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
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.newsViewModel == variableId) {
            setNewsViewModel((com.zaltalor.ui.viewmodel.NewsViewModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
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
        this.mNewsViewModel = NewsViewModel;
        synchronized(this) {
            // No mask in executeBindings tests this bit on its own; the view model only matters to
            // the click callbacks, which read mNewsViewModel when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsViewModel);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setModelResponseFetchMediaDataInformation(@Nullable com.zaltalor.network.model.ModelResponseFetchMediaDataInformation ModelResponseFetchMediaDataInformation) {
        this.mModelResponseFetchMediaDataInformation = ModelResponseFetchMediaDataInformation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every read in this pass consistent even if a setter replaces a field
        // meanwhile.
        com.zaltalor.ui.viewmodel.NewsViewModel newsViewModel = mNewsViewModel;
        java.lang.Integer position = mPosition;
        com.zaltalor.network.model.ModelResponseFetchMediaDataInformation modelResponseFetchMediaDataInformation = mModelResponseFetchMediaDataInformation;

        boolean androidxDatabindingViewDataBindingSafeUnboxPosition20 = false;
        java.lang.String mediaThumbnail = null;
        java.lang.String mediaName = null;
        int rawNewsListItemConstraintMainAndroidColorBackground = 0;

        // Mask 0xa is position (0x2) or full invalidation (0x8). safeUnbox turns a null position
        // into 0, so a missing position counts as even and gets color_news_bg_1; position 3 gives
        // 3 % 2 = 1 and color_news_bg_2, and -1 gives -1, also bg_2.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(position) % 2
                androidxDatabindingViewDataBindingSafeUnboxPosition20 = (androidx.databinding.ViewDataBinding.safeUnbox(position) % 2) == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPosition20) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(position) % 2 == 0 ? @color/color_news_bg_1 : @color/color_news_bg_2
                rawNewsListItemConstraintMainAndroidColorBackground = androidxDatabindingViewDataBindingSafeUnboxPosition20 ? getColorFromResource(rawNewsListItemConstraintMain, R.color.color_news_bg_1) : getColorFromResource(rawNewsListItemConstraintMain, R.color.color_news_bg_2);
        }
        // Mask 0xc is the media model (0x4) or full invalidation (0x8). A null model leaves both
        // strings null, and those nulls are still passed to the image loader and the title.
        if ((dirtyFlags & 0xcL) != 0) {



                if (modelResponseFetchMediaDataInformation != null) {
                    // read modelResponseFetchMediaDataInformation.media_thumbnail
                    mediaThumbnail = modelResponseFetchMediaDataInformation.getMedia_thumbnail();
                    // read modelResponseFetchMediaDataInformation.media_name
                    mediaName = modelResponseFetchMediaDataInformation.getMedia_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The colour int is wrapped in a drawable because setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rawNewsListItemConstraintMain, androidx.databinding.adapters.Converters.convertColorToDrawable(rawNewsListItemConstraintMainAndroidColorBackground));
        }
        // Only full invalidation attaches the listeners; changing a variable alone never touches
        // them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rawNewsListItemConstraintMain.setOnClickListener(mboundView0androidViewViewOnClickListener);
            this.rawNewsListItemImageviewShareNews.setOnClickListener(mboundView3androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.zaltalor.utils.BindingAdaptersKt.loadImage(this.rawNewsListItemImageviewNewsBanner, mediaThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rawNewsListItemTextviewNewsTitle, mediaName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Both branches do nothing when no view model is set, and hand over the media model even
        // when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // newsViewModel
                com.zaltalor.ui.viewmodel.NewsViewModel newsViewModel = mNewsViewModel;
                // modelResponseFetchMediaDataInformation
                com.zaltalor.network.model.ModelResponseFetchMediaDataInformation modelResponseFetchMediaDataInformation = mModelResponseFetchMediaDataInformation;
                // newsViewModel != null
                boolean newsViewModelJavaLangObjectNull = false;



                newsViewModelJavaLangObjectNull = (newsViewModel) != (null);
                if (newsViewModelJavaLangObjectNull) {




                    // Share image tapped.
                    newsViewModel.onShareNewsClicked(modelResponseFetchMediaDataInformation);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // newsViewModel
                com.zaltalor.ui.viewmodel.NewsViewModel newsViewModel = mNewsViewModel;
                // modelResponseFetchMediaDataInformation
                com.zaltalor.network.model.ModelResponseFetchMediaDataInformation modelResponseFetchMediaDataInformation = mModelResponseFetchMediaDataInformation;
                // newsViewModel != null
                boolean newsViewModelJavaLangObjectNull = false;



                newsViewModelJavaLangObjectNull = (newsViewModel) != (null);
                if (newsViewModelJavaLangObjectNull) {




                    // Row root tapped; the model passed is whatever the row holds at the moment of
                    // the click.
                    newsViewModel.onNewsClicked(modelResponseFetchMediaDataInformation);
                }
                break;
            }
        }
    }
    // dirty flag
     /* flag mapping
        flag 0 (0x1L): newsViewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): modelResponseFetchMediaDataInformation
        flag 3 (0x8L): null
        flag 4 (0x10L): position % 2 == 0 ? @color/color_news_bg_1 : @color/color_news_bg_2
        flag 5 (0x20L): position % 2 == 0 ? @color/color_news_bg_1 : @color/color_news_bg_2
    flag mapping end*/
}
