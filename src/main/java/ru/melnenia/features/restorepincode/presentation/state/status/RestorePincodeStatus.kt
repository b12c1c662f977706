/*
 * Lists the steps of the restore-pincode flow, held in the UI state's status field.
 */
package ru.melnenia.features.restorepincode.presentation.state.status

enum class RestorePincodeStatus {
    ENTERING_PHONE,
    PHONE_VALIDATION_PROGRESS,
    ENTERING_VERIFICATION_CODE,
    SHOWN_SUPPORT,
    SHOWN_SUCCESS
}
