/*
 * Room access to the cached language rows: a LiveData of all rows that Room re-emits when the
 * table changes, a full delete, and a bulk insert.
 */
package com.zaltalor.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LanguageDao {
    @Query("SELECT * FROM ModelResponseFetchLanguageData")
    fun getAllLanguage(): LiveData<List<ModelResponseFetchLanguageData>>

    @Query("DELETE FROM ModelResponseFetchLanguageData")
    fun deleteLanguageData()

    @Insert
    fun insertLanguage(languages: List<ModelResponseFetchLanguageData>)
}
