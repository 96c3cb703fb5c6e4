package com.zaltalor.base

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.zaltalor.R
import com.zaltalor.utils.AppPreferences
import com.zaltalor.utils.listeners.ConnectivityReceiver
import javax.inject.Inject

open class BaseActivity : AppCompatActivity(), ConnectivityReceiver.ConnectivityReceiverListener {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var context: Context

    private var mProgressDialog: Dialog? = null
    private var dialogForceUpdate: Dialog? = null
    private var dialogExitApplication: Dialog? = null
    private var mSnackBar: Snackbar? = null


    // Picks the theme from the stored member type code; no stored type falls back to the Pro theme.
    fun setTheme() {
        if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")!!.isNotEmpty()) {
            // Codes other than 1 to 4 set no theme here, so the activity keeps its current one.
            if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").equals("1")) {
                setTheme(R.style.ThemeVipMember)
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").equals(
                    "2"
                )
            ) {
                setTheme(R.style.ThemeProMember)
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE").equals(
                    "3"
                )
            ) {
                setTheme(R.style.ThemeEliteMember)
            } else if (appPreferences.getAppPrefString("PREF_USER_MEMBER_TYPE")
                    .equals("4")
            ) {
                setTheme(R.style.ThemeGuestMember)
            }
        } else {
            setTheme(R.style.ThemeProMember)
        }
    }

    protected fun <T : ViewDataBinding> putContentView(
        @LayoutRes layoutResID: Int
    ): T {
        // This requires a content view containing base_activity_fl_content to be set already. The
        // binding's root is attached inside it.
        val rootView = findViewById<ViewGroup>(R.id.base_activity_fl_content)
        return DataBindingUtil.inflate(layoutInflater, layoutResID, rootView, true)
    }

    fun showMessage(strError: String) {
        mSnackBar = Snackbar.make(
            findViewById<View>(2131231004),
            strError,
            Snackbar.LENGTH_LONG
        )
        // 0 is the value of Snackbar.LENGTH_LONG, so the duration stays long.
        mSnackBar?.duration = 0
        val sbView = mSnackBar?.view
        val textView = sbView!!.findViewById<View>(R.id.snackbar_text) as TextView
        // This lets longer messages wrap to three lines before being cut off.
        textView.maxLines = 3
        mSnackBar?.show()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        MyApplication.setInternetAvailable(isConnected)
    }


    fun showProgress() {
        // Dialogs cannot be shown once the activity is finishing or destroyed, so nothing is built
        // then.
        if (!this.isFinishing && !this.isDestroyed) {
            // Each call replaces the stored dialog, so hideProgress dismisses only the one from
            // the latest call.
            mProgressDialog = Dialog(this)
            mProgressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mProgressDialog!!.setCancelable(false)
            mProgressDialog!!.setContentView(R.layout.raw_progress_layout)
            mProgressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mProgressDialog!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val progressAnimation = mProgressDialog!!.findViewById<LottieAnimationView>(
                R.id.raw_progress_layout_animationview
            )
            // Bitmaps referenced by the animation file are loaded from the assets images/ folder.
            progressAnimation.imageAssetsFolder = "images/"
            progressAnimation.setAnimation("animation_loader.json")
            progressAnimation.loop(true)
            progressAnimation.playAnimation()

            if (!mProgressDialog!!.isShowing) {
                mProgressDialog!!.show()
            }
        }
    }


    fun hideProgress() {
        if (!this.isFinishing && !this.isDestroyed) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing()) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    fun showExitDialog() {
        val dialogExit = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        dialogExit.setTitle(resources.getString(R.string.text_exit_title))
            .setMessage(resources.getString(R.string.text_exit_information))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.text_yes)) { dialog, which ->
                dialog.dismiss()
                // This closes this activity and the ones below it in the task that share its
                // affinity.
                finishAffinity()
            }.setNegativeButton(resources.getString(R.string.text_no)) { dialog, _ ->
                dialog.dismiss()
            }

        // The dialog is built once and reused, so repeated calls never stack a second exit dialog.
        if (dialogExitApplication == null) {
            dialogExitApplication = dialogExit.create()
        }
        if (!dialogExitApplication!!.isShowing) {
            dialogExitApplication!!.show()
        }
    }

    open fun showForceUpdateDialog(isForce: Boolean, strMessage: String) {
        val mBuilder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        mBuilder.setTitle(resources.getString(R.string.app_name))
            .setMessage(strMessage)
            .setCancelable(false)
            .setPositiveButton(
                "Update",
                { dialog, which ->
                    dialog.dismiss()
                    openPlayStoreApp()
                })

        // When forced, there is no Later button and the dialog is not cancelable, so Update is the
        // only way out.
        if (!isForce) {
            mBuilder.setNegativeButton("Later",
                { dialog, which ->
                    dialog.dismiss()
                })
        }

        // Only the first call builds the dialog. Later calls reuse it, so a different strMessage
        // or isForce is not applied.
        if (dialogForceUpdate == null) {
            dialogForceUpdate = mBuilder.create()
        }
        if (!dialogForceUpdate!!.isShowing) {
            dialogForceUpdate!!.show()
        }
    }


    open fun openPlayStoreApp() {
        val appPackageName = packageName
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            )
            // resolveActivity is null when no installed app handles the market scheme, so the web
            // store URL is tried next.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                val intent1 = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
                if (intent1.resolveActivity(packageManager) != null) {
                    startActivity(intent1)
                } else {
                    Toast.makeText(
                        context,
                        " You don't have any browser to open web page",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Toast.makeText(
                context,
                " You don't have any browser to open web page",
                Toast.LENGTH_LONG
            ).show()
        }
    }

}
