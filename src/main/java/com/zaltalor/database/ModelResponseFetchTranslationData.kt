package com.zaltalor.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/*
* Translation data object
* */
@Entity
data class ModelResponseFetchTranslationData(@PrimaryKey val id: Int,
                                             var label_key: String = "", var label_translation: String = "",
                                             var screen_name: String = "") : Serializable
