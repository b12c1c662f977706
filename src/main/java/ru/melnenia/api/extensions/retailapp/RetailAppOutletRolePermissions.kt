/*
 * Holds one role's permission flags for an outlet in the retail app, plus its default input
 * method, and Gson maps each property to the snake_case key in its SerializedName annotation.
 * Equality and hashing both cover all eight properties, so two instances with the same role and
 * flags compare equal and hash alike.
 */
package ru.melnenia.api.extensions.retailapp

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.roles.Role
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

/**
 * canRefundSales is the only property declared nullable, so a null value there is kept apart from
 * false in both equals and hashCode.
 */
@PublicApi
class RetailAppOutletRolePermissions (
    @SerializedName("role") var role: Reference<Role> ,
    @SerializedName("can_open_new_sale") var canOpenNewSale: Boolean,
    @SerializedName("can_add_positions_from_catalog") var canAddPositionsFromCatalog: Boolean,
    @SerializedName("can_add_positions_using_scanner") var canAddPositionsUsingScanner: Boolean,
    @SerializedName("can_add_free_position_to_sale") var canAddFreePositionsToSale: Boolean,
    @SerializedName("can_register_correction_receipt") var canRegisterCorrectionReceipt: Boolean,
    @SerializedName("default_preferred_input_method") var defaultPreferredInputMethod: RetailAppPreferredInputMethods,
    @SerializedName("can_refund_sales") var canRefundSales: Boolean?
): GSONConvertible<RetailAppOutletRolePermissions> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Comparing runtime classes also rejects a null argument, because other?.javaClass is then
        // null and cannot match.
        if (javaClass != other?.javaClass) return false

        other as RetailAppOutletRolePermissions

        if (role != other.role) return false
        if (canOpenNewSale != other.canOpenNewSale) return false
        if (canAddFreePositionsToSale != other.canAddFreePositionsToSale) return false
        if (canAddPositionsFromCatalog != other.canAddPositionsFromCatalog) return false
        if (canAddPositionsUsingScanner != other.canAddPositionsUsingScanner) return false
        if (canRegisterCorrectionReceipt != other.canRegisterCorrectionReceipt) return false
        if (defaultPreferredInputMethod != other.defaultPreferredInputMethod) return false
        if (canRefundSales != other.canRefundSales ) return false

        return true
    }

    /**
     * Starts from 0 and folds in, with the multiplier 31, the same properties that equals checks,
     * so instances that compare equal always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + role.hashCode()
        result = 31 * result + canOpenNewSale.hashCode()
        result = 31 * result + canAddFreePositionsToSale.hashCode()
        result = 31 * result + canAddPositionsFromCatalog.hashCode()
        result = 31 * result + canAddPositionsUsingScanner.hashCode()
        result = 31 * result + canRegisterCorrectionReceipt.hashCode()
        result = 31 * result + defaultPreferredInputMethod.hashCode()
        // A null canRefundSales adds 0 here, while false adds Boolean's own hash, so null and
        // false usually give different results.
        result = 31 * result + (canRefundSales?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson(this)

}
