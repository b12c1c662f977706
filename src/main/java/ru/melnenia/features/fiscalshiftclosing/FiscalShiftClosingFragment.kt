package ru.melnenia.features.fiscalshiftclosing

import android.content.Context
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.features.fiscalshiftclosing.R

/**
 * A null time yields "-". Otherwise the time is moved to the device zone and formatted with the
 * localized pattern.
 */
private fun OffsetDateTime?.toReadableString(context: Context): String {
    return (this
        ?.toZonedDateTime()
        ?.withZoneSameInstant(ZoneId.systemDefault())
        ?.format(DateTimeFormatter.ofPattern(context.getString(R.string.close_shift_date_format))))
        ?: "-"
}
