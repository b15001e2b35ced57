/*
 * Keeps at most one loading dialog, which the user cannot dismiss; showing a new one closes the
 * previous one first.
 */
package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/** One modal loading dialog at a time. */
object LoadingUtils {
    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String) {
        closeDialog()
        dialog = AlertDialog.Builder(context).setMessage(msg).setCancelable(false).show()
    }

    fun closeDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
