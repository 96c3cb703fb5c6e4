/*
 * Click listener that dismisses its dialog whichever button was pressed, and that expects a
 * non-null dialog.
 */
package com.zaltalor.base

import android.content.DialogInterface

internal object ForceUpdateDialogListener : DialogInterface.OnClickListener {

    override
    fun onClick(
        dialogInterface: DialogInterface?,
        which: Int
    ) {

        dialogInterface!!.dismiss()
    }
}
