/*
 * Shows the book-travel screen: a list of travel modules built from link data the view model
 * loads, with labels translated from a local translation table. In onCreate the activity binds the
 * view model and observes its error, other-device-login and progress LiveData. It also seeds
 * modelResponseBookTravelLinks from JSON cached in preferences, so the list can appear before a
 * fetch returns. Each value of that LiveData is cached again, filtered, given an order index,
 * sorted and passed to setLablesByLanguage, which fills translated names and hands the list to the
 * view model's adapter. onResume starts a fresh fetch and observes translations; when they arrive
 * they relabel the adapter's current list and the toolbar title.
 */
package com.zaltalor.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.database.ModelResponseFetchTranslationData
import com.zaltalor.databinding.ActivityBookTravelBinding
import com.zaltalor.network.model.ModelResponseBookTravelLinks
import com.zaltalor.network.model.ModelResponseBookTravelLinksData
import com.zaltalor.ui.viewmodel.BookTravelViewModel
import com.zaltalor.utils.custom_views.CustomTextView

class ActivityBookTravel : BaseActivity() {
    private lateinit var activityBookTravelBinding: ActivityBookTravelBinding
    private lateinit var bookTravelViewModel: BookTravelViewModel
    /**
     * Translation rows last delivered by fetchAndSetLanguageData; setLablesByLanguage reads them,
     * so labels stay untranslated until this list has been filled.
     */
    var tempArrayListLanguauge: ArrayList<ModelResponseFetchTranslationData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBookTravelBinding = putContentView(R.layout.activity_book_travel) as ActivityBookTravelBinding
        bookTravelViewModel = ViewModelProviders.of(this).get(BookTravelViewModel::class.java)
        // The activity is handed to the view model before binding; code below reaches the adapter
        // only through bookTravelListAdapter with ?., so a null adapter is skipped rather than
        // updated.
        bookTravelViewModel.setAdapterWithActivity(this)
        activityBookTravelBinding.bookTravelViewModel = bookTravelViewModel
        initToolbar()
        val toolbar = findViewById<Toolbar>(R.id.base_activity_toolbar)
        // The base layout's toolbar is made visible explicitly after initToolbar.
        toolbar.visibility = View.VISIBLE

        bookTravelViewModel.strError.observe(this, object : Observer<String>{
            override fun onChanged(strError: String?) {
                // An empty string means there is no error, so nothing is shown for it.
                if(strError!="") {
                    showMessage(strError!!)
                }
            }
        })

        bookTravelViewModel.strAlreadyLoginWithOtherDevice.observe(this, object : Observer<String>{
            override fun onChanged(goBack: String?) {
                // Only a non-empty value is passed to alreadyLoginWithOtherDevice; an empty string
                // is ignored.
                if(goBack!="")
                {
                    alreadyLoginWithOtherDevice(goBack!!)
                }
            }
        })

        // A null value is skipped; true shows the progress indicator and false hides it.
        bookTravelViewModel.isShowProgress.observe(this, Observer {
            it?.let {
                if (it) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        })

        // Seeds the LiveData from the cached JSON before the observer below is registered; because
        // LiveData keeps its latest value, the observer still receives it once the activity
        // starts, so the list shows from cache while the fetch from onResume is pending.
        if(appPreferences.getAppPrefString("book_travel_data")!=null && !appPreferences.getAppPrefString("book_travel_data").equals(""))
        {
            val modelResponseBookTravelLinks =
                Gson().fromJson(appPreferences.getAppPrefString("book_travel_data"), ModelResponseBookTravelLinks::class.java)
            bookTravelViewModel.modelResponseBookTravelLinks.value = modelResponseBookTravelLinks
        }

        // Every value, cached or fetched, is written back to preferences, so the cache holds the
        // last response with a non-empty links list; an empty links list leaves both the cache and
        // the adapter untouched.
        bookTravelViewModel.modelResponseBookTravelLinks.observe(this, Observer {
            it?.let {
                if (it!=null && !it.links.isEmpty()) {

                    val gson = Gson()
                    val json: String = gson.toJson(it)
                    appPreferences.writeSharedPreferencesString("book_travel_data", json)

                    val memberType = appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")

                    val instanceListTemps = ArrayList<ModelResponseBookTravelLinksData>()
                    for (i in it.links.indices) {
                        val item = it.links.get(i)
                        // Each module's redirect link is stored in preferences under its module
                        // name before any filtering, so disabled or hidden modules still get their
                        // link saved.
                        appPreferences.writeSharedPreferencesString(item.module_name, item.live_link_to_redirect)
                        // Member type "4" gets no Transfers module
                        if(memberType.equals("4", ignoreCase = false) && item.module_name.equals("Transfers"))
                        {
                            // The JSON was written before this loop, so the cached copy keeps the
                            // server's flag and this rule is applied again on every value.
                            it.links.get(i).is_enable = "0"
                            continue
                        }
                        // Only entries not disabled and whose name is one of these thirteen
                        // modules are shown; any other module name is dropped even when enabled.
                        if(!item.is_enable.equals("0") && (item.module_name.equals("Hotel") || item.module_name.equals("Stays") || item.module_name.equals("Flight") || item.module_name.equals("Car") || item.module_name.equals("Cruises") || item.module_name.equals("Life Experiences") || item.module_name.equals("Bundles") || item.module_name.equals("Resorts") || item.module_name.equals("Train") || item.module_name.equals("Activities") || item.module_name.equals("Flash Deal") || item.module_name.equals("Lifestyle") || item.module_name.equals("Transfers")))
                        {
                            // Display order of the modules
                            when (item.module_name){
                                "Hotel" -> {
                                    it.links.get(i).index = 0
                                }
                                "Flight" -> {
                                    it.links.get(i).index = 1
                                }
                                "Bundles" -> {
                                    it.links.get(i).index = 2
                                }
                                "Car" -> {
                                    it.links.get(i).index = 3
                                }
                                "Cruises" -> {
                                    it.links.get(i).index = 4
                                }
                                "Lifestyle" ->{
                                    it.links.get(i).index = 5
                                }
                                "Life Experiences" -> {
                                    it.links.get(i).index = 6
                                }
                                "Stays" -> {
                                    it.links.get(i).index = 7
                                }
                                "Resorts" -> {
                                    it.links.get(i).index = 8
                                }
                                "Train" -> {
                                    it.links.get(i).index = 9
                                }
                                "Activities" -> {
                                    it.links.get(i).index = 10
                                }
                                "Flash Deal" -> {
                                    it.links.get(i).index = 11
                                }
                                "Transfers" -> {
                                    it.links.get(i).index = 12
                                }
                            }
                            // The objects from it.links are added, not copies, so the index and
                            // label changes made here also show in the LiveData's current value.
                            instanceListTemps.add(it.links.get(i))
                        }
                    }
                    // Sorting uses the natural ordering that ModelResponseBookTravelLinksData
                    // itself defines; the index values set above are the only ordering data this
                    // method assigns.
                    instanceListTemps.sort()
                    setLablesByLanguage(instanceListTemps)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen refreshes the links and the observer in
        // onCreate rebuilds the list from the new value.
        bookTravelViewModel.fetchBookTravelLinks()
        fetchAndSetLanguageData()
    }

    /**
     * Fills module_name_by_language for each entry from translation rows of the "Book Travel"
     * screen, pairing each English module name with a fixed label key, e.g. "Hotel" with "hotels"
     * and "Life Experiences" with "life_experience". A module with no matching row keeps the label
     * it already had. With no translations loaded the list is passed on unchanged; in both cases
     * it ends up in the adapter.
     */
    private fun setLablesByLanguage(instanceListTemps:ArrayList<ModelResponseBookTravelLinksData>)
    {
        if(tempArrayListLanguauge.size>0)
        {
            for (j in tempArrayListLanguauge)
            {
                // Every item is checked against every translation row, so if two rows share a
                // label key the later row's text is the one that stays.
                if(j.screen_name.equals("Book Travel"))
                {
                    for (k in 0..instanceListTemps.size-1)
                    {
                        if(instanceListTemps.get(k).module_name.equals("Hotel"))
                        {
                            if(j.label_key.equals("hotels"))
                                instanceListTemps.get(k).module_name_by_language = j.label_translation
                        }
                        else if(instanceListTemps.get(k).module_name.equals("Flight"))
                        {
                            if(j.label_key.equals("flights"))
                                instanceListTemps.get(k).module_name_by_language = j.label_translation
                        }
                        else if(instanceListTemps.get(k).module_name.equals("Bundles"))
                        {
                            if(j.label_key.equals("bundles"))
                                instanceListTemps.get(k).module_name_by_language = j.label_translation
                        }
                        else if(instanceListTemps.get(k).module_name.equals("Car"))
                        {
                            if(j.label_key.equals("cars"))
                                instanceListTemps.get(k).module_name_by_language = j.label_translation
                        }
                        else if(instanceListTemps.get(k).module_name.equals("Cruises"))
                        {
                            if(j.label_key.equals("cruises"))
                                instanceListTemps.get(k).module_name_by_language = j.label_translation
                        }
                        else if(instanceListTemps.get(k).module_name.equals("Lifestyle"))
                        {
                            if(j.label_key.equals("lifestyle"))
                                instanceListTemps.get(k).module_name_by_language = j.label_translation
                        }
                        else if(instanceListTemps.get(k).module_name.equals("Life Experiences"))
                        {
                            if(j.label_key.equals("life_experience"))
                                instanceListTemps.get(k).module_name_by_language = j.label_translation
                        }
                        else if(instanceListTemps.get(k).module_name.equals("Stays"))
                        {
                            if(j.label_key.equals("stays"))
                                instanceListTemps.get(k).module_name_by_language = j.label_translation
                        }
                        else if(instanceListTemps.get(k).module_name.equals("Resorts"))
                        {
                            if(j.label_key.equals("resorts"))
                                instanceListTemps.get(k).module_name_by_language = j.label_translation
                        }
                        else if(instanceListTemps.get(k).module_name.equals("Train"))
                        {
                            if(j.label_key.equals("trains"))
                                instanceListTemps.get(k).module_name_by_language = j.label_translation
                        }
                        else if(instanceListTemps.get(k).module_name.equals("Activities"))
                        {
                            if(j.label_key.equals("activities"))
                                instanceListTemps.get(k).module_name_by_language = j.label_translation
                        }
                        else if(instanceListTemps.get(k).module_name.equals("Flash Deal"))
                        {
                            if(j.label_key.equals("flash_deals"))
                                instanceListTemps.get(k).module_name_by_language = j.label_translation
                        }
                        else if(instanceListTemps.get(k).module_name.equals("Transfers"))
                        {
                            if(j.label_key.equals("transfers"))
                                instanceListTemps.get(k).module_name_by_language = j.label_translation
                        }
                    }
                }
            }
        }
        // Reached whether or not translations were applied; the member type is passed in its
        // string form alongside the list.
        bookTravelViewModel.bookTravelListAdapter?.setDataToList(appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").toString(), instanceListTemps)
    }

    private fun fetchAndSetLanguageData()
    {
        // A LiveData of all stored translation rows is requested again on each resume.
        val liveDataAllTranslationData: LiveData<List<ModelResponseFetchTranslationData>> = appDatabase.translationDao().getAllTranslation()
        // Observers this activity holds on the returned LiveData are removed before one is added,
        // so that instance carries a single observer from this activity.
        liveDataAllTranslationData.removeObservers(this@ActivityBookTravel)
        liveDataAllTranslationData.observe(this@ActivityBookTravel, Observer {
            it?.let { it ->
                if (!it.isNullOrEmpty()) {
                    tempArrayListLanguauge.clear()
                    tempArrayListLanguauge.addAll(it)

                    bookTravelViewModel.bookTravelListAdapter?.let {
                        // Relabels the list the adapter already holds, which covers translations
                        // arriving after the links; the links observer in onCreate covers the
                        // reverse order.
                        if(it.instanceList.size>0)
                        {
                            setLablesByLanguage(bookTravelViewModel.bookTravelListAdapter?.instanceList!!)
                        }
                    }

                    // Only the first "Book Travel" row with key "book_travel" sets the toolbar
                    // title; the loop stops there.
                    for (j in it)
                    {
                        if(j.screen_name.equals("Book Travel"))
                        {
                            if(j.label_key.equals("book_travel"))
                            {
                                val basePageTitleTextView: CustomTextView = findViewById(R.id.base_activity_toolbar_textview_title)
                                basePageTitleTextView.text = j.label_translation
                                break
                            }
                        }
                    }
                }
            }
        })
    }
}
