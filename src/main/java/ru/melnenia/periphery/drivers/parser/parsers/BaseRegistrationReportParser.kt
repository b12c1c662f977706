/*
 * Reads the fields shared by every registration report, then hands them to a subclass to build the
 * concrete result. The final parseInternal override reads the shared tags one after another
 * through readTagValue and packs them into FDRegistrationReportBaseFieldsDto. It then passes that
 * value, together with the already parsed base fields, to the abstract two-argument parseInternal.
 * FDBaseRegistrationReportDto holds the shared fields and adds two of them to the mandatory-field
 * map inherited from FDBaseDto. The data class overrides equals and hashCode so that its byte
 * array is compared by content.
 */
package ru.melnenia.periphery.drivers.parser.parsers

import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalRegistrarUsingConditions
import ru.melnenia.periphery.models.fiscalregistrars.output.FDRegistrationReportBase

abstract class BaseRegistrationReportParser<F: FDRegistrationReportBase<F>, T: BaseRegistrationReportParser.FDBaseRegistrationReportDto<F>>
    (tagReader: TagReader) : FiscalDocumentsParser<F, T>(tagReader) {

    /**
     * Being final, this override cannot be replaced, so every subclass receives the shared fields
     * already read; subclasses implement the two-argument overload instead.
     */
    final override suspend fun parseInternal(fdBaseFields: FdBaseFields): T {
        val fdRegistrationReportBaseFieldsDto = readFdRegistrationReportBaseFields()
        return parseInternal(fdBaseFields, fdRegistrationReportBaseFieldsDto)
    }

    /**
     * Each tag's type comes either from the explicit type argument or from the declared variable
     * type. Every target field is nullable, so a tag that yields null just leaves its field null.
     * Nothing here rejects such a value; of these fields, only taxSystem and
     * fiscalRegistrarUsingConditions are later listed in mandatoryFields.
     */
    private suspend fun readFdRegistrationReportBaseFields(): FDRegistrationReportBaseFieldsDto {
        val taxSystem = readTagValue<HashSet<TaxSystems>>(FiscalTag.TAG_1062)
        val usedInAutonomousMode = readTagValue<Boolean>(FiscalTag.TAG_1002)
        val usesEncryption = readTagValue<Boolean>(FiscalTag.TAG_1056)
        val usedInAutomaticMode = readTagValue<Boolean>(FiscalTag.TAG_1001)
        val machineNumber: String? = readTagValue(FiscalTag.TAG_1036)
        val federalTaxServiceUrl: String? = readTagValue(FiscalTag.TAG_1060)
        val receiptSenderEmail = readTagValue<String>(FiscalTag.TAG_1117)
        val ofdInn = readTagValue<String>(FiscalTag.TAG_1017)
        val ofdName = readTagValue<String>(FiscalTag.TAG_1046)
        val fiscalRegistrarVersion = readTagValue<String>(FiscalTag.TAG_1188)
        val fiscalRegistrarFormat = readTagValue<FEFiscalFormats>(FiscalTag.TAG_1189)
        val fiscalDriveFormat = readTagValue<FEFiscalFormats>(FiscalTag.TAG_1190)
        val fiscalSignKeyResource = readTagValue<Short>(FiscalTag.TAG_1213)
        val fiscalRegistrarUsingConditions =
            readTagValue<HashSet<FEFiscalRegistrarUsingConditions>>(FiscalTag.TAG_1290)
        val additionalAttribute = readTagValue<String>(FiscalTag.TAG_1274)
        val additionalData = readTagValue<ByteArray>(FiscalTag.TAG_1275)
        // The arguments are positional and must follow the constructor's parameter order. Swapping
        // two values of the same type, such as ofdInn and ofdName, would still compile and
        // silently store them in the wrong fields.
        return FDRegistrationReportBaseFieldsDto(
            taxSystem,
            usedInAutonomousMode,
            usesEncryption,
            usedInAutomaticMode,
            machineNumber,
            federalTaxServiceUrl,
            receiptSenderEmail,
            ofdInn,
            ofdName,
            fiscalRegistrarVersion,
            fiscalRegistrarFormat,
            fiscalDriveFormat,
            fiscalSignKeyResource,
            fiscalRegistrarUsingConditions,
            additionalAttribute,
            additionalData
        )
    }

    /**
     * Receives the caller's base fields and the shared registration fields read just before;
     * implementations build T from both.
     */
    protected abstract suspend fun parseInternal(fdBaseFields: FdBaseFields, fdRegistrationReportBaseFieldsDto: FDRegistrationReportBaseFieldsDto): T

    abstract class FDBaseRegistrationReportDto<T: FDRegistrationReportBase<T>>(
        protected val fdRegistrationReportBaseFieldsDto: FDRegistrationReportBaseFieldsDto,
        baseFields: FdBaseFields,
    ) : FDBaseDto<T>(
        baseFields = baseFields
    ) {
        /**
         * This getter builds a new map on every access. The right-hand map wins on duplicate keys,
         * so if the parent map also had "taxSystem", this file's value would replace it. A null
         * value still appears as an entry, keyed by name.
         */
        override val mandatoryFields: Map<String, Any?>
            get() = super.mandatoryFields + mapOf(
                "taxSystem" to fdRegistrationReportBaseFieldsDto.taxSystem,
                "fiscalRegistrarUsingConditions" to fdRegistrationReportBaseFieldsDto.fiscalRegistrarUsingConditions
            )
    }

    /**
     * Every field defaults to null, so an instance can be built from any subset of tags.
     */
    data class FDRegistrationReportBaseFieldsDto(
        val taxSystem: HashSet<TaxSystems>? = null,
        val usedInAutonomousMode: Boolean? = null,
        val usesEncryption: Boolean? = null,
        val usedInAutomaticMode: Boolean? = null,
        val machineNumber: String? = null,
        val federalTaxServiceUrl: String? = null,
        val receiptSenderEmail: String? = null,
        val ofdInn: String? = null,
        val ofdName: String? = null,
        val fiscalRegistrarVersion: String? = null,
        val fiscalRegistrarFormat: FEFiscalFormats? = null,
        val fiscalDriveFormat: FEFiscalFormats? = null,
        val fiscalSignKeyResource: Short? = null,
        val fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>? = null,
        val additionalAttribute: String? = null,
        val additionalData: ByteArray? = null
    ) {
        // additionalData is compared by content, not by reference
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FDRegistrationReportBaseFieldsDto

            if (taxSystem != other.taxSystem) return false
            if (usedInAutonomousMode != other.usedInAutonomousMode) return false
            if (usesEncryption != other.usesEncryption) return false
            if (usedInAutomaticMode != other.usedInAutomaticMode) return false
            if (machineNumber != other.machineNumber) return false
            if (federalTaxServiceUrl != other.federalTaxServiceUrl) return false
            if (receiptSenderEmail != other.receiptSenderEmail) return false
            if (ofdInn != other.ofdInn) return false
            if (ofdName != other.ofdName) return false
            if (fiscalRegistrarVersion != other.fiscalRegistrarVersion) return false
            if (fiscalRegistrarFormat != other.fiscalRegistrarFormat) return false
            if (fiscalDriveFormat != other.fiscalDriveFormat) return false
            if (fiscalSignKeyResource != other.fiscalSignKeyResource) return false
            if (fiscalRegistrarUsingConditions != other.fiscalRegistrarUsingConditions) return false
            if (additionalAttribute != other.additionalAttribute) return false
            // Two null arrays count as equal, and a null array never equals a non-null one. Two
            // non-null arrays are equal only when their contents match.
            if (additionalData != null) {
                if (other.additionalData == null) return false
                if (!additionalData.contentEquals(other.additionalData)) return false
            } else if (other.additionalData != null) return false

            return true
        }

        /**
         * Uses the usual 31-multiplier scheme over the same fields, in the same order, that equals
         * compares, with 0 standing in for each null.
         */
        override fun hashCode(): Int {
            var result = taxSystem?.hashCode() ?: 0
            result = 31 * result + (usedInAutonomousMode?.hashCode() ?: 0)
            result = 31 * result + (usesEncryption?.hashCode() ?: 0)
            result = 31 * result + (usedInAutomaticMode?.hashCode() ?: 0)
            result = 31 * result + (machineNumber?.hashCode() ?: 0)
            result = 31 * result + (federalTaxServiceUrl?.hashCode() ?: 0)
            result = 31 * result + (receiptSenderEmail?.hashCode() ?: 0)
            result = 31 * result + (ofdInn?.hashCode() ?: 0)
            result = 31 * result + (ofdName?.hashCode() ?: 0)
            result = 31 * result + (fiscalRegistrarVersion?.hashCode() ?: 0)
            result = 31 * result + (fiscalRegistrarFormat?.hashCode() ?: 0)
            result = 31 * result + (fiscalDriveFormat?.hashCode() ?: 0)
            // Adds the Short value itself instead of calling hashCode, which gives the same number
            // as Short.hashCode. For example, a resource of 5 adds 5, and null adds 0.
            result = 31 * result + (fiscalSignKeyResource ?: 0)
            result = 31 * result + (fiscalRegistrarUsingConditions?.hashCode() ?: 0)
            result = 31 * result + (additionalAttribute?.hashCode() ?: 0)
            // Uses contentHashCode to stay consistent with the contentEquals check in equals, so
            // two arrays holding equal bytes hash alike.
            result = 31 * result + (additionalData?.contentHashCode() ?: 0)
            return result
        }
    }
}
