/*
 * Wraps the open-or-copy contact helper as a function of a support contact, fixing the Android
 * context when constructed.
 */
package ru.melnenia.features.home

import android.content.Context

import ru.melnenia.libraries.support.model.SupportContactInfo
import ru.melnenia.libraries.support.utils.SupportContactsUtils

internal class OpenContactOrCopy(private val context: Context) : (SupportContactInfo) -> Unit {

    override fun invoke(contact: SupportContactInfo) {
        SupportContactsUtils.openContactOrCopy(context, contact)
    }

}
