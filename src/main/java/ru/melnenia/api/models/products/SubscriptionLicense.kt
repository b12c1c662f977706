/*
 * Models a license as a Reference holding only its guid, with toJSON passing the object to the
 * shared toJson helper.
 */
package ru.melnenia.api.models.products

import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Лицензия, приобретенная на продукт MELNENIA.
 */
class SubscriptionLicense(
    guid: String
) : Reference<SubscriptionLicense>(guid, SubscriptionLicense::class.java),
    GSONConvertible<SubscriptionLicense> {

    override fun toJSON(): String = toJson(this)
}
