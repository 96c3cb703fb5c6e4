/*
 * Wraps guest pass counts; data has no default, so callers must supply it.
 */
package com.zaltalor.network.model

data class ModelResponseGuestPassCount(
    val success: String = "",
    val message: String = "",

    val is_reservation: String = "",
    val data : ModelResponseGuestPassCountData ,
)
