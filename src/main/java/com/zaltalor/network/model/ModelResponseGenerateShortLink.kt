/*
 * Holds a short link response; every string field defaults to empty.
 */
package com.zaltalor.network.model

data class ModelResponseGenerateShortLink(
        val success: String = "",
        val message: String = "",

        val is_reservation: String = "",
        val short_url : String = "",
)
