/*
 * Opens a support contact in a matching app and falls back to copying its text. openContactOrCopy
 * calls openContact, which picks the intent action by contact type and builds a URI from the
 * type's prefix plus the cleaned text. It starts the activity only when the package manager
 * resolves one for it. Otherwise the raw text goes to the clipboard with a short toast.
 */
package ru.melnenia.libraries.support.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import ru.melnenia.core.tools.extentions.queryIntentActivitiesCompat
import ru.melnenia.libraries.support.R
import ru.melnenia.libraries.support.model.SupportContactInfo
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SupportContactsUtils {
    private const val CLIP_DATA_LABEL = "contact"
    private const val CONTACT_FIRST_SYMBOL_DISCARD_TELEGRAM = "@"

    internal fun prepareContact(contact: String, type: SupportContactInfo.Type) = when {
        type == SupportContactInfo.Type.TELEGRAM && contact.startsWith(CONTACT_FIRST_SYMBOL_DISCARD_TELEGRAM) -> {
            contact.drop(1)
        }
        else -> contact
    }

    /**
     * Phone contacts use ACTION_DIAL, which opens the dialer without placing the call. Every other
     * type uses ACTION_VIEW.
     */
    fun prepareOpenAction(type: SupportContactInfo.Type) = when (type) {
        SupportContactInfo.Type.PHONE -> Intent.ACTION_DIAL
        else -> Intent.ACTION_VIEW
    }

    fun buildUri(contact: SupportContactInfo): String {
        return contact.type.uri + prepareContact(contact.text, contact.type)
    }

    fun copyContactToClipboard(context: Context, contact: SupportContactInfo) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies contact.text without prepareContact, so a Telegram @ stays in the copied text.
        val clip = ClipData.newPlainText(CLIP_DATA_LABEL, contact.text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, R.string.support_contact_has_been_copied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Если приложения нет или по иным причинам контакт не открыт,
     * значит сам контакт будет скопирован в буфер обмена
     */
    fun openContactOrCopy(context: Context, contactInfo: SupportContactInfo) {
        if (!openContact(context, contactInfo)) {
            copyContactToClipboard(context, contactInfo)
        }
    }

    private fun openContact(context: Context, contact: SupportContactInfo): Boolean {
        val action = prepareOpenAction(contact.type)
        val intent = Intent(action)
        val uri = buildUri(contact)
        intent.data = Uri.parse(uri)

        val packageManager = context.packageManager
        // Starting only after a non-empty query avoids an ActivityNotFoundException when no app
        // can handle the URI.
        val activities = packageManager.queryIntentActivitiesCompat(intent)
        if (activities.isNotEmpty()) {
            context.startActivity(intent)
            return true
        }
        return false
    }
}
