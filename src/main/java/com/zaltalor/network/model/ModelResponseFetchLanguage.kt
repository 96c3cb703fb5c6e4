/*
 * Response model holding success and message strings and a required list of language entries.
 */
package com.zaltalor.network.model

import com.zaltalor.database.ModelResponseFetchLanguageData

import java.util.ArrayList

data class ModelResponseFetchLanguage(
    val success : String = "",
    val message : String = "",
    val data : ArrayList<ModelResponseFetchLanguageData>
)
