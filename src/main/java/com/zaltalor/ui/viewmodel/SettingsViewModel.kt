/*
 * Reads and updates a member's content-update and notification settings on the server, and passes
 * on a tapped language item, all through LiveData. Creating the view model starts the settings
 * fetch at once when the device is online, and posts an internet error otherwise. Both requests
 * send the stored member id and access token and run on the IO scheduler while the shared progress
 * flag is shown. They sort the reply by its success code: "1" publishes the response, "2" is a
 * session or account signal, and any other code posts a non-empty server message to strError.
 * Transport and HTTP failures land in strErrorBase instead.
 */
package com.zaltalor.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zaltalor.R
import com.zaltalor.base.BaseViewModel
import com.zaltalor.base.MyApplication
import com.zaltalor.database.ModelResponseFetchLanguageData
import com.zaltalor.network.model.ModelResponseFetchContentUpdate
import com.zaltalor.network.model.ModelResponseUpdateContentUpdate
import com.zaltalor.ui.adapter.SettingLanguageListAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class SettingsViewModel : BaseViewModel() {

    /**
     * Holds whichever request was started last, which is the one onCleared disposes.
     */
    private lateinit var subscription: Disposable

    //Mutable MutableLiveData for set ViewModel Data
    var strError = MutableLiveData<String>("")

    /**
     * Set from the reply's message when success is "2" and is_reservation is "0", the same rule
     * ReservationsViewModel uses.
     */
    var strAlreadyLoginWithOtherDevice = MutableLiveData<String>("")

    /**
     * Carries the item passed to onClickSettingLanguageChange, and nothing in this class stores or
     * sends it.
     */
    var modelResponseSettingLanguageLiveData =
        MutableLiveData<ModelResponseFetchLanguageData>(null)

    var modelResponseFetchContentUpdate =
        MutableLiveData<ModelResponseFetchContentUpdate>(null)

    var modelResponseUpdateContentUpdate =
        MutableLiveData<ModelResponseUpdateContentUpdate>(null)


    var settingLanguageListAdapter: SettingLanguageListAdapter? = SettingLanguageListAdapter(this,
        context)

    /**
     * init runs when the view model is constructed, so the fetch begins before any observer is
     * attached. LiveData keeps its latest value, so a screen that starts observing later still
     * receives the reply or the error.
     */
    init {
        if (MyApplication.isInternetAvailable()) {
            fetchContentUpdateData()
        } else {
            // No request is made on this path, so subscription stays unassigned until
            // updateContentUpdateData is called.
            strError.value = context.resources.getString(R.string.internet_error)
        }
    }


    fun onClickSettingLanguageChange(modelResponseFetchLanguageData: ModelResponseFetchLanguageData) {
        modelResponseSettingLanguageLiveData.value = modelResponseFetchLanguageData
    }

    /**
     * Sends only member_id and access_token, and publishes a success "1" reply to
     * modelResponseFetchContentUpdate so the screen can show the current settings.
     */
    private fun fetchContentUpdateData() {
        val map = HashMap<String, String>()
        map["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        map["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")

        subscription = postApi.fetchContentUpdateData(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isShowProgress.setValue(true) }
            .doOnTerminate { isShowProgress.setValue(false) }
            .subscribe({
                // equals("1") behaves like == here. For example, success "0" with an empty message
                // changes nothing, while a non-empty message is shown through strError.
                if (it.success.equals("1")) {
                    modelResponseFetchContentUpdate.value = it
                } else if(it.success=="2"){
                    if(it.is_reservation == "0"){
                        strAlreadyLoginWithOtherDevice.value = it.message
                    }else {
                        appPreferences.writeSharedPreferencesString(
                            "PREF_IS_DISABLED_DASHBOARD",
                            "1"
                        )
                    }
                } else {
                    // The empty check keeps strError from being overwritten with a blank string,
                    // so observers are not fired with nothing to show.
                    if (it.message.isNotEmpty()) {
                        strError.value = it.message
                    }
                }
            }, { error ->
                if (error is HttpException) {
                    // Transport and HTTP failures go to the base error LiveData, while
                    // server-reported failures go to strError. An unreadable or non-JSON error
                    // body sets the generic server message where its "message" would go.
                    try {
                        val body = error.response()!!.errorBody()
                        val jsonObject = JSONObject(body!!.string())
                        strErrorBase.value = jsonObject.optString("message")
                    } catch (e: IOException) {
                        e.printStackTrace()
                        strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                    }
                } else if (error is SocketTimeoutException) {
                    // A timeout is not an HttpException, so it gets the time-out text instead of a
                    // message parsed from the server.
                    strErrorBase.value =
                        context.resources.getString(R.string.text_time_out_msg)
                } else {
                    strErrorBase.value =
                        context.resources.getString(R.string.text_server_error_msg)
                }
            })
    }

    /**
     * Both values are sent as given under content_update and notification_update, and their format
     * is not checked here. A success "1" reply goes to modelResponseUpdateContentUpdate, and other
     * codes follow the same rules as fetchContentUpdateData.
     */
    fun updateContentUpdateData(
        strContentUpdate: String,
        strNotificationUpdate: String
    ) {
        val map = HashMap<String, String>()
        map["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        map["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        map["content_update"] = strContentUpdate
        map["notification_update"] = strNotificationUpdate

        // Storing this request in subscription means onCleared disposes it if the screen closes
        // while it is running.
        subscription = postApi.updateContentUpdateData(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isShowProgress.setValue(true) }
            .doOnTerminate { isShowProgress.setValue(false) }
            .subscribe({
                if (it.success.equals("1")) {
                    modelResponseUpdateContentUpdate.value = it
                } else if(it.success=="2"){
                    if(it.is_reservation == "0"){
                        strAlreadyLoginWithOtherDevice.value = it.message
                    }else {
                        appPreferences.writeSharedPreferencesString(
                            "PREF_IS_DISABLED_DASHBOARD",
                            "1"
                        )
                    }
                } else {
                    if (it.message.isNotEmpty()) {
                        strError.value = it.message
                    }
                }
            }, { error ->
                if (error is HttpException) {
                    try {
                        val body = error.response()!!.errorBody()
                        val jsonObject = JSONObject(body!!.string())
                        strErrorBase.value = jsonObject.optString("message")
                    } catch (e: IOException) {
                        e.printStackTrace()
                        strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                    }
                } else if (error is SocketTimeoutException) {
                    strErrorBase.value =
                        context.resources.getString(R.string.text_time_out_msg)
                } else {
                    // Any other error, such as a failed connection, falls back to the generic
                    // server message.
                    strErrorBase.value =
                        context.resources.getString(R.string.text_server_error_msg)
                }
            })
    }

    // The request still running when the screen goes is dropped with the view model.
    override fun onCleared() {
        // Without the isInitialized check, closing the screen after an offline start would throw,
        // since init then skips the fetch and subscription is never assigned.
        if (::subscription.isInitialized) subscription.dispose()
        super.onCleared()
    }
}
