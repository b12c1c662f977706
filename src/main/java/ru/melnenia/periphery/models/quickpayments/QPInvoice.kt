/*
 * Carries a payment payload with its creation time, QR time-to-live and optional guid under
 * snake_case JSON keys; equality and hashing use all four fields.
 */
package ru.melnenia.periphery.models.quickpayments

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class QPInvoice(
    @SerializedName("url_based_payload")
    var urlBasedPayload: String,

    @SerializedName("created_at")
    var createdAt: OffsetDateTime,

    @SerializedName("qr_ttl")
    var qrTtl: Int,

    @SerializedName("guid")
    val guid: String? = null
) : GSONConvertible<QPInvoice> {

    override fun toJSON(): String =
        toJson(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an invoice never equals an instance of a subclass, even
        // one with identical field values.
        if (javaClass != other?.javaClass) return false

        other as QPInvoice

        if (urlBasedPayload != other.urlBasedPayload) return false
        if (createdAt != other.createdAt) return false
        if (qrTtl != other.qrTtl) return false
        if (guid != other.guid) return false

        return true
    }

    /**
     * Both equals and hashCode read mutable fields, so an invoice must not be changed while it
     * serves as a hash set entry or map key.
     */
    override fun hashCode(): Int {
        var result = urlBasedPayload.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + qrTtl
        // A null guid adds 0, so two invoices that both lack a guid still hash alike.
        result = 31 * result + (guid?.hashCode() ?: 0)
        return result
    }

}
