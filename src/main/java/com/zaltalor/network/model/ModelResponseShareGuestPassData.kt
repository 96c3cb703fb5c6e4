/*
 * Holds guest-pass voucher details; all six fields are strings, and any omitted constructor
 * argument becomes an empty string.
 */
package com.zaltalor.network.model

data class ModelResponseShareGuestPassData(
    val assigned_status: String = "",
    val voucher_code: String = "",
    val customer_id: String = "",
    val status: String = "",
    val is_available: String = "",
    val link: String = "",
)
