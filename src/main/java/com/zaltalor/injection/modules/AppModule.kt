/*
 * Provides the application, its context, utilities, the database and its DAOs, and the private
 * SharedPreferences to the component. The Application and AppDatabase come in through the
 * constructor and are handed out as given.
 */
package com.zaltalor.injection.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.zaltalor.database.AppDatabase
import com.zaltalor.utils.AppConstants
import com.zaltalor.utils.AppPreferences
import com.zaltalor.utils.AppUtils
import dagger.Module
import dagger.Provides

/**
 * The functions are internal, so their JVM names end in $app_release, the names the checked-in
 * factories call.
 */
@Module
class AppModule(private val application: Application, private val appDatabase: AppDatabase) {

    @Provides
    internal fun providerApplication(): Application = application

    /**
     * Returns the same Application object, typed as Context.
     */
    @Provides
    internal fun providerContext(): Context = application

    @Provides
    internal fun providerUtils(): AppUtils = AppUtils()

    /**
     * With no scope, each injection gets a new AppPreferences, whose constructor injects itself
     * through MyApplication.appComponent.
     */
    @Provides
    internal fun providerPreferences(): AppPreferences = AppPreferences()

    @Provides
    internal fun providerAPPDatabase(): AppDatabase = appDatabase

    @Provides
    internal fun providerLanguageDao() = appDatabase.languageDao()

    @Provides
    internal fun providerTranslationDao() = appDatabase.translationDao()

    @Provides
    internal fun providesSharedPrefereces(): SharedPreferences =
        application.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Calls the provider above and then edit(), so each injection site gets its own Editor over
     * the same preferences.
     */
    @Provides
    internal fun providesSharedPreferencesEditor(): SharedPreferences.Editor = providesSharedPrefereces().edit()
}
