/*
 * Acts as a launch gate that reads optional notification strings from the starting intent. On API
 * 19 or newer it copies each non-empty string into an intent for ActivitySplash, starts that
 * activity and finishes itself. On older devices it stays open and reveals a welcome text and a
 * login-styled button. In every case it then sets the welcome text to an upgrade notice and wires
 * the button to close the screen, so both SDK paths share the same final view setup.
 */
package com.zaltalor.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zaltalor.R
import com.zaltalor.databinding.ActivityPreSplashBinding
import com.zaltalor.utils.AppConstants
import com.zaltalor.utils.custom_views.CustomTextView

/*
*
 * Activity to display pre splash screen
 *
*/

class ActivityPreSplash : AppCompatActivity() {

    private lateinit var activityPreSplashBinding: ActivityPreSplashBinding

    /**
     * These empty defaults mean that when the intent has no extras, none of the keys below is
     * copied to the next intent.
     */
    private var mStringNotificationTitle = ""
    private var mStringNotificationData = ""
    private var mStringIsMessageView = ""
    private var mStringNotificationType = ""
    private var mStringMessageViewLink = ""


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        activityPreSplashBinding = DataBindingUtil.setContentView(
            this@ActivityPreSplash, R.layout.activity_pre_splash
        )

        if (intent.extras != null) {
            mStringNotificationData = "${intent.getStringExtra("data")}"
            mStringIsMessageView = "${intent.getStringExtra("is_message_view")}"
            mStringNotificationType = "${intent.getStringExtra("notification_type")}"
            mStringMessageViewLink = "${intent.getStringExtra("link")}"
            mStringNotificationTitle = "${intent.getStringExtra("title")}"
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val intent = Intent(this@ActivityPreSplash, ActivitySplash::class.java)
            // The from-notification flag is set only together with the data payload; a title or
            // type on its own is forwarded without it.
            if (mStringNotificationData != null && mStringNotificationData != "") {
                intent.putExtra(AppConstants.CONST_NOTIFICATION_DATA, mStringNotificationData)
                intent.putExtra(AppConstants.CONST_IS_FROM_NOTIFICATION, true)
            }
            if (mStringNotificationTitle != "") {
                intent.putExtra(AppConstants.CONST_NOTIFICATION_TITLE, mStringNotificationTitle)
            }
            if (mStringIsMessageView != "") {
                intent.putExtra(
                    AppConstants.CONST_NOTIFICATION_IS_MESSAGE_VIEW, mStringIsMessageView
                )
            }
            if (mStringNotificationType != "") {
                intent.putExtra(AppConstants.CONST_NOTIFICATION_TYPE, mStringNotificationType)
            }
            if (mStringMessageViewLink != "") {
                intent.putExtra(
                    AppConstants.CONST_NOTIFICATION_MESSAGE_VIEW_LINK, mStringMessageViewLink
                )
            }
            // finish() does not end onCreate, so the view setup below still runs before the
            // activity closes.
            startActivity(intent)
            finish()
        } else {
            val activityPreSplashScreenTextviewWelcome =
                findViewById<CustomTextView>(R.id.activity_pre_splash_screen_textview_welcome)
            activityPreSplashScreenTextviewWelcome.visibility = View.VISIBLE
            val mTextViewButtonLogin =
                findViewById<CustomTextView>(R.id.activity_pre_splash_textview_button_login)
            mTextViewButtonLogin.visibility = View.VISIBLE
        }

        val activityPreSplashScreenTextviewWelcome =
            findViewById<CustomTextView>(R.id.activity_pre_splash_screen_textview_welcome)
        // This text replaces whatever the layout or the fallback branch showed, and it is set on
        // both SDK paths.
        activityPreSplashScreenTextviewWelcome.text =
            "Device Upgrade Required - Your Android software is not compatible with version - 1.8.0"
        val mTextViewButtonLogin =
            findViewById<CustomTextView>(R.id.activity_pre_splash_textview_button_login)

        // The button only closes this activity; it does not start any other screen.
        mTextViewButtonLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

    }
}
