/*
 * Gives the archiving cutoff: utcNow() minus 45 days.
 */
package ru.melnenia.core.services.archiving

import org.threeten.bp.OffsetDateTime
import ru.melnenia.core.tools.extentions.utcNow

object ArchivingHelper {
    fun archivingDate(): OffsetDateTime = utcNow().minusDays(45)
}
