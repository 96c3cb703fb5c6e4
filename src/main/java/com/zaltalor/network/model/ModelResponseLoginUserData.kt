/*
 * Carries a logged-in member's profile fields, tokens and links as plain strings, each defaulting
 * to an empty string when omitted from the constructor.
 */
package com.zaltalor.network.model

import java.io.Serializable

/**
 * Implementing java.io.Serializable lets Java object serialization write instances, and flags such
 * as is_active stay strings rather than booleans.
 */
data class ModelResponseLoginUserData(
    val member_id: String = "",
    val first_name: String = "",
    val last_name: String = "",
    val email: String = "",
    val country_id: String = "",
    val member_type: String = "",
    val phone_no: String = "",
    val is_active: String = "",
    val profile_pic: String = "",
    val mwr_life_member_id: String = "",
    val time_zone: String = "",
    val mwr_life_member_status: String = "",
        val sso_token: String = "",
    val access_token: String = "",
    val dashbord_link: String = "",
    val travel_homepage: String = ""
) : Serializable{
    }
