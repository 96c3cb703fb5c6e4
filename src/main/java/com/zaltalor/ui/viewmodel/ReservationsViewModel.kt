/*
 * Loads a member's reservations from the server, either for one month or for a whole year, and
 * publishes the reply through LiveData for the screen to observe. Each fetch builds a form map
 * from stored preferences plus the requested period, runs the request on the IO scheduler and
 * handles the reply on the main thread. A reply with success "1" replaces
 * modelResponseReservation, and "2" is handled as a session or account signal. Transport and HTTP
 * failures become a message in strErrorBase. The running request is kept in subscription so
 * onCleared can dispose it.
 */
package com.zaltalor.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zaltalor.R
import com.zaltalor.base.BaseViewModel
import com.zaltalor.network.model.ModelResponseReservation
import com.zaltalor.network.model.ModelResponseReservationData
import com.zaltalor.ui.adapter.ReservationActiveListAdapter
import com.zaltalor.ui.adapter.ReservationPendingListAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

class ReservationsViewModel :
    BaseViewModel() {

    private lateinit var subscription: Disposable

    var strError = MutableLiveData<String>("")
    var strDetails = MutableLiveData<String>("")
    var strYears = ""
    var strMonth = ""
    /**
     * Receives the server's message when a reply has success "2" and is_reservation "0", so
     * observers can react to it apart from ordinary errors.
     */
    var strAlreadyLoginWithOtherDevice = MutableLiveData<String>("")

    /**
     * Holds the latest successful reply from either fetch, so a yearly fetch replaces a monthly
     * result and the other way round.
     */
    var modelResponseReservation = MutableLiveData<ModelResponseReservation>(null)
    var modelResponseReservationDataClicked =
        MutableLiveData<ModelResponseReservationData>(null)
    /**
     * Both adapters are given this view model, and fetchUserReservations tells them to redraw once
     * a new reply is stored.
     */
    var reservationActiveListAdapter: ReservationActiveListAdapter? = ReservationActiveListAdapter(this)
    var reservationPendingListAdapter: ReservationPendingListAdapter? =
        ReservationPendingListAdapter(this, context)

    /**
     * The month and year strings are sent as given, with no checking here, next to member_id,
     * access_token, email and sso_token read from preferences.
     */
    fun fetchUserReservations(month: String, year: String) {
        val map = HashMap<String, String>()
        map["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        map["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        map["email"] = appPreferences.getAppPrefString("PREF_USER_EMAIL")
        map["sso_token"] = appPreferences.getAppPrefString("PREF_SSO_TOKEN")
        map["year"] = year
        map["month"] = month
        // Storing the request in subscription lets onCleared dispose it, and the progress flag is
        // set when the request starts and cleared when it ends with either a reply or an error.
        subscription = postApi.fetchUserReservations(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isShowProgress.setValue(true) }
            .doOnTerminate { isShowProgress.setValue(false) }
            .subscribe({

                // Only the codes "1" and "2" are handled, so any other value leaves every LiveData
                // and preference unchanged.
                if (it.success == "1") {
                    modelResponseReservation.value = it
                    // The reply is stored before the adapters are notified, so if they read
                    // modelResponseReservation while rebinding, they see the new data.
                    reservationActiveListAdapter!!.notifyDataSetChanged()
                    reservationPendingListAdapter!!.notifyDataSetChanged()
                } else if(it.success=="2"){
                    // For example, a reply with success "2" and is_reservation "1" posts nothing
                    // and only writes "1" under PREF_IS_DISABLED_DASHBOARD, which leaves the
                    // current reservations on screen.
                    if(it.is_reservation == "0"){
                        strAlreadyLoginWithOtherDevice.value = it.message
                    }else {
                        appPreferences.writeSharedPreferencesString(
                            "PREF_IS_DISABLED_DASHBOARD",
                            "1"
                        )
                    }
                }
            }, { error ->
                if (error is HttpException) {
                    // Uses the "message" field of a JSON error body, which is empty if the field
                    // is absent. An unreadable or non-JSON body sets the generic server message.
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
                    // A timeout is not an HttpException, so it reaches this branch and shows the
                    // time-out text rather than a message parsed from the server.
                    strErrorBase.value =
                        context.resources.getString(R.string.text_time_out_msg)
                } else {
                    strErrorBase.value =
                        context.resources.getString(R.string.text_server_error_msg)
                }
            })
    }

    /**
     * Publishes the tapped reservation so that observers of modelResponseReservationDataClicked
     * can show it, and fetches nothing.
     */
    fun onDetailsClicked(modelResponseReservationData: ModelResponseReservationData) {
        modelResponseReservationDataClicked.value = modelResponseReservationData
    }

    /**
     * Builds the same request as fetchUserReservations but sends no month and no sso_token. It
     * also does not notify the adapters, so any refresh of the list depends on observers of
     * modelResponseReservation.
     */
    fun fetchYearlyReservations(year: String) {
        // An earlier year's request still running is dropped, so its answer never lands under the
        // year asked for now.
        if (::subscription.isInitialized) subscription.dispose()
        val map = HashMap<String, String>()
        map["member_id"] = appPreferences.getAppPrefString("PREF_USER_ID")
        map["access_token"] = appPreferences.getAppPrefString("PREF_USER_TOKEN")
        map["email"] = appPreferences.getAppPrefString("PREF_USER_EMAIL")
        map["year"] = year
        subscription = postApi.fetchYearlyReservations(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isShowProgress.setValue(true) }
            .doOnTerminate { isShowProgress.setValue(false) }
            .subscribe({

                if (it.success == "1") {
                    modelResponseReservation.value = it
                } else if(it.success=="2"){
                    if(it.is_reservation == "0"){
                        strAlreadyLoginWithOtherDevice.value = it.message
                    }else {
                        appPreferences.writeSharedPreferencesString(
                            "PREF_IS_DISABLED_DASHBOARD",
                            "1"
                        )
                    }
                }
            }, { error ->
                if (error is HttpException) {
                    // The error body is parsed the same way as in fetchUserReservations, and
                    // body!!.string() consumes it, so it is read this one time.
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
                    strErrorBase.value =
                        context.resources.getString(R.string.text_server_error_msg)
                }
            })
    }

    // The request still running when the screen goes is dropped with the view model.
    override fun onCleared() {
        // Reading a lateinit property before it is assigned throws, so this check matters when the
        // screen closes before any fetch was started.
        if (::subscription.isInitialized) subscription.dispose()
        super.onCleared()
    }
}
