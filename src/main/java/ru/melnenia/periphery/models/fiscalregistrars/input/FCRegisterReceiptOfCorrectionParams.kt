package ru.melnenia.periphery.models.fiscalregistrars.input

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.gson
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCorrectionBasis
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTIndustryAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTOperatingReceiptAttribute

/**
 * Параметры регистрации чека коррекции.
 * @property correctionType Тип коррекции.
 * @property basisForCorrection Данные основания для коррекции.
 */
class FCRegisterReceiptOfCorrectionParams(
    @SerializedName("correction_type")
    var correctionType: FECorrectionTypes,
    @SerializedName("basis_for_correction")
    var basisForCorrection: FTCorrectionBasis,
    operationType: FEOperationTypes,
    settlementLocation: String? = null,
    customerData: FTCustomerData? = null,
    customerContacts: String? = null,
    taxSystem: TaxSystems,
    positions: List<FCReceiptPosition>,
    sumByCash: Long,
    sumByCard: Long,
    sumByPrepayment: Long,
    sumByPostpayment: Long,
    sumByConsiderations: Long,
    receiptSenderEmail: String? = null,
    additionalReceiptAttribute: String? = null,
    additionalUserAttribute: FTAdditionalAttribute? = null,
    industryReceiptAttributes: List<FTIndustryAttribute>? = null,
    additionalAttributes: List<FCAdditionalAttribute>? = null,
    operationalReceiptAttributes: List<FTOperatingReceiptAttribute>? = null,
    totalDiscount: Long?,
    printableHeader: List<String>? = null,
    printableFooter: List<String>? = null,
    cashierName: String? = null,
    cashierInn: String? = null
) : FCRegisterReceiptParams(
    operationType,
    settlementLocation,
    customerData,
    customerContacts,
    taxSystem,
    positions,
    sumByCash,
    sumByCard,
    sumByPrepayment,
    sumByPostpayment,
    sumByConsiderations,
    receiptSenderEmail,
    additionalReceiptAttribute,
    additionalUserAttribute,
    industryReceiptAttributes,
    additionalAttributes,
    operationalReceiptAttributes,
    totalDiscount,
    printableHeader,
    printableFooter,
    cashierName,
    cashierInn
) {
    /**
     * Параметры регистрации чека.
     * @property correctionType Тип коррекции.
     * @property basisForCorrection Данные основания для коррекции.
     * @property operationType Тип фискальной операции.
     * @property settlementLocation Место расчётов.
     * @property taxSystem Применяемая СНО.
     * @property positions Позиции чека.
     * @property sumByCash Итоговая сумма получаемая зачётом наличных, в
     * копейках.
     * @property sumByCard Итоговая сумма получаемая зачётом банковской карты,
     * в копейках.
     * @property sumByPrepayment Итоговая сумма получаемая зачётом
     * предоплаты, в копейках.
     * @property sumByPostpayment Итоговая сумма получаемая зачётом
     * постоплаты, в копейках.
     * @property sumByConsiderations Итоговая сумма получаемая зачётом
     * встречным предоставлением, в копейках.
     */
    constructor(
        correctionType: FECorrectionTypes,
        basisForCorrection: FTCorrectionBasis,
        operationType: FEOperationTypes,
        settlementLocation: String?,
        taxSystem: TaxSystems,
        positions: List<FCReceiptPosition>,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        totalDiscount: Long?
    ) : this(
        correctionType,
        basisForCorrection,
        operationType,
        settlementLocation,
        null,
        null,
        taxSystem,
        positions,
        sumByCash,
        sumByCard,
        sumByPrepayment,
        sumByPostpayment,
        sumByConsiderations,
        null,
        null,
        null,
        null,
        null,
        null,
        totalDiscount,
        null,
        null,
        null,
        null
    )

    /**
     * Параметры регистрации чека.
     * @property correctionType Тип коррекции.
     * @property basisForCorrection Данные основания для коррекции.
     * @property operationType Тип фискальной операции.
     * @property settlementLocation Место расчётов.
     * @property customerData Данные покупателя.
     * @property customerContacts Контакты для чека.
     * @property taxSystem Применяемая СНО.
     * @property positions Позиции чека.
     * @property sumByCash Итоговая сумма получаемая зачётом наличных, в
     * копейках.
     * @property sumByCard Итоговая сумма получаемая зачётом банковской карты,
     * в копейках.
     * @property sumByPrepayment Итоговая сумма получаемая зачётом
     * предоплаты, в копейках.
     * @property sumByPostpayment Итоговая сумма получаемая зачётом
     * постоплаты, в копейках.
     * @property sumByConsiderations Итоговая сумма получаемая зачётом
     * встречным предоставлением, в копейках.
     */
    constructor(
        correctionType: FECorrectionTypes,
        basisForCorrection: FTCorrectionBasis,
        operationType: FEOperationTypes,
        settlementLocation: String?,
        customerData: FTCustomerData?,
        customerContacts: String?,
        taxSystem: TaxSystems,
        positions: List<FCReceiptPosition>,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        totalDiscount: Long?
    ) : this(
        correctionType,
        basisForCorrection,
        operationType,
        settlementLocation,
        customerData,
        customerContacts,
        taxSystem,
        positions,
        sumByCash,
        sumByCard,
        sumByPrepayment,
        sumByPostpayment,
        sumByConsiderations,
        null,
        null,
        null,
        null,
        null,
        null,
        totalDiscount,
        null,
        null,
        null,
        null
    )

    /**
     * Параметры регистрации чека.
     * @property correctionType Тип коррекции.
     * @property basisForCorrection Данные основания для коррекции.
     * @property operationType Тип фискальной операции.
     * @property settlementLocation Место расчётов.
     * @property customerData Данные покупателя.
     * @property customerContacts Контакты для чека.
     * @property taxSystem Применяемая СНО.
     * @property positions Позиции чека.
     * @property sumByCash Итоговая сумма получаемая зачётом наличных, в
     * копейках.
     * @property sumByCard Итоговая сумма получаемая зачётом банковской карты,
     * в копейках.
     * @property sumByPrepayment Итоговая сумма получаемая зачётом
     * предоплаты, в копейках.
     * @property sumByPostpayment Итоговая сумма получаемая зачётом
     * постоплаты, в копейках.
     * @property sumByConsiderations Итоговая сумма получаемая зачётом
     * встречным предоставлением, в копейках.
     * @property receiptSenderEmail E-Mail отправителя чека.
     */
    constructor(
        correctionType: FECorrectionTypes,
        basisForCorrection: FTCorrectionBasis,
        operationType: FEOperationTypes,
        settlementLocation: String?,
        customerData: FTCustomerData?,
        customerContacts: String?,
        taxSystem: TaxSystems,
        positions: List<FCReceiptPosition>,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        receiptSenderEmail: String?,
        totalDiscount: Long?
    ) : this(
        correctionType,
        basisForCorrection,
        operationType,
        settlementLocation,
        customerData,
        customerContacts,
        taxSystem,
        positions,
        sumByCash,
        sumByCard,
        sumByPrepayment,
        sumByPostpayment,
        sumByConsiderations,
        receiptSenderEmail,
        null,
        null,
        null,
        null,
        null,
        totalDiscount,
        null,
        null,
        null,
        null
    )

    /**
     * Параметры регистрации чека.
     * @property correctionType Тип коррекции.
     * @property basisForCorrection Данные основания для коррекции.
     * @property operationType Тип фискальной операции.
     * @property settlementLocation Место расчётов.
     * @property customerData Данные покупателя.
     * @property customerContacts Контакты для чека.
     * @property taxSystem Применяемая СНО.
     * @property positions Позиции чека.
     * @property sumByCash Итоговая сумма получаемая зачётом наличных, в
     * копейках.
     * @property sumByCard Итоговая сумма получаемая зачётом банковской карты,
     * в копейках.
     * @property sumByPrepayment Итоговая сумма получаемая зачётом
     * предоплаты, в копейках.
     * @property sumByPostpayment Итоговая сумма получаемая зачётом
     * постоплаты, в копейках.
     * @property sumByConsiderations Итоговая сумма получаемая зачётом
     * встречным предоставлением, в копейках.
     * @property receiptSenderEmail E-Mail отправителя чека.
     * @property additionalReceiptAttribute Дополнительный реквизит чека.
     */
    constructor(
        correctionType: FECorrectionTypes,
        basisForCorrection: FTCorrectionBasis,
        operationType: FEOperationTypes,
        settlementLocation: String?,
        customerData: FTCustomerData?,
        customerContacts: String?,
        taxSystem: TaxSystems,
        positions: List<FCReceiptPosition>,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        receiptSenderEmail: String?,
        additionalReceiptAttribute: String?,
        totalDiscount: Long?
    ) : this(
        correctionType,
        basisForCorrection,
        operationType,
        settlementLocation,
        customerData,
        customerContacts,
        taxSystem,
        positions,
        sumByCash,
        sumByCard,
        sumByPrepayment,
        sumByPostpayment,
        sumByConsiderations,
        receiptSenderEmail,
        additionalReceiptAttribute,
        null,
        null,
        null,
        null,
        totalDiscount,
        null,
        null,
        null,
        null
    )

    /**
     * Параметры регистрации чека.
     * @property correctionType Тип коррекции.
     * @property basisForCorrection Данные основания для коррекции.
     * @property operationType Тип фискальной операции.
     * @property settlementLocation Место расчётов.
     * @property customerData Данные покупателя.
     * @property customerContacts Контакты для чека.
     * @property taxSystem Применяемая СНО.
     * @property positions Позиции чека.
     * @property sumByCash Итоговая сумма получаемая зачётом наличных, в
     * копейках.
     * @property sumByCard Итоговая сумма получаемая зачётом банковской карты,
     * в копейках.
     * @property sumByPrepayment Итоговая сумма получаемая зачётом
     * предоплаты, в копейках.
     * @property sumByPostpayment Итоговая сумма получаемая зачётом
     * постоплаты, в копейках.
     * @property sumByConsiderations Итоговая сумма получаемая зачётом
     * встречным предоставлением, в копейках.
     * @property receiptSenderEmail E-Mail отправителя чека.
     * @property additionalReceiptAttribute Дополнительный реквизит чека.
     * @property additionalUserAttribute Дополнительный реквизит пользователя.
     */
    constructor(
        correctionType: FECorrectionTypes,
        basisForCorrection: FTCorrectionBasis,
        operationType: FEOperationTypes,
        settlementLocation: String?,
        customerData: FTCustomerData?,
        customerContacts: String?,
        taxSystem: TaxSystems,
        positions: List<FCReceiptPosition>,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        receiptSenderEmail: String?,
        additionalReceiptAttribute: String?,
        additionalUserAttribute: FTAdditionalAttribute?,
        totalDiscount: Long?
    ) : this(
        correctionType,
        basisForCorrection,
        operationType,
        settlementLocation,
        customerData,
        customerContacts,
        taxSystem,
        positions,
        sumByCash,
        sumByCard,
        sumByPrepayment,
        sumByPostpayment,
        sumByConsiderations,
        receiptSenderEmail,
        additionalReceiptAttribute,
        additionalUserAttribute,
        null,
        null,
        null,
        totalDiscount,
        null,
        null,
        null,
        null
    )

    /**
     * Параметры регистрации чека.
     * @property correctionType Тип коррекции.
     * @property basisForCorrection Данные основания для коррекции.
     * @property operationType Тип фискальной операции.
     * @property settlementLocation Место расчётов.
     * @property customerData Данные покупателя.
     * @property customerContacts Контакты для чека.
     * @property taxSystem Применяемая СНО.
     * @property positions Позиции чека.
     * @property sumByCash Итоговая сумма получаемая зачётом наличных, в
     * копейках.
     * @property sumByCard Итоговая сумма получаемая зачётом банковской карты,
     * в копейках.
     * @property sumByPrepayment Итоговая сумма получаемая зачётом
     * предоплаты, в копейках.
     * @property sumByPostpayment Итоговая сумма получаемая зачётом
     * постоплаты, в копейках.
     * @property sumByConsiderations Итоговая сумма получаемая зачётом
     * встречным предоставлением, в копейках.
     * @property receiptSenderEmail E-Mail отправителя чека.
     * @property additionalReceiptAttribute Дополнительный реквизит чека.
     * @property additionalUserAttribute Дополнительный реквизит пользователя.
     * @property industryReceiptAttributes Реквизиты чека отраслевые.
     */
    constructor(
        correctionType: FECorrectionTypes,
        basisForCorrection: FTCorrectionBasis,
        operationType: FEOperationTypes,
        settlementLocation: String?,
        customerData: FTCustomerData?,
        customerContacts: String?,
        taxSystem: TaxSystems,
        positions: List<FCReceiptPosition>,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        receiptSenderEmail: String?,
        additionalReceiptAttribute: String?,
        additionalUserAttribute: FTAdditionalAttribute?,
        industryReceiptAttributes: List<FTIndustryAttribute>?,
        totalDiscount: Long?
    ) : this(
        correctionType,
        basisForCorrection,
        operationType,
        settlementLocation,
        customerData,
        customerContacts,
        taxSystem,
        positions,
        sumByCash,
        sumByCard,
        sumByPrepayment,
        sumByPostpayment,
        sumByConsiderations,
        receiptSenderEmail,
        additionalReceiptAttribute,
        additionalUserAttribute,
        industryReceiptAttributes,
        null,
        null,
        totalDiscount,
        null,
        null,
        null,
        null
    )

    /**
     * Параметры регистрации чека.
     * @property correctionType Тип коррекции.
     * @property basisForCorrection Данные основания для коррекции.
     * @property operationType Тип фискальной операции.
     * @property settlementLocation Место расчётов.
     * @property customerData Данные покупателя.
     * @property customerContacts Контакты для чека.
     * @property taxSystem Применяемая СНО.
     * @property positions Позиции чека.
     * @property sumByCash Итоговая сумма получаемая зачётом наличных, в
     * копейках.
     * @property sumByCard Итоговая сумма получаемая зачётом банковской карты,
     * в копейках.
     * @property sumByPrepayment Итоговая сумма получаемая зачётом
     * предоплаты, в копейках.
     * @property sumByPostpayment Итоговая сумма получаемая зачётом
     * постоплаты, в копейках.
     * @property sumByConsiderations Итоговая сумма получаемая зачётом
     * встречным предоставлением, в копейках.
     * @property receiptSenderEmail E-Mail отправителя чека.
     * @property additionalReceiptAttribute Дополнительный реквизит чека.
     * @property additionalUserAttribute Дополнительный реквизит пользователя.
     * @property industryReceiptAttributes Реквизиты чека отраслевые.
     * @property additionalAttributes Доп. реквизиты.
     */
    constructor(
        correctionType: FECorrectionTypes,
        basisForCorrection: FTCorrectionBasis,
        operationType: FEOperationTypes,
        settlementLocation: String?,
        customerData: FTCustomerData?,
        customerContacts: String?,
        taxSystem: TaxSystems,
        positions: List<FCReceiptPosition>,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        receiptSenderEmail: String?,
        additionalReceiptAttribute: String?,
        additionalUserAttribute: FTAdditionalAttribute?,
        industryReceiptAttributes: List<FTIndustryAttribute>?,
        additionalAttributes: List<FCAdditionalAttribute>?,
        totalDiscount: Long?
    ) : this(
        correctionType,
        basisForCorrection,
        operationType,
        settlementLocation,
        customerData,
        customerContacts,
        taxSystem,
        positions,
        sumByCash,
        sumByCard,
        sumByPrepayment,
        sumByPostpayment,
        sumByConsiderations,
        receiptSenderEmail,
        additionalReceiptAttribute,
        additionalUserAttribute,
        industryReceiptAttributes,
        additionalAttributes,
        null,
        totalDiscount,
        null,
        null,
        null,
        null
    )

    /**
     * Параметры регистрации чека.
     * @property correctionType Тип коррекции.
     * @property basisForCorrection Данные основания для коррекции.
     * @property operationType Тип фискальной операции.
     * @property settlementLocation Место расчётов.
     * @property customerData Данные покупателя.
     * @property customerContacts Контакты для чека.
     * @property taxSystem Применяемая СНО.
     * @property positions Позиции чека.
     * @property sumByCash Итоговая сумма получаемая зачётом наличных, в
     * копейках.
     * @property sumByCard Итоговая сумма получаемая зачётом банковской карты,
     * в копейках.
     * @property sumByPrepayment Итоговая сумма получаемая зачётом
     * предоплаты, в копейках.
     * @property sumByPostpayment Итоговая сумма получаемая зачётом
     * постоплаты, в копейках.
     * @property sumByConsiderations Итоговая сумма получаемая зачётом
     * встречным предоставлением, в копейках.
     * @property receiptSenderEmail E-Mail отправителя чека.
     * @property additionalReceiptAttribute Дополнительный реквизит чека.
     * @property additionalUserAttribute Дополнительный реквизит пользователя.
     * @property industryReceiptAttributes Реквизиты чека отраслевые.
     * @property additionalAttributes Доп. реквизиты.
     * @property operationalReceiptAttributes Реквизит чека операционный.
     */
    constructor(
        correctionType: FECorrectionTypes,
        basisForCorrection: FTCorrectionBasis,
        operationType: FEOperationTypes,
        settlementLocation: String?,
        customerData: FTCustomerData?,
        customerContacts: String?,
        taxSystem: TaxSystems,
        positions: List<FCReceiptPosition>,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        receiptSenderEmail: String?,
        additionalReceiptAttribute: String?,
        additionalUserAttribute: FTAdditionalAttribute?,
        industryReceiptAttributes: List<FTIndustryAttribute>?,
        additionalAttributes: List<FCAdditionalAttribute>?,
        operationalReceiptAttributes: List<FTOperatingReceiptAttribute>?,
        totalDiscount: Long?
    ) : this(
        correctionType,
        basisForCorrection,
        operationType,
        settlementLocation,
        customerData,
        customerContacts,
        taxSystem,
        positions,
        sumByCash,
        sumByCard,
        sumByPrepayment,
        sumByPostpayment,
        sumByConsiderations,
        receiptSenderEmail,
        additionalReceiptAttribute,
        additionalUserAttribute,
        industryReceiptAttributes,
        additionalAttributes,
        operationalReceiptAttributes,
        totalDiscount,
        null,
        null,
        null,
        null
    )

    /**
     * Параметры регистрации чека.
     * @property correctionType Тип коррекции.
     * @property basisForCorrection Данные основания для коррекции.
     * @property operationType Тип фискальной операции.
     * @property settlementLocation Место расчётов.
     * @property customerData Данные покупателя.
     * @property customerContacts Контакты для чека.
     * @property taxSystem Применяемая СНО.
     * @property positions Позиции чека.
     * @property sumByCash Итоговая сумма получаемая зачётом наличных, в
     * копейках.
     * @property sumByCard Итоговая сумма получаемая зачётом банковской карты,
     * в копейках.
     * @property sumByPrepayment Итоговая сумма получаемая зачётом
     * предоплаты, в копейках.
     * @property sumByPostpayment Итоговая сумма получаемая зачётом
     * постоплаты, в копейках.
     * @property sumByConsiderations Итоговая сумма получаемая зачётом
     * встречным предоставлением, в копейках.
     * @property receiptSenderEmail E-Mail отправителя чека.
     * @property additionalReceiptAttribute Дополнительный реквизит чека.
     * @property additionalUserAttribute Дополнительный реквизит пользователя.
     * @property industryReceiptAttributes Реквизиты чека отраслевые.
     * @property additionalAttributes Доп. реквизиты.
     * @property operationalReceiptAttributes Реквизит чека операционный.
     * @property printableHeader Колонтитул печатного чека
     */
    constructor(
        correctionType: FECorrectionTypes,
        basisForCorrection: FTCorrectionBasis,
        operationType: FEOperationTypes,
        settlementLocation: String?,
        customerData: FTCustomerData?,
        customerContacts: String?,
        taxSystem: TaxSystems,
        positions: List<FCReceiptPosition>,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        receiptSenderEmail: String?,
        additionalReceiptAttribute: String?,
        additionalUserAttribute: FTAdditionalAttribute?,
        industryReceiptAttributes: List<FTIndustryAttribute>?,
        additionalAttributes: List<FCAdditionalAttribute>?,
        operationalReceiptAttributes: List<FTOperatingReceiptAttribute>?,
        totalDiscount: Long?,
        printableHeader: List<String>?
    ) : this(
        correctionType,
        basisForCorrection,
        operationType,
        settlementLocation,
        customerData,
        customerContacts,
        taxSystem,
        positions,
        sumByCash,
        sumByCard,
        sumByPrepayment,
        sumByPostpayment,
        sumByConsiderations,
        receiptSenderEmail,
        additionalReceiptAttribute,
        additionalUserAttribute,
        industryReceiptAttributes,
        additionalAttributes,
        operationalReceiptAttributes,
        totalDiscount,
        printableHeader,
        null,
        null,
        null
    )

    /**
     * Параметры регистрации чека.
     * @property correctionType Тип коррекции.
     * @property basisForCorrection Данные основания для коррекции.
     * @property operationType Тип фискальной операции.
     * @property settlementLocation Место расчётов.
     * @property customerData Данные покупателя.
     * @property customerContacts Контакты для чека.
     * @property taxSystem Применяемая СНО.
     * @property positions Позиции чека.
     * @property sumByCash Итоговая сумма получаемая зачётом наличных, в
     * копейках.
     * @property sumByCard Итоговая сумма получаемая зачётом банковской карты,
     * в копейках.
     * @property sumByPrepayment Итоговая сумма получаемая зачётом
     * предоплаты, в копейках.
     * @property sumByPostpayment Итоговая сумма получаемая зачётом
     * постоплаты, в копейках.
     * @property sumByConsiderations Итоговая сумма получаемая зачётом
     * встречным предоставлением, в копейках.
     * @property receiptSenderEmail E-Mail отправителя чека.
     * @property additionalReceiptAttribute Дополнительный реквизит чека.
     * @property additionalUserAttribute Дополнительный реквизит пользователя.
     * @property industryReceiptAttributes Реквизиты чека отраслевые.
     * @property additionalAttributes Доп. реквизиты.
     * @property operationalReceiptAttributes Реквизит чека операционный.
     * @property printableHeader Колонтитул печатного чека
     * @property printableFooter Подвал печатного чека.
     */
    constructor(
        correctionType: FECorrectionTypes,
        basisForCorrection: FTCorrectionBasis,
        operationType: FEOperationTypes,
        settlementLocation: String?,
        customerData: FTCustomerData?,
        customerContacts: String?,
        taxSystem: TaxSystems,
        positions: List<FCReceiptPosition>,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        receiptSenderEmail: String?,
        additionalReceiptAttribute: String?,
        additionalUserAttribute: FTAdditionalAttribute?,
        industryReceiptAttributes: List<FTIndustryAttribute>?,
        additionalAttributes: List<FCAdditionalAttribute>?,
        operationalReceiptAttributes: List<FTOperatingReceiptAttribute>?,
        totalDiscount: Long?,
        printableHeader: List<String>?,
        printableFooter: List<String>?
    ) : this(
        correctionType,
        basisForCorrection,
        operationType,
        settlementLocation,
        customerData,
        customerContacts,
        taxSystem,
        positions,
        sumByCash,
        sumByCard,
        sumByPrepayment,
        sumByPostpayment,
        sumByConsiderations,
        receiptSenderEmail,
        additionalReceiptAttribute,
        additionalUserAttribute,
        industryReceiptAttributes,
        additionalAttributes,
        operationalReceiptAttributes, totalDiscount,
        printableHeader,
        printableFooter,
        null,
        null
    )

    /**
     * Параметры регистрации чека.
     * @property correctionType Тип коррекции.
     * @property basisForCorrection Данные основания для коррекции.
     * @property operationType Тип фискальной операции.
     * @property settlementLocation Место расчётов.
     * @property customerData Данные покупателя.
     * @property customerContacts Контакты для чека.
     * @property taxSystem Применяемая СНО.
     * @property positions Позиции чека.
     * @property sumByCash Итоговая сумма получаемая зачётом наличных, в
     * копейках.
     * @property sumByCard Итоговая сумма получаемая зачётом банковской карты,
     * в копейках.
     * @property sumByPrepayment Итоговая сумма получаемая зачётом
     * предоплаты, в копейках.
     * @property sumByPostpayment Итоговая сумма получаемая зачётом
     * постоплаты, в копейках.
     * @property sumByConsiderations Итоговая сумма получаемая зачётом
     * встречным предоставлением, в копейках.
     * @property receiptSenderEmail E-Mail отправителя чека.
     * @property additionalReceiptAttribute Дополнительный реквизит чека.
     * @property additionalUserAttribute Дополнительный реквизит пользователя.
     * @property industryReceiptAttributes Реквизиты чека отраслевые.
     * @property additionalAttributes Доп. реквизиты.
     * @property operationalReceiptAttributes Реквизит чека операционный.
     * @property printableHeader Колонтитул печатного чека
     * @property printableFooter Подвал печатного чека.
     * @property cashierName Фамилия и инициалы кассира.
     */
    constructor(
        correctionType: FECorrectionTypes,
        basisForCorrection: FTCorrectionBasis,
        operationType: FEOperationTypes,
        settlementLocation: String?,
        customerData: FTCustomerData?,
        customerContacts: String?,
        taxSystem: TaxSystems,
        positions: List<FCReceiptPosition>,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        receiptSenderEmail: String?,
        additionalReceiptAttribute: String?,
        additionalUserAttribute: FTAdditionalAttribute?,
        industryReceiptAttributes: List<FTIndustryAttribute>?,
        additionalAttributes: List<FCAdditionalAttribute>?,
        operationalReceiptAttributes: List<FTOperatingReceiptAttribute>?,
        totalDiscount: Long?,
        printableHeader: List<String>?,
        printableFooter: List<String>?,
        cashierName: String?
    ) : this(
        correctionType,
        basisForCorrection,
        operationType,
        settlementLocation,
        customerData,
        customerContacts,
        taxSystem,
        positions,
        sumByCash,
        sumByCard,
        sumByPrepayment,
        sumByPostpayment,
        sumByConsiderations,
        receiptSenderEmail,
        additionalReceiptAttribute,
        additionalUserAttribute,
        industryReceiptAttributes,
        additionalAttributes,
        operationalReceiptAttributes,
        totalDiscount,
        printableHeader,
        printableFooter,
        cashierName,
        null
    )

    /**
     * Параметры регистрации чека.
     * @property correctionType Тип коррекции.
     * @property basisForCorrection Данные основания для коррекции.
     * @property operationType Тип фискальной операции.
     * @property settlementLocation Место расчётов.
     * @property customerData Данные покупателя.
     * @property taxSystem Применяемая СНО.
     * @property positions Позиции чека.
     * @property sumByCash Итоговая сумма получаемая зачётом наличных, в
     * копейках.
     * @property sumByCard Итоговая сумма получаемая зачётом банковской карты,
     * в копейках.
     * @property sumByPrepayment Итоговая сумма получаемая зачётом
     * предоплаты, в копейках.
     * @property sumByPostpayment Итоговая сумма получаемая зачётом
     * постоплаты, в копейках.
     * @property sumByConsiderations Итоговая сумма получаемая зачётом
     * встречным предоставлением, в копейках.
     */
    constructor(
        correctionType: FECorrectionTypes,
        basisForCorrection: FTCorrectionBasis,
        operationType: FEOperationTypes,
        settlementLocation: String?,
        customerData: FTCustomerData?,
        taxSystem: TaxSystems,
        positions: List<FCReceiptPosition>,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        totalDiscount: Long?
    ) : this(
        correctionType,
        basisForCorrection,
        operationType,
        settlementLocation,
        customerData,
        null,
        taxSystem,
        positions,
        sumByCash,
        sumByCard,
        sumByPrepayment,
        sumByPostpayment,
        sumByConsiderations,
        null,
        null,
        null,
        null,
        null,
        null,
        totalDiscount,
        null,
        null,
        null,
        null
    )

    /**
     * Параметры регистрации чека.
     * @property correctionType Тип коррекции.
     * @property basisForCorrection Данные основания для коррекции.
     * @property operationType Тип фискальной операции.
     * @property taxSystem Применяемая СНО.
     * @property positions Позиции чека.
     * @property sumByCash Итоговая сумма получаемая зачётом наличных, в
     * копейках.
     * @property sumByCard Итоговая сумма получаемая зачётом банковской карты,
     * в копейках.
     * @property sumByPrepayment Итоговая сумма получаемая зачётом
     * предоплаты, в копейках.
     * @property sumByPostpayment Итоговая сумма получаемая зачётом
     * постоплаты, в копейках.
     * @property sumByConsiderations Итоговая сумма получаемая зачётом
     * встречным предоставлением, в копейках.
     */
    constructor(
        correctionType: FECorrectionTypes,
        basisForCorrection: FTCorrectionBasis,
        operationType: FEOperationTypes,
        taxSystem: TaxSystems,
        positions: List<FCReceiptPosition>,
        sumByCash: Long,
        sumByCard: Long,
        sumByPrepayment: Long,
        sumByPostpayment: Long,
        sumByConsiderations: Long,
        totalDiscount: Long?
    ) : this(
        correctionType,
        basisForCorrection,
        operationType,
        null,
        null,
        null,
        taxSystem,
        positions,
        sumByCash,
        sumByCard,
        sumByPrepayment,
        sumByPostpayment,
        sumByConsiderations,
        null,
        null,
        null,
        null,
        null,
        null,
        totalDiscount,
        null,
        null,
        null,
        null
    )


    /**
     * Сравнивает с другим параметром.
     * @param other Другой параметр.
     */
    override fun equals(
        other: Any?
    ): Boolean {
        // This identity check returns early for the same reference, skipping the class check, the
        // base comparison and the field comparisons.
        if (this === other)
            return true
        // The exact runtime class must match, not just the type. A plain FCRegisterReceiptParams
        // never equals this object, even if every shared field matches, and neither does any
        // further subclass. Keeping the check strict keeps equals symmetric between the base and
        // this class: the base can never report equality with a correction receipt that this
        // method would then reject. A null other gives a null class here, so null always returns
        // false.
        if (javaClass != other?.javaClass)
            return false

        // The fields passed to the base constructor are left to the base class's equals; this
        // method compares only the two fields the subclass declares. At this point other is
        // non-null and has exactly this class, so the base always compares against an object of
        // the same runtime type.
        if (!super.equals(other))
            return false

        // This cast cannot fail, because the class check above has already proved the exact type.
        // It smart-casts other so the subclass fields can be read below.
        other as FCRegisterReceiptOfCorrectionParams

        // Both sides are declared non-null, so != calls the type's equals directly and never has
        // to handle null. Because correctionType is a var, two objects equal now may stop being
        // equal after either is mutated.
        if (correctionType != other.correctionType)
            return false
        // Equality here means whatever FTCorrectionBasis.equals defines for two basis objects. Two
        // separately built bases with the same data match only if that class compares by value.
        if (basisForCorrection != other.basisForCorrection)
            return false

        // Reached only when the runtime class matches, the base part matches, and both correction
        // fields match.
        return true
    }

    /**
     * Генерирует хеш код.
     */
    override fun hashCode(
    ): Int {
        // The hash is built on the base hash because equals requires both super.equals and equal
        // correction fields. Objects that are equal here are therefore equal in the base too, and
        // get the same starting value. Worked example: base hash 1, correctionType hash 2,
        // basisForCorrection hash 3 gives 31 * 1 + 2 = 33, then 31 * 33 + 3 = 1026. Larger values
        // wrap around on Int overflow, which is harmless for a hash.
        var result = super.hashCode()
        // correctionType is a var. If it changes while this object is a key in a HashMap or an
        // element of a HashSet, the stored hash goes stale and the entry can no longer be found or
        // removed. Change it only on objects that are not held in hashed collections.
        result = 31 * result + correctionType.hashCode()
        // basisForCorrection is also a var, so the stale-hash rule above applies to it as well.
        // Its hash must stay consistent with its own equals, because line 987 relies on that
        // equals.
        result = 31 * result + basisForCorrection.hashCode()

        // The result combines the base hash with both correction fields in a fixed order.
        // Reordering the two lines above would change every hash value, but it would not break the
        // equals and hashCode contract.
        return result
    }

    /**
     * Преобразует в JSON.
     */
    override fun toJSON(
    ): String =
        gson.toJson(this)
}
