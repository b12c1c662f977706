/*
 * Builds the request body for checking marking codes on a target device: the serial, an optional
 * recipient INN, a generated ext_id and one entry per position under "markings". Positions are
 * turned into maps in list order, and the finished map is returned as a read-only copy.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input

import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.PID
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.generateExtId
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.getAttributeValue
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.putIfNotNull
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.input.FCCheckMarkingCodeRequestParams

class ApiCheckMarkingParamsFactory(private val _pid: PID) {
    fun create(
        params: List<FCCheckMarkingCodeRequestParams>,
        additionalAttributes: List<FCAdditionalAttribute>?,
        targetSerial: String
    ): Map<String, Any> {
        val request = mutableMapOf<String, Any>()

        request["target_serial"] = targetSerial
        // A null attribute list makes the safe call yield null, which is handed to putIfNotNull
        // rather than stored directly.
        request.putIfNotNull("recipient_inn", additionalAttributes?.getAttributeValue("recipient_inn"))

        request["ext_id"] = _pid.generateExtId()

        // Each id is the zero-based list index as text, so the third position gets "2" and ids
        // follow the order of params.
        request["markings"] = params.mapIndexed { index, position ->
            val param = mutableMapOf<String, Any?>(
                "id" to index.toString(),
                "code" to String(position.markingCode),
                "code_status" to position.plannedGoodStatus.code
            )

            param.putIfNotNull("measurement_unit", position.measureOfQuantity?.code)
            param.putIfNotNull("quantity", position.quantity)
            // A fraction with numerator 1 and denominator 3 is sent as the string "1/3".
            param.putIfNotNull("fractional_quantity", position.fractionalCountOfMarkedPosition?.let { "${it.numerator}/${it.denominator}" })

            return@mapIndexed param
        }

        return request.toMap()
    }
}
