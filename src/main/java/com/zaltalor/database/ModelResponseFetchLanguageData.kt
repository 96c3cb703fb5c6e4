package com.zaltalor.database

import java.io.Serializable

/*
 * Language data object
 * */
data class ModelResponseFetchLanguageData(
        var id: Int,
        var language_id: String,
        var language_name: String,
        var country_flag: String,
        var isSelected: Boolean = false
) : Serializable
