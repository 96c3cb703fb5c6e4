/*
 * Lets the user request a password reset by email. The submit click checks the email held in the
 * bound view model and the network, then calls the view model's forgot-password request. Observers
 * on the view model's LiveData then drive the screen: error strings become messages, the progress
 * flag shows or hides progress, and the success flag starts a delayed close. The isBackpressed
 * flag is shared by onBackPressed and that delayed close. On every resume, the title, info and
 * submit labels are replaced with translations from the local database.
 */
package com.zaltalor.ui

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.base.MyApplication
import com.zaltalor.databinding.ActivityForgotPasswordBinding
import com.zaltalor.ui.viewmodel.AuthenticationViewModel
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.setSafeOnClickListener

class ActivityForgotPassword : BaseActivity() {

    private lateinit var authenticationViewModel: AuthenticationViewModel
    private lateinit var activityForgotPasswordBinding: ActivityForgotPasswordBinding
    /**
     * Set once back is pressed and never reset. After a manual back, a pending delayed close finds
     * it true and does nothing.
     */
    var isBackpressed = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityForgotPasswordBinding =
            putContentView(R.layout.activity_forgot_password) as ActivityForgotPasswordBinding
        //Initializing View Model Object
        authenticationViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel::class.java)
        //set view model to layout
        activityForgotPasswordBinding.authenticationViewModel = authenticationViewModel

        // An empty string means no error, so setting strError to "" shows no message.
        authenticationViewModel.strError.observe(this@ActivityForgotPassword, Observer {
            if (it != "") {
                showMessage(it)
            }
        })

        // Null means no state has been posted yet. True shows progress and false hides it.
        authenticationViewModel.isShowProgress.observe(this@ActivityForgotPassword, Observer {
            if (it != null) {
                if (it) showProgress() else hideProgress()
            }
        })

        //initializing and setting toolbar on top of the page
        this.initToolbar()
        // Set Toolbar Visibility
        findViewById<Toolbar>(R.id.base_activity_toolbar).visibility = View.GONE

        // A failed check or a missing connection reports through strError, which the observer
        // above displays. Only a valid email with a connection reaches the view model request.
        findViewById<CustomTextView>(R.id.activity_forgot_password_textview_submit).setSafeOnClickListener {
            if (isValid()) {
                if (MyApplication.isInternetAvailable()) {
                    authenticationViewModel.userForgotPassword()
                } else {
                    authenticationViewModel.strError.value =
                        resources.getString(R.string.internet_error)
                }
            }
        }

        authenticationViewModel.booleanForgotPasswordSuccess.observe(this@ActivityForgotPassword, Observer {
                // Skipped if the user already pressed back, then or during the delay. Otherwise the
                // screen closes 2000 ms (2 s) after success.
                if (it && !isBackpressed) {
                    // Leave the screen shortly after the request succeeded
                    Handler().postDelayed({ if (!isBackpressed) onBackPressed() }, 2000L)
                }

            })

    }

    override fun onBackPressed() {
        // Set before super so that any later check of the flag, such as the pending delayed close,
        // already sees it as true.
        isBackpressed = true
        super.onBackPressed()

    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the translated labels are applied again whenever the screen
        // returns to the foreground.
        fetchAndSetLanguageData()
    }

    /**
     * isValid() method used for validate email id
     */
    private fun isValid(): Boolean {
        // The value is converted with toString before trimming, so a null value becomes "null".
        // That passes this empty check and is then judged by the email check below.
        if (authenticationViewModel.strEmailForgotPassword.value.toString().trim() == "") {
            authenticationViewModel.strError.value =
                resources.getString(R.string.text_login_empty_email)
            return false
        }

        if (!appUtils.isEmailValid(authenticationViewModel.strEmailForgotPassword.value.toString().trim())
        ) {
            authenticationViewModel.strError.value =
                resources.getString(R.string.text_login_invalid_email)
            return false
        }

        return true
    }

    private fun fetchAndSetLanguageData() {
        // Each emission walks every row, but only rows whose screen_name equals "Forgot password"
        // are used. Their label_key picks which of three views receives label_translation.
        // Unmatched keys are ignored, and if a key repeats, the later row's text wins.
        appDatabase.translationDao().getAllTranslation()
            .observe(this, Observer { data ->
                data?.let {
                    for (modelResponseFetchTranslationData in it) {
                        if (modelResponseFetchTranslationData.screen_name == "Forgot password") {
                            if (modelResponseFetchTranslationData.label_key == "forgot_password") {
                                val activityForgotPasswordTextViewTitle: CustomTextView =
                                    findViewById(R.id.activity_forgot_password_textview_title)
                                activityForgotPasswordTextViewTitle.text =
                                    modelResponseFetchTranslationData.label_translation
                            }
                            if (modelResponseFetchTranslationData.label_key == "enter_your_email_address_and_your_password_will_be_sent_to_you") {
                                val activityForgotPasswordTextViewInfo: CustomTextView =
                                    findViewById(R.id.activity_forgot_password_textview_info)
                                activityForgotPasswordTextViewInfo.text =
                                    modelResponseFetchTranslationData.label_translation
                            }
                            // This is the same view that carries the click listener set in
                            // onCreate, so only its text changes here.
                            if (modelResponseFetchTranslationData.label_key == "submit") {
                                val activityForgotPasswordTextViewLogin: CustomTextView =
                                    findViewById(R.id.activity_forgot_password_textview_submit)
                                activityForgotPasswordTextViewLogin.text =
                                    modelResponseFetchTranslationData.label_translation

                            }
                        }
                    }
                }
            })

    }
}
