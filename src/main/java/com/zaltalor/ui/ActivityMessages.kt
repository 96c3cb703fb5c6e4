package com.zaltalor.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.R
import com.zaltalor.base.BaseActivity
import com.zaltalor.base.MyApplication
import com.zaltalor.databinding.ActivityMessagesBinding
import com.zaltalor.network.model.ModelResponseDeleteMessage
import com.zaltalor.network.model.ModelResponseFetchMediaDataInformation
import com.zaltalor.network.model.ModelResponseFetchMessagesData
import com.zaltalor.ui.viewmodel.MessagesViewModel
import com.zaltalor.utils.AppConstants
import com.zaltalor.utils.custom_views.CustomEditText
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.setSafeOnClickListener

class ActivityMessages : BaseActivity() {
    private lateinit var messagesViewModel: MessagesViewModel
    private lateinit var activityMessagesBinding: ActivityMessagesBinding
    private var dialogDeleteMessage: Dialog? = null
    private var dialogNotification: Dialog? = null
    private lateinit var textViewNotificationTitle: CustomTextView
    private lateinit var imageViewClose: ImageView
    private lateinit var editTextMessage: CustomEditText
    private lateinit var imageViewUnread: ImageView
    private lateinit var imageViewView: ImageView
    private lateinit var imageViewDelete: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMessagesBinding = putContentView(R.layout.activity_messages) as ActivityMessagesBinding
        messagesViewModel = ViewModelProviders.of(this).get(MessagesViewModel::class.java)
        activityMessagesBinding.messagesViewModel = messagesViewModel
        initToolbar()
        findViewById<Toolbar>(R.id.base_activity_toolbar).visibility = View.VISIBLE
        findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).text = resources.getString(R.string.text_title_messages)
        // An empty string means no error, so it is never shown.
        messagesViewModel.strError.observe(this, Observer { value -> if (value != "") showMessage(value) })
        messagesViewModel.strAlreadyLoginWithOtherDevice.observe(this, Observer { value ->
            if (value != "") alreadyLoginWithOtherDevice(value)
        })
        messagesViewModel.isShowProgress.observe(this, Observer { value ->
            if (value != null) {
                if (value) showProgress() else hideProgress()
            }
        })
        messagesViewModel.modelResponseFetchMessagesClicked.observe(this, Observer { data ->
            if (data != null) showDeleteMessageDialog(data)
        })
        messagesViewModel.modelMessagesClicked.observe(this, Observer { data ->
            if (data != null) showNotificationDialog(data)
        })

        // Reload the list shortly after a message was deleted
        messagesViewModel.modelResponseDeleteMessage.observe(this, object : Observer<ModelResponseDeleteMessage?> {
            override fun onChanged(modelResponseDeleteMessage: ModelResponseDeleteMessage?) {
                if (modelResponseDeleteMessage != null) {
                    // The list is fetched again one second after any delete response arrives. The
                    // response body is not inspected, so a failed delete also triggers the
                    // refetch.
                    Handler().postDelayed({ messagesViewModel.fetchUserMessages(false) }, 1000)
                }
            }
        })

        messagesViewModel.modelResponseFetchMessages.observe(this, Observer { value ->
            if (value != null) {
                // The empty-state text is shown both for an empty list and for any response whose
                // success is not "1".
                if (value.success == "1" && value.data.isNotEmpty()) {
                    findViewById<CustomTextView>(R.id.activity_messages_textview_no_messages).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.activity_messages_recyclerview_message).visibility = View.VISIBLE
                } else {
                    findViewById<CustomTextView>(R.id.activity_messages_textview_no_messages).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.activity_messages_recyclerview_message).visibility = View.GONE
                }
            }
        })

        // Member types "1" to "4" each get their own colour for the empty-state text. Any other
        // value keeps the colour from the layout.
        if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").toString() == "1") {
            findViewById<CustomTextView>(R.id.activity_messages_textview_no_messages).setTextColor(ContextCompat.getColor(context, R.color.color_toolbar_start_vip))
        } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").toString() == "2") {
            findViewById<CustomTextView>(R.id.activity_messages_textview_no_messages).setTextColor(ContextCompat.getColor(context, R.color.color_toolbar_start))
        } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").toString() == "3") {
            findViewById<CustomTextView>(R.id.activity_messages_textview_no_messages).setTextColor(ContextCompat.getColor(context, R.color.color_toolbar_start_elite))
        } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").toString() == "4") {
            findViewById<CustomTextView>(R.id.activity_messages_textview_no_messages).setTextColor(ContextCompat.getColor(context, R.color.color_toolbar_start_guest))
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so texts also follow translation changes made while the
        // screen was away.
        fetchAndSetLanguageData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // If this was the only activity in the task, going back would leave the app. The dashboard
        // is started instead, after super has already finished this screen.
        if (isTaskRoot) {
            startActivity(Intent(this@ActivityMessages, ActivityDashboard::class.java))
            finishAffinity()
        }
    }

    private fun showDeleteMessageDialog(data: ModelResponseFetchMessagesData) {
        val builder = AlertDialog.Builder(this@ActivityMessages, R.style.AlertDialogCustom)
        builder.setTitle(resources.getString(R.string.text_delete_message_title))
                .setMessage(resources.getString(R.string.text_delete_message_information))
                .setCancelable(false)
                .setPositiveButton(resources.getString(R.string.text_yes)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // Without a connection, no request is sent and the error goes through the same
                    // strError path as server errors.
                    if (MyApplication.isInternetAvailable()) {
                        messagesViewModel.deleteUserMessage(data.id)
                    } else {
                        messagesViewModel.strError.value = resources.getString(R.string.internet_error)
                    }
                }
                .setNegativeButton(resources.getString(R.string.text_no)) { dialogInterface, _ -> dialogInterface.dismiss() }
        // A dialog is only built when none is held. While one is still held, a later click keeps
        // the dialog built for the earlier message, and its Yes button deletes that earlier id.
        if (dialogDeleteMessage == null) dialogDeleteMessage = builder.create()
        // Clearing the field on dismiss makes the next click build a new dialog bound to the
        // clicked message.
        dialogDeleteMessage!!.setOnDismissListener { dialogDeleteMessage = null }
        if (!dialogDeleteMessage!!.isShowing) dialogDeleteMessage!!.show()
    }

    private fun showNotificationDialog(data: ModelResponseFetchMessagesData) {
        // Showing a dialog on a finishing or destroyed activity throws a BadTokenException, so the
        // click is dropped instead.
        if (!isFinishing && !isDestroyed) {
            dialogNotification = Dialog(this@ActivityMessages)
            dialogNotification!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogNotification!!.setCancelable(false)
            dialogNotification!!.setContentView(R.layout.dialog_message_notification)
            dialogNotification!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogNotification!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogNotification!!.window?.setGravity(Gravity.CENTER)
            textViewNotificationTitle = dialogNotification!!.findViewById(R.id.dialog_message_notification_textview_title)
            imageViewClose = dialogNotification!!.findViewById(R.id.dialog_message_notification_imageview_close)
            editTextMessage = dialogNotification!!.findViewById(R.id.dialog_message_notification_edittext_note)
            imageViewUnread = dialogNotification!!.findViewById(R.id.dialog_message_notification_imageview_unread)
            imageViewView = dialogNotification!!.findViewById(R.id.dialog_message_notification_imageview_view)
            imageViewDelete = dialogNotification!!.findViewById(R.id.dialog_message_notification_imageview_delete)
            // Deleting is never offered from this dialog, only from the list.
            imageViewDelete.visibility = View.GONE
            // The view icon's visibility is only set for view-type messages. Other types keep the
            // visibility from the layout.
            if (data.notification_type == AppConstants.MESSAGE_MESSAGE_VIEW) {
                if (data.link.isNotEmpty()) imageViewView.visibility = View.VISIBLE else imageViewView.visibility = View.GONE
            }
            if (data.body.isNotEmpty()) {
                editTextMessage.setText(data.body)
                editTextMessage.setSelection(editTextMessage.text!!.length)
                // Making the field non-focusable keeps the body read-only while it stays
                // clickable.
                editTextMessage.isFocusable = false
                editTextMessage.isClickable = true
            }
            imageViewClose.setSafeOnClickListener {
                if (dialogNotification!!.isShowing) {
                    dialogNotification!!.dismiss()
                }
            }
            imageViewUnread.setSafeOnClickListener {
                // Status "0" is only sent when the message is currently read, so unread messages
                // cost no request.
                if (data.is_read == "1") {
                    messagesViewModel.updateMessageStatus(data.id, "0")
                }
                if (dialogNotification!!.isShowing) {
                    dialogNotification!!.dismiss()
                }
            }
            imageViewView.setSafeOnClickListener {
                if (dialogNotification!!.isShowing) {
                    dialogNotification!!.dismiss()
                }
                // Every type is marked read before it is routed, including types that then do
                // nothing.
                messagesViewModel.updateMessageStatus(data.id, "1")
                when {
                    data.notification_type == AppConstants.MESSAGE_CORPORATE_ALERT -> {
                        val information = ModelResponseFetchMediaDataInformation()
                        // Null media fields become empty strings before being passed on to the
                        // news screen.
                        information.media_id = data.media_id ?: ""
                        information.media_name = data.media_name ?: ""
                        information.media_thumbnail = data.media_thumbnail ?: ""
                        information.media_description = data.media_description ?: ""
                        information.media_type = data.media_type ?: ""
                        val intent = Intent(this@ActivityMessages, ActivityNewsDetails::class.java)
                        intent.putExtra("modelResponseFetchMediaDataInformation", information)
                        startActivity(intent)
                    }
                    data.notification_type==AppConstants.MESSAGE_MESSAGE_VIEW -> gotoWebView(data.title ?: "", data.link
                            ?: "")
                    // For enrollment and media types, pressing view only dismisses the dialog and
                    // marks the message read.
                    data.notification_type==AppConstants.MESSAGE_ENROLLMENT_VIEW ||
                            data.notification_type==AppConstants.MESSAGE_MEDIA_VIEW -> {
                    }
                    else -> {
                        // Unknown types open the dashboard and clear every activity in the task.
                        val intent = Intent(this@ActivityMessages, ActivityDashboard::class.java)
                        startActivity(intent)
                        finishAffinity()
                    }
                }
            }
            dialogNotification!!.setOnShowListener {
                // A view-type message with no link has its view icon hidden, so opening the dialog
                // is what marks it read.
                if (data.notification_type == AppConstants.MESSAGE_MESSAGE_VIEW && data.link == "") {
                    messagesViewModel.updateMessageStatus(data.id, "1")
                }
            }
            if (!dialogNotification!!.isShowing) {
                dialogNotification!!.show()
            }
        }
    }

    /**
     * Only "Side Menu" rows are applied. If a key repeats, the last row wins.
     */
    private fun fetchAndSetLanguageData() {
        appDatabase.translationDao().getAllTranslation().observe(this, Observer { values ->
            if (values != null && values.isNotEmpty()) {
                for (data in values) {
                    if (data.screen_name == "Side Menu") {
                        if (data.label_key == "unread_message") messagesViewModel.strUnreadMessage.value = data.label_translation
                        if (data.label_key == "read_message") messagesViewModel.strReadMessage.value = data.label_translation
                        if (data.label_key == "messages_not_found") findViewById<CustomTextView>(R.id.activity_messages_textview_no_messages).text = data.label_translation
                        if (data.label_key == "messages") findViewById<CustomTextView>(R.id.base_activity_toolbar_textview_title).text = data.label_translation
                    }
                }
            }
        })
    }
}
