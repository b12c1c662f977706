/*
 * Models a customer whose name, inn, phone and email are all optional. Its guid, extensions,
 * metadata and lifecycle timestamps go to LifeCycleAwareModelBase along with Customer's class
 * object. Equality and hashing combine the base class result with these four fields.
 */
package ru.melnenia.api.models

import com.google.gson.annotations.SerializedName

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Every field of the customer's own defaults to null, so a customer can be built from a guid
 * alone. Because guid comes after those defaulted fields, Kotlin callers who skip them must pass
 * guid by name.
 */
class Customer @JvmOverloads constructor(
    @SerializedName("name")
    var name:String? = null,

    @SerializedName("inn")
    var inn: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("email")
    var email: String? = null,

    guid: String,
    extensions: Extensions? = null,
    meta: String? = null,
    metaData: HashMap<String, String>? = null,
    createdAt: OffsetDateTime? = null,
    updatedAt: OffsetDateTime? = null,
    deletedAt: OffsetDateTime? = null

): LifeCycleAwareModelBase<Customer>(createdAt, updatedAt, deletedAt, extensions,  meta, metaData, guid, Customer::class.java), GSONConvertible<Customer> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Delegating to the base equals first means the four own fields are compared only after
        // the inherited state matches.
        if (!super.equals(other)) return false

        other as Customer

        if (name != other.name) return false
        if (inn != other.inn) return false
        if (phone != other.phone) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        // When all four fields are null, each step multiplies by 31 and adds 0, so the result is
        // 31^4 = 923521 times the base hash, wrapping on Int overflow.
        var result = super.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (inn?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson(this)

}
