/*
 * Runs the member dashboard screen: it reads optional notification extras, styles the tiles from
 * the stored member type, and then reacts to dashboard, link and translation data published by
 * DashboardViewModel. Each response is shown on screen and also written to app preferences, and
 * the click handlers and later calls read those stored values back. Preference flags connect the
 * steps: the details observer sets the popup and disabled-dashboard flags, then calls
 * checkAndShowBookingPopups and makeDashboardEnabledDisabled, which read and clear them.
 * Translation rows from the local database relabel the tiles and fill the popup texts. onResume
 * requests fresh details on every return to the screen, so preferences written by one response
 * shape the screen shown before the next response arrives.
 */
package com.zaltalor.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.zaltalor.base.BaseActivity
import com.zaltalor.base.MyApplication
import com.zaltalor.databinding.ActivityDashboardBinding
import com.zaltalor.ui.viewmodel.DashboardViewModel
import com.zaltalor.utils.AppConstants
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.setSafeOnClickListener
import com.zaltalor.R

/**
 * Most state lives in app preferences rather than in fields, so values survive recreate() and
 * later launches. The fields hold only launch extras, a member-type snapshot and translated popup
 * texts.
 */
class ActivityDashboard : BaseActivity() {

    /**
     * Assigned once in onCreate before anything else touches it; any access before that throws
     * because it is lateinit.
     */
    private lateinit var activityDashboardBinding: ActivityDashboardBinding

    /**
     * Public and lateinit; it stays unset until onCreate has run.
     */
    lateinit var dashboardViewModel: DashboardViewModel

    /**
     * True only when the launch intent carries the notification flag set to true; the four
     * notification fields below are filled only in that case.
     */
    private var isFromBackgroundNotification = false

    /**
     * Filled from string resources in onCreate, independent of any server data.
     */
    private var strLoyaltyPoints = ""
    private var strTravelCredits = ""
    private var strTotalSavings = ""

    /**
     * These popup texts start empty and are filled only by Dashboard translation rows in
     * fetchAndSetLanguageData. If a popup is shown before translations arrive,
     * showNewBookingDialog receives empty strings.
     */
    private var strCongratulations = ""
    private var strYouHaveANew = ""
    private var strGuestMemberBooking = ""
    private var strGuestMember = ""
    private var strDetails = ""
    /**
     * Snapshot of the stored member type taken in onCreate. The details observer compares it with
     * the current preference and calls recreate() when they differ.
     */
    private var strUserType = ""


    /**
     * A missing extra becomes the text "null", not an empty string, because the nullable result of
     * getStringExtra is passed through toString().
     */
    private var stringNotificationData = ""
    private var sStringIsMessageView = ""
    private var stringNotificationType = ""
    private var stringMessageViewLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast assumes putContentView returns the generated binding for activity_dashboard;
        // any other binding type throws ClassCastException here.
        activityDashboardBinding =
            this.putContentView(R.layout.activity_dashboard) as ActivityDashboardBinding

        setTheme()

        // The view model is scoped to this activity, so the observers below attach to the same
        // instance that the onResume fetch uses.
        dashboardViewModel = ViewModelProviders.of(this)[DashboardViewModel::class.java]

        // Hands the view model to the layout's data-binding variable, so expressions in the layout
        // can read it.
        activityDashboardBinding.dashboardViewModel = dashboardViewModel

        // The base toolbar is reused with the back arrow hidden and the drawer icon shown, because
        // the dashboard is the top screen.
        initToolbar()
        findViewById<Toolbar>(R.id.base_activity_toolbar).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.base_activity_toolbar_imageview_back).visibility = View.GONE
        findViewById<ImageView>(R.id.base_activity_toolbar_imageview_drawer).visibility =
            View.VISIBLE

        // A launch with no extras at all skips this block, leaving the flag false and every
        // notification string empty.
        if (intent.extras != null) {
            isFromBackgroundNotification =
                intent.getBooleanExtra(AppConstants.CONST_IS_FROM_NOTIFICATION, false)
            if (isFromBackgroundNotification) {
                stringNotificationData =
                    intent.getStringExtra(AppConstants.CONST_NOTIFICATION_DATA).toString()
                sStringIsMessageView =
                    intent.getStringExtra(AppConstants.CONST_NOTIFICATION_IS_MESSAGE_VIEW)
                        .toString()
                stringNotificationType =
                    intent.getStringExtra(AppConstants.CONST_NOTIFICATION_TYPE).toString()
                stringMessageViewLink =
                    intent.getStringExtra(AppConstants.CONST_NOTIFICATION_MESSAGE_VIEW_LINK)
                        .toString()
            }
        }

        // A missing preference is stored as the text "null" here, while the later comparisons read
        // the raw preference. A missing type therefore still differs from this snapshot.
        strUserType = appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").toString()

        strLoyaltyPoints = resources.getString(R.string.text_dashboard_loyalty_points)
        strTravelCredits = resources.getString(R.string.text_dashboard_travel_credits)
        strTotalSavings = resources.getString(R.string.text_dashboard_total_savings)

        // Styles the tiles from whatever member type is already stored, before any server response
        // arrives.
        setIconsAccordingMemberType()

        appPermissions.checkPermissions()

        // An empty string means no error, so only non-empty values reach showMessage.
        dashboardViewModel.strError.observe(this, { error ->
            if (error != "") {
                showMessage(error)
            }
        })

        // Same empty-string rule as above; a non-empty value is passed on as the message for
        // alreadyLoginWithOtherDevice.
        dashboardViewModel.strAlreadyLoginWithOtherDevice.observe(this, { error ->
            if (error != "") {
                alreadyLoginWithOtherDevice(error)
            }
        })

        // A null value is ignored, so progress shows only on true and hides only on false.
        dashboardViewModel.isShowProgress.observe(this, { show ->
            if (show != null) {
                if (show) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        })

        // Stores the whole links response as JSON under "book_travel_data", then stores one
        // preference per link, keyed by its module_name. For example, a link whose module_name is
        // "Hotel" becomes the value that the Book Travel click reads for member type "4".
        // Duplicate module names overwrite each other, and the last one wins. An empty list writes
        // nothing and keeps the old values.
        dashboardViewModel.modelResponseBookTravelLinks.observe(
            this
        ) { response ->
            if (response != null) {
                if (response.links.isNotEmpty()) {
                    val gson = Gson()
                    val json = gson.toJson(response)
                    appPreferences.writeSharedPreferencesString("book_travel_data", json)

                    for (data in response.links) {
                        appPreferences.writeSharedPreferencesString(
                            data.module_name,
                            data.live_link_to_redirect
                        )
                    }
                }

            }
        }

        dashboardViewModel.modelResponseDashboardDetails.observe(
            this
        ) { response ->
            if (response != null) {
                // The toolbar and icons are re-applied on every response, so they follow whatever
                // member type is stored at that moment.
                initToolbar()
                setIconsAccordingMemberType()
                // Null, "" and "0" all display as "0 "; any other value is shown with a trailing
                // space, for example "120" becomes "120 ".
                if (response.data.loyalty_points != null &&
                    response.data.loyalty_points != "" &&
                    response.data.loyalty_points != "0" &&
                    response.data.loyalty_points.isNotEmpty()
                ) {
                    findViewById<CustomTextView>(R.id.activity_dashboard_textview_loyalty_points).text =
                        response.data.loyalty_points + " "
                } else {
                    findViewById<CustomTextView>(R.id.activity_dashboard_textview_loyalty_points).text =
                        "0 "
                }

                // The value is prefixed with "$", so "35.50" shows as "$35.50", and an empty value
                // falls back to "$0".
                if (response.data.total_saving.isNotEmpty()) {
                    findViewById<CustomTextView>(R.id.activity_dashboard_textview_total_savings).text =
                        "$" + response.data.total_saving

                } else {
                    findViewById<CustomTextView>(R.id.activity_dashboard_textview_total_savings).text =
                        "$0"
                }

                // Shown exactly as received; only an empty string is replaced by "0".
                if (response.data.travel_credit.isNotEmpty()) {
                    findViewById<CustomTextView>(R.id.activity_dashboard_textview_travel_credits).text =
                        response.data.travel_credit
                } else {
                    findViewById<CustomTextView>(R.id.activity_dashboard_textview_travel_credits).text =
                        "0"
                }

                // Types "1" and "4" hide the loyalty row again after the values are set, matching
                // setIconsAccordingMemberType.
                if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "1" || appPreferences.getAppPrefString(
                        "PREF_USER_MEMBER_TYPE"
                    ) == "4"
                ) {
                    findViewById<LinearLayout>(R.id.activity_dashboard_linear_loyalty_points).visibility =
                        View.GONE
                }

                // The response can only set the popup flags to "1". They are reset to "0" only
                // after checkAndShowBookingPopups shows the dialog, so a flag stays pending across
                // responses until it has been shown once.
                if (response.is_booking_popup == "1") {
                    appPreferences.writeSharedPreferencesString("PREF_IS_SHOW_BOOKING_POPUP", "1")
                }

                if (response.is_congrats_popup == "1") {
                    appPreferences.writeSharedPreferencesString(
                        "PREF_IS_SHOW_CONGRATULATIONS_POPUP",
                        "1"
                    )
                }

                // These links and the SSO token are overwritten on every response, even with empty
                // values. The video link saved here is read by the video tile and by the embed
                // check at the end of the next onCreate.
                appPreferences.writeSharedPreferencesString("PREF_TRAVEL_CREDIT_SSO_LINK", response.travel_credit_sso_link)
                appPreferences.writeSharedPreferencesString("PREF_GUEST_PASS_SSO_LINK", response.guestpass_sso_link)
                appPreferences.writeSharedPreferencesString("PREF_USER_DASHBOARD_VIDEO_LINK", response.dashbord_video_link)
                appPreferences.writeSharedPreferencesString("PREF_USER_DASHBOARD_VIDEO_LINK_TITLE", response.dashbord_video_title)
                appPreferences.writeSharedPreferencesString("PREF_SSO_TOKEN", response.sso_token)
                appPreferences.writeSharedPreferencesString("PREF_USER_DASHBOARD_LINK", response.dashbord_link)
                appPreferences.writeSharedPreferencesString("PREF_USER_TRAVEL_HOMEPAGE_LINK",
                    response.travel_homepage)

                // The disabled state is decided only when both fields are non-empty. Status "1"
                // enables the dashboard. Any other status with a reservation count above zero
                // disables it: for example, status "0" with is_reservation "2" writes "1". With a
                // count of "0" or less, all preferences are cleared and the app restarts at
                // ActivityPreLoader. is_reservation must be an integer string, because toInt()
                // throws otherwise.
                if (response.mwr_life_member_status.isNotEmpty() && response.is_reservation.isNotEmpty()) {
                    if (response.mwr_life_member_status != "1") {
                        if (response.is_reservation.toInt() > 0) {
                            appPreferences.writeSharedPreferencesString(
                                "PREF_IS_DISABLED_DASHBOARD", "1"
                            )
                        } else {
                            appPreferences.clearAllPrefData()
                            val intent = Intent(this, ActivityPreLoader::class.java)
                            // finishAffinity removes this task's activities, so ActivityPreLoader
                            // becomes the only screen and back cannot return to the dashboard.
                            finishAffinity()
                            startActivity(intent)
                        }
                    } else {
                        appPreferences.writeSharedPreferencesString(
                            "PREF_IS_DISABLED_DASHBOARD", "0"
                        )
                    }

                    // Runs in every branch, including after preferences were cleared. With no
                    // stored flag, makeDashboardEnabledDisabled falls into its enabled branch.
                    makeDashboardEnabledDisabled()
                    makeDashboardEnabledDisabledBase()
                }

                // Runs after the popup flags from this response are written, so a popup requested
                // by this response is shown during the same callback.
                checkAndShowBookingPopups()

                // The !! throws if the member type preference is missing. If the stored type no
                // longer matches the onCreate snapshot, recreate() rebuilds the screen. For
                // example, snapshot "2" and stored "3" restart the activity, so onCreate styles it
                // as type "3".
                val strMemberTypePref =
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")!!
                if (strMemberTypePref != strUserType) {
                    recreate()
                }
            }
        }

        dashboardViewModel.modelResponseFetchTranslation.observe(
            this
        ) { response ->
            if (response != null) {
                // Deleting before inserting replaces the whole table with the server copy, so no
                // stale labels remain. fetchAndSetLanguageData then reapplies the Dashboard
                // labels.
                appDatabase.translationDao().deleteTranslationData()
                appDatabase.translationDao().insertTranslation(response.translations)
                fetchAndSetLanguageData()
            }
        }

        //Click Handling
        findViewById<CardView>(R.id.activity_dashboard_cardview_book_travel).setSafeOnClickListener {
            // Type "4" opens the stored "Hotel" link in a web view instead of the Book Travel
            // screen. If that link is empty, the tap does nothing, and if the key was never
            // stored, the !! throws.
            if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "4") {
                if (appPreferences.getAppPrefString("Hotel")!!.isNotEmpty()) {
                    gotoWebView(
                        "Book Travel", appPreferences.getAppPrefString("Hotel").toString()
                    )
                }
            } else {
                val intent = Intent(this, ActivityBookTravel::class.java)
                startActivity(intent)
            }
        }

        findViewById<CardView>(R.id.activity_dashboard_cardview_news).setSafeOnClickListener {
            val intent = Intent(this, ActivityNews::class.java)
            startActivity(intent)
        }

        findViewById<CardView>(R.id.activity_dashboard_cardview_reservation).setSafeOnClickListener {
            val intent = Intent(this, ActivityReservationCalender::class.java)
            startActivity(intent)
        }

        // The page title is taken from the social tile's current label, which translations may
        // have replaced. The page address is fixed in code.
        findViewById<CardView>(R.id.activity_dashboard_cardview_social).setSafeOnClickListener {
            val intent = Intent(this, ActivityWebView::class.java)
            intent.putExtra(
                "strTitle",
                findViewById<CustomTextView>(R.id.activity_dashboard_textview_social).text.toString()
            )
            intent.putExtra(
                "strLink",
                "https://www.facebook.com/OfficialZaltaLor/"
            )
            startActivity(intent)
        }

        findViewById<CardView>(R.id.activity_dashboard_cardview_share_guest_pass).setSafeOnClickListener {
            val intent = Intent(this, ActivityShareGuestPass::class.java)
            startActivity(intent)
        }

        // Opens the stored video link with an empty title; the tap is ignored when no link has
        // been stored.
        findViewById<CardView>(R.id.activity_dashboard_cardview_guest_pass_video).setSafeOnClickListener {
            if (appPreferences.getAppPrefString("PREF_USER_DASHBOARD_VIDEO_LINK")
                    .toString() != ""
            ) {
                gotoWebView(
                    "", appPreferences.getAppPrefString("PREF_USER_DASHBOARD_VIDEO_LINK").toString()
                )
            }
        }

        // The inline player is set up only here in onCreate, and only when the stored video link
        // is non-empty and contains the expected host name. A link saved by a later response
        // therefore appears in the player only after the next onCreate, for example after
        // recreate().
        if (appPreferences.getAppPrefString("PREF_USER_DASHBOARD_VIDEO_LINK")
                .toString().isNotEmpty()
        ) {
            if (appPreferences.getAppPrefString("PREF_USER_DASHBOARD_VIDEO_LINK")!!
                    .contains("mwrlife.wistia.com")
            ) {
                configureWebView(
                    appPreferences.getAppPrefString("PREF_USER_DASHBOARD_VIDEO_LINK").toString()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume, the first included, fetches, but only when a connection is available.
        if (MyApplication.isInternetAvailable()) {
            dashboardViewModel.fetchDashboardDetails()
        }
        // Reapplies stored translations and the stored disabled flag right away, so the tiles
        // reflect saved state before any network response.
        fetchAndSetLanguageData()
        makeDashboardEnabledDisabled()
    }

    /**
     * An open drawer on the END side is closed first; only with the drawer closed does back show
     * the exit dialog.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(GravityCompat.END)) {
            findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                GravityCompat.END
            )
        } else {
            showExitDialog()
        }
    }

    /**
     * Picks one icon set per stored member type: "1" and "4" hide the loyalty row, while "2" and
     * "3" show it. An empty type gets the same icons as "2". A non-empty value other than "1" to
     * "4" changes nothing, and a missing preference throws at the !!.
     */
    private fun setIconsAccordingMemberType() {
        val strMemberTypePref = appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")!!
        if (strMemberTypePref.isNotEmpty()) {
            if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "1") {
                findViewById<LinearLayout>(R.id.activity_dashboard_linear_loyalty_points).visibility =
                    View.GONE

                findViewById<ImageView>(R.id.activity_dashboard_imageview_loyalty_points).setImageResource(
                    R.drawable.ic_coin_vip
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_total_credit).setImageResource(
                    R.drawable.ic_star_vip
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_total_savings).setImageResource(
                    R.drawable.ic_save_vip
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_book_travel).setImageResource(
                    R.drawable.ic_passport_vip
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_my_reservations).setImageResource(
                    R.drawable.ic_event_vip
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_social).setImageResource(
                    R.drawable.ic_like_vip
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_news).setImageResource(
                    R.drawable.ic_news_admin_vip
                )
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "2") {
                findViewById<LinearLayout>(R.id.activity_dashboard_linear_loyalty_points).visibility =
                    View.VISIBLE

                findViewById<ImageView>(R.id.activity_dashboard_imageview_loyalty_points).setImageResource(
                    R.drawable.ic_coin
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_total_credit).setImageResource(
                    R.drawable.ic_star
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_total_savings).setImageResource(
                    R.drawable.ic_save
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_book_travel).setImageResource(
                    R.drawable.ic_passport
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_my_reservations).setImageResource(
                    R.drawable.ic_event
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_social).setImageResource(
                    R.drawable.ic_like
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_news).setImageResource(
                    R.drawable.ic_news_admin
                )
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "3") {
                findViewById<LinearLayout>(R.id.activity_dashboard_linear_loyalty_points).visibility =
                    View.VISIBLE

                findViewById<ImageView>(R.id.activity_dashboard_imageview_loyalty_points).setImageResource(
                    R.drawable.ic_coin_elite
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_total_credit).setImageResource(
                    R.drawable.ic_star_elite
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_total_savings).setImageResource(
                    R.drawable.ic_save_elite
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_book_travel).setImageResource(
                    R.drawable.ic_passport_elite
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_my_reservations).setImageResource(
                    R.drawable.ic_event_elite
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_social).setImageResource(
                    R.drawable.ic_like_elite
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_news).setImageResource(
                    R.drawable.ic_news_admin_elite
                )
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "4") {
                // Type "4" leaves the loyalty icon unchanged because its row is hidden.
                findViewById<LinearLayout>(R.id.activity_dashboard_linear_loyalty_points).visibility =
                    View.GONE

                findViewById<ImageView>(R.id.activity_dashboard_imageview_total_credit).setImageResource(
                    R.drawable.ic_star_guest
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_total_savings).setImageResource(
                    R.drawable.ic_save_guest
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_book_travel).setImageResource(
                    R.drawable.ic_passport_guest
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_my_reservations).setImageResource(
                    R.drawable.ic_event_guest
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_social).setImageResource(
                    R.drawable.ic_like_guest
                )
                findViewById<ImageView>(R.id.activity_dashboard_imageview_news).setImageResource(
                    R.drawable.ic_news_admin_guest
                )
            }
        } else {
            findViewById<LinearLayout>(R.id.activity_dashboard_linear_loyalty_points).visibility =
                View.VISIBLE

            findViewById<ImageView>(R.id.activity_dashboard_imageview_loyalty_points).setImageResource(
                R.drawable.ic_coin
            )
            findViewById<ImageView>(R.id.activity_dashboard_imageview_total_credit).setImageResource(
                R.drawable.ic_star
            )
            findViewById<ImageView>(R.id.activity_dashboard_imageview_total_savings).setImageResource(
                R.drawable.ic_save
            )
            findViewById<ImageView>(R.id.activity_dashboard_imageview_book_travel).setImageResource(
                R.drawable.ic_passport
            )
            findViewById<ImageView>(R.id.activity_dashboard_imageview_my_reservations).setImageResource(
                R.drawable.ic_event
            )
            findViewById<ImageView>(R.id.activity_dashboard_imageview_social).setImageResource(
                R.drawable.ic_like
            )
            findViewById<ImageView>(R.id.activity_dashboard_imageview_news).setImageResource(
                R.drawable.ic_news_admin
            )
        }
    }

    /**
     * Observes every translation row and uses only those with screen_name "Dashboard". Tile labels
     * are written straight to views; the popup texts go into fields for checkAndShowBookingPopups.
     * The observer runs again whenever the observed data changes, and keys with no matching branch
     * are ignored.
     */
    private fun fetchAndSetLanguageData() {
        appDatabase.translationDao().getAllTranslation().observe(
            this
        ) { dashboardTranslationData ->
            if (dashboardTranslationData != null) {
                // A null or empty list leaves the layout's default labels in place.
                if (dashboardTranslationData.isNotEmpty()) {
                    for (data in dashboardTranslationData) {
                        if (data.screen_name == "Dashboard") {
                            if (data.label_key == "loyalty_points") {
                                findViewById<CustomTextView>(R.id.activity_dashboard_textview_loyalty_points_title).text =
                                    data.label_translation
                            }

                            if (data.label_key == "travel_credits") {
                                findViewById<CustomTextView>(R.id.activity_dashboard_textview_travel_credits_title).text =
                                    data.label_translation
                            }

                            if (data.label_key == "total_savings") {
                                findViewById<CustomTextView>(R.id.activity_dashboard_textview_travel_total_savings_title).text =
                                    data.label_translation
                            }

                            if (data.label_key == "book_travel") {
                                findViewById<CustomTextView>(R.id.activity_dashboard_textview_book_travel).text =
                                    data.label_translation
                            }

                            if (data.label_key == "my_reservations") {
                                findViewById<CustomTextView>(R.id.activity_dashboard_textview_my_reservations).text =
                                    data.label_translation
                            }

                            if (data.label_key == "social") {
                                findViewById<CustomTextView>(R.id.activity_dashboard_textview_social).text =
                                    data.label_translation
                            }

                            if (data.label_key == "news") {
                                findViewById<CustomTextView>(R.id.activity_dashboard_textview_news).text =
                                    data.label_translation
                            }

                            if (data.label_key == "share_guest_pass") {
                                findViewById<CustomTextView>(R.id.activity_dashboard_textview_share_guest_pass).text =
                                    data.label_translation
                            }

                            // This label sits in the shared base toolbar, not in the dashboard
                            // layout.
                            if (data.label_key == "membership") {
                                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_membership_title).text =
                                    data.label_translation
                            }

                            // These five keys set fields rather than views; their effect appears
                            // only the next time a popup is shown.
                            if (data.label_key == "congratulations") {
                                strCongratulations = data.label_translation
                            }

                            if (data.label_key == "you_have_a_new") {
                                strYouHaveANew = data.label_translation
                            }

                            if (data.label_key == "guest_member_booking") {
                                strGuestMemberBooking = data.label_translation
                            }

                            if (data.label_key == "guest_member") {
                                strGuestMember = data.label_translation
                            }

                            if (data.label_key == "details") {
                                strDetails = data.label_translation
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Embeds the video inline by building HTML around the code taken from the link's last path
     * segment.
     */
    private fun configureWebView(strVideoLink: String) {
        // The code is everything after the last "/". For example, a link ending in
        // "/medias/abc123" gives "abc123". A link with no "/" gives -1 + 1 = 0, so the whole
        // string is used.
        val startIndex = strVideoLink.lastIndexOf("/") + 1
        val strVideoCode = strVideoLink.substring(startIndex)

        // The same code goes into the script source, the embed class and the preview image. The
        // 56.25% top padding equals 9/16, which keeps the player at a 16:9 ratio as its width
        // changes.
        val jsURL =
            "<script src='https://fast.wistia.com/embed/medias/$strVideoCode" +
                    ".jsonp' async></script><script " + "src='https://fast.wistia.com/assets/external/E" + "-v1.js' " +
                    "async></script><div class='wistia_responsive_padding' style='padding:56.25% 0 0 0;position:relative;'><div " +
                    "class='wistia_responsive_wrapper' style='height:100%;left:0;position:absolute;top:0;width:100%;'><div " + "" +
                    "class='wistia_embed wistia_async_$strVideoCode videoFoam=true' style='height:100%;position:relative;width:100%'><div " +
                    "class='wistia_swatch' " + "style='height:100%;left:0;opacity:0;overflow:hidden;position:absolute;top:0;transition:opacity 200ms;width:100%;'><img " +
                    "src='https://fast.wistia.com/embed/medias/$strVideoCode/swatch' style='filter:blur(5px);height:100%;object-fit:contain;width:100%;' alt='' " +
                    "aria-hidden='true' onload='this.parentNode.style.opacity=1;' /></div></div></div></div>"

        // The posted block runs later on the main thread, so every setting below is already
        // applied when the HTML loads.
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).post {
            findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).loadData(
                jsURL,
                "text/html",
                "utf-8"
            )
        }

        // The embed relies on scripts and DOM storage, so both must be enabled before the posted
        // load runs.
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.domStorageEnabled =
            true

        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.javaScriptEnabled =
            true
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.javaScriptCanOpenWindowsAutomatically =
            true

        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.setSupportZoom(
            true
        )
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.allowUniversalAccessFromFileURLs =
            true
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.allowFileAccessFromFileURLs =
            true
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.builtInZoomControls =
            true
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.setDefaultZoom(
            WebSettings.ZoomDensity.FAR
        )
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.displayZoomControls =
            true

        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.loadWithOverviewMode =
            true
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.setSupportMultipleWindows(
            true
        )

        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.allowContentAccess =
            true
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NORMAL

        // Lets the embedded player start media without waiting for a tap.
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).settings.mediaPlaybackRequiresUserGesture =
            false

        // With a plain WebViewClient set, links opened inside the player load in this WebView
        // rather than being handed to another app.
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).webViewClient =
            WebViewClient()

        // A fully transparent background lets the card behind the player show through while the
        // preview loads.
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).setBackgroundColor(
            0x00000000
        )
        findViewById<WebView>(R.id.activity_dashboard_webview_guest_pass_video).scrollBarStyle =
            View.SCROLLBARS_OUTSIDE_INSET
    }

    /**
     * Shows at most one popup per call, and the booking popup takes priority. A pending
     * congratulations popup waits for a later call. Each flag is reset to "0" right after its
     * dialog is shown. The first argument, "1" or "2", together with the guest member text,
     * selects the dialog variant.
     */
    private fun checkAndShowBookingPopups() {
        if (appPreferences.getAppPrefString("PREF_IS_SHOW_BOOKING_POPUP").toString() == "1") {
            showNewBookingDialog("1", strCongratulations, strYouHaveANew, strGuestMemberBooking, strDetails)
            appPreferences.writeSharedPreferencesString("PREF_IS_SHOW_BOOKING_POPUP", "0")
        } else if (appPreferences.getAppPrefString("PREF_IS_SHOW_CONGRATULATIONS_POPUP")
                .toString() == "1"
        ) {
            showNewBookingDialog("2", strCongratulations, strYouHaveANew, strGuestMember, strDetails)
            appPreferences.writeSharedPreferencesString("PREF_IS_SHOW_CONGRATULATIONS_POPUP", "0")
        }
    }

    /**
     * Flag "1" greys out Book Travel, Social, News and Share Guest Pass, sets their elevation to 0
     * and makes them unclickable, while Reservations stays white and clickable. Any other value,
     * including a missing flag, restores white cards, the default elevation, and green with white
     * text for Share Guest Pass.
     */
    private fun makeDashboardEnabledDisabled() {
        if (appPreferences.getAppPrefString("PREF_IS_DISABLED_DASHBOARD")
                .toString() == "1"
        ) {
            findViewById<CardView>(R.id.activity_dashboard_cardview_book_travel).setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.color_disabled_dashboard)
            )
            findViewById<CardView>(R.id.activity_dashboard_cardview_book_travel).cardElevation =
                0F
            findViewById<CardView>(R.id.activity_dashboard_cardview_book_travel).isClickable = false
            // Only the disabled branch swaps icons. The enabled branch leaves them unchanged, and
            // the normal icons return through setIconsAccordingMemberType, which the details
            // observer runs before this method.
            findViewById<ImageView>(R.id.activity_dashboard_imageview_book_travel).setImageResource(
                R.drawable.ic_travel_disable
            )
            findViewById<CustomTextView>(R.id.activity_dashboard_textview_book_travel).setTextColor(
                ContextCompat.getColor(context, R.color.color_disabled_dashboard_text)
            )

            findViewById<CardView>(R.id.activity_dashboard_cardview_social).setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.color_disabled_dashboard)
            )
            findViewById<CardView>(R.id.activity_dashboard_cardview_social).cardElevation = 0F
            findViewById<CardView>(R.id.activity_dashboard_cardview_social).isClickable = false
            findViewById<ImageView>(R.id.activity_dashboard_imageview_social).setImageResource(
                R.drawable.ic_social_disable
            )
            findViewById<CustomTextView>(R.id.activity_dashboard_textview_social).setTextColor(
                ContextCompat.getColor(context, R.color.color_disabled_dashboard_text)
            )

            findViewById<CardView>(R.id.activity_dashboard_cardview_news).setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.color_disabled_dashboard)
            )
            findViewById<CardView>(R.id.activity_dashboard_cardview_news).cardElevation = 0F
            findViewById<CardView>(R.id.activity_dashboard_cardview_news).isClickable = false
            findViewById<ImageView>(R.id.activity_dashboard_imageview_news).setImageResource(
                R.drawable.ic_news_disable
            )
            findViewById<CustomTextView>(R.id.activity_dashboard_textview_news).setTextColor(
                ContextCompat.getColor(context, R.color.color_disabled_dashboard_text)
            )

            // Reservations is set to the enabled style even here, so it stays usable while the
            // other tiles are disabled.
            findViewById<CardView>(R.id.activity_dashboard_cardview_reservation).setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.color_white)
            )
            findViewById<CardView>(R.id.activity_dashboard_cardview_reservation).cardElevation =
                resources.getDimension(
                    R.dimen._4sdp
                )
            findViewById<CardView>(R.id.activity_dashboard_cardview_reservation).isClickable = true
            findViewById<CustomTextView>(R.id.activity_dashboard_textview_my_reservations).setTextColor(
                ContextCompat.getColor(context, R.color.color_black)
            )

            findViewById<CardView>(R.id.activity_dashboard_cardview_share_guest_pass).setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.color_disabled_dashboard)
            )
            findViewById<CardView>(R.id.activity_dashboard_cardview_share_guest_pass).cardElevation =
                0F
            findViewById<CardView>(R.id.activity_dashboard_cardview_share_guest_pass).isClickable =
                false
            findViewById<CustomTextView>(R.id.activity_dashboard_textview_share_guest_pass).setTextColor(
                ContextCompat.getColor(context, R.color.color_disabled_dashboard_text)
            )
        } else {
            findViewById<CardView>(R.id.activity_dashboard_cardview_book_travel).setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.color_white)
            )
            findViewById<CardView>(R.id.activity_dashboard_cardview_book_travel).cardElevation =
                resources.getDimension(
                    R.dimen._4sdp
                )
            findViewById<CardView>(R.id.activity_dashboard_cardview_book_travel).isClickable = true
            findViewById<CustomTextView>(R.id.activity_dashboard_textview_book_travel).setTextColor(
                ContextCompat.getColor(context, R.color.color_black)
            )

            findViewById<CardView>(R.id.activity_dashboard_cardview_social).setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.color_white)
            )
            findViewById<CardView>(R.id.activity_dashboard_cardview_social).cardElevation =
                resources.getDimension(R.dimen._4sdp)
            findViewById<CardView>(R.id.activity_dashboard_cardview_social).isClickable = true
            findViewById<CustomTextView>(R.id.activity_dashboard_textview_social).setTextColor(
                ContextCompat.getColor(context, R.color.color_black)
            )

            findViewById<CardView>(R.id.activity_dashboard_cardview_news).setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.color_white)
            )
            findViewById<CardView>(R.id.activity_dashboard_cardview_news).cardElevation =
                resources.getDimension(R.dimen._4sdp)
            findViewById<CardView>(R.id.activity_dashboard_cardview_news).isClickable = true

            findViewById<CustomTextView>(R.id.activity_dashboard_textview_news).setTextColor(
                ContextCompat.getColor(context, R.color.color_black)
            )

            findViewById<CardView>(R.id.activity_dashboard_cardview_reservation).setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.color_white)
            )
            findViewById<CardView>(R.id.activity_dashboard_cardview_reservation).cardElevation =
                resources.getDimension(
                    R.dimen._4sdp
                )
            findViewById<CardView>(R.id.activity_dashboard_cardview_reservation).isClickable = true
            findViewById<CustomTextView>(R.id.activity_dashboard_textview_my_reservations).setTextColor(
                ContextCompat.getColor(context, R.color.color_black)
            )

            // Share Guest Pass uses green with white text when enabled, unlike the white cards
            // around it.
            findViewById<CardView>(R.id.activity_dashboard_cardview_share_guest_pass).setCardBackgroundColor(
                ContextCompat.getColor(context, R.color.color_green)
            )
            findViewById<CardView>(R.id.activity_dashboard_cardview_share_guest_pass).cardElevation =
                resources.getDimension(
                    R.dimen._4sdp
                )
            findViewById<CardView>(R.id.activity_dashboard_cardview_share_guest_pass).isClickable =
                true
            findViewById<CustomTextView>(R.id.activity_dashboard_textview_share_guest_pass).setTextColor(
                ContextCompat.getColor(context, R.color.color_white)
            )
        }
    }
}
