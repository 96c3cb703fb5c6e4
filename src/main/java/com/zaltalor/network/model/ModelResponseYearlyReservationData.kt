/*
 * Pairs a month with its is_booking value, both strings defaulting to empty.
 */
package com.zaltalor.network.model

data class ModelResponseYearlyReservationData(
    val is_booking: String = "",
    val month: String = "",
)
