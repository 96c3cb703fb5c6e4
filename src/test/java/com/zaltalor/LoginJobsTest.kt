/*
 * Covers the signed-out side of the app against the replacement member API. This includes the
 * preloader's stored languages and translations, sign-in for active and inactive members, input
 * checks that stop before any request, and server errors. It also covers forgot password, the exit
 * question, update prompts and an offline login. Tests type and click through the real screens,
 * wait on the main looper for texts, dialogs or started intents, then check preferences or the
 * server's member record. The helpers find an alert dialog by its text, press its buttons and step
 * past the screens' click debounce.
 */
package com.zaltalor

import android.app.Activity
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zaltalor.ui.ActivityDashboard
import com.zaltalor.ui.ActivityForgotPassword
import com.zaltalor.ui.ActivityLogin
import com.zaltalor.ui.ActivityPreLoader
import com.zaltalor.utils.AppPreferences
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Preloader, login, forgot password, exit dialog, force update and offline (issue 7). */
class LoginJobsTest : AppTest() {
    /**
     * Read on each access, so it is the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private fun pref(key: String) = AppPreferences().getAppPrefString(key)

    private fun login(email: String, password: String) = launch(ActivityLogin::class.java).also {
        type(it, R.id.activity_login_edtittext_email, email)
        type(it, R.id.activity_login_edtittext_password, password)
        click(it, R.id.activity_login_textview_button_login)
    }

    /** The showing alert dialog whose texts include [text]. */
    private fun dialog(text: String): AlertDialog {
        // Only the latest dialog is examined, and it must be a showing AlertDialog with a text
        // containing the phrase; an older dialog beneath it does not count.
        idleUntil {
            (latestDialog() as? AlertDialog)?.let { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } } == true
        }
        return latestDialog() as AlertDialog
    }

    private fun press(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        // Idling after the press runs the button's handler and any intent or finish it posts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the screen's debounce (one second between clicks) pass. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Nothing reached the server: no login answer arrived and the member holds no token. */
    private fun sentNothing(activity: Activity) {
        settle()
        assertNull(shadowOf(activity).nextStartedActivity)
        // This check relies on the active member's access_token staying empty on a fresh server
        // until a login succeeds.
        assertEquals("", member("active@example.com")["access_token"].asString)
    }

    @Test fun preloaderStoresLanguagesAndTranslationsAndStartOpensLogin() {
        synchronized(server.data()) {
            // Changing the welcome text for language "1" on the server before launch shows that
            // the screen renders the fetched translation.
            server.data()["translations"].asJsonObject["1"].asJsonObject["Preloader"].asJsonObject
                .addProperty("welcome_to", "Welcome aboard")
        }
        val preloader = launch(ActivityPreLoader::class.java)
        idleUntil { shows(preloader, "Welcome aboard") }
        assertEquals("1", pref("PREF_SELECTED_LANG_ID"))
        // An empty observer keeps the list active, so its value fills in while the test polls it.
        val languages = preloader.appDatabase.languageDao().getAllLanguage().apply { observeForever {} }
        idleUntil { languages.value?.map { it.language_name } == listOf("English", "Español") }
        click(preloader, R.id.activity_pre_loader_textview_button_start)
        assertTrue(next(preloader) is ActivityLogin)
    }

    @Test fun activeMemberSignsInWithSession() {
        signIn("active@example.com", "Active#2025")
        // The stored user id and token must match the server's record, and the dashboard is stored
        // as not disabled.
        assertEquals("101", pref("PREF_USER_ID"))
        assertEquals(member("active@example.com")["access_token"].asString, pref("PREF_USER_TOKEN"))
        assertEquals("0", pref("PREF_IS_DISABLED_DASHBOARD"))
    }

    @Test fun inactiveMemberWithReservationsGetsPopup() {
        var login = login("inactive@example.com", "Inactive#2025")
        var popup = dialog("You can still view your reservations.")
        assertTrue(texts(popup.window!!.decorView).contains("Membership inactive"))
        press(popup, BUTTON_POSITIVE)
        // The support button's intent wraps the send intent in EXTRA_INTENT, addressed to the
        // support email held in the server's data.
        val email = nextIntent(login).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        val support = synchronized(server.data()) { server.data()["support_email"].asString }
        assertArrayEquals(arrayOf(support), email.getStringArrayExtra(Intent.EXTRA_EMAIL))

        // Logging in again shows the same popup; its negative button goes on to the dashboard with
        // the session stored.
        login = login("inactive@example.com", "Inactive#2025")
        popup = dialog("You can still view your reservations.")
        press(popup, BUTTON_NEGATIVE)
        assertTrue(next(login) is ActivityDashboard)
        assertEquals(member("inactive@example.com")["access_token"].asString, pref("PREF_USER_TOKEN"))
    }

    @Test fun loginInputMessagesSendNothing() {
        val login = launch(ActivityLogin::class.java)
        // An empty form is checked before the email format, and a malformed email before an empty
        // password; each message needs its own click after later.
        click(login, R.id.activity_login_textview_button_login)
        assertTrue(shows(login, "Please enter your email address."))
        type(login, R.id.activity_login_edtittext_email, "active@example")
        type(login, R.id.activity_login_edtittext_password, "Active#2025")
        later(); click(login, R.id.activity_login_textview_button_login)
        assertTrue(shows(login, "Please enter a valid email address."))
        type(login, R.id.activity_login_edtittext_email, "active@example.com")
        type(login, R.id.activity_login_edtittext_password, "")
        later(); click(login, R.id.activity_login_textview_button_login)
        assertTrue(shows(login, "Please enter your password."))
        sentNothing(login)
    }

    @Test fun serverFailuresShowTheirMessageAndStay() {
        var login = login("active@example.com", "Wrong#2025")
        idleUntil { shows(login, "Invalid email or password.") }
        // A refused login stays on the screen and starts nothing.
        assertNull(shadowOf(login).nextStartedActivity)

        // With the server stopped, the request fails outright and the generic message shows
        // instead.
        server.stop()
        login = login("active@example.com", "Active#2025")
        idleUntil { shows(login, "Something went wrong. Please try again later.") }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test fun forgotPasswordForMemberClosesAfterItsMessage() {
        val login = launch(ActivityLogin::class.java)
        click(login, R.id.activity_login_textview_forgot_password)
        val forgot = next(login)
        assertTrue(forgot is ActivityForgotPassword)
        type(forgot, R.id.activity_forgot_password_edtittext_email, "active@example.com")
        click(forgot, R.id.activity_forgot_password_textview_submit)
        idleUntil { shows(forgot, "A new password has been sent to your email address.") }
        // The success message shows before the screen closes: the screen is not finishing at once
        // but finishes after a delay.
        assertFalse(forgot.isFinishing)
        idleUntil { forgot.isFinishing }
    }

    @Test fun forgotPasswordRefusesUnknownEmptyAndMalformedEmail() {
        val forgot = launch(ActivityForgotPassword::class.java)
        click(forgot, R.id.activity_forgot_password_textview_submit)
        assertTrue(shows(forgot, "Please enter your email address."))
        type(forgot, R.id.activity_forgot_password_edtittext_email, "nobody@example")
        later(); click(forgot, R.id.activity_forgot_password_textview_submit)
        assertTrue(shows(forgot, "Please enter a valid email address."))
        type(forgot, R.id.activity_forgot_password_edtittext_email, "nobody@example.com")
        later(); click(forgot, R.id.activity_forgot_password_textview_submit)
        idleUntil { shows(forgot, "No member is registered with this email address.") }
        // Settling 2.5 seconds checks that an unknown email does not close the screen the way a
        // success does.
        settle(2500)
        assertFalse(forgot.isFinishing)
    }

    @Test fun backAsksBeforeExiting() {
        val login = launch(ActivityLogin::class.java)
        login.onBackPressed()
        press(dialog("Are you sure you want to exit?"), BUTTON_NEGATIVE)
        assertFalse(login.isFinishing)
        login.onBackPressed()
        press(dialog("Are you sure you want to exit?"), BUTTON_POSITIVE)
        assertTrue(login.isFinishing)

        // The dashboard asks the same exit question as the login screen.
        val dashboard = signIn("active@example.com", "Active#2025")
        dashboard.onBackPressed()
        press(dialog("Are you sure you want to exit?"), BUTTON_POSITIVE)
        assertTrue(dashboard.isFinishing)
    }

    @Test fun screensAskForUpdateOnResume() {
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zaltalor"))
        // Registers a store activity for the market URI, so the update button's view intent
        // resolves and is recorded.
        shadowOf(app.packageManager).addResolveInfoForIntent(store,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "store.Main" } })
        fun versions(key: String) = synchronized(server.data()) {
            server.data()["app_versions"].asJsonObject.addProperty(key, "1.9.0")
        }
        launch(ActivityPreLoader::class.java) // the app is up and knows it is online
        // A latest version above the running one gives an optional update, where the negative
        // button stays visible.
        versions("latest_version")
        val login = launch(ActivityLogin::class.java)
        val normal = dialog("A new version of the app is available.")
        assertEquals(View.VISIBLE, normal.getButton(BUTTON_NEGATIVE).visibility)
        press(normal, BUTTON_POSITIVE)
        val intent = nextIntent(login)
        assertEquals(store.action, intent.action)
        assertEquals(store.data, intent.data)

        // Raising min_version as well makes the update forced, and the preloader's dialog hides
        // its negative button.
        versions("min_version")
        launch(ActivityPreLoader::class.java)
        val force = dialog("This version is no longer supported.")
        assertEquals(View.GONE, force.getButton(BUTTON_NEGATIVE).visibility)
    }

    @Test fun offlineLoginShowsInternetErrorAndSendsNothing() {
        val login = launch(ActivityLogin::class.java)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // Clearing the active network and broadcasting the change tells the app it is offline;
        // launch sent the same broadcast while still online.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        type(login, R.id.activity_login_edtittext_email, "active@example.com")
        type(login, R.id.activity_login_edtittext_password, "Active#2025")
        click(login, R.id.activity_login_textview_button_login)
        // The message is checked right after the click with no wait, because no request is made.
        assertTrue(shows(login, "No internet connection. Please try again."))
        sentNothing(login)
    }
}
