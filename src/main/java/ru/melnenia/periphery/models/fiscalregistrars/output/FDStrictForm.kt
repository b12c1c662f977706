/*
 * Describes a fiscal strict-form document that keeps no state of its own. Every constructor
 * argument is forwarded to FDReceiptBase, along with a fixed document name, the
 * FEFiscalForms.STRICT_FORM kind and this class's Class object. Equality and hashing defer to the
 * base after an exact runtime-class check. toJSON hands the instance to the shared toJson helper,
 * as GSONConvertible requires.
 */
package ru.melnenia.periphery.models.fiscalregistrars.output

import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTIndustryAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTOperatingReceiptAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * The constructor takes plain parameters, not properties, so their values can be reached only
 * through what FDReceiptBase exposes. They are passed to the base by position, so their order in
 * the super call must match the base constructor exactly. Swapping two arguments of the same type,
 * such as sumByCash and sumByCard, still compiles but stores each sum in the other's slot. The
 * document name and form kind are fixed in the super call, so callers cannot choose them.
 */
class FDStrictForm(

        customerData: FTCustomerData? = null,

        /**
         * 3	Номер чека за смену
         */
        receiptNumber: Int,

        /**
         * 8	Номер смены
         */
        shiftNumber: Int,

        /**
         * 1054	Признак расчета
         */
        operationType: FEOperationTypes? = null,

        /**
         * 1055	Применяемая система налогообложения
         */
        taxSystem: TaxSystems? = null,

        machineNumber: String? = null,

        /* 1008	Телефон или e-mail получателя */
        customerContacts: String? = null,

        /**
         * ДАННЫЕ О ПОЗИЦИЯХ
         */
        positions: List<FTReceiptPosition>,

        /* 1020	Сумма расчета */
        totalSum: Long? = null,

        /**
         * ИНФОРМАЦИЯ О МЕТОДЕ РАСЧЕТА
         */

        /* 1031	Способ расчета наличными */
        sumByCash: Long,

        /* 1081	Способ расчета электронными */
        sumByCard: Long,

        /* 1215	Предоплата */
        sumByPrepayment: Long,

        /* 1216	Постоплата */
        sumByPostpayment: Long,

        /* 1217	Встречное предоставление */
        sumByConsiderations: Long,

        /**
         * ИНФОРМАЦИЯ ПО НДС
         */
        /* 1102	Сумма НДС чека по ставке 20% */
        sumOfVat1102: Long? = null,

        /* 1103	Сумма НДС чека по ставке 10% */
        sumOfVat1103: Long? = null,

        /* 1104	Сумма расчета по чеку с НДС по ставке 0% */
        sumOfVat1104: Long? = null,

        /* 1105	Сумма расчета по чеку без НДС */
        sumOfVat1105: Long? = null,

        /* 1106	Сумма НДС чека по расчетной ставке 10/110 */
        sumOfVat1106: Long? = null,

        /* 1107	Сумма НДС чека по расчетной ставке 20/120 */
        sumOfVat1107: Long? = null,

        /* 1125	Признак эл. ресурса */
        usedForInternetOnly: Boolean? = null,

        /* 1117	Адрес электронной почты отправителя чека */
        receiptSenderEmail: String? = null,

        /* Результаты проверки маркированных позиций */
        resultsOfCheckingMarkedPositions: Boolean? = null,

        federalTaxServiceUrl: String? = "https://www.nalog.ru/",

        operationalReceiptAttributes: List<FTOperatingReceiptAttribute>,

        additionalReceiptAttribute: String? = null,

        additionalUserAttribute: FTAdditionalAttribute? = null,

        /* 1261	Отраслевой реквизит */
        industryReceiptAttributes: List<FTIndustryAttribute>,

        fiscalDocumentFormat: FEFiscalFormats? = null,

        organizationName: String? = null,

        organizationInn: String? = null,

        issuedAt: OffsetDateTime,

        fiscalRegistrarRegistrationNumber: String,

        fiscalRegistrarSerialNumber: String? = null,

        cashierName: String? = null,

        cashierInn: String? = null,

        settlementAddress: String? = null,

        settlementLocation: String? = null,

        fiscalDocumentNumber: Int,

        fiscalDriveNumber: String,

        fiscalSign: Long? = null,

        additionalAttributes: List<FCAdditionalAttribute>? = null,

        qrCode: String? = null,

        printView: String? = null

)
    : FDReceiptBase<FDStrictForm>(
        customerData, receiptNumber, shiftNumber, operationType,
        taxSystem, machineNumber, customerContacts, positions,
        totalSum, sumByCash, sumByCard, sumByPrepayment,
        sumByPostpayment, sumByConsiderations, sumOfVat1102,
        sumOfVat1103, sumOfVat1104, sumOfVat1105, sumOfVat1106,
        sumOfVat1107, usedForInternetOnly, receiptSenderEmail,
        resultsOfCheckingMarkedPositions,
        federalTaxServiceUrl,
        operationalReceiptAttributes,
        additionalReceiptAttribute,
        additionalUserAttribute,
        industryReceiptAttributes,
        qrCode,
        printView,
        "Бланк строгой отчетности",
        FEFiscalForms.STRICT_FORM,
        fiscalDocumentFormat, organizationName,
        organizationInn, issuedAt, fiscalRegistrarRegistrationNumber,
        fiscalRegistrarSerialNumber, cashierName, cashierInn,
        settlementAddress, settlementLocation, fiscalDocumentNumber,
        fiscalDriveNumber, fiscalSign, additionalAttributes, FDStrictForm::class.java),
        GSONConvertible<FDStrictForm> {

    // Two forms are equal only when they have the same runtime class and the base reports equal
    // content. An FDStrictFormOfCorrection built from the same data therefore never equals an
    // FDStrictForm. No further fields are compared because this class declares none of its own.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        return true
    }

    // Delegates entirely to the base so that objects equal under equals share a hash code. If a
    // field is ever added to this class, it must be folded into both this method and equals
    // together.
    override fun hashCode(): Int {
        return super.hashCode()
    }

    // Passes this instance, typed as FDStrictForm, to the shared toJson helper to satisfy the
    // GSONConvertible contract.
    override fun toJSON(): String {
        return toJson(this)
    }

}
