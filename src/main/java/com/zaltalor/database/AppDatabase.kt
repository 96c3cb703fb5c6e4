/*
 * Room database of the language and translation response tables at schema version 1, with one DAO
 * per table.
 */
package com.zaltalor.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ModelResponseFetchLanguageData::class, ModelResponseFetchTranslationData::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun languageDao(): LanguageDao

    abstract fun translationDao(): TranslationDao
}
