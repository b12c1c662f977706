/*
 * Holds the whole lite-sale screen state as one value with read-only properties, so any change is
 * made by copying it with new field values.
 */
package ru.melnenia.features.opensalelite.presentation.model

import ru.melnenia.features.opensalelite.utils.KeyboardState

data class OpenLiteSaleState(
    val sumState: EnterCustomerDataSumState,
    val sumText: String,
    val comment: String,
    val customerState: CustomerDataState,
    val keyboardState: KeyboardState,
    val isBottomSheetExpanded: Boolean,
    val isDialogExpanded: Boolean,
    val isDropDownExpanded: Boolean,
) {
    companion object {
        /**
         * Starting state: the sum text is "0", the keyboard is closed, and the sheet, dialog and
         * drop-down are collapsed, while the sum and customer parts use their own defaults.
         */
        fun initializeWithDefaults(): OpenLiteSaleState = OpenLiteSaleState(
            sumState = EnterCustomerDataSumState.initializeWithDefaults(),
            sumText = "0",
            comment = "",
            customerState = CustomerDataState.initializeWithDefaults(),
            keyboardState = KeyboardState.Closed,
            isBottomSheetExpanded = false,
            isDialogExpanded = false,
            isDropDownExpanded = false,
        )
    }
}
