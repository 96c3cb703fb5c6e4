/*
 * Runs the login screen. It binds the layout to an AuthenticationViewModel and observes the view
 * model's error, progress and login-result LiveData. A click on the login button validates the
 * fields and checks connectivity before asking the view model to log in. A result whose member
 * status is exactly "1" is copied into app preferences, the dashboard opens and the task is
 * cleared. Any other non-empty status shows an alert dialog built from the server's popup data.
 * Label texts come from a translation table and are reapplied on every resume.
 */
package com.zaltalor.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.base.MyApplication
import com.zaltalor.databinding.ActivityLoginBinding
import com.zaltalor.network.model.ModelResponseLoginUser
import com.zaltalor.ui.viewmodel.AuthenticationViewModel
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.setSafeOnClickListener

class ActivityLogin : BaseActivity()
{
    private lateinit var activityLoginBinding : ActivityLoginBinding
    private lateinit var authenticationViewModel : AuthenticationViewModel
    /**
     * Holds the alert built by showLoginAlertDialog. It is cleared before each build, so every
     * call creates a new dialog from the current response.
     */
    private var dialogLoginAlert: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // The view returned by putContentView is cast to the login binding. An `as` cast throws
        // ClassCastException if the layout produces another binding type.
        activityLoginBinding = putContentView(R.layout.activity_login) as ActivityLoginBinding
        // ViewModelProviders.of(this) scopes the view model to this activity, so it is kept across
        // configuration changes. Setting it on the binding lets the layout's binding expressions
        // reach it.
        authenticationViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel::class.java)
        activityLoginBinding.authenticationViewModel = authenticationViewModel

        initToolbar()
        // initToolbar sets up the shared toolbar first, and then it is hidden, because the login
        // screen shows none.
        val toolBar = findViewById<Toolbar>(R.id.base_activity_toolbar)
        toolBar.visibility = View.GONE

        appPermissions.checkPermissions()
        // A token is requested at start-up. The login click requests it again if PREF_DEVICE_TOKEN
        // is still empty at that point.
        generateFirebaseDeviceToken()

        // The validation, offline and view-model errors are all posted to strError, so this single
        // observer displays every message.
        authenticationViewModel.strError.observe(this, Observer {
            // An empty string means no message to show, so it is skipped.
            if (it != "") {
                showMessage(it)
            }
        })

        authenticationViewModel.isShowProgress.observe(this, Observer {
            // A null value leaves the progress indicator as it is. True shows it and false hides
            // it.
            if (it != null) {
                if (it == true) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        })

        authenticationViewModel.modelResponseLoginUser.observe(this, Observer {
            // A null result, or one with an empty status, is ignored entirely: neither the
            // dashboard nor the dialog appears.
            if (it != null && it.data.mwr_life_member_status.isNotEmpty())
            {
                // Only the exact string "1" counts as a direct login. For example, "0" or "2" goes
                // to the alert dialog.
                if (it.data.mwr_life_member_status.equals("1"))
                {
                    // Fifteen response fields are stored under their own keys. The last write also
                    // sets PREF_IS_DISABLED_DASHBOARD to "0", which the dialog path does not
                    // write.
                    appPreferences.writeSharedPreferencesString("PREF_USER_ID", it.data.member_id)
                    appPreferences.writeSharedPreferencesString("PREF_USER_FIRST_NAME", it.data.first_name)
                    appPreferences.writeSharedPreferencesString("PREF_USER_LAST_NAME", it.data.last_name)
                    appPreferences.writeSharedPreferencesString("PREF_USER_EMAIL", it.data.email)
                    appPreferences.writeSharedPreferencesString("PREF_USER_COUNTRY_ID", it.data.country_id)
                    appPreferences.writeSharedPreferencesString("PREF_USER_MEMBER_TYPE", it.data.member_type)
                    appPreferences.writeSharedPreferencesString("PREF_USER_PHONE_NO", it.data.phone_no)
                    appPreferences.writeSharedPreferencesString("PREF_USER_PROFILE_IMAGE", it.data.profile_pic)
                    appPreferences.writeSharedPreferencesString("PREF_USER_MWR_LIFE_MEMBER_ID", it.data.mwr_life_member_id)
                    appPreferences.writeSharedPreferencesString("PREF_USER_TIME_ZONE", it.data.time_zone)
                    appPreferences.writeSharedPreferencesString("PREF_USER_MWR_LIFE_MEMBER_STATUS", it.data.mwr_life_member_status)
                    appPreferences.writeSharedPreferencesString("PREF_SSO_TOKEN", it.data.sso_token)
                    appPreferences.writeSharedPreferencesString("PREF_USER_TOKEN", it.data.access_token)
                    appPreferences.writeSharedPreferencesString("PREF_USER_DASHBOARD_LINK", it.data.dashbord_link)
                    appPreferences.writeSharedPreferencesString("PREF_USER_TRAVEL_HOMEPAGE_LINK", it.data.travel_homepage)
                    appPreferences.writeSharedPreferencesString("PREF_IS_DISABLED_DASHBOARD", "0")

                    var intent = Intent(this@ActivityLogin, ActivityDashboard::class.java)
                    startActivity(intent)
                    // finishAffinity finishes this activity and any below it in the task, so Back
                    // from the dashboard cannot return to login.
                    finishAffinity()
                }
                else {
                    showLoginAlertDialog(it)
                }
            }
        })

        val customTextViewLoginButton = findViewById<CustomTextView>(R.id.activity_login_textview_button_login)
        customTextViewLoginButton.setSafeOnClickListener {
            // isValid posts its own error message to strError, so a failed check needs no further
            // handling here.
            if (isValid()) {
                if (MyApplication.isInternetAvailable()) {
                    // Retry token generation if none was stored yet
                    if (appPreferences.getAppPrefString("PREF_DEVICE_TOKEN").equals("",false))
                    {
                        generateFirebaseDeviceToken()
                    }

                    // The result and the progress state come back through the observers registered
                    // above, not as a return value.
                    authenticationViewModel.doNormalLogin()
                }
                else {
                    // The offline case reuses the strError channel, so its message is shown the
                    // same way as validation errors.
                    authenticationViewModel.strError.value = context.resources.getString(R.string.internet_error)
                }
            }
        }

        val textViewForgotPassword = findViewById<CustomTextView>(R.id.activity_login_textview_forgot_password)
        textViewForgotPassword.setSafeOnClickListener {
            val intent = Intent(this@ActivityLogin, ActivityForgotPassword::class.java)
            startActivity(intent)
        }
    }

    override fun onResume()
    {
        super.onResume()
        // This runs on every resume, so translations changed while the screen was hidden are
        // applied when it returns.
        fetchAndSetLanguageData()
    }

    override fun onBackPressed() {
        // Back does not finish the activity directly; the exit dialog decides.
        showExitDialog()
    }

    //region Private functions

    private fun isValid(): Boolean
    {
        // The checks run in order and stop at the first failure, so only one message appears. For
        // example, an empty email and an empty password report only the empty-email message.
        if (authenticationViewModel.strUsername.value.toString().trim() == "") {
            authenticationViewModel.strError.value = resources.getString(R.string.text_login_empty_email)
            return false
        }

        // The format is checked only after the non-empty test has passed, so a blank field never
        // gets the invalid-email message.
        if (appUtils.isEmailValid(authenticationViewModel.strUsername.value.toString().trim()) == false) {
            authenticationViewModel.strError.value = resources.getString(R.string.text_login_invalid_email)
            return false
        }

        // The password is only checked for emptiness. Its content and length are not validated
        // here.
        if (authenticationViewModel.strPassword.value.toString().trim() == "") {
            authenticationViewModel.strError.value = resources.getString(R.string.text_login_empty_password)
            return false
        }

        return true
    }

    private fun fetchAndSetLanguageData() {
        // The observer runs again whenever the translation data emits, and it walks every row each
        // time.
        appDatabase.translationDao().getAllTranslation().observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                for (data in it) {
                    // Only rows for the "Login" screen apply, and four label keys map to four
                    // views. Other keys are ignored. If two rows share a key, the later one wins,
                    // because each overwrites the text.
                    if (data.screen_name == "Login") {
                        if (data.label_key == "email") {
                            val textView =
                                findViewById<CustomTextView>(R.id.activity_login_textview_email_hint)
                            textView.text = data.label_translation
                        }
                        if (data.label_key == "password") {
                            val textView =
                                findViewById<CustomTextView>(R.id.activity_login_textview_password_hint)
                            textView.text = data.label_translation
                        }
                        if (data.label_key == "login") {
                            val textView =
                                findViewById<CustomTextView>(R.id.activity_login_textview_button_login)
                            textView.text = data.label_translation
                        }
                        if (data.label_key == "forgot_password_login") {
                            val textView =
                                findViewById<CustomTextView>(R.id.activity_login_textview_forgot_password)
                            textView.text = data.label_translation
                        }
                    }
                }
            }
        })
    }

    private fun showLoginAlertDialog(
        modelResponseLoginUser: ModelResponseLoginUser
    ) {

        // The dialog uses the AlertDialogCustom theme.
        val builder = AlertDialog.Builder(this@ActivityLogin, R.style.AlertDialogCustom)

        // The title, message and positive-button text come from popup_data. Because the dialog is
        // not cancelable, the user must press a button to leave it.
        builder.setTitle(modelResponseLoginUser.popup_data.title)
            .setMessage(modelResponseLoginUser.popup_data.text)
            .setCancelable(false)
            .setPositiveButton(modelResponseLoginUser.popup_data.button_text,
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    // For a member ID of 12345, the subject is "Support Request from member
                    // ID#:12345". button_link is passed to emailDefault as its first argument,
                    // with an empty third argument.
                    var subject =
                        "Support Request from member ID#:${modelResponseLoginUser.data.mwr_life_member_id}"
                    emailDefault(
                        modelResponseLoginUser.popup_data.button_link,
                        subject,
                        ""
                    )
                })

        // is_reservation is a string parsed with toInt. A non-numeric value throws
        // NumberFormatException. For example, "2" adds a second button that logs in, while "0" or
        // "-1" leaves only the support button.
        if (modelResponseLoginUser.popup_data.is_reservation.toInt() > 0) {
            builder.setNegativeButton(
                resources.getString(R.string.text_ok),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    if (!modelResponseLoginUser.popup_data.is_reservation.equals("0")) {
                        // This stores the same fields as the status "1" path but skips
                        // PREF_IS_DISABLED_DASHBOARD, so that key keeps whatever value it already
                        // had.
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_ID",
                            modelResponseLoginUser.data.member_id
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_FIRST_NAME",
                            modelResponseLoginUser.data.first_name
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_LAST_NAME",
                            modelResponseLoginUser.data.last_name
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_EMAIL",
                            modelResponseLoginUser.data.email
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_COUNTRY_ID",
                            modelResponseLoginUser.data.country_id
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_MEMBER_TYPE",
                            modelResponseLoginUser.data.member_type
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_PHONE_NO",
                            modelResponseLoginUser.data.phone_no
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_PROFILE_IMAGE",
                            modelResponseLoginUser.data.profile_pic
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_MWR_LIFE_MEMBER_ID",
                            modelResponseLoginUser.data.mwr_life_member_id
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_TIME_ZONE",
                            modelResponseLoginUser.data.time_zone
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_MWR_LIFE_MEMBER_STATUS",
                            modelResponseLoginUser.data.mwr_life_member_status
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_SSO_TOKEN",
                            modelResponseLoginUser.data.sso_token
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_TOKEN",
                            modelResponseLoginUser.data.access_token
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_DASHBOARD_LINK",
                            modelResponseLoginUser.data.dashbord_link
                        )
                        appPreferences.writeSharedPreferencesString(
                            "PREF_USER_TRAVEL_HOMEPAGE_LINK",
                            modelResponseLoginUser.data.travel_homepage
                        )

                        // As in the direct login path, this opens the dashboard and clears the
                        // task, so login is not left on the back stack.
                        var intent = Intent(
                            this@ActivityLogin,
                            ActivityDashboard::class.java
                        )
                        startActivity(intent)
                        finishAffinity()
                    }
                })
        }

        // Because the reference is cleared first, the null check always passes and a new dialog is
        // created from this response on every call.
        dialogLoginAlert = null

        if (dialogLoginAlert == null) {
            dialogLoginAlert = builder.create()
        }

        // A dialog just returned by create is not yet showing, so show runs for each new response.
        if (!dialogLoginAlert!!.isShowing) {
            dialogLoginAlert!!.show()
        }
    }

    //endregion Private functions

}
