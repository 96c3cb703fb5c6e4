/*
 * Holds the Application, injected on construction, so MyApplication.appComponent must exist first.
 */
package com.zaltalor.utils.listeners

import android.app.Application
import com.zaltalor.base.MyApplication
import javax.inject.Inject

class GpsStatusListener {

    @Inject
    lateinit var context: Application

    init {
        MyApplication.appComponent.inject(this)
    }
}
