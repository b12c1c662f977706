/*
 * Sealed set of screen states for a card money operation. Every subclass is declared here, so a
 * `when` over UiModel can be exhaustive.
 */
package ru.melnenia.features.moneyoperationbycard.ui

import androidx.annotation.StringRes

sealed class UiModel {
    /**
     * `message` is typed `Any?`, so a renderer must check its runtime type before showing it;
     * `processingHint` must be a string resource id.
     */
    class Default(
        val progressBarAvailability: Boolean,
        val operationTypeResourceId: Int?,
        val isSoftPosOperation: Boolean,
        val imageRes: Int?,
        val message: Any?,
        @StringRes val processingHint: Int?
    ) : UiModel()

    class AutoCancel(
        val operationTypeResourceId: Int?,
        val code: String?,
        val message: String,
        val registeredAt: String
    ) : UiModel()

    class Error(
        val imageRes: Int?,
        val message: Any?,
        val errorCode: String?,
        val errorDescription: String?,
        val backButtonAvailability: Boolean,
        val continueButtonAvailability: Boolean,
        val repeatButtonAvailability: Boolean,
        val operationTypeResourceId: Int?
    ) : UiModel()

    object Signature : UiModel()

    /**
     * EmvApps and BluetoothPermission are field-less classes, not objects, so equality between two
     * instances is identity, unlike Signature.
     */
    class EmvApps : UiModel()

    class BluetoothPermission : UiModel()
}
