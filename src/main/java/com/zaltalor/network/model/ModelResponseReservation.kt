/*
 * Holds a reservation reply: three string status fields plus active, pending and per-month
 * reservation lists.
 */
package com.zaltalor.network.model

/**
 * The three lists have no default values, so every construction must supply them.
 */
data class ModelResponseReservation(
    val success: String = "",
    val message: String = "",
    val is_reservation: String = "",
    val active_reservation: ArrayList<ModelResponseReservationData>,
    val pending_reservation: ArrayList<ModelResponseReservationData>,
    val reservation: ArrayList<ModelResponseYearlyReservationData>,
)
