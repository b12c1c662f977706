package ru.melnenia.features.fiscaldocsvalidation

import android.content.Context
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * A null receiver yields an empty string; otherwise the time is shown in the device zone.
 */
internal fun OffsetDateTime?.toReadableString(applicationContext: Context?): String {
	return this?.toZonedDateTime()
		?.withZoneSameInstant(ZoneId.systemDefault())
		?.format(DateTimeFormatter.ofPattern(applicationContext?.resources?.getString(R.string.fiscal_docs_validation_date_format))) ?: ""
}
