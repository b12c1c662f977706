/*
 * Models a reversal-correction sale session: a required sale reference plus optional actions,
 * fiscal document references and correction data, with the guid handed to the lifecycle-aware
 * base. Gson field names drive JSON, and toJSON always throws, so serialization has to go through
 * a configured Gson instead. Equality and hashing combine the base result with all four fields.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.fiscalization.IReceiptFiscalDocument

class ReversalCorrectionSaleSession(
        sale: Reference<Sale>, actions: SaleActions? = null, fiscalDocuments: List<Reference<IReceiptFiscalDocument>>? = null,
        correctionData: CorrectionData? = null, guid: String
) : LifeCycleAwareModelBase<ReversalCorrectionSaleSession>(guid = guid, clazz = ReversalCorrectionSaleSession::class.java), ISaleSession {

    @Deprecated(
            message = "This function must not be used",
            replaceWith = ReplaceWith("Use json serialization with prescribed adapters for IPaymentPart"),
            level = DeprecationLevel.ERROR
    )
    /**
     * Level ERROR makes Kotlin calls fail to compile; any caller that bypasses the annotation,
     * such as Java code, gets the exception.
     */
    override fun toJSON(): String = throw IllegalStateException("Use json serialization with prescribed adapters for IPaymentPart")

    @SerializedName("sale")
    override var sale = sale

    @SerializedName("actions")
    override var actions = actions

    @SerializedName("fiscal_documents")
    override var fiscalDocuments = fiscalDocuments

    @SerializedName("correction_data")
    var correctionData = correctionData


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass or another session type never
        // compares equal.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ReversalCorrectionSaleSession

        if (correctionData != other.correctionData) return false
        if (actions != other.actions) return false
        if (sale != other.sale) return false
        if (fiscalDocuments != other.fiscalDocuments) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same fields that equals compares, so equal sessions hash alike; a null field
        // adds 0, and because the fields are var, mutating one changes the hash.
        var result = super.hashCode()
        result = 31 * result + (correctionData?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (fiscalDocuments?.hashCode() ?: 0)
        result = 31 * result + sale.hashCode()
        return result
    }


}
