package com.zaltalor.network.model

import java.io.Serializable

// hold all information of media items
data class ModelResponseFetchMediaDataInformation(
	var media_id: String = "",
	var media_type: String = "",
	var media_name: String = "",
	var media_thumbnail: String = "",
	var media_description: String = "",
	var is_shareable: String = "",
	var is_downloadable: String = ""
): Serializable
