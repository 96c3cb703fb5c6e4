/*
 * Gathers the app's fixed strings into one companion object: a base address with relative endpoint
 * names, storage keys, screen labels, lookup keys grouped by screen, and keys for data carried in
 * from a notification. Nothing here computes anything, so behavior rests only on each value and on
 * whether the member is a compile-time const or a mutable var. Members marked const val are
 * inlined into callers at compile time. The var members are shared mutable state, and a
 * reassignment is seen by every later reader. Several keys in different groups carry identical
 * values, so they cannot diverge without editing one of them.
 */
package com.zaltalor.utils

/**
 * The class holds no state of its own, and an instance gives nothing; members are read as
 * AppConstants.NAME through the companion.
 */
class AppConstants {
    /**
     * From Java, the const val members are static fields on AppConstants, but the var members need
     * AppConstants.Companion getters and setters, since none carries a JvmField or JvmStatic
     * annotation.
     */
    companion object {
        /**
         * If this is used as a storage file name, changing it points reads at a different file,
         * and values already saved under the old name are no longer found.
         */
        const val PREFS_NAME = "ZaltaLor_Preferences"

        /**
         * The trailing slash matters under standard relative URL resolution: getTranslation
         * resolved against this base gives .../member/Memberapi/getTranslation, but without the
         * slash Memberapi would be replaced, and a segment with a leading slash would drop
         * /member/Memberapi entirely.
         */
        const val BASE_URL = "https://members.example/member/Memberapi/"

        /**
         * Typed as a String rather than a number, so it is passed along as text.
         */
        const val DEVICE_TYPE = "1"

        // URL Links
        const val URL_FORCE_UPDATE = "forceUpdate"
        /**
         * Each endpoint is a bare segment with no slash, and case counts, so altering the spelling
         * of any value, such as getDashbordDetails or getYearVisedReservation, changes the path
         * requested.
         */
        const val URL_FETCH_DASHBOARD_DATA = "getDashbordDetails"
        const val URL_USER_LOGIN = "memberUserLogin"
        const val URL_USER_LOGOUT = "memberLogout"
        const val URL_USER_FORGOT_PASSWORD = "forgetPassword"
        const val URL_FETCH_LANGUAGE = "getAllLanguage"
        const val URL_FETCH_TRANSLATION = "getTranslation"
        const val URL_FETCH_CONTENT_UPDATE = "getMemberNotificationStatus"
        const val URL_UPDATE_CONTENT_UPDATE = "updateMemberNotification"
        const val URL_FETCH_USER_MESSAGES = "getMemberNotificationDetails"
        const val URL_UPDATE_MESSAGES_STATUS = "updateMemberNotificationDetails"
        const val URL_DELETE_USER_MESSAGES = "deleteMemberNotificationMessage"
        const val URL_FETCH_BOOK_TRAVEL_LINKS = "memberAccessModule"
        const val URL_FETCH_MEMBER_MEDIA = "getMemberMediaDetails"
        const val URL_FETCH_MEMBER_RESERVATIONS = "getMemberReservation"
        const val URL_FETCH_MEMBER_YEARLY_RESERVATIONS = "getYearVisedReservation"
        const val URL_FETCH_GUEST_PASS_COUNT = "guestPassCountForMember"
        const val URL_FETCH_SHARE_GUEST_PASS = "shareMemberGuestPass"
        const val URL_GENERATE_NEWS_SHORT_LINK = "memberShortLink"

        // Preference Data
        const val PREF_USER_ID = "PREF_USER_ID"
        /**
         * Each preference key's value equals its own constant name, so the group's keys are
         * unique; renaming a value leaves anything stored under the old string unread.
         */
        const val PREF_USER_TOKEN = "PREF_USER_TOKEN"
        const val PREF_USER_DASHBOARD_LINK = "PREF_USER_DASHBOARD_LINK"
        const val PREF_USER_DASHBOARD_VIDEO_LINK = "PREF_USER_DASHBOARD_VIDEO_LINK"
        const val PREF_USER_DASHBOARD_VIDEO_LINK_TITLE = "PREF_USER_DASHBOARD_VIDEO_LINK_TITLE"
        const val PREF_USER_TRAVEL_HOMEPAGE_LINK = "PREF_USER_TRAVEL_HOMEPAGE_LINK"
        const val PREF_USER_TIME_ZONE = "PREF_USER_TIME_ZONE"
        const val PREF_GUEST_PASS_SSO_LINK = "PREF_GUEST_PASS_SSO_LINK"
        const val PREF_USER_MWR_LIFE_MEMBER_ID = "PREF_USER_MWR_LIFE_MEMBER_ID"
        const val PREF_USER_MWR_LIFE_MEMBER_STATUS = "PREF_USER_MWR_LIFE_MEMBER_STATUS"
        const val PREF_DEVICE_TOKEN = "PREF_DEVICE_TOKEN"
        const val PREF_TRAVEL_CREDIT_SSO_LINK = "PREF_TRAVEL_CREDIT_SSO_LINK"
        const val PREF_USER_FIRST_NAME = "PREF_USER_FIRST_NAME"
        const val PREF_USER_LAST_NAME = "PREF_USER_LAST_NAME"
        const val PREF_USER_MEMBER_TYPE = "PREF_USER_MEMBER_TYPE"
        const val PREF_USER_EMAIL = "PREF_USER_EMAIL"
        const val PREF_USER_PHONE_NO = "PREF_USER_PHONE_NO"
        const val PREF_USER_COUNTRY_ID = "PREF_USER_COUNTRY_ID"
        const val PREF_USER_PROFILE_IMAGE = "PREF_USER_PROFILE_IMAGE"
        const val PREF_SSO_TOKEN = "PREF_SSO_TOKEN"
        const val PREF_SELECTED_LANG_ID = "PREF_SELECTED_LANG_ID"

        //Save data of bundle
        const val PASS_DATA = "PASS_DATA"

        // Screens
        const val SCREEN_PRE_LOADER = "Preloader"
        /**
         * Screen labels mix case and contain spaces, unlike the snake_case keys below, and String
         * equality is case-sensitive, so "Forgot password" never equals "Forgot Password".
         */
        const val SCREEN_LOGIN = "Login"
        const val SCREEN_NEWS = "Media"
        const val SCREEN_DASHBOARD = "Dashboard"
        const val SCREEN_FORGOT_PASSWORD = "Forgot password"
        const val SCREEN_SIDE_MENU = "Side Menu"
        const val SCREEN_MY_RESERVATION = "My Reservations"
        const val SCREEN_BOOK_TRAVEL = "Book Travel"
        const val SCREEN_SHARE_GUEST_PASS = "Share Guest Pass"


        // Preloader
        const val KEY_PRE_LOADER_WELCOME_TO = "welcome_to"
        const val KEY_PRE_LOADER_START  = "start"

        // Login
        const val KEY_LOGIN_EMAIL = "email"
        const val KEY_LOGIN_PASSWORD = "password"
        const val KEY_LOGIN_LOGIN = "login"
        const val KEY_LOGIN_FORGOT_PASSWORD_TITLE = "forgot_password_login"

        // Forgot Password
        const val KEY_FORGOT_PASSWORD_TITLE  = "forgot_password"
        const val KEY_FORGOT_PASSWORD_INFORMATION = "enter_your_email_address_and_your_password_will_be_sent_to_you"
        /**
         * The constant's name and value differ: any lookup through it asks for "submit".
         */
        const val KEY_FORGOT_PASSWORD_START_BUTTON_TITLE = "submit"

        // Dashboard
        const val KEY_DASHBOARD_CONGRATULATIONS = "congratulations"
        const val KEY_DASHBOARD_YOU_HAVE_A_NEW = "you_have_a_new"
        const val KEY_DASHBOARD_MEMBERSHIP = "membership"
        const val KEY_DASHBOARD_SOCIAL = "social"
        /**
         * Same value as KEY_NEWS_TITLE. KEY_DASHBOARD_MY_RESERVATIONS and KEY_MY_RESERVATION_TITLE
         * likewise share "my_reservations", so a lookup through either returns the same entry.
         */
        const val KEY_DASHBOARD_NEWS = "news"
        const val KEY_DASHBOARD_MY_RESERVATIONS = "my_reservations"
        const val KEY_DASHBOARD_DETAILS = "details"
        const val KEY_DASHBOARD_TRAVEL_CREDITS = "travel_credits"
        const val KEY_DASHBOARD_LOYALTY_POINTS = "loyalty_points"
        const val KEY_DASHBOARD_TOTAL_SAVINGS = "total_savings"
        const val KEY_DASHBOARD_BOOK_TRAVEL = "book_travel"
        /**
         * Equals KEY_SHARE_GUEST_PASS_TITLE, and KEY_DASHBOARD_BOOK_TRAVEL equals
         * KEY_BOOK_TRAVEL_BOOK_TRAVEL, so these pairs cannot show different text per screen.
         */
        const val KEY_DASHBOARD_SHARE_GUEST_PASS = "share_guest_pass"
        const val KEY_DASHBOARD_GUEST_MEMBER = "guest_member"
        const val KEY_DASHBOARD_GUEST_MEMBER_BOOKING = "guest_member_booking"



        // Share guest pass
        const val KEY_SHARE_GUEST_PASS_TITLE = "share_guest_pass"
        const val KEY_SHARE_GUEST_PASS_INFORMATION = "guest_pass_codes_provide_free_limited_access_to_the_travel_advantage"
        const val KEY_SHARE_GUEST_PASS_AVAILABLE = "available"
        const val KEY_SHARE_GUEST_PASS_PENDING = "pending"
        const val KEY_SHARE_GUEST_PASS_REDEEMED = "redeemed"
        const val KEY_SHARE_GUEST_PASS_REDEEM_CODE_AT = "redeem_codes_at"

        // Book Travel
        const val KEY_BOOK_TRAVEL_BOOK_TRAVEL = "book_travel"
        const val KEY_BOOK_TRAVEL_FLASH_DEALS = "flash_deals"
        const val KEY_BOOK_TRAVEL_CRUISES = "cruises"
        const val KEY_BOOK_TRAVEL_HOTELS = "hotels"
        const val KEY_BOOK_TRAVEL_RESORTS = "resorts"
        const val KEY_BOOK_TRAVEL_FLIGHTS = "flights"
        const val KEY_BOOK_TRAVEL_TRAINS = "trains"
        const val KEY_BOOK_TRAVEL_BUNDLES = "bundles"
        const val KEY_BOOK_TRAVEL_LIFE_EXPERIENCE = "life_experience"
        /**
         * These values don't follow the constant names: CAR_RENTALS holds "cars" and
         * VACATION_RENTALS holds "stays", so a search for the value by the name's wording misses
         * them.
         */
        const val KEY_BOOK_TRAVEL_CAR_RENTALS = "cars"
        const val KEY_BOOK_TRAVEL_VACATION_RENTALS = "stays"
        const val KEY_BOOK_TRAVEL_TRANSFERS = "transfers"
        const val KEY_BOOK_TRAVEL_ACTIVITIES = "activities"
        const val KEY_BOOK_TRAVEL_LIFESTYLE = "lifestyle"

        // Book Travel Menu
        const val BOOK_TRAVEL_ALL_DATA = "book_travel_data"
        /**
         * These title-case labels are separate from the KEY_BOOK_TRAVEL_ keys and don't match them
         * by spelling: BOOK_TRAVEL_CAR is "Car", while the key is "cars". Matching one set to the
         * other needs an explicit pairing. BOOK_TRAVEL_ALL_DATA alone is snake_case.
         */
        const val BOOK_TRAVEL_FLASH_DEAL = "Flash Deal"
        const val BOOK_TRAVEL_CRUISES = "Cruises"
        const val BOOK_TRAVEL_HOTEL = "Hotel"
        const val BOOK_TRAVEL_RESORTS = "Resorts"
        const val BOOK_TRAVEL_FLIGHTS = "Flight"
        const val BOOK_TRAVEL_TRAIN = "Train"
        const val BOOK_TRAVEL_BUNDLES = "Bundles"
        const val BOOK_TRAVEL_LIFE_EXPERIENCE = "Life Experiences"
        const val BOOK_TRAVEL_CAR = "Car"
        const val BOOK_TRAVEL_STAYS = "Stays"
        const val BOOK_TRAVEL_TRANSFERS = "Transfers"
        const val BOOK_TRAVEL_ACTIVITIES = "Activities"
        const val BOOK_TRAVEL_LIFESTYLE = "Lifestyle"

        // News
        const val KEY_NEWS_TITLE = "news"
        const val KEY_NEWS_NO_NEWS = "no_news_available"


        // My Reservation
        const val KEY_MY_RESERVATION_TITLE = "my_reservations"
        /**
         * Twelve month keys follow, jan through dec in calendar order. KEY_MY_RESERVATION_PENDING
         * shares "pending" with KEY_SHARE_GUEST_PASS_PENDING, and KEY_MY_RESERVATION_DETAILS
         * shares "details" with KEY_DASHBOARD_DETAILS.
         */
        const val KEY_MY_RESERVATION_NO_RESERVATION = "no_reservations_available"
        const val KEY_MY_RESERVATION_JAN = "jan"
        const val KEY_MY_RESERVATION_FEB = "feb"
        const val KEY_MY_RESERVATION_MAR = "mar"
        const val KEY_MY_RESERVATION_APR = "apr"
        const val KEY_MY_RESERVATION_MAY = "may"
        const val KEY_MY_RESERVATION_JUN = "jun"
        const val KEY_MY_RESERVATION_JUL = "jul"
        const val KEY_MY_RESERVATION_AUG = "aug"
        const val KEY_MY_RESERVATION_SEP = "sep"
        const val KEY_MY_RESERVATION_OCT = "oct"
        const val KEY_MY_RESERVATION_NOV = "nov"
        const val KEY_MY_RESERVATION_DEC = "dec"
        const val KEY_MY_RESERVATION_ACTIVE = "active"
        const val KEY_MY_RESERVATION_PENDING = "pending"
        const val KEY_MY_RESERVATION_DETAILS = "details"


        // Side Menu
        const val KEY_SIDE_MENU_AT = "at"
        /**
         * KEY_SIDE_MENU_EMAIL equals KEY_LOGIN_EMAIL, and KEY_SIDE_MENU_MEMBERSHIP equals
         * KEY_DASHBOARD_MEMBERSHIP.
         */
        const val KEY_SIDE_MENU_MESSAGES = "messages"
        const val KEY_SIDE_MENU_CONTENT_UPDATE = "content_updates"
        const val KEY_SIDE_MENU_SETTINGS = "settings"
        const val KEY_SIDE_MENU_LANGUAGE = "language"
        const val KEY_SIDE_MENU_VERSION = "version"
        const val KEY_SIDE_MENU_MY_ACCOUNT = "my_account"
        const val KEY_SIDE_MENU_LOGOUT = "logout"
        const val KEY_SIDE_MENU_ARE_YOU_SURE_WANT_TO_LOGOUT = "are_you_sure_want_to_logout"
        const val KEY_SIDE_MENU_SUPPORT = "support"
        const val KEY_SIDE_MENU_MEMBERSHIP = "membership"
        const val KEY_SIDE_MENU_PHONE = "phone"
        const val KEY_SIDE_MENU_EMAIL = "email"
        const val KEY_SIDE_MENU_READ_MESSAGE = "read_message"
        const val KEY_SIDE_MENU_UNREAD_MESSAGE = "unread_message"
        const val KEY_SIDE_MENU_NOTIFICATION = "notifications"
        const val KEY_SIDE_MENU_MESSAGES_NOT_FOUND = "messages_not_found"


        /**
         * Nine support keys, one per country except the combined us_ca.
         */
        const val KEY_SUPPORT_COLOMBIA = "colombia"
        const val KEY_SUPPORT_BELGIUM = "belgium"
        const val KEY_SUPPORT_PERU = "peru"
        const val KEY_SUPPORT_GERMANY = "germany"
        const val KEY_SUPPORT_US_CA = "us_ca"
        const val KEY_SUPPORT_PORTUGAL = "portugal"
        const val KEY_SUPPORT_FRANCE = "france"
        const val KEY_SUPPORT_SPAIN = "spain"
        const val KEY_SUPPORT_ITALY = "italy"

        //Key If App opens via Notification
        var CONST_NOTIFICATION_CONNECTION: String? = "VYZEO_BROADCAST_NOTIFICATION"
        var CONST_IS_FROM_NOTIFICATION = "savvy_isfrom_notification"
        var CONST_NOTIFICATION_TITLE = "notification_title"
        var CONST_NOTIFICATION_BODY = "notification_body"
        var CONST_NOTIFICATION_DATA = "notification_data"
        var CONST_NOTIFICATION_IS_MESSAGE_VIEW = "notification_is_message_view"
        var CONST_NOTIFICATION_TYPE = "notification_type"
        var CONST_NOTIFICATION_MESSAGE_VIEW_LINK = "message_view_link"

        /**
         * Two more storage keys, declared const val and following the PREF_ pattern where the
         * value equals the name.
         */
        const val PREF_IS_SHOW_BOOKING_POPUP = "PREF_IS_SHOW_BOOKING_POPUP"
        const val PREF_IS_SHOW_CONGRATULATIONS_POPUP = "PREF_IS_SHOW_CONGRATULATIONS_POPUP"


        //key for notification
        var MESSAGE_MESSAGE_VIEW : String = "message_view"
        var MESSAGE_CORPORATE_ALERT : String = "corporate_alert"
        var MESSAGE_ENROLLMENT_VIEW : String = "enrollment_view"
        var MESSAGE_MEDIA_VIEW : String = "media_view"
        var MEDIA_URL : String = "media_url"
        var MEDIA_TITLE : String = "media_title"

        //Share guest pass
        const val CONST_SOCIAL_LINK = "https://www.facebook.com/example.page/"

        //Dashboard disabled
        const val PREF_IS_DISABLED_DASHBOARD = "PREF_IS_DISABLED_DASHBOARD"
    }
}
