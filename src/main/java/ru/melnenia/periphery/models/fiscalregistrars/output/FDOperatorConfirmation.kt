/*
 * Models the operator confirmation fiscal document. It fixes the document name and the form
 * OPERATOR_CONFIRMATION, and hands every shared field plus its own Class object to FDBase. It
 * keeps only the fiscal data operator's INN and message set itself, under the Gson keys ofd_inn
 * and ofd_messages. The primary constructor gives every nullable parameter a null default, and
 * each secondary constructor is a shorter positional overload that chains down to it with null in
 * the omitted slots. equals and hashCode extend the base comparison with the two local fields, and
 * toJSON serializes the whole object.
 */
package ru.melnenia.periphery.models.fiscalregistrars.output

import com.google.gson.annotations.SerializedName

import java.util.HashSet

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOfdMessages
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * Подтверждение оператора. Подтверждение оператора является
 * конкретной реализацией фискального документа [FDBase]
 *
 * @param ofdMessages       Сообщения от оператора фискальных данных
 *
 * @param ofdInn            ИНН оператора фискальных данных
 *
 * @see FDBase
 *
 * @constructor Создает экзепляр подтверждения оператора
 * */
class FDOperatorConfirmation(
        ofdInn: String? = null,
        @SerializedName("ofd_messages")
        var ofdMessages: HashSet<FEOfdMessages>? = null,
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
) : FDBase<FDOperatorConfirmation>(
        fiscalDocumentName = "Подтверждение оператора",
        fiscalDocumentForm = FEFiscalForms.OPERATOR_CONFIRMATION,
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
        clazz = FDOperatorConfirmation::class.java
), GSONConvertible<FDOperatorConfirmation>{

    /**
     * ИНН оператора фискальных данных
     * */
    @SerializedName("ofd_inn")
    var ofdInn: String? = ofdInn

    /**
     * Конструктор [FDOperatorConfirmation]
     *
     * @constructor Создает экземпляр документа
     * */
    constructor(ofdInn: String?, ofdMessages: HashSet<FEOfdMessages>?, issuedAt: OffsetDateTime,
                fiscalRegistrarRegistrationNumber: String, fiscalDocumentNumber: Int,
                fiscalDriveNumber: String
    ) : this(ofdInn, ofdMessages, null, null, null,
            issuedAt, fiscalRegistrarRegistrationNumber, null, null, null,
            null, null, fiscalDocumentNumber, fiscalDriveNumber)

    /**
     * Конструктор [FDOperatorConfirmation]
     *
     * @constructor Создает экземпляр документа
     * */
    constructor(ofdInn: String?, ofdMessages: HashSet<FEOfdMessages>?, fiscalDocumentFormat: FEFiscalFormats?,
                organizationName: String?, organizationInn: String?, issuedAt: OffsetDateTime,
                fiscalRegistrarRegistrationNumber: String, fiscalDocumentNumber: Int,
                fiscalDriveNumber: String
    ) : this(ofdInn, ofdMessages, fiscalDocumentFormat, organizationName, organizationInn,
            issuedAt, fiscalRegistrarRegistrationNumber, null, null, null,
            null, null, fiscalDocumentNumber, fiscalDriveNumber)

    /**
     * Конструктор [FDOperatorConfirmation]
     *
     * @constructor Создает экземпляр документа
     * */
    constructor(ofdInn: String?, ofdMessages: HashSet<FEOfdMessages>?, fiscalDocumentFormat: FEFiscalFormats?,
                organizationName: String?, organizationInn: String?, issuedAt: OffsetDateTime,
                fiscalRegistrarRegistrationNumber: String, fiscalRegistrarSerialNumber: String?,
                fiscalDocumentNumber: Int, fiscalDriveNumber: String
    ) : this(ofdInn, ofdMessages, fiscalDocumentFormat, organizationName, organizationInn,
            issuedAt, fiscalRegistrarRegistrationNumber, fiscalRegistrarSerialNumber, null, null,
            null, null, fiscalDocumentNumber, fiscalDriveNumber)

    /**
     * Конструктор [FDOperatorConfirmation]
     *
     * @constructor Создает экземпляр документа
     * */
    constructor(ofdInn: String?, ofdMessages: HashSet<FEOfdMessages>?, fiscalDocumentFormat: FEFiscalFormats?,
                organizationName: String?, organizationInn: String?, issuedAt: OffsetDateTime,
                fiscalRegistrarRegistrationNumber: String, fiscalRegistrarSerialNumber: String?,
                cashierName: String?, fiscalDocumentNumber: Int, fiscalDriveNumber: String
    ) : this(ofdInn, ofdMessages, fiscalDocumentFormat, organizationName, organizationInn,
            issuedAt, fiscalRegistrarRegistrationNumber, fiscalRegistrarSerialNumber, cashierName, null,
            null, null, fiscalDocumentNumber, fiscalDriveNumber)

    /**
     * Конструктор [FDOperatorConfirmation]
     *
     * @constructor Создает экземпляр документа
     * */
    constructor(ofdInn: String?, ofdMessages: HashSet<FEOfdMessages>?, fiscalDocumentFormat: FEFiscalFormats?,
                organizationName: String?, organizationInn: String?, issuedAt: OffsetDateTime,
                fiscalRegistrarRegistrationNumber: String, fiscalRegistrarSerialNumber: String?,
                cashierName: String?, cashierInn: String?, fiscalDocumentNumber: Int,
                fiscalDriveNumber: String
    ) : this(ofdInn, ofdMessages, fiscalDocumentFormat, organizationName, organizationInn,
            issuedAt, fiscalRegistrarRegistrationNumber, fiscalRegistrarSerialNumber, cashierName, cashierInn,
            null, null, fiscalDocumentNumber, fiscalDriveNumber)

    /**
     * Конструктор [FDOperatorConfirmation]
     *
     * @constructor Создает экземпляр документа
     * */
    constructor(ofdInn: String?, ofdMessages: HashSet<FEOfdMessages>?, fiscalDocumentFormat: FEFiscalFormats?,
                organizationName: String?, organizationInn: String?, issuedAt: OffsetDateTime,
                fiscalRegistrarRegistrationNumber: String, fiscalRegistrarSerialNumber: String?,
                cashierName: String?, cashierInn: String?, settlementAddress: String?,
                fiscalDocumentNumber: Int, fiscalDriveNumber: String
    ) : this(ofdInn, ofdMessages, fiscalDocumentFormat, organizationName, organizationInn,
            issuedAt, fiscalRegistrarRegistrationNumber, fiscalRegistrarSerialNumber, cashierName, cashierInn,
            settlementAddress, null, fiscalDocumentNumber, fiscalDriveNumber)

    /**
     * Конструктор [FDOperatorConfirmation]
     *
     * @constructor Создает экземпляр документа
     * */
    constructor(ofdInn: String?, ofdMessages: HashSet<FEOfdMessages>?, fiscalDocumentFormat: FEFiscalFormats?,
                organizationName: String?, organizationInn: String?, issuedAt: OffsetDateTime,
                fiscalRegistrarRegistrationNumber: String, fiscalRegistrarSerialNumber: String?,
                cashierName: String?, cashierInn: String?, settlementAddress: String?,
                settlementLocation: String?, fiscalDocumentNumber: Int, fiscalDriveNumber: String
    ) : this(ofdInn, ofdMessages, fiscalDocumentFormat, organizationName, organizationInn,
            issuedAt, fiscalRegistrarRegistrationNumber, fiscalRegistrarSerialNumber, cashierName, cashierInn,
            settlementAddress, settlementLocation, fiscalDocumentNumber, fiscalDriveNumber, null)

    /**
     * Конструктор [FDOperatorConfirmation]
     *
     * @constructor Создает экземпляр документа
     * */
    constructor(ofdInn: String?, ofdMessages: HashSet<FEOfdMessages>?, fiscalDocumentFormat: FEFiscalFormats?,
                organizationName: String?, organizationInn: String?, issuedAt: OffsetDateTime,
                fiscalRegistrarRegistrationNumber: String, fiscalRegistrarSerialNumber: String?,
                cashierName: String?, cashierInn: String?, settlementAddress: String?,
                settlementLocation: String?, fiscalDocumentNumber: Int, fiscalDriveNumber: String,
                fiscalSign: Long?
    ) : this(ofdInn, ofdMessages, fiscalDocumentFormat, organizationName, organizationInn,
            issuedAt, fiscalRegistrarRegistrationNumber, fiscalRegistrarSerialNumber, cashierName, cashierInn,
            settlementAddress, settlementLocation, fiscalDocumentNumber, fiscalDriveNumber, fiscalSign, null)

    /**
     * Конструктор [FDOperatorConfirmation]
     *
     * @constructor Создает экземпляр документа
     * */
    constructor(ofdInn: String?, ofdMessages: HashSet<FEOfdMessages>?, fiscalDocumentFormat: FEFiscalFormats?,
                organizationName: String?, issuedAt: OffsetDateTime, fiscalRegistrarRegistrationNumber: String,
                fiscalDocumentNumber: Int, fiscalDriveNumber: String
    ) : this(ofdInn, ofdMessages, fiscalDocumentFormat, organizationName, null,
            issuedAt, fiscalRegistrarRegistrationNumber, null, null, null,
            null, null, fiscalDocumentNumber, fiscalDriveNumber)

    /**
     * Конструктор [FDOperatorConfirmation]
     *
     * @constructor Создает экземпляр документа
     * */
    constructor(ofdInn: String?, ofdMessages: HashSet<FEOfdMessages>?, fiscalDocumentFormat: FEFiscalFormats?,
                issuedAt: OffsetDateTime, fiscalRegistrarRegistrationNumber: String, fiscalDocumentNumber: Int,
                fiscalDriveNumber: String
    ) : this(ofdInn, ofdMessages, fiscalDocumentFormat, null, null,
            issuedAt, fiscalRegistrarRegistrationNumber, null, null, null,
            null, null, fiscalDocumentNumber, fiscalDriveNumber)

    /**
     * Конструктор [FDOperatorConfirmation]
     *
     * @constructor Создает экземпляр документа
     * */
    constructor(ofdInn: String?, issuedAt: OffsetDateTime, fiscalRegistrarRegistrationNumber: String,
                fiscalDocumentNumber: Int, fiscalDriveNumber: String
    ) : this(ofdInn, null, null, null, null,
            issuedAt, fiscalRegistrarRegistrationNumber, null, null, null,
            null, null, fiscalDocumentNumber, fiscalDriveNumber)

    /**
     * Конструктор [FDOperatorConfirmation]
     *
     * @constructor Создает экземпляр документа
     * */
    constructor(issuedAt: OffsetDateTime, fiscalRegistrarRegistrationNumber: String,
                fiscalDocumentNumber: Int, fiscalDriveNumber: String
    ) : this(null, null, null, null, null,
            issuedAt, fiscalRegistrarRegistrationNumber, null, null, null,
            null, null, fiscalDocumentNumber, fiscalDriveNumber)

    // Equality needs four things, checked in this order: the same runtime class, equality under
    // the superclass's equals, and equal ofdInn and ofdMessages. The class check must come before
    // the cast below so the cast cannot fail. Any field added to this class must be compared here
    // and also mixed into hashCode, or equal objects could hash differently.
    override fun equals(other: Any?): Boolean {
        // A reference compared with itself is equal without consulting any field.
        if (this === other) return true
        // This compares javaClass rather than using an is-check, so a subclass instance is never
        // equal to a plain confirmation and equality stays symmetric. A null other gives null on
        // the right, so the method returns false here.
        if (javaClass != other?.javaClass) return false
        // The superclass comparison runs before the local fields. Two confirmations whose shared
        // document data differ are therefore unequal even when ofdInn and ofdMessages match.
        if (!super.equals(other)) return false

        // The class check above guarantees this cast succeeds, and it smart-casts other so its
        // local properties can be read.
        other as FDOperatorConfirmation

        // This is a nullable string comparison: two nulls are equal, while null against any
        // string, even an empty one, is unequal.
        if (ofdInn != other.ofdInn) return false
        // HashSet equality goes by content, so sets holding the same messages in any insertion
        // order match. A null set and an empty set are not equal, so a null set and an empty set
        // give unequal documents.
        if (ofdMessages != other.ofdMessages) return false

        return true
    }

    // The hash starts from the superclass hash and folds in each local field with a multiplier of
    // 31, mirroring what equals compares. Both fields are mutable vars, so changing one after the
    // object is stored in a hash-based collection changes its hash, and the collection can no
    // longer find it.
    override fun hashCode(): Int {
        // Seeding with the superclass hash keeps the base fields that super.equals compares
        // represented in the result.
        var result = super.hashCode()
        // A null ofdInn contributes 0. For example, with a super hash of 1 and both fields null,
        // the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (ofdInn?.hashCode() ?: 0)
        // A HashSet hashes to the sum of its elements' hashes, so the result does not depend on
        // iteration order, which matches set equality. An empty set also contributes 0, the same
        // as null; this is allowed because unequal objects may share a hash.
        result = 31 * result + (ofdMessages?.hashCode() ?: 0)
        return result
    }

    // Serialization goes through the shared toJson helper with this class as the type argument.
    // The Gson SerializedName annotations give this class's own fields the keys ofd_inn and
    // ofd_messages.
    override fun toJSON(): String {
        return toJson<FDOperatorConfirmation>(this)
    }


}
