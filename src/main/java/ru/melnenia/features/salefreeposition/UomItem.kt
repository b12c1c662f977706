/*
 * Wraps a unit of measure so that toString gives only its name.
 */
package ru.melnenia.features.salefreeposition

import ru.melnenia.api.models.Uom

data class UomItem (val uom: Uom) {
    override fun toString() : String{
        return uom.name
    }
}
