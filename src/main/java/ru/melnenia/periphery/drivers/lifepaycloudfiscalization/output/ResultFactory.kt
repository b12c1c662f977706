/*
 * Contract for suspending factories that turn an ApiReceipt plus the request's parameters into a
 * typed fiscal document result.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.output

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiReceipt

interface ResultFactory<TParams, TResult> {

    @Throws(CommonFiscalRegistrarException::class)
    suspend fun create(apiReceipt: ApiReceipt, fiscalDocumentParams: TParams): TResult
}
