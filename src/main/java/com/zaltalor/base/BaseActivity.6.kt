package com.zaltalor.base

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.firebase.iid.FirebaseInstanceId
import com.zaltalor.R
import com.zaltalor.database.AppDatabase
import com.zaltalor.ui.ActivityDashboard
import com.zaltalor.ui.ActivitySplash
import com.zaltalor.ui.ActivityWebView
import com.zaltalor.utils.AppPreferences
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.ConnectivityReceiver
import javax.inject.Inject

/**
 * Base for the app's screens. The injected fields are lateinit, so injection must finish before
 * any method below runs, or access throws.
 */
open class BaseActivity : AppCompatActivity(), ConnectivityReceiver.ConnectivityReceiverListener {
    @Inject
    lateinit var appDatabase: AppDatabase
    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var context: Context

    /**
     * Gate for transition overrides. True means no override is in progress, so the next start or
     * finish may apply one. checkIsAnimationDone sets it back to true after the platform's long
     * animation time.
     */
    var isActivityAnimationDone: Boolean = true

    // generateFirebaseDeviceToken...
    open fun generateFirebaseDeviceToken() {
        // Passing this activity ties the listener to its lifecycle, so the callback is removed
        // when the activity stops. The token is stored under PREF_DEVICE_TOKEN. On failure nothing
        // is written and any earlier value stays.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(this) { instanceIdResult ->
            appPreferences.writeSharedPreferencesString("PREF_DEVICE_TOKEN", instanceIdResult.token)
        }
    }

    // show web-view intent
    open fun gotoWebView(strTitle: String, strLink: String) {
        // The receiving screen looks up its extras by the keys strTitle and strLink, so the keys
        // must match on both sides.
        val intent = Intent(this, ActivityWebView::class.java)
        intent.putExtra("strTitle", strTitle)
        intent.putExtra("strLink", strLink)
        startActivity(intent)
    }

    // check is animation completed
    open fun checkIsAnimationDone() {
        // The wait runs on a background thread so the UI thread never sleeps. The flag is reset
        // from that thread.
        object : Thread() {
            override fun run() {
                try {
                    // Sleeps for the platform's long animation duration in milliseconds, read from
                    // resources on each call.
                    Thread.sleep(resources.getInteger(android.R.integer.config_longAnimTime).toLong())
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                } finally {
                    // This is in finally so the gate reopens even when the sleep is interrupted.
                    // Otherwise, later transition overrides for this activity would stay
                    // suppressed.
                    isActivityAnimationDone = true
                }
            }
        }.start()
    }

    // override animation on activity start
    open fun overrideAnimationStart() {
        // Only one override per animation window. A start or finish within config_longAnimTime of
        // the last one gets no override and uses the default transition.
        if (isActivityAnimationDone) {
            // Cleared before the timer starts so the timer's reset to true cannot be overwritten
            // by this assignment.
            isActivityAnimationDone = false
            checkIsAnimationDone()
            // Dashboard and splash keep the default start transition, but they still use up the
            // window.
            if (this !is ActivityDashboard && this !is ActivitySplash) {
                overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
            }
        }
    }

    // override animation on activity finish
    open fun overrideAnimationEnd() {
        if (isActivityAnimationDone) {
            isActivityAnimationDone = false
            checkIsAnimationDone()
            // Only the dashboard is excluded on finish. The splash screen does get the slide-right
            // pair.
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
        // Observed with this activity as owner. The block reruns on every change to the
        // translation table while the activity is at least started, and it stops when the activity
        // is destroyed.
        appDatabase.translationDao().getAllTranslation()
            .observe(this, Observer { mListModelResponseFetchTranslationData ->
                if (mListModelResponseFetchTranslationData != null && mListModelResponseFetchTranslationData.isNotEmpty()) {
                    for (mModelResponseFetchTranslationData in mListModelResponseFetchTranslationData) {
                        // Only rows for the "Side Menu" screen are applied. Rows for other screens
                        // are skipped.
                        if (mModelResponseFetchTranslationData.screen_name == "Side Menu") {
                            // membership_v
                            if (mModelResponseFetchTranslationData.label_key == "membership")
                                // The layout of any screen that triggers this must contain these
                                // navigation ids. Otherwise findViewById returns null and the
                                // assignment throws.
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
                                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_settings).text =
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
                                // Joins the translated label and MyApplication.mStringVersion
                                // through the text_concat_strings format.
                                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_app_version).text = getString(
                                    R.string.text_concat_strings,
                                    mModelResponseFetchTranslationData.label_translation,
                                    MyApplication.mStringVersion
                                )
                            // logout
                            if (mModelResponseFetchTranslationData.label_key == "logout")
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
        // Only the exact value "1" disables these items. Any other value, including a missing
        // preference, takes the enabled branch.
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
            // Disabling as well as recolouring keeps the item from reacting to taps, not just
            // looking grey.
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

}
