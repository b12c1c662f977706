/*
 * Adds or strips a contact-type prefix on customer contact text, reading each prefix from string
 * resources through the type's prefixResId. addPrefix picks the type by running the validators,
 * while removePrefix compares the text with every type's prefix in enum order. Both return the
 * input unchanged when nothing matches.
 */
package ru.melnenia.features.opensalelite.utils

import android.content.res.Resources
import javax.inject.Inject
import ru.melnenia.features.opensalelite.entercustomerdata.ContactType

interface ContactsPrefixHandler {

    fun removePrefix(contacts: String): String

    fun addPrefix(contacts: String): String

    class Impl @Inject constructor(private val _resources: Resources) : ContactsPrefixHandler {

        private companion object {
            /**
             * mapOf keeps insertion order, which sets priority here. An input that both validators
             * accept, such as an empty string, resolves to Phone.
             */
            private val contentTypeWithValidator = mapOf(
                ContactType.Phone to CustomerContactValidator.PhoneNumberValidator,
                ContactType.Email to CustomerContactValidator.EmailValidator
            )
        }

        override fun removePrefix(contacts: String): String {
            var contactWithoutPrefix = contacts

            findPrefix(contacts)?.let {
                // Strips only one leading occurrence.
                contactWithoutPrefix = contacts.removePrefix(it)
            }

            return contactWithoutPrefix
        }

        override fun addPrefix(contacts: String): String {
            var contactWithAddedPrefix = contacts
            findContactType(contacts)?.let {
                // A type without a prefix resource leaves the input unchanged. For example,
                // 9001234567 passes the phone check, so Phone's prefix is put in front of it.
                getPrefix(it)?.let { prefix ->
                    contactWithAddedPrefix = prefix + contacts
                }
            }
            return contactWithAddedPrefix
        }

        private fun findPrefix(contacts: String): String? {
            ContactType.values().forEach {
                val prefix = getPrefix(it)
                if (prefix != null && contacts.startsWith(prefix)) {
                    return prefix
                }
            }
            return null
        }

        // First contact type whose validator accepts the input, or null if none does
        private fun findContactType(contacts: String): ContactType? =
            contentTypeWithValidator.forEach { (contactType, validator) ->
                if (validator(contacts) == CustomerContactValidator.ValidationResult.Valid) {
                    return contactType
                }
            }.run { null }

        private fun getPrefix(contactType: ContactType): String? = contactType.prefixResId?.let {
            _resources.getString(it)
        }
    }
}
