/*
 * Concrete binding for base_activity. A static table gives each of 35 view ids a slot from 1 to
 * 35, mapBindings fills a 36-slot array by walking the root view, and the private constructor
 * casts each slot into the parent's fields. The dirty-flag long connects the remaining methods:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it without touching any view. All three access it inside synchronized(this). The single
 * variable, strAccountType, is stored by its setter and reached through setVariable; no observable
 * fields are tracked.
 */
package com.zaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.BR;
import com.zaltalor.R;

public class BaseActivityBindingImpl extends BaseActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is absent because it is
        // filled with the root, which the constructor casts to DrawerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_activity_rl_container, 1);
        sViewsWithIds.put(R.id.base_activity_toolbar, 2);
        sViewsWithIds.put(R.id.base_activity_relative_toolbar, 3);
        sViewsWithIds.put(R.id.base_activity_relative_left_icons, 4);
        sViewsWithIds.put(R.id.base_activity_toolbar_imageview_back, 5);
        sViewsWithIds.put(R.id.base_activity_toolbar_textview_title, 6);
        sViewsWithIds.put(R.id.base_activity_toolbar_relative_dsahboard, 7);
        sViewsWithIds.put(R.id.base_activity_toolbar_image_logo, 8);
        sViewsWithIds.put(R.id.base_activity_toolbar_dashboard_imageview_user_profile, 9);
        sViewsWithIds.put(R.id.base_activity_toolbar_textview_dashboard_user_name, 10);
        sViewsWithIds.put(R.id.base_activity_toolbar_textview_dashboard_user_member_type, 11);
        sViewsWithIds.put(R.id.base_activity_toolbar_textview_dashboard_membership_title, 12);
        sViewsWithIds.put(R.id.base_activity_toolbar_textview_dashboard_user_membership_number, 13);
        sViewsWithIds.put(R.id.base_activity_toolbar_textview_dashboard_user_travel_website, 14);
        sViewsWithIds.put(R.id.base_activity_relative_right_icons, 15);
        sViewsWithIds.put(R.id.base_activity_toolbar_imageview_drawer, 16);
        sViewsWithIds.put(R.id.base_activity_fl_content, 17);
        sViewsWithIds.put(R.id.view_konfetti, 18);
        sViewsWithIds.put(R.id.base_activity_navigation_relative_navigation_header, 19);
        sViewsWithIds.put(R.id.base_activity_navigation_imageview_close_navigation, 20);
        sViewsWithIds.put(R.id.base_activity_navigation_dashboard_imageview_user_profile, 21);
        sViewsWithIds.put(R.id.base_activity_navigation_textview_dashboard_user_name, 22);
        sViewsWithIds.put(R.id.base_activity_navigation_textview_dashboard_user_member_type, 23);
        sViewsWithIds.put(R.id.base_activity_navigation_textview_dashboard_membership_title, 24);
        sViewsWithIds.put(R.id.base_activity_navigation_textview_dashboard_user_membership_number, 25);
        sViewsWithIds.put(R.id.base_activity_navigation_textview_my_account, 26);
        sViewsWithIds.put(R.id.base_activity_navigation_textview_messages, 27);
        sViewsWithIds.put(R.id.base_activity_navigation_textview_settings, 28);
        sViewsWithIds.put(R.id.base_activity_navigation_textview_support, 29);
        sViewsWithIds.put(R.id.base_activity_navigation_textview_logout, 30);
        sViewsWithIds.put(R.id.base_activity_navigation_linear_language, 31);
        sViewsWithIds.put(R.id.base_activity_navigation_textview_app_language_title, 32);
        sViewsWithIds.put(R.id.base_activity_navigation_imageview_language_flag, 33);
        sViewsWithIds.put(R.id.base_activity_navigation_textview_app_language_name, 34);
        sViewsWithIds.put(R.id.base_activity_navigation_textview_app_version, 35);
    }

    public BaseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size: the root at index 0 plus the 35 ids in the table, so adding a view
        // id means raising this count, adding a table entry and extending the cast list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private BaseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the index the table recorded for that view, for example bindings[17] for
        // base_activity_fl_content; the casts follow the parent constructor's parameter order, not
        // index order, and 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[34]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[32]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[35]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[24]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[23]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[25]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[22]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[30]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[27]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[26]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[28]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[12]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[11]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[13]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[10]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[14]
            , (com.zaltalor.utils.custom_views.CustomTextView) bindings[6]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[18]
            );
        // Clears the plain tag the root carried for mapping; setRootTag then records this binding
        // on the root so a later bind call on that view can find it.
        this.baseActivityDrawerContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked case: the field starts as all ones, this call sets it to 0x2,
                // hasPendingBindings then returns true, and executeBindings brings it back to 0.
                mDirtyFlags = 0x2L;
        }
        // requestRebind asks the library to run executeBindings later; it is called after the lock
        // is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a value
        // set on another thread is visible here.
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
        // Any id other than strAccountType returns false so the caller knows the variable is not
        // part of this layout.
        if (BR.strAccountType == variableId) {
            // A variable that is not a String throws ClassCastException here.
            setStrAccountType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStrAccountType(@Nullable java.lang.String StrAccountType) {
        // Stores the value for getStrAccountType; this method leaves mDirtyFlags unchanged.
        this.mStrAccountType = StrAccountType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because a local field count of 0 means no observable field is registered that
        // could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire binding pass: no view here reads a variable, so
            // there is nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
