/*
 * Shows a news list with a row of language filter tabs, and lets the user open or share a news
 * item. The view model's LiveData streams drive the screen: the first media response builds and
 * styles the tabs, a tab change asks for news in that tab's language id, an info click opens the
 * details screen, and a share click asks for a short link that is then handed to the system share
 * chooser. Errors, progress and the empty state arrive through other streams. On each resume,
 * translated labels for the "Media" screen are read from the database and written onto the title
 * and empty-state text.
 */
package com.zaltalor.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.base.MyApplication
import com.zaltalor.database.ModelResponseFetchTranslationData
import com.zaltalor.databinding.ActivityNewsBinding
import com.zaltalor.ui.viewmodel.NewsViewModel
import com.zaltalor.utils.custom_views.CustomTextView
import java.io.Serializable

class ActivityNews : BaseActivity() {

    private lateinit var activityNewsBinding: ActivityNewsBinding
    private lateinit var newsViewModel: NewsViewModel
    var viewGroup: ViewGroup? = null
    /**
     * Starts at 0, so the first tab being selected on its own when it is added to the empty
     * TabLayout matches this value and triggers no fetch.
     */
    var oldTabPosition = 0
    var strNoNewsAvailable = ""
    /**
     * Keeps its previous value when a tab tag cannot be parsed, so a bad tag repeats the last
     * language filter.
     */
    var intLanguageId = 0

    /**
     * Set by the first non-null media response, so the tabs are built only once and later media
     * responses do not rebuild them.
     */
    var isLoadedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityNewsBinding = putContentView(R.layout.activity_news) as ActivityNewsBinding
        newsViewModel = ViewModelProviders.of(this).get(NewsViewModel::class.java)

        activityNewsBinding.newsViewModel = newsViewModel

        strNoNewsAvailable = resources.getString(R.string.text_no_news_found)

        initToolbar()
        val toolbar = findViewById<Toolbar>(R.id.base_activity_toolbar)
        toolbar.visibility = View.VISIBLE
        // The TabLayout's first child is the strip that holds the tab views, so each tab view can
        // be restyled by its index.
        viewGroup = findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter).getChildAt(0) as ViewGroup

        // An empty string means there is no message, so only non-empty errors are shown.
        newsViewModel.strError.observe(this, Observer { s ->
            if (s != "") {
                showMessage(s)
            }
        })

        newsViewModel.strAlreadyLoginWithOtherDevice.observe(this, Observer { strMessage ->
            if (strMessage != "") {
                alreadyLoginWithOtherDevice(strMessage)
            }
        })

        newsViewModel.isShowProgress.observe(
            this,
            Observer<Boolean> { isShowProgress ->
                if (isShowProgress != null) {
                    if (isShowProgress) {
                        showProgress()
                    } else {
                        hideProgress()
                    }
                }
            })

        newsViewModel.modelResponseFetchMediaDataInfoClicked.observe(this, Observer { modelResponseFetchMediaDataInformation ->

            if (modelResponseFetchMediaDataInformation != null) {

                val activityNewsDetails = Intent(this@ActivityNews, ActivityNewsDetails::class.java)
                activityNewsDetails.putExtra(
                    "modelResponseFetchMediaDataInformation",
                    modelResponseFetchMediaDataInformation as Serializable
                )
                startActivity(activityNewsDetails)
            }
        })

        // A short link needs the network; when offline the error goes into strError and the
        // observer above shows it.
        newsViewModel.modelResponseFetchMediaDataShareClicked.observe(this, Observer { modelResponseFetchMediaDataInformation ->

            if (modelResponseFetchMediaDataInformation != null) {

                if (MyApplication.isInternetAvailable()) {
                    newsViewModel.generateNewsShortLink(modelResponseFetchMediaDataInformation.media_thumbnail, modelResponseFetchMediaDataInformation.media_id)
                } else {
                    newsViewModel.strError.value = resources.getString(R.string.internet_error)
                }
            }
        })

        // The short_url becomes plain text in an ACTION_SEND intent, shown through a chooser with
        // no title.
        newsViewModel.modelResponseGenerateShortLink.observe(this, Observer { modelResponseGenerateShortLink ->

            if (modelResponseGenerateShortLink != null) {

                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, modelResponseGenerateShortLink.short_url)
                shareIntent.type = "text/plain"
                val sendIntent = Intent.createChooser(shareIntent, null)
                startActivity(sendIntent)
            }
        })

        newsViewModel.modelResponseFetchMedia.observe(this, Observer { modelResponseFetchMedia ->

            if (modelResponseFetchMedia != null && !isLoadedOnce) {

                isLoadedOnce = true

                // An empty language list leaves the tab row as it is.
                if (!modelResponseFetchMedia.language.isEmpty()) {
                    if (findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter).tabCount > 0) {
                        findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter).removeAllTabs()
                    }

                    // The "All" tab goes first and is tagged "0", so selecting it sends language
                    // id 0.
                    findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter).addTab(
                        findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter).newTab().setText(getString(R.string.text_all)),
                        findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter).tabCount
                    )

                    findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter).getTabAt(0)!!.tag = "0"

                    // Each language becomes tab intIndex + 1, tagged with its language_id; for
                    // languages [A, B] the tabs are All (tag "0"), A at 1 and B at 2.
                    for ((intIndex, modelResponseFetchMediaLanguageData) in modelResponseFetchMedia.language.withIndex()) {
                        findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter).addTab(
                            findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter).newTab()
                                .setText(modelResponseFetchMediaLanguageData.language_name),
                            findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter).tabCount
                        )

                        findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter).getTabAt(intIndex + 1)!!.tag =
                            modelResponseFetchMediaLanguageData.language_id

                        // Styling uses the strip child at intIndex, so across the loop children 0
                        // to size - 1 are styled. Child size - 1 gets a 10sdp right margin, and
                        // the others get 5sdp on both sides.
                        if (intIndex == modelResponseFetchMedia.language.size - 1) {
                            (viewGroup!!.getChildAt(intIndex).layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                resources.getDimensionPixelOffset(R.dimen._5sdp),
                                0,
                                resources.getDimensionPixelOffset(R.dimen._10sdp),
                                0
                            )
                        } else {
                            (viewGroup!!.getChildAt(intIndex).layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                resources.getDimensionPixelOffset(R.dimen._5sdp),
                                0,
                                resources.getDimensionPixelOffset(R.dimen._5sdp),
                                0
                            )
                        }

                        // Cycle the tab backgrounds through the available colour selectors
                        if (intIndex == 0) {
                            // Index 0 always takes the default selector; the later branches are
                            // tested in order, so the first match wins.
                            viewGroup!!.getChildAt(intIndex).background = ContextCompat.getDrawable(
                                this@ActivityNews,
                                R.drawable.background_color_selector_default_tab
                            )
                        } else if (intIndex == 1 || intIndex % 5 == 0) {
                            // Taken for index 1 or any multiple of 5, such as 5, 10 or 30; 30
                            // lands here even though it is also a multiple of 6.
                            viewGroup!!.getChildAt(intIndex).background = ContextCompat.getDrawable(
                                this@ActivityNews,
                                R.drawable.background_color_selector_first_tab
                            )
                        } else if (intIndex == 2 || intIndex % 6 == 0) {
                            // Taken for index 2 or a multiple of 6 that is not a multiple of 5,
                            // such as 6, 12 or 24.
                            viewGroup!!.getChildAt(intIndex).background = ContextCompat.getDrawable(
                                this@ActivityNews,
                                R.drawable.background_color_selector_second_tab
                            )
                        } else if (intIndex == 3 || intIndex % 7 == 0) {
                            // Taken for index 3 or a multiple of 7 not caught above, such as 7, 14
                            // or 28.
                            viewGroup!!.getChildAt(intIndex).background = ContextCompat.getDrawable(
                                this@ActivityNews,
                                R.drawable.background_color_selector_third_tab
                            )
                        } else if (intIndex == 4 || intIndex % 8 == 0) {
                            // Taken for index 4 or a multiple of 8 not caught above, such as 8, 16
                            // or 32; 24 and 40 are taken by the earlier branches.
                            viewGroup!!.getChildAt(intIndex).background = ContextCompat.getDrawable(
                                this@ActivityNews,
                                R.drawable.background_color_selector_fourth_tab
                            )
                        } else {
                            // Every other index, such as 9, 11 or 13, gets the fifth selector.
                            viewGroup!!.getChildAt(intIndex).background = ContextCompat.getDrawable(
                                this@ActivityNews,
                                R.drawable.background_color_selector_fifth_tab
                            )
                        }

                        // The margin changes take effect only after a new layout pass.
                        viewGroup!!.getChildAt(intIndex).requestLayout()
                    }

                    findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter).invalidate()
                }
            }
        })

        // True shows the news list and hides the "no news" text; false does the reverse.
        newsViewModel.booleanNewsDataAvailable.observe(this, Observer<Boolean> { isMessage ->

            if (isMessage!!) {
                findViewById<RecyclerView>(R.id.activity_news_recyclerview_message).visibility = View.VISIBLE
                findViewById<CustomTextView>(R.id.activity_news_textview_no_messages).visibility = View.GONE
            } else {
                findViewById<RecyclerView>(R.id.activity_news_recyclerview_message).visibility = View.GONE
                findViewById<CustomTextView>(R.id.activity_news_textview_no_messages).visibility = View.VISIBLE
            }
        })

        findViewById<TabLayout>(R.id.activity_news_tab_layout_language_filter).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selecting the tab that is already current does nothing, which also stops the
                // automatic selection of tab 0 from fetching.
                if (oldTabPosition == tab.position) {
                    return
                }

                oldTabPosition = tab.position

                try {
                    // The tag goes through a string template, so a missing tag becomes "null" and
                    // fails to parse; the caught exception leaves intLanguageId unchanged.
                    intLanguageId = "${tab.tag}".toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (MyApplication.isInternetAvailable()) {
                    // The first argument is always "1"; the second is the parsed language id, for
                    // example "0" for the All tab.
                    newsViewModel.fetchUserNews("1", "$intLanguageId")
                } else {
                    newsViewModel.strError.value = resources.getString(R.string.internet_error)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })


        // Stored member types "1" to "4" each choose a colour for the empty-state text; any other
        // value, including a missing preference that the template turns into "null", keeps the
        // layout's colour.
        if("${appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")}" == "1"){
            findViewById<CustomTextView>(R.id.activity_news_textview_no_messages).setTextColor(ContextCompat.getColor(context,R.color.color_toolbar_start_vip))
        }else if("${appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")}" == "2"){
            findViewById<CustomTextView>(R.id.activity_news_textview_no_messages).setTextColor(ContextCompat.getColor(context,R.color.color_toolbar_start))
        }else if("${appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")}" == "3"){
            findViewById<CustomTextView>(R.id.activity_news_textview_no_messages).setTextColor(ContextCompat.getColor(context,R.color.color_toolbar_start_elite))
        }else if("${appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")}" == "4"){
            findViewById<CustomTextView>(R.id.activity_news_textview_no_messages).setTextColor(ContextCompat.getColor(context,R.color.color_toolbar_start_guest))
        }
    }

    /**
     * Runs on every resume, so the translated labels are applied again each time the screen comes
     * back.
     */
    override fun onResume() {
        super.onResume()
        fetchAndSetLanguageData()
    }

    private fun fetchAndSetLanguageData(){

        // The observer runs each time the translation list is emitted; a null or empty list
        // changes nothing.
        appDatabase!!.translationDao().allTranslation.observe(this,
            Observer<List<ModelResponseFetchTranslationData>> { modelResponseFetchTranslationDataList ->

                if (modelResponseFetchTranslationDataList != null && !modelResponseFetchTranslationDataList.isEmpty()){

                    // Rows for other screens are skipped, and within this screen only two label
                    // keys are used.
                    for (modelResponseFetchTranslationData in modelResponseFetchTranslationDataList){

                        // Only rows for the "Media" screen are applied.
                        if(modelResponseFetchTranslationData.screen_name.equals("Media")) {


                            // The "news" label replaces the toolbar title.
                            if (modelResponseFetchTranslationData.label_key.equals("news")) {
                                findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).text =
                                        modelResponseFetchTranslationData.label_translation
                            }

                            // The "no_news_available" label replaces the empty-state text,
                            // overriding the string resource loaded in onCreate.
                            if (modelResponseFetchTranslationData.label_key.equals("no_news_available")) {
                                findViewById<CustomTextView>(R.id.activity_news_textview_no_messages).text =
                                    modelResponseFetchTranslationData.label_translation
                            }
                        }
                    }
                }
            })
    }
}
