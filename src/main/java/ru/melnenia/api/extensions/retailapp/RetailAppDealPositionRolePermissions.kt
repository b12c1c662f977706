/*
 * Describes what one role may change on one deal position: seven edit and delete flags plus
 * optional quantity and sale-price bounds, each mapped to a snake_case JSON key for Gson.
 * Instances are compared field by field. A nullable bound is equal only when both bounds are null
 * or both hold equal values. toJSON hands the whole object to the shared serializer.
 */
package ru.melnenia.api.extensions.retailapp

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.roles.Role
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

/**
 * Position and role are held as references, so equality depends on how Reference implements
 * equals.
 */
@PublicApi
class RetailAppDealPositionRolePermissions(
    @SerializedName("position")
    var position: Reference<DealPosition>,

    @SerializedName("role")
    var role: Reference<Role>,

    @SerializedName("can_edit_name")
    var canEditName: Boolean,

    @SerializedName("can_edit_good_type")
    var canEditGoodType: Boolean,

    @SerializedName("can_edit_uom")
    var canEditUom: Boolean,

    @SerializedName("can_edit_quantity")
    var canEditQuantity: Boolean,

    @SerializedName("can_edit_tax")
    var canEditTax: Boolean,

    @SerializedName("can_edit_sale_price")
    var canEditSalePrice: Boolean,

    @SerializedName("can_delete")
    var canDelete: Boolean,

    @SerializedName("allowed_max_quantity")
    var allowedMaxQuantity: Double?,

    @SerializedName("allowed_min_quantity")
    var allowedMinQuantity: Double?,

    @SerializedName("allowed_max_sale_price")
    var allowedMaxSalePrice: Money?,

    @SerializedName("allowed_min_sale_price")
    var allowedMinSalePrice: Money?
) : GSONConvertible<RetailAppDealPositionRolePermissions> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RetailAppDealPositionRolePermissions

        if (position != other.position) return false
        if (role != other.role) return false
        if (canEditName != other.canEditName) return false
        if (canEditGoodType != other.canEditGoodType) return false
        if (canEditUom != other.canEditUom) return false
        if (canEditTax != other.canEditTax) return false
        if (canEditQuantity != other.canEditQuantity) return false
        if (canEditSalePrice != other.canEditSalePrice) return false
        if (canDelete != other.canDelete) return false
        // A null quantity bound is not equal to 0.0, so "no limit" and "limit zero" stay distinct.
        if (allowedMaxQuantity != other.allowedMaxQuantity) return false
        if (allowedMinQuantity != other.allowedMinQuantity) return false
        // Money bounds rely on Money's own equals, and a null bound matches only another null.
        if (allowedMaxSalePrice != other.allowedMaxSalePrice) return false
        if (allowedMinSalePrice != other.allowedMinSalePrice) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + position.hashCode()
        // Each step multiplies the running value by 31 before adding the next field. For example,
        // with running value h, a true canEditName gives 31*h + 1231.
        result = 31 * result + canEditName.hashCode()
        result = 31 * result + canEditGoodType.hashCode()
        result = 31 * result + canEditUom.hashCode()
        result = 31 * result + canEditTax.hashCode()
        result = 31 * result + canEditQuantity.hashCode()
        result = 31 * result + canEditSalePrice.hashCode()
        result = 31 * result + canDelete.hashCode()
        // Each null bound adds 0, so an instance with no bounds hashes by its flags and references
        // alone.
        result = 31 * result + (allowedMaxQuantity?.hashCode() ?: 0)
        result = 31 * result + (allowedMinQuantity?.hashCode() ?: 0)
        result = 31 * result + (allowedMaxSalePrice?.hashCode() ?: 0)
        result = 31 * result + (allowedMinSalePrice?.hashCode() ?: 0)
        return result
    }

    /**
     * The JSON keys come from the SerializedName annotations above.
     */
    override fun toJSON(): String = toJson(this)
}
