/*
 * Binds a legal-entity reference to a TextView through data binding, showing the juridical name
 * followed by its tax systems.
 */
package ru.melnenia.features.bindtooutlet.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.base.Reference
import ru.melnenia.core.tools.extentions.toReadableString

object LegalEntityBindingAdapter {
    @BindingAdapter("legalEntity")
    @JvmStatic
    fun bindLegalEntity(textView: TextView, ref: Reference<LegalEntity>) {
        (ref as? LegalEntity)?.let {
            // With a name and two tax systems, this reads: name, two spaces, bullet, two spaces,
            // then both systems joined by a comma and space.
            textView.text = it.juridicalName + "  •  " + it.taxSystems.joinToString {
                it.toReadableString()
            }
        } ?: run { textView.text = null }
    }
}
