/*
 * Reports connectivity to one listener held in the companion object, so every receiver instance
 * shares it. setConnectivityReceiverListener replaces the previous listener.
 */
package com.zaltalor.utils.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * Receives android.net.conn.CONNECTIVITY_CHANGE and tells the listener whether a network is
 * connected.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val networkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // When there is no active network, networkInfo is null and false is reported. If no
        // listener has been set, the result is dropped.
        connectivityReceiverListener?.onNetworkConnectionChanged(networkInfo != null && networkInfo.isConnected)
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        private var connectivityReceiverListener: ConnectivityReceiverListener? = null

        fun setConnectivityReceiverListener(listener: ConnectivityReceiverListener) {
            connectivityReceiverListener = listener
        }
    }
}
