/*
 * Models an output receipt fiscal document whose receipt-level values sit on top of the general
 * document data held by FDBase. The constructor takes both groups at once. The document-level
 * arguments, with the clazz token, go straight to the FDBase constructor, while the receipt
 * arguments are copied into mutable properties that carry Gson SerializedName keys. toJSON fulfils
 * GSONConvertible by handing the whole instance to the shared toJson helper. equals and hashCode
 * first defer to FDBase and then cover every receipt property in declaration order, which keeps
 * the two consistent.
 */
package ru.melnenia.periphery.models.fiscalregistrars.output

import com.google.gson.annotations.SerializedName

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
 * Базовый фискальный документ чека
 *
 * @property customerData Данные покупателя
 * @property receiptNumber Номер чека
 * @property shiftNumber Номер смены
 * @property operationType Признак расчета
 * @property taxSystem Налоговая система
 * @property machineNumber Заводской номер автомата
 * @property customerContacts Контактная информация покупателя
 * @property positions Позиции
 * @property totalSum Сумма чека
 * @property sumByCash Сумма оплаты наличными
 * @property sumByCard Сумма оплаты электронными
 * @property sumByPrepayment Сумма по предоплате (зачетом аванса и/или предыдущих платежей)
 * @property sumByPostpayment Сумма постоплатой (в кредит)
 * @property sumByConsiderations Сумма оплаты встречным предоставлением
 * @property sumOfVat1102 Сумма НДС чека (1102)
 * @property sumOfVat1103 Сумма НДС чека (1103)
 * @property sumOfVat1104 Сумма НДС чека (1104)
 * @property sumOfVat1105 Сумма НДС чека (1105)
 * @property sumOfVat1106 Сумма НДС чека (1106)
 * @property sumOfVat1107 Сумма НДС чека (1107)
 * @property usedForInternetOnly чек в Интернет
 * @property receiptSenderEmail Адрес отправителя чека
 * @property resultsOfCheckingMarkedPositions Результаты проверки маркированных позиций
 * @property federalTaxServiceUrl Адрес сайта ФНС
 * @property operationalReceiptAttributes Операционные реквизиты чека
 * @property additionalReceiptAttribute Дополнительный реквизит чека
 * @property additionalUserAttribute Дополнительный реквизит пользователя
 * @property industryReceiptAttributes Отраслевые реквизиты чека
 * @property qrCode Данные для формирования QR-кода
 * @property printView Графическое отображение чека
 *
 * @see FDBase Наследует фискальный документ
 * @see FTReceiptPosition Позиция чека
 */
abstract class FDReceiptBase<T>(
        customerData: FTCustomerData? = null,
        // номер чека
        receiptNumber: Int,
        // номер смены
        shiftNumber: Int,
        operationType: FEOperationTypes? = null,
        taxSystem: TaxSystems? = null,
        machineNumber: String? = null,
        customerContacts: String? = null,
        positions: List<FTReceiptPosition>,
        totalSum: Long? = null,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        sumOfVat1102: Long? = null,
        sumOfVat1103: Long? = null,
        sumOfVat1104: Long? = null,
        sumOfVat1105: Long? = null,
        sumOfVat1106: Long? = null,
        sumOfVat1107: Long? = null,
        usedForInternetOnly: Boolean? = null,
        receiptSenderEmail: String? = null,
        resultsOfCheckingMarkedPositions: Boolean? = null,
        federalTaxServiceUrl: String? = "https://www.nalog.ru/",
        operationalReceiptAttributes: List<FTOperatingReceiptAttribute>,
        additionalReceiptAttribute: String? = null,
        additionalUserAttribute: FTAdditionalAttribute? = null,
        industryReceiptAttributes: List<FTIndustryAttribute>,
        qrCode: String? = null,
        printView: String? = null,
        // имя
        fiscalDocumentName: String,
        // форма
        fiscalDocumentForm: FEFiscalForms,
        // формат
        fiscalDocumentFormat: FEFiscalFormats? = null,
        // имя организации
        organizationName: String? = null,
        // инн организации
        organizationInn: String? = null,
        // дата документа
        issuedAt: OffsetDateTime,
        // регистрационный номер фискального регистратора
        fiscalRegistrarRegistrationNumber: String,
    fiscalRegistrarSerialNumber: String? = null,
    // имя кассира
    cashierName: String? = null,
        // инн кассира
        cashierInn: String? = null,
        // адрес расчета
        settlementAddress: String? = null,
        // "Место расчетов"
        settlementLocation: String? = null,
        // номер фд
        fiscalDocumentNumber: Int,
        // номер фн
        fiscalDriveNumber: String,
        // фп
        fiscalSign: Long? = null,
        // Дополнительные реквизиты пользователя
        additionalAttributes: List<FCAdditionalAttribute>? = null,
        clazz: Class<T>
) : FDBase<T>(
        fiscalDocumentName = fiscalDocumentName,
        fiscalDocumentForm = fiscalDocumentForm,
        fiscalDocumentFormat = fiscalDocumentFormat,
        organizationName = organizationName,
        organizationInn = organizationInn,
        issuedAt = issuedAt,
        // регистрационный номер фискального регистратора
        fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumber,
    fiscalRegistrarSerialNumber = fiscalRegistrarSerialNumber,
    // имя кассира
    cashierName = cashierName,
        // инн кассира
        cashierInn = cashierInn,
        // адрес расчета
        settlementAddress = settlementAddress,
        // "Место расчетов"
        settlementLocation = settlementLocation,
        // номер фд
        fiscalDocumentNumber = fiscalDocumentNumber,
        // номер фн
        fiscalDriveNumber = fiscalDriveNumber,
        // фп
        fiscalSign = fiscalSign,
        // Дополнительные реквизиты пользователя
        additionalAttributes = additionalAttributes,
        clazz = clazz
),
        GSONConvertible<T> {
    // Each property below is set once from the constructor parameter of the same name. The
    // annotation fixes its JSON key, so renaming the Kotlin property leaves the serialized field
    // unchanged, but editing the string changes it.
    @SerializedName("customer_data")
    var customerData: FTCustomerData? = customerData

    // Non-null Int with no default, so every receipt must be built with a number; equality and
    // hashing use it directly as an Int.
    @SerializedName("receipt_number")
    var receiptNumber: Int = receiptNumber

    // Required like the receipt number; hashCode mixes it in right after receiptNumber.
    @SerializedName("shift_number")
    var shiftNumber: Int = shiftNumber

    // Nullable with a null default; equality treats two nulls as equal and hashCode maps null to
    // 0.
    @SerializedName("operation_type")
    var operationType: FEOperationTypes? = operationType

    @SerializedName("tax_system")
    var taxSystem: TaxSystems? = taxSystem

    // Kept as a plain string; no format check is done here.
    @SerializedName("machine_number")
    var machineNumber: String? = machineNumber

    @SerializedName("customer_contacts")
    var customerContacts: String? = customerContacts

    // Required and non-null, but an empty list is accepted. equals compares the lists element by
    // element in order, so the same positions in another order make two receipts unequal.
    @SerializedName("positions")
    var positions: List<FTReceiptPosition> = positions

    // Not derived from the payment sums below. It holds whatever the caller passed, including
    // null, and nothing here checks that it matches their total.
    @SerializedName("total_sum")
    var totalSum: Long? = totalSum

    // The five payment sums are required non-null Long values with no range check, so negative or
    // zero amounts pass through unchanged.
    @SerializedName("sum_by_cash")
    var sumByCash: Long = sumByCash

    @SerializedName("sum_by_card")
    var sumByCard: Long = sumByCard

    @SerializedName("sum_by_prepayment")
    var sumByPrepayment: Long = sumByPrepayment

    @SerializedName("sum_by_postpayment")
    var sumByPostpayment: Long = sumByPostpayment

    @SerializedName("sum_by_considerations")
    var sumByConsiderations: Long = sumByConsiderations

    // The six VAT sums are all nullable and independent of each other. For equals a null and a 0
    // differ, but hashCode gives both the same contribution of 0.
    @SerializedName("sum_of_vat_1102")
    var sumOfVat1102: Long? = sumOfVat1102

    @SerializedName("sum_of_vat_1103")
    var sumOfVat1103: Long? = sumOfVat1103

    @SerializedName("sum_of_vat_1104")
    var sumOfVat1104: Long? = sumOfVat1104

    @SerializedName("sum_of_vat_1105")
    var sumOfVat1105: Long? = sumOfVat1105

    @SerializedName("sum_of_vat_1106")
    var sumOfVat1106: Long? = sumOfVat1106

    @SerializedName("sum_of_vat_1107")
    var sumOfVat1107: Long? = sumOfVat1107

    @SerializedName("used_for_internet_only")
    var usedForInternetOnly: Boolean? = usedForInternetOnly

    @SerializedName("receipt_sender_email")
    var receiptSenderEmail: String? = receiptSenderEmail

    @SerializedName("results_of_checking_marked_positions")
    var resultsOfCheckingMarkedPositions: Boolean? = resultsOfCheckingMarkedPositions

    // The constructor defaults this to a fixed site address, so it is null only if a caller passes
    // null explicitly.
    @SerializedName("federal_tax_service_url")
    var federalTaxServiceUrl: String? = federalTaxServiceUrl

    // Required like positions; an empty list is allowed and element order matters for equality.
    @SerializedName("operational_receipt_attributes")
    var operationalReceiptAttributes: List<FTOperatingReceiptAttribute> = operationalReceiptAttributes

    @SerializedName("additional_receipt_attribute")
    var additionalReceiptAttribute: String? = additionalReceiptAttribute

    // A single object, separate from the additionalAttributes list that is passed on to FDBase.
    @SerializedName("additional_user_attribute")
    var additionalUserAttribute: FTAdditionalAttribute? = additionalUserAttribute

    // Required list, compared in order like the other two lists.
    @SerializedName("industry_receipt_attributes")
    var industryReceiptAttributes: List<FTIndustryAttribute> = industryReceiptAttributes

    @SerializedName("qr_code")
    var qrCode: String? = qrCode

    // Every property is a var, so changing one after the object is stored in a hash-based set or
    // map changes its hashCode, and the entry can no longer be found.
    @SerializedName("print_view")
    var printView: String? = printView

    // Required by GSONConvertible. It passes this whole receipt to the shared toJson helper, so
    // the runtime subclass instance is what gets converted.
    override fun toJSON(): String = toJson(this)

    // Equality holds only between objects of the exact same runtime class whose superclass check
    // passes and whose receipt properties all match.
    override fun equals(other: Any?): Boolean {
        // A same-reference match returns before any field comparison.
        if (this === other) return true
        // A null other gives a null class and returns false. Comparing javaClass rather than using
        // is means a different subclass with identical values is never equal.
        if (javaClass != other?.javaClass) return false
        // The superclass check runs before the receipt fields, so FDBase's own notion of equality
        // must also hold.
        if (!super.equals(other)) return false

        // The cast cannot fail because the class check above already passed; the star projection
        // is used because T is erased at runtime.
        other as FDReceiptBase<*>

        // Comparisons run in declaration order and return on the first difference; == on nullable
        // values treats two nulls as equal.
        if (customerData != other.customerData) return false
        if (receiptNumber != other.receiptNumber) return false
        if (shiftNumber != other.shiftNumber) return false
        if (operationType != other.operationType) return false
        if (taxSystem != other.taxSystem) return false
        if (machineNumber != other.machineNumber) return false
        if (customerContacts != other.customerContacts) return false
        // Uses list equality, so both the content and the order of positions must match.
        if (positions != other.positions) return false
        if (totalSum != other.totalSum) return false
        if (sumByCash != other.sumByCash) return false
        if (sumByCard != other.sumByCard) return false
        if (sumByPrepayment != other.sumByPrepayment) return false
        if (sumByPostpayment != other.sumByPostpayment) return false
        if (sumByConsiderations != other.sumByConsiderations) return false
        if (sumOfVat1102 != other.sumOfVat1102) return false
        if (sumOfVat1103 != other.sumOfVat1103) return false
        if (sumOfVat1104 != other.sumOfVat1104) return false
        if (sumOfVat1105 != other.sumOfVat1105) return false
        if (sumOfVat1106 != other.sumOfVat1106) return false
        if (sumOfVat1107 != other.sumOfVat1107) return false
        if (usedForInternetOnly != other.usedForInternetOnly) return false
        if (receiptSenderEmail != other.receiptSenderEmail) return false
        if (resultsOfCheckingMarkedPositions != other.resultsOfCheckingMarkedPositions) return false
        // An explicit null on one side and the constructor's default address on the other make the
        // receipts unequal.
        if (federalTaxServiceUrl != other.federalTaxServiceUrl) return false
        if (operationalReceiptAttributes != other.operationalReceiptAttributes) return false
        if (additionalReceiptAttribute != other.additionalReceiptAttribute) return false
        if (additionalUserAttribute != other.additionalUserAttribute) return false
        if (industryReceiptAttributes != other.industryReceiptAttributes) return false
        if (qrCode != other.qrCode) return false
        // Every property added to the class must also be compared here and hashed below, or
        // objects that differ in it would compare as equal.
        if (printView != other.printView) return false

        return true
    }

    // Builds the hash from the FDBase hash, then folds in each receipt property in the same order
    // as equals, multiplying the running value by 31 at each step.
    override fun hashCode(): Int {
        var result = super.hashCode()
        // A nullable value contributes 0 when null. For example, with a super hash of 0 and null
        // customer data, the result stays 0.
        result = 31 * result + (customerData?.hashCode() ?: 0)
        // Int fields are added as they are. With a running value of 0, a receiptNumber of 5 gives
        // 31*0+5 = 5, and a shiftNumber of 2 then gives 31*5+2 = 157.
        result = 31 * result + receiptNumber
        result = 31 * result + shiftNumber
        result = 31 * result + (operationType?.hashCode() ?: 0)
        result = 31 * result + (taxSystem?.hashCode() ?: 0)
        result = 31 * result + (machineNumber?.hashCode() ?: 0)
        result = 31 * result + (customerContacts?.hashCode() ?: 0)
        // The list hash depends on element order, matching the ordered comparison in equals.
        result = 31 * result + positions.hashCode()
        result = 31 * result + (totalSum?.hashCode() ?: 0)
        // Long.hashCode folds the high and low 32 bits together, so large sums still spread across
        // the Int range.
        result = 31 * result + sumByCash.hashCode()
        result = 31 * result + sumByCard.hashCode()
        result = 31 * result + sumByPrepayment.hashCode()
        result = 31 * result + sumByPostpayment.hashCode()
        result = 31 * result + sumByConsiderations.hashCode()
        result = 31 * result + (sumOfVat1102?.hashCode() ?: 0)
        result = 31 * result + (sumOfVat1103?.hashCode() ?: 0)
        result = 31 * result + (sumOfVat1104?.hashCode() ?: 0)
        result = 31 * result + (sumOfVat1105?.hashCode() ?: 0)
        result = 31 * result + (sumOfVat1106?.hashCode() ?: 0)
        result = 31 * result + (sumOfVat1107?.hashCode() ?: 0)
        result = 31 * result + (usedForInternetOnly?.hashCode() ?: 0)
        result = 31 * result + (receiptSenderEmail?.hashCode() ?: 0)
        result = 31 * result + (resultsOfCheckingMarkedPositions?.hashCode() ?: 0)
        result = 31 * result + (federalTaxServiceUrl?.hashCode() ?: 0)
        result = 31 * result + operationalReceiptAttributes.hashCode()
        result = 31 * result + (additionalReceiptAttribute?.hashCode() ?: 0)
        result = 31 * result + (additionalUserAttribute?.hashCode() ?: 0)
        result = 31 * result + industryReceiptAttributes.hashCode()
        result = 31 * result + (qrCode?.hashCode() ?: 0)
        result = 31 * result + (printView?.hashCode() ?: 0)
        // Int arithmetic may overflow and wrap around silently; this is normal for a hash and
        // keeps it consistent with equals.
        return result
    }
}
