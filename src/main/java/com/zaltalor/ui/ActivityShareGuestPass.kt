/*
 * Shows the user's guest pass counts (available, redeemed, pending) and lets them share a guest
 * pass code through the system share sheet. onCreate inflates the layout, binds the
 * GuestPassViewModel, colours the screen from the stored member type and subscribes to the view
 * model's LiveData. Taps on the share card call shareGuestPass, and its response becomes a
 * plain-text ACTION_SEND intent. About a second after the share sheet opens, the counts are
 * fetched again and shown through the counts observer. Each onResume reloads the label texts from
 * the translation table of the local database.
 */
package com.zaltalor.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.base.MyApplication
import com.zaltalor.databinding.ActivityShareGuestPassBinding
import com.zaltalor.ui.viewmodel.GuestPassViewModel
import com.zaltalor.utils.listeners.setSafeOnClickListener
import com.yy.mobile.rollingtextview.strategy.Strategy

/**
 * Every view change happens in observers or click handlers registered in onCreate, so the binding
 * and view model must be assigned there before anything else touches them.
 */
class ActivityShareGuestPass : BaseActivity() {

    //region View Declarations
    private lateinit var activityShareGuestPassBinding: ActivityShareGuestPassBinding
    // The layout's views under their ids, reached through the binding.
    private val activity_share_guest_pass_constraint_main get() = activityShareGuestPassBinding.activityShareGuestPassConstraintMain
    /**
     * Each of these getters reads the binding on every access, so none of them may be used before
     * onCreate has assigned activityShareGuestPassBinding.
     */
    private val activity_share_guest_pass_textview_available_count get() = activityShareGuestPassBinding.activityShareGuestPassTextviewAvailableCount
    private val activity_share_guest_pass_textview_available_title get() = activityShareGuestPassBinding.activityShareGuestPassTextviewAvailableTitle
    private val activity_share_guest_pass_textview_pass_information get() = activityShareGuestPassBinding.activityShareGuestPassTextviewPassInformation
    private val activity_share_guest_pass_textview_pass_redeem_code_at get() = activityShareGuestPassBinding.activityShareGuestPassTextviewPassRedeemCodeAt
    private val activity_share_guest_pass_textview_pass_website get() = activityShareGuestPassBinding.activityShareGuestPassTextviewPassWebsite
    private val activity_share_guest_pass_textview_pending_count get() = activityShareGuestPassBinding.activityShareGuestPassTextviewPendingCount
    private val activity_share_guest_pass_textview_pending_title get() = activityShareGuestPassBinding.activityShareGuestPassTextviewPendingTitle
    private val activity_share_guest_pass_textview_redeemed_count get() = activityShareGuestPassBinding.activityShareGuestPassTextviewRedeemedCount
    private val activity_share_guest_pass_textview_redeemed_title get() = activityShareGuestPassBinding.activityShareGuestPassTextviewRedeemedTitle
    private val activity_share_guest_pass_toolbar_textview_title get() = activityShareGuestPassBinding.activityShareGuestPassToolbarTextviewTitle
    //endregion

    //region Objects Declarations
    internal lateinit var guestPassViewModel: GuestPassViewModel
    /**
     * Text placed before the voucher code in the shared message. While it is empty, the share
     * observer falls back to the link alone or to a built-in sentence. The shown code never
     * assigns it, so it stays empty unless something else sets it.
     */
    var strBodyForShare: String = ""
    //endregion

    //region OnCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // putContentView comes from BaseActivity, and its result is cast to this screen's binding.
        // The cast only succeeds if that method inflates R.layout.activity_share_guest_pass
        // through data binding.
        activityShareGuestPassBinding = putContentView(R.layout.activity_share_guest_pass) as ActivityShareGuestPassBinding

        // ViewModelProviders scopes the view model to this activity, so the same instance and its
        // LiveData values survive configuration changes such as rotation.
        guestPassViewModel = ViewModelProviders.of(this@ActivityShareGuestPass).get(GuestPassViewModel::class.java)
        // Hands the view model to the layout's data-binding variable so layout expressions can
        // read from it directly.
        activityShareGuestPassBinding.guestPassViewModel = guestPassViewModel

        // The screen uses its own toolbar from this layout, so the toolbar that BaseActivity
        // provides is hidden right below.
        initToolbar()
        //region Hide Toolbar Of Base Activity
        val baseActivityToolbar = findViewById<Toolbar>(R.id.base_activity_toolbar)
        // GONE rather than INVISIBLE, so the base toolbar takes no space above this layout's own
        // toolbar.
        baseActivityToolbar.visibility = View.GONE
        //endregion
        //region Setting Icons Background According Member Type
        setIconsAccordingMemberType()
        //endregion

        // An empty string means no error; any other text is shown to the user.
        guestPassViewModel.strError.observe(this@ActivityShareGuestPass, Observer<String> { if (it != "") showMessage(it) })
        // An empty string is ignored here, as with strError. Any other value is passed to
        // BaseActivity's alreadyLoginWithOtherDevice handler.
        guestPassViewModel.strAlreadyLoginWithOtherDevice.observe(this@ActivityShareGuestPass, Observer { s ->
            if (s != "") {
                alreadyLoginWithOtherDevice(s)
            }
        })

        // The value is a nullable Boolean: null leaves the progress indicator as it is, true shows
        // it and false hides it.
        guestPassViewModel.isShowProgress.observe(this@ActivityShareGuestPass, Observer { isShow ->
            if (isShow != null) {
                if (isShow) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        })

        //region On Click Drawer Icon
        activityShareGuestPassBinding.activityShareGuestPassToolbarImageviewDrawer.setSafeOnClickListener {
            // The drawer container belongs to BaseActivity's layout, not this binding, so it is
            // looked up by id. Gravity.END means the drawer slides in from the end edge, and each
            // tap toggles it between open and closed.
            if (findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(Gravity.END)) {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(Gravity.END)
            } else {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).openDrawer(Gravity.END)
            }
        }
        //endregion

        //region On Click Back Icon
        activityShareGuestPassBinding.activityShareGuestPassToolbarImageviewBack.setSafeOnClickListener {
            // Uses the normal back handling, so an open drawer or the activity back stack behaves
            // as the base class decides.
            onBackPressed()
        }
        //endregion

        //region On Click Share Guest Pass Cardview
        activityShareGuestPassBinding.activityShareGuestPassCardviewShareGuestPass.setSafeOnClickListener {
            // With no connection, no request is made. The error text is written into strError
            // instead, and the strError observer above shows it as a message.
            if (MyApplication.isInternetAvailable()) {
                guestPassViewModel.shareGuestPass()
            } else
                guestPassViewModel.strError.value = resources.getString(R.string.internet_error)
        }
        //endregion

        //region On Click Pass Website
        activity_share_guest_pass_textview_pass_website.setSafeOnClickListener {
            if (MyApplication.isInternetAvailable()) {
                gotoWebView("Voyage Club", "https://" + activity_share_guest_pass_textview_pass_website.text.toString())
            } else
                guestPassViewModel.strError.value = resources.getString(R.string.internet_error)
        }
        //endregion

        //region On Response Called Of Guest Pass Count
        guestPassViewModel.modelResponseGuestPassCount.observe(this@ActivityShareGuestPass, Observer { modelResponseGuestPassCount ->
            if (modelResponseGuestPassCount != null) {
                // Each of the three counts is updated only when its string is non-empty, so an
                // empty field leaves that view showing its previous value.
                if (modelResponseGuestPassCount.data.available_guest_pass.length > 0) {
                    // Each count view is a rolling text view. The duration, strategy, character
                    // order and interpolator are set before setText so that the change animates.
                    // For example, going from "3" to "12" rolls each digit over 2000 ms, slow at
                    // both ends and fastest in the middle.
                    activityShareGuestPassBinding.activityShareGuestPassTextviewAvailableCount.setAnimationDuration(2000L)
                    activityShareGuestPassBinding.activityShareGuestPassTextviewAvailableCount.setCharStrategy(Strategy.NormalAnimation())
                    // The digit order tells the rolling view which characters it steps through, so
                    // a count of "9" after "2" rolls through 3 to 8. The counts are expected to be
                    // made of digits only.
                    activityShareGuestPassBinding.activityShareGuestPassTextviewAvailableCount.addCharOrder("0123456789")
                    activityShareGuestPassBinding.activityShareGuestPassTextviewAvailableCount.setAnimationInterpolator(AccelerateDecelerateInterpolator())
                    // The new value comes straight from the response string with no parsing, so
                    // any text the server sends is shown as it is.
                    activityShareGuestPassBinding.activityShareGuestPassTextviewAvailableCount.setText(modelResponseGuestPassCount.data.available_guest_pass)
                }
                // The redeemed view takes used_guest_pass, the same way the available view above
                // takes its value.
                if (modelResponseGuestPassCount.data.used_guest_pass.length > 0) {
                    activityShareGuestPassBinding.activityShareGuestPassTextviewRedeemedCount.setAnimationDuration(2000L)
                    activityShareGuestPassBinding.activityShareGuestPassTextviewRedeemedCount.setCharStrategy(Strategy.NormalAnimation())
                    activityShareGuestPassBinding.activityShareGuestPassTextviewRedeemedCount.addCharOrder("0123456789")
                    activityShareGuestPassBinding.activityShareGuestPassTextviewRedeemedCount.setAnimationInterpolator(AccelerateDecelerateInterpolator())
                    activityShareGuestPassBinding.activityShareGuestPassTextviewRedeemedCount.setText(modelResponseGuestPassCount.data.used_guest_pass)
                }
                // Pending follows the same pattern, with pending_guest_pass from the same
                // response.
                if (modelResponseGuestPassCount.data.pending_guest_pass.length > 0) {
                    activityShareGuestPassBinding.activityShareGuestPassTextviewPendingCount.setAnimationDuration(2000L)
                    activityShareGuestPassBinding.activityShareGuestPassTextviewPendingCount.setCharStrategy(Strategy.NormalAnimation())
                    activityShareGuestPassBinding.activityShareGuestPassTextviewPendingCount.addCharOrder("0123456789")
                    activityShareGuestPassBinding.activityShareGuestPassTextviewPendingCount.setAnimationInterpolator(AccelerateDecelerateInterpolator())
                    activityShareGuestPassBinding.activityShareGuestPassTextviewPendingCount.setText(modelResponseGuestPassCount.data.pending_guest_pass)
                }
            }
        })
        //endregion

        //region On Response Called Of Guest Pass Share
        guestPassViewModel.modelResponseShareGuestPass.observe(this@ActivityShareGuestPass, Observer { modelResponseShareGuestPass ->
            if (modelResponseShareGuestPass != null) {
                // Nothing is shared unless the response carries a voucher code, so an empty code
                // neither opens the share sheet nor refreshes the counts.
                if (modelResponseShareGuestPass.data.voucher_code.length > 0) {
                    var shareText = ""
                    // The message is chosen from the response link and strBodyForShare. With link
                    // "L" and an empty body, the text is just "L". With body "B" and code "V", it
                    // is "B V" whether or not there is a link. With neither link nor body, it is
                    // the built-in sentence followed by the code.
                    if (modelResponseShareGuestPass.data.link.length > 0) {
                        if (strBodyForShare == "") {
                            shareText = modelResponseShareGuestPass.data.link
                        } else {
                            shareText = strBodyForShare + " " + modelResponseShareGuestPass.data.voucher_code
                        }
                    } else {
                        if (strBodyForShare == "") {
                            // The built-in sentence ends with two spaces before the code, so code
                            // "V" yields "…Guest Pass Code:  V".
                            shareText = "Go to https://www.passportal.example and enter this Guest Pass Code:  " + modelResponseShareGuestPass.data.voucher_code
                        } else {
                            shareText = strBodyForShare + " " + modelResponseShareGuestPass.data.voucher_code
                        }
                    }

                    // A plain ACTION_SEND with text/plain lets any app that accepts shared text
                    // receive the message through EXTRA_TEXT.
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, shareText)
                        type = "text/plain"
                    }
                    // The chooser is always shown with no title, instead of letting the system
                    // reuse a default share target.
                    val shareIntent2 = Intent.createChooser(shareIntent, null)
                    startActivity(shareIntent2)
                    // One second after the share sheet opens, the counts are requested again. The
                    // reply comes back through the modelResponseGuestPassCount observer, which
                    // animates the updated numbers. Handler() is bound to the main thread's
                    // looper, because this observer runs there.
                    Handler().postDelayed({ guestPassViewModel.fetchGuestPassCount() }, 1000)
                }
            }
        })
        //endregion
    }
    //endregion

    private fun setIconsAccordingMemberType() {
        // The !! assumes the preference lookup returns a string, not null. An empty string takes
        // the else branch at the bottom, which applies the default shape_background_navigation
        // look.
        if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")!!.length > 0) {
            // Types "1" to "4" each pick a background drawable and text colours. A non-empty value
            // other than these four matches no branch, so the layout's own colours stay.
            if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").equals("1")) {
                // Type "1" uses the _vip background, color_dashboard_user_name_vip for the title
                // and counts, and color_dashboard_user_member_type for the information, website
                // and redeem-at texts.
                activity_share_guest_pass_constraint_main.background = ContextCompat.getDrawable(this@ActivityShareGuestPass, R.drawable.shape_background_navigation_vip)
                activity_share_guest_pass_toolbar_textview_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_available_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_available_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_redeemed_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_redeemed_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_pending_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_pending_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_pass_information.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                // The website view gets both a link colour and a text colour, so it matches
                // whether its text is shown as a link or as plain text.
                activity_share_guest_pass_textview_pass_website.setLinkTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_pass_redeem_code_at.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_pass_website.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").equals("2")) {
                // Type "2" uses the plain navigation background with a white toolbar title, and
                // color_dashboard_user_member_type for every other text.
                activity_share_guest_pass_constraint_main.background = ContextCompat.getDrawable(this@ActivityShareGuestPass, R.drawable.shape_background_navigation)
                activity_share_guest_pass_toolbar_textview_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_white))
                activity_share_guest_pass_textview_available_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_available_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_redeemed_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_redeemed_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_pending_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_pending_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_pass_information.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_pass_website.setLinkTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_pass_website.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_pass_redeem_code_at.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").equals("3")) {
                // Type "3" uses the _elite background and makes every text white, including the
                // website link.
                activity_share_guest_pass_constraint_main.background = ContextCompat.getDrawable(this@ActivityShareGuestPass, R.drawable.shape_background_navigation_elite)
                activity_share_guest_pass_toolbar_textview_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_white))
                activity_share_guest_pass_textview_available_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_white))
                activity_share_guest_pass_textview_available_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_white))
                activity_share_guest_pass_textview_redeemed_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_white))
                activity_share_guest_pass_textview_redeemed_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_white))
                activity_share_guest_pass_textview_pending_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_white))
                activity_share_guest_pass_textview_pending_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_white))
                activity_share_guest_pass_textview_pass_information.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_white))
                activity_share_guest_pass_textview_pass_website.setLinkTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_white))
                activity_share_guest_pass_textview_pass_website.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_white))
                activity_share_guest_pass_textview_pass_redeem_code_at.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_white))
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").equals("4")) {
                // Type "4" matches type "1" in every text colour and differs only in using the
                // _guest background drawable.
                activity_share_guest_pass_constraint_main.background = ContextCompat.getDrawable(this@ActivityShareGuestPass, R.drawable.shape_background_navigation_guest)
                activity_share_guest_pass_toolbar_textview_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_available_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_available_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_redeemed_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_redeemed_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_pending_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_pending_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_name_vip))
                activity_share_guest_pass_textview_pass_information.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_pass_website.setLinkTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_pass_website.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
                activity_share_guest_pass_textview_pass_redeem_code_at.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
            }
        } else {
            // Same colours as type "2", except the toolbar title colour is not set here, so it
            // keeps the layout's colour.
            activity_share_guest_pass_constraint_main.background = ContextCompat.getDrawable(this@ActivityShareGuestPass, R.drawable.shape_background_navigation)
            activity_share_guest_pass_textview_available_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
            activity_share_guest_pass_textview_available_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
            activity_share_guest_pass_textview_redeemed_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
            activity_share_guest_pass_textview_redeemed_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
            activity_share_guest_pass_textview_pending_title.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
            activity_share_guest_pass_textview_pending_count.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
            activity_share_guest_pass_textview_pass_information.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
            activity_share_guest_pass_textview_pass_website.setLinkTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
            activity_share_guest_pass_textview_pass_website.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
            activity_share_guest_pass_textview_pass_redeem_code_at.setTextColor(ContextCompat.getColor(this@ActivityShareGuestPass, R.color.color_dashboard_user_member_type))
        }
    }

    //region Translation Data
    private fun fetchAndSetLanguageData() {
        // Reads every stored translation row and keeps only those whose screen_name is "Share
        // Guest Pass". A null or empty list changes nothing, so the labels keep their layout text.
        appDatabase.translationDao().getAllTranslation().observe(this@ActivityShareGuestPass, Observer { modelResponseFetchTranslationData ->
            if (modelResponseFetchTranslationData != null && !modelResponseFetchTranslationData.isEmpty()) {
                // Rows are applied in list order, so if two rows share a label_key, the later
                // row's translation is the one that stays.
                for (k in 0 until modelResponseFetchTranslationData.size) {
                    if (modelResponseFetchTranslationData[k].screen_name.equals("Share Guest Pass")) {
                        // One key fills two views: the toolbar title and the text on the share
                        // card.
                        if (modelResponseFetchTranslationData[k].label_key.equals("share_guest_pass")) {
                            activity_share_guest_pass_toolbar_textview_title.text = modelResponseFetchTranslationData[k].label_translation
                            activityShareGuestPassBinding.activityShareGuestPassTextviewShareGuestPass.text = modelResponseFetchTranslationData[k].label_translation
                        }
                        if (modelResponseFetchTranslationData[k].label_key.equals("available")) {
                            activity_share_guest_pass_textview_available_title.text = modelResponseFetchTranslationData[k].label_translation
                        }
                        if (modelResponseFetchTranslationData[k].label_key.equals("redeemed")) {
                            activity_share_guest_pass_textview_redeemed_title.text = modelResponseFetchTranslationData[k].label_translation
                        }
                        if (modelResponseFetchTranslationData[k].label_key.equals("pending")) {
                            activity_share_guest_pass_textview_pending_title.text = modelResponseFetchTranslationData[k].label_translation
                        }
                        // Each remaining key fills exactly one view, and rows with any other key
                        // for this screen are skipped.
                        if (modelResponseFetchTranslationData[k].label_key.equals("guest_pass_codes_provide_free_limited_access_to_the_travel_advantage")) {
                            activity_share_guest_pass_textview_pass_information.text = modelResponseFetchTranslationData[k].label_translation
                        }
                        if (modelResponseFetchTranslationData[k].label_key.equals("redeem_codes_at")) {
                            activity_share_guest_pass_textview_pass_redeem_code_at.text = modelResponseFetchTranslationData[k].label_translation
                        }
                    }
                }
            }
        })
    }

    //endregion

    override fun onResume() {
        // Because labels are loaded here and not in onCreate, they are applied again every time
        // the screen returns to the foreground.
        super.onResume()
        // This registers a new observer on the DAO's LiveData each time the screen resumes, and
        // each one lasts as long as this activity's lifecycle.
        fetchAndSetLanguageData()
    }

}
