/*
 * Describes a shipping sale action as a list of purposes on top of the common SaleAction fields.
 * The constructor passes those fields to the base class unchanged, along with this class's token.
 * Equality and hashing add the purposes list to whatever the base class compares.
 */
package ru.melnenia.api.models.deals.operations.money

import com.google.gson.annotations.SerializedName
import java.util.HashMap
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.deals.operations.SaleAction

/**
 * @property purposes List<[ShippingActionPurpose]>
 */
class ShippingAction(@SerializedName("purposes")
                      var purposes: MutableList<ShippingActionPurpose>? = null,
                     guid: String? = null,
                     modifiedAt: OffsetDateTime? = null,
                     meta: String? = null,
                     metaData: HashMap<String, String>? = null
): SaleAction<ShippingAction>(guid = guid, modifiedAt = modifiedAt, meta = meta, metaData = metaData, clazz = ShippingAction::class.java) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ShippingAction

        // Lists compare element by element using ShippingActionPurpose.equals, so order matters.
        if (purposes != other.purposes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null list adds 0, while an empty list adds its List hash of 1, so null and empty
        // purposes differ here as they do in equals.
        result = 31 * result + (purposes?.hashCode() ?: 0)
        return result
    }
}
