package com.zaltalor.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltalor.R
import com.zaltalor.database.AppDatabase
import com.zaltalor.database.ModelResponseFetchLanguageData
import com.zaltalor.databinding.BaseActivityBinding
import com.zaltalor.network.model.ModelResponseFetchTranslation
import com.zaltalor.network.model.ModelResponseForceUpdate
import com.zaltalor.ui.ActivityDashboard
import com.zaltalor.ui.ActivityForgotPassword
import com.zaltalor.ui.ActivityLogin
import com.zaltalor.ui.ActivityPreLoader
import com.zaltalor.ui.ActivitySplash
import com.zaltalor.utils.AppConstants
import com.zaltalor.utils.AppPermissions
import com.zaltalor.utils.AppPreferences
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.ConnectivityReceiver
import javax.inject.Inject

/**
 * Shared base for screens: injection, theme, drawer, connectivity and notification receivers,
 * force-update and logout handling, language and translation refresh.
 */
open class BaseActivity : AppCompatActivity(), ConnectivityReceiver.ConnectivityReceiverListener {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var appDatabase: AppDatabase

    @Inject
    lateinit var appPreferences: AppPreferences
    lateinit var baseViewModel: BaseViewModel

    private lateinit var baseActivityBinding: BaseActivityBinding
    lateinit var appPermissions: AppPermissions
    private lateinit var broadcastReceiver: BroadcastReceiver
    private var dialogChangeLanguage: Dialog? = null
    private var dialogExitApplication: Dialog? = null

    private var dialogProgress: Dialog? = null

    private var dialogForceUpdate: Dialog? = null

    //Global Crash Handling
    private var mDialogCrashLogout: Dialog? = null

    //Notifications
    private var mBroadcastReceiver: BroadcastReceiver? = null
    private var mIntentFilter: IntentFilter? = null

    /**
     * Set by the notification receiver from the broadcast extra; false when that extra is absent.
     */
    var isFromNotification = false

    //ACTIVITY LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first, since context, appDatabase and appPreferences are lateinit
        // and are read later in onCreate.
        MyApplication.appComponent.inject(this)
        overrideAnimationStart()
        // The theme must be applied before setContentView below for it to take effect. Splash,
        // preloader, login and forgot-password screens skip it and keep their manifest theme.
        if (this !is ActivitySplash && this !is ActivityPreLoader && this !is ActivityLogin && this !is ActivityForgotPassword) {
            this.setTheme()
        }
        // The base layout holds the drawer and the navigation views that are later looked up by
        // id.
        baseActivityBinding = DataBindingUtil.setContentView(this, R.layout.base_activity)
        baseViewModel = ViewModelProviders.of(this).get(BaseViewModel::class.java)
        this.appPermissions = AppPermissions(this)
        AppUpdateManagerFactory.create(this)
        broadcastReceiver = ConnectivityReceiver()
        registerReceiver(
            broadcastReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        //OBSERVERS
        baseViewModel.strErrorBase.observe(this, object : Observer<String?> {
            override fun onChanged(strErrorBase: String?) {
                // An empty string means there is no error to show.
                if (strErrorBase != "") {
                    this@BaseActivity.showMessage(strErrorBase!!)
                }
            }
        })

        baseViewModel.modelResponseForceUpdate.observe(this,
            object : Observer<ModelResponseForceUpdate> {
                override fun onChanged(modelResponseForceUpdate: ModelResponseForceUpdate?) {
                    // Both flags are checked independently as the string "1". When both are set,
                    // the optional dialog is requested first and the forced one second.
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

        baseViewModel.booleanLogoutSuccess.observe(this, Observer {
            if (it) {
                appPreferences.clearAllPrefData()
                val intent = Intent(this@BaseActivity, ActivityLogin::class.java)
                startActivity(intent)
                // Preferences are cleared before login opens. finishAffinity then removes every
                // activity of this task so Back cannot return to a signed-in screen.
                finishAffinity()
            }
        })
        baseViewModel.modelResponseFetchLanguageLiveData.observe(this, object :
            Observer<ModelResponseFetchLanguageData?> {
            override fun onChanged(languageData: ModelResponseFetchLanguageData?) {
                if (languageData != null) {
                    if (dialogChangeLanguage != null) {
                        if (dialogChangeLanguage!!.isShowing)
                            dialogChangeLanguage!!.dismiss()
                    }
                    // The id is written to preferences before the translation fetch below, because
                    // that fetch reads the id back from preferences. If language_id is null, the
                    // previously stored id is used.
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
                        // Uses the injected context, not the activity. ic_user_icon is shown while
                        // loading and when loading fails.
                        Glide.with(context).load(languageData.country_flag)
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(findViewById<ImageView>(R.id.base_activity_navigation_imageview_language_flag))

                    }
                    //Calling Fetch translation for the new data.

                    baseViewModel.getLanguageTranslation(
                        appPreferences.getAppPrefString("PREF_SELECTED_LANG_ID").toString()
                    )

                    // Dashboard content is reloaded so it reflects the newly chosen language.
                    if (this@BaseActivity is ActivityDashboard) {
                        (this@BaseActivity as ActivityDashboard).dashboardViewModel.fetchDashboardDetails()
                    }

                }
            }
        })
        baseViewModel.modelResponseFetchTranslation.observe(this, object :
            Observer<ModelResponseFetchTranslation?> {
            override fun onChanged(modelResponseTranslations: ModelResponseFetchTranslation?) {
                if (modelResponseTranslations != null) {
                    // Stored translations are replaced wholesale, not merged: old rows are
                    // deleted, then the new set is inserted.
                    this@BaseActivity.appDatabase.translationDao().deleteTranslationData()
                    this@BaseActivity.appDatabase.translationDao()
                        .insertTranslation(modelResponseTranslations.translations)
                }
            }
        })

        //Notifications
        mIntentFilter = IntentFilter()
        mIntentFilter!!.addAction(AppConstants.CONST_NOTIFICATION_CONNECTION)
        // Fields are only overwritten when their extra is present, so a missing extra keeps the
        // value from an earlier notification. Prefixing with "" always yields a non-null String; a
        // present key holding null becomes "null".
        mBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Stays set after a notification arrives until another broadcast overwrites it.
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
        // Only non-empty values become crash report keys. user_name is set only when both first
        // and last name are non-empty.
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
        // Re-registered on every resume so connectivity callbacks reach the activity now in front.
        ConnectivityReceiver.setConnectivityReceiverListener(this)
        // Registered on each resume. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        ContextCompat.registerReceiver(
            this,
            mBroadcastReceiver!!,
            mIntentFilter!!,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The update check is skipped when offline and on the splash screen.
        if (MyApplication.isInternetAvailable() && this !is ActivitySplash)
            baseViewModel.checkForceUpdate()
        // Shows the name and flag of the language whose id matches the stored selection. Nothing
        // changes when the list is null or empty.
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
        if (mBroadcastReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver!!)
        // Dialogs are dismissed when the activity leaves the foreground. The language dialog is
        // closed only when new language data arrives.
        if (dialogProgress != null) {
            if (dialogProgress!!.isShowing)
                dialogProgress!!.dismiss()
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
        this.freeMemory()
        if (mBroadcastReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver!!)
    }

    /**
     * Open so subclasses can replace what runs on destroy. Any exception is printed and ignored.
     */
    open fun freeMemory() {
        try {
            System.runFinalization()
            Runtime.getRuntime().gc()
            System.gc()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The drawer opens from the END side. Back closes an open drawer first and only leaves the
     * screen when it is closed.
     */
    override fun onBackPressed() {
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


}
