/*
 * Wraps a settlement subject so that toString gives its readable text instead of the default
 * data-class form.
 */
package ru.melnenia.features.salefreeposition

import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.core.tools.extentions.toReadableString

data class SettlementSubjectItem (val settlementSubject: SettlementSubjects) {
    override fun toString() : String{
        return settlementSubject.toReadableString()
    }
}
