/*
 * Shows one news item passed in through the launching Intent: its HTML description goes into a
 * WebView, a share icon appears only when the item allows it, and the toolbar title can be
 * replaced by a stored translation. Sharing is a round trip through NewsViewModel. The icon click
 * asks it for a short link, and the observer on modelResponseGenerateShortLink opens the system
 * share sheet with that URL. Error, progress and other-device login notices also come from the
 * same view model as LiveData, observed in onCreate.
 */
package com.zaltalor.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.base.MyApplication
import com.zaltalor.databinding.ActivityNewsDetailsBinding
import com.zaltalor.network.model.ModelResponseFetchMediaDataInformation
import com.zaltalor.network.model.ModelResponseGenerateShortLink
import com.zaltalor.ui.viewmodel.NewsViewModel
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.setSafeOnClickListener

class ActivityNewsDetails : BaseActivity() {

    /**
     * Stays null when the launching Intent has no extra under this key, in which case the
     * description and share-icon setup below is skipped.
     */
    var modelResponseFetchMediaDataInformation: ModelResponseFetchMediaDataInformation? = null

    private lateinit var newsViewModel: NewsViewModel
    private lateinit var activityNewsDetailsBinding: ActivityNewsDetailsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityNewsDetailsBinding = putContentView(R.layout.activity_news_details) as ActivityNewsDetailsBinding

        if(intent.hasExtra("modelResponseFetchMediaDataInformation")) {
            // The extra must be a Serializable of this exact type, since any other stored type
            // makes the cast throw.
            modelResponseFetchMediaDataInformation = intent.extras?.getSerializable("modelResponseFetchMediaDataInformation")!! as ModelResponseFetchMediaDataInformation
        }

        newsViewModel = ViewModelProviders.of(this).get(NewsViewModel::class.java)

        activityNewsDetailsBinding.newsViewModel = newsViewModel
        // Handing both the view model and the item to the binding lets layout expressions read
        // them directly.
        activityNewsDetailsBinding.modelResponseFetchMediaDataInformation = modelResponseFetchMediaDataInformation

        initToolbar()

        findViewById<Toolbar>(R.id.base_activity_toolbar).visibility = View.VISIBLE
        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).text = resources.getString(R.string.text_title_news)

        if(modelResponseFetchMediaDataInformation != null) {

            // Passing "text/html" with no base URL makes the description's markup render instead
            // of appearing as raw text.
            findViewById<WebView>(R.id.activity_news_details_textview_information).loadDataWithBaseURL(
                null,
                modelResponseFetchMediaDataInformation!!.media_description, "text/html", "UTF-8", null)

            // Only the exact string "1" shows the icon, while an empty value or any other value
            // such as "0" hides it.
            if(modelResponseFetchMediaDataInformation!!.is_shareable.isNotEmpty()) {

                if(modelResponseFetchMediaDataInformation!!.is_shareable == "1") {
                    findViewById<ImageView>(R.id.activity_news_details_imageview_share_news).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.activity_news_details_imageview_share_news).visibility = View.GONE
                }

            } else {
                findViewById<ImageView>(R.id.activity_news_details_imageview_share_news).visibility = View.GONE
            }
        }

        newsViewModel.strError.observe(this, Observer<String> {

            // An empty string means there is no message, so a cleared error does not produce an
            // empty message.
            if (it != "") {
                showMessage(it)
            }
        })

        newsViewModel.strAlreadyLoginWithOtherDevice.observe(this, Observer<String> {
            if (it != "") {
                alreadyLoginWithOtherDevice(it)
            }
        })

        newsViewModel.isShowProgress.observe(this, Observer<Boolean> {
            // A null value is ignored, leaving the progress indicator as it was.
            it?.let {
                if (it) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        })


        newsViewModel.modelResponseGenerateShortLink.observe(this, Observer<ModelResponseGenerateShortLink?> {

            if (it!= null) {

                // The short URL is wrapped in a plain-text ACTION_SEND intent and shown through an
                // untitled chooser, so the user picks the target app.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, it.short_url)
                sendIntent.type = "text/plain"

                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        })



        // The request goes out only when MyApplication reports a connection. Otherwise the
        // internet error text is pushed into strError, and the observer above shows it.
        findViewById<ImageView>(R.id.activity_news_details_imageview_share_news).setSafeOnClickListener {

            if (MyApplication.isInternetAvailable())
                newsViewModel.generateNewsShortLink(modelResponseFetchMediaDataInformation!!.media_thumbnail,
                    modelResponseFetchMediaDataInformation!!.media_id
                )
            else
                newsViewModel.strError.value = this.resources.getString(R.string.internet_error)
        }
    }

    override fun onResume() {
        super.onResume()
        // Translations are re-applied each time the screen comes back to the foreground.
        fetchAndSetLanguageData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When no activity lies below this one in its task, backing out would leave the app. So
        // the dashboard is started, and finishAffinity closes this task's activities.
        if (isTaskRoot) {
            startActivity(Intent(this, ActivityDashboard::class.java))
            finishAffinity()
        }
    }

    private fun fetchAndSetLanguageData() {
        // Watches the whole translation table and, for rows of screen "Media", writes the label
        // for key "my_reservations" or "news" into the toolbar title. If both keys are present,
        // the one later in the list is what stays shown.
        appDatabase.translationDao().getAllTranslation().observe(this, Observer { it ->

            if (it != null && it.isNotEmpty()) {

                for (i in it) {

                    if(i.screen_name == "Media") {

                        if(i.label_key == "my_reservations") {
                            findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).text = i.label_translation
                        }

                        if(i.label_key == "news") {
                            findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).text = i.label_translation
                        }
                    }
                }
            }
        })
    }

}
