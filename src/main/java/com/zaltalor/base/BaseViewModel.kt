/*
 * Holds the network calls and LiveData that other view models can share by extending this open
 * class. Each call builds a form map from preferences or arguments and sends it through the
 * injected PostApi. The work runs on the io scheduler and the result comes back on the main
 * thread. A success sets one result LiveData; a failure is turned into text in strErrorBase. Every
 * call stores its Disposable in the one subscription field, and onCleared disposes whatever that
 * field holds last. Dagger fills the fields inside init, so MyApplication.appComponent must be
 * built before any instance is created.
 */
package com.zaltalor.base

import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaltalor.R
import com.zaltalor.database.AppDatabase
import com.zaltalor.database.ModelResponseFetchLanguageData
import com.zaltalor.network.PostApi
import com.zaltalor.network.model.ModelResponseDeleteMessage
import com.zaltalor.network.model.ModelResponseFetchLanguage
import com.zaltalor.network.model.ModelResponseFetchTranslation
import com.zaltalor.network.model.ModelResponseForceUpdate
import com.zaltalor.network.model.ModelResponseLogout
import com.zaltalor.utils.AppPreferences
import com.zaltalor.utils.listeners.GpsStatusListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Property initializers and the init block run in textual order, so the result LiveData fields
 * below already exist when init runs.
 */
open class BaseViewModel : ViewModel() {

    //region=================== Variables =====================

    @Inject
    lateinit var context: Application

    /**
     * Source of the member id, user id, token and device token that the requests send, and target
     * of the dashboard flag write.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Every request in this class goes through this API, and each one is an Rx stream subscribed
     * here.
     */
    @Inject
    lateinit var postApi: PostApi

    /**
     * Created in init only after injection has finished.
     */
    var gpsStatusListener: GpsStatusListener

    val isShowProgress: MutableLiveData<Boolean>
    /**
     * Shared by every request, so the most recent failure overwrites any earlier message; it
     * starts as an empty string.
     */
    var strErrorBase: MutableLiveData<String>
    /**
     * Set only by updateMessageStatusBase, when the reply has success "2" and is_reservation "0".
     */
    var strAlreadyLoginWithOtherDeviceBase: MutableLiveData<String>

    /**
     * Stays null until a force-update reply with success "1" arrives.
     */
    var modelResponseForceUpdate = MutableLiveData<ModelResponseForceUpdate>(null)
    var modelResponseFetchLanguage = MutableLiveData<ModelResponseFetchLanguage>(null)
    var modelResponseFetchTranslation = MutableLiveData<ModelResponseFetchTranslation>(null)
    var modelResponseLogout = MutableLiveData<ModelResponseLogout>(null)
    /**
     * Starts false and becomes true after any successful logout reply, whatever its body holds.
     */
    var booleanLogoutSuccess = MutableLiveData(false)
    /**
     * Written only by onClickLanguageChange, with no request involved.
     */
    var modelResponseFetchLanguageLiveData = MutableLiveData<ModelResponseFetchLanguageData>(null)
    /**
     * Receives the updateMessageStatusBase reply only when its success is "1".
     */
    var modelResponseDeleteMessageBase = MutableLiveData<ModelResponseDeleteMessage>(null)

    /**
     * Each request replaces this reference, so onCleared can dispose only the latest one; lateinit
     * because a view model may never make a request.
     */
    private lateinit var subscription: Disposable
    //endregion

    //region=================== Base Functions =====================

    init {
        // These defaults are set before injection, so observers that attach early read false and
        // empty strings rather than null.
        isShowProgress = MutableLiveData(false)
        strErrorBase = MutableLiveData("")
        strAlreadyLoginWithOtherDeviceBase = MutableLiveData("")
        // Must come before any use of context, appPreferences or postApi, since those lateinit
        // fields throw if read before Dagger assigns them.
        inject()
        gpsStatusListener = GpsStatusListener()
    }

    // Function for Dagger Injection
    private fun inject() {
        // Fills every @Inject lateinit field of this instance from the application-wide component.
        MyApplication.appComponent.inject(this)
    }

    /**
     * Sends the app version and device details, and publishes the reply only when the server marks
     * it as a success.
     */
    fun checkForceUpdate() {
        val map: HashMap<String, String> = HashMap<String, String>()
        map["member_id"] = appPreferences.getAppPrefString("PREF_USER_MWR_LIFE_MEMBER_ID")
        map["app_version"] = MyApplication.mStringVersion
        // The device type is sent as the fixed string "1".
        map["device_type"] = "1"
        map["device_os"] = Build.VERSION.RELEASE
        // Manufacturer and model are joined by one space, for example "Maker" and "X1" become
        // "Maker X1".
        map["device_model"] = Build.MANUFACTURER + " " + Build.MODEL

        // observeOn puts the callbacks on the main thread, which LiveData.value requires; setting
        // it from the io thread would throw.
        subscription = postApi.forceUpdate(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {

            }
            .doOnTerminate {
            }
            .subscribe(Consumer { forceUpdate ->
                if (forceUpdate != null && forceUpdate.success == "1") {
                    // A reply with any success value other than "1" is ignored without setting an
                    // error, so observers see nothing.
                    modelResponseForceUpdate.value = forceUpdate
                }
            }, Consumer { error ->
                when {
                    // A non-2xx reply's error body is parsed as JSON, and optString gives "" when
                    // "message" is absent. If reading or parsing fails, strErrorBase gets the
                    // generic server message.
                    error is HttpException -> {
                        try {
                            val errorBody: ResponseBody = error.response()!!.errorBody()!!
                            // string() reads the error body once, so it is parsed from this local
                            // copy.
                            val jsonString: String = errorBody.string()
                            val jsonObject = JSONObject(jsonString)
                            strErrorBase.value = jsonObject.optString("message")
                        } catch (e: IOException) {
                            e.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        }

                    }
                    // A timeout is not an HttpException, so it gets its own message instead of a
                    // parsed server body.
                    error is SocketTimeoutException -> {
                        strErrorBase.value = context.resources.getString(R.string.text_time_out_msg)
                    }
                    else -> {
                        // Any other failure, such as no network, falls back to the generic server
                        // message.
                        strErrorBase.value =
                            context.resources.getString(R.string.text_server_error_msg)
                    }
                }
            })
    }

    /**
     * Takes no arguments; the language list is published only when success is "1", and failures go
     * through the same three-way error handling as checkForceUpdate.
     */
    fun getLanguageList() {

        subscription = postApi.fetchLanguage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {

            }
            .doOnTerminate {
            }
            .subscribe(Consumer { response ->
                if (response != null && response.success == "1") {
                    modelResponseFetchLanguage.value = response
                }
            }, Consumer { error ->
                when {
                    // The server's JSON "message" is used here too, with the generic text when the
                    // body cannot be read or parsed.
                    error is HttpException -> {
                        try {
                            val errorBody: ResponseBody = error.response()!!.errorBody()!!
                            val jsonString: String = errorBody.string()
                            val jsonObject = JSONObject(jsonString)
                            strErrorBase.value = jsonObject.optString("message")
                        } catch (e: IOException) {
                            e.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        }

                    }
                    error is SocketTimeoutException -> {
                        strErrorBase.value = context.resources.getString(R.string.text_time_out_msg)
                    }
                    else -> {
                        strErrorBase.value =
                            context.resources.getString(R.string.text_server_error_msg)
                    }
                }
            })
    }

    /**
     * Requests the translations for one language id and publishes the reply with no check on its
     * success field.
     */
    fun getLanguageTranslation(strLanguageID: String) {

        val map: HashMap<String, String> = HashMap<String, String>()
        map["language_id"] = strLanguageID

        subscription = postApi.fetchTranslations(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {

            }
            .doOnTerminate {
            }
            .subscribe(Consumer { response ->
                modelResponseFetchTranslation.value = response
            }, Consumer { error ->
                when {
                    // An HTTP error body's "message" is shown, or the generic text when reading or
                    // parsing fails.
                    error is HttpException -> {
                        try {
                            val errorBody: ResponseBody = error.response()!!.errorBody()!!
                            val jsonString: String = errorBody.string()
                            val jsonObject = JSONObject(jsonString)
                            strErrorBase.value = jsonObject.optString("message")
                        } catch (e: IOException) {
                            e.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        }

                    }
                    // Timeouts show the timeout text rather than the server text.
                    error is SocketTimeoutException -> {
                        strErrorBase.value = context.resources.getString(R.string.text_time_out_msg)
                    }
                    else -> {
                        strErrorBase.value =
                            context.resources.getString(R.string.text_server_error_msg)
                    }
                }
            })
    }

    /**
     * The map allows null values, so whatever the preference reads return is sent as is.
     */
    fun updateMessageStatusBase(strMessageId: String, strReadStatus: String) {
        val map: HashMap<String, String?> = HashMap<String, String?>()
        map["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        map["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        map["notification_id"] = strMessageId
        map["is_read"] = strReadStatus

        subscription = postApi.updateMessagesStatus(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {

            }
            .doOnTerminate {
            }
            .subscribe(Consumer { response ->
                when {
                    // Only success "1" publishes the reply to modelResponseDeleteMessageBase.
                    response.success == "1" -> {
                        modelResponseDeleteMessageBase.value = response
                    }
                    // Success "2" splits on is_reservation: "0" publishes the message to
                    // strAlreadyLoginWithOtherDeviceBase, while any other value, such as "1",
                    // writes PREF_IS_DISABLED_DASHBOARD as "1" and changes no LiveData.
                    response.success == "2" -> {
                        if (response.is_reservation == "0") {
                            strAlreadyLoginWithOtherDeviceBase.value = response.message
                        } else {
                            // This branch only writes the preference, so nothing here tells
                            // observers that the flag changed.
                            appPreferences.writeSharedPreferencesString("PREF_IS_DISABLED_DASHBOARD", "1")
                        }
                    }
                    else -> {
                        // For any other success value, an empty message leaves strErrorBase
                        // unchanged, so that failure shows nothing.
                        if (response.message.isNotEmpty()) {
                            strErrorBase.value = response.message
                        }
                    }
                }

            }, Consumer { error ->
                when {
                    // Transport and HTTP failures use the same parsing and fallback texts as the
                    // other requests.
                    error is HttpException -> {
                        try {
                            val errorBody: ResponseBody = error.response()!!.errorBody()!!
                            val jsonString: String = errorBody.string()
                            val jsonObject = JSONObject(jsonString)
                            strErrorBase.value = jsonObject.optString("message")
                        } catch (e: IOException) {
                            e.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        }

                    }
                    error is SocketTimeoutException -> {
                        strErrorBase.value = context.resources.getString(R.string.text_time_out_msg)
                    }
                    else -> {
                        strErrorBase.value =
                            context.resources.getString(R.string.text_server_error_msg)
                    }
                }
            })
    }

    /**
     * Sends the stored user id and device token.
     */
    fun userLogout() {
        val map: HashMap<String, String> = HashMap<String, String>()
        map["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        map["device_token"] = appPreferences.getAppPrefString("PREF_DEVICE_TOKEN")

        subscription = postApi.userLogout(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {

            }
            .doOnTerminate {
            }
            .subscribe(Consumer {
                // The logout reply's body is not read; reaching onSuccess is enough to set the
                // flag.
                booleanLogoutSuccess.value = true

            }, Consumer { error ->
                when {
                    // A failed logout leaves booleanLogoutSuccess false and only sets
                    // strErrorBase.
                    error is HttpException -> {
                        try {
                            val errorBody: ResponseBody = error.response()!!.errorBody()!!
                            val jsonString: String = errorBody.string()
                            val jsonObject = JSONObject(jsonString)
                            strErrorBase.value = jsonObject.optString("message")
                        } catch (e: IOException) {
                            e.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            strErrorBase.value = context.resources.getString(R.string.text_server_error_msg)
                        }
                    }
                    // A timeout during logout shows the timeout text.
                    error is SocketTimeoutException -> {
                        strErrorBase.value = context.resources.getString(R.string.text_time_out_msg)
                    }
                    else -> {
                        strErrorBase.value =
                            context.resources.getString(R.string.text_server_error_msg)
                    }
                }
            })
    }

    /**
     * Publishes the chosen language to observers; it does not call getLanguageTranslation itself.
     */
    fun onClickLanguageChange(modelResponseFetchLanguageData: ModelResponseFetchLanguageData) {
        modelResponseFetchLanguageLiveData.value = modelResponseFetchLanguageData
    }

    //endregion

    // The request still running when the screen goes is dropped with the view model.
    override fun onCleared() {
        // The guard avoids reading the lateinit field when no request was ever started, which
        // would throw.
        if (::subscription.isInitialized) subscription.dispose()
        super.onCleared()
    }
}// End of the BaseViewModel class
