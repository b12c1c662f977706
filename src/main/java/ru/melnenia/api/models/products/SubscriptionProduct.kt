/*
 * Describes a product with a code, a name, plans and an optional acquired license, identified by
 * the guid that is passed with the class to the Reference base. Gson maps each property by its
 * SerializedName, and toJSON hands the object to the toJson extension. equals and hashCode both
 * begin from the base result and then fold in the same four properties, so equal objects hash
 * alike.
 */
package ru.melnenia.api.models.products

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Representation of a MELNENIA product.
 *
 * @property code product code.
 * @property name product name.
 * @property plans list of available plans.
 */
class SubscriptionProduct(
    code: String, name: String, plans: List<SubscriptionPlan>, acquiredLicense: SubscriptionLicense?, guid: String
) : Reference<SubscriptionProduct>(guid, SubscriptionProduct::class.java),
    GSONConvertible<SubscriptionProduct>{
    @SerializedName("code")
    var code: String = code
    @SerializedName("name")
    var name: String = name
    @SerializedName("plans")
    var plans: List<SubscriptionPlan> = plans
    @SerializedName("acquired_license")
    var acquiredLicense: SubscriptionLicense? = acquiredLicense

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // A null or any instance of another class, subclasses included, is never equal.
        if (javaClass != other?.javaClass) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        other as SubscriptionProduct

        if (code != other.code) {
            return false
        }
        if (name != other.name) {
            return false
        }
        // List equality compares elements pairwise, so the same plans in another order are
        // unequal.
        if (plans != other.plans) {
            return false
        }
        if (acquiredLicense != other.acquiredLicense) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + plans.hashCode()
        // A null license adds 0, matching equals, which treats two null licenses as equal.
        result = 31 * result + (acquiredLicense?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson()
}
