/*
 * Carries the dashboard response: every flag, link, token and status is a String defaulting to
 * empty, while the nested data object has no default and must always be supplied.
 */
package com.zaltalor.network.model

data class ModelResponseDashboard(
    val success: String = "",
    val message: String = "",
    val is_booking_popup: String = "",
    val travel_credit_sso_link: String = "",
    val is_congrats_popup: String = "",
    val guestpass_sso_link: String = "",
    val dashbord_video_link: String = "",
    val dashbord_video_title: String = "",
    val is_reservation: String = "",
    val mwr_life_member_status: String = "",
    val sso_token: String = "",
    val dashbord_link: String = "",
    val travel_homepage: String = "",
    val member_type: String = "",

    val data: ModelResponseDashboardData

)
