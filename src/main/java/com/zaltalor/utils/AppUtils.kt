/*
 * Validates email syntax only: matches() needs the whole string to fit the pattern.
 */
package com.zaltalor.utils

import android.util.Patterns

class AppUtils {
    fun isEmailValid(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
