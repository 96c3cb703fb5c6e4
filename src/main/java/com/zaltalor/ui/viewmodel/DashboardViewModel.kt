/*
 * Loads the dashboard data and the book-travel links for the signed-in member, and publishes each
 * result through LiveData fields that a screen observes. Building the view model starts the
 * book-travel request and passes the stored language id to getLanguageTranslation.
 * fetchDashboardDetails runs only when it is called. Both requests build their form parameters
 * from values saved in appPreferences, run on an IO thread and deliver results on the main thread.
 * A reply with success "1" stores its model, and success "2" either posts a message or marks the
 * dashboard disabled in preferences. A failed call posts text to the inherited strErrorBase.
 */
package com.zaltalor.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zaltalor.R
import com.zaltalor.base.BaseViewModel
import com.zaltalor.network.model.ModelResponseBookTravelLinks
import com.zaltalor.network.model.ModelResponseDashboard

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class DashboardViewModel() : BaseViewModel() {
    /**
     * Holds the Disposable of the request started last; each fetch assigns it, and onCleared
     * disposes what it holds.
     */
    private var subscription: Disposable? = null
    var strError = MutableLiveData<String>("")
    /**
     * Gets the server's message when a reply from either request has success "2" and
     * is_reservation "0".
     */
    var strAlreadyLoginWithOtherDevice = MutableLiveData<String>("")
    /**
     * Stays null until a dashboard reply with success "1" arrives; each later successful reply
     * replaces the value.
     */
    var modelResponseDashboardDetails = MutableLiveData<ModelResponseDashboard?>(null)
    var modelResponseBookTravelLinks = MutableLiveData<ModelResponseBookTravelLinks?>(null)

    init {
        // Runs during construction, so the book-travel request starts as soon as the view model
        // exists, before any screen calls fetchDashboardDetails.
        fetchBookTravelLinks()
        getLanguageTranslation("${appPreferences.getAppPrefString("PREF_SELECTED_LANG_ID")}")
    }
    /**
     * Must be called from the main thread: doOnSubscribe runs on the calling thread and sets
     * isShowProgress.value, and LiveData allows setValue only there.
     */
    fun fetchDashboardDetails() {
        val params: MutableMap<String, String> =     HashMap()
        params["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        params["email"] = appPreferences.getAppPrefString("PREF_USER_EMAIL")
        params["member_type"] = appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")
        params["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        params["device_token"] = appPreferences.getAppPrefString("PREF_DEVICE_TOKEN")
        params["language_id"] = appPreferences.getAppPrefString("PREF_SELECTED_LANG_ID")

        // doOnTerminate sits after observeOn, so the progress flag is cleared on the main thread
        // on success or failure; a reply whose success is neither "1" nor "2" changes no field.
        subscription = postApi.fetchDashboardDetails(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {isShowProgress.value = true}
            .doOnTerminate {isShowProgress.value = false}
            .subscribe(
                { result ->
                    if (result.success == "1") {
                        // Successfully got data from api
                        if(result.member_type != null && result.member_type != ""){
                            // A null or empty member_type keeps the type already stored; a
                            // non-empty one replaces it and is sent as member_type by the next
                            // fetchDashboardDetails.
                            appPreferences.writeSharedPreferencesString("PREF_USER_MEMBER_TYPE", result.member_type)
                        }
                        modelResponseDashboardDetails.value = result
                    } else if(result.success == "2"){
                        // Already login with other device
                        if(result.is_reservation=="0"){
                            strAlreadyLoginWithOtherDevice.value = result.message
                        }
                        else{
                            // Any is_reservation other than "0" posts no message and only stores
                            // "1" under PREF_IS_DISABLED_DASHBOARD.
                            appPreferences.writeSharedPreferencesString("PREF_IS_DISABLED_DASHBOARD", "1")

                        }
                    }
                },
                { error ->
                    if (error is HttpException) {
                        try {
                            // Only IOException and JSONException are caught, and they post the
                            // generic server message. optString gives "" when the body has no
                            // "message".
                            val errorBody = error.response()!!.errorBody()!!.string()
                            val jsonObject = JSONObject(errorBody)
                            // Worked case: an error body of {"message":"Session expired"} posts
                            // "Session expired".
                            strErrorBase.value = jsonObject.optString("message")
                        } catch (e: IOException) {
                            e.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        }
                    }else if (error is SocketTimeoutException){
                        // A timeout is not an HttpException, so it lands here with its own text;
                        // other IOExceptions, such as a failed connection, fall through to the
                        // generic message below.
                        strErrorBase.value = context.resources.getString(R.string.text_time_out_msg)
                    }
                    else {
                        strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                    }
                }
            )
    }
    /**
     * Sends the member id, SSO token and access token; its doOnSubscribe and doOnTerminate are
     * empty, so this request never changes isShowProgress.
     */
    private fun fetchBookTravelLinks() {
        val params: MutableMap<String, String> =     HashMap()
        params["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        params["sso_token"] = appPreferences.getAppPrefString("PREF_SSO_TOKEN")
        params["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        subscription = postApi.fetchBookTravelLinks(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doOnTerminate {
            }
            .subscribe(
                { result ->
                    if (result.success == "1") {
                        // Successfully got data from api
                        modelResponseBookTravelLinks.value = result
                    } else if(result.success == "2"){
                        // Already login with other device
                        if(result.is_reservation=="0"){
                            // The dashboard request writes to the same field, so an observer
                            // cannot tell which request posted the message.
                            strAlreadyLoginWithOtherDevice.value = result.message
                        }
                        else{
                            appPreferences.writeSharedPreferencesString("PREF_IS_DISABLED_DASHBOARD", "1")

                        }
                    }
                },
                { error ->
                    if (error is HttpException) {
                        try {
                            // Same handling as the dashboard request: the server's "message"
                            // field, or the generic server message if the body cannot be read or
                            // parsed.
                            val errorBody = error.response()!!.errorBody()!!.string()
                            val jsonObject = JSONObject(errorBody)
                            strErrorBase.value = jsonObject.optString("message")
                        } catch (e: IOException) {
                            e.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        }
                    }else if (error is SocketTimeoutException){
                        strErrorBase.value = context.resources.getString(R.string.text_time_out_msg)
                    }
                    else {
                        strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                    }
                }
            )
    }

    // The request still running when the screen goes is dropped with the view model.
    override fun onCleared() {
        subscription?.dispose()
        super.onCleared()
    }
}
