package com.zaltalor

import memberapi.MemberApiServer
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.net.HttpURLConnection
import java.net.URL

/**
 * The start command (README): runs the app in Robolectric against the member API at the setting
 * member.api.url (by default the replacement's own port on this machine), starting the replacement
 * there when nothing answers, and prints and saves the screen the app lands on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {
    private val url = System.getProperty("member.api.url") ?: "http://127.0.0.1:8089/member/Memberapi/"

    override fun memberApiUrl(): String {
        val answers = try {
            (URL(url + "getAllLanguage").openConnection() as HttpURLConnection).responseCode == 200
        } catch (e: java.io.IOException) { false }
        if (!answers) server = MemberApiServer.start(URL(url).port)
        return url
    }

    @Test fun start() {
        startApp()
    }
}
