/*
 * Runs the welcome screen. It hides the shared toolbar, downloads the language list and the
 * translations for the selected language into the local database, and applies the Preloader
 * labels. The two requests are chained through AuthenticationViewModel LiveData: the language
 * observer stores the list, makes sure a language id is saved, and only then asks for
 * translations. The translation observer then replaces the translation table and re-applies the
 * labels. The start button leaves for login whether or not these downloads have finished.
 */
package com.zaltalor.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.databinding.ActivityPreLoaderBinding
import com.zaltalor.network.model.ModelResponseFetchLanguage
import com.zaltalor.network.model.ModelResponseFetchTranslation
import com.zaltalor.ui.viewmodel.AuthenticationViewModel
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.setSafeOnClickListener

class ActivityPreLoader : BaseActivity() {

    private lateinit var activityPreLoaderBinding: ActivityPreLoaderBinding
    private lateinit var authenticationViewModel: AuthenticationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityPreLoaderBinding = putContentView(R.layout.activity_pre_loader) as ActivityPreLoaderBinding

        authenticationViewModel = ViewModelProviders.of(this).get(AuthenticationViewModel::class.java)
        
        initToolbar()

        findViewById<Toolbar>(R.id.base_activity_toolbar).visibility = View.GONE

        findViewById<CustomTextView>(R.id.activity_pre_loader_textview_button_start).setSafeOnClickListener {
            // finishAffinity removes this screen and anything below it in the task, so pressing
            // back from login does not return here.
            startActivity(Intent(this, ActivityLogin::class.java))
            finishAffinity()
        }

        // The request is sent before the observer is attached. The result still arrives because
        // LiveData hands its current value to an observer once the activity is active.
        authenticationViewModel.getLanguageList()

        authenticationViewModel.modelResponseFetchLanguage.observe(this, Observer<ModelResponseFetchLanguage> {

            if (it != null) {
                // Deleting before inserting replaces the stored languages with the server list
                // instead of merging the two.
                appDatabase.languageDao().deleteLanguageData()
                appDatabase.languageDao().insertLanguage(it.data)

                // Falls back to the first language when none has been chosen yet
                if (appPreferences.getAppPrefString("PREF_SELECTED_LANG_ID") == "") {
                    appPreferences.writeSharedPreferencesString("PREF_SELECTED_LANG_ID", "1")
                }

                // On a first launch this reads the "1" written just above.
                authenticationViewModel.getLanguageTranslation(appPreferences.getAppPrefString("PREF_SELECTED_LANG_ID").toString())
            }
        })


        authenticationViewModel.modelResponseFetchTranslation.observe(this, Observer<ModelResponseFetchTranslation> {

            if (it != null) {
                // The old translations are cleared first, so rows for a previously selected
                // language do not linger.
                appDatabase.translationDao().deleteTranslationData()
                appDatabase.translationDao().insertTranslation(it.translations)
                // Labels are re-applied right away, so the new language shows without waiting for
                // onResume.
                fetchAndSetLanguageData()
            }
        })
    }


    override fun onResume() {
        super.onResume()
        fetchAndSetLanguageData()
    }

    private fun fetchAndSetLanguageData() {
        // Only rows of screen "Preloader" with key "welcome_to" or "start" change the screen. An
        // empty or null table leaves the layout's default texts.
        appDatabase.translationDao().getAllTranslation().observe(this, Observer { it ->

            if (it != null && it.isNotEmpty()) {

                for (i in it) {

                    if(i.screen_name == "Preloader") {

                        if(i.label_key == "welcome_to") {
                            findViewById<CustomTextView>(R.id.activity_preloader_textview_welcome_to).text = i.label_translation
                        }

                        if(i.label_key == "start") {
                            findViewById<CustomTextView>(R.id.activity_pre_loader_textview_button_start).text = i.label_translation
                        }
                    }
                }
            }
        })
    }
}
