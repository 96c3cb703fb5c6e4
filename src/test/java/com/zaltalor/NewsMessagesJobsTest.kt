/*
 * Robolectric tests drive the news list, news details, media detail and messages screens and the
 * handling of push messages, checking both the widgets and the test server's JSON data. Most tests
 * sign in, open a screen from the dashboard and take the started screen with next(). Because
 * answers arrive asynchronously, they wait with idleUntil or settle before asserting. Each read or
 * edit of server.data() holds that object's lock. The push and tapped-notification tests feed
 * intent extras straight to MyMessagingService or ActivityPreSplash, then follow the screen each
 * notification type routes to.
 */
package com.zaltalor

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jarvanmo.exoplayerview.ui.ExoVideoView
import com.zaltalor.ui.ActivityDashboard
import com.zaltalor.ui.ActivityLogin
import com.zaltalor.ui.ActivityMediaDetail
import com.zaltalor.ui.ActivityMessages
import com.zaltalor.ui.ActivityNews
import com.zaltalor.ui.ActivityPreSplash
import com.zaltalor.ui.ActivitySplash
import com.zaltalor.ui.ActivityWebView
import com.zaltalor.utils.AppConstants
import com.zaltalor.utils.listeners.MyMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Issue 10: news, news details, media detail, messages and push notifications. */
class NewsMessagesJobsTest : AppTest() {
    /**
     * Member used by most tests; its password "Active#2025" is repeated at each sign-in.
     */
    private val active = "active@example.com"

    /**
     * The cast fails the test with a ClassCastException if the news card opens any other screen.
     */
    private fun news(dashboard: Activity): ActivityNews {
        click(dashboard, R.id.activity_dashboard_cardview_news)
        return next(dashboard) as ActivityNews
    }

    /**
     * Waiting for the translation response before tapping the drawer entry means the Messages
     * screen and its rows start with their labels already stored.
     */
    private fun messages(): ActivityMessages {
        val dashboard = signIn(active, "Active#2025")
        // a user opens the drawer once the dashboard has loaded, its labels (the rows' too) stored
        idleUntil { dashboard.dashboardViewModel.modelResponseFetchTranslation.value != null }
        click(dashboard, R.id.base_activity_navigation_textview_messages)
        return next(dashboard) as ActivityMessages
    }

    private fun list(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)

    /**
     * Finds a message of the active member's server record by id; null once it is gone, which the
     * delete tests use to confirm a deletion reached the server.
     */
    private fun message(id: String) = member(active).getAsJsonArray("messages").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }

    /**
     * Presses a button of the latest dialog; the cast fails the test if there is no dialog or it
     * is not an AlertDialog.
     */
    private fun button(which: Int) = (latestDialog() as AlertDialog).getButton(which).performClick()

    /**
     * The share must arrive as a chooser wrapping the real intent; the !! make a missing inner
     * intent or text fail the test outright.
     */
    private fun sharedText(from: Activity): String {
        val chooser = nextIntent(from)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** Drags the row's card aside as a finger does, then taps the delete view it uncovers. */
    private fun swipeAndTapDelete(row: View) {
        // For a 400-pixel-wide row, the finger goes down at 380, moves to 280 and then to 20 and
        // lifts; a second tap at 380 hits the delete view the drag uncovered.
        val w = row.width.toFloat()
        // Every event uses down time 0 and the row's vertical middle.
        fun touch(action: Int, x: Float) = row.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, row.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, w - 20); touch(MotionEvent.ACTION_MOVE, w - 120); touch(MotionEvent.ACTION_MOVE, 20f); touch(MotionEvent.ACTION_UP, 20f)
        touch(MotionEvent.ACTION_DOWN, w - 20); touch(MotionEvent.ACTION_UP, w - 20)
        // Gives the main looper 200 ms before the caller looks for the confirmation dialog.
        settle(200)
    }

    /**
     * Sends the extras as a data message on a RECEIVE intent, which is how the messaging service
     * receives a push; the settle lets any dialog it raises appear.
     */
    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.setupService(MyMessagingService::class.java)
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").apply { data.forEach { putExtra(it.first, it.second) } })
        settle(200)
    }

    /** The payload the server's push carries for message 1: its id and its media as an object. */
    private fun alertPayload() = JsonObject().apply {
        addProperty("notification_id", "1")
        // Copies the media entry whose media_id is "2" into the payload; first throws if the
        // server data holds no such entry.
        add("media_data", synchronized(server.data()) { server.data().getAsJsonArray("media").first { it.asJsonObject["media_id"].asString == "2" } })
    }.toString()

    @Test fun newsListsMediaByLanguageSharesAndOpensDetails() {
        val news = news(signIn(active, "Active#2025"))
        val tabs = news.findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter)
        val media = list(news, R.id.activity_news_recyclerview_message)
        // The list counts as loaded only once all three language tabs and at least one row exist.
        idleUntil { tabs.tabCount == 3 && media.childCount > 0 }
        assertEquals(listOf("All", "English", "Español"), (0..2).map { tabs.getTabAt(it)!!.text.toString() })
        // The "All" tab lists all seven media items.
        assertEquals(7, media.adapter!!.itemCount)
        assertTrue(shows(news, "Member travel guide 2026"))

        media.getChildAt(0).findViewById<View>(R.id.raw_news_list_item_imageview_share_news).performClick()
        val link = sharedText(news)
        // The shared text is a short link under the server's "s/" path, and its last segment keys
        // the short_links entry that points at media 1.
        assertTrue(link, link.startsWith(server.url() + "s/"))
        assertEquals("1", synchronized(server.data()) { server.data().getAsJsonObject("short_links")[link.substringAfterLast("/")].asJsonObject["media_id"].asString })

        // Tab 2 is "Español"; the list narrows to that language's two items.
        tabs.getTabAt(2)!!.view.performClick()
        idleUntil { media.adapter!!.itemCount == 2 && shows(news, "Guía de viaje para socios 2026") }
        media.getChildAt(0).performClick()
        assertTrue(shows(next(news), "Guía de viaje para socios 2026"))
    }

    @Test fun newsDetailsShowsTheItemSharesAndBackGoesToDashboard() {
        val news = news(signIn(active, "Active#2025"))
        idleUntil { list(news, R.id.activity_news_recyclerview_message).childCount > 0 }
        list(news, R.id.activity_news_recyclerview_message).getChildAt(0).performClick()
        val details = next(news)
        assertTrue(shows(details, "Member travel guide 2026"))
        // The description goes into a WebView through loadDataWithBaseURL, which the shadow
        // records.
        val description = shadowOf(details.findViewById<WebView>(R.id.activity_news_details_textview_information)).lastLoadDataWithBaseURL
        assertEquals("<h2>Member travel guide 2026</h2><p>Our picks for the year ahead.</p>", description.data)
        // The banner image loads after the screen, so the test waits for its drawable.
        idleUntil { details.findViewById<ImageView>(R.id.activity_news_details_imageview_news_banner).drawable != null }

        click(details, R.id.activity_news_details_imageview_share_news)
        assertTrue(sharedText(details).startsWith(server.url() + "s/"))
        // Back from details leads to the dashboard, not to the news list.
        details.onBackPressed()
        assertTrue(next(details) is ActivityDashboard)
    }

    @Test fun mediaDetailPlaysItsSourceAndBackCloses() {
        val source = server.url() + "pages/video/welcome"
        val screen = Robolectric.buildActivity(ActivityMediaDetail::class.java,
            Intent().putExtra(AppConstants.MEDIA_URL, source).putExtra(AppConstants.MEDIA_TITLE, "Welcome")).setup()
        val detail = screen.get()
        val video = detail.findViewById<ExoVideoView>(R.id.activity_dashboard_videoview_guest_pass_video)
        // The ExoVideoView's first child is the PlayerView whose player holds the source.
        val player = (video.getChildAt(0) as PlayerView).player!!
        assertEquals(source, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(player.playWhenReady)
        // the video stops while the screen is away and goes on when it is back
        screen.pause()
        assertFalse(player.playWhenReady)
        screen.resume()
        assertTrue(player.playWhenReady)
        // The second child is the close control, and tapping it finishes the screen.
        video.getChildAt(1).performClick()
        assertTrue(detail.isFinishing)
        // Opening the screen with a title and no MEDIA_URL still brings up a window.
        assertTrue(launch(ActivityMediaDetail::class.java, Intent().putExtra(AppConstants.MEDIA_TITLE, "Welcome"))
            .window.decorView.isAttachedToWindow)
    }

    @Test fun messagesFromDrawerListViewUnreadAndDelete() {
        val screen = messages()
        val rows = list(screen, R.id.activity_messages_recyclerview_message)
        // Five rows, with "Unread" shown on at least one, mean both the messages and their labels
        // have arrived.
        idleUntil { rows.adapter!!.itemCount == 5 && "Unread" in texts(rows) }
        assertTrue(texts(rows).containsAll(listOf("12/10/2026", "Save up to 30% on winter stays this month.", "Read")))
        // Opens the row's dialog by tapping its second child, then taps the given icon inside that
        // dialog.
        fun open(index: Int, icon: Int) {
            // the list is rebound after each change on the server: tap the row as it shows now
            val before = latestDialog()
            idleUntil {
                (rows.findViewHolderForAdapterPosition(index)?.itemView as ViewGroup?)?.getChildAt(1)?.performClick()
                latestDialog() !== before
            }
            settle(1000) // what the dialog's opening sends reaches the server first, as a user's pace allows
            latestDialog()!!.findViewById<View>(icon).performClick()
        }

        // Row 0's view icon opens a screen with the message's title and sets message 1 to read on
        // the server.
        open(0, R.id.dialog_message_notification_imageview_view)
        assertTrue(shows(next(screen), "New destinations for 2026"))
        idleUntil { message("1")!!["is_read"].asString == "1" }
        // Row 1 carries a link, so its view icon starts ActivityWebView with that link in
        // "strLink".
        open(1, R.id.dialog_message_notification_imageview_view)
        val web = nextIntent(screen)
        assertEquals(ActivityWebView::class.java.name, web.component!!.className)
        assertEquals(server.url() + "pages/offer/winter-sale", web.getStringExtra("strLink"))
        idleUntil { message("2")!!["is_read"].asString == "1" }
        // The unread icon sets message 3's is_read back to "0".
        open(2, R.id.dialog_message_notification_imageview_unread)
        idleUntil { message("3")!!["is_read"].asString == "0" }

        settle(1500)
        // The fourth row is message 4; after a confirmed delete, the server loses it and the list
        // drops from 5 to 4 rows.
        swipeAndTapDelete(rows.getChildAt(3))
        button(DialogInterface.BUTTON_POSITIVE)
        idleUntil { message("4") == null && rows.adapter!!.itemCount == 4 }
    }

    @Test fun deleteAnsweredNoKeepsTheMessage() {
        val screen = messages()
        val rows = list(screen, R.id.activity_messages_recyclerview_message)
        idleUntil { rows.childCount > 0 }
        // Same swipe as above, but answering No must leave the server record and all five rows in
        // place.
        swipeAndTapDelete(rows.getChildAt(3))
        button(DialogInterface.BUTTON_NEGATIVE)
        settle(1500)
        assertTrue(message("4") != null && rows.adapter!!.itemCount == 5)
    }

    @Test fun emptyListsShowTheirTexts() {
        // JsonObject.add replaces the existing "media" array with an empty one, so news has
        // nothing to list.
        synchronized(server.data()) { server.data().add("media", JsonArray()) }
        // The vip member is expected to have no messages, so both screens show their empty texts.
        val dashboard = signIn("vip@example.com", "Vip#2025")
        val news = news(dashboard)
        idleUntil { news.findViewById<View>(R.id.activity_news_textview_no_messages).isShown }
        click(dashboard, R.id.base_activity_navigation_textview_messages)
        val messages = next(dashboard)
        idleUntil { messages.findViewById<View>(R.id.activity_messages_textview_no_messages).isShown }
    }

    @Test fun pushWhileOpenShowsDialogWhoseViewRoutesByType() {
        val dashboard = signIn(active, "Active#2025")
        // A corporate_alert carrying media data shows a dialog with the body; its positive button
        // opens the media and marks message 1 read.
        push("data" to alertPayload(), "notification_type" to "corporate_alert", "title" to "New destinations", "body" to "Twelve new destinations")
        assertTrue(texts(latestDialog()!!.window!!.decorView).contains("Twelve new destinations"))
        button(DialogInterface.BUTTON_POSITIVE)
        assertTrue(shows(next(dashboard), "New destinations for 2026"))
        idleUntil { message("1")!!["is_read"].asString == "1" }

        val link = server.url() + "pages/offer/winter-sale"
        // A message_view push with a link opens that link in "strLink" on the positive button and
        // marks message 2 read.
        push("data" to """{"notification_id":"2"}""", "notification_type" to "message_view", "title" to "Winter sale", "body" to "Save", "link" to link)
        button(DialogInterface.BUTTON_POSITIVE)
        assertEquals(link, nextIntent(dashboard).getStringExtra("strLink"))
        idleUntil { message("2")!!["is_read"].asString == "1" }
    }

    @Test fun tappedNotificationRoutesThroughSplashByType() {
        // Finishing the dashboard keeps the signed-in state but leaves no screen on top before the
        // notification launches.
        signIn(active, "Active#2025").finish()
        fun tap(vararg extras: Pair<String, String>): Activity {
            // Each tap launches ActivityPreSplash with the notification's extras and must pass
            // through ActivitySplash; the screen after the splash is returned.
            val splash = next(launch(ActivityPreSplash::class.java, Intent().apply { extras.forEach { putExtra(it.first, it.second) } }))
            assertTrue(splash is ActivitySplash)
            return next(splash)
        }
        assertTrue(shows(tap("data" to alertPayload(), "notification_type" to "corporate_alert", "title" to "New"), "New destinations for 2026"))
        idleUntil { message("1")!!["is_read"].asString == "1" }
        // A message_view notification routes to the messages list.
        assertTrue(tap("data" to """{"notification_id":"2"}""", "notification_type" to "message_view", "title" to "Winter sale") is ActivityMessages)
        // an alert that carries no data opens the dashboard
        assertTrue(tap("notification_type" to "corporate_alert", "title" to "New") is ActivityDashboard)
    }

    @Test fun newTokenIsSentWithTheNextLogin() {
        val login = launch(ActivityLogin::class.java)
        settle(200) // the screen's own token look-up has run; the new token arrives after it
        Robolectric.setupService(MyMessagingService::class.java)
            .handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-token-42"))
        type(login, R.id.activity_login_edtittext_email, active)
        type(login, R.id.activity_login_edtittext_password, "Active#2025")
        click(login, R.id.activity_login_textview_button_login)
        next(login)
        // After the next login, the member's server record holds that token.
        assertEquals("device-token-42", member(active)["device_token"].asString)
    }
}
