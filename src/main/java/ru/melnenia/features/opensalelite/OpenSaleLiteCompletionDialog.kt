/*
 * Builds and shows a dialog with save, delete and cancel buttons, each of which cancels the dialog
 * and then runs its callback with the dialog as receiver. The shorter show overload forwards to
 * the longer one with save enabled. The longer one inflates the view, wires the buttons through
 * cancelAndInvokeOnClick, shows the dialog and returns it. A dismiss listener clears all three
 * click listeners so the buttons stop holding the callbacks.
 */
package ru.melnenia.features.opensalelite

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.melnenia.features.opensalelite.databinding.DialogEnterCustomerDataComplitionBinding

object OpenSaleLiteCompletionDialog {

    private const val NotEnabledButtonAlpha = 0.25f
    private const val EnabledButtonAlpha = 1.0f

    fun show(
        context: Context,
        onSave: DialogInterface.() -> Unit,
        onDelete: DialogInterface.() -> Unit,
        onCancel: (DialogInterface.() -> Unit)? = null,
    ): AlertDialog = show(
        context = context,
        saveEnabled = true,
        onSave = onSave,
        onDelete = onDelete,
        onCancel = onCancel,
    )

    fun show(
        context: Context,
        saveEnabled: Boolean,
        onSave: DialogInterface.() -> Unit,
        onDelete: DialogInterface.() -> Unit,
        onCancel: (DialogInterface.() -> Unit)? = null,
    ): AlertDialog {
        val binding = DialogEnterCustomerDataComplitionBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setOnDismissListener {
                with(binding) {
                    saveButton.setOnClickListener(null)
                    deleteButton.setOnClickListener(null)
                    cancelButton.setOnClickListener(null)
                }
            }
            .create()

        with(binding) {
            saveButton.apply {
                isEnabled = saveEnabled
                // A disabled save button is dimmed to quarter opacity, but isEnabled, not alpha,
                // is what blocks its clicks.
                alpha = if (saveEnabled) EnabledButtonAlpha else NotEnabledButtonAlpha
                cancelAndInvokeOnClick(dialog, onSave)
            }
            deleteButton.cancelAndInvokeOnClick(dialog, onDelete)
            cancelButton.cancelAndInvokeOnClick(dialog, onCancel)
        }

        dialog.show()
        return dialog
    }

    private fun View.cancelAndInvokeOnClick(
        dialogInterface: DialogInterface,
        block: (DialogInterface.() -> Unit)?
    ) {
        // The dialog is cancelled before block runs, so the callback receives a dialog that is
        // already cancelled. A null block, as with no onCancel, only closes the dialog.
        setOnClickListener {
            dialogInterface.cancel()
            block?.invoke(dialogInterface)
        }
    }
}
