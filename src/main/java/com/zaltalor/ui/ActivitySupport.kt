/*
 * Shows a support screen whose email address and phone numbers can be tapped to start an email or
 * open the dialer. onCreate inflates the layout through the base class, shows and titles the
 * shared toolbar, and gives each contact view a tap handler that reads that view's displayed text.
 * Each onResume observes the stored translation table and, for rows whose screen name is "Side
 * Menu", replaces the toolbar title and the screen's labels with the translation for the matching
 * label key. Labels start from string resources or the layout and change whenever the observed
 * data emits.
 */
package com.zaltalor.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.database.ModelResponseFetchTranslationData
import com.zaltalor.databinding.ActivitySupportBinding
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.setSafeOnClickListener

/**
 * Relies on members it uses but does not declare (putContentView, initToolbar, emailDefault,
 * appPreferences, appDatabase, context), taken from BaseActivity or its helpers.
 */
class ActivitySupport : BaseActivity() {
    private lateinit var activitySupportBinding: ActivitySupportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The result of putContentView is cast to ActivitySupportBinding, so a layout bound to
        // another binding type would throw ClassCastException here.
        activitySupportBinding =
            putContentView(R.layout.activity_support) as ActivitySupportBinding

        // The toolbar is shown and titled only after initToolbar. The title comes from a string
        // resource until onResume applies a stored translation.
        initToolbar()
        findViewById<Toolbar>(R.id.base_activity_toolbar).visibility = View.VISIBLE
        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).text =
            resources.getString(R.string.text_title_support)


        // The recipient is read from the view's text at tap time, not when the listener is set.
        // The subject appends the stored member ID preference to a fixed prefix: a stored "12345"
        // gives "Support Request from member ID#:12345". The body is empty.
        findViewById<CustomTextView>(R.id.activity_support_textview_travel_advantage_email).setSafeOnClickListener {
            emailDefault(
                findViewById<CustomTextView>(R.id.activity_support_textview_travel_advantage_email).text.toString(),
                "Support Request from member ID#:" + appPreferences.getAppPrefString("PREF_USER_MWR_LIFE_MEMBER_ID"),
                ""
            )
        }

        // Each phone row follows the same pattern. The dialed string is whatever the number view
        // shows at the moment of the tap.
        findViewById<CustomTextView>(R.id.activity_support_textview_belgium_phone_number).setSafeOnClickListener {
            callDialActivity(findViewById<CustomTextView>(R.id.activity_support_textview_belgium_phone_number).text.toString())
        }
        findViewById<CustomTextView>(R.id.activity_support_textview_colombia_phone_number).setSafeOnClickListener {
            callDialActivity(findViewById<CustomTextView>(R.id.activity_support_textview_colombia_phone_number).text.toString())
        }
        findViewById<CustomTextView>(R.id.activity_support_textview_france_phone_number).setSafeOnClickListener {
            callDialActivity(findViewById<CustomTextView>(R.id.activity_support_textview_france_phone_number).text.toString())
        }
        findViewById<CustomTextView>(R.id.activity_support_textview_italy_phone_number).setSafeOnClickListener {
            callDialActivity(findViewById<CustomTextView>(R.id.activity_support_textview_italy_phone_number).text.toString())
        }
        findViewById<CustomTextView>(R.id.activity_support_textview_peru_phone_number).setSafeOnClickListener {
            callDialActivity(findViewById<CustomTextView>(R.id.activity_support_textview_peru_phone_number).text.toString())
        }
        findViewById<CustomTextView>(R.id.activity_support_textview_portugal_phone_number).setSafeOnClickListener {
            callDialActivity(findViewById<CustomTextView>(R.id.activity_support_textview_portugal_phone_number).text.toString())
        }
        findViewById<CustomTextView>(R.id.activity_support_textview_spain_phone_number).setSafeOnClickListener {
            callDialActivity(findViewById<CustomTextView>(R.id.activity_support_textview_spain_phone_number).text.toString())
        }
        findViewById<CustomTextView>(R.id.activity_support_textview_us_ca_phone_number).setSafeOnClickListener {
            callDialActivity(findViewById<CustomTextView>(R.id.activity_support_textview_us_ca_phone_number).text.toString())
        }
        findViewById<CustomTextView>(R.id.activity_support_textview_germany_phone_number).setSafeOnClickListener {
            callDialActivity(findViewById<CustomTextView>(R.id.activity_support_textview_germany_phone_number).text.toString())
        }

    }


    /**
     * Opens the dialer with the number filled in but does not place the call, so ACTION_DIAL needs
     * no call permission. Null or empty input shows a long toast instead.
     */
    private fun callDialActivity(strPhoneNumber: String?) {
        if (strPhoneNumber != null && strPhoneNumber != "") {
            try {
                val callIntent = Intent(Intent.ACTION_DIAL)
                // The number is put after the tel: scheme as it stands, with no formatting or
                // validation.
                callIntent.data = Uri.parse("tel:$strPhoneNumber")
                // startActivity throws ActivityNotFoundException when no app handles ACTION_DIAL.
                // The catch below absorbs it, so the tap then has no visible effect.
                startActivity(callIntent)
            } catch (ex: Exception) {
            }
        } else {
            Toast.makeText(
                context, "Phone number not available",
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Translations are reapplied each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        fetchAndSetLanguageData()
    }

    // Applies the stored "Side Menu" translations to the screen's labels.
    private fun fetchAndSetLanguageData() {
        // getAllTranslation yields LiveData observed with this activity as lifecycle owner.
        // Callbacks arrive only while the activity is started, and the observer is removed when it
        // is destroyed.
        appDatabase.translationDao().getAllTranslation()
            .observe(this, Observer<List<ModelResponseFetchTranslationData?>?> {
                // A null or empty list leaves every label as onCreate and the layout set it.
                if (it != null && it.isNotEmpty()) {
                    for (data in it) {
                        // Only rows tagged for the "Side Menu" screen are used, including the
                        // support, phone and email keys shown here.
                        if (data!!.screen_name == "Side Menu") {
                            // Each key updates exactly one view, and rows with other keys are
                            // ignored. If two rows share a key, the later one in the list sets the
                            // final text.
                            if (data.label_key == "support") {
                                // Replaces the resource title set in onCreate.
                                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).text = data.label_translation
                            }
                            if (data.label_key == "phone") {
                                findViewById<CustomTextView>(R.id.activity_support_textview_phone_title).text = data.label_translation
                            }
                            if (data.label_key == "email") {
                                findViewById<CustomTextView>(R.id.activity_support_textview_email_title).text = data.label_translation
                            }
                            // Country labels are keyed by lowercase names, with "us_ca" for the
                            // combined United States and Canada row.
                            if (data.label_key == "belgium") {
                                findViewById<CustomTextView>(R.id.activity_support_textview_belgium)!!.text = data.label_translation
                            }
                            if (data.label_key == "colombia") {
                                findViewById<CustomTextView>(R.id.activity_support_textview_colombia)!!.text = data.label_translation
                            }
                            if (data.label_key == "france") {
                                findViewById<CustomTextView>(R.id.activity_support_textview_france)!!.text = data.label_translation
                            }
                            if (data.label_key == "germany") {
                                findViewById<CustomTextView>(R.id.activity_support_textview_germany)!!.text = data.label_translation
                            }
                            if (data.label_key == "italy") {
                                findViewById<CustomTextView>(R.id.activity_support_textview_italy)!!.text = data.label_translation
                            }
                            if (data.label_key == "peru") {
                                findViewById<CustomTextView>(R.id.activity_support_textview_peru)!!.text = data.label_translation
                            }
                            if (data.label_key == "portugal") {
                                findViewById<CustomTextView>(R.id.activity_support_textview_portugal)!!.text = data.label_translation
                            }
                            if (data.label_key == "spain") {
                                findViewById<CustomTextView>(R.id.activity_support_textview_spain)!!.text = data.label_translation
                            }
                            if (data.label_key == "us_ca") {
                                findViewById<CustomTextView>(R.id.activity_support_textview_us_ca)!!.text = data.label_translation
                            }
                        }
                    }

                }
            })
    }


}
