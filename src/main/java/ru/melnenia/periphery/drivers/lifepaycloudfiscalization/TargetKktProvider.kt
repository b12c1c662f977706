/*
 * Picks the KKT a fiscal operation should use. It asks GetKktListRequest for KKTs matching the
 * configured group, serial, minimum FFD version, recipient INN and connection recency, then
 * chooses one of them. getTargetKkt returns null when nothing fits, while
 * getTargetKktIfAvailableOrThrowException turns that null into a not-found error. Both run inside
 * a wrapper that rethrows fiscal registrar exceptions, converted to unknown-result exceptions when
 * the constructor flag is set.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import kotlin.comparisons.maxOf

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.GetKktListRequest

internal class TargetKktProvider(
    private val _getKktListRequest: GetKktListRequest,
    private val _targetKktGroupUuid: String?,
    private val _targetSerial: String?,
    private val _minFfdVersionFromDriverSettings: FfdVersion,
    private val _throwUnknownResultErrorIfTargetingKktFailed: Boolean
) {
    suspend fun getTargetKktIfAvailableOrThrowException(
        atLeastFfdVersion: FfdVersion? = null,
        recipientInn: String?,
        wasConnectedMinutesAgo: Int? = null
    ): GetKktListRequest.KktInfo = withThrowingUnknownResultErrorIfNeeded {
        getTargetKkt(atLeastFfdVersion, recipientInn, wasConnectedMinutesAgo)
            ?: throw Errors.createFiscalRegistrarNotFoundException()
    }

    suspend fun getTargetKkt(
        atLeastFfdVersion: FfdVersion? = null,
        recipientInn: String?,
        wasConnectedMinutesAgo: Int? = null
    ): GetKktListRequest.KktInfo? = withThrowingUnknownResultErrorIfNeeded {
        // The requested version can only raise the driver-setting minimum. A null request, or one
        // lower than the setting, falls back to the setting.
        @Suppress("UNCHECKED_CAST")
        val minFfdVersion = maxOf(_minFfdVersionFromDriverSettings, atLeastFfdVersion ?: _minFfdVersionFromDriverSettings) as FfdVersion

        // If no returned KKT has a known FFD version, maxFfdVersion is null and the filter keeps
        // the KKTs whose version is unknown. An empty list gives null.
        requestKktList(recipientInn, minFfdVersion, wasConnectedMinutesAgo)
            .let { kktList ->
                val maxFfdVersion = kktList.mapNotNull { it.ffdVersion.toFfdVersionIfKnownOrNull() }.maxOrNull()

                // KKTs with the highest known FFD version, the heaviest one wins
                kktList
                    .filter { it.ffdVersion.toFfdVersionIfKnownOrNull() == maxFfdVersion }
                    .maxByOrNull { it.weight.toFloat() }
            }
    }

    private suspend fun requestKktList(recipientInn: String?, minFfdVersion: FfdVersion?, wasConnectedMinutesAgo: Int?): List<GetKktListRequest.KktInfo> =
        try {
            _getKktListRequest.send(_targetKktGroupUuid, _targetSerial, minFfdVersion, recipientInn, wasConnectedMinutesAgo)
        }
        catch (e: ApiException) {
            // The API error code becomes a string, and a missing message becomes empty text.
            throw CommonFiscalRegistrarException(e.code.toString(), e.log, message = e.message ?: "")
        }

    /**
     * Only FiscalRegistrarExceptionBase is caught here. Every other exception passes through
     * unchanged.
     */
    private suspend fun<T> withThrowingUnknownResultErrorIfNeeded(block: suspend () -> T): T =
        try {
            block()
        }
        catch (base: FiscalRegistrarExceptionBase) {
            if (_throwUnknownResultErrorIfTargetingKktFailed) {
                throw base.convertToUnknownResultException()
            }
            else {
                throw base
            }
        }
}
