package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import ru.melnenia.periphery.models.fiscalregistrars.output.FDCheckMarkingCodeResponse

/**
 * A single check of marking codes. start suspends until the server has sent the result.
 */
interface MarkingOperation {

    suspend fun start(): List<FDCheckMarkingCodeResponse>
}
