/*
 * Holds a direct sale session: a required sale reference, plus optional actions and fiscal receipt
 * document references, identified by a guid passed to LifeCycleAwareModelBase along with its
 * class. It has the same shape as the correction session but no correction data. Equality and
 * hashing combine the base class result with the three fields, and toJSON is blocked in favour of
 * Gson serialization with adapters.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.fiscalization.IReceiptFiscalDocument

/**
 * Сессия оплаты для прямых продажи
 */
class DirectSaleSession(

    @SerializedName("sale")
    override var sale: Reference<Sale>,

    @SerializedName("actions")
    override var actions: SaleActions? = null,

    @SerializedName("fiscal_documents")
    override var fiscalDocuments: List<Reference<IReceiptFiscalDocument>>? = null,

    guid: String

) : LifeCycleAwareModelBase<DirectSaleSession>(guid = guid, clazz = DirectSaleSession::class.java), ISaleSession
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base class fields are compared before the session's own; a differing javaClass, such as
        // DirectCorrectionSaleSession, has already failed above.
        if (!super.equals(other)) return false

        other as DirectSaleSession

        if (sale != other.sale) return false
        if (actions != other.actions) return false
        if (fiscalDocuments != other.fiscalDocuments) return false

        return true
    }

    override fun hashCode(): Int
    {
        // Mixes sale in last, in a different order from equals; this changes the hash values but
        // not which objects hash alike.
        var result = super.hashCode()
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (fiscalDocuments?.hashCode() ?: 0)
        result = 31 * result + sale.hashCode()

        return result
    }

    @Deprecated(level = DeprecationLevel.ERROR,
        message = "This function must not be used",
        replaceWith = ReplaceWith("Use json serialization with prescribed adapters for IPaymentPart"))
    // Kotlin calls fail to compile; any call that still reaches this body throws
    // IllegalStateException.
    override fun toJSON(): String
    {
        throw IllegalStateException("Use json serialization with prescribed adapters for IPaymentPart")
    }
}
