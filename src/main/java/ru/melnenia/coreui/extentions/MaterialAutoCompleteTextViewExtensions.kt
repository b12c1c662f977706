/*
 * Gets the adapter item at an index as T, or null on type mismatch.
 */
package ru.melnenia.coreui.extentions

import com.google.android.material.textfield.MaterialAutoCompleteTextView

inline fun <reified T> MaterialAutoCompleteTextView.getItemByIndex(index: Int): T? {
    return adapter.getItem(index).let {
        it as? T
    }
}
