/*
 * Drives the login and forgot-password screens: the views write the typed values into the string
 * LiveData fields, then call doNormalLogin or userForgotPassword, each of which builds a form map,
 * sends it through postApi on the io scheduler and handles the reply on the main thread. A
 * successful login is published whole in modelResponseLoginUser and a successful reset sets
 * booleanForgotPasswordSuccess. Server rejections reach the screen as text in strError, while
 * failed reset requests go to strErrorBase. isShowProgress brackets each request, and the single
 * Disposable field lets onCleared cancel the latest one.
 */
package com.zaltalor.ui.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.zaltalor.R
import com.zaltalor.base.BaseViewModel
import com.zaltalor.base.MyApplication
import com.zaltalor.network.model.ModelResponseForgotPassword
import com.zaltalor.network.model.ModelResponseLoginUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.TimeZone
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class AuthenticationViewModel : BaseViewModel() {

    /**
     * Both requests share this field and each call reassigns it, so onCleared disposes only the
     * most recent request; it stays uninitialized until the first call, hence the isInitialized
     * check.
     */
    private lateinit var subscription: Disposable

    /**
     * The form inputs start as "" rather than null, so an untouched field is sent as an empty
     * string.
     */
    var strUsername = MutableLiveData("")
    var strPassword = MutableLiveData("")
    var strEmailForgotPassword = MutableLiveData("")
    /**
     * Carries server-supplied rejection text for both flows and, after a successful reset, the
     * server's confirmation text as well.
     */
    var strError = MutableLiveData("")
    var modelResponseLoginUser = MutableLiveData<ModelResponseLoginUser>()
    var booleanForgotPasswordSuccess = MutableLiveData(false)

    /**
     * Must be called on the main thread, because doOnSubscribe runs on the subscribing thread and
     * calls setValue, which LiveData allows only there.
     */
    fun doNormalLogin() {
        val strTimezoneID: String
        val postParam: MutableMap<String, String?> = HashMap()
        val tz: TimeZone = TimeZone.getDefault()
        // The zone id, such as "Asia/Kolkata", is sent as time_zone.
        strTimezoneID = tz.id
        postParam["email"] = strUsername.value
        postParam["password"] = strPassword.value
        postParam["device_type"] = "1"
        postParam["device_token"] = appPreferences.getAppPrefString("PREF_DEVICE_TOKEN")
        postParam["time_zone"] = strTimezoneID
        postParam["app_version"] = MyApplication.mStringVersion
        postParam["device_os"] = Build.VERSION.RELEASE
        postParam["device_model"] = Build.MANUFACTURER + " " + Build.MODEL
        subscription = postApi.normalUserLogin(postParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isShowProgress.setValue(true)
                }
                .doOnTerminate {
                    // doOnTerminate hides the progress on success or error before the subscriber
                    // runs, but not when the request is disposed.
                    isShowProgress.setValue(false)
                }
                .subscribe(
                        {
                            // success is compared as a string; a reply of "0" with an empty
                            // message posts nothing, so the screen only sees the progress
                            // disappear.
                            if (it.success == "1") {
                                modelResponseLoginUser.value = it
                            } else {
                                if (it.message.isNotEmpty()) {
                                    strError.setValue(it.message)
                                }
                            }
                        },
                        {
                            // The "message" field is read from the HTTP error body; optString
                            // gives "" when it is absent, and a non-JSON body posts the generic
                            // server message.
                            if (it is HttpException) {
                                try {
                                    val body: ResponseBody? = it.response()!!.errorBody()
                                    // For example, a body of {"message":"Wrong password"} posts
                                    // "Wrong password"; only IOException and JSONException fall
                                    // back to the generic text.
                                    val jsonObject = JSONObject(body!!.string())
                                    strError.setValue(jsonObject.optString("message"))
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    strError.setValue(context.getString(R.string.text_server_error_msg))
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    strError.setValue(context.getString(R.string.text_server_error_msg))
                                }
                            } else if (it is SocketTimeoutException) {
                                strError.setValue(context.getString(R.string.text_time_out_msg))
                            } else {
                                strError.setValue(context.getString(R.string.text_server_error_msg))
                            }
                        }
                )
    }

    /**
     * The same main-thread rule as doNormalLogin applies; only the email is sent.
     */
    fun userForgotPassword() {
        val postParam: MutableMap<String, String?> = HashMap()
        postParam["email"] = strEmailForgotPassword.value
        subscription = postApi.userForgotPassword(postParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isShowProgress.setValue(true)
                }
                .doOnTerminate {
                    isShowProgress.setValue(false)
                }
                .subscribe(
                        {
                            if (it.success == "1") {
                                // Nothing in this class sets the flag back to false, so it stays
                                // true for the rest of the view model's life.
                                booleanForgotPasswordSuccess.value = true
                                if (it.message.isNotEmpty()) {
                                    strError.setValue(it.message)
                                }
                            } else {
                                if (it.message.isNotEmpty()) {
                                    strError.setValue(it.message)
                                }
                            }
                        }, {
                    // Unlike in the login flow, these failures go to strErrorBase, so a screen
                    // must observe both fields to show every outcome.
                    if (it is HttpException) {
                        try {
                            val body: ResponseBody? = it.response()!!.errorBody()
                            val jsonObject = JSONObject(body!!.string())
                            strErrorBase.setValue(jsonObject.optString("message"))
                        } catch (e: IOException) {
                            e.printStackTrace()
                            strErrorBase.setValue(context.getString(R.string.text_server_error_msg))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            strErrorBase.setValue(context.getString(R.string.text_server_error_msg))
                        }
                    } else if (it is SocketTimeoutException) {
                        strErrorBase.setValue(context.getString(R.string.text_time_out_msg))
                    } else {
                        strErrorBase.setValue(context.getString(R.string.text_server_error_msg))
                    }
                }
                )
    }

    // The request still running when the screen goes is dropped with the view model.
    override fun onCleared() {
        if (::subscription.isInitialized) subscription.dispose()
        super.onCleared()
    }
}
