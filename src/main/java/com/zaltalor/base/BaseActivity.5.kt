package com.zaltalor.base

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.R
import com.zaltalor.database.ModelResponseFetchLanguageData
import com.zaltalor.network.model.ModelResponseFetchMediaDataInformation
import com.zaltalor.ui.ActivityNewsDetails
import com.zaltalor.ui.ActivityPreLoader
import com.zaltalor.ui.adapter.LanguageListAdapter
import com.zaltalor.utils.AppConstants
import com.zaltalor.utils.listeners.ConnectivityReceiver
import com.zaltalor.utils.listeners.setSafeOnClickListener
import javax.inject.Inject
import org.json.JSONObject

open class BaseActivity : AppCompatActivity(), ConnectivityReceiver.ConnectivityReceiverListener {

    lateinit var baseViewModel: BaseViewModel

    @Inject
    internal lateinit var applications: Application

    @Inject
    internal lateinit var context: Context

    private var mDialogCrashLogout: Dialog? = null

    private var dialogNotification: Dialog? = null

    private var strLogoutTitle = ""
    private var strLogoutMessage = ""

    private var dialogLogoutFromApplication: Dialog? = null


    private var dialogChangeLanguage: Dialog? = null

    private lateinit var imageViewClose: ImageView

    private lateinit var recyclerViewChangeLanguage: RecyclerView

    private var languageListAdapter: LanguageListAdapter? = null

    var mStringNotificationBody: String = ""

    var mStringNotificationTitle: String = ""

    /*Show notification dialog*/

    fun showNotificationDialog(strNotificationType : String ,
                               strTitle : String ,
                               strMessage: String,
                               strNotificationData : String,
                               strNotificationMessageView : String
    ) {
        // Showing a dialog on a finishing or destroyed activity fails with a bad window token, so
        // nothing is built in that state.
        if (!this.isFinishing && !this.isDestroyed) {
            var strNotificationId = ""

            // An empty payload skips parsing; a non-empty one must be valid JSON, or the
            // JSONObject constructor throws JSONException.
            if (strNotificationData != "") {
                val objectNotification = JSONObject(strNotificationData)

                // The id is read only when "media_data" is present, and getString then throws if
                // "notification_id" is absent.
                if (objectNotification.has("media_data")) {
                    strNotificationId = objectNotification.getString("notification_id")
                }
            }

            val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
            // Title and body come from the mString fields rather than from strTitle and
            // strMessage.
            builder.setTitle(mStringNotificationTitle)
                .setMessage(mStringNotificationBody)
                .setCancelable(false)
                .setNegativeButton(resources.getString(R.string.text_hide)) { dialog, _ ->
                    dialog.dismiss()
                    // Clearing the shared notification fields leaves the next notification
                    // starting from empty values.
                    dialogNotification = null
                    mStringNotificationBody = ""
                    mStringNotificationTitle = ""
                    mStringNotificationData = ""
                    mStringIsMessageView = ""
                    mStringNotificationType = ""
                    mStringMessageViewLink = ""
                }

            if (strNotificationType == AppConstants.MESSAGE_CORPORATE_ALERT) {
                builder.setPositiveButton(resources.getString(R.string.text_view)) { dialog, _ ->
                    dialog.dismiss()
                    dialogNotification = null

                    val gotoNewsDetail = Intent(this, ActivityNewsDetails::class.java)

                    if(strNotificationData != "") {
                        val objectNotification = JSONObject(strNotificationData)

                        // If "media_data" is missing or not an object, the details screen opens
                        // without the model extra and strNotificationId keeps whatever was read
                        // above.
                        if (objectNotification.has("media_data") && objectNotification.get("media_data") is JSONObject) {
                            val objectMediaData = objectNotification.getJSONObject("media_data")

                            val modelResponseFetchMediaDataInformation =
                                ModelResponseFetchMediaDataInformation()

                            // getString throws JSONException for an absent key, so every media_*
                            // key must be present; an empty value leaves that model field at its
                            // default.
                            if (objectMediaData.getString("media_id") != null && objectMediaData.getString(
                                    "media_id"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.media_id =
                                    objectMediaData.getString("media_id")
                            }
                            if (objectMediaData.getString("media_name") != null && objectMediaData.getString(
                                    "media_name"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.media_name =
                                    objectMediaData.getString("media_name")
                            }
                            if (objectMediaData.getString("media_thumbnail") != null && objectMediaData.getString(
                                    "media_thumbnail"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.media_thumbnail =
                                    objectMediaData.getString("media_thumbnail")
                            }
                            if (objectMediaData.getString("media_description") != null && objectMediaData.getString(
                                    "media_description"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.media_description =
                                    objectMediaData.getString("media_description")
                            }
                            if (objectMediaData.getString("media_type") != null && objectMediaData.getString(
                                    "media_type"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.media_type =
                                    objectMediaData.getString("media_type")
                            }
                            if (objectMediaData.getString("is_shareable") != null && objectMediaData.getString(
                                    "is_shareable"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.is_shareable =
                                    objectMediaData.getString("is_shareable")
                            }
                            if (objectMediaData.getString("is_downloadable") != null && objectMediaData.getString(
                                    "is_downloadable"
                                ).isNotEmpty()
                            ) {
                                modelResponseFetchMediaDataInformation.is_downloadable =
                                    objectMediaData.getString("is_downloadable")
                            }

                            gotoNewsDetail.putExtra(
                                "modelResponseFetchMediaDataInformation",
                                modelResponseFetchMediaDataInformation
                            )

                            strNotificationId = objectNotification.getString("notification_id")
                        }
                    }

                    // The status update runs even when strNotificationId is still empty.
                    baseViewModel.updateMessageStatusBase(strNotificationId,"1")
                    startActivity(gotoNewsDetail)
                }
            } else if(strNotificationType == AppConstants.MESSAGE_MESSAGE_VIEW && strNotificationMessageView != "") {
                builder.setPositiveButton(resources.getString(R.string.text_view)) { dialog, _ ->
                    // Keep the title before the notification fields are cleared
                    val strWebViewTitle = mStringNotificationTitle
                    dialog.dismiss()
                    dialogNotification = null
                    mStringNotificationBody = ""
                    mStringNotificationTitle = ""
                    mStringNotificationData = ""
                    mStringIsMessageView = ""
                    mStringNotificationType = ""
                    mStringMessageViewLink = ""
                    // The status update runs before the web view opens, and the title was saved
                    // above because the fields have just been cleared.
                    baseViewModel.updateMessageStatusBase(strNotificationId,"1")

                    gotoWebView(strWebViewTitle , strNotificationMessageView)
                }
            }

            // An existing dialog is reused and this builder is dropped, so a notification arriving
            // while one is open does not replace its text or buttons.
            if (dialogNotification == null)
                dialogNotification = builder.create()
            // Every dismissal clears the fields, including dismissals that bypass the buttons; the
            // clearing in the button handlers repeats this with no added effect.
            dialogNotification!!.setOnDismissListener {
                dialogNotification = null
                mStringNotificationBody = ""
                mStringNotificationTitle = ""
                mStringNotificationData = ""
                mStringIsMessageView = ""
                mStringNotificationType = ""
                mStringMessageViewLink = ""
            }
            if (!dialogNotification!!.isShowing) {
                dialogNotification!!.show()
            }
        }
    }

    /*Show app logout dialog*/

    private fun showLogoutDialog() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setTitle(strLogoutTitle)
            .setMessage(strLogoutMessage)
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.text_yes)) { dialog, _ ->
                dialog.dismiss()
                // Only the positive answer logs out; "No" just closes the dialog.
                baseViewModel.userLogout()
            }
            .setNegativeButton(resources.getString(R.string.text_no)) { dialog, _ ->
                dialog.dismiss()
            }
        // The dialog is built once and kept, so later changes to strLogoutTitle or
        // strLogoutMessage do not reach it.
        if (dialogLogoutFromApplication == null)
            dialogLogoutFromApplication = builder.create()
        if (dialogLogoutFromApplication!!.isShowing != true)
            dialogLogoutFromApplication!!.show()
    }

    /*Show change language dialog*/

    internal fun showChangeLanguageDialog(arrayListLanguageData : List<ModelResponseFetchLanguageData>){
        if (!this.isFinishing && !this.isDestroyed) {
            dialogChangeLanguage = Dialog(this)
            // The title feature must be requested before setContentView, or the window call
            // throws.
            dialogChangeLanguage!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogChangeLanguage!!.setCancelable(true)
            dialogChangeLanguage?.setContentView(R.layout.dialog_language_selection)
            dialogChangeLanguage?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is set on the window after the content view, so the dialog spans the
            // screen width and sizes its height to the list.
            dialogChangeLanguage?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogChangeLanguage?.window?.setGravity(Gravity.CENTER)

            // These lookups need the content view set above; before that they return null.
            imageViewClose = dialogChangeLanguage!!.findViewById(R.id.dialog_language_selection_imageview_close)
            recyclerViewChangeLanguage = dialogChangeLanguage!!.findViewById(R.id.dialog_language_selection_recyclerview_languages)

            if (languageListAdapter != null) {
                languageListAdapter = null
            }

            // A fresh adapter is built on every call, so the list shows only the data passed in
            // this time.
            languageListAdapter = LanguageListAdapter(baseViewModel , applications)
            languageListAdapter?.addData(arrayListLanguageData)
            recyclerViewChangeLanguage.adapter = languageListAdapter

            imageViewClose.setSafeOnClickListener {
                if (dialogChangeLanguage!!.isShowing) {
                    dialogChangeLanguage!!.dismiss()
                }
            }

            if (dialogChangeLanguage?.isShowing != true) {
                dialogChangeLanguage!!.show()
            }
        }
    }

    /*Show already login with other device*/

    open fun alreadyLoginWithOtherDevice(strMessage : String){
        val builder = AlertDialog.Builder(this, R.style.AlertDialogStyleAppCompat)
        builder.setTitle(getString(R.string.app_name))
        // Not cancelable, so the only way out is the positive button.
        builder.setCancelable(false)
        builder.setMessage(strMessage)
            .setPositiveButton(getString(R.string.text_yes)) { dialog, which ->
                dialog.dismiss()
                // Stored preferences are cleared before the task is closed and the pre-loader
                // starts.
                appPreferences.clearAllPrefData()
                val preLoginIntent = Intent(this, ActivityPreLoader::class.java)
                // finishAffinity closes every activity in this task, so back navigation cannot
                // return to screens from the old session.
                finishAffinity()
                startActivity(preLoginIntent)
            }
        // Built once and reused, so a second call keeps the first message.
        if (mDialogCrashLogout == null)
            mDialogCrashLogout = builder.create()
        if (!mDialogCrashLogout!!.isShowing) {
            mDialogCrashLogout!!.show()
        }
    }
}
