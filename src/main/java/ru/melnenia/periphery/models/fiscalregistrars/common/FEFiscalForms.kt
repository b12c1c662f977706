/*
 * Lists eleven document forms, each with a JSON name and an Int code; toJSON passes the constant
 * to the toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class FEFiscalForms(val code: Int) : GSONConvertible<FEFiscalForms> {

    @SerializedName("RegistrationReport")
    REGISTRATION_REPORT(1),

    /**
     * Constants are declared out of numeric order (codes 1, 11, 2, 21, 3, 31, 4, 41, 5, 6, 7), so
     * sorting by ordinal and sorting by code give different orders; use code when numeric order
     * matters.
     */
    @SerializedName("ReRegistrationReport")
    REREGISTRATION_REPORT(11),

    @SerializedName("ShiftOpeningReport")
    SHIFT_OPENING_REPORT(2),

    @SerializedName("SettlementReport")
    SETTLEMENT_REPORT(21),

    @SerializedName("Receipt")
    RECEIPT(3),

    @SerializedName("ReceiptOfCorrection")
    RECEIPT_OF_CORRECTION(31),

    @SerializedName("StrictForm")
    STRICT_FORM(4),

    @SerializedName("StrictFormOfCorrection")
    STRICT_FORM_OF_CORRECTION(41),

    @SerializedName("ShiftClosingReport")
    SHIFT_CLOSING_REPORT(5),

    @SerializedName("FiscalDriveClosingReport")
    FISCAL_DRIVE_CLOSING_REPORT(6),

    /**
     * The last constant has ordinal 10 but code 7, another case where ordinal and code differ.
     */
    @SerializedName("OperatorConfirmation")
    OPERATOR_CONFIRMATION(7);

    override fun toJSON(): String {
        return toJson(this)
    }
}
