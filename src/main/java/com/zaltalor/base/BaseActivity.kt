/*
 * Gives subclassed screens a shared shell. onCreate injects dependencies, applies a member-type
 * theme and inflates a base layout with a toolbar, an end-side navigation drawer and a content
 * frame. It then subscribes to BaseViewModel LiveData for errors, session conflicts, update
 * checks, logout, language changes and translations. A subclass puts its own layout into the frame
 * with putContentView and then calls initToolbar, which styles and fills the header from stored
 * preferences and wires the drawer clicks. onResume and onPause attach and release a local
 * receiver that turns notification broadcasts into a dialog, holding the notification text in
 * shared fields until that dialog closes.
 */
package com.zaltalor.base

import android.app.Application
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.zaltalor.R
import com.zaltalor.database.AppDatabase
import com.zaltalor.database.ModelResponseFetchLanguageData
import com.zaltalor.databinding.BaseActivityBinding
import com.zaltalor.network.model.ModelResponseFetchMediaDataInformation
import com.zaltalor.network.model.ModelResponseFetchTranslation
import com.zaltalor.network.model.ModelResponseForceUpdate
import com.zaltalor.ui.ActivityDashboard
import com.zaltalor.ui.ActivityForgotPassword
import com.zaltalor.ui.ActivityLogin
import com.zaltalor.ui.ActivityMessages
import com.zaltalor.ui.ActivityNewsDetails
import com.zaltalor.ui.ActivityPreLoader
import com.zaltalor.ui.ActivitySettings
import com.zaltalor.ui.ActivitySplash
import com.zaltalor.ui.ActivitySupport
import com.zaltalor.ui.ActivityWebView
import com.zaltalor.ui.adapter.LanguageListAdapter
import com.zaltalor.utils.AppConstants
import com.zaltalor.utils.AppPermissions
import com.zaltalor.utils.AppPreferences
import com.zaltalor.utils.AppUtils
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.ConnectivityReceiver
import com.zaltalor.utils.listeners.setSafeOnClickListener
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import javax.inject.Inject
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.json.JSONException
import org.json.JSONObject

/**
 * Open so screens can extend it. As a ConnectivityReceiverListener it receives
 * onNetworkConnectionChanged and passes the state to MyApplication, where onResume reads it before
 * asking for the update check.
 */
open class BaseActivity : AppCompatActivity(),
        ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * These fields are filled only by the appComponent.inject call in onCreate. Reading any of
     * them earlier, such as from a subclass field initializer, throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var appDatabase: AppDatabase
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var appUtils: AppUtils
    /**
     * An injected Context kept apart from the activity. Glide loads, ContextCompat colours and
     * drawables, and the Play Store toasts all go through it.
     */
    @Inject lateinit var context: Context
    @Inject lateinit var applications: Application

    /**
     * Built in onCreate with this activity. It is lateinit, so subclasses can use it only after
     * super.onCreate has run.
     */
    lateinit var appPermissions: AppPermissions
    /**
     * Obtained from ViewModelProviders scoped to this activity, so the same instance outlives
     * configuration changes. Every observer registered in onCreate watches this one instance.
     */
    lateinit var baseViewModel: BaseViewModel
    /**
     * Recreated on every showChangeLanguageDialog call and handed the language list. It stays null
     * until the first call.
     */
    var languageListAdapter: LanguageListAdapter? = null
    /**
     * Session-conflict dialog, created on the first alreadyLoginWithOtherDevice call and reused
     * afterwards. onPause dismisses it if it is showing.
     */
    private var mDialogCrashLogout: Dialog? = null
    /**
     * Views of the new-booking popup. They are looked up again from a fresh dialog each time
     * showNewBookingDialog runs, and stay unset until the first call.
     */
    private lateinit var imageViewNewBookingClose: ImageView
    private lateinit var textViewNewBookingTitle: CustomTextView
    private lateinit var textViewNewBookingInformation: CustomTextView
    private lateinit var textViewNewBookingMessage: CustomTextView
    private lateinit var textViewNewBookingDetails: CustomTextView
    private lateinit var cardViewNewBookingDetails: CardView
    /**
     * Close button of the language dialog, reassigned on each showChangeLanguageDialog call.
     */
    private lateinit var imageViewClose: ImageView
    /**
     * Dialog holders follow two patterns. The logout, exit and update dialogs, like the session
     * dialog above, are built once when null and afterwards only shown again, so the title,
     * message and buttons of that first build remain. The language, new-booking and progress
     * dialogs are rebuilt on each call. The notification dialog is built when null and set back to
     * null whenever it closes.
     */
    private var dialogLogoutFromApplication: Dialog? = null
    private var dialogChangeLanguage: Dialog? = null
    private var dialogExitApplication: Dialog? = null
    private var dialogForceUpdate: Dialog? = null
    private var dialogNotification: Dialog? = null
    private var dialogNewBooking: Dialog? = null
    private var mProgressDialog: Dialog? = null

    /**
     * Holds the last snackbar from showMessage; each call replaces it.
     */
    private var mSnackBar: Snackbar? = null
    /**
     * Local receiver for notification broadcasts. It is created in onCreate, registered on each
     * onResume and unregistered in onPause and onDestroy. mIntentFilter limits it to the
     * CONST_NOTIFICATION_CONNECTION action.
     */
    var mBroadcastReceiver: BroadcastReceiver? = null
    var mIntentFilter: IntentFilter? = null
    /**
     * System connectivity receiver. It is registered once in onCreate and unregistered in
     * onDestroy, so it lives as long as the activity rather than only while it is resumed.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * Assigned only inside initToolbar; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    /**
     * Gate for transition overrides. overrideAnimationStart and overrideAnimationEnd act only
     * while it is true, and then set it to false. A background thread from checkIsAnimationDone
     * sets it back to true after the platform's long animation time.
     */
    var isActivityAnimationDone: Boolean = true

    /**
     * Notification state, filled by the local receiver and read by showNotificationDialog. Every
     * path that closes the notification dialog resets these strings to empty, while
     * isFromNotification keeps its last value.
     */
    var isFromNotification = false
    var mStringNotificationBody: String = ""
    var mStringNotificationTitle: String = ""
    var mStringNotificationData: String = ""
    var mStringIsMessageView: String = ""
    var mStringNotificationType: String = ""
    var mStringMessageViewLink: String = ""
    /**
     * Logout dialog texts, filled from the Side Menu translations in fetchAndSetLanguageDataBase.
     * They stay empty when no translation rows are stored.
     */
    var strLogoutTitle: String = ""
    var strLogoutMessage: String = ""

    private lateinit var recyclerViewChangeLanguage: RecyclerView

    /**
     * Binding of the base layout set in onCreate. Subclass content is inflated into its fl_content
     * frame by putContentView.
     */
    private lateinit var baseActivityBinding: BaseActivityBinding

    /**
     * Hook method called when an activity may be killed so that it can save its currently dynamic state in a Bundle.
     * By overriding this method, we make sure that the Bundle is cleared and its state is not persisted.
     *
     * @param oldInstanceState
     * current state of data to be saved
     */
    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        // super writes the view hierarchy and fragment state into the bundle first. Clearing it
        // afterwards means a recreated activity gets none of that saved state back in onCreate or
        // onRestoreInstanceState.
        super.onSaveInstanceState(oldInstanceState)
        oldInstanceState.clear()
    }

    //ACTIVITY LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before the setTheme call below, which reads appPreferences.
        super.onCreate(savedInstanceState)
        MyApplication.appComponent.inject(this)
        // Called before setContentView, so the transition chosen here applies to this activity's
        // opening. The gate starts true on every new instance, so the first call always gets
        // through.
        overrideAnimationStart()
        // The splash, preloader, login and forgot-password screens keep their manifest theme.
        // Every other subclass gets the member-type theme, set here before setContentView so the
        // inflated views pick it up.
        if (this !is ActivitySplash && this !is ActivityPreLoader && this !is ActivityLogin && this !is ActivityForgotPassword) {
            this.setTheme()
        }
        // Setting the base layout as the content view replaces any content. Subclasses add theirs
        // through putContentView into the frame inside it; calling setContentView again would drop
        // the toolbar and drawer.
        baseActivityBinding = DataBindingUtil.setContentView(this, R.layout.base_activity)
        baseViewModel = ViewModelProviders.of(this).get(BaseViewModel::class.java)
        this.appPermissions = AppPermissions(this)
        AppUpdateManagerFactory.create(this)
        // ConnectivityReceiver gets CONNECTIVITY_ACTION broadcasts for as long as the activity
        // lives. This class learns of changes through onNetworkConnectionChanged after onResume
        // registers it as the listener.
        broadcastReceiver = ConnectivityReceiver()
        registerReceiver(
            broadcastReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        //OBSERVERS
        baseViewModel.strErrorBase.observe(this, object : Observer<String?> {
            override fun onChanged(strErrorBase: String?) {
                // An empty string means there is no error to show; any other value appears in a
                // snackbar through showMessage.
                if (strErrorBase != "") {
                    this@BaseActivity.showMessage(strErrorBase!!)
                }
            }
        })
        baseViewModel.strAlreadyLoginWithOtherDeviceBase.observe(this, Observer {
            // A non-empty message opens the blocking dialog from alreadyLoginWithOtherDevice,
            // which clears preferences and restarts at the preloader.
            if (it != "") alreadyLoginWithOtherDevice(it)
        })

        baseViewModel.modelResponseForceUpdate.observe(this,
            object : Observer<ModelResponseForceUpdate> {
                override fun onChanged(modelResponseForceUpdate: ModelResponseForceUpdate?) {
                    // Only a response with success "1" is acted on. normal_update and force_update
                    // are checked separately, and only force_update "1" drops the Later button
                    // from the dialog.
                    if (modelResponseForceUpdate != null && modelResponseForceUpdate.success == "1") {
                        if (modelResponseForceUpdate.data.normal_update == "1") {
                            this@BaseActivity.showForceUpdateDialog(
                                false,
                                modelResponseForceUpdate.message
                            )
                        }
                        if (modelResponseForceUpdate.data.force_update == "1") {
                            this@BaseActivity.showForceUpdateDialog(
                                true,
                                modelResponseForceUpdate.message
                            )
                        }
                    }
                }
            })

        // On a true value the stored preferences are wiped and the login screen is started.
        // finishAffinity then closes this activity and those below it in the task that share its
        // affinity, so they leave the back stack.
        baseViewModel.booleanLogoutSuccess.observe(this, Observer {
            if (it) {
                appPreferences.clearAllPrefData()
                val intent = Intent(this@BaseActivity, ActivityLogin::class.java)
                startActivity(intent)
                finishAffinity()
            }
        })
        baseViewModel.modelResponseFetchLanguageLiveData.observe(this, object :
            Observer<ModelResponseFetchLanguageData?> {
            override fun onChanged(languageData: ModelResponseFetchLanguageData?) {
                // A new language choice closes the picker dialog, stores the id and shows the name
                // and flag in the drawer. It then requests translations for the stored id. A null
                // field leaves its stored value or view unchanged, and the translation request
                // still reads whatever id is stored.
                if (languageData != null) {
                    if (dialogChangeLanguage != null) {
                        if (dialogChangeLanguage!!.isShowing)
                            dialogChangeLanguage!!.dismiss()
                    }
                    if (languageData.language_id != null) {
                        appPreferences.writeSharedPreferencesString(
                            "PREF_SELECTED_LANG_ID",
                            languageData.language_id
                        )
                    }
                    if (languageData.language_name != null) {
                        val textView =
                            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_app_language_name)
                        textView.text = languageData.language_name
                    }

                    if (languageData.country_flag != null) {
                        Glide.with(context).load(languageData.country_flag)
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(findViewById<ImageView>(R.id.base_activity_navigation_imageview_language_flag))

                    }
                    //Calling Fetch translation for the new data.

                    baseViewModel.getLanguageTranslation(
                        appPreferences.getAppPrefString("PREF_SELECTED_LANG_ID").toString()
                    )

                    // On the dashboard, its own view model is also asked to reload its details
                    // after the language switch.
                    if (this@BaseActivity is ActivityDashboard) {
                        this@BaseActivity.dashboardViewModel.fetchDashboardDetails()
                    }

                }
            }
        })
        baseViewModel.modelResponseFetchTranslation.observe(this, object :
            Observer<ModelResponseFetchTranslation?> {
            override fun onChanged(modelResponseTranslations: ModelResponseFetchTranslation?) {
                // Received translations replace the stored set. Deleting first keeps rows of the
                // previous language from remaining next to the new ones. The database LiveData
                // observed in fetchAndSetLanguageDataBase then relabels the drawer.
                if (modelResponseTranslations != null) {
                    this@BaseActivity.appDatabase.translationDao().deleteTranslationData()
                    this@BaseActivity.appDatabase.translationDao()
                        .insertTranslation(modelResponseTranslations.translations)
                }
            }
        })

        //Notifications
        mIntentFilter = IntentFilter()
        // Only the CONST_NOTIFICATION_CONNECTION action is registered. The receiver is attached
        // through LocalBroadcastManager in onResume, not through the system.
        mIntentFilter!!.addAction(AppConstants.CONST_NOTIFICATION_CONNECTION)
        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Broadcasts without the from-notification flag are ignored. For a broadcast that
                // carries it, each extra is copied only when present, so an absent extra keeps the
                // previous value of its field. A present extra whose string is null becomes the
                // text "null" through the empty-string concatenation.
                isFromNotification =
                    intent.getBooleanExtra(AppConstants.CONST_IS_FROM_NOTIFICATION, false)
                if (isFromNotification) {
                    if (intent.hasExtra(AppConstants.CONST_NOTIFICATION_TITLE))
                        mStringNotificationTitle =
                            "" + intent.getStringExtra(AppConstants.CONST_NOTIFICATION_TITLE)
                    if (intent.hasExtra(AppConstants.CONST_NOTIFICATION_DATA))
                        mStringNotificationData = "" + intent.getStringExtra(AppConstants.CONST_NOTIFICATION_DATA)
                    if (intent.hasExtra(AppConstants.CONST_NOTIFICATION_BODY))
                        mStringNotificationBody = "" + intent.getStringExtra(AppConstants.CONST_NOTIFICATION_BODY)
                    if (intent.hasExtra(AppConstants.CONST_NOTIFICATION_IS_MESSAGE_VIEW))
                        mStringIsMessageView =
                            "" + intent.getStringExtra(AppConstants.CONST_NOTIFICATION_IS_MESSAGE_VIEW)
                    if (intent.hasExtra(AppConstants.CONST_NOTIFICATION_TYPE))
                        mStringNotificationType =
                            "" + intent.getStringExtra(AppConstants.CONST_NOTIFICATION_TYPE)
                    if (intent.hasExtra(AppConstants.CONST_NOTIFICATION_MESSAGE_VIEW_LINK))
                        mStringMessageViewLink =
                            "" + intent.getStringExtra(AppConstants.CONST_NOTIFICATION_MESSAGE_VIEW_LINK)

                    // The dialog's title and message are read from mStringNotificationTitle and
                    // mStringNotificationBody, set just above. The type, data and link decide its
                    // buttons.
                    showNotificationDialog(
                        mStringNotificationType,
                        mStringNotificationTitle,
                        mStringNotificationBody,
                        mStringNotificationData,
                        mStringMessageViewLink
                    )
                }
            }
        }

        //Adding details to firebase crashlytics
        FirebaseCrashlytics.getInstance().log("")
        // Crashlytics keys are set only for non-empty stored values. user_name needs both a first
        // and a last name, so a user with only a first name gets no user_name key.
        if (appPreferences.getAppPrefString("PREF_USER_ID") != "")
            FirebaseCrashlytics.getInstance()
                .setCustomKey("user_id", "${appPreferences.getAppPrefString("PREF_USER_ID")}")

        if (appPreferences.getAppPrefString("PREF_USER_FIRST_NAME") != "") {
            if (appPreferences.getAppPrefString("PREF_USER_LAST_NAME") != "")
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "user_name", resources.getString(
                        R.string.text_concat_strings,
                        appPreferences.getAppPrefString("PREF_USER_FIRST_NAME").toString(),
                        appPreferences.getAppPrefString("PREF_USER_LAST_NAME").toString(),
                    )
                )
        }
        if (appPreferences.getAppPrefString("PREF_USER_EMAIL") != "")
            FirebaseCrashlytics.getInstance()
                .setCustomKey(
                    "user_email",
                    "${appPreferences.getAppPrefString("PREF_USER_EMAIL")}"
                )
    }

    override fun onResume() {
        super.onResume()
        ConnectivityReceiver.setConnectivityReceiverListener(this)
        // Registered on each resume, locally, so broadcasts from other apps stay out.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mBroadcastReceiver!!,
            mIntentFilter!!
        )
        // The update check runs on every resume while MyApplication reports a connection, except
        // on the splash screen. onPause dismisses the update dialog, so it is shown again here if
        // the server still asks for an update.
        if (MyApplication.isInternetAvailable() && this !is ActivitySplash)
            baseViewModel.checkForceUpdate()
        // Each change in the stored language list repaints the drawer's name and flag from the
        // entry whose id equals PREF_SELECTED_LANG_ID. With no match, or with an empty list, the
        // views keep their current content.
        appDatabase.languageDao().getAllLanguage().observe(this,
            object : Observer<List<ModelResponseFetchLanguageData>?> {
                override fun onChanged(languages: List<ModelResponseFetchLanguageData>?) {
                    if (languages != null && languages.isNotEmpty()) {
                        for (data in languages) {
                            if (data.language_id == appPreferences.getAppPrefString(
                                    "PREF_SELECTED_LANG_ID"
                                )
                            ) {
                                val text =
                                    findViewById<CustomTextView>(R.id.base_activity_navigation_textview_app_language_name)
                                text.text = data.language_name
                                Glide.with(context).load(data.country_flag)
                                    .error(R.drawable.ic_user_icon)
                                    .placeholder(R.drawable.ic_user_icon)
                                    .into(findViewById<ImageView>(R.id.base_activity_navigation_imageview_language_flag))
                            }
                        }

                    }
                }
            }
        )

    }

    override fun onPause() {
        super.onPause()
        // Only the progress, update, exit and session dialogs are dismissed on pause; the
        // notification, logout, language and new-booking dialogs stay open. The local receiver is
        // released, so notification broadcasts sent while paused are not handled.
        if (mBroadcastReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver!!)
        if (mProgressDialog != null) {
            if (mProgressDialog!!.isShowing)
                mProgressDialog!!.dismiss()
        }
        if (dialogForceUpdate != null) {
            if (dialogForceUpdate!!.isShowing)
                dialogForceUpdate!!.dismiss()
        }
        if (dialogExitApplication != null) {
            if (dialogExitApplication!!.isShowing)
                dialogExitApplication!!.dismiss()
        }
        if (mDialogCrashLogout != null) {
            if (mDialogCrashLogout!!.isShowing)
                mDialogCrashLogout!!.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the connectivity receiver registered in onCreate. freeMemory is open, so a
        // subclass override runs here instead.
        unregisterReceiver(broadcastReceiver)
        this.freeMemory()
        if (mBroadcastReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver!!)
    }

    open fun freeMemory() {
        // Asks the runtime to run finalization and a collection. These calls are requests and do
        // not guarantee that any memory is freed.
        try {
            System.runFinalization()
            Runtime.getRuntime().gc()
            System.gc()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Back first closes the end-side drawer if it is open. Only when the drawer is closed does
        // the activity go back, followed by the exit transition.
        if (this.findViewById<DrawerLayout>(R.id.base_activity_drawer_container)
                .isDrawerOpen(GravityCompat.END)
        ) {
            this.findViewById<DrawerLayout>(R.id.base_activity_drawer_container)
                .closeDrawer(GravityCompat.END)
        } else {
            super.onBackPressed()
            overrideAnimationEnd()
        }
    }


    /*
     * Styles the toolbar and navigation header by member type, fills in the user's name,
     * picture, membership and language, and wires the navigation clicks.
     */
    fun initToolbar() {
        toolbar = findViewById(R.id.base_activity_toolbar)
        // These run before any view is styled.
        fetchAndSetLanguageDataBase()
        makeDashboardEnabledDisabledBase()
        // Only the dashboard lets the user swipe the drawer open; other screens lock it closed.
        // The toolbar button below can still open it, because LOCK_MODE_LOCKED_CLOSED does not
        // block openDrawer called from code.
        val mIsDashboard = this is ActivityDashboard
        when {
            mIsDashboard -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).setDrawerLockMode(
                DrawerLayout.LOCK_MODE_UNLOCKED
            )
            else -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            )
        }
        when {
            // The dashboard shows the user header block and hides the plain title; other screens
            // do the reverse. The web view also hides the drawer button.
            mIsDashboard -> {
                findViewById<RelativeLayout>(R.id.base_activity_toolbar_relative_dsahboard).visibility =
                    View.VISIBLE
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).visibility =
                    View.GONE
            }
            else -> {
                findViewById<RelativeLayout>(R.id.base_activity_toolbar_relative_dsahboard).visibility =
                    View.GONE
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).visibility =
                    View.VISIBLE
                when {
                    this is ActivityWebView -> findViewById<ImageView>(R.id.base_activity_toolbar_imageview_drawer).visibility =
                        View.GONE
                }
            }
        }
        when {
            // Member-type codes "1" to "4" select the vip, default, elite and guest drawables and
            // colours, and the web view takes the variants without a curve. A non-empty code
            // outside 1 to 4 matches no branch and keeps the layout's own styling. An empty code
            // takes the else branch, which sets exactly the same look as code "2".
            appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")!!
                .isNotEmpty() -> {
                when {
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "1" -> {
                        when {
                            this is ActivityWebView -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_background_toolbar_vip_without_curve
                                )
                            else -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_background_toolbar_vip
                                )
                        }
                        findViewById<RelativeLayout>(R.id.base_activity_navigation_relative_navigation_header).background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_background_navigation_vip
                            )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_vip
                            )
                        )
                    }
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "2" -> {
                        when {
                            this is ActivityWebView -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context, R.drawable.shape_background_toolbar_without_curve
                                )
                            else -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(context, R.drawable.shape_background_toolbar)
                        }
                        findViewById<RelativeLayout>(R.id.base_activity_navigation_relative_navigation_header).background =
                            ContextCompat.getDrawable(
                                context, R.drawable.shape_background_navigation
                            )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).setTextColor(
                            ContextCompat.getColor(context, R.color.color_white)
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_white
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_white
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(context, R.color.color_dashboard_user_name)
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_white
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_white
                            )
                        )
                    }
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "3" -> {
                        when {
                            this is ActivityWebView -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_background_toolbar_elite_without_curve
                                )
                            else -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_background_toolbar_elite
                                )
                        }
                        findViewById<RelativeLayout>(R.id.base_activity_navigation_relative_navigation_header).background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_background_navigation_elite
                            )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).setTextColor(
                            ContextCompat.getColor(context, R.color.color_white)
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(context, R.color.color_white)
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_white
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type_elite
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(context, R.color.color_white)
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type_elite
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number
                            )
                        )
                    }
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "4" -> {
                        when {
                            this is ActivityWebView -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_background_toolbar_guest_without_cuve
                                )
                            else -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.shape_background_toolbar_guest
                                )
                        }
                        findViewById<RelativeLayout>(R.id.base_activity_navigation_relative_navigation_header).background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.shape_background_navigation_guest
                            )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_name_vip
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_type_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_membership_title).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_guest
                            )
                        )
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_membership_number).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.color_dashboard_user_member_number_guest
                            )
                        )
                    }
                }
            }
            else -> {
                when {
                    this is ActivityWebView -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_background_toolbar_without_curve
                        )
                    else -> findViewById<Toolbar>(R.id.base_activity_toolbar).background =
                        ContextCompat.getDrawable(context, R.drawable.shape_background_toolbar)
                }
                findViewById<RelativeLayout>(R.id.base_activity_navigation_relative_navigation_header).background =
                    ContextCompat.getDrawable(
                        context, R.drawable.shape_background_navigation
                    )
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).setTextColor(
                    ContextCompat.getColor(context, R.color.color_white)
                )
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_dashboard_user_name
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_dashboard_user_name
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_dashboard_user_member_type
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_membership_title).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_white
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_membership_number).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_white
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).setTextColor(
                    ContextCompat.getColor(context, R.color.color_dashboard_user_name)
                )
                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_dashboard_user_member_type
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_membership_title).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_white
                    )
                )
                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_membership_number).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_white
                    )
                )
            }
        }
        when {
            // With both names stored, the header shows them joined through text_concat_strings and
            // passed through capitalizeWords. A first name stored alone is shown as stored,
            // without that capitalization. With no first name, the views keep their layout text.
            appPreferences.getAppPrefString("PREF_USER_FIRST_NAME")!!
                .isNotEmpty() -> {
                when {
                    appPreferences.getAppPrefString("PREF_USER_LAST_NAME")!!
                        .isNotEmpty() -> {
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).text =
                            resources.getString(
                                R.string.text_concat_strings, appPreferences.getAppPrefString(
                                    "PREF_USER_FIRST_NAME"
                                ), appPreferences.getAppPrefString(
                                    "PREF_USER_LAST_NAME"
                                )
                            ).capitalizeWords
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).text =
                            resources.getString(
                                R.string.text_concat_strings, appPreferences.getAppPrefString(
                                    "PREF_USER_FIRST_NAME"
                                ), appPreferences.getAppPrefString(
                                    "PREF_USER_LAST_NAME"
                                )
                            ).capitalizeWords
                    }
                    else -> {
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_name).text =
                            appPreferences.getAppPrefString("PREF_USER_FIRST_NAME")
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_name).text =
                            appPreferences.getAppPrefString("PREF_USER_FIRST_NAME")
                    }
                }
            }
        }
        when {
            // The stored image address is loaded into both the drawer avatar and the toolbar
            // avatar, with the user icon as placeholder and as error image. An empty value skips
            // both loads.
            appPreferences.getAppPrefString("PREF_USER_PROFILE_IMAGE")!!
                .isNotEmpty() -> {
                Glide.with(context).load(
                    appPreferences.getAppPrefString(
                        "PREF_USER_PROFILE_IMAGE"
                    )
                ).error(
                    R.drawable.ic_user_icon
                ).placeholder(
                    R.drawable.ic_user_icon
                ).into(findViewById<CircleImageView>(R.id.base_activity_navigation_dashboard_imageview_user_profile))
                Glide.with(context).load(
                    appPreferences.getAppPrefString(
                        "PREF_USER_PROFILE_IMAGE"
                    )
                ).error(
                    R.drawable.ic_user_icon
                ).placeholder(
                    R.drawable.ic_user_icon
                ).into(findViewById<CircleImageView>(R.id.base_activity_toolbar_dashboard_imageview_user_profile))
            }
        }
        when {
            // The label uses the same codes as the styling above, so a code outside 1 to 4 leaves
            // the label untouched.
            appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")!!
                .isNotEmpty() -> {
                when {
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "1" -> {
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_vip_type_member)
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_vip_type_member)
                    }
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "2" -> {
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_pro_type_member)
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_pro_type_member)
                    }
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "3" -> {
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_elite_type_member)
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_elite_type_member)
                    }
                    appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "4" -> {
                        findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_lite_type_member)
                        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_member_type).text =
                            resources.getString(R.string.text_lite_type_member)
                    }
                }
            }
        }
        when {
            // The membership number is copied to both the drawer and the toolbar only when one is
            // stored.
            appPreferences.getAppPrefString("PREF_USER_MWR_LIFE_MEMBER_ID")!!
                .isNotEmpty() -> {
                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_user_membership_number).text =
                    appPreferences.getAppPrefString("PREF_USER_MWR_LIFE_MEMBER_ID")
                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_membership_number).text =
                    appPreferences.getAppPrefString("PREF_USER_MWR_LIFE_MEMBER_ID")
            }
        }
        // Performs the same repaint as the observer in onResume, keyed on PREF_SELECTED_LANG_ID.
        // Each element is dereferenced with !!, so the list must hold no null entries.
        appDatabase.languageDao()
            .getAllLanguage().observe(this, Observer { value: List<ModelResponseFetchLanguageData?>? ->
                when {
                    null !== value -> {
                        when {
                            value.isNotEmpty() -> {
                                for (mModelLanguage in value) {
                                    when {
                                        mModelLanguage!!.language_id == appPreferences.getAppPrefString(
                                            "PREF_SELECTED_LANG_ID"
                                        ) -> {
                                            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_app_language_name).text =
                                                mModelLanguage.language_name
                                            Glide.with(context).load(
                                                mModelLanguage.country_flag
                                            ).error(
                                                R.drawable.ic_user_icon
                                            ).placeholder(
                                                R.drawable.ic_user_icon
                                            ).into(
                                                findViewById<ImageView>(
                                                    R.id.base_activity_navigation_imageview_language_flag
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
        // The toolbar button toggles the drawer at Gravity.END, the same side onBackPressed checks
        // with GravityCompat.END.
        setSafeOnClickListener(findViewById(R.id.base_activity_toolbar_imageview_drawer)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
                else -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).openDrawer(
                    Gravity.END
                )
            }
        }
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_imageview_close_navigation)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
            }
        }
        setSafeOnClickListener(findViewById(R.id.base_activity_toolbar_imageview_back)) {
            onBackPressed()
        }
        // Each drawer item closes the drawer before acting. My account opens the stored dashboard
        // link in the web view, titled with the item's current text, which may be the translated
        // label. With no stored link, the tap only closes the drawer.
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_textview_my_account)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
            }
            when {
                appPreferences.getAppPrefString("PREF_USER_DASHBOARD_LINK")!!
                    .isNotEmpty() -> gotoWebView(
                    findViewById<CustomTextView>(R.id.base_activity_navigation_textview_my_account).text.toString(),
                    appPreferences.getAppPrefString(
                        "PREF_USER_DASHBOARD_LINK"
                    ).toString()
                )
            }
        }
        // Messages, Settings and Support start their screen unless it is the current one, so
        // tapping an item on its own screen only closes the drawer.
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_textview_messages)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
            }
            when {
                this !is ActivityMessages -> {
                    val mIntent = Intent(this@BaseActivity, ActivityMessages::class.java)
                    startActivity(mIntent)
                }
            }
        }
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_textview_settings)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
            }
            when {
                this !is ActivitySettings -> {
                    val mIntent = Intent(this@BaseActivity, ActivitySettings::class.java)
                    startActivity(mIntent)
                }
            }
        }
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_textview_support)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
            }
            when {
                this !is ActivitySupport -> {
                    val mIntent = Intent(this@BaseActivity, ActivitySupport::class.java)
                    startActivity(mIntent)
                }
            }
        }
        // The language row is handled by InitToolbarClick, built with this activity and invoked
        // with the tapped view.
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_linear_language)) {
            InitToolbarClick(this)(it)
        }
        // Logout asks first. Only the Yes button calls userLogout, and its success is handled by
        // the booleanLogoutSuccess observer in onCreate.
        setSafeOnClickListener(findViewById(R.id.base_activity_navigation_textview_logout)) {
            when {
                findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(
                    Gravity.END
                ) -> findViewById<DrawerLayout>(R.id.base_activity_drawer_container).closeDrawer(
                    Gravity.END
                )
            }
            showLogoutDialog()
        }
        // The travel website text opens the stored homepage link under the app name title.
        // makeDashboardEnabledDisabledBase may already have disabled this view.
        setSafeOnClickListener(findViewById(R.id.base_activity_toolbar_textview_dashboard_user_travel_website)) {
            if (appPreferences.getAppPrefString("PREF_USER_TRAVEL_HOMEPAGE_LINK")!!
                    .isNotEmpty()
            ) {
                gotoWebView(
                    getString(R.string.app_name), appPreferences.getAppPrefString(
                        "PREF_USER_TRAVEL_HOMEPAGE_LINK"
                    ).toString()
                )
            }
        }
    }

    // Picks the theme from the stored member type code; no stored type falls back to the Pro theme.
    fun setTheme() {
        // A non-empty code other than "1" to "4" applies no theme here, so the manifest theme
        // stays. onCreate calls this before setContentView, so the inflated views pick up the
        // theme.
        if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")!!.isNotEmpty()) {
            if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").equals("1")) {
                setTheme(R.style.ThemeVipMember)
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").equals(
                    "2"
                )
            ) {
                setTheme(R.style.ThemeProMember)
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").equals(
                    "3"
                )
            ) {
                setTheme(R.style.ThemeEliteMember)
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")
                    .equals("4")
            ) {
                setTheme(R.style.ThemeGuestMember)
            }
        } else {
            setTheme(R.style.ThemeProMember)
        }
    }

    /**
     * Inflates a subclass layout into the base content frame and attaches it, then returns the
     * binding typed by the caller. T must match the binding class generated for layoutResID, or
     * the caller gets a ClassCastException. Call it after super.onCreate, since the frame exists
     * only once the base layout is set.
     */
    protected fun <T : ViewDataBinding> putContentView(
        @LayoutRes layoutResID: Int
    ): T {
        val rootView = findViewById<ViewGroup>(R.id.base_activity_fl_content)
        return DataBindingUtil.inflate(layoutInflater, layoutResID, rootView, true)
    }

    fun showMessage(strError: String) {
        // The snackbar is anchored to the base coordinator, so every subclass can use it. Its text
        // view allows up to three lines, so longer server messages are not cut short.
        mSnackBar = Snackbar.make(
            findViewById<View>(R.id.base_activity_coordinator),
            strError,
            Snackbar.LENGTH_LONG
        )
        mSnackBar?.duration = Snackbar.LENGTH_LONG
        val sbView = mSnackBar?.view
        val textView = sbView!!.findViewById<View>(R.id.snackbar_text) as TextView
        textView.maxLines = 3
        mSnackBar?.show()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Stores the state in MyApplication, which onResume reads before asking for the update
        // check.
        MyApplication.setInternetAvailable(isConnected)
    }


    fun showProgress() {
        // No dialog is built while the activity is finishing or destroyed, since a window cannot
        // be added for a dead activity. Each call builds a new dialog and overwrites
        // mProgressDialog, so hideProgress and onPause act only on the one from the latest call.
        if (!this.isFinishing && !this.isDestroyed) {
            mProgressDialog = Dialog(this)
            mProgressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so back does not close it; it stays until hideProgress or onPause
            // dismisses it.
            mProgressDialog!!.setCancelable(false)
            mProgressDialog!!.setContentView(R.layout.raw_progress_layout)
            mProgressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mProgressDialog!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val progressAnimation = mProgressDialog!!.findViewById<LottieAnimationView>(
                R.id.raw_progress_layout_animationview
            )
            // The Lottie loader reads its JSON and its images from the app assets, the images
            // under the images/ folder. It loops for as long as it is shown.
            progressAnimation.imageAssetsFolder = "images/"
            progressAnimation.setAnimation("animation_loader.json")
            progressAnimation.loop(true)
            progressAnimation.playAnimation()

            if (!mProgressDialog!!.isShowing) {
                mProgressDialog!!.show()
            }
        }
    }


    fun hideProgress() {
        // Skipped while the activity is finishing or destroyed; onPause still dismisses the dialog
        // on the way out.
        if (!this.isFinishing && !this.isDestroyed) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing()) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    fun showExitDialog() {
        // Yes closes the affinity stack with finishAffinity; No only dismisses. The dialog is
        // created on the first call and reused after that, and onPause dismisses it if it is still
        // showing.
        val dialogExit = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        dialogExit.setTitle(resources.getString(R.string.text_exit_title))
            .setMessage(resources.getString(R.string.text_exit_information))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.text_yes)) { dialog, which ->
                dialog.dismiss()
                finishAffinity()
            }.setNegativeButton(resources.getString(R.string.text_no)) { dialog, _ ->
                dialog.dismiss()
            }

        if (dialogExitApplication == null) {
            dialogExitApplication = dialogExit.create()
        }
        if (!dialogExitApplication!!.isShowing) {
            dialogExitApplication!!.show()
        }
    }

    open fun showForceUpdateDialog(isForce: Boolean, strMessage: String) {
        // Not cancelable, so a forced update offers only Update, which dismisses the dialog and
        // goes to the store; a normal update adds Later. Because the dialog is kept after its
        // first build, later calls show the message and buttons of that build.
        val mBuilder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        mBuilder.setTitle(resources.getString(R.string.app_name))
            .setMessage(strMessage)
            .setCancelable(false)
            .setPositiveButton(
                "Update",
                { dialog, which ->
                    dialog.dismiss()
                    openPlayStoreApp()
                })

        if (!isForce) {
            mBuilder.setNegativeButton("Later",
                { dialog, which ->
                    dialog.dismiss()
                })
        }

        if (dialogForceUpdate == null) {
            dialogForceUpdate = mBuilder.create()
        }
        if (!dialogForceUpdate!!.isShowing) {
            dialogForceUpdate!!.show()
        }
    }


    open fun openPlayStoreApp() {
        // Tries the store app through a market link first. If nothing resolves it, the web store
        // page is tried. If neither resolves, or starting one throws ActivityNotFoundException, a
        // toast is shown.
        val appPackageName = packageName
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            )
            // resolveActivity returns null when no installed app handles the intent, which decides
            // the fallback before any start is attempted.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                val intent1 = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
                if (intent1.resolveActivity(packageManager) != null) {
                    startActivity(intent1)
                } else {
                    Toast.makeText(
                        context,
                        " You don't have any browser to open web page",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Toast.makeText(
                context,
                " You don't have any browser to open web page",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /*Show notification dialog*/

    fun showNotificationDialog(strNotificationType : String ,
                               strTitle : String ,
                               strMessage: String,
                               strNotificationData : String,
                               strNotificationMessageView : String
    ) {
        // Nothing is shown while the activity is finishing or destroyed, and in that case the
        // notification fields keep their values.
        if (!this.isFinishing && !this.isDestroyed) {
            // Stays empty when the payload has no notification_id, and that empty id is still sent
            // with the read-status update.
            var strNotificationId = ""

            // An empty payload skips parsing; one that is no JSON object reads as an empty one.
            if (strNotificationData != "") {
                val objectNotification = try { JSONObject(strNotificationData) } catch (e: JSONException) { JSONObject() }

                // The id is read whenever the payload holds one, so both View buttons mark the
                // message read (a message_view payload carries no "media_data").
                if (objectNotification.has("notification_id")) {
                    strNotificationId = objectNotification.getString("notification_id")
                }
            }

            // The title and body come from the fields the receiver filled, not from strTitle and
            // strMessage.
            val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            builder.setTitle(mStringNotificationTitle)
                .setMessage(mStringNotificationBody)
                .setCancelable(false)
                .setNegativeButton(resources.getString(R.string.text_hide)) { dialog, _ ->
                    dialog.dismiss()
                    // Hide resets every notification field; the dismiss listener below repeats the
                    // same reset.
                    dialogNotification = null
                    mStringNotificationBody = ""
                    mStringNotificationTitle = ""
                    mStringNotificationData = ""
                    mStringIsMessageView = ""
                    mStringNotificationType = ""
                    mStringMessageViewLink = ""
                }

            // A corporate alert gets a View button that leads to the news details screen. A
            // message-view type with a non-empty link gets a View button into the web view. Any
            // other type shows only Hide.
            if (strNotificationType == AppConstants.MESSAGE_CORPORATE_ALERT) {
                builder.setPositiveButton(resources.getString(R.string.text_view)) { dialog, _ ->
                    dialog.dismiss()
                    dialogNotification = null

                    val gotoNewsDetail = Intent(this, ActivityNewsDetails::class.java)

                    // The payload is parsed again inside the click, with invalid JSON again read
                    // as an empty object. The extra and the id are set only when media_data is
                    // present.
                    if(strNotificationData != "") {
                        val objectNotification = try { JSONObject(strNotificationData) } catch (e: JSONException) { JSONObject() }

                        // Only a media_data value that is itself a JSON object fills the extra. A
                        // string or missing value goes straight to the status update with the id
                        // found before the dialog was built.
                        if (objectNotification.has("media_data") && objectNotification.get("media_data") is JSONObject) {
                            val objectMediaData = objectNotification.getJSONObject("media_data")

                            val modelResponseFetchMediaDataInformation =
                                ModelResponseFetchMediaDataInformation()

                            // org.json getString throws JSONException when a key is missing, so
                            // all seven media keys must be present in media_data. An empty value
                            // leaves the matching model field at its default.
                            if (objectMediaData.getString("media_id") != null && objectMediaData.getString(
                                    "media_id"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.media_id =
                                    objectMediaData.getString("media_id")
                            }
                            if (objectMediaData.getString("media_name") != null && objectMediaData.getString(
                                    "media_name"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.media_name =
                                    objectMediaData.getString("media_name")
                            }
                            if (objectMediaData.getString("media_thumbnail") != null && objectMediaData.getString(
                                    "media_thumbnail"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.media_thumbnail =
                                    objectMediaData.getString("media_thumbnail")
                            }
                            if (objectMediaData.getString("media_description") != null && objectMediaData.getString(
                                    "media_description"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.media_description =
                                    objectMediaData.getString("media_description")
                            }
                            if (objectMediaData.getString("media_type") != null && objectMediaData.getString(
                                    "media_type"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.media_type =
                                    objectMediaData.getString("media_type")
                            }
                            if (objectMediaData.getString("is_shareable") != null && objectMediaData.getString(
                                    "is_shareable"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.is_shareable =
                                    objectMediaData.getString("is_shareable")
                            }
                            if (objectMediaData.getString("is_downloadable") != null && objectMediaData.getString(
                                    "is_downloadable"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.is_downloadable =
                                    objectMediaData.getString("is_downloadable")
                            }

                            // The model is passed under the key
                            // modelResponseFetchMediaDataInformation. Without media_data, the news
                            // screen starts with no such extra.
                            gotoNewsDetail.putExtra(
                                "modelResponseFetchMediaDataInformation",
                                modelResponseFetchMediaDataInformation
                            )

                            // Reads notification_id again from the reparsed payload. When
                            // media_data is present this key must exist, because getString throws
                            // when it is absent.
                            strNotificationId = objectNotification.getString("notification_id")
                        }
                    }

                    // The read status is sent before the news screen starts; with no id found, the
                    // call gets an empty string.
                    baseViewModel.updateMessageStatusBase(strNotificationId,"1")
                    startActivity(gotoNewsDetail)
                }
            } else if(strNotificationType == AppConstants.MESSAGE_MESSAGE_VIEW && strNotificationMessageView != "") {
                builder.setPositiveButton(resources.getString(R.string.text_view)) { dialog, _ ->
                    // Keep the title before the notification fields are cleared
                    val strWebViewTitle = mStringNotificationTitle
                    dialog.dismiss()
                    dialogNotification = null
                    mStringNotificationBody = ""
                    mStringNotificationTitle = ""
                    mStringNotificationData = ""
                    mStringIsMessageView = ""
                    mStringNotificationType = ""
                    mStringMessageViewLink = ""
                    // Marks the message read with the id parsed before the dialog was built, then
                    // opens the link under the title saved above.
                    baseViewModel.updateMessageStatusBase(strNotificationId,"1")

                    gotoWebView(strWebViewTitle , strNotificationMessageView)
                }
            }

            // The dialog is built only when none is held. A broadcast that arrives while one is
            // open overwrites the fields, but the open dialog keeps its first text and buttons,
            // and closing it clears the fields the newer broadcast set.
            if (dialogNotification == null)
                dialogNotification = builder.create()
            // Every dismissal resets the holder to null and empties the fields, including the
            // corporate View button that does not clear them itself. The next broadcast therefore
            // builds a fresh dialog.
            dialogNotification!!.setOnDismissListener {
                dialogNotification = null
                mStringNotificationBody = ""
                mStringNotificationTitle = ""
                mStringNotificationData = ""
                mStringIsMessageView = ""
                mStringNotificationType = ""
                mStringMessageViewLink = ""
            }
            if (!dialogNotification!!.isShowing) {
                dialogNotification!!.show()
            }
        }
    }

    /*Show app logout dialog*/

    private fun showLogoutDialog() {
        // The title and message come from the translated texts and are empty when no translations
        // are stored. The dialog is kept after its first build, so later translation changes do
        // not reach it.
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setTitle(strLogoutTitle)
            .setMessage(strLogoutMessage)
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.text_yes)) { dialog, _ ->
                dialog.dismiss()
                baseViewModel.userLogout()
            }
            .setNegativeButton(resources.getString(R.string.text_no)) { dialog, _ ->
                dialog.dismiss()
            }
        if (dialogLogoutFromApplication == null)
            dialogLogoutFromApplication = builder.create()
        if (dialogLogoutFromApplication!!.isShowing != true)
            dialogLogoutFromApplication!!.show()
    }

    /*Show change language dialog*/

    internal fun showChangeLanguageDialog(arrayListLanguageData : List<ModelResponseFetchLanguageData>){
        // A fresh dialog and adapter are built on every call, and the adapter gets baseViewModel
        // and the Application. The language observer in onCreate dismisses this dialog when new
        // language data arrives. The close icon or back, since the dialog is cancelable, also
        // close it.
        if (!this.isFinishing && !this.isDestroyed) {
            dialogChangeLanguage = Dialog(this)
            dialogChangeLanguage!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogChangeLanguage!!.setCancelable(true)
            dialogChangeLanguage?.setContentView(R.layout.dialog_language_selection)
            dialogChangeLanguage?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogChangeLanguage?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogChangeLanguage?.window?.setGravity(Gravity.CENTER)

            imageViewClose = dialogChangeLanguage!!.findViewById(R.id.dialog_language_selection_imageview_close)
            recyclerViewChangeLanguage = dialogChangeLanguage!!.findViewById(R.id.dialog_language_selection_recyclerview_languages)

            if (languageListAdapter != null) {
                languageListAdapter = null
            }

            languageListAdapter = LanguageListAdapter(baseViewModel , applications)
            languageListAdapter?.addData(arrayListLanguageData)
            recyclerViewChangeLanguage.adapter = languageListAdapter

            imageViewClose.setSafeOnClickListener {
                if (dialogChangeLanguage!!.isShowing) {
                    dialogChangeLanguage!!.dismiss()
                }
            }

            if (dialogChangeLanguage?.isShowing != true) {
                dialogChangeLanguage!!.show()
            }
        }
    }

    /*Show already login with other device*/

    open fun alreadyLoginWithOtherDevice(strMessage : String){
        // Uses its own style and offers only Yes while not cancelable, so the user can only
        // accept. Accepting clears preferences, finishes the affinity stack and starts the
        // preloader. The dialog is kept after its first build, so it shows the first message
        // received.
        val builder = AlertDialog.Builder(this, R.style.AlertDialogStyleAppCompat)
        builder.setTitle(getString(R.string.app_name))
        builder.setCancelable(false)
        builder.setMessage(strMessage)
            .setPositiveButton(getString(R.string.text_yes)) { dialog, which ->
                dialog.dismiss()
                appPreferences.clearAllPrefData()
                val preLoginIntent = Intent(this, ActivityPreLoader::class.java)
                finishAffinity()
                startActivity(preLoginIntent)
            }
        if (mDialogCrashLogout == null)
            mDialogCrashLogout = builder.create()
        if (!mDialogCrashLogout!!.isShowing) {
            mDialogCrashLogout!!.show()
        }
    }

    // generateFirebaseDeviceToken...
    open fun generateFirebaseDeviceToken() {
        // Saves the instance-id token as PREF_DEVICE_TOKEN on success. The listener is bound to
        // this activity, so the Tasks API drops it when the activity stops, and a failure leaves
        // the stored token unchanged.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this) { instanceIdResult ->
            appPreferences.writeSharedPreferencesString("PREF_DEVICE_TOKEN", instanceIdResult.token)
        }
    }

    // show web-view intent
    open fun gotoWebView(strTitle: String, strLink: String) {
        // Passes the title and the address under the extras strTitle and strLink.
        val intent = Intent(this, ActivityWebView::class.java)
        intent.putExtra("strTitle", strTitle)
        intent.putExtra("strLink", strLink)
        startActivity(intent)
    }

    // check is animation completed
    open fun checkIsAnimationDone() {
        // Sleeps on a plain background thread for the platform's long animation time, then reopens
        // the gate in finally. Even an interrupted sleep leaves isActivityAnimationDone true.
        object : Thread() {
            override fun run() {
                try {
                    Thread.sleep(resources.getInteger(android.R.integer.config_longAnimTime).toLong())
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } finally {
                    isActivityAnimationDone = true
                }
            }
        }.start()
    }

    // override animation on activity start
    open fun overrideAnimationStart() {
        // A transition is overridden only when the gate is open, so a second call inside the
        // window is skipped entirely. The dashboard and the splash keep the default opening
        // animation.
        if (isActivityAnimationDone) {
            isActivityAnimationDone = false
            checkIsAnimationDone()
            if (this !is ActivityDashboard && this !is ActivitySplash) {
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
            }
        }
    }

    // override animation on activity finish
    open fun overrideAnimationEnd() {
        // When going back, only the dashboard keeps the default animation; other screens slide
        // right. onBackPressed calls this after super, so the override applies to the finish that
        // super started.
        if (isActivityAnimationDone) {
            isActivityAnimationDone = false
            checkIsAnimationDone()
            if (this !is ActivityDashboard) {
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)
            }
        }
    }

    /**
     * features translations
     *
     */
// fetch and set language data from database...
    private fun fetchAndSetLanguageDataBase() {
        // Translation rows are matched on screen_name "Side Menu" and on label_key, and rows of
        // other screens are ignored. The logout key sets both the drawer item and the logout
        // dialog title. The version key is joined with MyApplication.mStringVersion. An empty or
        // null list sets only the version line, using the default string.
        appDatabase.translationDao().getAllTranslation()
            .observe(this, Observer { mListModelResponseFetchTranslationData ->
                if (mListModelResponseFetchTranslationData != null && mListModelResponseFetchTranslationData.isNotEmpty()) {
                    for (mModelResponseFetchTranslationData in mListModelResponseFetchTranslationData) {
                        if (mModelResponseFetchTranslationData.screen_name == "Side Menu") {
                            // membership_v
                            if (mModelResponseFetchTranslationData.label_key == "membership")
                                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_dashboard_membership_title).text =
                                    mModelResponseFetchTranslationData.label_translation
                            // messages_v
                            if (mModelResponseFetchTranslationData.label_key == "messages")
                                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_messages).text =
                                    mModelResponseFetchTranslationData.label_translation
                            // my_account_v
                            if (mModelResponseFetchTranslationData.label_key == "my_account")
                                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_my_account).text =
                                    mModelResponseFetchTranslationData.label_translation
                            // message_v
                            if (mModelResponseFetchTranslationData.label_key == "messages")
                                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_messages).text =
                                    mModelResponseFetchTranslationData.label_translation
                            // setting_v
                            if (mModelResponseFetchTranslationData.label_key == "settings")
                                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_settings).text =
                                    mModelResponseFetchTranslationData.label_translation
                            // support_v
                            if (mModelResponseFetchTranslationData.label_key == "support")
                                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_support).text =
                                    mModelResponseFetchTranslationData.label_translation
                            // log_out_v
                            if (mModelResponseFetchTranslationData.label_key == "logout")
                                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_logout).text =
                                    mModelResponseFetchTranslationData.label_translation
                            // app_language
                            if (mModelResponseFetchTranslationData.label_key == "language")
                                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_app_language_title).text =
                                    mModelResponseFetchTranslationData.label_translation
                            // version_v
                            if (mModelResponseFetchTranslationData.label_key == "version")
                                // The version line joins the translated label and the app version
                                // through text_concat_strings, the same format the empty-list
                                // branch uses with its default label.
                                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_app_version).text = getString(
                                    R.string.text_concat_strings,
                                    mModelResponseFetchTranslationData.label_translation,
                                    MyApplication.mStringVersion
                                )
                            // logout
                            if (mModelResponseFetchTranslationData.label_key == "logout")
                                // The logout dialog reads these strings when it is first built, so
                                // they must arrive before the first logout tap to appear in it.
                                strLogoutTitle = mModelResponseFetchTranslationData.label_translation
                            // are_you_sure_want_to_logout
                            if (mModelResponseFetchTranslationData.label_key == "are_you_sure_want_to_logout")
                                strLogoutMessage = mModelResponseFetchTranslationData.label_translation
                        }
                    }
                } else {
                    // refer default app language to update data
                    // version_v
                    findViewById<CustomTextView>(R.id.base_activity_navigation_textview_app_version).text = getString(
                        R.string.text_concat_strings,
                        getString(R.string.text_navigation_version),
                        MyApplication.mStringVersion
                    )
                }
            })
    }

    // make dashboard item enable / disable
    fun makeDashboardEnabledDisabledBase() {
        // Only the stored value "1" disables. toString turns a null preference into "null", so a
        // missing value enables the items.
        if ((appPreferences.getAppPrefString("PREF_IS_DISABLED_DASHBOARD")).toString() == "1") {
            // title
            findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).isEnabled = false
            findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).isClickable = false
            // my account navigation
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_my_account).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_disabled_dashboard
                )
            )
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_my_account).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_disabled_dashboard_text
                )
            )
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_my_account).isEnabled = false
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_my_account).isClickable = false
            // messages navigation
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_messages).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_disabled_dashboard
                )
            )
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_messages).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_disabled_dashboard_text
                )
            )
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_messages).isEnabled = false
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_messages).isClickable = false
            // settings navigation
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_settings).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_disabled_dashboard
                )
            )
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_settings).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_disabled_dashboard_text
                )
            )
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_settings).isEnabled = false
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_settings).isClickable = false
        } else {
            // title
            findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).isEnabled = true
            findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website).isClickable = true
            // my account
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_my_account).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_white
                )
            )
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_my_account).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_black
                )
            )
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_my_account).isEnabled = true
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_my_account).isClickable = true
            // messages
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_messages).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_white
                )
            )
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_messages).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_black
                )
            )
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_messages).isEnabled = true
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_messages).isClickable = true
            // settings
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_settings).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_white
                )
            )
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_settings).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_black
                )
            )
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_settings).isEnabled = true
            findViewById<CustomTextView>(R.id.base_activity_navigation_textview_settings).isClickable = true
        }
    }

    fun showNewBookingDialog(
        strPopupType: String,
        strCongratulations: String,
        strYouHaveANew: String,
        strGuestMember: String,
        strDetails: String
    ) {
        // A new dialog and new view lookups are made on every call, and nothing is built while the
        // activity is finishing or destroyed. Not cancelable, so only the close icon or the
        // details card close it.
        if (!this.isFinishing && !this.isDestroyed) {
            dialogNewBooking = Dialog(this)
            dialogNewBooking?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogNewBooking?.setCancelable(false)
            dialogNewBooking?.setContentView(R.layout.dialog_new_booking_popup)
            dialogNewBooking?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogNewBooking?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogNewBooking?.window?.setGravity(Gravity.CENTER)

            imageViewNewBookingClose =
                dialogNewBooking!!.findViewById(R.id.dialog_new_booking_popup_imageview_close)
            textViewNewBookingTitle =
                dialogNewBooking!!.findViewById(R.id.dialog_new_booking_popup_textview_congratulations)
            textViewNewBookingInformation =
                dialogNewBooking!!.findViewById(R.id.dialog_new_booking_popup_textview_information)
            textViewNewBookingMessage =
                dialogNewBooking!!.findViewById(R.id.dialog_new_booking_popup_textview_message)
            textViewNewBookingDetails =
                dialogNewBooking!!.findViewById(R.id.dialog_new_booking_popup_textview_details)
            cardViewNewBookingDetails =
                dialogNewBooking!!.findViewById(R.id.dialog_new_booking_popup_cardview_details)

            textViewNewBookingTitle.text = strCongratulations
            textViewNewBookingInformation.text = strYouHaveANew
            textViewNewBookingMessage.text = strGuestMember
            textViewNewBookingDetails.text = strDetails

            imageViewNewBookingClose.setSafeOnClickListener {
                if (dialogNewBooking!!.isShowing) dialogNewBooking!!.dismiss()
            }

            // The details card dismisses the popup first. For popup type "1" it opens the
            // travel-credit link, for "2" the guest-pass link, both titled with strGuestMember;
            // any other type only dismisses.
            cardViewNewBookingDetails.setSafeOnClickListener {
                if (dialogNewBooking!!.isShowing) dialogNewBooking!!.dismiss()

                if (strPopupType == "1") {
                    gotoWebView(
                        strGuestMember,
                        appPreferences.getAppPrefString("PREF_TRAVEL_CREDIT_SSO_LINK").toString()
                    )
                } else if (strPopupType == "2") {
                    gotoWebView(
                        strGuestMember,
                        appPreferences.getAppPrefString("PREF_GUEST_PASS_SSO_LINK").toString()
                    )
                }
            }

            if (!dialogNewBooking?.isShowing!!) dialogNewBooking?.show()

            // The confetti view is looked up in the activity layout, not in the dialog. Two bursts
            // each fire 100 squares and circles of size 12 at every angle from 0 to 359 degrees,
            // at speeds 1 to 5, fading out over 2000 ms. One starts at the view's top centre and
            // the other at its bottom centre, based on the view's current position and size.
            val viewKonfetti: KonfettiView = findViewById(R.id.viewKonfetti)
            viewKonfetti.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(12))
                .setPosition(viewKonfetti.x + viewKonfetti.width / 2, viewKonfetti.y)
                .burst(100)

            viewKonfetti.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(12))
                .setPosition(
                    viewKonfetti.x + viewKonfetti.width / 2, viewKonfetti.y + viewKonfetti.height
                ).burst(100)
        }
    }

    /**
     * Lowercases the whole string, splits it on single spaces and title-cases the first character
     * of each piece, so "hELLO wORLD" becomes "Hello World". Consecutive spaces produce empty
     * pieces that are joined back, so the spacing is kept. As a member extension it can be used
     * only inside this class and its subclasses.
     */
    val String.capitalizeWords: String
        get() = lowercase(Locale.getDefault()).split(" ").joinToString(" ") { char ->
            char.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        }

    open fun emailDefault(strEmail: String, strSubject: String?, strDescription: String?) {
        // ACTION_SEND carries the address, subject and text. The mailto selector limits the apps
        // that can resolve it to those that handle mail links, and the chooser titled "Send
        // email..." lets the user pick one.
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(strEmail))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, strSubject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, strDescription)
        emailIntent.selector = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"))

        startActivity(Intent.createChooser(emailIntent, "Send email..."))
    }
}
