/*
 * Wraps a mark type so a dropdown shows its readable string instead of the enum name.
 */
package ru.melnenia.features.salefreeposition

import ru.melnenia.api.models.goods.MarkTypes
import ru.melnenia.core.tools.extentions.toReadableString

data class MarkTypesItem(val type: MarkTypes) {
    override fun toString(): String {
        return type.toReadableString()
    }
}
