/*
 * Immutable screen states for a fiscal registrar auto-registration flow, one implementation of
 * UiModel per screen: device search, registration code entry, fetched registration data, progress
 * stages, error and success. Single-value states are inline value classes and the rest are data
 * classes, so states compare by content. Each progress stage takes its status type from the view
 * model's nested State.REGISTRATION_PROGRESS.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model

import kotlin.jvm.JvmInline
import kotlinx.collections.immutable.ImmutableList
import ru.melnenia.api.models.organization.Support
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel
import ru.melnenia.uikit.button.ButtonType

internal interface UiModel {

    @JvmInline
    value class DevicesSearch(val message: String = "") : UiModel

    data class EnterRegistrationCode(
        val fiscalRegistrarSerialNumber: String,
        val fiscalDriveNumber: String,
        val registrationCode: String,
        val confirmEnabled: Boolean,
        val skipEnabled: Boolean,
    ) : UiModel

    @JvmInline
    value class RegistrarRegistrationDataResult(
        val items: ImmutableList<FetchedItem>,
    ) : UiModel {
        data class FetchedItem(
            val title: String,
            val value: String,
        )
    }

    /**
     * errorMessage and errorCodePlaceholder default to null, but actions has no default and must
     * be passed even when null.
     */
    data class RegistrarRegistrationError(
        val title: String,
        val description: String,
        val support: Support,
        val errorMessage: String? = null,
        val errorCodePlaceholder: ErrorCodePlaceholder? = null,
        val actions: ImmutableList<Action>?,
    ) : UiModel {

        /**
         * Both variants expose the same text property, so the kind of placeholder is told apart
         * only by its type.
         */
        sealed interface ErrorCodePlaceholder {
            val text: String

            @JvmInline
            value class ErrorCode(override val text: String) : ErrorCodePlaceholder

            @JvmInline
            value class PlainText(override val text: String) : ErrorCodePlaceholder
        }

        /**
         * titleResId is an Android string resource, and buttonType falls back to Secondary unless
         * an entry passes its own.
         */
        enum class Action(
            val titleResId: Int,
            val buttonType: ButtonType = ButtonType.Secondary,
        ) {
            RETRY_SEARCH(R.string.registrar_auto_registration_devices_are_not_repeat_search),
            RETRY_ONE_MORE_TIME(R.string.registrar_auto_registration_try_one_more_time),
            ENTER_NEW_CODE(R.string.registrar_auto_registration_enter_new_code),
            NEW_CODE(R.string.registrar_auto_registration_new_code),
            RETRY(R.string.registrar_auto_registration_repeat),
            /**
             * Uses the same label as RETRY but overrides the button type to Primary.
             */
            RETRY_PRIMARY(R.string.registrar_auto_registration_repeat, ButtonType.Primary),
        }
    }

    data class FetchRegistrarRegistrationData(
        val fiscalRegistrarSerialNumber: String,
        val fiscalDriveNumber: String,
        val stages: ImmutableList<Stage>,
    ) : UiModel {

        data class Stage(
            val title: String,
            val status: RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status,
        )
    }

    data class RegistrarRegisteredSuccessfully(
        val fiscalRegistrarSerialNumber: String,
        val fiscalDriveNumber: String,
        val fiscalRegistrarRegistrationNumber: String,
    ) : UiModel
}
