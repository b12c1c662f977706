/*
 * Stores an outlet's manual discount settings keyed by DiscountTarget, versioned through
 * ExtensionBase. It shares the "discounts" group descriptor with DiscountsSaleExtension. Equality
 * combines ExtensionBase's result with the map.
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.base.ExtensionBase
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

/**
 * Расширение, устанавливающее дополнительную информацию о скидках для каждой точки.
 *
 */
@PublicApi
class DiscountsOutletExtension(
    /**
     * Версия поля.
     */
    version: String,

    /**
     * Настройки скидок каждой цели скидки.
     */
    @SerializedName("manual_discount_settings")
    var manualDiscountSettings: Map<DiscountTarget, DiscountSettings>
) : ExtensionBase(version), GSONConvertible<DiscountsOutletExtension> {

    /**
     * VERSION is not applied automatically; callers pass it as the version constructor argument.
     */
    companion object {
        const val GROUP_DESCRIPTOR = "discounts"
        const val VERSION = "1.0"
    }

    override fun toJSON() = toJson(this)

    // equals() | hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as DiscountsOutletExtension

        // Map equality ignores entry order, so maps holding the same target-to-settings pairs
        // match, with each value compared by DiscountSettings.equals.
        if (manualDiscountSettings != other.manualDiscountSettings) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + manualDiscountSettings.hashCode()
        return result
    }
}
