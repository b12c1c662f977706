/*
 * Configuration for the simulated registrar: the error-triggering sum and receipt format.
 */
package ru.melnenia.pos

import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats

class TestFiscalRegistrarSettings(
    val totalSumForError: Long,
    val fiscalDocumentFormat: FEFiscalFormats,
)
