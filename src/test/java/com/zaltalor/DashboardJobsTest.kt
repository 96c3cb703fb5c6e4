/*
 * Drives the dashboard as a signed-in member would, against the replacement member API from
 * AppTest. Each test enters through the preloader and the login screen and waits for network
 * answers on the main looper. It then clicks cards, drawer rows and dialog buttons, and checks the
 * screen, the intent started next, the stored preferences or the server's member record. Several
 * tests edit server.data() under its lock between launches, so the next dashboard fetch sees the
 * change. The helpers wait for drawer slides and dialogs by idling the looper, because none of
 * this UI settles in one step.
 */
package com.zaltalor

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.zaltalor.ui.ActivityBookTravel
import com.zaltalor.ui.ActivityDashboard
import com.zaltalor.ui.ActivityLogin
import com.zaltalor.ui.ActivityMessages
import com.zaltalor.ui.ActivityNews
import com.zaltalor.ui.ActivityPreLoader
import com.zaltalor.ui.ActivityReservationCalender
import com.zaltalor.ui.ActivitySettings
import com.zaltalor.ui.ActivityShareGuestPass
import com.zaltalor.ui.ActivitySupport
import com.zaltalor.ui.ActivityWebView
import com.zaltalor.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Dashboard, drawer, change language, logout and a session ended elsewhere. */
class DashboardJobsTest : AppTest() {

    /**
     * The message shown when the server refuses the stored token; dialog matches it only as a
     * whole text of a dialog, not as part of one.
     */
    private val other = "You are logged in on another device. Please log in again."

    /** The app opened signed out (its preloader stores the languages and translations), then a sign-in. */
    private fun enter(email: String, password: String): ActivityDashboard {
        // Waiting for PREF_SELECTED_LANG_ID to become "1" marks that the preloader's answer has
        // been stored before sign-in starts.
        launch(ActivityPreLoader::class.java)
        idleUntil { pref("PREF_SELECTED_LANG_ID") == "1" }
        settle()
        // Settling after the dashboard opens lets its own network calls answer before a test reads
        // its figures.
        return signIn(email, password).also { settle() }
    }

    private fun pref(key: String) = AppPreferences().getAppPrefString(key)

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Whether the drawer is open, once the frames of its slide have been drawn as the screen does. */
    private fun drawerOpen(a: Activity): Boolean {
        val root = a.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Each of the 40 steps advances the clock 16 ms and then draws the decor view, about 640
        // ms in all, so the slide progresses frame by frame before the drawer state is read.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); root.draw(canvas) }
        return a.findViewById<DrawerLayout>(R.id.base_activity_drawer_container).isDrawerOpen(GravityCompat.END)
    }

    private fun openDrawer(a: Activity) {
        // Asserting closed first makes sure the toolbar click is what opens the drawer, not a
        // state left from an earlier step.
        assertFalse(drawerOpen(a))
        click(a, R.id.base_activity_toolbar_imageview_drawer)
        idleUntil { drawerOpen(a) }
    }

    /** The screen [a] starts when the user clicks [id]. */
    private fun opens(a: Activity, id: Int): String {
        click(a, id)
        // nextIntent waits until the activity records a started intent and does not launch it, so
        // the dashboard stays in front for the next click.
        return nextIntent(a).component!!.className
    }

    /** The link handed to the web view when the user clicks [id]. */
    private fun webLink(a: Activity, id: Int): String {
        click(a, id)
        val intent = nextIntent(a)
        assertEquals(ActivityWebView::class.java.name, intent.component!!.className)
        // The web view takes its address from the strLink extra; a click that opens another screen
        // fails the assertion above before this read.
        return intent.getStringExtra("strLink")!!
    }

    private fun sameImage(a: Activity, id: Int, drawable: Int) =
        a.findViewById<ImageView>(id).drawable.constantState == a.getDrawable(drawable)!!.constantState

    /** The showing dialog that holds [id] (or shows [text]), once it appears. */
    private fun dialog(id: Int = 0, text: String = ""): Dialog {
        var found: Dialog? = null
        idleUntil {
            // With a non-zero id, a dialog matches if it contains that view; with id 0, it matches
            // if one of its texts equals text exactly. The last match among showing dialogs wins,
            // so a newer dialog is preferred over an older one still shown.
            found = ShadowDialog.getShownDialogs().lastOrNull {
                it.isShowing && (if (id != 0) it.findViewById<View>(id) != null else texts(it.window!!.decorView).contains(text))
            }
            found != null
        }
        // Non-null here, because idleUntil only returns once found is set and otherwise throws
        // AssertionError after its timeout.
        return found!!
    }

    @Test fun dashboardShowsTheFiguresAndItsCardsOpenTheirScreens() {
        val dash = enter("active@example.com", "Active#2025")
        // The figure arrives from the network, so the test waits for it; the trailing space is
        // part of the shown text.
        idleUntil { text(dash, R.id.activity_dashboard_textview_loyalty_points) == "1250 " }
        assertEquals("300", text(dash, R.id.activity_dashboard_textview_travel_credits))
        assertEquals("$845", text(dash, R.id.activity_dashboard_textview_total_savings))

        assertEquals(ActivityBookTravel::class.java.name, opens(dash, R.id.activity_dashboard_cardview_book_travel))
        assertEquals(ActivityNews::class.java.name, opens(dash, R.id.activity_dashboard_cardview_news))
        assertEquals(ActivityReservationCalender::class.java.name, opens(dash, R.id.activity_dashboard_cardview_reservation))
        assertEquals(ActivityShareGuestPass::class.java.name, opens(dash, R.id.activity_dashboard_cardview_share_guest_pass))
        assertTrue(webLink(dash, R.id.activity_dashboard_cardview_social).startsWith("https://www.facebook.com/"))
        // The video card's link is built on the test server's own address, so the app derives this
        // page from member.api.url.
        assertEquals(server.url() + "pages/video/welcome", webLink(dash, R.id.activity_dashboard_cardview_guest_pass_video))
    }

    @Test fun iconsLabelsAndColoursFollowTheMemberType() {
        // For one member type, this signs in and waits for the toolbar label. It then compares the
        // book travel icon, the drawer label's colour and whether the loyalty row is shown. The
        // label doubles as the assertion message, so a failure names the member type.
        fun check(email: String, password: String, label: String, passport: Int, colour: Int, loyalty: Int): Activity {
            val dash = enter(email, password)
            idleUntil { text(dash, R.id.base_activity_toolbar_textview_dashboard_user_member_type) == label }
            assertTrue(label, sameImage(dash, R.id.activity_dashboard_imageview_book_travel, passport))
            assertEquals(label, dash.getColor(colour),
                dash.findViewById<TextView>(R.id.base_activity_navigation_textview_dashboard_user_member_type).currentTextColor)
            assertEquals(label, loyalty, dash.findViewById<View>(R.id.activity_dashboard_linear_loyalty_points).visibility)
            return dash
        }
        // Of the three types checked, only the elite member keeps the loyalty row visible.
        check("vip@example.com", "Vip#2025", "VIP Member", R.drawable.ic_passport_vip, R.color.color_dashboard_user_member_type_vip, View.GONE)
        check("elite@example.com", "Elite#2025", "Elite Member", R.drawable.ic_passport_elite, R.color.color_dashboard_user_member_type_elite, View.VISIBLE)
        val guest = check("guest@example.com", "Guest#2025", "Lite Member", R.drawable.ic_passport_guest,
            R.color.color_dashboard_user_member_type_guest, View.GONE)
        // a guest's book travel card opens the Hotel link in the web view
        assertEquals(server.url() + "pages/book/hotel?sso=" + member("guest@example.com")["sso_token"].asString,
            webLink(guest, R.id.activity_dashboard_cardview_book_travel))
    }

    @Test fun bookingAndCongratulationsFlagsShowTheConfettiDialog() {
        val dash = enter("elite@example.com", "Elite#2025")
        val sso = "?sso=" + member("elite@example.com")["sso_token"].asString
        // The booking popup appears by itself on opening. Its details card leads to the
        // travel-credit page with the sso token and closes the popup.
        val booking = dialog(R.id.dialog_new_booking_popup_cardview_details)
        booking.findViewById<View>(R.id.dialog_new_booking_popup_cardview_details).performClick()
        assertEquals(server.url() + "pages/travel-credit" + sso, nextIntent(dash).getStringExtra("strLink"))
        assertFalse(booking.isShowing)

        // once the booking flag is down, the next open shows the congratulations one
        synchronized(server.data()) { member("elite@example.com")["dashboard"].asJsonObject.addProperty("is_booking_popup", "0") }
        // A fresh dashboard fetches the changed flag, and the same details card now leads to the
        // guest pass page instead.
        val again = launch(ActivityDashboard::class.java)
        dialog(R.id.dialog_new_booking_popup_cardview_details).findViewById<View>(R.id.dialog_new_booking_popup_cardview_details).performClick()
        assertEquals(server.url() + "pages/guestpass" + sso, nextIntent(again).getStringExtra("strLink"))
    }

    @Test fun inactiveMemberSeesOnlyReservationsAndWithoutReservationsIsSignedOut() {
        launch(ActivityPreLoader::class.java)
        settle()
        // Sign-in is done by hand rather than through signIn, because an inactive member's login
        // shows the contact-support dialog before the dashboard opens.
        val login = launch(ActivityLogin::class.java)
        type(login, R.id.activity_login_edtittext_email, "inactive@example.com")
        type(login, R.id.activity_login_edtittext_password, "Inactive#2025")
        click(login, R.id.activity_login_textview_button_login)
        (dialog(text = "Contact Support") as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val dash = next(login)
        // PREF_IS_DISABLED_DASHBOARD becoming "1" marks that the dashboard stored the member's
        // inactive state; settle then lets the remaining calls answer.
        idleUntil { pref("PREF_IS_DISABLED_DASHBOARD") == "1" }
        settle()
        val grey = dash.getColor(R.color.color_disabled_dashboard)
        // These four cards must be unclickable and greyed out; the reservation card is left out
        // because it still opens the calendar below.
        for (card in listOf(R.id.activity_dashboard_cardview_book_travel, R.id.activity_dashboard_cardview_news,
                R.id.activity_dashboard_cardview_social, R.id.activity_dashboard_cardview_share_guest_pass)) {
            val view = dash.findViewById<CardView>(card)
            assertFalse(view.isClickable)
            assertEquals(grey, view.cardBackgroundColor.defaultColor)
        }
        // The drawer rows for account, messages and settings must be disabled; support and logout
        // are not checked here.
        for (row in listOf(R.id.base_activity_navigation_textview_my_account, R.id.base_activity_navigation_textview_messages,
                R.id.base_activity_navigation_textview_settings)) {
            assertFalse(dash.findViewById<View>(row).isEnabled)
        }
        assertEquals(ActivityReservationCalender::class.java.name, opens(dash, R.id.activity_dashboard_cardview_reservation))

        // with no reservation left, the next dashboard signs the member out to the preloader
        synchronized(server.data()) { member("inactive@example.com").add("reservations", JsonArray()) }
        val again = launch(ActivityDashboard::class.java)
        assertEquals(ActivityPreLoader::class.java.name, nextIntent(again).component!!.className)
        assertEquals("", pref("PREF_USER_TOKEN"))
    }

    @Test fun drawerShowsTheMemberAndOpensItsScreens() {
        val dash = enter("active@example.com", "Active#2025")
        openDrawer(dash)
        assertEquals("Alex Rivera", text(dash, R.id.base_activity_navigation_textview_dashboard_user_name))
        assertEquals("Pro Member", text(dash, R.id.base_activity_navigation_textview_dashboard_user_member_type))
        assertEquals("ZL-5101", text(dash, R.id.base_activity_navigation_textview_dashboard_user_membership_number))
        assertEquals("English", text(dash, R.id.base_activity_navigation_textview_app_language_name))
        assertEquals("Version 1.8.0", text(dash, R.id.base_activity_navigation_textview_app_version))
        idleUntil {
            !sameImage(dash, R.id.base_activity_navigation_dashboard_imageview_user_profile, R.drawable.ic_user_icon) &&
                !sameImage(dash, R.id.base_activity_navigation_imageview_language_flag, R.drawable.ic_user_icon)
        }

        // Back with the drawer open closes the drawer instead of asking to exit, so no dialog is
        // left showing.
        dash.onBackPressed()
        idleUntil { !drawerOpen(dash) }
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })

        openDrawer(dash)
        assertEquals(server.url() + "pages/dashboard", webLink(dash, R.id.base_activity_navigation_textview_my_account))
        // Following the account link also closes the drawer, so each later row needs openDrawer
        // again, which first asserts the drawer is closed.
        assertFalse(drawerOpen(dash))
        openDrawer(dash)
        assertEquals(ActivityMessages::class.java.name, opens(dash, R.id.base_activity_navigation_textview_messages))
        openDrawer(dash)
        assertEquals(ActivitySettings::class.java.name, opens(dash, R.id.base_activity_navigation_textview_settings))
        openDrawer(dash)
        assertEquals(ActivitySupport::class.java.name, opens(dash, R.id.base_activity_navigation_textview_support))
        val website = dash.findViewById<TextView>(R.id.base_activity_toolbar_textview_dashboard_user_travel_website)
        assertEquals("Travel Website", website.text.toString())
        // The travel website entry must be laid out and visible, not only present, before its link
        // is followed.
        assertTrue(website.isShown && website.width > 0)
        assertEquals(server.url() + "pages/travel", webLink(dash, website.id))
    }

    @Test fun languageFromTheDrawerRelabelsAndReloadsTheDashboard() {
        val dash = enter("active@example.com", "Active#2025")
        openDrawer(dash)
        click(dash, R.id.base_activity_navigation_linear_language)
        val languages = dialog(R.id.dialog_language_selection_recyclerview_languages)
        assertFalse(drawerOpen(dash))
        // Blank texts are dropped; the two names left are the languages the preloader stored, in
        // that order.
        assertEquals(listOf("English", "Español"), texts(languages.window!!.decorView).filter { it.isNotEmpty() })

        // Raising the points on the server before the switch checks that choosing a language
        // reloads the dashboard's data, not only its labels.
        synchronized(server.data()) { member("active@example.com")["dashboard"].asJsonObject.addProperty("loyalty_points", "1300") }
        // The second row is the second language. Clicking it stores language "2", relabels both
        // the dashboard and the drawer, and closes the dialog.
        languages.findViewById<RecyclerView>(R.id.dialog_language_selection_recyclerview_languages).getChildAt(1).performClick()
        idleUntil { text(dash, R.id.activity_dashboard_textview_book_travel) == "Reservar viaje" }
        assertEquals("2", pref("PREF_SELECTED_LANG_ID"))
        assertFalse(languages.isShowing)
        assertEquals("Mi cuenta", text(dash, R.id.base_activity_navigation_textview_my_account))
        assertEquals("Español", text(dash, R.id.base_activity_navigation_textview_app_language_name))
        // Waits for the new figure, with the trailing space the screen adds.
        idleUntil { text(dash, R.id.activity_dashboard_textview_loyalty_points) == "1300 " }
    }

    @Test fun logoutAsksAndOnlyYesSignsOut() {
        val dash = enter("active@example.com", "Active#2025")
        openDrawer(dash)
        click(dash, R.id.base_activity_navigation_textview_logout)
        val ask = dialog(text = "Are you sure you want to logout?") as AlertDialog
        // The negative button closes the question and starts nothing; after settling, the server
        // still holds a non-empty access token.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertFalse(ask.isShowing)
        assertNull(shadowOf(dash).nextStartedActivity)
        assertTrue(member("active@example.com")["access_token"].asString.isNotEmpty())

        openDrawer(dash)
        click(dash, R.id.base_activity_navigation_textview_logout)
        // The positive button is pressed on the same dialog instance, so the second logout click
        // must show that instance again.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(ActivityLogin::class.java.name, nextIntent(dash).component!!.className)
        // A confirmed logout empties the token on the server and PREF_USER_ID on the device.
        assertEquals("", member("active@example.com")["access_token"].asString)
        assertEquals("", pref("PREF_USER_ID"))
    }

    @Test fun aLoginOnAnotherDeviceEndsTheSessionAtTheNextCall() {
        // Finishing the dashboard leaves only the stored session, which the next launched
        // dashboard reuses.
        enter("active@example.com", "Active#2025").finish()
        // the member signs in on another device
        (URL(server.url() + "memberUserLogin").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.write("email=active%40example.com&password=Active%232025".toByteArray())
            assertEquals(200, responseCode)
        }
        val dash = launch(ActivityDashboard::class.java)
        // The refusal dialog cannot be cancelled; only its positive button leaves it, going to the
        // preloader with the token cleared.
        val ended = dialog(text = other) as AlertDialog
        assertFalse(shadowOf(ended).isCancelable)
        ended.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(ActivityPreLoader::class.java.name, nextIntent(dash).component!!.className)
        assertEquals("", pref("PREF_USER_TOKEN"))
    }

    @Test fun everyScreenShowsTheRefusedToken() {
        enter("active@example.com", "Active#2025").finish()
        // Overwriting the server's token makes the app's stored token stale without another login.
        synchronized(server.data()) { member("active@example.com").addProperty("access_token", "another device") }
        val screens = listOf(ActivityBookTravel::class.java, ActivityNews::class.java, ActivityReservationCalender::class.java,
            ActivityShareGuestPass::class.java, ActivityMessages::class.java, ActivitySettings::class.java)
        // Each screen is launched in turn. dialog throws AssertionError when no refusal appears
        // before idleUntil's default timeout, which marks that screen silent. A refusal that does
        // show is dismissed, so it cannot match again for the next screen.
        val silent = screens.filter {
            launch(it)
            try { dialog(text = other).dismiss(); false } catch (e: AssertionError) { true }
        }
        // Comparing against an empty list makes a failure name every silent screen at once.
        assertEquals(emptyList<Class<*>>(), silent)
    }
}
