/*
 * Wraps an optional identity document type so dropdowns show its readable name, or "Не указано"
 * when it is null.
 */
package ru.melnenia.features.salecustomer

import ru.melnenia.api.models.deals.IdentityDocumentTypes
import ru.melnenia.core.tools.extentions.toReadableString

data class IdentityDocumentTypeItem(val identityDocumentType: IdentityDocumentTypes?) {
	override fun toString(): String = identityDocumentType?.toReadableString() ?: "Не указано"
}
