/*
 * Shows a link passed in intent extras in a full-screen WebView. A link containing the video host
 * string has its last path segment placed in an iframe embed page, which is loaded as HTML data.
 * Any other link is loaded directly, with a client that keeps navigation inside the view and shows
 * a progress bar while pages load. Pressing back returns to the dashboard when this activity was
 * the root of its task.
 */
package com.zaltalor.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zaltalor.R
import com.zaltalor.databinding.ActivityWebviewBinding

class ActivityFullScreenWebView : AppCompatActivity() {
    /**
     * Stays empty when the matching extra is absent.
     */
    var strTitle: String = ""
    var strLink: String = ""
    private lateinit var activityWebViewBinding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityWebViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview)

        // hasExtra is checked first, so !! fails only when the key exists but getString yields
        // null, for example when the stored value is not a String.
        if (this.intent.hasExtra("strTitle"))
            strTitle = this.intent.extras?.getString("strTitle")!!

        if (this.intent.hasExtra("strLink"))
            strLink = this.intent.extras?.getString("strLink")!!


        // An empty link, or one without the host string, takes the else branch and is loaded as a
        // plain URL.
        if(strLink.isNotEmpty() && strLink.contains("videos.wistia.example"))
        {
            configureWebView(strLink);
        }
        else
        {
            setupWebView()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Return to the dashboard when this screen was the only one in the task
        if (isTaskRoot) {
            startActivity(Intent(this, ActivityDashboard::class.java))
            // Called after the dashboard is started, so the dashboard remains while this activity
            // and any below it with the same affinity are finished.
            finishAffinity()
        }
    }

    private fun setupWebView() {
        findViewById<WebView>(R.id.activity_webview_webview).webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // The WebResourceRequest overload exists from API 21. The URL is loaded in
                    // this same view, and true tells the view not to load it a second time.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view?.loadUrl(request?.url.toString())
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // The progress bar is shown when each page starts and hidden again in
                // onPageFinished.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    findViewById<ProgressBar>(R.id.activity_webview_progress_bar).visibility =
                        View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    findViewById<ProgressBar>(R.id.activity_webview_progress_bar).visibility =
                        View.GONE
                    super.onPageFinished(view, url)
                }
            }
        // These settings are applied after the client is set and before loadUrl, so the first load
        // already uses them.
        findViewById<WebView>(R.id.activity_webview_webview).settings.setSupportZoom(true)
        findViewById<WebView>(R.id.activity_webview_webview).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.activity_webview_webview).settings.defaultTextEncodingName =
            "utf-8"

        findViewById<WebView>(R.id.activity_webview_webview).loadUrl(strLink)


    }

    private fun configureWebView(strVideoLink: String)
    {
        // Takes the text after the last '/' as the video id and percent-encodes it. For example,
        // ".../medias/abc123" gives "abc123". With no '/', lastIndexOf returns -1 and the whole
        // link is used.
        val wistiaVideoId = Uri.encode(strVideoLink.substring(strVideoLink.lastIndexOf("/") + 1));
        // The id goes into the iframe path together with the videoFoam query. The script tag next
        // to the iframe loads the player API.
        val jsURL = "<iframe width='560' height='315' src='https://fast.wistia.net/embed/iframe/" + wistiaVideoId + "?videoFoam=true' allowtransparency='true' frameborder='0' scrolling='no' class='wistia_embed' name='wistia_embed' allowfullscreen mozallowfullscreen webkitallowfullscreen oallowfullscreen msallowfullscreen></iframe><script src='https://fast.wistia.net/assets/external/iframe-api-v1.js'></script>"

        // loadData is posted to the view's message queue, so it runs after this method returns and
        // after all the settings below have been applied.
        findViewById<WebView>(R.id.activity_webview_webview).post { findViewById<WebView>(R.id.activity_webview_webview).loadData(jsURL, "text/html", "utf-8") }


        // Storage and JavaScript are enabled for the embedded player. File-URL access is turned
        // off, while content access stays on.
        findViewById<WebView>(R.id.activity_webview_webview).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.activity_webview_webview).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.activity_webview_webview).settings.javaScriptCanOpenWindowsAutomatically = true
        findViewById<WebView>(R.id.activity_webview_webview).settings.setSupportZoom(false)
        findViewById<WebView>(R.id.activity_webview_webview).settings.allowUniversalAccessFromFileURLs =false;
        findViewById<WebView>(R.id.activity_webview_webview).settings.allowFileAccessFromFileURLs=false;
        findViewById<WebView>(R.id.activity_webview_webview).settings.builtInZoomControls=true;

        findViewById<WebView>(R.id.activity_webview_webview).settings.defaultZoom = WebSettings.ZoomDensity.FAR
        findViewById<WebView>(R.id.activity_webview_webview).settings.displayZoomControls = false
        findViewById<WebView>(R.id.activity_webview_webview).settings.loadWithOverviewMode = false
        findViewById<WebView>(R.id.activity_webview_webview).settings.setSupportMultipleWindows(false);
        findViewById<WebView>(R.id.activity_webview_webview).settings.allowContentAccess = true;
        findViewById<WebView>(R.id.activity_webview_webview).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        // Playback waits for a user tap instead of starting on load.
        findViewById<WebView>(R.id.activity_webview_webview).settings.mediaPlaybackRequiresUserGesture = true;
        // This plain client replaces any earlier one. It keeps navigation inside the view, but
        // unlike setupWebView it does not show or hide the progress bar.
        findViewById<WebView>(R.id.activity_webview_webview).webViewClient = WebViewClient()

        findViewById<WebView>(R.id.activity_webview_webview).setBackgroundColor(0x00000000)
        // With fading off, the scrollbars stay visible and are drawn outside the content padding.
        findViewById<WebView>(R.id.activity_webview_webview).setScrollbarFadingEnabled(false)
        findViewById<WebView>(R.id.activity_webview_webview).setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET)

    }

}
