package com.zaltalor.utils.listeners

import android.os.SystemClock
import android.view.View

/**
 * Like setOnClickListener, but a click within a second of the last one that was handled is
 * ignored.
 */
@JvmName("setSafeOnClickListenerOnView")
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) = setSafeOnClickListener(this, onSafeClick)

fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) {
    var nextClickTime = 0L
    view.setOnClickListener {
        if (SystemClock.elapsedRealtime() >= nextClickTime) {
            nextClickTime = SystemClock.elapsedRealtime() + 1000
            onSafeClick(it)
        }
    }
}
