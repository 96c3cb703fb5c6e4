/*
 * Wraps a guest-pass reply: string status fields plus one required data object.
 */
package com.zaltalor.network.model

data class ModelResponseShareGuestPass(
    val success: String = "",
    val message: String = "",
    val is_reservation: String = "",
    val data: ModelResponseShareGuestPassData,
)
