/*
 * Holds content_update and notification_update as strings, each defaulting to empty.
 */
package com.zaltalor.network.model

data class ModelResponseFetchContentUpdateData(val content_update : String = "",val notification_update : String = "")
