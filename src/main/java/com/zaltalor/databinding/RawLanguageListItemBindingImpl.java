/*
 * Concrete binding for the language row. The constructor finds the root RelativeLayout and three
 * views by id, hands them to RawLanguageListItemBinding, tags the root with this binding and
 * schedules a first rebind. The language-data variable is only stored, and executeBindings writes
 * nothing to the views, so a rebind just clears the dirty flags. mDirtyFlags is the state shared
 * by invalidateAll, hasPendingBindings and executeBindings, each of which reads or writes it while
 * synchronized on this.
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

public class RawLanguageListItemBindingImpl extends RawLanguageListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the
        // three ids take slots 1 to 3 and the array needs 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.raw_language_list_item_imageview_us_english_flag, 1);
        sViewsWithIds.put(R.id.raw_language_list_item_textview_language_name, 2);
        sViewsWithIds.put(R.id.raw_language_list_item_imageview_language_tick, 3);
    }

    public RawLanguageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 4 views indexed as in
        // sViewsWithIds; sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RawLanguageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, matching onFieldChange returning
        // false. Slots are reordered to the superclass parameters: tick from 3, flag from 1, root
        // from 0, name from 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[2]
            );
        this.rawLanguageListItemRelativeMain.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because flag 1 (0x2) already stands for every binding
                // and covers the variable flag 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // modelResponseFetchLanguageData is the only variable of this layout. Any other id returns
        // false, so callers can tell the variable does not belong to this layout.
        if (BR.modelResponseFetchLanguageData == variableId) {
            setModelResponseFetchLanguageData((com.zaltalor.database.ModelResponseFetchLanguageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelResponseFetchLanguageData(@Nullable com.zaltalor.database.ModelResponseFetchLanguageData ModelResponseFetchLanguageData) {
        // Only stores the value: no flag is set, no rebind is requested, and executeBindings reads
        // nothing from it.
        this.mModelResponseFetchLanguageData = ModelResponseFetchLanguageData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelResponseFetchLanguageData
        flag 1 (0x2L): null
    flag mapping end*/
}
