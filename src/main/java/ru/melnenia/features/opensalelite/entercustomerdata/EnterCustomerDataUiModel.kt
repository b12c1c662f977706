/*
 * Holds the state of the customer data form. The derived values pick the active contact by
 * contactType, validate it and expose the error and prefix resources. The factory functions build
 * a blank form or a form filled from a sale.
 */
package ru.melnenia.features.opensalelite.entercustomerdata

import androidx.annotation.StringRes
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.coreui.R
import ru.melnenia.features.opensalelite.utils.CustomerContactValidator

data class EnterCustomerDataUiModel(
    val email: String,
    val phoneNumber: String,
    @StringRes val availableContactTypeTitles: List<Int>,
    val contactType: ContactType,
    val fioOrOrganization: String,
    val hasChanges: Boolean
) {

    /**
     * This and the next three values are declared in the class body, so equals, hashCode and copy
     * ignore them. Each new instance, including each copy, computes them again.
     */
    val activeContact = when (contactType) {
        ContactType.Email -> email
        ContactType.Phone -> phoneNumber
    }

    /**
     * The when expression picks a validator object, and the trailing parentheses then call it with
     * the active contact.
     */
    val activeContactTypeValidationResult = when (contactType) {
        ContactType.Email -> CustomerContactValidator.EmailValidator
        ContactType.Phone -> CustomerContactValidator.PhoneNumberValidator
    }(activeContact)

    /**
     * This is null when validation succeeds; otherwise it is the message of the Error result.
     */
    @get:StringRes
    val activeContactTypeErrorResId: Int? =
        (activeContactTypeValidationResult as? CustomerContactValidator.ValidationResult.Error)?.message

    @StringRes
    val phoneOrEmailPrefix: Int? = when (contactType) {
        ContactType.Email -> null
        ContactType.Phone -> R.string.open_sale_lite_contact_type_prefix_phone
    }

    companion object {

        private fun create(
            email: String? = null,
            phoneNumber: String? = null,
            contactType: ContactType = if (phoneNumber.isNullOrBlank()) {
                ContactType.Email
            } else {
                ContactType.Phone
            },
            fioOrOrganization: String
        ): EnterCustomerDataUiModel {
            return EnterCustomerDataUiModel(
                email = email ?: "",
                phoneNumber = phoneNumber ?: "",
                availableContactTypeTitles = ContactType.values().map { it.listItemTitleResId },
                contactType = contactType,
                fioOrOrganization = fioOrOrganization,
                hasChanges = false
            )
        }

        fun createEmpty(): EnterCustomerDataUiModel {
            return create(fioOrOrganization = "")
        }

        /**
         * A sale with no customerData gives an empty form. Otherwise the contact goes into the
         * field that matches its detected type, and the other field becomes an empty string.
         */
        fun createFromSale(sale: Sale, contact: String?): EnterCustomerDataUiModel {
            with(sale.customerData) {
                return if (this == null) {
                    createEmpty()
                } else {
                    val contactType = ContactType.fromContact(contact)
                    // A blank contact still lands here, because fromContact maps blank to Email.
                    // For example, "  " becomes the email "  " and the phone number becomes "".
                    val email = if (contact != null && contactType == ContactType.Email) {
                        contact
                    } else {
                        null
                    }
                    val phoneNumber = if (contact?.isNotBlank() == true && contactType == ContactType.Phone) {
                        contact
                    } else {
                        null
                    }

                    create(
                        email = email,
                        phoneNumber = phoneNumber,
                        contactType = contactType,
                        fioOrOrganization = name ?: ""
                    )
                }
            }
        }
    }
}
