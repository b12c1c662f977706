/*
 * Models a reversal sale session: a required sale reference plus optional actions and fiscal
 * document references, with the guid handed to the lifecycle-aware base. It mirrors the correction
 * session but has no correction data; Gson field names drive JSON, and toJSON always throws.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.fiscalization.IReceiptFiscalDocument

class ReversalSaleSession(
        sale: Reference<Sale>, actions: SaleActions? = null, fiscalDocuments: List<Reference<IReceiptFiscalDocument>>? = null,
        guid: String
) : LifeCycleAwareModelBase<ReversalSaleSession>(guid = guid, clazz = ReversalSaleSession::class.java), ISaleSession {

    @Deprecated(
            message = "This function must not be used",
            replaceWith = ReplaceWith("Use json serialization with prescribed adapters for IPaymentPart"),
            level = DeprecationLevel.ERROR
    )
    /**
     * Level ERROR blocks Kotlin callers at compile time; callers that bypass the annotation get
     * the exception.
     */
    override fun toJSON(): String = throw IllegalStateException("Use json serialization with prescribed adapters for IPaymentPart")

    @SerializedName("sale")
    override var sale = sale


    @SerializedName("actions")
    override var actions = actions

    @SerializedName("fiscal_documents")
    override var fiscalDocuments = fiscalDocuments

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before delegating to the base comparison.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ReversalSaleSession

        if (sale != other.sale) return false
        if (actions != other.actions) return false
        if (fiscalDocuments != other.fiscalDocuments) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and then adds a field hash, with null adding 0; for example,
        // with actions and fiscalDocuments both null the result is (31*super +
        // sale.hashCode())*961.
        var result = super.hashCode()
        result = 31 * result + sale.hashCode()
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (fiscalDocuments?.hashCode() ?: 0)
        return result
    }


}
