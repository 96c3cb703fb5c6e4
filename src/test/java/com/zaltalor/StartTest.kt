package com.zaltalor

import android.graphics.Bitmap
import android.graphics.Canvas
import com.zaltalor.ui.ActivityDashboard
import com.zaltalor.ui.ActivityPreLoader
import com.zaltalor.ui.ActivityPreSplash
import com.zaltalor.ui.ActivitySplash
import com.zaltalor.utils.AppPreferences
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app's start, as the host runs it: the launcher activity, followed to the screen it lands on. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    private fun start(): android.app.Activity {
        val splash = next(launch(ActivityPreSplash::class.java))
        assertTrue(splash is ActivitySplash)
        val landed = next(splash)
        idleUntil { true }
        println("START landed on ${landed.javaClass.simpleName}")
        val root = landed.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshots/${landed.javaClass.simpleName}.png").apply { parentFile!!.mkdirs() }
            .outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return landed
    }

    @Test fun signedOutLandsOnPreloader() {
        assertTrue(start() is ActivityPreLoader)
    }

    @Test fun signedInLandsOnDashboard() {
        signIn("active@example.com", "Active#2025").finish()
        assertTrue(start() is ActivityDashboard)
    }
}
