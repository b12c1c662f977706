/*
 * Turns each MarkingData item into an FCCheckMarkingCodeRequestParams for a marking-code check,
 * keeping the input order. Each code is encoded as UTF-8 bytes, and status, unit and fractional
 * quantity are translated through FptrToSdkTypesMapper.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.builders

import ru.melnenia.periphery.models.fiscalregistrars.input.FCCheckMarkingCodeRequestParams
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.UnexpectedValueException
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.FptrToSdkTypesMapper
import ru.melnenia.sharedfiscalizationservice.models.MarkingData

internal object CheckMarkingCodeRequestParamsBuilder {
    fun build(param: List<MarkingData>): List<FCCheckMarkingCodeRequestParams> {
        return param.map { data ->
            val fieldMarkingCodeStatus =
                FptrToSdkTypesMapper.plannedGoodStatus(data.markingCodeStatus)
            val fieldMarkingCode = data.markingCode.toByteArray(Charsets.UTF_8)
            // A status the mapper cannot translate throws UnexpectedValueException. Because map is
            // eager, one bad item fails the whole list and no partial result is returned.
            fieldMarkingCodeStatus ?: throw UnexpectedValueException("Unexpected marking Code Status: ${data.markingCodeStatus}")
            FCCheckMarkingCodeRequestParams(
                markingCode = fieldMarkingCode,
                plannedGoodStatus = fieldMarkingCodeStatus,
                quantity = data.quantity,
                measureOfQuantity = FptrToSdkTypesMapper.mapMeasureOfQuantity(data.measurementUnit),
                fractionalCountOfMarkedPosition = data.markingFractionalQuantity?.let {
                    FptrToSdkTypesMapper.mapFractionalCountOfMarked(it)
                },
            )
        }
    }
}
