/*
 * Prints an interim shift report through PrintInterimShiftReportProxy. It then reads device
 * identifiers, the cash amount and the FFD version from fptr into an XReportData, wrapping each
 * read in doSuppressException.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

import ru.melnenia.sharedfiscalizationservice.fptr.proxy.PrintInterimShiftReportProxy
import ru.melnenia.sharedfiscalizationservice.models.XReportData

internal class XReportBlock(
    private val fptr: Fptr,
) : suspend () -> XReportData {
    override suspend fun invoke(): XReportData {
        // The constructed proxy is not stored, and nothing from it feeds XReportData.
        PrintInterimShiftReportProxy(
            fptr.fiscalRegistrar,
            fptr.telemetry,
        )

        // Fields not listed here keep their defaults
        return XReportData(
            inn = fptr.doSuppressException { fptr.inn },
            kktNum = fptr.doSuppressException { fptr.kktNum },
            kkmSn = fptr.doSuppressException { fptr.kkmSn },
            fnSn = fptr.doSuppressException { fptr.fnSn },
            cashAmount = fptr.doSuppressException { fptr.cashAmount },
            ffdVersion = fptr.doSuppressException {
                fptr.ffdVersion
            },
        )
    }
}
