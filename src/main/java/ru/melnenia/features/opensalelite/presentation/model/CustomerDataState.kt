/*
 * Holds the customer name and contact entry state, where the contact type picks the Phone or Email
 * title resources and an optional error marks invalid input. Extension properties sort the error
 * into contact or whole-form errors and map each error to its message resource.
 */
package ru.melnenia.features.opensalelite.presentation.model

import ru.melnenia.coreui.R
import ru.melnenia.features.opensalelite.R as OpenSaleLiteR

data class CustomerDataState(
    val name: String,
    val contact: String,
    val contactType: ContactType,
    val error: Error?
) {

    /**
     * Email uses one resource for both titles, while Phone has a separate list item title.
     */
    enum class ContactType(val titleResId: Int, val listItemTitleResId: Int) {
        Phone(
            R.string.open_sale_lite_title_phone_number,
            R.string.open_sale_lite_title_phone_number_new
        ),
        Email(
            R.string.open_sale_lite_contact_type_email,
            R.string.open_sale_lite_contact_type_email
        );
    }

    enum class Error {
        PHONE_NUMBER_ERROR,
        EMAIL_ERROR,
        FIELDS_ERROR
    }

    companion object {
        /**
         * Starts with an empty name and contact, the Phone type and no error.
         */
        fun initializeWithDefaults() = CustomerDataState("", "", ContactType.Phone, null)
    }
}

/**
 * True for either contact format error; FIELDS_ERROR and null give false.
 */
val CustomerDataState.isContactError: Boolean
    get() = error == CustomerDataState.Error.EMAIL_ERROR || error == CustomerDataState.Error.PHONE_NUMBER_ERROR

val CustomerDataState.isFieldsError: Boolean
    get() = error == CustomerDataState.Error.FIELDS_ERROR

val CustomerDataState.Error.errorText: Int
    get() = when (this) {
        CustomerDataState.Error.PHONE_NUMBER_ERROR -> OpenSaleLiteR.string.open_sale_lite_customer_data_error_phone
        CustomerDataState.Error.EMAIL_ERROR -> OpenSaleLiteR.string.open_sale_lite_customer_data_error_email
        CustomerDataState.Error.FIELDS_ERROR -> OpenSaleLiteR.string.open_sale_lite_customer_data_error
    }
