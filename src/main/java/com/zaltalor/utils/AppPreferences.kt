package com.zaltalor.utils

import android.content.SharedPreferences
import com.zaltalor.base.MyApplication
import javax.inject.Inject

/**
 * Reads and writes the app's string preferences. It injects itself, so it needs the component
 * that MyApplication builds.
 */
class AppPreferences {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var sharedPreferencesEditor: SharedPreferences.Editor

    init {
        MyApplication.appComponent.inject(this)
    }

    /**
     * Returns "" for a key never written.
     */
    fun getAppPrefString(key: String): String = sharedPreferences.getString(key, "")!!

    fun writeSharedPreferencesString(key: String, value: String) {
        sharedPreferencesEditor.putString(key, value).apply()
    }

    fun clearAllPrefData() {
        sharedPreferencesEditor.clear().apply()
    }
}
