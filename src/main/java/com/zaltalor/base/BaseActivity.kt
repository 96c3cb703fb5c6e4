package com.zaltalor.base

import android.app.Application
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.zaltalor.database.AppDatabase
import com.zaltalor.databinding.BaseActivityBinding
import com.zaltalor.ui.adapter.LanguageListAdapter
import com.zaltalor.utils.AppPermissions
import com.zaltalor.utils.AppPreferences
import com.zaltalor.utils.AppUtils
import com.zaltalor.utils.custom_views.CustomTextView
import com.zaltalor.utils.listeners.ConnectivityReceiver
import javax.inject.Inject

open class BaseActivity : AppCompatActivity(),
        ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * These are filled by injection; reading any of them before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var appDatabase: AppDatabase
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var context: Context
    @Inject lateinit var applications: Application

    /**
     * Unlike the injected fields, these two must be assigned by this class or a subclass before
     * first use, or reading them throws.
     */
    lateinit var appPermissions: AppPermissions
    lateinit var baseViewModel: BaseViewModel
    var languageListAdapter: LanguageListAdapter? = null
    private var mDialogCrashLogout: Dialog? = null
    private var imageViewNewBookingClose: ImageView? = null
    private var cardViewNewBookingDetails: CardView? = null
    private var textViewNewBookingTitle: CustomTextView? = null
    private var textViewNewBookingMessage: CustomTextView? = null
    private var textViewNewBookingDetails: CustomTextView? = null
    private var imageViewClose: ImageView? = null
    private var dialogLogoutFromApplication: Dialog? = null
    private var dialogChangeLanguage: Dialog? = null
    private var dialogExitApplication: Dialog? = null
    private var dialogForceUpdate: Dialog? = null
    private var dialogNotification: Dialog? = null
    private var dialogNewBooking: Dialog? = null
    private var dialogProgress: Dialog? = null

    private var mSnackBar: Snackbar? = null
    var mBroadcastReceiver: BroadcastReceiver? = null
    var mIntentFilter: IntentFilter? = null
    private var broadcastReceiver: BroadcastReceiver? = null

    lateinit var toolbar: Toolbar

    var isActivityAnimationDone = true

    var isFromNotification = false
    /**
     * Notification fields default to empty strings rather than null, so readers can test for blank
     * content without null checks.
     */
    var mStringNotificationBody: String = ""
    var mStringNotificationTitle: String = ""
    var mStringNotificationData: String = ""
    var mStringIsMessageView: String = ""
    var mStringNotificationType: String = ""
    var mStringMessageViewLink: String = ""
    var strLogoutTitle: String = ""
    var strLogoutMessage: String = ""

    private var textViewNewBookingInformation: CustomTextView? = null
    private var recyclerViewChangeLanguage: RecyclerView? = null

    private var baseActivityBinding: BaseActivityBinding? = null

    /**
     * Hook method called when an activity may be killed so that it can save its currently dynamic state in a Bundle.
     * By overriding this method, we make sure that the Bundle is cleared and its state is not persisted.
     *
     * @param oldInstanceState
     * current state of data to be saved
     */
    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // This runs after super so that it also discards the view and fragment state super just
        // wrote; clearing first would let super refill the Bundle. A recreated activity therefore
        // restores no saved UI state.
        oldInstanceState.clear()
    }

}
