/*
 * Holds available, pending and used guest pass counts as strings, defaulting empty.
 */
package com.zaltalor.network.model

data class ModelResponseGuestPassCountData(
    val available_guest_pass:String = "",
    val pending_guest_pass: String = "",
    val used_guest_pass :String = ""
)
