/*
 * Holds one booking entry as four text fields, each defaulting to an empty string.
 */
package com.zaltalor.network.model

data class ModelResponseReservationData(
    val booking_name: String = "",
    val chekcin_date: String = "",
    val checkout_date: String = "",
    val booking_url: String = "",
)
