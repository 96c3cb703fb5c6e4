/*
 * Shows the user's reservations for a month and year passed in the intent, split into active and
 * pending lists with an empty-state text. onCreate binds the layout to a ReservationsViewModel and
 * starts the fetch. From then on it reacts only through LiveData observers: errors, a
 * logged-in-elsewhere signal, progress, a tapped reservation that opens a web view, and the loaded
 * response that toggles section visibility. The empty-state text colour follows the stored member
 * type code. On every onResume it observes stored translations and overwrites the labels for the
 * "My Reservations" screen, including a details label that it hands to the view model.
 */
package com.zaltalor.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.database.ModelResponseFetchTranslationData
import com.zaltalor.databinding.ActivityReservationsBinding
import com.zaltalor.network.model.ModelResponseReservation
import com.zaltalor.network.model.ModelResponseReservationData
import com.zaltalor.ui.viewmodel.ReservationsViewModel
import com.zaltalor.utils.custom_views.CustomTextView

/*
*
 * Activity to display the reservations
 *
*/

class ActivityReservation : BaseActivity() {

    private lateinit var reservationViewModel: ReservationsViewModel
    private lateinit var activityReservationBinding: ActivityReservationsBinding
    var strNoReservationAvailable: String = ""

    /**
     * These default to empty strings, which are passed unchanged to the fetch when the intent
     * lacks month or year.
     */
    var month: String = ""
    var year: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        activityReservationBinding =
            putContentView(R.layout.activity_reservations) as ActivityReservationsBinding

        reservationViewModel = ViewModelProviders.of(this).get(ReservationsViewModel::class.java)

        // Assigning the view model to the binding lets the layout's binding expressions read its
        // data.
        activityReservationBinding.reservationsViewModel = reservationViewModel

        strNoReservationAvailable = resources.getString(R.string.text_no_reservations_found)

        // hasExtra is true even when the stored value is null, and in that case the !! below
        // throws NullPointerException, so a month or year extra that is present must be a non-null
        // String.
        if (intent.hasExtra("month")) {
            val bundle = intent.extras
            month = bundle?.getString("month")!!
        }
        if (intent.hasExtra("year")) {
            val bundle = intent.extras
            year = bundle?.getString("year")!!
        }

        // The base toolbar is made visible and given the resource title here; a matching
        // translation row later replaces that title in fetchAndSetLanguageData.
        initToolbar()
        val toolbarView = findViewById<Toolbar>(R.id.base_activity_toolbar)
        toolbarView.visibility = View.VISIBLE
        val customTextViewTitle =
            findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title)
        customTextViewTitle.text = resources.getString(R.string.text_title_reservations)


        // The request starts before any observer is attached; LiveData still delivers its latest
        // value to observers added afterwards, once the activity is at least started.
        reservationViewModel.fetchUserReservations(month, year)

        reservationViewModel.strError.observe(this, object : Observer<String> {
            override fun onChanged(s: String) {
                // Empty strings are skipped, so an empty error value shows no message.
                if (s != "") {
                    showMessage(s)
                }

            }
        })

        // A non-empty value is passed to the base activity's handler; empty values are ignored, as
        // with errors.
        reservationViewModel.strAlreadyLoginWithOtherDevice.observe(
            this,
            object : Observer<String> {
                override fun onChanged(s: String) {
                    if (s != "") {
                        alreadyLoginWithOtherDevice(s)
                    }

                }
            })


        reservationViewModel.isShowProgress.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                // A null value changes nothing, so the progress indicator keeps its current state.
                if (t != null) {
                    if (t) {
                        showProgress()
                    } else {
                        hideProgress()
                    }

                }
            }
        })

        reservationViewModel.modelResponseReservationDataClicked.observe(this,
            object : Observer<ModelResponseReservationData> {
                override fun onChanged(reservationData: ModelResponseReservationData?) {
                    // Both the booking name and the URL must be non-empty; for example, a tapped
                    // item with a name but an empty booking_url opens nothing.
                    if (reservationData != null && reservationData.booking_name.length > 0 && reservationData.booking_url.length > 0) {
                        gotoWebView(reservationData.booking_name, reservationData.booking_url)
                    }
                }
            })

        // The !! requires the member-type preference to be non-null. Codes 1 to 4 pick the VIP,
        // default, elite and guest toolbar colours for the empty-state text; any other value
        // leaves the layout colour.
        if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")!!.length > 0) {
            if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "1") {
                val textviewNoMessages =
                    findViewById<CustomTextView>(R.id.activity_messages_textview_noMessages)
                textviewNoMessages.setTextColor(
                    ContextCompat.getColor(context, R.color.color_toolbar_start_vip)
                )

            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "2") {
                val textviewNoMessages =
                    findViewById<CustomTextView>(R.id.activity_messages_textview_noMessages)
                textviewNoMessages.setTextColor(
                    ContextCompat.getColor(context, R.color.color_toolbar_start)
                )
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "3") {
                val textviewNoMessages =
                    findViewById<CustomTextView>(R.id.activity_messages_textview_noMessages)
                textviewNoMessages.setTextColor(
                    ContextCompat.getColor(context, R.color.color_toolbar_start_elite)
                )
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE") == "4") {
                val textviewNoMessages =
                    findViewById<CustomTextView>(R.id.activity_messages_textview_noMessages)
                textviewNoMessages.setTextColor(
                    ContextCompat.getColor(context, R.color.color_toolbar_start_guest)
                )
            }
        }

        reservationViewModel.modelResponseReservation.observe(this,
            object : Observer<ModelResponseReservation> {
                override fun onChanged(modelResponseReservation: ModelResponseReservation?) {
                    // A null response changes no visibility, so the previous state remains.
                    if (modelResponseReservation != null) {

                        // A section's title and list are shown only when that list has items, and
                        // a non-empty section also hides the empty-state text.
                        if (!modelResponseReservation.active_reservation.isEmpty()) {
                            val textviewActiveTitle =
                                findViewById<CustomTextView>(R.id.activity_reservations_textview_active_title)
                            textviewActiveTitle.visibility = View.VISIBLE
                            val recyclerViewActive =
                                findViewById<RecyclerView>(R.id.activity_reservations_recyclerview_active)
                            recyclerViewActive.visibility = View.VISIBLE
                            val textviewNoMessages =
                                findViewById<CustomTextView>(R.id.activity_messages_textview_noMessages)
                            textviewNoMessages.visibility = View.GONE
                        } else {
                            val textviewActiveTitle =
                                findViewById<CustomTextView>(R.id.activity_reservations_textview_active_title)
                            textviewActiveTitle.visibility = View.GONE
                            val recyclerViewActive =
                                findViewById<RecyclerView>(R.id.activity_reservations_recyclerview_active)
                            recyclerViewActive.visibility = View.GONE
                        }
                        // The pending block mirrors the active block, using the pending title and
                        // list.
                        if (!modelResponseReservation.pending_reservation.isEmpty()) {
                            val textviewActiveTitle =
                                findViewById<CustomTextView>(R.id.activity_reservations_textview_pending_title)
                            textviewActiveTitle.visibility = View.VISIBLE
                            val recyclerViewActive =
                                findViewById<RecyclerView>(R.id.activity_reservations_recyclerview_pending)
                            recyclerViewActive.visibility = View.VISIBLE
                            val textviewNoMessages =
                                findViewById<CustomTextView>(R.id.activity_messages_textview_noMessages)
                            textviewNoMessages.visibility = View.GONE
                        } else {
                            val textviewActiveTitle =
                                findViewById<CustomTextView>(R.id.activity_reservations_textview_pending_title)
                            textviewActiveTitle.visibility = View.GONE
                            val recyclerViewActive =
                                findViewById<RecyclerView>(R.id.activity_reservations_recyclerview_pending)
                            recyclerViewActive.visibility = View.GONE
                        }

                        // Example: with no active and no pending reservations, both sections are
                        // hidden and only the empty-state text is shown. With one active and no
                        // pending reservation, only the active section shows and the empty-state
                        // text stays hidden.
                        if (modelResponseReservation.active_reservation.isEmpty() && modelResponseReservation.pending_reservation.isEmpty()) {
                            val textviewActiveTitle =
                                findViewById<CustomTextView>(R.id.activity_reservations_textview_active_title)
                            textviewActiveTitle.visibility = View.GONE
                            val recyclerViewActive =
                                findViewById<RecyclerView>(R.id.activity_reservations_recyclerview_active)
                            recyclerViewActive.visibility = View.GONE
                            val textviewActiveTitle2 =
                                findViewById<CustomTextView>(R.id.activity_reservations_textview_pending_title)
                            textviewActiveTitle2.visibility = View.GONE
                            val recyclerViewActive2 =
                                findViewById<RecyclerView>(R.id.activity_reservations_recyclerview_pending)
                            recyclerViewActive2.visibility = View.GONE
                            val textviewNoMessages =
                                findViewById<CustomTextView>(R.id.activity_messages_textview_noMessages)
                            textviewNoMessages.visibility = View.VISIBLE
                        }
                    }
                }
            })

        // This repeats the colour choice after the observers are registered. toString() turns a
        // null preference into the text "null", which matches none of the codes, though the
        // earlier !! check would already have thrown for null.
        if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")
                .toString() == "1"
        ) {
            val textviewNoMessages =
                findViewById<CustomTextView>(R.id.activity_messages_textview_noMessages)
            textviewNoMessages.setTextColor(
                ContextCompat.getColor(context, R.color.color_toolbar_start_vip)
            )

        } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")
                .toString() == "2"
        ) {
            val textviewNoMessages =
                findViewById<CustomTextView>(R.id.activity_messages_textview_noMessages)
            textviewNoMessages.setTextColor(
                ContextCompat.getColor(context, R.color.color_toolbar_start)
            )
        } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")
                .toString() == "3"
        ) {
            val textviewNoMessages =
                findViewById<CustomTextView>(R.id.activity_messages_textview_noMessages)
            textviewNoMessages.setTextColor(
                ContextCompat.getColor(context, R.color.color_toolbar_start_elite)
            )
        } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")
                .toString() == "4"
        ) {
            val textviewNoMessages =
                findViewById<CustomTextView>(R.id.activity_messages_textview_noMessages)
            textviewNoMessages.setTextColor(
                ContextCompat.getColor(context, R.color.color_toolbar_start_guest)
            )
        }


    }

    /**
     * Runs on every resume, including the first one after onCreate, so translations are applied
     * after the views set up in onCreate exist.
     */
    override fun onResume() {
        super.onResume()

        fetchAndSetLanguageData()
    }


    private fun fetchAndSetLanguageData() {

        // Each call registers a new observer tied to this activity's lifecycle, and it fires again
        // whenever the returned LiveData emits while the activity is started.
        appDatabase.translationDao().getAllTranslation()
            .observe(this, Observer<List<ModelResponseFetchTranslationData?>?> { list ->
                if (list != null && !list.isEmpty()) {
                    for (modelResponseFetchTranslationData in list) {

                        modelResponseFetchTranslationData?.let {
                            // Only rows for the "My Reservations" screen are used. Each label_key
                            // maps to one target, and a later row with the same key overwrites the
                            // text set by an earlier one.
                            if (modelResponseFetchTranslationData.screen_name == "My Reservations") {
                                if (modelResponseFetchTranslationData.label_key == "my_reservations") {
                                    val customTextViewHeader =
                                        findViewById<CustomTextView>(
                                            R.id.base_activity_toolbar_textview_title
                                        )
                                    customTextViewHeader.text =
                                        modelResponseFetchTranslationData.label_translation
                                }
                                if (modelResponseFetchTranslationData.label_key == "active") {
                                    val customTextViewTitle = findViewById<CustomTextView>(R.id.activity_reservations_textview_active_title)
                                    customTextViewTitle.text = modelResponseFetchTranslationData.label_translation
                                }
                                if (modelResponseFetchTranslationData.label_key == "pending") {
                                    val customTextViewTitle = findViewById<CustomTextView>(R.id.activity_reservations_textview_pending_title)
                                    customTextViewTitle.text = modelResponseFetchTranslationData.label_translation
                                }
                                if (modelResponseFetchTranslationData.label_key == "details") {
                                    // The details label goes to the view model's strDetails
                                    // instead of to a view. Setting value requires the main
                                    // thread, which holds because LiveData observers run there.
                                    reservationViewModel.strDetails.value =modelResponseFetchTranslationData.label_translation
                                }
                                // This overrides the empty-state text; its colour still comes from
                                // the member-type code applied in onCreate.
                                if (modelResponseFetchTranslationData.label_key == "no_reservations_available") {
                                    val customTextViewNoMessages = findViewById<CustomTextView>(R.id.activity_messages_textview_noMessages)
                                    customTextViewNoMessages.text = modelResponseFetchTranslationData.label_translation
                                }
                            }
                        }
                    }
                }
            })
    }
}
