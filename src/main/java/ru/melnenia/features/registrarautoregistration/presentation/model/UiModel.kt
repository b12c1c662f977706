/*
 * Models the registrar auto-registration screen as a sealed set of immutable states, so a `when`
 * over UiModel must cover each variant. Progress stages reuse the view model's status type. The
 * error state carries an optional error placeholder and a list of enum actions, each giving a
 * string resource and a button style.
 */
package ru.melnenia.features.registrarautoregistration.presentation.model

import kotlinx.collections.immutable.ImmutableList
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel
import ru.melnenia.uikit.button.ButtonType

internal sealed interface UiModel {

    @JvmInline
    value class DevicesSearch(val message: String = ""): UiModel

    data class EnterRegistrationCode(
        val fiscalRegistrarSerialNumber: String,
        val fiscalDriveNumber: String,
        val registrationCode: String,
        val confirmEnabled: Boolean,
        val skipEnabled: Boolean,
    ): UiModel

    data class FetchCashBoxData(
        val fiscalRegistrarSerialNumber: String,
        val fiscalDriveNumber: String,
        val stages: ImmutableList<Stage>
    ) : UiModel {

        data class Stage(
            val title: String,
            val status: RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status
        )
    }

    @JvmInline
    value class FetchCashBoxDataResult(val items: ImmutableList<FetchedItem>) : UiModel {
        data class FetchedItem(
            val title: String,
            val value: String,
        )
    }

    data class CashBoxRegisteredSuccessfully(
        val fiscalRegistrarSerialNumber: String,
        val fiscalDriveNumber: String,
        val fiscalRegistrarRegistrationNumber: String,
    ): UiModel

    data class CashBoxRegistrationError(
        val title: String,
        val description: String,
        val errorMessage: String? = null,
        val errorCodePlaceholder: ErrorCodePlaceholder? = null,
        val actions: ImmutableList<Action>?
    ) : UiModel {

        /**
         * Both variants expose the same text and differ only by type, letting the UI choose how to
         * present it.
         */
        sealed interface ErrorCodePlaceholder {
            val text: String

            @JvmInline value class PlainText(override val text: String) : ErrorCodePlaceholder
            @JvmInline value class ErrorCode(override val text: String) : ErrorCodePlaceholder
        }

        /**
         * Each action pairs a label resource with a button style that defaults to Secondary.
         */
        enum class Action(
            val titleResId: Int,
            val buttonType: ButtonType = ButtonType.Secondary
        ) {

            RETRY_SEARCH(titleResId = R.string.registrar_auto_registration_devices_are_not_repeat_search),

            RETRY_ONE_MORE_TIME(titleResId = R.string.registrar_auto_registration_try_one_more_time),

            ENTER_NEW_CODE(titleResId = R.string.registrar_auto_registration_enter_new_code),

            NEW_CODE(titleResId = R.string.registrar_auto_registration_new_code),

            RETRY(titleResId = R.string.registrar_auto_registration_repeat),

            /**
             * Shares RETRY's label and differs from it only by the Primary button type.
             */
            RETRY_PRIMARY(R.string.registrar_auto_registration_repeat, ButtonType.Primary),
        }
    }
}
