package com.zaltalor.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * Written in Java so that Kotlin callers can read getAllTranslation() as allTranslation too.
 * Callers replace the stored set by deleteTranslationData() followed by insertTranslation().
 */
@Dao
public interface TranslationDao {
  @Query("SELECT * FROM ModelResponseFetchTranslationData")
  LiveData<List<ModelResponseFetchTranslationData>> getAllTranslation();

  @Query("DELETE FROM ModelResponseFetchTranslationData")
  void deleteTranslationData();

  @Insert
  void insertTranslation(List<ModelResponseFetchTranslationData> translations);
}
