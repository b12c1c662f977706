/*
 * Holds a sale session for a correction: a required sale reference, plus optional actions, fiscal
 * receipt document references and correction data, with the guid and class handed to
 * LifeCycleAwareModelBase. Equality and hashing combine the base class result with these four
 * fields, and toJSON is blocked.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.fiscalization.IReceiptFiscalDocument

class DirectCorrectionSaleSession(

     @SerializedName("sale")
     override var sale: Reference<Sale>,

     @SerializedName("actions")
     override var actions: SaleActions? = null,

     @SerializedName("fiscal_documents")
     override var fiscalDocuments: List<Reference<IReceiptFiscalDocument>>? = null,

     @SerializedName("correction_data")
     var correctionData: CorrectionData? = null,

    guid: String
)
    : LifeCycleAwareModelBase<DirectCorrectionSaleSession>(guid= guid, clazz = DirectCorrectionSaleSession::class.java), ISaleSession
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Fields held by LifeCycleAwareModelBase must match too; the javaClass check above means a
        // DirectSaleSession with the same values is never equal.
        if (!super.equals(other)) return false

        other as DirectCorrectionSaleSession

        if (sale != other.sale) return false
        if (actions != other.actions) return false
        if (fiscalDocuments != other.fiscalDocuments) return false
        if (correctionData != other.correctionData) return false

        return true
    }

    override fun hashCode(): Int
    {
        // Starts from the base hash and folds in each field with factor 31, null counting as 0, so
        // equal objects hash alike.
        var result = super.hashCode()
        result = 31 * result + sale.hashCode()
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (fiscalDocuments?.hashCode() ?: 0)
        result = 31 * result + (correctionData?.hashCode() ?: 0)

        return result
    }

    // DeprecationLevel.ERROR makes Kotlin calls fail to compile, and any call that still reaches
    // the body throws IllegalStateException.
    @Deprecated(level = DeprecationLevel.ERROR,
        message = "This function must not be used",
        replaceWith = ReplaceWith("Use json serialization with prescribed adapters for IPaymentPart"))
    override fun toJSON(): String
    {
        throw IllegalStateException("Use json serialization with prescribed adapters for IPaymentPart")
    }
}
