/*
 * Data-binding adapter for the applyKeyCheckValues attribute. It renders each key's name, checksum
 * and index through one string resource into a single TextView.
 */
package ru.melnenia.features.keycheckvaluesfeature

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue

object KeyCheckValuesBindingAdapter {
    @BindingAdapter("applyKeyCheckValues")
    @JvmStatic
    fun applyKeyCheckValues(view: TextView, keyCheckValues: List<PTKeyChecksumValue>?) {
        with(StringBuilder()) {
            keyCheckValues?.forEach {
                append(
                    view.resources?.getString(
                        R.string.key_check_values_kcv_info, it.keyName, it.checksum, it.keyIndex
                    )
                )
                // Every entry is followed by a blank line, so a non-empty result always ends with
                // two newlines.
                append("\n\n")
            }
            // A null or empty list leaves the builder empty, which clears any earlier text.
            view.text = toString()
        }
    }
}
