/*
 * Carries a success flag and message, both defaulting to empty strings.
 */
package com.zaltalor.network.model

data class ModelResponseForgotPassword(
        val success: String = "",
        val message: String = ""
)
