/*
 * Requests missing runtime permissions through the current activity and suspends until the result
 * comes back. validate asks for the permissions that are not granted, then waits on a channel.
 * onRequestPermissionsResult feeds that channel when the activity forwards a result with the
 * matching request code. After resuming, validate shows a settings dialog if every denied
 * permission is now blocked; otherwise it reports whether all permissions are granted. If results
 * are not forwarded, validate stays suspended.
 */
package ru.melnenia.core.tools

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.Channel

import ru.melnenia.core.interactors.global.GetCurrentActivityInteractor
import ru.melnenia.lint.annotations.PublicApi

@Singleton
@PublicApi
class PermissionsChecker @Inject constructor(
    private val context: Context,
    private val _currentActivityInteractor: GetCurrentActivityInteractor
) {

    /**
     * A default Channel is a rendezvous channel, so a signal is only delivered while validate is
     * suspended in receive.
     */
    private val permissionsAwaitingChannel = Channel<Unit>()

    suspend fun validate(
        permissions: List<String>,
        dialogMessage: String,
        dialogPositiveButtonText: String,
        dialogNegativeButtonText: String
    ): Boolean {
        val deniedPermissions = permissions
            .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        if (deniedPermissions.isEmpty()) {
            return true
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        // Without a current activity there is nothing to request from, so the result is false.
        val activity = _currentActivityInteractor.execute() ?: return false
        activity.requestPermissions(deniedPermissions.toTypedArray(), PERMISSIONS_REQUEST_CODE)
        permissionsAwaitingChannel.receive()
        // Blocked means still denied with no rationale to show, so the system will not prompt
        // again.
        val blockedPermissions = permissions
            .filter { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED }
            .filterNot { activity.shouldShowRequestPermissionRationale(it) }
        return when {
            // Both lists are filtered from permissions in the same order, so equality means every
            // initially denied permission is now blocked. For example, denied [A, B] with A now
            // granted and B blocked gives [B], which does not match and falls through to the
            // all-granted check.
            deniedPermissions.toTypedArray().contentEquals(blockedPermissions.toTypedArray()) -> {
                AlertDialog.Builder(activity)
                    .setMessage(dialogMessage)
                    .setPositiveButton(dialogPositiveButtonText) { _, _ ->
                        openSystemSettingsScreen()
                    }
                    .setNegativeButton(dialogNegativeButtonText) { _, _ -> }
                    .create()
                    .show()
                // Returns false at once; the dialog choice does not affect the result.
                false
            }
            permissions.isNotEmpty() -> {
                permissions.all {
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                }
            }
            else -> true
        }
    }

    fun onRequestPermissionsResult(requestCode: Int) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // trySend does not suspend; with no waiting receiver the signal is dropped.
            permissionsAwaitingChannel.trySend(Unit)
        }
    }

    private fun openSystemSettingsScreen() {
        // Uses the activity current at the button tap, which may differ from the one that
        // requested the permissions.
        val activity = _currentActivityInteractor.execute() ?: return
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }

    companion object {
        /**
         * The activity must pass this same code back to onRequestPermissionsResult.
         */
        private const val PERMISSIONS_REQUEST_CODE = 222
    }
}
