/*
 * Sealed hierarchy of runtime exceptions for setting up a fiscal registrar. Every concrete case
 * extends PeripherySetFrException, which takes its message from the optional cause and exposes a
 * code and logs derived from that cause.
 */
package ru.melnenia.core.services.periphery

import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus

@PublicApi
sealed class PeripheryExceptions(
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(message, cause) {

    @PublicApi
    class NeedToRegisterFrException(
        val auto: Boolean,
        val status: FiscalRegistrarStatus,
    ) : PeripherySetFrException()


    @PublicApi
    class FrFailureException(
        cause: Throwable,
        val status: FiscalRegistrarStatus?
    ) : PeripherySetFrException(cause = cause)


    @PublicApi
    class FrIsNotCompatibleWithOutletException(
        val status: FiscalRegistrarStatus,
    ) : PeripherySetFrException()


    @PublicApi
    class FrNotFoundException(
        val reason: Reason,
    ) : PeripherySetFrException() {

        @PublicApi
        enum class Reason {

            MORE_THAN_ONE_AVAILABLE,

            NO_ONE_AVAILABLE,

            PREFERRED_FR_NOT_CONTAINS_IN_AVAILABLE_DEVICES,

        }

    }


    @PublicApi
    class FiscalizationIsDisabledException : PeripherySetFrException()


    @PublicApi
    sealed class PeripherySetFrException(
        cause: Throwable? = null,
    ) : PeripheryExceptions(
        message = cause?.message,
        cause = cause
    ) {

        /**
         * Only a FiscalRegistrarExceptionBase cause supplies a code; a missing cause or any other
         * type gives null. The local copy lets the smart cast apply to the open cause property.
         */
        val code: String? get() {
            val cause = cause

            return if (cause != null && cause is FiscalRegistrarExceptionBase) {
                cause.code
            } else {
                null
            }
        }

        /**
         * Null only when there is no cause. A registrar exception gives its own logs, and any
         * other cause falls back to its stack trace text.
         */
        val logs: String? get() {
            return cause?.let { cause ->
                if (cause is FiscalRegistrarExceptionBase) {
                    cause.logs
                } else {
                    cause.stackTraceToString()
                }
            }
        }

    }

}
