package com.zaltalor.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/*
 * Language data object
 * */
@Entity
data class ModelResponseFetchLanguageData(
        @PrimaryKey var id: Int,
        var language_id: String,
        var language_name: String,
        var country_flag: String,
        var isSelected: Boolean = false
) : Serializable
