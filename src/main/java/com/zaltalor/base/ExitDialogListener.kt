/*
 * Dialog click listener that dismisses its dialog for any button; the dialog must not be null.
 */
package com.zaltalor.base

import android.content.DialogInterface

internal object ExitDialogListener : DialogInterface.OnClickListener {

    override
    fun onClick(
        dialog: DialogInterface?,
        which: Int
    ) {

        dialog!!.dismiss()
    }
}
