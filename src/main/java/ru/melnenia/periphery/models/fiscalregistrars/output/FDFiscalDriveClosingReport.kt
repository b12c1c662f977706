/*
 * Models the fiscal drive closing report document. The constructor hands the shared document
 * fields to FDBase, together with a fixed type name and the FISCAL_DRIVE_CLOSING_REPORT form code.
 * The class itself keeps four more fields: shift number, total counters, one additional attribute
 * and raw additional data. equals and hashCode extend the base results with these four fields, and
 * toJSON delegates to the shared toJson extension.
 */
package ru.melnenia.periphery.models.fiscalregistrars.output

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FTTotalCounters
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

//===============================================================
/**
 * Отчет о закрытии фискального накопителя
 */
class FDFiscalDriveClosingReport @JvmOverloads constructor(

    @SerializedName("shift_number")
    var shiftNumber:Int? = null,

    @SerializedName("fiscal_drive_total_counters")
    var fiscalDriveTotalCounters:FTTotalCounters? = null,

    @SerializedName("additional_attribute")
    var additionalAttribute:String? = null,

    @SerializedName("additional_data")
    var additionalData:ByteArray? = null,

    /**
     * Версия формата фискального документа
     * @see {@link ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats}
     */
    fiscalDocumentFormat:FEFiscalFormats? = null,

    /**
     * Наименование организации
     */
    organizationName:String? = null,

    /**
     * ИНН организации
     */
    organizationInn:String? = null,

    /**
     * Дата и время
     */
    issuedAt: OffsetDateTime,

    /**
     * Регистрационный номер ККТ
     */
    fiscalRegistrarRegistrationNumber:String,

    /**
     * Заводской номер ККТ
     */
    fiscalRegistrarSerialNumber:String? = null,

    /**
     * Имя оператора
     */
    cashierName:String? = null,

    /**
     * ИНН оператора
     */
    cashierInn:String? = null,

    /**
     * Адрес расчетов
     */
    settlementAddress:String? = null,

    /**
     * Место расчетов
     */
    settlementLocation:String? = null,

    fiscalDocumentNumber:Int,
    fiscalDriveNumber:String,
    fiscalSign:Long? = null,
    additionalAttributes:List<FCAdditionalAttribute>? = null

): FDBase<FDFiscalDriveClosingReport>(
    /**
     * Тип фискального документа
     */
    "Отчет о закрытии фискального накопителя",

    /**
     * Код формы фискального документа
     */
    FEFiscalForms.FISCAL_DRIVE_CLOSING_REPORT,
    fiscalDocumentFormat,
    organizationName,
    organizationInn,
    issuedAt,
    fiscalRegistrarRegistrationNumber,
    fiscalRegistrarSerialNumber,
    cashierName,
    cashierInn,
    settlementAddress,
    settlementLocation,
    fiscalDocumentNumber,
    fiscalDriveNumber,
    fiscalSign,
    additionalAttributes,
    FDFiscalDriveClosingReport::class.java
), GSONConvertible<FDFiscalDriveClosingReport> {

    /**
     * Two reports are equal only if they have the same runtime class, FDBase finds them equal, and
     * all four own fields match.
     */
    override fun equals(other:Any?):Boolean {
        if(this === other) return true
        // Comparing javaClass rather than using an is check means a subclass instance never equals
        // a plain report, which keeps equality symmetric.
        if(this.javaClass != other?.javaClass) return false
        if(!super.equals(other)) return false

        // The smart cast is safe here because the class check above has already passed.
        other as FDFiscalDriveClosingReport

        if(shiftNumber != other.shiftNumber) return false
        if(fiscalDriveTotalCounters != other.fiscalDriveTotalCounters) return false
        if(additionalAttribute != other.additionalAttribute) return false
        // ByteArray equality with == compares references, so the arrays are compared by content
        // here. Two nulls count as equal, and exactly one null counts as unequal.
        if(additionalData != null) {
            if(other.additionalData == null) return false
            if(!additionalData!!.contentEquals(other.additionalData!!)) return false
        } else if(other.additionalData != null) return false

        return true
    }

    /**
     * Mirrors equals by starting from the base hash and folding in each own field with multiplier
     * 31, where null counts as 0. For example, a base hash of 1 and a shiftNumber of 5 give
     * 31*1+5=36.
     */
    override fun hashCode():Int {
        var result = super.hashCode()
        result = 31 * result + (shiftNumber ?: 0)
        result = 31 * result + (fiscalDriveTotalCounters?.hashCode() ?: 0)
        result = 31 * result + (additionalAttribute?.hashCode() ?: 0)
        // contentHashCode gives equal hashes for arrays with equal content, which equals requires.
        result = 31 * result + (additionalData?.contentHashCode() ?: 0)

        return result
    }

    /**
     * Serializes this report through the shared toJson helper.
     */
    override fun toJSON():String = toJson(this)
}//FDFiscalDriveClosingReport
