/*
 * Loads the booking links for the signed-in member. fetchBookTravelLinks sends the stored member
 * id and tokens through postApi, shows progress while the request runs, and publishes the reply in
 * modelResponseBookTravelLinks. A success value of "2" instead posts a message or writes a
 * dashboard flag to preferences, and failures are posted as text in strErrorBase.
 * setAdapterWithActivity builds the list adapter around this view model and the activity, and
 * onCleared cancels the latest request.
 */
package com.zaltalor.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.base.BaseViewModel
import com.zaltalor.network.model.ModelResponseBookTravelLinks
import com.zaltalor.ui.adapter.BookTravelListAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class BookTravelViewModel : BaseViewModel() {

    /**
     * This stays null until setAdapterWithActivity runs; the adapter is given this view model
     * instance along with the activity.
     */
    var bookTravelListAdapter: BookTravelListAdapter? = null
    /**
     * Reassigned on every fetch, so onCleared disposes only the latest request.
     */
    private lateinit var subscription: Disposable
    var strError = MutableLiveData("")
    /**
     * Carries the server message text.
     */
    var strAlreadyLoginWithOtherDevice = MutableLiveData("")
    /**
     * Starts as null and only ever receives replies whose success is "1".
     */
    var modelResponseBookTravelLinks = MutableLiveData<ModelResponseBookTravelLinks?>(null)

    fun setAdapterWithActivity(baseActivity: BaseActivity) {
        bookTravelListAdapter = BookTravelListAdapter(this, baseActivity)
    }

    /**
     * Must run on the main thread, because doOnSubscribe calls setValue on the subscribing thread.
     * All three values are read from preferences at call time.
     */
    fun fetchBookTravelLinks() {
        val postParam: MutableMap<String, String?> = HashMap()
        postParam["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        postParam["sso_token"] = appPreferences.getAppPrefString("PREF_SSO_TOKEN")
        postParam["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        subscription = postApi.fetchBookTravelLinks(postParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isShowProgress.setValue(true)
                }
                .doOnTerminate {
                    // Runs on success or error, not on disposal.
                    isShowProgress.setValue(false)
                }
                .subscribe(
                        {
                            // Any success value other than "1" or "2" is dropped silently, so only
                            // the progress indicator changes.
                            if (it.success == "1") {
                                modelResponseBookTravelLinks.value = it
                            } else if (it.success == "2") {
                                // is_reservation "0": report the message, otherwise flag the dashboard as disabled
                                if (it.is_reservation == "0") {
                                    // The message is posted as given, even when empty, unlike the
                                    // login screen's isNotEmpty guard.
                                    strAlreadyLoginWithOtherDevice.value = it.message
                                } else {
                                    // This branch only writes preferences and posts nothing, so
                                    // the open screen shows no change until something reads the
                                    // flag.
                                    appPreferences.writeSharedPreferencesString("PREF_IS_DISABLED_DASHBOARD", "1")
                                }
                            }
                        },
                        {
                            // Failures go to strErrorBase; a non-JSON error body posts the generic
                            // server message.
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
