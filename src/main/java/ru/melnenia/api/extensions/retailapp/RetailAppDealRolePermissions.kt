/*
 * Holds one role's flags for what it may do with a deal (edit, add positions, delete, refund,
 * cancel), with each property mapped to a snake_case JSON key through Gson's SerializedName.
 * Instances are compared by value across the role reference and all nine flags. hashCode mixes the
 * same ten properties in the same order, so equal objects hash alike. toJSON passes the object to
 * the shared helper.
 */
package ru.melnenia.api.extensions.retailapp

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.roles.Role
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

/**
 * Every property is a mutable var, so changing one after the object is stored in a hash-based set
 * or map changes its hash and can make it impossible to find.
 */
@PublicApi
class RetailAppDealRolePermissions(
    @SerializedName("role")
    var role: Reference<Role>,
    @SerializedName("can_edit_comment")
    var canEditComment: Boolean,
    @SerializedName("can_edit_customer_name")
    var canEditCustomerName: Boolean,
    @SerializedName("can_edit_customer_contacts")
    var canEditCustomerContacts: Boolean,
    @SerializedName("can_edit_customer_inn")
    var canEditCustomerInn: Boolean,
    @SerializedName("can_add_offer_position")
    var canAddOfferPosition: Boolean,
    @SerializedName("can_add_free_position")
    var canAddFreePosition: Boolean,
    @SerializedName("can_delete")
    var canDelete: Boolean,
    @SerializedName("can_refund")
    var canRefund: Boolean,
    @SerializedName("can_cancel")
    var canCancel: Boolean
) : GSONConvertible<RetailAppDealRolePermissions> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check means an instance of a subclass
        // is never equal to this class, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false

        other as RetailAppDealRolePermissions

        if (role != other.role) return false
        if (canEditComment != other.canEditComment) return false
        if (canEditCustomerName != other.canEditCustomerName) return false
        if (canEditCustomerContacts != other.canEditCustomerContacts) return false
        if (canEditCustomerInn != other.canEditCustomerInn) return false
        if (canAddOfferPosition != other.canAddOfferPosition) return false
        if (canAddFreePosition != other.canAddFreePosition) return false
        if (canDelete != other.canDelete) return false
        if (canRefund != other.canRefund) return false
        if (canCancel != other.canCancel) return false

        return true
    }

    /**
     * The hash starts from role's hash, then each step multiplies by 31 and adds the next flag's
     * hash. For example, a role hash of 1 followed by canEditComment true (Boolean hash 1231)
     * gives 31 * 1 + 1231 = 1262 before the next flag.
     */
    override fun hashCode(): Int {
        var result = role.hashCode()
        result = 31 * result + canEditComment.hashCode()
        result = 31 * result + canEditCustomerName.hashCode()
        result = 31 * result + canEditCustomerContacts.hashCode()
        result = 31 * result + canEditCustomerInn.hashCode()
        result = 31 * result + canAddOfferPosition.hashCode()
        result = 31 * result + canAddFreePosition.hashCode()
        result = 31 * result + canDelete.hashCode()
        result = 31 * result + canRefund.hashCode()
        result = 31 * result + canCancel.hashCode()
        return result
    }

    /**
     * Delegates serialization of this object to the shared toJson helper from the common
     * extensions.
     */
    override fun toJSON(): String {
        return toJson(this)
    }
}
