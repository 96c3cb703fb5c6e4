/*
 * Language entry pairing an id with a name; both default to empty strings.
 */
package com.zaltalor.network.model

data class ModelResponseFetchMediaLanguageData (
	val language_id: String = "",
	val language_name: String = ""
)
