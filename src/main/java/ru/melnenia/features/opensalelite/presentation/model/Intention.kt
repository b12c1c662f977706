/*
 * Lists the user actions sent to the presentation layer: plain objects for simple events, and data
 * classes that carry the entered name, contact, contact type, keyboard state, comment or amount.
 */
package ru.melnenia.features.opensalelite.presentation.model

import ru.melnenia.features.opensalelite.utils.KeyboardState

interface Intention {
    object EnterCustomerDataIntention : Intention

    object SaveAndCompleteIntention : Intention

    object DeleteAndCompleteIntention : Intention

    object GoBack : Intention

    object AcceptPaymentIntention : Intention

    data class ChangeContactTypeIntention(val type: CustomerDataState.ContactType) : Intention

    object CollapseDropDown : Intention

    object CloseDialog : Intention

    object CollapseBottomSheet : Intention

    object CustomerContactClicked : Intention

    data class SaveCustomerDataIntention(val name: String, val contact: String) : Intention

    data class ChangeKeyboardStateIntention(val state: KeyboardState) : Intention

    object ClearCustomerData : Intention

    data class ChangeCommentIntention(val comment: String) : Intention

    /**
     * The amount arrives as raw text, unlike the Long sum kept in EnterCustomerDataSumState.
     */
    data class ChangeAmountIntention(val amount: String) : Intention
}
