package com.zaltalor

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.zaltalor.base.MyApplication
import com.zaltalor.ui.ActivityDashboard
import com.zaltalor.ui.ActivityLogin
import com.zaltalor.ui.ActivityPreSplash
import memberapi.MemberApiServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Base of the job tests: the app, pointed at a fresh replacement member API (stubs/server) through
 * the member.api.url setting, and the steps a user takes.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: MemberApiServer

    /** The replacement member API this test runs against (a fresh one, on a free port). */
    open fun memberApiUrl(): String {
        server = MemberApiServer.start(0)
        return server.url()
    }

    @Before fun startServer() {
        clearViewModelFactory()
        System.setProperty("member.api.url", memberApiUrl())
        // as on a phone: a fresh process, whose normal permissions were granted at install
        MyApplication.setInternetAvailable(false)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    }

    @After fun stopServer() {
        if (::server.isInitialized) server.stop()
        System.clearProperty("member.api.url")
        clearViewModelFactory()
    }

    /** lifecycle 2.2's AndroidViewModelFactory keeps the first test's Application in a static. */
    private fun clearViewModelFactory() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper (advancing its clock) until [cond] holds: network answers arrive there. */
    fun idleUntil(timeoutMs: Long = 8000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met in $timeoutMs ms")
    }

    /** Lets pending network calls finish and their answers run. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
    }

    /** Launches the launcher activity as the host does, follows it to the screen it lands on, prints
     *  that screen's name and saves a screenshot of it under target/screenshots/. */
    fun startApp(): Activity {
        val splash = next(launch(ActivityPreSplash::class.java))
        val landed = next(splash)
        settle()
        println("The app landed on ${landed.javaClass.simpleName}")
        val root = landed.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshots/${landed.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
            .outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return landed
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(cls, intent ?: Intent()).setup().get()
        // as a phone's system does once the screen is up: the network state arrives
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The activity [from] started next, launched with the intent it was given. */
    fun next(from: Activity): Activity {
        var started: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity?.also { started = it } != null }
        val component = started!!.component ?: throw AssertionError("not an activity of the app: $started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<Activity>
        return launch(cls, started)
    }

    fun nextIntent(from: Activity): Intent {
        var started: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    /** Signs in through the login screen as a user does, and returns the dashboard it opens. */
    fun signIn(email: String, password: String): ActivityDashboard {
        val login = launch(ActivityLogin::class.java)
        type(login, R.id.activity_login_edtittext_email, email)
        type(login, R.id.activity_login_edtittext_password, password)
        click(login, R.id.activity_login_textview_button_login)
        return next(login) as ActivityDashboard
    }

    fun type(activity: Activity, id: Int, text: String) {
        (activity.findViewById<TextView>(id)).text = text
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun member(email: String): JsonObject = synchronized(server.data()) {
        server.data().getAsJsonArray("members").map { it.asJsonObject }.first { it["email"].asString == email }
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Every text shown under [root]. */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { it.contains(text) }
}
