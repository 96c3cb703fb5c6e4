package com.zaltalor.database

import java.io.Serializable

/*
* Translation data object
* */
data class ModelResponseFetchTranslationData(val id: Int,
                                             var label_key: String = "", var label_translation: String = "",
                                             var screen_name: String = "") : Serializable
