/*
 * Builds the correction-receipt result from a cloud fiscalization API receipt. It first checks
 * that the fiscal data block and its fdNum, fnSn, fdDatetime and kktNum fields are present.
 * TagReaderImpl then wraps the request params and receipt so FDParser can fill the
 * RECEIPT_OF_CORRECTION form. Finally the plain-text print view is attached.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.output

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiReceipt
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.parser.TagReaderImpl
import ru.melnenia.periphery.drivers.parser.FDParser
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection

class FDReceiptOfCorrectionFactory : BaseResultFactory<FCRegisterReceiptOfCorrectionParams, FDReceiptOfCorrection>() {

    @Throws(CommonFiscalRegistrarException::class)
    override suspend fun create(
        apiReceipt: ApiReceipt,
        fiscalDocumentParams: FCRegisterReceiptOfCorrectionParams
    ): FDReceiptOfCorrection {
        // A missing block or any missing required field throws IllegalArgumentException without a
        // message, before parsing begins.
        val fiscalData = apiReceipt.fiscalData ?: throw IllegalArgumentException()
        if (fiscalData.fdNum == null || fiscalData.fnSn == null || fiscalData
                .fdDatetime == null || fiscalData.kktNum == null
        ) {
            throw IllegalArgumentException()
        }

        // The cast relies on FDParser returning an FDReceiptOfCorrection for this form type.
        return (FDParser.parse(
            FEFiscalForms.RECEIPT_OF_CORRECTION,
            TagReaderImpl(fiscalDocumentParams, apiReceipt)
        ) as FDReceiptOfCorrection).apply {
            this.printView = mapPlainTextReceipt(apiReceipt.receipt)
        }
    }
}
