/*
 * Resolves this app's data binding layouts to generated binding classes, and translates between
 * tags, layout ids and bindable names. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small internal id from 1 to 23, which selects a switch case. The
 * view's tag must then equal that layout's expected tag string, or an exception is thrown.
 * getLayoutId runs the other way, from a tag string to a layout resource id through
 * InnerLayoutIdLookup, and convertBrIdToString maps BR ids to names through InnerBrLookup. The
 * three tables and the switch must list the same layouts and names, so adding a layout means
 * updating each of them.
 */
package com.zaltalor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltalor.databinding.ActivityBookTravelBindingImpl;
import com.zaltalor.databinding.ActivityDashboardBindingImpl;
import com.zaltalor.databinding.ActivityForgotPasswordBindingImpl;
import com.zaltalor.databinding.ActivityLoginBindingImpl;
import com.zaltalor.databinding.ActivityMediaDetailBindingImpl;
import com.zaltalor.databinding.ActivityMessagesBindingImpl;
import com.zaltalor.databinding.ActivityNewsBindingImpl;
import com.zaltalor.databinding.ActivityNewsDetailsBindingImpl;
import com.zaltalor.databinding.ActivityPreLoaderBindingImpl;
import com.zaltalor.databinding.ActivityPreSplashBindingImpl;
import com.zaltalor.databinding.ActivityReservationCalenderBindingImpl;
import com.zaltalor.databinding.ActivityReservationsBindingImpl;
import com.zaltalor.databinding.ActivitySettingsBindingImpl;
import com.zaltalor.databinding.ActivityShareGuestPassBindingImpl;
import com.zaltalor.databinding.ActivitySplashBindingImpl;
import com.zaltalor.databinding.ActivitySupportBindingImpl;
import com.zaltalor.databinding.ActivityWebviewBindingImpl;
import com.zaltalor.databinding.BaseActivityBindingImpl;
import com.zaltalor.databinding.RawBookTravelListItemBindingImpl;
import com.zaltalor.databinding.RawLanguageListItemBindingImpl;
import com.zaltalor.databinding.RawMessagesListItemBindingImpl;
import com.zaltalor.databinding.RawNewsListItemBindingImpl;
import com.zaltalor.databinding.RawReservationActiveListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0
   * to mean the layout is not one of this module's; each id needs a matching case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYBOOKTRAVEL = 1;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 2;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMEDIADETAIL = 5;

  private static final int LAYOUT_ACTIVITYMESSAGES = 6;

  private static final int LAYOUT_ACTIVITYNEWS = 7;

  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 8;

  private static final int LAYOUT_ACTIVITYPRELOADER = 9;

  private static final int LAYOUT_ACTIVITYPRESPLASH = 10;

  private static final int LAYOUT_ACTIVITYRESERVATIONCALENDER = 11;

  private static final int LAYOUT_ACTIVITYRESERVATIONS = 12;

  private static final int LAYOUT_ACTIVITYSETTINGS = 13;

  private static final int LAYOUT_ACTIVITYSHAREGUESTPASS = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYSUPPORT = 16;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 17;

  private static final int LAYOUT_BASEACTIVITY = 18;

  private static final int LAYOUT_RAWBOOKTRAVELLISTITEM = 19;

  private static final int LAYOUT_RAWLANGUAGELISTITEM = 20;

  private static final int LAYOUT_RAWMESSAGESLISTITEM = 21;

  private static final int LAYOUT_RAWNEWSLISTITEM = 22;

  private static final int LAYOUT_RAWRESERVATIONACTIVELISTITEM = 23;

  /**
   * Keys are R.layout resource ids and values are the internal ids above; the initial capacity of
   * 23 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once at class load, before any getDataBinder call can read it; a layout missing here
    // makes getDataBinder return null for it even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_travel, LAYOUT_ACTIVITYBOOKTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_detail, LAYOUT_ACTIVITYMEDIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages, LAYOUT_ACTIVITYMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_loader, LAYOUT_ACTIVITYPRELOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_splash, LAYOUT_ACTIVITYPRESPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_calender, LAYOUT_ACTIVITYRESERVATIONCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservations, LAYOUT_ACTIVITYRESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_guest_pass, LAYOUT_ACTIVITYSHAREGUESTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity, LAYOUT_BASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_book_travel_list_item, LAYOUT_RAWBOOKTRAVELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_language_list_item, LAYOUT_RAWLANGUAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_messages_list_item, LAYOUT_RAWMESSAGESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_news_list_item, LAYOUT_RAWNEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_reservation_active_list_item, LAYOUT_RAWRESERVATIONACTIVELISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, which skips the whole block and falls through
    // to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so an untagged view of a known layout throws a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKTRAVEL: {
          // The equals call is made on the literal, so a tag of any other type or text fails the
          // match instead of throwing at this line.
          if ("layout/activity_book_travel_0".equals(tag)) {
            return new ActivityBookTravelBindingImpl(component, view);
          }
          // A known layout whose tag differs is reported as an IllegalArgumentException that names
          // the layout and the tag received, not as a null result.
          throw new IllegalArgumentException("The tag for activity_book_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // For example, R.layout.activity_login maps to internal id 4 and lands here; a tag of
          // layout/activity_login_0 returns an ActivityLoginBindingImpl, while any other tag
          // reaches the throw below.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIADETAIL: {
          if ("layout/activity_media_detail_0".equals(tag)) {
            return new ActivityMediaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGES: {
          if ("layout/activity_messages_0".equals(tag)) {
            return new ActivityMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAILS: {
          if ("layout/activity_news_details_0".equals(tag)) {
            return new ActivityNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRELOADER: {
          if ("layout/activity_pre_loader_0".equals(tag)) {
            return new ActivityPreLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESPLASH: {
          if ("layout/activity_pre_splash_0".equals(tag)) {
            return new ActivityPreSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVATIONCALENDER: {
          if ("layout/activity_reservation_calender_0".equals(tag)) {
            return new ActivityReservationCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservation_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESERVATIONS: {
          if ("layout/activity_reservations_0".equals(tag)) {
            return new ActivityReservationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reservations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREGUESTPASS: {
          if ("layout/activity_share_guest_pass_0".equals(tag)) {
            return new ActivityShareGuestPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_guest_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPORT: {
          if ("layout/activity_support_0".equals(tag)) {
            return new ActivitySupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEACTIVITY: {
          if ("layout/base_activity_0".equals(tag)) {
            return new BaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWBOOKTRAVELLISTITEM: {
          if ("layout/raw_book_travel_list_item_0".equals(tag)) {
            return new RawBookTravelListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_book_travel_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWLANGUAGELISTITEM: {
          if ("layout/raw_language_list_item_0".equals(tag)) {
            return new RawLanguageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_language_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWMESSAGESLISTITEM: {
          if ("layout/raw_messages_list_item_0".equals(tag)) {
            return new RawMessagesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_messages_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWNEWSLISTITEM: {
          if ("layout/raw_news_list_item_0".equals(tag)) {
            return new RawNewsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_news_list_item is invalid. Received: " + tag);
        }
        // This is the last case, internal id 23, the highest value put in
        // INTERNAL_LAYOUT_ID_LOOKUP, so any positive id read from the table lands in one of the
        // cases above or here.
        case  LAYOUT_RAWRESERVATIONACTIVELISTITEM: {
          if ("layout/raw_reservation_active_list_item_0".equals(tag)) {
            return new RawReservationActiveListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_reservation_active_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // either returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handling null and empty input first keeps the views[0] access below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, an untagged first view still throws, as in the single-view method; a
    // tagged one falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The table holds no null key, so a null tag would miss anyway; returning 0 here gives the
    // same answer without loading or reading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing the null returned for a missing entry
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means its static block runs on the first
   * convertBrIdToString call, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 14 and their names must match the constants in BR one for one; the capacity of 15
     * is the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Key 0 is _all, as in BR, so convertBrIdToString(0) returns _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "authenticationViewModel");
      sKeys.put(2, "bookTravelViewModel");
      sKeys.put(3, "dashboardViewModel");
      sKeys.put(4, "guestPassViewModel");
      sKeys.put(5, "messagesViewModel");
      sKeys.put(6, "modelResponseFetchLanguageData");
      sKeys.put(7, "modelResponseFetchMediaDataInformation");
      sKeys.put(8, "modelResponseFetchMessagesData");
      sKeys.put(9, "modelResponseReservationData");
      sKeys.put(10, "newsViewModel");
      sKeys.put(11, "position");
      sKeys.put(12, "reservationsViewModel");
      sKeys.put(13, "settingsViewModel");
      sKeys.put(14, "strAccountType");
    }
  }

  /**
   * Loaded on the first getLayoutId call with a non-null tag, for the same nested-class reason as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With 23 entries and the default load factor of 0.75, HashMap rounds the capacity of 23 up to
     * 32 with a resize threshold of 24, so filling the table causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key must match, character for character, the tag compared in the matching case of
      // getDataBinder, or getLayoutId and getDataBinder would disagree about the same view.
      sKeys.put("layout/activity_book_travel_0", R.layout.activity_book_travel);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_media_detail_0", R.layout.activity_media_detail);
      sKeys.put("layout/activity_messages_0", R.layout.activity_messages);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_news_details_0", R.layout.activity_news_details);
      sKeys.put("layout/activity_pre_loader_0", R.layout.activity_pre_loader);
      sKeys.put("layout/activity_pre_splash_0", R.layout.activity_pre_splash);
      sKeys.put("layout/activity_reservation_calender_0", R.layout.activity_reservation_calender);
      sKeys.put("layout/activity_reservations_0", R.layout.activity_reservations);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_share_guest_pass_0", R.layout.activity_share_guest_pass);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/base_activity_0", R.layout.base_activity);
      sKeys.put("layout/raw_book_travel_list_item_0", R.layout.raw_book_travel_list_item);
      sKeys.put("layout/raw_language_list_item_0", R.layout.raw_language_list_item);
      sKeys.put("layout/raw_messages_list_item_0", R.layout.raw_messages_list_item);
      sKeys.put("layout/raw_news_list_item_0", R.layout.raw_news_list_item);
      sKeys.put("layout/raw_reservation_active_list_item_0", R.layout.raw_reservation_active_list_item);
    }
  }
}
