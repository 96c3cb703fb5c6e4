/*
 * Loads the signed-in member's news list (media type "4") and creates short share links through
 * postApi with RxJava, then hands results, errors and click events to a screen through LiveData
 * fields. Creating the view model starts the page-1 load if the network is up, and otherwise posts
 * the internet error. Both requests read the member id and token from appPreferences, run on the
 * io scheduler, deliver on the main thread and switch isShowProgress on and off around the call.
 * Responses branch on success: "1" publishes data, "2" either reports a login on another device or
 * sets a dashboard-disabled preference, and any other value marks no data or shows the message.
 * The subscription field holds the most recent request from either method, and onCleared disposes
 * it.
 */
package com.zaltalor.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zaltalor.R
import com.zaltalor.base.BaseViewModel
import com.zaltalor.base.MyApplication
import com.zaltalor.network.model.ModelResponseFetchMedia
import com.zaltalor.network.model.ModelResponseFetchMediaDataInformation
import com.zaltalor.network.model.ModelResponseGenerateShortLink
import com.zaltalor.ui.adapter.NewsListAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class NewsViewModel() : BaseViewModel() {
    //Subscription Object
    private var subscription: Disposable? = null

    //to show errors
    var strError: MutableLiveData<String> = MutableLiveData("")

    /**
     * Holds the server message as a String. The initial "" means nothing
     * has been reported.
     */
    var strAlreadyLoginWithOtherDevice: MutableLiveData<String> = MutableLiveData("")

    //to check if the data is available or not
    var booleanNewsDataAvailable: MutableLiveData<Boolean> = MutableLiveData(true)

    //Clicked items and responses from the API
    var modelResponseFetchMediaDataInfoClicked:MutableLiveData<ModelResponseFetchMediaDataInformation?> = MutableLiveData(null)
    /**
     * Set by onShareNewsClicked and kept apart from the info-click field, so an observer can tell
     * opening an item from sharing it.
     */
    var modelResponseFetchMediaDataShareClicked:MutableLiveData<ModelResponseFetchMediaDataInformation?> = MutableLiveData(null)
    /**
     * Set only by a response with success "1"; failures leave the earlier value in place.
     */
    var modelResponseGenerateShortLink:MutableLiveData<ModelResponseGenerateShortLink?> = MutableLiveData(null)
    /**
     * Holds the last successful news response; the adapter is filled from its data.media.
     */
    var modelResponseFetchMedia:MutableLiveData<ModelResponseFetchMedia?> = MutableLiveData(null)

    //Adapter
    var newsListAdapter:NewsListAdapter? = NewsListAdapter(this)

    /**
     * Runs once for each view model instance, so a screen rebuilt under the same owner keeps its
     * list instead of fetching it again.
     */
    init {
        if (MyApplication.isInternetAvailable()) {
            fetchUserNews("1","")
        } else {
            strError.value = context.resources.getString(R.string.internet_error)
        }
    }

    /**
     * Must be called on the main thread. doOnSubscribe sits below observeOn, so it runs on the
     * calling thread, and LiveData.setValue accepts only the main thread. strPage and
     * strLanguageId are sent as given; init passes "1" and "".
     */
    fun fetchUserNews(strPage:String,strLanguageId:String) {
        val map: MutableMap<String?, String?> = HashMap()
        map["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        map["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        map["member_type"] = appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")
        map["language_id"] = strLanguageId
        map["page"] = strPage
        map["media_type"] = "4"
        // doOnTerminate comes after observeOn, so the progress flag is cleared on the main thread
        // after both success and error.
        subscription = postApi.fetchUserMedia(map).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).doOnSubscribe { isShowProgress.value = true }
            .doOnTerminate { isShowProgress.value = false }
            .subscribe({ modelResponseFetchMedia ->
                if(modelResponseFetchMedia.success=="1")
                {
                    this.modelResponseFetchMedia.value = modelResponseFetchMedia
                    booleanNewsDataAvailable.value = true
                    // The adapter is cleared before items are added, so it shows only this page's
                    // media. For example, a call with page "2" replaces the items of page 1 and
                    // does not append to them.
                    newsListAdapter!!.clearData()
                    newsListAdapter!!.addData(this.modelResponseFetchMedia.value!!.data.media)
                    newsListAdapter!!.notifyDataSetChanged()
                }
                else if(modelResponseFetchMedia.success=="2")
                {
                    // Only the exact string "0" posts the message. Any other is_reservation value,
                    // null included, takes the preference branch and shows nothing.
                    if(modelResponseFetchMedia.is_reservation=="0")
                    {
                        strAlreadyLoginWithOtherDevice.value = modelResponseFetchMedia.message
                    }
                    else
                    {
                        appPreferences.writeSharedPreferencesString("PREF_IS_DISABLED_DASHBOARD","1")
                    }
                }
                else
                {
                    // Any success value other than "1" or "2" sets the flag without posting a
                    // message, so the screen can show an empty state.
                    booleanNewsDataAvailable.value = false
                }
            }
            ) { e ->
                if (e is HttpException) {
                    try {
                        // The error body is expected to be JSON. A missing "message" key yields ""
                        // via optString. Read or parse failures post the generic server message
                        // to strError.
                        val body = e.response()!!.errorBody()
                        val strinError = body!!.string()
                        val jsonObject = JSONObject(strinError)
                        strError.value = jsonObject.optString("message")
                    } catch (ie: IOException) {
                        ie.printStackTrace()
                        strError.value = context.resources.getString(R.string.text_server_error_msg)
                    } catch (j: JSONException) {
                        j.printStackTrace()
                        strError.value = context.resources.getString(R.string.text_server_error_msg)
                    }
                } else if (e is SocketTimeoutException) {
                    strErrorBase.value = context.resources.getString(R.string.text_time_out_msg)
                } else {
                    strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                }
            }
    }

    /**
     * Must be called on the main thread for the same reason as fetchUserNews. It uses the same
     * subscription field, so starting it replaces the disposable stored by the other request.
     */
    fun generateNewsShortLink(strFullLink:String,strMediaId:String)
    {
        val map: MutableMap<String?, String?> = HashMap()
        map["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        map["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        map["full_link"] = strFullLink
        // device_type is fixed at "1", and no language or page is sent with this request.
        map["device_type"] = "1"
        map["media_id"] = strMediaId
        // The name is built with the text_concat_strings resource from the stored first and last
        // names.
        map["name"] = context.resources.getString(R.string.text_concat_strings,appPreferences.getAppPrefString("PREF_USER_FIRST_NAME"),appPreferences.getAppPrefString("PREF_USER_LAST_NAME"))
        subscription = postApi.generateNewsShortLink(map).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).doOnSubscribe { isShowProgress.value = true }
            .doOnTerminate { isShowProgress.value = false }
            .subscribe({ modelResponseGenerateShortLink ->
                if(modelResponseGenerateShortLink.success=="1")
                {
                    this.modelResponseGenerateShortLink.value = modelResponseGenerateShortLink
                }
                else if(modelResponseGenerateShortLink.success=="2")
                {
                    if(modelResponseGenerateShortLink.is_reservation=="0")
                    {
                        strAlreadyLoginWithOtherDevice.value = modelResponseGenerateShortLink.message
                    }
                    else
                    {
                        appPreferences.writeSharedPreferencesString("PREF_IS_DISABLED_DASHBOARD","1")
                    }
                }
                else if(modelResponseGenerateShortLink.message.length>0)
                {
                    strError.value = modelResponseGenerateShortLink.message
                }
            }
            ) { e ->
                if (e is HttpException) {
                    try {
                        val body = e.response()!!.errorBody()
                        val strinError = body!!.string()
                        val jsonObject = JSONObject(strinError)
                        strError.value = jsonObject.optString("message")
                    } catch (ie: IOException) {
                        ie.printStackTrace()
                        strError.value = context.resources.getString(R.string.text_server_error_msg)
                    } catch (j: JSONException) {
                        j.printStackTrace()
                        strError.value = context.resources.getString(R.string.text_server_error_msg)
                    }
                } else if (e is SocketTimeoutException) {
                    strErrorBase.value = context.resources.getString(R.string.text_time_out_msg)
                } else {
                    strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                }
            }
    }


    /**
     * Receives the tapped item. Tapping the same item twice still notifies observers, because
     * setValue always dispatches.
     */
    fun onNewsClicked(modelResponseFetchMediaDataInformation: ModelResponseFetchMediaDataInformation) {
       modelResponseFetchMediaDataInfoClicked.value = modelResponseFetchMediaDataInformation
    }

    fun onShareNewsClicked(modelResponseFetchMediaDataInformation: ModelResponseFetchMediaDataInformation) {
        modelResponseFetchMediaDataShareClicked.value = modelResponseFetchMediaDataInformation
    }

    // The request still running when the screen goes is dropped with the view model.
    override fun onCleared() {
        // The ?. skips disposal when no request was ever started, for example when init found no
        // network.
        subscription?.dispose()
        super.onCleared()
    }
}
