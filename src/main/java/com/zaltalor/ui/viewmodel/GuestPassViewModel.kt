/*
 * Reads how many guest passes the member has and shares one on request, publishing each server
 * reply through LiveData fields a screen observes. Building the view model starts the count
 * request, and shareGuestPass runs only when called. Both requests send the stored member id,
 * email and access token, run on an IO thread, drive isShowProgress and deliver on the main
 * thread. Success "1" stores the model and "2" handles a login on another device. Any other value
 * with a non-empty message posts that message to strError, while HTTP and transport failures post
 * to the inherited strErrorBase.
 */
package com.zaltalor.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zaltalor.R
import com.zaltalor.base.BaseViewModel
import com.zaltalor.network.model.ModelResponseGuestPassCount
import com.zaltalor.network.model.ModelResponseShareGuestPass

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class GuestPassViewModel() : BaseViewModel() {
    /**
     * Holds whichever request was started last; fetchGuestPassCount and shareGuestPass both assign
     * it.
     */
    private var subscription: Disposable? = null
    var strError = MutableLiveData<String>("")
    var strAlreadyLoginWithOtherDevice = MutableLiveData<String>("")
    var strMessage = MutableLiveData<String>("")
    /**
     * Stays null until a count reply with success "1" arrives; calling fetchGuestPassCount again
     * replaces it with the newer reply.
     */
    var modelResponseGuestPassCount = MutableLiveData<ModelResponseGuestPassCount?>(null)
    var modelResponseShareGuestPass = MutableLiveData<ModelResponseShareGuestPass?>(null)
    init {
        // Starts the count at construction, so that thread must be the main thread, because
        // doOnSubscribe sets isShowProgress.value there.
        fetchGuestPassCount()
    }
    fun fetchGuestPassCount() {
        val params: MutableMap<String, String> =     HashMap()
        params["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        params["email"] = appPreferences.getAppPrefString("PREF_USER_EMAIL")
        params["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        subscription = postApi.fetchGuestPassCount(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {isShowProgress.value = true}
            .doOnTerminate {isShowProgress.value = false}
            .subscribe(
                { result ->
                    if (result.success == "1") {
                        // Successfully got data from api
                        modelResponseGuestPassCount.value = result
                    } else if(result.success == "2"){
                        // Already login with other device
                        if(result.is_reservation=="0"){
                            strAlreadyLoginWithOtherDevice.value = result.message
                        }
                        else{
                            // Any is_reservation other than "0" only sets the preference, so the
                            // screen gets no message for this reply.
                            appPreferences.writeSharedPreferencesString("PREF_IS_DISABLED_DASHBOARD", "1")

                        }
                    }
                    else if(result.message.length>0){
                        // Worked case: success "3" with message "No passes" posts "No passes" to
                        // strError; the same code with an empty message changes no field.
                        strError.value = result.message
                    }
                },
                { error ->
                    if (error is HttpException) {
                        try {
                            // If the error body cannot be read or is not JSON, strErrorBase gets
                            // the generic server message.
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
                        // Checked after HttpException, so a timeout gets the timeout text; any
                        // other failure, including other IOExceptions, gets the generic text.
                        strErrorBase.value = context.resources.getString(R.string.text_time_out_msg)
                    }
                    else {
                        strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                    }
                }
            )
    }

    /**
     * Uses the same three parameters as the count request. A successful reply only fills
     * modelResponseShareGuestPass, and nothing here asks for the count again, so
     * modelResponseGuestPassCount keeps its older value until fetchGuestPassCount runs.
     */
    fun shareGuestPass() {
        val params: MutableMap<String, String> =     HashMap()
        params["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        params["email"] = appPreferences.getAppPrefString("PREF_USER_EMAIL")
        params["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        // isShowProgress is shared with the count request, so if both are running, whichever ends
        // first turns progress off.
        subscription = postApi.shareGuestPass(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {isShowProgress.value = true}
            .doOnTerminate {isShowProgress.value = false}
            .subscribe(
                { result ->
                    if (result.success == "1") {
                        // Successfully got data from api
                        modelResponseShareGuestPass.value = result
                    } else if(result.success == "2"){
                        // Already login with other device
                        if(result.is_reservation=="0"){
                            strAlreadyLoginWithOtherDevice.value = result.message
                        }
                        else{
                            appPreferences.writeSharedPreferencesString("PREF_IS_DISABLED_DASHBOARD", "1")

                        }
                    }
                    else if(result.message.length>0){
                        // As in the count reply, a success code other than "1" or "2" reaches
                        // strError only when its message is non-empty.
                        strError.value = result.message
                    }
                },
                { error ->
                    if (error is HttpException) {
                        try {
                            val errorBody = error.response()!!.errorBody()!!.string()
                            val jsonObject = JSONObject(errorBody)
                            // As in the count request, the body's "message", or "" when it has
                            // none, goes to strErrorBase; an unreadable or non-JSON body gives the
                            // generic server message.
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
