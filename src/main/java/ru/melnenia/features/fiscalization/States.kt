/*
 * States of a fiscalization run: not started, running, succeeded with document and print outcome,
 * or failed.
 */
package ru.melnenia.features.fiscalization

import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

sealed class States {

  object Initial : States()

  object InProgress : States()

  data class Successful(
    val fiscalDocument: IFiscalDocument,
    val printResult: FiscalizationFeature.PrintResult
  ) : States()

  /**
   * Holds the document read before fiscalization, possibly null, and whether repeating the command
   * is allowed.
   */
  data class Failed(
    val error: FiscalizationFeature.Error,
    val cachedLastDocumentBeforeFiscalization: IFD?,
    val allowRepeatCommand: Boolean
  ) : States()
}
