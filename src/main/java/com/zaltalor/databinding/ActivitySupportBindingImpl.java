/*
 * Concrete binding for the support layout: it finds the layout's views in one pass over the
 * inflated tree and hands them to the abstract parent in that parent's field order. sViewsWithIds
 * maps each view id to a slot in the bindings array, with slot 0 reserved for the root scroll
 * view, and the private constructor casts each slot to its view type. The layout has no bound
 * variables or expressions, so the rebind cycle only manages one dirty bit. invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings resets it to zero.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.R;

public class ActivitySupportBindingImpl extends ActivitySupportBinding  {

    /**
     * No included layouts are mapped, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 23 without gaps, and together with the root at 0 they fill
        // the 24-entry array requested in the public constructor. Adding a view means adding a
        // slot here, raising that count and passing the slot in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_support_textview_phone_title, 1);
        sViewsWithIds.put(R.id.activity_support_cardview_support_phones, 2);
        sViewsWithIds.put(R.id.activity_support_textview_belgium, 3);
        sViewsWithIds.put(R.id.activity_support_textview_belgium_phone_number, 4);
        sViewsWithIds.put(R.id.activity_support_textview_colombia, 5);
        sViewsWithIds.put(R.id.activity_support_textview_colombia_phone_number, 6);
        sViewsWithIds.put(R.id.activity_support_textview_france, 7);
        sViewsWithIds.put(R.id.activity_support_textview_france_phone_number, 8);
        sViewsWithIds.put(R.id.activity_support_textview_italy, 9);
        sViewsWithIds.put(R.id.activity_support_textview_italy_phone_number, 10);
        sViewsWithIds.put(R.id.activity_support_textview_peru, 11);
        sViewsWithIds.put(R.id.activity_support_textview_peru_phone_number, 12);
        sViewsWithIds.put(R.id.activity_support_textview_portugal, 13);
        sViewsWithIds.put(R.id.activity_support_textview_portugal_phone_number, 14);
        sViewsWithIds.put(R.id.activity_support_textview_spain, 15);
        sViewsWithIds.put(R.id.activity_support_textview_spain_phone_number, 16);
        sViewsWithIds.put(R.id.activity_support_textview_us_ca, 17);
        sViewsWithIds.put(R.id.activity_support_textview_us_ca_phone_number, 18);
        sViewsWithIds.put(R.id.activity_support_textview_germany, 19);
        sViewsWithIds.put(R.id.activity_support_textview_germany_phone_number, 20);
        sViewsWithIds.put(R.id.activity_support_textview_email_title, 21);
        sViewsWithIds.put(R.id.activity_support_cardview_support_email, 22);
        sViewsWithIds.put(R.id.activity_support_textview_travel_advantage_email, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 24 views indexed by the slots above. For example, the
        // view with id activity_support_textview_belgium lands at bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. bindings[22]
        // comes first because the email card is the first parameter, and bindings[1], the phone
        // title, is the fourteenth text view argument. A slot whose view has a different type than
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[3]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[4]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[5]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[6]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[21]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[7]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[8]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[19]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[20]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[9]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[10]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[11]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[12]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[1]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[13]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[14]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[15]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[16]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[23]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[17]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[18]
            );
        // Slot 0 always holds the root view, which this cast expects to be a ScrollView. It has no
        // public field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return this
        // instance later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set and invalidateAll keeps one set, so this stays
            // true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag. There are no expressions to evaluate, so the views keep
        // whatever state the layout or other code gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
