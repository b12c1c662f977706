/*
 * Models the shift-opening fiscal document. It adds four registrar-level fields (version, format,
 * an additional attribute string and raw additional bytes) on top of the shift report fields.
 * Every other argument, together with a fixed document name, the SHIFT_OPENING_REPORT form and
 * this class's own Class object, goes up to FDShiftReportBase. Gson maps the local fields by their
 * @SerializedName keys, and toJSON passes the whole object to toJson. equals and hashCode call the
 * base class first and then fold in the four local fields, so equality spans the full hierarchy.
 */
package ru.melnenia.periphery.models.fiscalregistrars.output

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOfdMessages
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * Constructor parameters without val or var are only forwarded to the base constructor. Only the
 * four annotated var properties are declared on this class, and they can be reassigned after
 * construction.
 */
class FDShiftOpeningReport(

  @SerializedName("fiscal_registrar_version")
  var fiscalRegistrarVersion: String? = null,

  @SerializedName("fiscal_registrar_format")
  var fiscalRegistrarFormat: FEFiscalFormats? = null,

  @SerializedName("additional_attribute")
  var additionalAttribute: String? = null,

  @SerializedName("additional_data")
  var additionalData: ByteArray? = null,

  shiftNumber: Int,

  ofdTimeoutIsExpired: Boolean? = null,

  fiscalDriveReplacementIsRequired: Boolean? = null,

  fiscalDriveMemoryIsOverflowed: Boolean? = null,

  fiscalDriveResourceIsExhausted: Boolean? = null,

  ofdMessages: HashSet<FEOfdMessages>,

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

  additionalAttributes: List<FCAdditionalAttribute>? = null

) : FDShiftReportBase<FDShiftOpeningReport>(
  shiftNumber = shiftNumber,
  ofdTimeoutIsExpired = ofdTimeoutIsExpired,
  fiscalDriveReplacementIsRequired = fiscalDriveReplacementIsRequired,
  fiscalDriveMemoryIsOverflowed = fiscalDriveMemoryIsOverflowed,
  fiscalDriveResourceIsExhausted = fiscalDriveResourceIsExhausted,
  ofdMessages = ofdMessages,
  fiscalDocumentName = "Отчет об открытии смены",
  fiscalDocumentForm = FEFiscalForms.SHIFT_OPENING_REPORT,
  fiscalDocumentFormat = fiscalDocumentFormat,
  organizationName = organizationName,
  organizationInn = organizationInn,
  issuedAt = issuedAt,
  fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumber,
  fiscalRegistrarSerialNumber = fiscalRegistrarSerialNumber,
  cashierName = cashierName,
  cashierInn = cashierInn,
  settlementAddress = settlementAddress,
  settlementLocation = settlementLocation,
  fiscalDocumentNumber = fiscalDocumentNumber,
  fiscalDriveNumber = fiscalDriveNumber,
  fiscalSign = fiscalSign,
  additionalAttributes = additionalAttributes,
  clazz = FDShiftOpeningReport::class.java
), GSONConvertible<FDShiftOpeningReport> {

  // The exact runtime class must match, so a subclass instance is never equal to this one even
  // when its data is the same. super.equals checks the shift and document fields before the local
  // ones are compared.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    // The javaClass check above guarantees that this cast succeeds.
    other as FDShiftOpeningReport

    if (fiscalRegistrarVersion != other.fiscalRegistrarVersion) return false
    if (fiscalRegistrarFormat != other.fiscalRegistrarFormat) return false
    if (additionalAttribute != other.additionalAttribute) return false
    // == on a ByteArray compares identity, so the bytes are compared with contentEquals instead.
    // Two nulls count as equal, and a single null counts as unequal. For example, two separately
    // built byteArrayOf(1, 2) arrays are equal here.
    if (additionalData != null) {
      if (other.additionalData == null) return false
      if (!additionalData!!.contentEquals(other.additionalData!!)) return false
    } else if (other.additionalData != null) return false

    return true
  }

  // Mirrors equals: it starts from the base hash and mixes in each local field with multiplier 31,
  // with null contributing 0. Objects that are equal under equals therefore get the same hash.
  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (fiscalRegistrarVersion?.hashCode() ?: 0)
    result = 31 * result + (fiscalRegistrarFormat?.hashCode() ?: 0)
    result = 31 * result + (additionalAttribute?.hashCode() ?: 0)
    // contentHashCode pairs with the contentEquals used in equals. The default array hashCode
    // would give different values for two arrays holding the same bytes.
    result = 31 * result + (additionalData?.contentHashCode() ?: 0)
    return result
  }

  // Serializes the whole object, including base-class fields, through the shared toJson extension,
  // using the @SerializedName keys.
  override fun toJSON(): String = toJson(this)
}
