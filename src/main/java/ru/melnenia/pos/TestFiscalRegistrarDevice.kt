/*
 * Simulates a fiscal registrar for testing without hardware. Each registration call waits one
 * second, then may throw when cash plus card equals the configured error sum. Otherwise it
 * advances an in-memory document counter and echoes the request back as a receipt. Serial,
 * registration and drive numbers are random per instance, and the shift is always 1. The counter
 * lives only in the instance, so every new device starts numbering from 1.
 */
package ru.melnenia.pos

import kotlinx.coroutines.delay
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfCorrectionReceipt
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfReceipt
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.models.fiscalregistrars.common.FTReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.input.FCReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection
import kotlin.random.Random

class TestFiscalRegistrarDevice(private val _settings: TestFiscalRegistrarSettings) : IFiscalRegistrar, ISupportsRegistrationOfReceipt, ISupportsRegistrationOfCorrectionReceipt {
    override val firmwareVersion: String = "1.0.1"
    override val id: String = "TestFRDevice_ID"
    override val model: String = "Тестовый ФР"
    /**
     * Generated once when the instance is constructed, so it stays stable across receipts from the
     * same device.
     */
    override val serial: String = randDigitsString()
    override val softwareVersion: String = "1.0.2"
    override val vendor: String = "LIFE POS"

    private val fiscalRegistrarRegistrationNumber: String = randDigitsString()
    private val fiscalDriveNumber: String = randDigitsString();
    /**
     * Shared by regular and correction receipts, so both kinds draw from one sequence.
     */
    private var fiscalDocumentNumber = 0

    private fun randDigitsString(): String {
        // The upper bound is exclusive, so the result is always a 16-digit number from
        // 1000000000000000 to 9999999999999998.
        return Random.nextLong(1000000000000000L, 9999999999999999L).toString()
    }

    private var isRegistrarAutoRegistrationInProgress: Boolean = false

    // Simulates a registrar failure when the paid total equals the configured error sum
    private fun throwErrorIfNeed(parameters: FCRegisterReceiptParams) {
        // Only cash and card count; prepayment, postpayment and considerations are ignored. For
        // example, with totalSumForError 500, cash 200 plus card 300 throws, while cash 200 plus
        // prepayment 300 does not.
        if (parameters.sumByCard + parameters.sumByCash == _settings.totalSumForError)
            throw CommonFiscalRegistrarException(
                "123",
                message = "Вы передали сумму, которая генерирует ошибку."
            )
    }

    private fun increaseFiscalDocumentNumber() {
        fiscalDocumentNumber++
    }

    override suspend fun registerReceipt(
        parameters: FCRegisterReceiptParams,
        print: Boolean,
        requestGuid: String
    ): FDReceipt {
        // Simulates the device response time
        delay(1000L)

        // Checked before the counter advances, so a simulated failure does not use up a document
        // number.
        throwErrorIfNeed(parameters)

        // The incremented value is used as both receiptNumber and fiscalDocumentNumber: the first
        // receipt gets 1 for each.
        increaseFiscalDocumentNumber()
        return FDReceipt(
            receiptNumber = this.fiscalDocumentNumber,
            shiftNumber = 1,
            fiscalDocumentFormat = this._settings.fiscalDocumentFormat,
            issuedAt = OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC),
            fiscalRegistrarRegistrationNumber = this.fiscalRegistrarRegistrationNumber,
            fiscalRegistrarSerialNumber = this.serial,
            fiscalDocumentNumber = this.fiscalDocumentNumber,
            fiscalDriveNumber = this.fiscalDriveNumber,
            positions = parameters.positions.map { toFTReceiptPosition(it) },
            operationalReceiptAttributes = listOf(),
            industryReceiptAttributes = listOf(),
            sumByCash = parameters.sumByCash,
            sumByCard = parameters.sumByCard,
            sumByPrepayment = parameters.sumByPrepayment,
            sumByPostpayment = parameters.sumByPostpayment,
            sumByConsiderations = parameters.sumByConsiderations
        )
    }

    override suspend fun registerReceiptOfCorrection(
        parameters: FCRegisterReceiptOfCorrectionParams,
        print: Boolean,
        requestGuid: String
    ): FDReceiptOfCorrection {
        // Simulates the device response time
        delay(1000L)

        // Correction parameters go through the same sum check, so the configured error sum fails
        // correction receipts as well.
        this.throwErrorIfNeed(parameters)

        increaseFiscalDocumentNumber()
        // Correction type and basis are copied straight from the request; the remaining fields
        // follow the same rules as regular receipts.
        return FDReceiptOfCorrection(
            correctionType = parameters.correctionType,
            basisOfCorrection = parameters.basisForCorrection,
            receiptNumber = this.fiscalDocumentNumber,
            shiftNumber = 1,
            fiscalDocumentFormat = this._settings.fiscalDocumentFormat,
            issuedAt = OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC),
            fiscalRegistrarRegistrationNumber = this.fiscalRegistrarRegistrationNumber,
            fiscalRegistrarSerialNumber = this.serial,
            fiscalDocumentNumber = this.fiscalDocumentNumber,
            fiscalDriveNumber = this.fiscalDriveNumber,
            positions = parameters.positions.map { toFTReceiptPosition(it) },
            operationalReceiptAttributes = listOf(),
            industryReceiptAttributes = listOf(),
            sumByCash = parameters.sumByCash,
            sumByCard = parameters.sumByCard,
            sumByPrepayment = parameters.sumByPrepayment,
            sumByPostpayment = parameters.sumByPostpayment,
            sumByConsiderations = parameters.sumByConsiderations
        )
    }

    /**
     * Copies request positions field by field; the good data checking results always come back as
     * an empty set.
     */
    private fun toFTReceiptPosition(position: FCReceiptPosition): FTReceiptPosition {
        // Positions keep the request's order and values; industryAttributes is copied into a new
        // mutable list, so later changes to one list do not affect the other.
        return FTReceiptPosition(
            method = position.method,
            subject = position.subject,
            code = position.code,
            asAgentTypeOf = position.asAgentTypeOf,
            agentData = position.agentData,
            supplierData = position.supplierData,
            supplierInn = position.supplierInn,
            name = position.name,
            country = position.country,
            declarationNumber = position.declarationNumber,
            pricePerUnit = position.pricePerUnit,
            vatPerUnit = position.vatPerUnit,
            quantity = position.quantity,
            exciseFee = position.exciseFee,
            vatRate = position.vatRate,
            totalVat = position.totalVat,
            totalPrice = position.totalPrice,
            additionalAttribute = position.additionalAttribute,
            measureOfQuantity = position.measureOfQuantity,
            goodCode = position.goodCode,
            goodDataCheckingResult = HashSet(),
            fractionalCountOfMarkedPosition = position.fractionalCountOfMarkedPosition,
            industryAttributes = position.industryAttributes.toMutableList()
        )
    }
}
