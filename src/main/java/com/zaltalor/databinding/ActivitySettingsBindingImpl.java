/*
 * The root LinearLayout and a RecyclerView are found by binding tag and 27 more views by id, all
 * in a 29-slot array passed to the base constructor. Each pass gives the RecyclerView the
 * SettingLanguageListAdapter read from the SettingsViewModel. Bit 0x1 marks a new view model and
 * bit 0x2 a full invalidation; executeBindings consumes both under the object lock.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;

/**
 * Binds the settings layout. Its only expression sets the language list's adapter.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are absent here: 0 is the root and 1 the RecyclerView, both located by
        // their binding tags. Ids fill slots 2 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_settings_cardview_header, 2);
        sViewsWithIds.put(R.id.activity_settings_textview_notification_title, 3);
        sViewsWithIds.put(R.id.activity_settings_switch_notifications, 4);
        sViewsWithIds.put(R.id.activity_settings_textview_content_update_title, 5);
        sViewsWithIds.put(R.id.activity_settings_switch_content_updates, 6);
        sViewsWithIds.put(R.id.activity_settings_cardview_language, 7);
        sViewsWithIds.put(R.id.activity_settings_textview_language_title, 8);
        sViewsWithIds.put(R.id.activity_settings_relative_language_selection_main, 9);
        sViewsWithIds.put(R.id.activity_settings_imageview_us_english_flag_main, 10);
        sViewsWithIds.put(R.id.activity_settings_textview_language_title_main, 11);
        sViewsWithIds.put(R.id.activity_settings_imageview_us_english_tick_main, 12);
        sViewsWithIds.put(R.id.activity_settings_expandable_language_list, 13);
        sViewsWithIds.put(R.id.activity_settings_linear_language_selection, 14);
        sViewsWithIds.put(R.id.activity_settings_imageview_us_english_flag, 15);
        sViewsWithIds.put(R.id.activity_settings_imageview_us_english_tick, 16);
        sViewsWithIds.put(R.id.activity_settings_imageview_french_flag, 17);
        sViewsWithIds.put(R.id.activity_settings_imageview_french_tick, 18);
        sViewsWithIds.put(R.id.activity_settings_imageview_german_flag, 19);
        sViewsWithIds.put(R.id.activity_settings_imageview_german_tick, 20);
        sViewsWithIds.put(R.id.activity_settings_imageview_italian_flag, 21);
        sViewsWithIds.put(R.id.activity_settings_imageview_italian_tick, 22);
        sViewsWithIds.put(R.id.activity_settings_imageview_portuguese_flag, 23);
        sViewsWithIds.put(R.id.activity_settings_imageview_portuguese_tick, 24);
        sViewsWithIds.put(R.id.activity_settings_imageview_russian_flag, 25);
        sViewsWithIds.put(R.id.activity_settings_imageview_russian_tick, 26);
        sViewsWithIds.put(R.id.activity_settings_imageview_spanish_flag, 27);
        sViewsWithIds.put(R.id.activity_settings_imageview_spanish_tick, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root, the tagged RecyclerView and 27 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order; for instance the
        // first two arguments, the header and language cards, are slots 2 and 7 per the id map. A
        // view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[5]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[8]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[11]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[3]
            );
        // Tags are cleared only on the two tag-located views, freeing View.setTag on them for
        // other use.
        this.activitySettingsRecyclerviewLanguage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes this binding retrievable from the root view, as DataBindingUtil.getBinding does.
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
            // Any set bit counts as pending, including the lone 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching state; a matching id with a value of another
        // type fails the cast.
        if (BR.settingsViewModel == variableId) {
            setSettingsViewModel((com.zaltalor.ui.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsViewModel(@Nullable com.zaltalor.ui.viewmodel.SettingsViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            // Marks the model as changed; a set before the first pass leaves 0x3, which still
            // needs only one pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding's @Bindable settingsViewModel property see the new value.
        notifyPropertyChanged(BR.settingsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero under the lock, so a setter call during the pass sets new bits
            // for a later pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltalor.ui.viewmodel.SettingsViewModel settingsViewModel = mSettingsViewModel;
        com.zaltalor.ui.adapter.SettingLanguageListAdapter settingsViewModelGetSettingLanguageListAdapter = null;

        // Example: after setSettingsViewModel(vm) on a settled binding the flags are 0x1; 0x1 &
        // 0x3 is nonzero, so the adapter is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model yields a null adapter, which setAdapter accepts and which removes
                // any adapter set earlier.
                if (settingsViewModel != null) {
                    // read settingsViewModel.getSettingLanguageListAdapter()
                    settingsViewModelGetSettingLanguageListAdapter = settingsViewModel.getSettingLanguageListAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.activitySettingsRecyclerviewLanguage.setAdapter(settingsViewModelGetSettingLanguageListAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
