/*
 * Runs a settings screen that binds a SettingsViewModel to the layout and reacts to its LiveData
 * for errors, progress, the chosen language, downloaded translations and notification switch
 * states. Choosing a language stores its id in preferences, updates the screen and navigation
 * headers, and asks the view model for translations. Those translations replace the Room
 * translation table, and fetchAndSetLanguageData then reads that table to relabel the screen. The
 * language list comes from the local database and fills the view model's adapter. The switch
 * states go back to the view model when back is pressed, but only while the network is available.
 */
package com.zaltalor.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.base.MyApplication
import com.zaltalor.databinding.ActivitySettingsBinding
import com.zaltalor.ui.viewmodel.SettingsViewModel
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.setSafeOnClickListener

import net.cachapa.expandablelayout.ExpandableLayout

class ActivitySettings : BaseActivity() {
    /**
     * Assigned in onCreate; updateContentUpdates reads it from onBackPressed, so it must be set
     * before back is handled.
     */
    lateinit var settingsViewModel: SettingsViewModel
    private lateinit var activitySettingsBinding: ActivitySettingsBinding

    /**
     * this  method overridden from superclass and used to call some predefine methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // putContentView's result is cast, so the cast throws if the returned object is not an
        // ActivitySettingsBinding.
        activitySettingsBinding = putContentView(R.layout.activity_settings) as ActivitySettingsBinding
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        settingsViewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
        activitySettingsBinding.settingsViewModel = settingsViewModel

        initToolbar()
        findViewById<Toolbar>(R.id.base_activity_toolbar).visibility = View.VISIBLE
        // Default title; fetchAndSetLanguageData replaces it when a translated "settings" label
        // exists.
        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).text =
            resources.getString(R.string.text_title_settings)

        //observe live data
        settingsViewModel.strError.observe(this, Observer { error ->
            if (error != "") {
                // An empty string stands for no error, so only a non-empty message is shown.
                showMessage(error)
            }
        })

        settingsViewModel.strAlreadyLoginWithOtherDevice.observe(this, Observer { error ->
            if (error != "") {
                // Uses the same empty-string check, and a non-empty message is passed on to
                // alreadyLoginWithOtherDevice.
                alreadyLoginWithOtherDevice(error)
            }
        })

        settingsViewModel.isShowProgress.observe(this, Observer { showProgress ->
            if (showProgress != null) {
                // A null value is ignored, true shows the progress indicator and false hides it.
                if (showProgress) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        })

        settingsViewModel.modelResponseSettingLanguageLiveData.observe(this, Observer { modelResponseFetchLanguageData ->
            if (modelResponseFetchLanguageData != null) {
                // The id is stored first because the translation request below reads it back from
                // preferences.
                appPreferences.writeSharedPreferencesString(
                    "PREF_SELECTED_LANG_ID",
                    modelResponseFetchLanguageData.language_id
                )
                findViewById<CustomTextView>(R.id.activity_settings_textview_language_title_main).text =
                    modelResponseFetchLanguageData.language_name
                Glide.with(context)
                    .load(modelResponseFetchLanguageData.country_flag)
                    .error(R.drawable.ic_user_icon)
                    .placeholder(R.drawable.ic_user_icon)
                    .into(findViewById<ImageView>(R.id.activity_settings_imageview_us_english_flag_main))

                // Also sets the navigation header's language name and flag, so both places show
                // the same language.
                findViewById<CustomTextView>(R.id.base_activity_navigation_textview_app_language_name).text =
                    modelResponseFetchLanguageData.language_name
                Glide.with(context)
                    .load(modelResponseFetchLanguageData.country_flag)
                    .error(R.drawable.ic_user_icon)
                    .placeholder(R.drawable.ic_user_icon)
                    .into(findViewById<ImageView>(R.id.base_activity_navigation_imageview_language_flag))

                // Requests translations for the stored id; the result arrives through
                // modelResponseFetchTranslation.
                settingsViewModel.getLanguageTranslation(appPreferences.getAppPrefString("PREF_SELECTED_LANG_ID").toString())
            }
        })

        settingsViewModel.modelResponseFetchTranslation.observe(this, Observer { modelResponseFetchTranslation ->
            if (modelResponseFetchTranslation != null) {
                // Deleting before inserting leaves the table holding only the newly fetched
                // language's rows.
                appDatabase.translationDao().deleteTranslationData()
                appDatabase.translationDao().insertTranslation(modelResponseFetchTranslation.translations)
                // Reapplies the labels from the refreshed table.
                fetchAndSetLanguageData()
            }
        })

        settingsViewModel.modelResponseFetchContentUpdate.observe(this, Observer { modelResponseFetchContentUpdate ->
            if (modelResponseFetchContentUpdate != null) {
                // The flags arrive as strings. Only "1" checks a switch and any other value
                // unchecks it; for example, content_update "1" gives checked and "0" gives
                // unchecked.
                findViewById<SwitchCompat>(R.id.activity_settings_switch_content_updates).isChecked = modelResponseFetchContentUpdate.notification_staus.content_update == "1"
                findViewById<SwitchCompat>(R.id.activity_settings_switch_notifications).isChecked = modelResponseFetchContentUpdate.notification_staus.notification_update == "1"
            }
        })

        // This LiveData comes from the database and can emit again when the language data changes,
        // which refreshes the list and the header. An empty list leaves both unchanged.
        appDatabase.languageDao().getAllLanguage().observe(this, Observer { modelResponseFetchLanguageData ->
            if (modelResponseFetchLanguageData != null && modelResponseFetchLanguageData.isNotEmpty()) {
                modelResponseFetchLanguageData.forEach { modelResponseFetchLanguageData ->
                    if (modelResponseFetchLanguageData.language_id == appPreferences.getAppPrefString("PREF_SELECTED_LANG_ID")) {
                        // Marks the row whose id matches the stored preference so the adapter can
                        // show it as selected. Other rows keep whatever flag they already carry.
                        modelResponseFetchLanguageData.isSelected = true
                        findViewById<CustomTextView>(R.id.activity_settings_textview_language_title_main).text =
                            modelResponseFetchLanguageData.language_name
                        Glide.with(context)
                            .load(modelResponseFetchLanguageData.country_flag)
                            .error(R.drawable.ic_user_icon)
                            .placeholder(R.drawable.ic_user_icon)
                            .into(findViewById<ImageView>(R.id.activity_settings_imageview_us_english_flag_main))

                    }
                }

                // The adapter is declared nullable, so !! throws if it is still null. Clearing
                // before adding replaces the list instead of appending, and notifyDataSetChanged
                // redraws it.
                settingsViewModel.settingLanguageListAdapter!!.clearData()
                settingsViewModel.settingLanguageListAdapter!!.addData(modelResponseFetchLanguageData)
                settingsViewModel.settingLanguageListAdapter!!.notifyDataSetChanged()
            }
        })

        // Tapping the language row toggles the expandable list, collapsing it if it is open and
        // expanding it otherwise.
        findViewById<RelativeLayout>(R.id.activity_settings_relative_language_selection_main).setSafeOnClickListener {
            if (findViewById<ExpandableLayout>(R.id.activity_settings_expandable_language_list).isExpanded) {
                findViewById<ExpandableLayout>(R.id.activity_settings_expandable_language_list).collapse()

            } else {
                findViewById<ExpandableLayout>(R.id.activity_settings_expandable_language_list).expand()
            }
        }
    }

    /**
     * this  method overridden from superclass and used to call API for update content update Data
     */
    override fun onBackPressed() {
        // The switch states are sent before super handles back, while the views are still
        // readable.
        updateContentUpdates()
        super.onBackPressed()
    }

    /**
     * this  method overridden from superclass and used to called method for fetch and set language Data
     */
    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the labels follow the last stored
        // translations.
        fetchAndSetLanguageData()
    }

    /**
     * this method used call API for update content update Data
     */
    private fun updateContentUpdates() {
        // While offline, any switch changes are not sent.
        if (MyApplication.isInternetAvailable()) {
            // Each switch is encoded as "1" or "0", the same form the observer above decodes into
            // the checked states.
            settingsViewModel.updateContentUpdateData(
                if (findViewById<SwitchCompat>(R.id.activity_settings_switch_content_updates).isChecked) "1" else "0",
                if (findViewById<SwitchCompat>(R.id.activity_settings_switch_notifications).isChecked) "1" else "0")
        }
    }

    /**
     * this method used to  fetch and set language Data
     */
    private fun fetchAndSetLanguageData() {
        // Only rows whose screen_name is "Side Menu" are used. Among them, the keys "settings",
        // "content_updates", "notifications" and "language" set four text views, and all other
        // keys are ignored. An empty or null list leaves the default texts in place.
        appDatabase.translationDao().getAllTranslation()
            .observe(this, Observer { modelResponseFetchTranslationList ->
                if (modelResponseFetchTranslationList != null && modelResponseFetchTranslationList.isNotEmpty()) {
                    modelResponseFetchTranslationList.forEach { modelResponseFetchTranslationData ->
                        if (modelResponseFetchTranslationData.screen_name == "Side Menu") {
                            if (modelResponseFetchTranslationData.label_key == "settings") {
                                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).text =
                                    modelResponseFetchTranslationData.label_translation
                            }
                            if (modelResponseFetchTranslationData.label_key == "content_updates") {
                                findViewById<CustomTextView>(R.id.activity_settings_textview_content_update_title).text =
                                    modelResponseFetchTranslationData.label_translation
                            }

                            if (modelResponseFetchTranslationData.label_key == "notifications") {
                                findViewById<CustomTextView>(R.id.activity_settings_textview_notification_title).text =
                                    modelResponseFetchTranslationData.label_translation
                            }
                            if (modelResponseFetchTranslationData.label_key == "language") {
                                findViewById<CustomTextView>(R.id.activity_settings_textview_language_title).text =
                                    modelResponseFetchTranslationData.label_translation
                            }

                        }
                    }
                }
            })
    }
}
