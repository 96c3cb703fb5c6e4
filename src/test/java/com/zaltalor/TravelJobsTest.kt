/*
 * Robolectric tests for the book-travel tiles, the reservation calendar and monthly list, and the
 * two web view screens. Taps go through real touch dispatch at a view's centre, so whatever view
 * is on top receives them, followed by a one-second idle. Calendar views are looked up by R.id
 * names built from month abbreviations. arrowTo steps through years, letting each year's server
 * answer arrive. follow() imitates a link followed inside a WebView by asking the screen's
 * WebViewClient, then adds history entries that Robolectric would not keep. Server data is edited,
 * or its lock held, inside synchronized blocks.
 */
package com.zaltalor

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.ui.ActivityBookTravel
import com.zaltalor.ui.ActivityDashboard
import com.zaltalor.ui.ActivityFullScreenWebView
import com.zaltalor.ui.ActivityReservation
import com.zaltalor.ui.ActivityReservationCalender
import com.zaltalor.ui.ActivityWebView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

/** Book travel, the reservation calendar and list, and the web views (issue 9). */
class TravelJobsTest : AppTest() {
    /**
     * Index 0 is January: month 8 maps to "aug", as in image_selected_aug.
     */
    private val months = listOf("jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec")

    /** Scrolls [v] on screen and taps its middle: the touch reaches whatever takes it there, as on a phone. */
    private fun tap(v: View) {
        // Scrolling immediately and then idling gives the view its final on-screen position before
        // that position is read.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // For a 200 by 80 view at (100, 300) in the window, both events land at (200, 340).
        val xy = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Dispatching from the root view sends the touch to whichever view is hit at that
            // point, which may not be v itself.
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy[0] + v.width / 2f, xy[1] + v.height / 2f, 0))
        }
        // past the screens' one-second guard against double taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Depth first, with each parent listed before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Exact text match; first throws if no TextView shows that text.
     */
    private fun textView(activity: Activity, text: String) =
        views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }

    /**
     * The tile labels are the texts of the first RecyclerView in the view tree.
     */
    private fun tiles(travel: Activity) = texts(views(travel.window.decorView).first { it is RecyclerView })

    private fun bookTravel(): ActivityBookTravel {
        val dashboard = signIn("active@example.com", "Active#2025")
        tap(dashboard.findViewById(R.id.activity_dashboard_cardview_book_travel))
        // "Activities" being shown means the tiles have been built from the server's answer.
        return (next(dashboard) as ActivityBookTravel).also { idleUntil { shows(it, "Activities") } }
    }

    /**
     * For example, "text_year" becomes activity_reservation_calender_text_year, read by
     * reflection.
     */
    private fun calendarView(cal: Activity, name: String): View =
        cal.findViewById(R.id::class.java.getField("activity_reservation_calender_$name").getInt(null))

    private fun year(cal: Activity) = (calendarView(cal, "text_year") as TextView).text.toString().toInt()

    /** The months shown highlighted, 1 to 12. */
    private fun highlighted(cal: Activity) = (1..12).filter { calendarView(cal, "image_selected_${months[it - 1]}").isShown }

    /** Steps to [target] with the arrows, letting each year's answer arrive. */
    private fun arrowTo(cal: Activity, target: Int) {
        // Rereads the year after each step, so the loop moves one arrow at a time in the needed
        // direction.
        while (year(cal) != target) {
            tap(calendarView(cal, if (year(cal) < target) "image_next_arrow" else "image_previous_arrow"))
            settle()
        }
    }

    private fun calendar(): ActivityReservationCalender {
        val dashboard = signIn("active@example.com", "Active#2025")
        tap(dashboard.findViewById(R.id.activity_dashboard_cardview_reservation))
        return next(dashboard) as ActivityReservationCalender
    }

    /** The month's list, opened with the intent the calendar gives it. */
    private fun reservations(month: String, year: String): ActivityReservation {
        signIn("active@example.com", "Active#2025")
        return launch(ActivityReservation::class.java, Intent().putExtra("month", month).putExtra("year", year))
    }

    /** A link the page's user follows: the web view hands it to the screen's client and, unless the
     *  client takes it, shows the page. A page shown either way enters the history, as on a phone
     *  (Robolectric's loadUrl keeps none). */
    private fun follow(web: WebView, url: String): Boolean {
        // The request imitates a main-frame GET with a user gesture, as a tapped link would be.
        val taken = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // History grows when the client lets the page load, or when it takes the link but loads
        // that same URL itself.
        if (!taken || shadowOf(web).lastLoadedUrl == url) shadowOf(web).pushEntryToHistory(url)
        return taken
    }

    @Test fun bookTravelTileOpensItsLinkInTheWebView() {
        synchronized(server.data()) {
            // The label for "hotels" under language "1" and group "Book Travel" becomes the tile's
            // text.
            server.data().getAsJsonObject("translations").getAsJsonObject("1").getAsJsonObject("Book Travel")
                .addProperty("hotels", "Hotels & Inns")
        }
        val travel = bookTravel()
        idleUntil { shows(travel, "Hotels & Inns") }
        tap(textView(travel, "Hotels & Inns"))
        val web = next(travel) as ActivityWebView
        // The hotel link carries the member's sso_token as a query parameter, and this screen
        // hides the toolbar title.
        assertEquals(server.url() + "pages/book/hotel?sso=" + member("active@example.com")["sso_token"].asString,
            shadowOf(web.findViewById<WebView>(R.id.activity_webview_webview)).lastLoadedUrl)
        assertFalse(web.findViewById<View>(R.id.base_activity_toolbar_textview_title).isShown)
    }

    @Test fun bookTravelLeavesOutDisabledModulesAndGreysHiddenOnes() {
        val travel = bookTravel()
        // Flash Deal is disabled; Train is listed but not shown
        assertEquals(listOf("Hotels", "Flights", "Bundles", "Cars", "Cruises", "Lifestyle", "Life Experiences", "Stays",
            "Resorts", "Trains", "Activities", "Transfers"), tiles(travel))
        // The listed but hidden Trains tile uses the disabled colour, and tapping it starts
        // nothing.
        val train = textView(travel, "Trains")
        assertEquals(ContextCompat.getColor(travel, R.color.color_disabled_dashboard_text), train.currentTextColor)
        tap(train)
        settle()
        assertNull(shadowOf(travel).nextStartedActivity)

        // a guest member gets no Transfers tile
        signIn("guest@example.com", "Guest#2025")
        val guest = launch(ActivityBookTravel::class.java)
        idleUntil { shows(guest, "Activities") }
        assertFalse(tiles(guest).contains("Transfers"))
    }

    @Test fun calendarHighlightsBookedMonthsAndOpensOne() {
        val cal = calendar()
        // The calendar opens on the current year.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), year(cal))
        arrowTo(cal, 2026)
        idleUntil { highlighted(cal).isNotEmpty() }
        // In 2026 the booked months are January, February, June and August; tapping August passes
        // "8" and "2026".
        assertEquals(listOf(1, 2, 6, 8), highlighted(cal))
        tap(calendarView(cal, "relative_aug"))
        val list = nextIntent(cal)
        assertEquals(ActivityReservation::class.java.name, list.component!!.className)
        assertEquals(listOf("8", "2026"), listOf(list.getStringExtra("month"), list.getStringExtra("year")))
    }

    @Test fun yearArrowsAskTheServerAgainAndOnlyBookedMonthsOpen() {
        val cal = calendar()
        arrowTo(cal, 2026)
        idleUntil { highlighted(cal).isNotEmpty() }
        tap(calendarView(cal, "image_next_arrow"))
        assertEquals(2027, year(cal))
        idleUntil { highlighted(cal) == listOf(4, 9) }
        // February, booked in 2026, opens nothing in 2027
        tap(calendarView(cal, "relative_feb"))
        settle()
        assertNull(shadowOf(cal).nextStartedActivity)
        tap(calendarView(cal, "image_previous_arrow"))
        settle()
        tap(calendarView(cal, "image_previous_arrow"))
        // Two back steps from 2027 reach 2025, with its months 3, 7 and 12.
        assertEquals(2025, year(cal))
        idleUntil { highlighted(cal) == listOf(3, 7, 12) }
    }

    @Test fun onlyTheLastYearAskedForAndTheShownYearAfterARotationAreHighlighted() {
        val booked = mapOf(2025 to listOf(3, 7, 12), 2026 to listOf(1, 2, 6, 8), 2027 to listOf(4, 9))
        signIn("active@example.com", "Active#2025")
        val screen = Robolectric.buildActivity(ActivityReservationCalender::class.java).setup()
        val now = year(screen.get())
        arrowTo(screen.get(), 2027)
        // two taps before the first year's answer is back
        synchronized(server.data()) {
            tap(calendarView(screen.get(), "image_previous_arrow"))
            tap(calendarView(screen.get(), "image_previous_arrow"))
        }
        // Only 2025, the last year asked for, ends up highlighted, and it stays that way after a
        // further settle.
        idleUntil { highlighted(screen.get()) == booked[2025] }
        settle()
        assertEquals(booked[2025], highlighted(screen.get()))

        // After recreation the screen shows the current year again, with its booked months or
        // none.
        screen.recreate()
        val cal = screen.get()
        assertEquals(now, year(cal))
        settle()
        // booked[now] is null when the current year is not 2025 to 2027, and then no month may be
        // highlighted.
        assertEquals(booked[now] ?: emptyList<Int>(), highlighted(cal))
    }

    @Test fun reservationsListTheMonthAndDetailsOpenTheBooking() {
        val list = reservations("8", "2026")
        idleUntil { shows(list, "Vineyard Weekend") && shows(list, "Details") }
        assertTrue(shows(list, "08/03/2026 - 08/06/2026"))
        assertTrue(shows(list, "08/21/2026 - 08/23/2026"))
        // the first Details belongs to the active booking
        tap(textView(list, "Details"))
        val web = nextIntent(list)
        assertEquals(ActivityWebView::class.java.name, web.component!!.className)
        assertEquals("Mountain Trail Tour", web.getStringExtra("strTitle"))
        assertEquals(server.url() + "pages/booking/R-1009", web.getStringExtra("strLink"))
    }

    @Test fun monthWithoutReservationsShowsTheNoReservationsText() {
        val list = reservations("3", "2026")
        // Even with an empty month, the screen shows its text in a view whose id comes from the
        // messages layout, and both section titles are hidden.
        val none = list.findViewById<TextView>(R.id.activity_messages_textview_noMessages)
        idleUntil { none.isShown && none.text.toString() == "No reservations available" }
        assertFalse(list.findViewById<View>(R.id.activity_reservations_textview_active_title).isShown)
        assertFalse(list.findViewById<View>(R.id.activity_reservations_textview_pending_title).isShown)
    }

    @Test fun videoLinkGoesFullscreenAndStaysWhenLeftAtOnce() {
        val web = launch(ActivityWebView::class.java, Intent().putExtra("strTitle", "Video").putExtra("strLink", "https://videos.example/medias/abc123"))
        val chrome = shadowOf(web.findViewById<WebView>(R.id.activity_webview_webview)).webChromeClient
        val player = View(web)
        var hidden = 0
        // Entering fullscreen puts the player directly on the decor view; the lambda counts calls
        // to the hide callback.
        chrome.onShowCustomView(player) { hidden++ }
        assertTrue(player.parent === web.window.decorView)
        // left right after entering: the player goes back to fullscreen
        chrome.onHideCustomView()
        assertTrue(player.parent === web.window.decorView)
        // After two seconds, hiding removes the player, and the callback has run on both hides, so
        // hidden is 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        chrome.onHideCustomView()
        assertNull(player.parent)
        assertEquals(2, hidden)
    }

    @Test fun webViewsLoadTheirLinkHandOnMailAndGoBack() {
        signIn("active@example.com", "Active#2025")
        val link = server.url() + "pages/offer"
        val full = launch(ActivityFullScreenWebView::class.java, Intent().putExtra("strTitle", "Offer").putExtra("strLink", link))
        // The fullscreen screen loads the link it is given.
        assertEquals(link, shadowOf(full.findViewById<WebView>(R.id.activity_webview_webview)).lastLoadedUrl)

        val web = launch(ActivityWebView::class.java, Intent().putExtra("strTitle", "Offer").putExtra("strLink", link))
        val page = web.findViewById<WebView>(R.id.activity_webview_webview)
        assertEquals(link, shadowOf(page).lastLoadedUrl)
        // Robolectric's loadUrl keeps no history, so the first page is added by hand to give Back
        // somewhere to return.
        shadowOf(page).pushEntryToHistory(link)
        assertTrue(web.findViewById<TextView>(R.id.base_activity_toolbar_textview_title).let { it.isShown && it.text.toString() == "Offer" })

        // The client takes the mailto link and starts a chooser with the address and the member's
        // subject.
        assertTrue(follow(page, "mailto:support@members.example"))
        val mail = nextIntent(web).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(arrayOf("support@members.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Support Request from member ID#:ZL-5101", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        // A server page is not taken by the client, so the web view loads it; Back then returns to
        // the first link without finishing the screen.
        follow(page, server.url() + "pages/media")
        assertEquals(server.url() + "pages/media", shadowOf(page).lastLoadedUrl)
        web.onBackPressed()
        assertEquals(link, page.url)
        assertFalse(web.isFinishing)
        // as the task's root, Back then leads to the dashboard
        web.onBackPressed()
        assertTrue(web.isFinishing)
        assertEquals(ActivityDashboard::class.java.name, nextIntent(web).component!!.className)
    }
}
