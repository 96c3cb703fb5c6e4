/*
 * Holds one message record, with every property stored as text.
 */
package com.zaltalor.network.model

/**
 * Every property, including the flag-like is_read and the date_time value, is a String that
 * defaults to empty. An instance can therefore be built with no arguments, and callers must parse
 * any flag or date themselves.
 */
data class ModelResponseFetchMessagesData(
    val id: String = "",
    val member_id: String = "",
    val media_id: String = "",
    val media_name: String = "",
    val media_thumbnail: String = "",
    val media_description: String = "",
    val is_shareable: String = "",
    val is_downloadable: String = "",
    val call_to_action_link: String = "",
    val media_data: String = "",
    val contact_id: String = "",
    val date_time: String = "",
    val title: String = "",
    val body: String = "",
    val notification_type: String = "",
    val media_type: String = "",
    val is_read: String = "",
    val alert_id: String = "",
    val read_user_id: String = "",
    val onetime_read_user_id: String = "",
    val is_shareable_and_downloadable: String = "",
    val expiry_date: String = "",
    val link: String = "",
)
