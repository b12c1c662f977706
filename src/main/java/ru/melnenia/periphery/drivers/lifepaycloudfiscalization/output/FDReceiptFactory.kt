/*
 * Builds the receipt result from a cloud fiscalization API response. Once the response carries its
 * required fiscal fields, a tag reader over the request and response feeds the shared parser. The
 * parsed receipt then gets its print text.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.output

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiReceipt
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.parser.TagReaderImpl
import ru.melnenia.periphery.drivers.parser.FDParser
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt

class FDReceiptFactory:  BaseResultFactory<FCRegisterReceiptParams, FDReceipt>() {
    @Throws(CommonFiscalRegistrarException::class)
    override suspend fun create(apiReceipt: ApiReceipt, fiscalDocumentParams: FCRegisterReceiptParams): FDReceipt {
        // fdNum, fnSn, fdDatetime and kktNum must all be non-null; otherwise the call throws
        // IllegalArgumentException with no message.
        if(apiReceipt.fiscalData?.fdNum != null &&
                apiReceipt.fiscalData?.fnSn != null &&
                apiReceipt.fiscalData?.fdDatetime != null &&
                apiReceipt.fiscalData?.kktNum != null) {
            val document = FDParser.parse(
                FEFiscalForms.RECEIPT,
                TagReaderImpl(fiscalDocumentParams, apiReceipt) as TagReader
            ) as FDReceipt

            // printView is filled from the response's plain-text receipt after parsing; a missing
            // receipt leaves it empty.
            document.printView = mapPlainTextReceipt(apiReceipt.receipt)

            return document
        } else {
            throw java.lang.IllegalArgumentException()
        }
    }
}
