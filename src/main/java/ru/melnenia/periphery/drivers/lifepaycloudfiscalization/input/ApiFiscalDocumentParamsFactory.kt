/*
 * Contract for turning the shared request parameters plus one document's parameters into an API
 * field map; both nested exceptions extend IllegalArgumentException, so one catch of that type
 * handles either.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input

import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams

interface ApiFiscalDocumentParamsFactory<TParams> {
    fun create(
        requestParams: RequestParams,
        parameters: TParams,
    ) : Map<String, Any?>

    class NotSupportedArgumentException(message: String) : IllegalArgumentException(message)
    class IllegalFormatArgumentException(message: String) : IllegalArgumentException(message)
}
