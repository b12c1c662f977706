/*
 * After each edit, empties text made up only of whitespace, so for example "   " becomes empty
 * while " a" stays as typed.
 */
package ru.melnenia.coreui.ui

import android.text.Editable
import android.text.TextWatcher
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class RemoveLeadingWhiteSpacesTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.isEmpty()) {
            return
        }
        // A non-empty blank value is replaced with nothing.
        if (s.isBlank()) {
            s.replace(0, s.length, "")
        }
    }

}
