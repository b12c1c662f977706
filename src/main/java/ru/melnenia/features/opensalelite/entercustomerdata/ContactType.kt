/*
 * Lists the two contact kinds a customer can give. Each kind carries a screen title, a list item
 * title and an optional input prefix, all as string resources. fromContact picks the kind for a
 * stored contact string.
 */
package ru.melnenia.features.opensalelite.entercustomerdata

import androidx.annotation.StringRes
import ru.melnenia.coreui.R
import ru.melnenia.features.opensalelite.utils.CustomerContactValidator

enum class ContactType(
    @StringRes val titleResId: Int,
    @StringRes val listItemTitleResId: Int,
    @StringRes val prefixResId: Int?
) {

    Email(
        titleResId = R.string.open_sale_lite_contact_type_email,
        listItemTitleResId = R.string.open_sale_lite_contact_type_email,
        prefixResId = null
    ),

    Phone(
        titleResId = R.string.open_sale_lite_title_phone_number,
        listItemTitleResId = R.string.open_sale_lite_contact_type_phone,
        prefixResId = R.string.open_sale_lite_contact_type_prefix_phone
    );

    companion object {

        /**
         * A contact that is null, empty or only whitespace gives Email. Otherwise the result is
         * Phone only when the phone validator returns Valid. Any other contact, such as text the
         * phone validator rejects, falls back to Email.
         */
        fun fromContact(contact: String?): ContactType {
            return if (contact?.isNotBlank() != true) {
                Email
            } else if (CustomerContactValidator.PhoneNumberValidator(contact) is CustomerContactValidator.ValidationResult.Valid) {
                Phone
            } else {
                Email
            }
        }
    }
}
