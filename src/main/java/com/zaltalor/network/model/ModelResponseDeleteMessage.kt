/*
 * Carries a delete-message reply as three Strings, each defaulting to empty.
 */
package com.zaltalor.network.model

data class ModelResponseDeleteMessage(
    val success: String = "",
    val message: String = "",
    val is_reservation: String = ""
)
