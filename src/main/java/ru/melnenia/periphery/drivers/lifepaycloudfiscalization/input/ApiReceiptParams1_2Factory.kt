/*
 * Receipt factory for the 1.2 format that adds nothing of its own and returns a mutable copy of
 * the base map; it is open so subclasses can override create.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input

import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams

open class ApiReceiptParams1_2Factory : BaseApiFiscalDocument1_2ParamsFactory<FCRegisterReceiptParams>() {
    override fun create(
        requestParams: RequestParams,
        parameters: FCRegisterReceiptParams
    ): Map<String, Any?> {
        return super.create(requestParams, parameters).toMutableMap()
    }
}
