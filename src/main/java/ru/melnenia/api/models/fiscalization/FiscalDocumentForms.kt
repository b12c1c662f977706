package ru.melnenia.api.models.fiscalization

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Gson writes the SerializedName value, not code or the constant name, so renaming a constant
 * leaves the JSON unchanged. Codes sharing a first digit are paired: 1 and 11, 2 and 21, 3 and 31,
 * 4 and 41.
 */
enum class FiscalDocumentForms(val code: Int) : GSONConvertible<FiscalDocumentForms> {
    /**
     * Отчет о регистрации
     */
    @SerializedName("RegistrationReport")
    REGISTRATION_REPORT(1),

    @SerializedName("ReRegistrationReport")
    /**
     * Отчет об изменении параметров регистрации
     */
    RE_REGISTRATION_REPORT(11),

    /**
     * Отчет об открытии смены
     */
    @SerializedName("ShiftOpeningReport")
    SHIFT_OPENING_REPORT(2),

    @SerializedName("SettlementReport")
    /**
     * Отчет об открытии расчетов
     */
    SETTLEMENT_REPORT(21),

    /**
     * Кассовый чек
     */
    @SerializedName("Receipt")
    RECEIPT(3),

    @SerializedName("ReceiptOfCorrection")
    /**
     * Кассовый чек коррекции
     */
    RECEIPT_OF_CORRECTION(31),

    /**
     * Бланк строгой отчетности
     */
    @SerializedName("StrictForm")
    STRICT_FORM(4),

    /**
     * Бланк строгой отчетности коррекции
     */
    @SerializedName("StrictFormOfCorrection")
    STRICT_FORM_OF_CORRECTION(41),

    /**
     * Отчет о закрытии смены
     */
    @SerializedName("ShiftClosingReport")
    SHIFT_CLOSING_REPORT(5),

    /**
     * Отчет о закрытии фискального накопителя
     */
    @SerializedName("FiscalDriveClosingReport")
    FISCAL_DRIVE_CLOSING_REPORT(6),

    /**
     * Подтверждение оператора
     */
    @SerializedName("OperatorConfirmation")
    OPERATOR_CONFIRMATION(7);

    override fun toJSON() = toJson(this)
}
