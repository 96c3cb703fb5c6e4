/*
 * Carries just three string fields, each empty unless given, with no payload object.
 */
package com.zaltalor.network.model

data class ModelResponseUpdateContentUpdate(
    val success: String = "",
    val message: String = "",
    val is_reservation: String = ""
)
