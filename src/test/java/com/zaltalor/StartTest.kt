package com.zaltalor

import com.zaltalor.ui.ActivityDashboard
import com.zaltalor.ui.ActivityPreLoader
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The app's start: the launcher activity hands on to the splash, which routes by sign-in state. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    @Test fun signedOutLandsOnPreloader() {
        assertTrue(startApp() is ActivityPreLoader)
    }

    @Test fun signedInLandsOnDashboard() {
        signIn("active@example.com", "Active#2025").finish()
        assertTrue(startApp() is ActivityDashboard)
    }
}
