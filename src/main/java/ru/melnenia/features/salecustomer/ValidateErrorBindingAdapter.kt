/*
 * Data binding adapters that turn validation results into the error text of an InputLayout, chosen
 * by the innValidateStatus or contactsValidateStatus layout attribute. A passed check clears the
 * error by setting it to null, and a failed one shows the matching string resource.
 */
package ru.melnenia.features.salecustomer

import androidx.databinding.BindingAdapter
import ru.melnenia.coreui.R
import ru.melnenia.coreui.ui.customview.InputLayout

object ValidateErrorBindingAdapter {

    @BindingAdapter("innValidateStatus")
    @JvmStatic
    fun bindInnValidateStatus(layout: InputLayout, status: Boolean) {
        // True means the INN passed validation, so any earlier error message is removed.
        if (status) {
            layout.error = null
        } else {
            layout.error = layout.resources.getString(R.string.sale_customer_wrong_inn)
        }
    }

    @BindingAdapter("contactsValidateStatus")
    @JvmStatic
    fun bindContactsValidateStatus(
        layout: InputLayout,
        status: ContactsValidator.ValidateStatus
    ) {
        // Each of the three statuses writes the error field, so a stale phone message is replaced
        // when the status turns to EMAIL_ERROR.
        when(status) {
            ContactsValidator.ValidateStatus.PHONE_ERROR -> {
                layout.error = layout.resources.getString(R.string.sale_customer_wrong_phone)
            }
            ContactsValidator.ValidateStatus.EMAIL_ERROR -> {
                layout.error = layout.resources.getString(R.string.sale_customer_wrong_email)
            }
            ContactsValidator.ValidateStatus.SUCCESS -> {
                layout.error = null
            }
        }
    }
}
