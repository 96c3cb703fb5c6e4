package com.zaltalor.utils.listeners

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zaltalor.utils.AppConstants
import com.zaltalor.utils.AppPreferences

/**
 * Hands a pushed data payload to the open screen as the broadcast BaseActivity listens for, with
 * the extras ActivityPreSplash passes on from a tapped notification, and stores a new token.
 */
class MyMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val intent = Intent(AppConstants.CONST_NOTIFICATION_CONNECTION)
        // As in ActivityPreSplash: only the data key marks the message as a notification, and
        // each extra is set only when non-empty.
        if (!data["data"].isNullOrEmpty()) {
            intent.putExtra(AppConstants.CONST_NOTIFICATION_DATA, data["data"])
            intent.putExtra(AppConstants.CONST_IS_FROM_NOTIFICATION, true)
        }
        mapOf(
            "title" to AppConstants.CONST_NOTIFICATION_TITLE,
            "body" to AppConstants.CONST_NOTIFICATION_BODY,
            "is_message_view" to AppConstants.CONST_NOTIFICATION_IS_MESSAGE_VIEW,
            "notification_type" to AppConstants.CONST_NOTIFICATION_TYPE,
            "link" to AppConstants.CONST_NOTIFICATION_MESSAGE_VIEW_LINK
        ).forEach { (key, extra) -> if (!data[key].isNullOrEmpty()) intent.putExtra(extra, data[key]) }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    override fun onNewToken(token: String) {
        AppPreferences().writeSharedPreferencesString(AppConstants.PREF_DEVICE_TOKEN, token)
    }
}
