/*
 * Wraps any string as support contact info of the phone type.
 */
package ru.melnenia.libraries.support.utils

import ru.melnenia.libraries.support.model.SupportContactInfo

fun String.toPhoneContact() = SupportContactInfo(this, SupportContactInfo.Type.PHONE)
