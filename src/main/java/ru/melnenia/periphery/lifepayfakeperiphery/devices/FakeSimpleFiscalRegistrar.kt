/*
 * Registers receipts and correction receipts without talking to any hardware. Each registration
 * call first runs the inherited registration check. It then reads the registration and fiscal
 * drive numbers from the device and draws a random document number and fiscal sign. The output
 * document is built from these values plus the payment sums passed in. The correction variant
 * differs only in also copying the correction type and basis from its parameters, and lookup by
 * request GUID never yields a document but always throws.
 */
package ru.melnenia.periphery.lifepayfakeperiphery.devices

import ru.melnenia.periphery.drivers.features.common.ISupportsPaymentRecipients
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalRegistrarDuplicationSafety
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfCorrectionReceipt
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfReceipt
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.UnknownResultFiscalRegistrarException
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver
import ru.melnenia.periphery.lifepayfakeperiphery.NumberGenerator
import ru.melnenia.periphery.lifepayfakeperiphery.utcNow
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

internal class FakeSimpleFiscalRegistrar(deviceSettings: FakePeripheryDriver.DeviceSettings) : FakePeripheryDevice(deviceSettings),
    ISupportsRegistrationOfReceipt,
    ISupportsRegistrationOfCorrectionReceipt,
    ISupportsFiscalRegistrarDuplicationSafety,
    ISupportsPaymentRecipients {

    /**
     * Builds a receipt whose receipt and shift numbers are fixed at 1 and whose positions and
     * attribute lists are empty, so only the five payment sums reflect the caller's input; the
     * issue time is the current UTC time, read once before the document is assembled.
     */
    override suspend fun registerReceipt(parameters: FCRegisterReceiptParams, print: Boolean, requestGuid: String): FDReceipt {
        // Runs before any value is read or generated, so if it throws, no numbers are drawn and no
        // document is built.
        throwNotRegisteredExceptionIfNeed()

        val now = utcNow()
        val fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumberOrThrow
        val fiscalDriveNumber = fiscalDriveNumberOrThrow
        // Document number and fiscal sign are drawn independently on every call, so registering
        // twice with the same requestGuid produces two documents with different numbers and signs.
        val fiscalDocumentNumber = NumberGenerator.generateRandomNumber()
        val fiscalSign = NumberGenerator.generateRandomNumber()

        return FDReceipt(
            fiscalDocumentNumber = fiscalDocumentNumber,
            receiptNumber = 1,
            shiftNumber = 1,
            positions = emptyList(),
            sumByCash = parameters.sumByCash,
            sumByCard = parameters.sumByCard,
            sumByPrepayment = parameters.sumByPrepayment,
            sumByPostpayment = parameters.sumByPostpayment,
            sumByConsiderations = parameters.sumByConsiderations,
            industryReceiptAttributes = emptyList(),

            issuedAt = now,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumber,
            machineNumber = serial,
            fiscalSign = fiscalSign.toLong(),
            fiscalDriveNumber = fiscalDriveNumber,
            fiscalDocumentFormat = fiscalFormat,
            operationalReceiptAttributes = emptyList()
        )
    }

    /**
     * Mirrors registerReceipt field for field and adds the correction type and basis, taken
     * unchanged from the parameters; the same fixed receipt and shift numbers and empty lists
     * apply.
     */
    override suspend fun registerReceiptOfCorrection(parameters: FCRegisterReceiptOfCorrectionParams, print: Boolean, requestGuid: String): FDReceiptOfCorrection {
        throwNotRegisteredExceptionIfNeed()

        val now = utcNow()
        val correctionType = parameters.correctionType
        val basisForCorrection = parameters.basisForCorrection
        val fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumberOrThrow
        val fiscalDriveNumber = fiscalDriveNumberOrThrow
        val fiscalDocumentNumber = NumberGenerator.generateRandomNumber()
        val fiscalSign = NumberGenerator.generateRandomNumber()

        return FDReceiptOfCorrection(
            correctionType = correctionType,
            basisOfCorrection = basisForCorrection,
            fiscalDocumentNumber = fiscalDocumentNumber,
            receiptNumber = 1,
            shiftNumber = 1,
            positions = emptyList(),
            sumByCash = parameters.sumByCash,
            sumByCard = parameters.sumByCard,
            sumByPrepayment = parameters.sumByPrepayment,
            sumByPostpayment = parameters.sumByPostpayment,
            sumByConsiderations = parameters.sumByConsiderations,
            industryReceiptAttributes = emptyList(),

            issuedAt = now,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumber,
            machineNumber = serial,
            fiscalSign = fiscalSign.toLong(),
            fiscalDriveNumber = fiscalDriveNumber,
            fiscalDocumentFormat = fiscalFormat,
            operationalReceiptAttributes = emptyList()
        )
    }

    /**
     * Throws for every GUID, so a caller retrying after an uncertain registration cannot recover
     * the earlier document here and must handle the unknown-result exception; the GUID is echoed
     * in its message.
     */
    override suspend fun registerOrGetFiscalDocumentByRequestGuid(requestGuid: String): IFD {
        throw UnknownResultFiscalRegistrarException("80901", message = "unknown result for requestGuid = $requestGuid")
    }
}
