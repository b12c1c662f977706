/*
 * Sends all marking codes to the fiscal registrar in one check request, then maps each response
 * back to the id of its marking together with a numeric validation result.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

import ru.melnenia.sharedfiscalizationservice.fptr.builders.CheckMarkingCodeRequestParamsBuilder
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.SdkToFptrTypesMapper
import ru.melnenia.sharedfiscalizationservice.fptr.proxy.CheckMarkingCodeProxy
import ru.melnenia.sharedfiscalizationservice.models.MarkingCheckData
import ru.melnenia.sharedfiscalizationservice.models.MarkingFiscalData

internal class MarkingCheckSuspend(
    private val markingCheckData: MarkingCheckData,
    private val fptr: Fptr
) : suspend () -> List<MarkingFiscalData> {

    override suspend fun invoke(): List<MarkingFiscalData> {
        // The parameters for the request are built from the whole markings list at once.
        val markingCodeProxyRequestParams = CheckMarkingCodeRequestParamsBuilder.build(markingCheckData.markings)
        // The request is tagged with markingCheckData.id as the fiscal print id.
        val result = CheckMarkingCodeProxy(
            fiscalRegistrar = fptr.fiscalRegistrar,
            telemetry = fptr.telemetry,
            params = markingCodeProxyRequestParams,
            fiscalPrintId = markingCheckData.id,
        )
        // Each response's code bytes are decoded as UTF-8 and compared with the markings. If
        // several markings have the same code, find returns the first one, so they all get that
        // marking's id. When nothing matches, indexOf gives the position of the first equal
        // response, so an unmatched third response gets id "2".
        return result.map { response ->
            // Falls back to the response position when no marking with this code is found
            val id = markingCheckData.markings.find { data ->
                data.markingCode == String(response.markingCode, Charsets.UTF_8)
            }?.id ?: result.indexOf(response).toString()

            MarkingFiscalData(
                id = id,
                validationResult = response.requestProcessingResults?.let {
                    // The 0 default is used both when the processing results are null and when the
                    // mapper returns null.
                    SdkToFptrTypesMapper.mapCodeFERequestProcessingResults(it)
                } ?: 0 // TODO: Warning: Значение по умолчанию
            )
        }
    }
}
