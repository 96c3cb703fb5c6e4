package com.zaltalor.network.model

import java.io.Serializable

/**
 * Serializable, with only string fields, so it can be passed as a Bundle extra.
 */
data class ModelResponseLoginPopupData(
    val icon_type: String = "",
    val title: String = "",
    val text: String = "",
    val button_text: String = "",//popup button
    val button_link: String = "", //action on popup button Click
    val is_reservation: String = "",
) : Serializable
