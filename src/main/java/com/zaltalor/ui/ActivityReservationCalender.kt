/*
 * Shows a twelve-tile calendar for one year, highlights the months in which the user has bookings,
 * and lets a booked month be opened in ActivityReservation. On create, the year label is set to
 * the current year and ReservationsViewModel.fetchYearlyReservations is asked for that year. The
 * observer on modelResponseReservation records each booked month in the month list and paints its
 * tile. The previous and next arrows change the label, clear month, reset every tile through
 * unselectAllMonths and fetch again, so the label text is the state that both the fetches and the
 * tile clicks read. On every resume, fetchAndSetLanguageData overwrites the toolbar title and the
 * month titles with stored translations for the "My Reservations" screen.
 */
package com.zaltalor.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.base.MyApplication
import com.zaltalor.database.ModelResponseFetchTranslationData
import com.zaltalor.databinding.ActivityReservationCalenderBinding
import com.zaltalor.network.model.ModelResponseReservation
import com.zaltalor.network.model.ModelResponseYearlyReservationData
import com.zaltalor.ui.viewmodel.ReservationsViewModel
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.setSafeOnClickListener

import java.util.Calendar

/**
 * Uses members inherited from BaseActivity: putContentView, initToolbar, context, appDatabase and
 * alreadyLoginWithOtherDevice. All state lives in the two lists below, the year label's text and
 * the ViewModel.
 */
class ActivityReservationCalender : BaseActivity() {

    /**
     * Declared lateinit and assigned first thing in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityReservationCalenderBinding: ActivityReservationCalenderBinding
    /**
     * Obtained through ViewModelProviders, so the same instance outlives a configuration change
     * together with any response it already holds, which is why onCreate sets that response back
     * to null.
     */
    private lateinit var reservationViewModel: ReservationsViewModel
    /**
     * Replaced as a whole by each non-null response; it stays empty until the first response
     * arrives and is only read inside the observer.
     */
    var reservation = ArrayList<ModelResponseYearlyReservationData>()
    /**
     * Month numbers as strings, "1" to "12", for the booked entries of the year being shown. Tile
     * clicks test membership here, so a month that is absent ignores taps. Only the arrow handlers
     * clear it; the observer just appends, so two booked entries for March put "3" in twice, which
     * contains does not mind.
     */
    var month = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The returned binding is cast with as, so a layout whose binding is of another type would
        // throw ClassCastException here.
        activityReservationCalenderBinding = putContentView(R.layout.activity_reservation_calender) as ActivityReservationCalenderBinding
        reservationViewModel = ViewModelProviders.of(this).get(ReservationsViewModel::class.java)
        // Gives the layout's binding expressions access to the ViewModel; both must exist before
        // this assignment.
        activityReservationCalenderBinding.reservationsViewModel = reservationViewModel
        // A response kept from before a rotation may be another year's; the label starts at the
        // current year below, and that year is fetched.
        reservationViewModel.modelResponseReservation.value = null
        // An empty string is skipped; any other value is handed to alreadyLoginWithOtherDevice.
        reservationViewModel.strAlreadyLoginWithOtherDevice.observe(this, Observer { if (it != "") alreadyLoginWithOtherDevice(it) })

        // initToolbar runs before the toolbar is looked up and made visible, so whatever it sets
        // up is in place first.
        initToolbar()
        val toolbar: Toolbar = findViewById(R.id.base_activity_toolbar)
        toolbar.visibility = View.VISIBLE
        val textTitleToolbar: CustomTextView = findViewById(R.id.base_activity_toolbar_textview_title)
        // This resource title is only the starting text; fetchAndSetLanguageData replaces it on
        // resume when a "my_reservations" translation row exists.
        textTitleToolbar.text = resources.getString(R.string.text_title_reservations)

        val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
        // Int.toString adds no grouping, so the label holds the year as bare digits. The arrow
        // handlers parse it back with toInt, so any other text placed here would make them throw
        // NumberFormatException.
        textYear.text = Calendar.getInstance().get(Calendar.YEAR).toString()

        // If Internet Connection is Available
        if (MyApplication.isInternetAvailable()) {
            // The year is taken from the label just set, so the first fetch and the label always
            // agree. Only this first load checks connectivity; the arrow handlers fetch without
            // this check.
            reservationViewModel.fetchYearlyReservations(textYear.text.toString())
        } else {
            // With no connection, no fetch is made: month stays empty and every tile keeps the
            // unselected look, so no tile opens until an arrow triggers a fetch.
            reservationViewModel.strError.value = context.resources.getString(R.string.internet_error)
        }

        // The two arrow handlers are mirror images that differ only in adding or subtracting one
        // from the year.
        val imageNextArrow: ImageView = findViewById(R.id.activity_reservation_calender_image_next_arrow)
        imageNextArrow.setSafeOnClickListener {
            // The order is clear the list, move the label, record strYears, reset the tiles, then
            // fetch. Everything the observer adds afterwards therefore lands on an empty list and
            // clean tiles, and a tap made while waiting for the response opens nothing.
            month.clear()
            // This local shadows the textYear from onCreate and finds the same view again.
            val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
            // The year comes from the label rather than from a separate counter, so the label is
            // the only record of which year is shown. A label showing N becomes N + 1.
            var yearValue: Int = textYear.text.toString().toInt()
            textYear.text = (yearValue + 1).toString()
            // onCreate does not assign strYears before its own fetch; only the arrows set it, and
            // the new year is also passed to the fetch as an argument.
            reservationViewModel.strYears = textYear.text.toString()
            unselectAllMonths()
            reservationViewModel.fetchYearlyReservations(textYear.text.toString())
        }

        val imagePreviousArrow: ImageView = findViewById(R.id.activity_reservation_calender_image_previous_arrow)
        // No lower or upper bound is enforced, so repeated taps keep moving the year in either
        // direction.
        imagePreviousArrow.setSafeOnClickListener {
            month.clear()
            val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
            var yearValue = textYear.text.toString().toInt()
            // A label showing N becomes N - 1; the remaining steps match the next-arrow handler
            // and keep the same order for the same reason.
            textYear.text = (yearValue - 1).toString()
            reservationViewModel.strYears = textYear.text.toString()
            unselectAllMonths()
            reservationViewModel.fetchYearlyReservations(textYear.text.toString())
        }

        val relativeLayoutJan: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_jan)
        relativeLayoutJan.setSafeOnClickListener {
            // A tile acts only when its month number is in month. The "year" extra is read from
            // the label at click time, so after one next-arrow tap it is the current year plus
            // one. Both extras are Strings, so the receiving screen has to read them with
            // getStringExtra; getIntExtra would return its default value.
            if (month.contains("1")) {
                val i = Intent(this@ActivityReservationCalender, ActivityReservation::class.java)
                i.putExtra("month", "1")
                val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
                i.putExtra("year", textYear.text.toString())
                startActivity(i)
            }
        }

        val relativeLayoutFeb: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_feb)
        relativeLayoutFeb.setSafeOnClickListener {
            // Same pattern as January. The literal in contains, the "month" extra and the
            // observer's when branch must all use the same string for this tile.
            if (month.contains("2")) {
                val i = Intent(this@ActivityReservationCalender, ActivityReservation::class.java)
                i.putExtra("month", "2")
                val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
                i.putExtra("year", textYear.text.toString())
                startActivity(i)
            }
        }

        val relativeLayoutMar: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_mar)
        relativeLayoutMar.setSafeOnClickListener {
            // The March tile's click view uses the relative_mar id, while its text view uses
            // text_march, as seen in the observer and in unselectAllMonths.
            if (month.contains("3")) {
                val i = Intent(this@ActivityReservationCalender, ActivityReservation::class.java)
                i.putExtra("month", "3")
                val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
                i.putExtra("year", textYear.text.toString())
                startActivity(i)
            }
        }

        val relativeLayoutApr: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_apr)
        relativeLayoutApr.setSafeOnClickListener {
            if (month.contains("4")) {
                val i = Intent(this@ActivityReservationCalender, ActivityReservation::class.java)
                i.putExtra("month", "4")
                val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
                i.putExtra("year", textYear.text.toString())
                startActivity(i)
            }
        }

        val relativeLayoutMay: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_may)
        relativeLayoutMay.setSafeOnClickListener {
            // Months five to twelve repeat the same check, intent and extras with their own month
            // string and tile ids.
            if (month.contains("5")) {
                val i = Intent(this@ActivityReservationCalender, ActivityReservation::class.java)
                i.putExtra("month", "5")
                val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
                i.putExtra("year", textYear.text.toString())
                startActivity(i)
            }
        }

        val relativeLayoutJun: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_jun)
        relativeLayoutJun.setSafeOnClickListener {
            if (month.contains("6")) {
                val i = Intent(this@ActivityReservationCalender, ActivityReservation::class.java)
                i.putExtra("month", "6")
                val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
                i.putExtra("year", textYear.text.toString())
                startActivity(i)
            }
        }

        val relativeLayoutJul: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_jul)
        relativeLayoutJul.setSafeOnClickListener {
            if (month.contains("7")) {
                val i = Intent(this@ActivityReservationCalender, ActivityReservation::class.java)
                i.putExtra("month", "7")
                val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
                i.putExtra("year", textYear.text.toString())
                startActivity(i)
            }
        }

        val relativeLayoutAug: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_aug)
        relativeLayoutAug.setSafeOnClickListener {
            if (month.contains("8")) {
                val i = Intent(this@ActivityReservationCalender, ActivityReservation::class.java)
                i.putExtra("month", "8")
                val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
                i.putExtra("year", textYear.text.toString())
                startActivity(i)
            }
        }

        val relativeLayoutSep: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_sep)
        relativeLayoutSep.setSafeOnClickListener {
            if (month.contains("9")) {
                val i = Intent(this@ActivityReservationCalender, ActivityReservation::class.java)
                i.putExtra("month", "9")
                val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
                i.putExtra("year", textYear.text.toString())
                startActivity(i)
            }
        }

        val relativeLayoutOct: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_oct)
        relativeLayoutOct.setSafeOnClickListener {
            // contains compares whole strings, so "1" in month never enables October; only the
            // exact two-character "10" does.
            if (month.contains("10")) {
                val i = Intent(this@ActivityReservationCalender, ActivityReservation::class.java)
                i.putExtra("month", "10")
                val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
                i.putExtra("year", textYear.text.toString())
                startActivity(i)
            }
        }

        val relativeLayoutNov: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_nov)
        relativeLayoutNov.setSafeOnClickListener {
            if (month.contains("11")) {
                val i = Intent(this@ActivityReservationCalender, ActivityReservation::class.java)
                i.putExtra("month", "11")
                val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
                i.putExtra("year", textYear.text.toString())
                startActivity(i)
            }
        }

        val relativeLayoutDec: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_dec)
        relativeLayoutDec.setSafeOnClickListener {
            // December is the last tile; a month string outside "1" to "12" can reach month but no
            // tile tests for it.
            if (month.contains("12")) {
                val i = Intent(this@ActivityReservationCalender, ActivityReservation::class.java)
                i.putExtra("month", "12")
                val textYear: CustomTextView = findViewById(R.id.activity_reservation_calender_text_year)
                i.putExtra("year", textYear.text.toString())
                startActivity(i)
            }
        }

        // get reservations data
        reservationViewModel.modelResponseReservation.observe(this, Observer<ModelResponseReservation> { reservationResponse ->
            if (reservationResponse != null) {
                // Runs on every emission. Null is skipped, which includes the null set in
                // onCreate. The list is replaced, but month is not cleared and tiles are not reset
                // here, so those resets rely on the arrow handlers running before the next fetch.
                reservation = reservationResponse.reservation

                // An empty reservation list leaves month empty and every tile unselected.
                if (reservation.isNotEmpty()) {
                    for (i in 0 until reservation.size) {
                        // An entry counts only when is_booking is exactly "1" and month is
                        // non-empty. Given entries (month "3", is_booking "1"), (month "3",
                        // is_booking "0") and (month "", is_booking "1"), only the first passes,
                        // so month becomes ["3"] and only the March tile is painted.
                        if (reservation[i].is_booking.length > 0 && reservation[i].is_booking == "1" && reservation[i].month.length > 0) {
                            // The month is recorded before the when, so a value the when does not
                            // match, such as "01", still goes into month but paints nothing, and
                            // no tile's contains check finds it either.
                            month.add(reservation[i].month)

                            // Each case makes three changes: it shows the tile's selected image,
                            // swaps in the selected background and sets the text to white.
                            // unselectAllMonths() undoes exactly these three, so any new effect
                            // added here needs a matching reset there.
                            when (reservation[i].month) {
                                "1" -> {
                                    // Views are looked up by id on every emission rather than
                                    // cached, so each branch depends only on the ids in the
                                    // layout.
                                    val imageSelectedJan: ImageView = findViewById(R.id.activity_reservation_calender_image_selected_jan)
                                    imageSelectedJan.visibility = View.VISIBLE
                                    val relativeJan: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_jan)
                                    relativeJan.setBackgroundResource(R.drawable.shape_rounded_month_selected)
                                    val textJan: CustomTextView = findViewById(R.id.activity_reservation_calender_text_jan)
                                    textJan.setTextColor(ContextCompat.getColor(context, R.color.color_white))

                                }
                                "2" -> {
                                    val imageSelectedFeb: ImageView = findViewById(R.id.activity_reservation_calender_image_selected_feb)
                                    imageSelectedFeb.visibility = View.VISIBLE
                                    val relativeFeb: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_feb)
                                    relativeFeb.setBackgroundResource(R.drawable.shape_rounded_month_selected)
                                    val textFeb: CustomTextView = findViewById(R.id.activity_reservation_calender_text_feb)
                                    textFeb.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                                }
                                "3" -> {
                                    val imageSelectedMar: ImageView = findViewById(R.id.activity_reservation_calender_image_selected_mar)
                                    imageSelectedMar.visibility = View.VISIBLE
                                    val relativeMar: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_mar)
                                    relativeMar.setBackgroundResource(R.drawable.shape_rounded_month_selected)
                                    // March's text view id is text_march rather than a
                                    // three-letter form; unselectAllMonths uses the same id, so a
                                    // rename must change both places.
                                    val textMar: CustomTextView = findViewById(R.id.activity_reservation_calender_text_march)
                                    textMar.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                                }
                                "4" -> {
                                    val imageSelectedApr: ImageView = findViewById(R.id.activity_reservation_calender_image_selected_apr)
                                    imageSelectedApr.visibility = View.VISIBLE
                                    val relativeApr: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_apr)
                                    relativeApr.setBackgroundResource(R.drawable.shape_rounded_month_selected)
                                    val textApr: CustomTextView = findViewById(R.id.activity_reservation_calender_text_apr)
                                    textApr.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                                }
                                "5" -> {
                                    val imageSelectedMay: ImageView = findViewById(R.id.activity_reservation_calender_image_selected_may)
                                    imageSelectedMay.visibility = View.VISIBLE
                                    // From May on the text colour is set before the background;
                                    // the two views are separate, so the order has no effect.
                                    val textMay: CustomTextView = findViewById(R.id.activity_reservation_calender_text_may)
                                    textMay.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                                    val relativeMay: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_may)
                                    relativeMay.setBackgroundResource(R.drawable.shape_rounded_month_selected)
                                }
                                "6" -> {
                                    val imageSelectedJun: ImageView = findViewById(R.id.activity_reservation_calender_image_selected_jun)
                                    imageSelectedJun.visibility = View.VISIBLE
                                    val textJun: CustomTextView = findViewById(R.id.activity_reservation_calender_text_jun)
                                    textJun.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                                    val relativeJun: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_jun)
                                    relativeJun.setBackgroundResource(R.drawable.shape_rounded_month_selected)
                                }
                                "7" -> {
                                    val imageSelectedJul: ImageView = findViewById(R.id.activity_reservation_calender_image_selected_jul)
                                    imageSelectedJul.visibility = View.VISIBLE
                                    val textJul: CustomTextView = findViewById(R.id.activity_reservation_calender_text_jul)
                                    textJul.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                                    val relativeJul: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_jul)
                                    relativeJul.setBackgroundResource(R.drawable.shape_rounded_month_selected)
                                }
                                "8" -> {
                                    val imageSelectedAug: ImageView = findViewById(R.id.activity_reservation_calender_image_selected_aug)
                                    imageSelectedAug.visibility = View.VISIBLE
                                    val textAug: CustomTextView = findViewById(R.id.activity_reservation_calender_text_aug)
                                    textAug.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                                    val relativeAug: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_aug)
                                    relativeAug.setBackgroundResource(R.drawable.shape_rounded_month_selected)
                                }
                                "9" -> {
                                    val imageSelectedSep: ImageView = findViewById(R.id.activity_reservation_calender_image_selected_sep)
                                    imageSelectedSep.visibility = View.VISIBLE
                                    val textSep: CustomTextView = findViewById(R.id.activity_reservation_calender_text_sep)
                                    textSep.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                                    val relativeSep: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_sep)
                                    relativeSep.setBackgroundResource(R.drawable.shape_rounded_month_selected)
                                }
                                "10" -> {
                                    val imageSelectedOct: ImageView = findViewById(R.id.activity_reservation_calender_image_selected_oct)
                                    imageSelectedOct.visibility = View.VISIBLE
                                    val textOct: CustomTextView = findViewById(R.id.activity_reservation_calender_text_oct)
                                    textOct.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                                    val relativeOct: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_oct)
                                    relativeOct.setBackgroundResource(R.drawable.shape_rounded_month_selected)
                                }
                                "11" -> {
                                    val imageSelectedNov: ImageView = findViewById(R.id.activity_reservation_calender_image_selected_nov)
                                    imageSelectedNov.visibility = View.VISIBLE
                                    val textNov: CustomTextView = findViewById(R.id.activity_reservation_calender_text_nov)
                                    textNov.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                                    val relativeNov: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_nov)
                                    relativeNov.setBackgroundResource(R.drawable.shape_rounded_month_selected)
                                }
                                "12" -> {
                                    // December ends the when; there is no else branch, so an
                                    // unmatched month string changes no tile.
                                    val imageSelectedDec: ImageView = findViewById(R.id.activity_reservation_calender_image_selected_dec)
                                    imageSelectedDec.visibility = View.VISIBLE
                                    val textDec: CustomTextView = findViewById(R.id.activity_reservation_calender_text_dec)
                                    textDec.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                                    val relativeDec: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_dec)
                                    relativeDec.setBackgroundResource(R.drawable.shape_rounded_month_selected)
                                }
                            }

                        }

                    }
                }
            }
        })
    }


    // Resets every month to the unselected look
    private fun unselectAllMonths() {
        // Hides each selected image with GONE, which also removes it from layout, undoing the
        // VISIBLE set by the observer.
        var imageVisibility: ImageView = findViewById(R.id.activity_reservation_calender_image_selected_jan)
        imageVisibility.visibility = View.GONE
        imageVisibility = findViewById(R.id.activity_reservation_calender_image_selected_feb)
        imageVisibility.visibility = View.GONE
        imageVisibility = findViewById(R.id.activity_reservation_calender_image_selected_mar)
        imageVisibility.visibility = View.GONE
        imageVisibility = findViewById(R.id.activity_reservation_calender_image_selected_apr)
        imageVisibility.visibility = View.GONE
        imageVisibility = findViewById(R.id.activity_reservation_calender_image_selected_may)
        imageVisibility.visibility = View.GONE
        imageVisibility = findViewById(R.id.activity_reservation_calender_image_selected_jun)
        imageVisibility.visibility = View.GONE
        imageVisibility = findViewById(R.id.activity_reservation_calender_image_selected_jul)
        imageVisibility.visibility = View.GONE
        imageVisibility = findViewById(R.id.activity_reservation_calender_image_selected_aug)
        imageVisibility.visibility = View.GONE
        imageVisibility = findViewById(R.id.activity_reservation_calender_image_selected_sep)
        imageVisibility.visibility = View.GONE
        imageVisibility = findViewById(R.id.activity_reservation_calender_image_selected_oct)
        imageVisibility.visibility = View.GONE
        imageVisibility = findViewById(R.id.activity_reservation_calender_image_selected_nov)
        imageVisibility.visibility = View.GONE
        imageVisibility = findViewById(R.id.activity_reservation_calender_image_selected_dec)
        imageVisibility.visibility = View.GONE

        // Puts back shape_rounded_month_unselected on every tile, the counterpart of
        // shape_rounded_month_selected in the observer.
        var relativeUnselect: RelativeLayout = findViewById(R.id.activity_reservation_calender_relative_jan)
        relativeUnselect.setBackgroundResource(R.drawable.shape_rounded_month_unselected)
        relativeUnselect = findViewById(R.id.activity_reservation_calender_relative_feb)
        relativeUnselect.setBackgroundResource(R.drawable.shape_rounded_month_unselected)
        relativeUnselect = findViewById(R.id.activity_reservation_calender_relative_mar)
        relativeUnselect.setBackgroundResource(R.drawable.shape_rounded_month_unselected)
        relativeUnselect = findViewById(R.id.activity_reservation_calender_relative_apr)
        relativeUnselect.setBackgroundResource(R.drawable.shape_rounded_month_unselected)
        relativeUnselect = findViewById(R.id.activity_reservation_calender_relative_may)
        relativeUnselect.setBackgroundResource(R.drawable.shape_rounded_month_unselected)
        relativeUnselect = findViewById(R.id.activity_reservation_calender_relative_jun)
        relativeUnselect.setBackgroundResource(R.drawable.shape_rounded_month_unselected)
        relativeUnselect = findViewById(R.id.activity_reservation_calender_relative_jul)
        relativeUnselect.setBackgroundResource(R.drawable.shape_rounded_month_unselected)
        relativeUnselect = findViewById(R.id.activity_reservation_calender_relative_aug)
        relativeUnselect.setBackgroundResource(R.drawable.shape_rounded_month_unselected)
        relativeUnselect = findViewById(R.id.activity_reservation_calender_relative_sep)
        relativeUnselect.setBackgroundResource(R.drawable.shape_rounded_month_unselected)
        relativeUnselect = findViewById(R.id.activity_reservation_calender_relative_oct)
        relativeUnselect.setBackgroundResource(R.drawable.shape_rounded_month_unselected)
        relativeUnselect = findViewById(R.id.activity_reservation_calender_relative_nov)
        relativeUnselect.setBackgroundResource(R.drawable.shape_rounded_month_unselected)
        relativeUnselect = findViewById(R.id.activity_reservation_calender_relative_dec)
        relativeUnselect.setBackgroundResource(R.drawable.shape_rounded_month_unselected)

        // Puts back color_calender_month_text, the counterpart of color_white in the observer.
        // March again uses the text_march id. Nothing here touches month, so callers clear that
        // list themselves.
        var textUnselect: CustomTextView = findViewById(R.id.activity_reservation_calender_text_jan)
        textUnselect.setTextColor(ContextCompat.getColor(context, R.color.color_calender_month_text))
        textUnselect = findViewById(R.id.activity_reservation_calender_text_feb)
        textUnselect.setTextColor(ContextCompat.getColor(context, R.color.color_calender_month_text))
        textUnselect = findViewById(R.id.activity_reservation_calender_text_march)
        textUnselect.setTextColor(ContextCompat.getColor(context, R.color.color_calender_month_text))
        textUnselect = findViewById(R.id.activity_reservation_calender_text_apr)
        textUnselect.setTextColor(ContextCompat.getColor(context, R.color.color_calender_month_text))
        textUnselect = findViewById(R.id.activity_reservation_calender_text_may)
        textUnselect.setTextColor(ContextCompat.getColor(context, R.color.color_calender_month_text))
        textUnselect = findViewById(R.id.activity_reservation_calender_text_jun)
        textUnselect.setTextColor(ContextCompat.getColor(context, R.color.color_calender_month_text))
        textUnselect = findViewById(R.id.activity_reservation_calender_text_jul)
        textUnselect.setTextColor(ContextCompat.getColor(context, R.color.color_calender_month_text))
        textUnselect = findViewById(R.id.activity_reservation_calender_text_aug)
        textUnselect.setTextColor(ContextCompat.getColor(context, R.color.color_calender_month_text))
        textUnselect = findViewById(R.id.activity_reservation_calender_text_sep)
        textUnselect.setTextColor(ContextCompat.getColor(context, R.color.color_calender_month_text))
        textUnselect = findViewById(R.id.activity_reservation_calender_text_oct)
        textUnselect.setTextColor(ContextCompat.getColor(context, R.color.color_calender_month_text))
        textUnselect = findViewById(R.id.activity_reservation_calender_text_nov)
        textUnselect.setTextColor(ContextCompat.getColor(context, R.color.color_calender_month_text))
        textUnselect = findViewById(R.id.activity_reservation_calender_text_dec)
        textUnselect.setTextColor(ContextCompat.getColor(context, R.color.color_calender_month_text))
    }


    // Apply stored translations to the screen labels
    private fun fetchAndSetLanguageData() {

        // Observer for Translation Data
        appDatabase.translationDao().allTranslation.observe(this,
                Observer<List<ModelResponseFetchTranslationData>> { translationData ->
                    if (translationData != null && translationData.isNotEmpty()) {
                        // The observer runs with whatever list the DAO's LiveData holds; a null or
                        // empty list leaves every label with its layout or resource text.
                        for (data in translationData) {
                            // Only rows whose screen_name is exactly "My Reservations" are used;
                            // rows for other screens fall through, since the when has no else
                            // branch.
                            when (data.screen_name) {

                                "My Reservations" -> {

                                    // Replaces the toolbar title that onCreate set from
                                    // R.string.text_title_reservations.
                                    if (data.label_key == "my_reservations") {
                                        val textViewTitle: CustomTextView = findViewById(R.id.base_activity_toolbar_textview_title)
                                        textViewTitle.text = data.label_translation
                                    }

                                    // Month keys are matched exactly and case-sensitively, so
                                    // "Jan" matches nothing. They go to the text_title_* views,
                                    // which are separate from the text_* views the reservation
                                    // observer recolours, so translating never undoes the
                                    // highlighting and highlighting never resets the translated
                                    // titles.
                                    if (data.label_key == "jan") {
                                        val textView: CustomTextView = findViewById(R.id.activity_reservation_calender_text_title_jan)
                                        textView.text = data.label_translation
                                    }

                                    // Each row is tested against every key with separate ifs;
                                    // because the keys differ, a row sets at most one label, and a
                                    // later row with the same key overwrites the earlier one.
                                    if (data.label_key == "feb") {
                                        val textView: CustomTextView = findViewById(R.id.activity_reservation_calender_text_title_feb)
                                        textView.text = data.label_translation
                                    }

                                    if (data.label_key == "mar") {
                                        val textView: CustomTextView = findViewById(R.id.activity_reservation_calender_text_title_mar)
                                        textView.text = data.label_translation
                                    }

                                    if (data.label_key == "apr") {
                                        val textView: CustomTextView = findViewById(R.id.activity_reservation_calender_text_title_apr)
                                        textView.text = data.label_translation
                                    }

                                    if (data.label_key == "may") {
                                        val textView: CustomTextView = findViewById(R.id.activity_reservation_calender_text_title_may)
                                        textView.text = data.label_translation
                                    }

                                    if (data.label_key == "jun") {
                                        val textView: CustomTextView = findViewById(R.id.activity_reservation_calender_text_title_jun)
                                        textView.text = data.label_translation
                                    }

                                    if (data.label_key == "jul") {
                                        val textView: CustomTextView = findViewById(R.id.activity_reservation_calender_text_title_jul)
                                        textView.text = data.label_translation
                                    }

                                    if (data.label_key == "aug") {
                                        val textView: CustomTextView = findViewById(R.id.activity_reservation_calender_text_title_aug)
                                        textView.text = data.label_translation
                                    }

                                    if (data.label_key == "sep") {
                                        val textView: CustomTextView = findViewById(R.id.activity_reservation_calender_text_title_sep)
                                        textView.text = data.label_translation
                                    }

                                    if (data.label_key == "oct") {
                                        val textView: CustomTextView = findViewById(R.id.activity_reservation_calender_text_title_oct)
                                        textView.text = data.label_translation
                                    }

                                    if (data.label_key == "nov") {
                                        val textView: CustomTextView = findViewById(R.id.activity_reservation_calender_text_title_nov)
                                        textView.text = data.label_translation
                                    }

                                    // After the last key, a row with any other label_key under
                                    // this screen changes nothing.
                                    if (data.label_key == "dec") {
                                        val textView: CustomTextView = findViewById(R.id.activity_reservation_calender_text_title_dec)
                                        textView.text = data.label_translation
                                    }
                                }
                            }

                        }
                    }
                })

    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the return from ActivityReservation. Each call
        // registers a new observer with this activity as lifecycle owner, so the labels are set
        // again from the current translation rows.
        fetchAndSetLanguageData()
    }
}
