/*
 * Messages response with status strings and a message data list that has no default, so it must be
 * supplied.
 */
package com.zaltalor.network.model

import java.util.ArrayList

data class ModelResponseFetchMessages(
	val success: String = "",
	val message: String = "",
	val is_reservation: String = "",
	val data: ArrayList<ModelResponseFetchMessagesData>
)
