/*
 * Builds SoftPosIntentRequest instances that share the app package, activity holder and logging
 * settings fixed at construction, varying only operation type and response class.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.intents.common

import android.app.Activity
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.OperationType
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses.BaseResponse

internal class SoftPosIntentRequestFactory(
        private val _softPosAppPackageName: String,
        private val _activityHolder: () -> Activity,
        private val _enableLogging: Boolean,
        private val _logTag: String
) {

    /**
     * TRequestParams cannot be inferred from the arguments, so callers supply it explicitly or
     * through the expected type.
     */
    fun <TRequestParams : Any, TResponse : BaseResponse> createRequest(
            operationType: OperationType,
            responseClazz: Class<TResponse>
    ) = SoftPosIntentRequest<TRequestParams, TResponse>(
            _operationType = operationType,
            _responseClazz = responseClazz,
            _softPosAppPackageName = _softPosAppPackageName,
            _activityHolder = _activityHolder,
            _enableLogging = _enableLogging,
            _logTag = _logTag
    )
}
