/*
 * Robolectric tests for the Settings and Support screens reached from the drawer and for Share
 * guest pass reached from the dashboard. The helpers sign in, open the screen and return it.
 * Assertions compare widgets with the member's record in the server's JSON data, such as
 * notification flags, guest-pass counts and voucher codes, and inspect the intents the screens
 * start. The Settings tests open through fromDrawer, which runs the preloader first so that
 * languages are in place before sign-in.
 */
package com.zaltalor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.yy.mobile.rollingtextview.RollingTextView
import com.zaltalor.ui.ActivityPreLoader
import com.zaltalor.ui.ActivityWebView
import com.zaltalor.utils.AppPreferences
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Settings and Support from the drawer, Share guest pass from the dashboard. */
class SettingsGuestPassSupportTest : AppTest() {

    /** Signs in after the first run's preloader has stored the languages, and opens [id] from the drawer. */
    private fun fromDrawer(id: Int, email: String = "active@example.com", password: String = "Active#2025"): Activity {
        // Without the preloader's run, the settings language list would have no
        // "English"/"Español" rows to show.
        launch(ActivityPreLoader::class.java)
        settle()
        val dashboard = signIn(email, password)
        click(dashboard, id)
        return next(dashboard)
    }

    private fun guestPass(email: String, password: String): Activity {
        val dashboard = signIn(email, password)
        click(dashboard, R.id.activity_dashboard_cardview_share_guest_pass)
        return next(dashboard)
    }

    /**
     * The counters are RollingTextViews, read as their current text.
     */
    private fun count(a: Activity, id: Int) = a.findViewById<RollingTextView>(id).text.toString()

    /**
     * The member's notification flags are stored as the strings "1" and "0".
     */
    private fun stored(key: String) = member("active@example.com")["notifications"].asJsonObject[key].asString

    @Test fun settingsSwitchesShowTheServerAndAreSavedOnlyOnBack() {
        val settings = fromDrawer(R.id.base_activity_navigation_textview_settings)
        val content = settings.findViewById<SwitchCompat>(R.id.activity_settings_switch_content_updates)
        val notifications = settings.findViewById<SwitchCompat>(R.id.activity_settings_switch_notifications)
        // The server starts with content updates on and notifications off, and the switches
        // reflect that.
        idleUntil { content.isChecked }
        assertFalse(notifications.isChecked)
        content.performClick()
        notifications.performClick()
        // Toggling both switches sends nothing: the server still holds the old values after
        // settling.
        settle()
        assertEquals("1", stored("content_update"))
        assertEquals("0", stored("notification_update"))
        // Only Back saves the switches, flipping the stored flags to content "0" and notifications
        // "1".
        settings.onBackPressed()
        idleUntil { stored("content_update") == "0" }
        assertEquals("1", stored("notification_update"))
    }

    @Test fun settingsLanguagePickedFromTheListRelabelsTheScreen() {
        val settings = fromDrawer(R.id.base_activity_navigation_textview_settings)
        val list = settings.findViewById<ExpandableLayout>(R.id.activity_settings_expandable_language_list)
        val rows = settings.findViewById<RecyclerView>(R.id.activity_settings_recyclerview_language)
        click(settings, R.id.activity_settings_relative_language_selection_main)
        // Tapping the language header expands the list.
        assertTrue(list.isExpanded)
        idleUntil { texts(rows) == listOf("English", "Español") }
        // The second row is "Español"; picking it relabels the toolbar and rows and stores
        // language id "2" in the preferences.
        rows.getChildAt(1).performClick()
        fun label(id: Int) = settings.findViewById<TextView>(id).text.toString()
        idleUntil { label(R.id.base_activity_toolbar_textview_title) == "Ajustes" }
        assertEquals("Actualizaciones de contenido", label(R.id.activity_settings_textview_content_update_title))
        assertEquals("Español", label(R.id.activity_settings_textview_language_title_main))
        assertEquals("2", AppPreferences().getAppPrefString("PREF_SELECTED_LANG_ID"))
        settle(1200)
        // A second tap on the header collapses the list.
        click(settings, R.id.activity_settings_relative_language_selection_main)
        assertFalse(list.isExpanded)
    }

    @Test fun shareGuestPassHandsOnItsLinkAndCountsIt() {
        val pass = guestPass("active@example.com", "Active#2025")
        val available = R.id.activity_share_guest_pass_textview_available_count
        val pending = R.id.activity_share_guest_pass_textview_pending_count
        // The active member starts with 3 available, 2 redeemed and 1 pending passes.
        idleUntil { count(pass, available) == "3" }
        assertEquals("2", count(pass, R.id.activity_share_guest_pass_textview_redeemed_count))
        assertEquals("1", count(pass, pending))

        click(pass, R.id.activity_share_guest_pass_cardview_share_guest_pass)
        // The share goes through a chooser; its inner ACTION_SEND intent carries the page URL for
        // the member's first voucher code.
        val share = nextIntent(pass).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val code = member("active@example.com")["guest_pass"].asJsonObject["vouchers"].asJsonArray[0]
            .asJsonObject["voucher_code"].asString
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(server.url() + "pages/guestpass/" + code, share.getStringExtra(Intent.EXTRA_TEXT))
        // One share moves a pass from available to pending: 3 becomes 2 and 1 becomes 2.
        idleUntil { count(pass, available) == "2" && count(pass, pending) == "2" }

        // The website link opens a fixed address in ActivityWebView.
        click(pass, R.id.activity_share_guest_pass_textview_pass_website)
        val web = nextIntent(pass)
        assertEquals(ActivityWebView::class.java.name, web.component!!.className)
        assertEquals("https://www.example.com", web.getStringExtra("strLink"))
    }

    @Test fun noGuestPassLeftIsRefusedAndNothingShared() {
        val pass = guestPass("elite@example.com", "Elite#2025")
        // The elite member has no passes left, so sharing shows the server's "no_guest_pass" text,
        // starts no activity and leaves pending at 2.
        idleUntil { count(pass, R.id.activity_share_guest_pass_textview_available_count) == "0" }
        click(pass, R.id.activity_share_guest_pass_cardview_share_guest_pass)
        idleUntil { shows(pass, synchronized(server.data()) { server.data()["texts"].asJsonObject["no_guest_pass"].asString }) }
        assertNull(shadowOf(pass).nextStartedActivity)
        assertEquals(2, member("elite@example.com")["guest_pass"].asJsonObject["pending"].asInt)
    }

    @Test fun supportHandsOnEmailAndDialIntents() {
        val support = fromDrawer(R.id.base_activity_navigation_textview_support)
        click(support, R.id.activity_support_textview_travel_advantage_email)
        // The e-mail intent comes wrapped in a chooser and carries a "mailto:" selector, a fixed
        // address and a subject with the member's ID.
        val mail = nextIntent(support).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Uri.parse("mailto:"), mail.selector!!.data)
        assertArrayEquals(arrayOf("support@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Support Request from member ID#:ZL-5101", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        for (country in listOf("belgium", "colombia", "france", "italy", "peru", "portugal", "spain", "us_ca", "germany")) {
            // Each phone view is found by building its R.id field name, so a missing id fails with
            // NoSuchFieldException; the dial URI must match the number shown.
            val id = R.id::class.java.getField("activity_support_textview_${country}_phone_number").getInt(null)
            click(support, id)
            val dial = nextIntent(support)
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals(Uri.parse("tel:" + support.findViewById<TextView>(id).text), dial.data)
        }
    }
}
