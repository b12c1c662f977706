/*
 * Sends a batch of marking codes to the fiscal registrar for checking and returns a list of
 * responses.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.input.FCCheckMarkingCodeRequestParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDCheckMarkingCodeResponse

public interface ISupportsMarkingOperations : IFiscalRegistrar {
    /**
     * Additional attributes default to null, so callers may omit them and pass only the code
     * parameters.
     */
    public suspend fun checkMarkingCodes(
        parameters: List<FCCheckMarkingCodeRequestParams>,
        additionalAttributes: List<FCAdditionalAttribute>? = null
    ): List<FDCheckMarkingCodeResponse>
}
