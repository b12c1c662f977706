/*
 * Tells whether a contact string is a phone number or an email address. The phone pattern is tried
 * first, and both patterns must match the whole string.
 */
package ru.melnenia.core.tools

import android.util.Patterns

import java.util.regex.Pattern

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object ContactsTypeChecker {

    /**
     * Accepts an optional 8 or +7 prefix, a 3–5 digit code optionally in parentheses, then 5–7
     * digits with optional hyphens, such as "+7(912)123-45-67". Spaces are rejected.
     */
    private val _phonePattern = Pattern.compile(
        "((8|\\+7)-?)?\\(?\\d{3,5}\\)?-?\\d{1}-?\\d{1}-?\\d{1}-?\\d{1}-?\\d{1}((-?\\d{1})?-?\\d{1})?"
    )
    private val _emailPattern = Patterns.EMAIL_ADDRESS

    fun check(contacts: String?): Type {
        return when {
            // Null, empty or whitespace-only input gives None before either pattern runs.
            contacts.isNullOrBlank() -> Type.None
            _phonePattern.matcher(contacts).matches() -> Type.Phone
            _emailPattern.matcher(contacts).matches() -> Type.Email
            else -> Type.None
        }
    }

    @PublicApi
    enum class Type {
        Phone,
        Email,
        None,
    }
}
