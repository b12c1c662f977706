/*
 * Holds the fields shared by shift reports: the shift number, four nullable fiscal-drive and OFD
 * status flags, and the set of OFD messages. All other document fields, plus the concrete Class
 * object, are forwarded to FDBase. The type parameter T is the concrete report type, which each
 * subclass supplies through clazz, as FDShiftOpeningReport does with its own class. equals and
 * hashCode layer these fields over FDBase's versions, and subclasses chain to them in turn.
 */
package ru.melnenia.periphery.models.fiscalregistrars.output

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOfdMessages
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * The four Boolean flags are nullable, so null is a third state that equals and hashCode keep
 * distinct from false.
 */
abstract class FDShiftReportBase<T>(

  @SerializedName("shift_number")
  var shiftNumber: Int,

  @SerializedName("ofd_timeout_is_expired")
  var ofdTimeoutIsExpired: Boolean? = null,

  @SerializedName("fiscal_drive_replacement_is_required")
  var fiscalDriveReplacementIsRequired: Boolean? = null,

  @SerializedName("fiscal_drive_memory_is_overflowed")
  var fiscalDriveMemoryIsOverflowed: Boolean? = null,

  @SerializedName("fiscal_drive_resource_is_exhausted")
  var fiscalDriveResourceIsExhausted: Boolean? = null,

  @SerializedName("ofd_messages")
  var ofdMessages: HashSet<FEOfdMessages>,

  fiscalDocumentName: String,

  fiscalDocumentForm: FEFiscalForms,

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

  clazz: Class<T>

) : FDBase<T>(
  fiscalDocumentName = fiscalDocumentName,
  fiscalDocumentForm = fiscalDocumentForm,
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
  clazz = clazz
), GSONConvertible<T> {

  // Requires an identical runtime class, so two reports of different concrete types never compare
  // equal here. FDBase's equals runs before the shift fields are checked.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    // The star projection is needed because T is erased at runtime; the javaClass check above
    // guarantees the cast succeeds.
    other as FDShiftReportBase<*>

    if (shiftNumber != other.shiftNumber) return false
    if (ofdTimeoutIsExpired != other.ofdTimeoutIsExpired) return false
    if (fiscalDriveReplacementIsRequired != other.fiscalDriveReplacementIsRequired) return false
    if (fiscalDriveMemoryIsOverflowed != other.fiscalDriveMemoryIsOverflowed) return false
    if (fiscalDriveResourceIsExhausted != other.fiscalDriveResourceIsExhausted) return false
    // HashSet equality compares membership, not order, so a set built as {A, B} equals one built
    // as {B, A}.
    if (ofdMessages != other.ofdMessages) return false

    return true
  }

  // Covers the same fields as equals, combined with multiplier 31. A set's hash is the sum of its
  // element hashes, so it stays independent of insertion order, matching the set comparison in
  // equals.
  override fun hashCode(): Int {
    var result = super.hashCode()
    // The Int is added directly: with a super hash of 7 and shift 3, this gives 31 * 7 + 3 = 220.
    result = 31 * result + shiftNumber
    result = 31 * result + (ofdTimeoutIsExpired?.hashCode() ?: 0)
    result = 31 * result + (fiscalDriveReplacementIsRequired?.hashCode() ?: 0)
    result = 31 * result + (fiscalDriveMemoryIsOverflowed?.hashCode() ?: 0)
    result = 31 * result + (fiscalDriveResourceIsExhausted?.hashCode() ?: 0)
    result = 31 * result + ofdMessages.hashCode()
    return result
  }
}
