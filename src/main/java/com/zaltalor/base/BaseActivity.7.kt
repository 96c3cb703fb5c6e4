package com.zaltalor.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.zaltalor.R
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.ConnectivityReceiver
import com.zaltalor.utils.listeners.setSafeOnClickListener
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import java.util.Locale

open class BaseActivity : AppCompatActivity(), ConnectivityReceiver.ConnectivityReceiverListener {

    private var dialogNewBooking: Dialog? = null
    private lateinit var imageViewNewBookingClose: ImageView
    private lateinit var textViewNewBookingTitle: CustomTextView
    private lateinit var textViewNewBookingInformation: CustomTextView
    private lateinit var textViewNewBookingMessage: CustomTextView
    private lateinit var textViewNewBookingDetails: CustomTextView
    private lateinit var cardViewNewBookingDetails: CardView

    fun showNewBookingDialog(
        strPopupType: String,
        strCongratulations: String,
        strYouHaveANew: String,
        strGuestMember: String,
        strDetails: String
    ) {
        // A dialog cannot be attached to a finishing or destroyed activity, so nothing is shown in
        // that state.
        if (!this.isFinishing && !this.isDestroyed) {
            dialogNewBooking = Dialog(this)
            dialogNewBooking?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so back or an outside tap won't close it. Only the close icon or the
            // details card dismisses it.
            dialogNewBooking?.setCancelable(false)
            dialogNewBooking?.setContentView(R.layout.dialog_new_booking_popup)
            // Set after setContentView so the transparent background and full width apply to the
            // inflated popup.
            dialogNewBooking?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogNewBooking?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogNewBooking?.window?.setGravity(Gravity.CENTER)

            imageViewNewBookingClose =
                dialogNewBooking!!.findViewById(R.id.dialog_new_booking_popup_imageview_close)
            textViewNewBookingTitle =
                dialogNewBooking!!.findViewById(R.id.dialog_new_booking_popup_textview_congratulations)
            textViewNewBookingInformation =
                dialogNewBooking!!.findViewById(R.id.dialog_new_booking_popup_textview_information)
            textViewNewBookingMessage =
                dialogNewBooking!!.findViewById(R.id.dialog_new_booking_popup_textview_message)
            textViewNewBookingDetails =
                dialogNewBooking!!.findViewById(R.id.dialog_new_booking_popup_textview_details)
            cardViewNewBookingDetails =
                dialogNewBooking!!.findViewById(R.id.dialog_new_booking_popup_cardview_details)

            textViewNewBookingTitle.text = strCongratulations
            textViewNewBookingInformation.text = strYouHaveANew
            textViewNewBookingMessage.text = strGuestMember
            textViewNewBookingDetails.text = strDetails

            imageViewNewBookingClose.setSafeOnClickListener {
                if (dialogNewBooking!!.isShowing) dialogNewBooking!!.dismiss()
            }

            cardViewNewBookingDetails.setSafeOnClickListener {
                if (dialogNewBooking!!.isShowing) dialogNewBooking!!.dismiss()

                // Type "1" opens the travel-credit link and "2" opens the guest-pass link. Any
                // other type only dismisses the dialog.
                if (strPopupType == "1") {
                    gotoWebView(
                        strGuestMember,
                        appPreferences.getAppPrefString("PREF_TRAVEL_CREDIT_SSO_LINK").toString()
                    )
                } else if (strPopupType == "2") {
                    gotoWebView(
                        strGuestMember,
                        appPreferences.getAppPrefString("PREF_GUEST_PASS_SSO_LINK").toString()
                    )
                }
            }

            if (!dialogNewBooking?.isShowing!!) dialogNewBooking?.show()

            // The confetti view is looked up in the activity's layout, not the dialog's. Any
            // subclass calling this must have viewKonfetti in its own layout, or the non-null
            // assignment throws.
            val viewKonfetti: KonfettiView = findViewById(R.id.viewKonfetti)
            viewKonfetti.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(12))
                .setPosition(viewKonfetti.x + viewKonfetti.width / 2, viewKonfetti.y)
                .burst(100)

            // This second burst starts at the bottom centre, while the first starts at the top
            // centre. For x=0 and width=1080, both start at x=540.
            viewKonfetti.build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(12))
                .setPosition(
                    viewKonfetti.x + viewKonfetti.width / 2, viewKonfetti.y + viewKonfetti.height
                ).burst(100)
        }
    }

    /**
     * The whole string is lowercased first, so "hELLO wORLD" becomes "Hello World". It splits on
     * single spaces only, so repeated spaces are kept.
     */
    val String.capitalizeWords: String
        get() = lowercase(Locale.getDefault()).split(" ").joinToString(" ") { char ->
            char.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        }

    open fun emailDefault(strEmail: String, strSubject: String?, strDescription: String?) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(strEmail))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, strSubject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, strDescription)
        // The selector limits the chooser to apps that handle mailto:. The extras stay on the
        // ACTION_SEND intent.
        emailIntent.selector = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"))

        startActivity(Intent.createChooser(emailIntent, "Send email..."))
    }
}
