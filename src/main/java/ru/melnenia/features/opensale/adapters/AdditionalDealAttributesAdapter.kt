/*
 * Binding adapter for contactHint. A value matching Android's email pattern gets the email hint,
 * any other non-null value gets the phone hint, and null leaves the text unchanged.
 */
package ru.melnenia.features.opensale.adapters

import android.util.Patterns
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.melnenia.coreui.R

internal object AdditionalDealAttributesAdapter {
    @BindingAdapter("contactHint")
    @JvmStatic
    fun bindContactHintToTextView(textView: TextView, contacts : String?) {
        val res = textView.resources
        if(contacts == null) return
        textView.text = if(Patterns.EMAIL_ADDRESS.matcher(contacts).matches())
        { res.getString(R.string.open_sale_email_hint) }
        else { res.getString(R.string.open_sale_phone_hint) }
    }
}
