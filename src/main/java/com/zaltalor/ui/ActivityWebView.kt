/*
 * Shows a link passed in the launching intent inside a WebView, with a toolbar title also taken
 * from the intent. onCreate reads both extras, then sends video links to configureWebView and
 * every other link to setupWebView. configureWebView wraps an external embed player in an HTML
 * page and attaches MyChrome for fullscreen playback. setupWebView loads the page directly, with a
 * client that toggles the progress bar and turns mailto links into an email. MyChrome puts the
 * fullscreen video view on the window's decor view, and back presses walk the WebView history
 * before leaving the screen.
 */
package com.zaltalor.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.MailTo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar

import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.databinding.ActivityWebviewBinding
import com.zaltalor.utils.custom_views.CustomTextView

/**
 * The layout comes from BaseActivity's putContentView and the toolbar from initToolbar, and both
 * must run before the findViewById lookups here.
 */
class ActivityWebView : BaseActivity() {

    private lateinit var activityWebViewBinding: ActivityWebviewBinding
    /**
     * Kept so configureWebView can tell a first creation (null) from a recreation, and inject the
     * player HTML only on the first.
     */
    var mSavedInstanceState : Bundle? = null
    /**
     * Stays empty when the intent has no strLink extra, and setupWebView then loads nothing.
     */
    var strLink = ""
    var strTitle = ""

    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mSavedInstanceState = savedInstanceState
        activityWebViewBinding = putContentView(R.layout.activity_webview) as ActivityWebviewBinding

        //region init variables
        if (intent.hasExtra("strTitle"))
            // An extra that is present but holds null makes the !! throw here, outside the try
            // around loading further down.
            strTitle =
                intent.getExtras()?.getString("strTitle")!!

        if (intent.hasExtra("strLink"))
            strLink =
                intent.getExtras()?.getString("strLink")!!
        //endregion


        //region init views
        initToolbar()
        findViewById<Toolbar>(R.id.base_activity_toolbar).visibility =
            View.VISIBLE
        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).text =
            strTitle

        // Only this exact title hides the title text, and the toolbar itself stays visible.
        if (strTitle == "Book Travel") {
            findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).visibility =
                View.GONE
        }
        //endregion

        //region load content
        try {
        // video links are embedded in a player, everything else is loaded as a page
        if (strLink.contains("videos.example"))
            // For example, a link containing videos.example and ending in /abc123 goes to the
            // player page, and any other link goes to setupWebView. An exception from either path
            // is printed and the activity stays open.
            configureWebView(strLink)
        else
            setupWebView()
        } catch (e: Exception){
            e.printStackTrace()
            }
        //endregion
    }

    /**
     * Each press first steps back one page in the WebView history and closes the screen only when
     * there is no page left.
     */
    override fun onBackPressed() {
        if(findViewById<WebView>(R.id.activity_webview_webview).canGoBack())
            findViewById<WebView>(R.id.activity_webview_webview).goBack()
        else {
            super.onBackPressed()
            // When nothing sits under this screen in its task, the dashboard is started and every
            // activity of this affinity is finished, so back lands on the dashboard instead of
            // leaving the app.
            if (isTaskRoot) {
                startActivity(Intent(this, ActivityDashboard::class.java))
                finishAffinity()
            }
        }

    }

    /**
     * Setup webview, and overrides method click on URLs
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val client = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // On this path a mailto link goes to the mail app and any other non-empty URL
                // loads in this same view, so only a missing or empty URL falls through to the
                // default handling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if(request?.url.toString().startsWith("mailto:")){
                        // The subject carries the member ID stored in app preferences, and the
                        // recipient is the To part of the parsed mailto link, passed to
                        // emailDefault with an empty body.
                        val subject = "Support Request from member ID#:"+appPreferences.getAppPrefString("PREF_USER_MWR_LIFE_MEMBER_ID")
                        val mailTo: MailTo = MailTo.parse(request?.url.toString())
                        val recipient : String = mailTo.getTo();
                        emailDefault(recipient, subject, "")
                        return true;
                    }
                    if (request?.url != null && request?.url.toString() != "") {
                        view?.loadUrl(request?.url.toString())
                        // loaded here, so the view does not load it a second time
                        return true
                    }

                    return super.shouldOverrideUrlLoading(view, request)
                } else {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

                // The bar is shown on every page start, including redirects and links loaded from
                // shouldOverrideUrlLoading, and hidden again in onPageFinished.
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

        findViewById<WebView>(R.id.activity_webview_webview).webViewClient = client


        findViewById<WebView>(R.id.activity_webview_webview).settings.setSupportZoom(true)
        findViewById<WebView>(R.id.activity_webview_webview).settings.apply {
            javaScriptEnabled = true

            defaultTextEncodingName = "utf-8"
            allowContentAccess = true
        }

        // An empty link leaves the WebView blank, with the client and settings above still
        // applied.
        if (strLink != "") {
            findViewById<WebView>(R.id.activity_webview_webview).loadUrl(strLink)

        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun configureWebView(strVideoLink : String)
    {
        // the media id is the last path segment of the link
        val id = strVideoLink.substring(strVideoLink.lastIndexOf("/") + 1)
        // On a recreation no HTML is injected, and only the settings below are applied again.
        // Posting defers loadData until after this method returns, so the settings and MyChrome
        // set below are already on the WebView when the player page loads.
        if (mSavedInstanceState == null) {
            findViewById<WebView>(R.id.activity_webview_webview).post(object : Runnable {
                override fun run() {
                    // $id fills the media script URL, the embed container class and the swatch
                    // image URL, so a link ending in '/' gives an empty id in all three. The
                    // 56.25% top padding makes the box's height 9/16 of its width, a 16:9 frame
                    // for the player.
                    findViewById<WebView>(R.id.activity_webview_webview).loadData(
                        "<script src='https://fast.wistia.com/embed/medias/$id.jsonp' async></script><script src='https://fast.wistia.com/assets/external/E-v1.js' async></script><div class='wistia_responsive_padding' style='padding:56.25% 0 0 0;position:relative;'><div class='wistia_responsive_wrapper' style='height:100%;left:0;position:absolute;top:0;width:100%;'><div class='wistia_embed wistia_async_$id videoFoam=true' style='height:100%;position:relative;width:100%'><div class='wistia_swatch' style='height:100%;left:0;opacity:0;overflow:hidden;position:absolute;top:0;transition:opacity 200ms;width:100%;'><img src='https://fast.wistia.com/embed/medias/$id/swatch' style='filter:blur(5px);height:100%;object-fit:contain;width:100%;' alt='' aria-hidden='true' onload='this.parentNode.style.opacity=1;' /></div></div></div></div>",
                        "text/html",
                        "utf-8"
                    )
                }
            })
        }
        // This branch uses a plain WebViewClient, so it has no progress bar and no mailto
        // handling. The transparent background lets the activity show around the player frame.
        findViewById<WebView>(R.id.activity_webview_webview).apply {
            settings.setDomStorageEnabled(true)
            settings.setJavaScriptEnabled(true)
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportZoom(true)
            settings.setAllowUniversalAccessFromFileURLs(true)
            settings.setAllowFileAccessFromFileURLs(true)
            settings.setBuiltInZoomControls(true)
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
            settings.setDisplayZoomControls(true)
            settings.setLoadWithOverviewMode(true)
            settings.setSupportMultipleWindows(true)
            settings.setAllowContentAccess(true)
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
            // Lets the embedded player start playback without a tap.
            settings.mediaPlaybackRequiresUserGesture = false
            webViewClient = WebViewClient()
            setBackgroundColor(Color.TRANSPARENT);
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            webChromeClient = MyChrome(this@ActivityWebView)
        }

    }

    /**
     * Handles the player's fullscreen request by adding the player's view over the whole decor
     * view and switching to landscape and immersive flags. It restores the flags and portrait when
     * the player exits fullscreen.
     */
    private class MyChrome(activity:Activity) : WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null

        protected var mFullscreenContainer: FrameLayout? = null
        private var mOriginalOrientation = 0
        private var mOriginalSystemUiVisibility = 0

        val activity : Activity= activity
        /**
         * True for 1500 ms after each accepted onShowCustomView, and onHideCustomView reads it to
         * decide whether to really leave fullscreen.
         */
        var isHideView = false

        /**
         * With no fullscreen view shown the poster is always ic_logo, and during fullscreen a
         * resource looked up by a numeric id is tried first.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            if (mCustomView == null) {
                return BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.ic_logo
                )
            }
            val bm = BitmapFactory.decodeResource(
                activity.resources,
                2130837573
            )
            // Falls back to ic_logo when that decode returns null.
            return bm ?: return BitmapFactory.decodeResource(
                activity.resources,
                R.drawable.ic_logo
            )
        }

        override fun onHideCustomView() {
            val customView = this.mCustomView
            val customViewCallback = this.mCustomViewCallback
            (activity.window.decorView as FrameLayout).removeView(this.mCustomView)
            this.mCustomView = null

            // Restores the flags saved in onShowCustomView before the player is told its view is
            // gone.
            activity.window.decorView.systemUiVisibility = mOriginalSystemUiVisibility

            mCustomViewCallback!!.onCustomViewHidden()

            this.mCustomViewCallback = null
            // Outside the 1.5 s window the screen is set to portrait, whatever orientation was
            // requested before fullscreen.
            if (!isHideView)
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            else {
                // fullscreen was left right after entering it, so the same view goes back to
                // fullscreen
                this.mCustomView = customView
                this.mCustomViewCallback = customViewCallback
                (activity.window.decorView as FrameLayout).addView(
                    mCustomView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
                // The same immersive flags as in onShowCustomView, and the landscape request from
                // that call is left in place.
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE

            }
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {

            // Landscape is requested even when the call is ignored just below.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            // if a view is already shown, ignore the new one
            if (mCustomView != null) {
                return
            }
            mCustomView = view
            // The UI flags saved here are what onHideCustomView puts back.
            mOriginalSystemUiVisibility = activity.window.decorView.systemUiVisibility
            mOriginalOrientation = activity.getRequestedOrientation()
            this.mCustomViewCallback = callback
            (activity.window.decorView as FrameLayout).addView(
                mCustomView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE
            this.isHideView = true
            // Handler() binds to the calling thread's looper, and after 1500 ms the flag clears,
            // so from then on a hide ends fullscreen. Each accepted show posts its own reset.
            Handler().postDelayed(object : Runnable {
                public override fun run() {
                    isHideView = false
                }
            }, 1500)
        }
    }
}
