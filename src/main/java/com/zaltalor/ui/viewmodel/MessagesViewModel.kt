/*
 * Loads the signed-in member's messages when created, and deletes a message or changes its read
 * status on request, reporting each outcome through LiveData fields. Each of the three request
 * methods builds a form map from the stored member id and access token. It runs the call on the io
 * scheduler and handles the reply on the main thread. A reply whose success is "2" either posts
 * its message to strAlreadyLoginWithOtherDevice or sets PREF_IS_DISABLED_DASHBOARD, depending on
 * is_reservation. The click handlers only publish the chosen item and start no request.
 */
package com.zaltalor.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zaltalor.R
import com.zaltalor.base.BaseViewModel
import com.zaltalor.base.MyApplication
import com.zaltalor.network.model.ModelResponseDeleteMessage
import com.zaltalor.network.model.ModelResponseFetchMessages
import com.zaltalor.network.model.ModelResponseFetchMessagesData
import com.zaltalor.ui.adapter.MessagesListAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class MessagesViewModel : BaseViewModel() {
    /**
     * Each request method overwrites this with its own subscription, so onCleared reaches the one
     * started last.
     */
    private lateinit var subscription: Disposable
    /**
     * Receives the server's message from an HTTP error body, the generic server text when that
     * body cannot be read, or the no-internet text from init; timeouts and other failures go to
     * strErrorBase instead.
     */
    var strError = MutableLiveData("")
    var strAlreadyLoginWithOtherDevice = MutableLiveData("")
    var strUnreadMessage = MutableLiveData<String>("")
    var strReadMessage = MutableLiveData("")
    var modelResponseFetchMessages = MutableLiveData<ModelResponseFetchMessages>(null)
    var modelResponseDeleteMessage = MutableLiveData<ModelResponseDeleteMessage>(null)
    var modelResponseFetchMessagesClicked = MutableLiveData<ModelResponseFetchMessagesData>(null)
    var modelMessagesClicked = MutableLiveData<ModelResponseFetchMessagesData>(null)
    /**
     * Built during property initialization, which runs before the init block, so it already exists
     * when the first fetch succeeds and calls notifyDataSetChanged on it.
     */
    var messagesListAdapter: MessagesListAdapter? = MessagesListAdapter(this, context)
    fun fetchUserType(): String {
        // Concatenating onto an empty string turns whatever the preference lookup returns into a
        // String.
        return "" + appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")
    }

    /**
     * Unlike the other requests, this one also sends member_type; isProgressShow only controls
     * whether the spinner is raised, since doOnTerminate lowers it either way.
     */
    fun fetchUserMessages(isProgressShow: Boolean) {
        val map: MutableMap<String, String> = HashMap()
        map["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        map["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        map["member_type"] = appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")
        subscription = postApi.userFetchMessages(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe runs synchronously on the thread that subscribes, so this LiveData
                // write requires callers to be on the main thread.
                if (isProgressShow) isShowProgress.value = true
            }
            .doOnTerminate {
                // Placed after observeOn, so it runs on the main thread once the request succeeds
                // or fails, before the handlers below; disposal does not trigger it.
                isShowProgress.value = false
            }
            .subscribe(
                { response: ModelResponseFetchMessages ->
                    modelResponseFetchMessages.value = response
                    // The response is published before success is checked, so observers get failed
                    // replies too; only success "1" refreshes the list adapter.
                    if (response.success == "1") {
                        messagesListAdapter!!.notifyDataSetChanged()
                    } else if (response.success == "2") {
                        // With is_reservation "0" the server message is posted for the view; any
                        // other value, for example "1", just writes "1" to
                        // PREF_IS_DISABLED_DASHBOARD and changes no LiveData.
                        if (response.is_reservation == "0") strAlreadyLoginWithOtherDevice.value =
                            response.message else appPreferences.writeSharedPreferencesString(
                            "PREF_IS_DISABLED_DASHBOARD",
                            "1"
                        )
                    }
                }
            ) { throwable: Throwable? ->
                if (throwable is HttpException) {
                    try {
                        val body = throwable.response()!!.errorBody()
                        val jsonObject = JSONObject(body!!.string())
                        // optString yields an empty string when the error body has no "message"
                        // key.
                        strError.value = jsonObject.optString("message")
                    } catch (e: IOException) {
                        // An unreadable or non-JSON body posts the generic server message.
                        e.printStackTrace()
                        strError.value = context.resources.getString(R.string.text_server_error_msg)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        strError.value = context.resources.getString(R.string.text_server_error_msg)
                    }
                } else if (throwable is SocketTimeoutException) {
                    // A timeout is not an HttpException, so it never reaches the body parsing
                    // above.
                    strErrorBase.value = context.resources.getString(R.string.text_time_out_msg)
                } else {
                    strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                }
            }
    }

    /**
     * Always raises the spinner, and identifies the message to the server as notification_id.
     */
    fun deleteUserMessage(strMessageId: String) {
        val map: MutableMap<String, String> = HashMap()
        map["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        map["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        map["notification_id"] = strMessageId
        subscription = postApi.deleteUserMessages(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                isShowProgress.value = true
            }
            .doOnTerminate {
                isShowProgress.value = false
            }
            .subscribe(
                { response: ModelResponseDeleteMessage ->
                    if (response.success == "1") {
                        // Only success "1" is published here, so observers of
                        // modelResponseDeleteMessage never see a failed delete reply.
                        modelResponseDeleteMessage.value = response
                    } else if (response.success == "2") {
                        if (response.is_reservation == "0") strAlreadyLoginWithOtherDevice.value =
                            response.message else appPreferences.writeSharedPreferencesString(
                            "PREF_IS_DISABLED_DASHBOARD",
                            "1"
                        )
                    }
                }
            ) { throwable: Throwable? ->
                if (throwable is HttpException) {
                    try {
                        val body = throwable.response()!!.errorBody()
                        val jsonObject = JSONObject(body!!.string())
                        strError.value = jsonObject.optString("message")
                    } catch (e: IOException) {
                        e.printStackTrace()
                        strError.value = context.resources.getString(R.string.text_server_error_msg)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        strError.value = context.resources.getString(R.string.text_server_error_msg)
                    }
                } else if (throwable is SocketTimeoutException) {
                    strErrorBase.value = context.resources.getString(R.string.text_time_out_msg)
                } else {
                    strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                }
            }
    }

    /**
     * Runs without any progress indicator: both lifecycle hooks are empty, so the spinner is
     * neither raised nor lowered.
     */
    fun updateMessageStatus(strMessageId: String, strReadStatus: String) {
        val map: MutableMap<String, String> = HashMap()
        map["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        map["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        map["notification_id"] = strMessageId
        map["is_read"] = strReadStatus
        subscription = postApi.updateMessagesStatus(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doOnTerminate { }
            .subscribe(
                { response: ModelResponseDeleteMessage ->
                    if (response.success == "1") {
                        // Publishes to the same LiveData as deleteUserMessage, so its observers
                        // receive successful delete replies and read-status replies alike.
                        modelResponseDeleteMessage.value = response
                    } else if (response.success == "2") {
                        if (response.is_reservation == "0") strAlreadyLoginWithOtherDevice.value =
                            response.message else appPreferences.writeSharedPreferencesString(
                            "PREF_IS_DISABLED_DASHBOARD",
                            "1"
                        )
                    }
                }
            ) { throwable: Throwable? ->
                if (throwable is HttpException) {
                    try {
                        val body = throwable.response()!!.errorBody()
                        val jsonObject = JSONObject(body!!.string())
                        strError.value = jsonObject.optString("message")
                    } catch (e: IOException) {
                        e.printStackTrace()
                        strError.value = context.resources.getString(R.string.text_server_error_msg)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        strError.value = context.resources.getString(R.string.text_server_error_msg)
                    }
                } else if (throwable is SocketTimeoutException) {
                    strErrorBase.value = context.resources.getString(R.string.text_time_out_msg)
                } else {
                    strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                }
            }
    }

    fun onDeleteMessageClicked(modelResponseFetchMessagesData: ModelResponseFetchMessagesData) {
        // Only records the chosen item; deleteUserMessage is not called here.
        modelResponseFetchMessagesClicked.value = modelResponseFetchMessagesData
    }

    fun onMessageClicked(modelResponseFetchMessagesData: ModelResponseFetchMessagesData) {
        // Only records the chosen item; updateMessageStatus is not called here.
        modelMessagesClicked.value = modelResponseFetchMessagesData
    }

    // Constructor
    init {
        //Fetch message if internet is available else display error
        if (MyApplication.isInternetAvailable()) {
            // When there is no connection, no request starts and subscription stays uninitialized.
            fetchUserMessages(true)
        } else {
            strError.value = context.resources.getString(R.string.internet_error)
        }
    }

    // The request still running when the screen goes is dropped with the view model.
    override fun onCleared() {
        // The isInitialized check is needed because init skips the fetch when offline, and reading
        // an unset lateinit property throws UninitializedPropertyAccessException.
        if (::subscription.isInitialized) subscription.dispose()
        super.onCleared()
    }
}
