/*
 * Plays one video from a URL passed in the launching intent and hides the base screen's toolbar.
 * onCreate reads the extras, tells the ExoVideoView which orientation it starts in, hooks up its
 * orientation and back callbacks, and then starts playback. The lifecycle overrides pause, resume
 * and release that same view's player. Orientation changes from the player toggle
 * FLAG_LAYOUT_NO_LIMITS on the window.
 */
package com.zaltalor.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import com.jarvanmo.exoplayerview.media.SimpleMediaSource
import com.jarvanmo.exoplayerview.ui.ExoVideoPlaybackControlView
import com.jarvanmo.exoplayerview.ui.ExoVideoView
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.databinding.ActivityMediaDetailBinding
import com.zaltalor.utils.AppConstants
import com.zaltalor.utils.custom_views.CustomTextView

class ActivityMediaDetail : BaseActivity() {

    private lateinit var activityMediaDetailBinding: ActivityMediaDetailBinding
    private var url: String = ""
    private var mStrVideoTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if putContentView returns anything other than an
        // ActivityMediaDetailBinding.
        activityMediaDetailBinding =
            putContentView(R.layout.activity_media_detail) as ActivityMediaDetailBinding

        initToolbar()
        // GONE also frees the space the toolbar took in the layout.
        findViewById<Toolbar>(R.id.base_activity_toolbar).visibility = View.GONE
        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).text =
            resources.getString(R.string.text_title_news)

        if (intent.extras != null) {
            // getStringExtra gives null when the key is missing, and the template turns that into
            // the text "null", not an empty string.
            url = "${intent.getStringExtra(AppConstants.MEDIA_URL)}"
            mStrVideoTitle = "${intent.getStringExtra(AppConstants.MEDIA_TITLE)}"
        }

        // Only ORIENTATION_PORTRAIT gives true, so any other configuration value starts the player
        // as not portrait.
        findViewById<ExoVideoView>(R.id.activity_dashboard_videoview_guest_pass_video).setPortrait(
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        )

        findViewById<ExoVideoView>(R.id.activity_dashboard_videoview_guest_pass_video).setOrientationListener(object : ExoVideoPlaybackControlView.OrientationListener {
            // For example, 1 leads to changeToLandscape, which adds the flag; values other than 0
            // or 1 leave the window unchanged.
            override fun onOrientationChanged(orientation: Int) {
                // 0 = portrait, 1 = landscape
                if (orientation == 0) {
                    changeToPortrait()
                } else if (orientation == 1) {
                    changeToLandscape()
                }
            }
        })

        findViewById<ExoVideoView>(R.id.activity_dashboard_videoview_guest_pass_video).setBackListener(object : ExoVideoPlaybackControlView.ExoClickListener {
            override fun onClick(v: View, isPortrait: Boolean): Boolean {
                // Only a back press in portrait closes the activity; in landscape this listener
                // does not finish it.
                if (isPortrait) {
                    this@ActivityMediaDetail.finish()
                }
                return false
            }
        })

        // Without extras, url keeps its initial value here.
        val mediaSource =
            SimpleMediaSource(url)
        findViewById<ExoVideoView>(R.id.activity_dashboard_videoview_guest_pass_video).play(
            mediaSource
        )
    }

    // The video stops while the screen is away, goes on when it comes back, and its player is
    // let go with the screen.
    override fun onPause() {
        super.onPause()
        findViewById<ExoVideoView>(R.id.activity_dashboard_videoview_guest_pass_video).pause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<ExoVideoView>(R.id.activity_dashboard_videoview_guest_pass_video).resume()
    }

    override fun onDestroy() {
        findViewById<ExoVideoView>(R.id.activity_dashboard_videoview_guest_pass_video).releasePlayer()
        super.onDestroy()
    }

    /**
     * change video view to portrait
     */
    private fun changeToPortrait() {
        val attrs: WindowManager.LayoutParams = window.attributes
        window.attributes = attrs
        // Clearing the flag keeps the window's layout within the screen again, undoing
        // changeToLandscape.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    /**
     * change video view to landscape
     */
    private fun changeToLandscape() {
        val attrs: WindowManager.LayoutParams = window.attributes
        window.attributes = attrs
        // With this flag set, the window may lay out beyond the screen's bounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}
