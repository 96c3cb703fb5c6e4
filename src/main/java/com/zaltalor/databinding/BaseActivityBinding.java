/*
 * Holds typed references to the views of the base_activity layout and one bindable string, plus
 * static factories that produce a binding by inflating that layout or by wrapping a view that is
 * already inflated. The views are a drawer container, a content frame, a toolbar block, a
 * navigation panel and a KonfettiView. Every factory ends in a ViewDataBinding library call keyed
 * by R.layout.base_activity, which returns the concrete binding for that layout. The protected
 * constructor only stores views that the subclass has already located. The account-type string can
 * be read here, but it is set through an abstract setter, so applying it is left to the subclass.
 */
package com.zaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zaltalor.R;
import com.zaltalor.utils.custom_views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Abstract, so the subclass decides how variables are applied and how pending work is tracked;
 * callers hold this type and reach views through its public final fields instead of looking them
 * up by id.
 */
public abstract class BaseActivityBinding extends ViewDataBinding {
    /**
     * Root view of the layout: the subclass passes binding slot 0 here, which is the one slot its
     * id table leaves out.
     */
    @NonNull
    public final DrawerLayout baseActivityDrawerContainer;
    @NonNull
    public final FrameLayout baseActivityFlContent;
    /**
     * The navigation panel's user block (profile image plus name, member type, membership title
     * and number text views) parallels the toolbar block further down; each is a separate view
     * with its own id, so setting text on one leaves the matching view in the other block
     * unchanged.
     */
    @NonNull
    public final CircleImageView baseActivityNavigationDashboardImageviewUserProfile;
    @NonNull
    public final ImageView baseActivityNavigationImageviewCloseNavigation;
    @NonNull
    public final ImageView baseActivityNavigationImageviewLanguageFlag;
    @NonNull
    public final LinearLayout baseActivityNavigationLinearLanguage;
    @NonNull
    public final RelativeLayout baseActivityNavigationRelativeNavigationHeader;
    @NonNull
    public final CustomTextView baseActivityNavigationTextviewAppLanguageName;
    @NonNull
    public final CustomTextView baseActivityNavigationTextviewAppLanguageTitle;
    @NonNull
    public final CustomTextView baseActivityNavigationTextviewAppVersion;
    @NonNull
    public final CustomTextView baseActivityNavigationTextviewDashboardMembershipTitle;
    @NonNull
    public final CustomTextView baseActivityNavigationTextviewDashboardUserMemberType;
    @NonNull
    public final CustomTextView baseActivityNavigationTextviewDashboardUserMembershipNumber;
    @NonNull
    public final CustomTextView baseActivityNavigationTextviewDashboardUserName;
    @NonNull
    public final CustomTextView baseActivityNavigationTextviewLogout;
    @NonNull
    public final CustomTextView baseActivityNavigationTextviewMessages;
    @NonNull
    public final CustomTextView baseActivityNavigationTextviewMyAccount;
    @NonNull
    public final CustomTextView baseActivityNavigationTextviewSettings;
    @NonNull
    public final CustomTextView baseActivityNavigationTextviewSupport;
    @NonNull
    public final RelativeLayout baseActivityRelativeLeftIcons;
    @NonNull
    public final RelativeLayout baseActivityRelativeRightIcons;
    @NonNull
    public final RelativeLayout baseActivityRelativeToolbar;
    @NonNull
    public final RelativeLayout baseActivityRlContainer;
    @NonNull
    public final Toolbar baseActivityToolbar;
    @NonNull
    public final CircleImageView baseActivityToolbarDashboardImageviewUserProfile;
    @NonNull
    public final ImageView baseActivityToolbarImageLogo;
    @NonNull
    public final ImageView baseActivityToolbarImageviewBack;
    @NonNull
    public final ImageView baseActivityToolbarImageviewDrawer;
    @NonNull
    public final RelativeLayout baseActivityToolbarRelativeDsahboard;
    @NonNull
    public final CustomTextView baseActivityToolbarTextviewDashboardMembershipTitle;
    @NonNull
    public final CustomTextView baseActivityToolbarTextviewDashboardUserMemberType;
    @NonNull
    public final CustomTextView baseActivityToolbarTextviewDashboardUserMembershipNumber;
    @NonNull
    public final CustomTextView baseActivityToolbarTextviewDashboardUserName;
    @NonNull
    public final CustomTextView baseActivityToolbarTextviewDashboardUserTravelWebsite;
    @NonNull
    public final CustomTextView baseActivityToolbarTextviewTitle;
    /**
     * Confetti view from the nl.dionsegijn.konfetti library, stored like any other view; nothing
     * in this class drives it.
     */
    @NonNull
    public final KonfettiView viewKonfetti;
    /**
     * Backing store for the bindable account-type value; it is null until a setter call assigns
     * it, and because it is protected the subclass's setter writes it directly.
     */
    @Bindable
    protected String mStrAccountType;

    /**
     * Views arrive in the same order as the field declarations and the subclass's cast list; the
     * match is purely positional, so swapping two parameters of the same type, such as two
     * CustomTextView arguments, would still compile but would attach the wrong view to a field.
     */
    protected BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawerLayout baseActivityDrawerContainer, FrameLayout baseActivityFlContent,
        CircleImageView baseActivityNavigationDashboardImageviewUserProfile,
        ImageView baseActivityNavigationImageviewCloseNavigation,
        ImageView baseActivityNavigationImageviewLanguageFlag,
        LinearLayout baseActivityNavigationLinearLanguage,
        RelativeLayout baseActivityNavigationRelativeNavigationHeader,
        CustomTextView baseActivityNavigationTextviewAppLanguageName,
        CustomTextView baseActivityNavigationTextviewAppLanguageTitle,
        CustomTextView baseActivityNavigationTextviewAppVersion,
        CustomTextView baseActivityNavigationTextviewDashboardMembershipTitle,
        CustomTextView baseActivityNavigationTextviewDashboardUserMemberType,
        CustomTextView baseActivityNavigationTextviewDashboardUserMembershipNumber,
        CustomTextView baseActivityNavigationTextviewDashboardUserName,
        CustomTextView baseActivityNavigationTextviewLogout,
        CustomTextView baseActivityNavigationTextviewMessages,
        CustomTextView baseActivityNavigationTextviewMyAccount,
        CustomTextView baseActivityNavigationTextviewSettings,
        CustomTextView baseActivityNavigationTextviewSupport,
        RelativeLayout baseActivityRelativeLeftIcons, RelativeLayout baseActivityRelativeRightIcons,
        RelativeLayout baseActivityRelativeToolbar, RelativeLayout baseActivityRlContainer,
        Toolbar baseActivityToolbar,
        CircleImageView baseActivityToolbarDashboardImageviewUserProfile,
        ImageView baseActivityToolbarImageLogo, ImageView baseActivityToolbarImageviewBack,
        ImageView baseActivityToolbarImageviewDrawer,
        RelativeLayout baseActivityToolbarRelativeDsahboard,
        CustomTextView baseActivityToolbarTextviewDashboardMembershipTitle,
        CustomTextView baseActivityToolbarTextviewDashboardUserMemberType,
        CustomTextView baseActivityToolbarTextviewDashboardUserMembershipNumber,
        CustomTextView baseActivityToolbarTextviewDashboardUserName,
        CustomTextView baseActivityToolbarTextviewDashboardUserTravelWebsite,
        CustomTextView baseActivityToolbarTextviewTitle, KonfettiView viewKonfetti) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // passes 0, which matches its onFieldChange always returning false.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseActivityDrawerContainer = baseActivityDrawerContainer;
        this.baseActivityFlContent = baseActivityFlContent;
        this.baseActivityNavigationDashboardImageviewUserProfile = baseActivityNavigationDashboardImageviewUserProfile;
        this.baseActivityNavigationImageviewCloseNavigation = baseActivityNavigationImageviewCloseNavigation;
        this.baseActivityNavigationImageviewLanguageFlag = baseActivityNavigationImageviewLanguageFlag;
        this.baseActivityNavigationLinearLanguage = baseActivityNavigationLinearLanguage;
        this.baseActivityNavigationRelativeNavigationHeader = baseActivityNavigationRelativeNavigationHeader;
        this.baseActivityNavigationTextviewAppLanguageName = baseActivityNavigationTextviewAppLanguageName;
        this.baseActivityNavigationTextviewAppLanguageTitle = baseActivityNavigationTextviewAppLanguageTitle;
        this.baseActivityNavigationTextviewAppVersion = baseActivityNavigationTextviewAppVersion;
        this.baseActivityNavigationTextviewDashboardMembershipTitle = baseActivityNavigationTextviewDashboardMembershipTitle;
        this.baseActivityNavigationTextviewDashboardUserMemberType = baseActivityNavigationTextviewDashboardUserMemberType;
        this.baseActivityNavigationTextviewDashboardUserMembershipNumber = baseActivityNavigationTextviewDashboardUserMembershipNumber;
        this.baseActivityNavigationTextviewDashboardUserName = baseActivityNavigationTextviewDashboardUserName;
        this.baseActivityNavigationTextviewLogout = baseActivityNavigationTextviewLogout;
        this.baseActivityNavigationTextviewMessages = baseActivityNavigationTextviewMessages;
        this.baseActivityNavigationTextviewMyAccount = baseActivityNavigationTextviewMyAccount;
        this.baseActivityNavigationTextviewSettings = baseActivityNavigationTextviewSettings;
        this.baseActivityNavigationTextviewSupport = baseActivityNavigationTextviewSupport;
        this.baseActivityRelativeLeftIcons = baseActivityRelativeLeftIcons;
        this.baseActivityRelativeRightIcons = baseActivityRelativeRightIcons;
        this.baseActivityRelativeToolbar = baseActivityRelativeToolbar;
        this.baseActivityRlContainer = baseActivityRlContainer;
        this.baseActivityToolbar = baseActivityToolbar;
        this.baseActivityToolbarDashboardImageviewUserProfile = baseActivityToolbarDashboardImageviewUserProfile;
        this.baseActivityToolbarImageLogo = baseActivityToolbarImageLogo;
        this.baseActivityToolbarImageviewBack = baseActivityToolbarImageviewBack;
        this.baseActivityToolbarImageviewDrawer = baseActivityToolbarImageviewDrawer;
        this.baseActivityToolbarRelativeDsahboard = baseActivityToolbarRelativeDsahboard;
        this.baseActivityToolbarTextviewDashboardMembershipTitle = baseActivityToolbarTextviewDashboardMembershipTitle;
        this.baseActivityToolbarTextviewDashboardUserMemberType = baseActivityToolbarTextviewDashboardUserMemberType;
        this.baseActivityToolbarTextviewDashboardUserMembershipNumber = baseActivityToolbarTextviewDashboardUserMembershipNumber;
        this.baseActivityToolbarTextviewDashboardUserName = baseActivityToolbarTextviewDashboardUserName;
        this.baseActivityToolbarTextviewDashboardUserTravelWebsite = baseActivityToolbarTextviewDashboardUserTravelWebsite;
        this.baseActivityToolbarTextviewTitle = baseActivityToolbarTextviewTitle;
        this.viewKonfetti = viewKonfetti;
    }

    /**
     * The subclass implements this, and its setVariable routes the strAccountType id here, so a
     * value passed either way ends up in mStrAccountType.
     */
    public abstract void setStrAccountType(@Nullable String strAccountType);

    @Nullable
    public String getStrAccountType() {
        return mStrAccountType;
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in whatever default component DataBindingUtil currently holds, so callers don't
        // need to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.base_activity and returns the binding mapped to it;
        // with attachToRoot false the parent only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return ViewDataBinding.<BaseActivityBinding>inflateInternal(inflater, R.layout.base_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // For inflation without a parent; it again supplies the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root view gets no layout parameters
        // from a parent until it is added somewhere.
        return ViewDataBinding.<BaseActivityBinding>inflateInternal(inflater, R.layout.base_activity, null, false, component);
    }

    public static BaseActivityBinding bind(@NonNull View view) {
        // Wraps a view that was inflated elsewhere from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for R.layout.base_activity on the given view,
        // and the result is cast to this type.
        return (BaseActivityBinding)bind(component, view, R.layout.base_activity);
    }
}
