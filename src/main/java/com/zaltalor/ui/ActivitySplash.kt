/*
 * Shows a splash screen with the toolbar hidden, then picks the next screen after a 2000 ms delay.
 * When it is launched from a background notification, it first copies the notification extras into
 * fields. A non-empty stored email counts as signed in. Corporate alerts with a media_data object
 * open news details and pass the notification_id with "1" to updateMessageStatusBase. Message-view
 * notifications open messages, and every other case opens the dashboard or the preloader. Each
 * destination starts with CLEAR_TASK plus NEW_TASK, so the splash does not stay behind it in the
 * back stack.
 */
package com.zaltalor.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.databinding.ActivitySplashBinding
import com.zaltalor.network.model.ModelResponseFetchMediaDataInformation
import com.zaltalor.utils.AppConstants
import org.json.JSONException
import org.json.JSONObject

class ActivitySplash : BaseActivity() {
    private lateinit var activitySplashBinding: ActivitySplashBinding
    /**
     * These fields keep their defaults (false and empty strings) unless the launch intent has
     * extras with the notification flag set to true; the delayed routing only reads them.
     */
    private var isFromBackgroundNotification=false
    private var strNotificationTitle=""
    private var strNotificationData=""
    private var strIsMessageView=""
    private var strNotificationType=""
    private var strMessageViewLink=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySplashBinding = putContentView(R.layout.activity_splash) as ActivitySplashBinding
        initToolbar()
        // The toolbar is looked up after initToolbar and then set to GONE, so the splash shows no
        // toolbar.
        val toolbar = findViewById<View>(R.id.base_activity_toolbar) as Toolbar
        toolbar.visibility= View.GONE
        // A launch without extras leaves isFromBackgroundNotification false, which sends signed-in
        // users straight to the dashboard.
        if (intent.extras!=null){
            isFromBackgroundNotification  = intent.getBooleanExtra(AppConstants.CONST_IS_FROM_NOTIFICATION,false)
            if (isFromBackgroundNotification){
                // getStringExtra gives null for a missing key, and the template turns it into the
                // text "null", not an empty string.
                strNotificationTitle="${intent.getStringExtra(AppConstants.CONST_NOTIFICATION_TITLE)}"
                strNotificationData="${intent.getStringExtra(AppConstants.CONST_NOTIFICATION_DATA)}"
                strIsMessageView="${intent.getStringExtra(AppConstants.CONST_NOTIFICATION_IS_MESSAGE_VIEW)}"
                strNotificationType="${intent.getStringExtra(AppConstants.CONST_NOTIFICATION_TYPE)}"
                strMessageViewLink="${intent.getStringExtra(AppConstants.CONST_NOTIFICATION_MESSAGE_VIEW_LINK)}"
            }
        }

        // After the splash delay, signed-in users go to the dashboard or the notification target, others to the preloader
        Handler().postDelayed({
        // Only an empty stored email routes to the preloader; for example, "" goes to the
        // preloader and any other value goes on to the notification checks.
        if(appPreferences.getAppPrefString("PREF_USER_EMAIL")!=""){
            if (isFromBackgroundNotification){
                // The type is compared by value with == against the constants, so a missing type,
                // stored as "null", falls through to the dashboard branch.
                if (strNotificationType==AppConstants.MESSAGE_CORPORATE_ALERT){
                    val intent=Intent(this@ActivitySplash,ActivityNewsDetails::class.java)
                        // A missing extra arrives here as the text "null", so this check only
                        // catches data that was sent as an empty string.
                        if (strNotificationData!=""){
                            // A missing extra arrives as the text "null" and is no JSON object; it
                            // and any other unreadable data parse as an empty object, which opens
                            // the dashboard below.
                            val notificationObject=try { JSONObject(strNotificationData) } catch (e: JSONException) { JSONObject() }
                            // Both tests are needed: if media_data is absent, or holds a string or
                            // JSON null instead of an object, the dashboard opens.
                            if (notificationObject.has("media_data")&& (notificationObject.get("media_data") is JSONObject)){
                                    val modelJsonObject=notificationObject.getJSONObject("media_data")
                                // notification_id comes from the top-level object, not from
                                // media_data; getString returns non-string values such as numbers
                                // as their text form.
                                val strNotificationId=notificationObject.getString("notification_id")
                                val informationObject=ModelResponseFetchMediaDataInformation()
                                informationObject.media_id = modelJsonObject.getString("media_id")
                                informationObject.media_name = modelJsonObject.getString("media_name")
                                informationObject.media_thumbnail = modelJsonObject.getString("media_thumbnail")
                                informationObject.media_description = modelJsonObject.getString("media_description")
                                informationObject.media_type = modelJsonObject.getString("media_type")
                                informationObject.is_shareable = modelJsonObject.getString("is_shareable")
                                informationObject.is_downloadable = modelJsonObject.getString("is_downloadable")
                                // This putExtra overload needs the model to be Serializable or
                                // Parcelable; it is stored under the key
                                // "modelResponseFetchMediaDataInformation".
                                intent.putExtra("modelResponseFetchMediaDataInformation",informationObject)
                                // The status update is called before the news details screen
                                // starts, using the top-level notification_id and the value "1".
                                baseViewModel.updateMessageStatusBase(strNotificationId,"1")
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                            else{
                                val intent=Intent(this@ActivitySplash,ActivityDashboard::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        }else{
                            val intent=Intent(this@ActivitySplash,ActivityDashboard::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                }
                    else if (strNotificationType== AppConstants.MESSAGE_MESSAGE_VIEW){
                        val intent=Intent(this@ActivitySplash,ActivityMessages::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    else{
                        val intent=Intent(this@ActivitySplash,ActivityDashboard::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }

            }
            else{
                // Signed-in users who were not launched from a notification always land on the
                // dashboard.
                val intent=Intent(this@ActivitySplash,ActivityDashboard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
        else{
            // Without a stored email, the preloader opens whatever the notification extras say.
            val intent=Intent(this@ActivitySplash,ActivityPreLoader::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        },2000)
    }

}
