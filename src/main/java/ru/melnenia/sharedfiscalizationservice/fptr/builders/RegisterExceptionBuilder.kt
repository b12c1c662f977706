/*
 * Turns a fiscal registrar driver exception into a RegisterException whose code joins a prefix for
 * the exception's subtype with the driver's own code. from picks the prefix by testing the
 * subtype, and buildException assembles the result, keeping the driver's message and passing the
 * original exception along as e.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.builders

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.BusyFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.DuplicateRequestFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.MissedRequiredFieldsFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.ResultNotFoundFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.UnknownResultFiscalRegistrarException
import ru.melnenia.sharedfiscalizationservice.fptr.exceptions.RegisterException

object RegisterExceptionBuilder {

    /**
     * Each prefix is joined to the driver code with an underscore, so a busy registrar error with
     * code 5 becomes "BUSY_5".
     */
    private const val PREFIX_BUSY_FISCAL_REGISTRAR_EXCEPTION = "BUSY"
    private const val PREFIX_COMMON_FISCAL_REGISTRAR_EXCEPTION = "COMMON"
    private const val PREFIX_DUPLICATE_REQUEST_FISCAL_REGISTRAR_EXCEPTION = "DUPLICATE"
    private const val PREFIX_MISSED_REQUIRED_FIELDS_FISCAL_REGISTRAR_EXCEPTION = "MISS_FIELD"
    private const val PREFIX_RESULT_NOT_FOUND_FISCAL_REGISTRAR_EXCEPTION = "NOT_FOUND"
    private const val PREFIX_UNKNOWN_RESULT_FISCAL_REGISTRAR_EXCEPTION = "UWN_RES"
    /**
     * Used for any FiscalRegistrarExceptionBase subtype that none of the branches in from matches.
     */
    private const val PREFIX_UNDEFINED_EXCEPTION = "UNDEF"

    /**
     * The when takes the first matching branch, so if one listed type extends another, the order
     * of the branches decides which prefix is used. The else branch means every input gets a
     * prefix, and an unrecognised subtype gets UNDEF.
     */
    fun from(fiscalRegisterExceptionBase: FiscalRegistrarExceptionBase) =
        when (fiscalRegisterExceptionBase) {
            is CommonFiscalRegistrarException -> buildException(PREFIX_COMMON_FISCAL_REGISTRAR_EXCEPTION, fiscalRegisterExceptionBase)
            is BusyFiscalRegistrarException -> buildException(PREFIX_BUSY_FISCAL_REGISTRAR_EXCEPTION, fiscalRegisterExceptionBase)
            is DuplicateRequestFiscalRegistrarException -> buildException(PREFIX_DUPLICATE_REQUEST_FISCAL_REGISTRAR_EXCEPTION, fiscalRegisterExceptionBase)
            is MissedRequiredFieldsFiscalRegistrarException -> buildException(PREFIX_MISSED_REQUIRED_FIELDS_FISCAL_REGISTRAR_EXCEPTION, fiscalRegisterExceptionBase)
            is ResultNotFoundFiscalRegistrarException -> buildException(PREFIX_RESULT_NOT_FOUND_FISCAL_REGISTRAR_EXCEPTION, fiscalRegisterExceptionBase)
            is UnknownResultFiscalRegistrarException -> buildException(PREFIX_UNKNOWN_RESULT_FISCAL_REGISTRAR_EXCEPTION, fiscalRegisterExceptionBase)
            else -> buildException(PREFIX_UNDEFINED_EXCEPTION, fiscalRegisterExceptionBase)
        }

    /**
     * The code is built with a string template, so any code value is turned into text. For
     * example, the prefix NOT_FOUND with driver code 12 gives "NOT_FOUND_12".
     */
    private fun buildException(
        prefix: String,
        fiscalRegisterExceptionBase: FiscalRegistrarExceptionBase
    ) = RegisterException(
        code = "${prefix}_${fiscalRegisterExceptionBase.code}",
        message = fiscalRegisterExceptionBase.message,
        e = fiscalRegisterExceptionBase,
    )
}
