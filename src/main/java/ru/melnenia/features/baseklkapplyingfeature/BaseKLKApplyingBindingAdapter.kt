/*
 * Exposes three static data-binding adapters that turn key check values into formatted TextView
 * text through string resources. Layouts call them by the attribute name given in each annotation.
 */
package ru.melnenia.features.baseklkapplyingfeature

import android.widget.TextView

import androidx.databinding.BindingAdapter

import ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue

object BaseKLKApplyingBindingAdapter {

    @JvmStatic
    @BindingAdapter("applyCurrentKCV")
    fun applyCurrentKCV(view: TextView, kcv: String) {
        // A blank value is shown as "-" so the label never has an empty slot.
        view.text = view.resources?.getString(
            R.string.base_klk_applying_current_kcv,
            kcv.ifBlank { "-" }
        )
    }

    @JvmStatic
    @BindingAdapter("applyKeyParts")
    fun applyKeyParts(view: TextView, keyParts: List<BaseKLKApplyingViewModel.KeyPart>) {
        view.text = buildString {
            // Parts are numbered from 1 and each line ends with a newline, so two parts give "1
            // …\n2 …\n", with a trailing line break.
            keyParts.forEachIndexed { index, part ->
                append(
                    view.resources?.getString(
                        R.string.base_klk_applying_key_part_kcv,
                        (index + 1).toString(),
                        part.kcvKeyPart
                    )
                )
                append('\n')
            }
        }
    }

    @JvmStatic
    @BindingAdapter("applyBaseKlkKcv")
    fun applyBaseKlkKcv(view: TextView, baseKlkKcv: PTKeyChecksumValue?) {
        // A null value leaves whatever text the view already had.
        baseKlkKcv?.let { kcv ->
            view.text = view.resources?.getString(
                R.string.base_klk_applying_base_klk_kcv_info,
                kcv.keyName,
                kcv.checksum,
                kcv.keyIndex
            )
        }
    }


}
