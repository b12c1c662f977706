package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.output

import java.math.BigInteger
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiMarkingCheckResult
import ru.melnenia.periphery.models.fiscalregistrars.common.FERequestProcessingResults
import ru.melnenia.periphery.models.fiscalregistrars.input.FCCheckMarkingCodeRequestParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDCheckMarkingCodeResponse

class FDCheckMarkingFactory {
    fun create(
            markingRequestParams: List<FCCheckMarkingCodeRequestParams>,
            apiMarkingCheckResult: ApiMarkingCheckResult
    ): List<FDCheckMarkingCodeResponse> {
        // Если есть ошибка - выкидываем
        apiMarkingCheckResult.data?.errorCode?.let {
            // Any errorCode fails the whole batch before any result is read, even if the message
            // is missing.
            throw CommonFiscalRegistrarException(it, message = apiMarkingCheckResult.data?.errorMessage.orEmpty())
        }

        val result = mutableListOf<FDCheckMarkingCodeResponse>()

        val responseFiscalData = apiMarkingCheckResult.fiscalData ?: throw IllegalStateException("Отсутствует fiscalData в ответе от сервера ОФ.".toString())

        // Response items are matched by id, which is the request's zero-based index as text, so
        // their order does not matter. Extra items are ignored. One missing id fails the whole
        // call. The output keeps the request order.
        markingRequestParams.forEachIndexed { index, requestParams ->
            val responseData = responseFiscalData.firstOrNull{ it.id == index.toString() } ?: throw IllegalStateException("Отсутствует элемент с id = $index в ответе от сервера ОФ".toString())

            with(responseData.validationResult ?: throw IllegalStateException("Отсутствует fiscalData -> validationResult в ответе от сервера ОФ.".toString())) {
                result.add(FDCheckMarkingCodeResponse(
                        requestProcessingResults = toSetFERequestProcessingResultsByCode(this),
                        markingCode = requestParams.markingCode
                ))
            }
        }

        return result
    }


    /**
     * Обработка значения processingResult, приходящего в ответ от сервера verify
     * [processingResultCode] - код результата обработки запроса на проверку КП
     *
    Front-end:
    Code = 1, позиция 1, статус проверки КП по КПП, может принимать 2 значения: code[1] = 0 — не корректно. code[1] = 1— корректно.
    Code = 1, позиция 2, состояние функционального пакета по КП, может принимать 2 значения: code[2] = 0 — не корректно. code[2] = 1 — корректно.
    Code = 1, позиция 3, статус придания статуса товару по КП, может принимать 2 значения: code[3] = 0 — не корректно. code[3] = 1 — корректно.
    Code = 1, позиция 4 — состояние товара по КП, может принимать 2 значения: code[4] = 0 — не корректно. code[4] = 1 — корректно.
     */
    private fun toSetFERequestProcessingResultsByCode(processingResultCode:Int): Set<FERequestProcessingResults> {
        // testBit counts from the least significant bit, zero-based: bit 1 has value 2 and bit 3
        // has value 8. For example, 10 (0b1010) gives both results, 2 gives only KP_KM_CORRECT,
        // and 0 gives an empty set. Bits 0 and 2 add nothing.
        val decimal = BigInteger.valueOf(processingResultCode.toLong())
        val result = hashSetOf<FERequestProcessingResults>()
        if (decimal.testBit(1)) result.add(FERequestProcessingResults.KP_KM_CORRECT)
        if (decimal.testBit(3)) result.add(FERequestProcessingResults.GOOD_STATUS_CORRECT)
        return result
    }
}
