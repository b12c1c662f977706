/*
 * Translates the card-operation screen's State, together with the operation type and two flags,
 * into what the screen shows: a UiModel variant, title and badge text, image, message, error code
 * and description, and which buttons, progress bar and hint are visible. Every function is a pure
 * top-level mapping with no shared state, so they can be called in any order. stateToUiModel first
 * picks dedicated models for permission, EMV application choice, signature and incomplete
 * auto-cancellation. It then routes any state that stateIsError accepts to UiModel.Error and
 * everything else to UiModel.Default, filling each field from the smaller mappers. Most mappers
 * accept a null State and treat it as a state with nothing special to show.
 */
package ru.melnenia.features.moneyoperationbycard

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.melnenia.api.models.Money
import ru.melnenia.core.tools.extentions.applyZone
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.Default
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.EmvAppSelecting
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.Error
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.Failed
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.IncompleteAutoCancellation
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.PermissionRequest
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.Processing
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.Progress
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.SignatureEntering
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.SlipPrinting
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.Successfully
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel.State.FailType.*
import ru.melnenia.features.moneyoperationbycard.ui.UiModel
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatusTypes.*

fun cardOperationTypeToTitleRes(value: CardOperationType): Int =
    when (value) {
        // The when is exhaustive over CardOperationType without an else, so adding a new operation
        // type fails compilation here until it gets its own title string.
        CardOperationType.PAYMENT -> R.string.pay_by_card_payment_price_title
        CardOperationType.REFUND -> R.string.pay_by_card_refund_price_title
        CardOperationType.CANCELLATION -> R.string.pay_by_card_cancel_price_title
    }

/**
 * Payment gets no badge (null), so only refund and cancellation are marked; stateToUiModel passes
 * this result as operationTypeResourceId in every model that carries one.
 */
fun cardOperationTypeToBadgeText(value: CardOperationType): Int? =
    when (value) {
        CardOperationType.PAYMENT -> null
        CardOperationType.REFUND -> R.string.pay_by_card_payment_refund
        CardOperationType.CANCELLATION -> R.string.pay_by_card_payment_cancel
    }

/**
 * Compares the exact runtime class rather than using "is", so a subclass of a listed state would
 * still show the title and amount. A null state returns true, so the title and money are shown
 * before any state arrives.
 */
fun stateToTitleAndMoneyAvailability(value: State?): Boolean =
    value == null || value::class !in listOf(
        SignatureEntering::class,
        EmvAppSelecting::class,
        IncompleteAutoCancellation::class,
    )

/**
 * True only for five in-flight terminal statuses; every other Processing status, such as waiting
 * for a card or any error, hides the bar. Null falls to else and returns false.
 */
fun stateToProgressBarAvailability(value: State?): Boolean =
    when (value) {
        is Processing -> value.processingStatus.type in listOf(
            CONNECTING_TO_TERMINAL,
            COMMUNICATING_WITH_HOST,
            READING_OF_CARD,
            PIN_CODE_IS_ENTERED,
            EXECUTING,
        )
        // Successfully keeps the bar on, so the success screen shows it together with the success
        // message.
        Default, Progress, is Successfully -> true
        else -> false
    }

/**
 * Maps a state to a drawable id or null. isNfcOperation is nullable and only an explicit true
 * picks the NFC reading image; null and false both give the contact image.
 */
fun stateToImageRes(value: State?, isNfcOperation: Boolean?): Int? =
    when (value) {
        is Failed -> when (value.failType) {
            // This nested when over FailType has no else, so a new fail type forces a new branch
            // here.
            DefaultTerminalIsNotDefined -> R.drawable.ic_phone_for_money_operation_by_card
            BasePaymentOperationsAreNotSupported -> R.drawable.ic_phone_for_money_operation_by_card
            PrimaryTransactionIsNotDefined -> R.drawable.ic_error_for_money_operation_by_card
            CancelPaymentOperationIsNotSupported -> R.drawable.ic_phone_for_money_operation_by_card
        }
        is Error -> R.drawable.ic_error_for_money_operation_by_card
        is Processing -> when (value.processingStatus.type) {
            // The five in-flight statuses (connecting, communicating with host, reading, PIN
            // entered, executing) are not listed and fall to else, giving no image; they are the
            // same five that turn on the progress bar in stateToProgressBarAvailability.
            GENERAL_ERROR, PRINTING_ERROR, TRANSACTION_IS_REJECTED -> R.drawable.ic_error_for_money_operation_by_card
            CHIP_TRANSACTION_IS_REJECTED,
            MAGNETIC_STRIPE_TRANSACTION_IS_REJECTED,
            READING_OF_CARD_ERROR,
            WAITING_FOR_CHIP_CARD,
            WAITING_FOR_MAGNETIC_STRIPE_CARD,
            WAITING_FOR_ANY_TYPE_CARD,
            WAITING_FOR_CONTACTLESS_OR_CHIP_CARD,
            ->
                if(isNfcOperation == true)
                    R.drawable.ic_reading_of_card_for_money_operation_by_card_nfc
                else
                    R.drawable.ic_reading_of_card_for_money_operation_by_card
            WAITING_FOR_CARD_EJECTING -> R.drawable.ic_reading_of_card_success_for_money_operation_by_card
            OUT_OF_PAPER_ERROR -> R.drawable.ic_out_of_paper_error_for_money_operation_by_card
            CONTACTLESS_TRANSACTION_IS_REJECTED -> R.drawable.ic_contactless_for_money_operation_by_card
            WAITING_FOR_PIN_CODE,
            PIN_CODE_IS_REJECTED,
            ->
                R.drawable.ic_pin_code_for_money_operation_by_card
            CRITICAL_BATTERY_LEVEL -> R.drawable.ic_battery_critical_level_error_for_money_operation_by_card
            WAITING_FOR_USER_ATTENTION_TO_SMARTPHONE ->
                R.drawable.ic_waiting_for_user_attention_to_smartphone_for_money_operation_by_card
            else -> null
        }
        // Any other state, including null, EmvAppSelecting and Successfully, yields no image in
        // this mapping.
        SlipPrinting -> R.drawable.ic_phone_for_money_operation_by_card
        else -> null
    }

/**
 * Same mapping as stateToImageRes with the _new drawables, plus an image for EmvAppSelecting;
 * stateToUiModel uses this variant for both the error and the default model. isNfcOperation
 * defaults to false, and only true selects the NFC image.
 */
fun stateToImageResNew(value: State?, isNfcOperation: Boolean? = false): Int? =
    when (value) {
        is Failed -> when (value.failType) {
            DefaultTerminalIsNotDefined -> R.drawable.ic_phone_for_money_operation_by_card_new
            BasePaymentOperationsAreNotSupported -> R.drawable.ic_phone_for_money_operation_by_card_new
            PrimaryTransactionIsNotDefined -> R.drawable.ic_error_for_money_operation_by_card_new
            CancelPaymentOperationIsNotSupported -> R.drawable.ic_phone_for_money_operation_by_card_new
        }
        is Error -> R.drawable.ic_error_for_money_operation_by_card_new
        is Processing -> when (value.processingStatus.type) {
            GENERAL_ERROR, PRINTING_ERROR, TRANSACTION_IS_REJECTED -> R.drawable.ic_error_for_money_operation_by_card_new
            CHIP_TRANSACTION_IS_REJECTED,
            MAGNETIC_STRIPE_TRANSACTION_IS_REJECTED,
            READING_OF_CARD_ERROR,
            WAITING_FOR_CHIP_CARD,
            WAITING_FOR_MAGNETIC_STRIPE_CARD,
            WAITING_FOR_ANY_TYPE_CARD,
            WAITING_FOR_CONTACTLESS_OR_CHIP_CARD,
            ->
                if (isNfcOperation == true)
                    R.drawable.ic_reading_of_card_for_money_operation_by_card_nfc_new
                else
                    R.drawable.ic_reading_of_card_for_money_operation_by_card_new
            WAITING_FOR_CARD_EJECTING -> R.drawable.ic_reading_of_card_success_for_money_operation_by_card_new
            OUT_OF_PAPER_ERROR -> R.drawable.ic_out_of_paper_error_for_money_operation_by_card_new
            CONTACTLESS_TRANSACTION_IS_REJECTED -> R.drawable.ic_contactless_for_money_operation_by_card_new
            WAITING_FOR_PIN_CODE,
            PIN_CODE_IS_REJECTED,
            ->
                R.drawable.ic_pin_code_for_money_operation_by_card_new
            CRITICAL_BATTERY_LEVEL -> R.drawable.ic_battery_critical_level_error_for_money_operation_by_card_new
            WAITING_FOR_USER_ATTENTION_TO_SMARTPHONE ->
                R.drawable.ic_waiting_for_user_attention_to_smartphone_for_money_operation_by_card_new
            else -> null
        }
        is EmvAppSelecting -> {
            R.drawable.ic_magnetic_card
        }
        SlipPrinting -> R.drawable.ic_printing_reciept
        else -> null
    }

/**
 * The return type is inferred as Any?, because branches return a string resource id (Int), a raw
 * terminal message (String), an ErrorMessage pairing a resource with terminal text, or null, and
 * the UI must handle each kind. A null state, Default and Progress reach the final else and show
 * the generic executing message.
 */
fun stateToMessage(value: State?) =
    when (value) {
        EmvAppSelecting -> null
        SignatureEntering -> null
        PermissionRequest -> null
        is IncompleteAutoCancellation -> null
        is Processing -> when (value.processingStatus.type) {
            // The terminal's own text is shown only when it is not blank; an empty or
            // whitespace-only message becomes null, so no message is shown rather than an empty
            // one.
            GENERAL_ERROR,
            TRANSACTION_IS_REJECTED,
            ->
                value.processingStatus.message.takeIf { it.isNotBlank() }
            READING_OF_CARD_ERROR -> R.string.pay_by_card_processing_error_reading_of_card
            CHIP_TRANSACTION_IS_REJECTED -> R.string.pay_by_card_processing_error_chip_transaction_is_rejected
            MAGNETIC_STRIPE_TRANSACTION_IS_REJECTED ->
                R.string.pay_by_card_processing_error_magnetic_stripe_transaction_is_rejected
            WAITING_FOR_CHIP_CARD -> R.string.pay_by_card_processing_message_waiting_for_chip_card
            WAITING_FOR_MAGNETIC_STRIPE_CARD -> R.string.pay_by_card_processing_message_waiting_for_magnetic_stripe_card
            WAITING_FOR_ANY_TYPE_CARD -> R.string.pay_by_card_processing_message_waiting_for_any_type_card
            // ifBlank { "" } turns a whitespace-only terminal message into an empty string, so
            // ErrorMessage always receives non-null text, possibly empty, next to the resource id.
            WAITING_FOR_CONTACTLESS_OR_CHIP_CARD -> ErrorMessage(
                R.string.pay_by_card_processing_message_waiting_for_contactless_or_chip_card,
                value.processingStatus.message.ifBlank { "" }
            )
            WAITING_FOR_CARD_EJECTING -> R.string.pay_by_card_processing_message_waiting_for_card_ejecting
            OUT_OF_PAPER_ERROR -> R.string.pay_by_card_processing_error_out_of_paper
            CONTACTLESS_TRANSACTION_IS_REJECTED -> R.string.pay_by_card_processing_error_contactless_transaction_is_rejected
            WAITING_FOR_PIN_CODE -> R.string.pay_by_card_processing_message_waiting_for_pin_code
            PIN_CODE_IS_REJECTED -> ErrorMessage(
                R.string.pay_by_card_processing_error_pin_code_is_rejected,
                value.processingStatus.message.ifBlank { "" }
            )
            CRITICAL_BATTERY_LEVEL -> R.string.pay_by_card_processing_error_critical_battery_level
            WAITING_FOR_USER_ATTENTION_TO_SMARTPHONE ->
                value.processingStatus.message.takeIf { it.isNotBlank() }
            // These five statuses are grouped here and split again in the inner when. The inner
            // else is reachable only if this outer branch gains a status without a matching inner
            // case, and then error() throws IllegalStateException naming that status.
            PRINTING_ERROR,
            CONNECTING_TO_TERMINAL,
            COMMUNICATING_WITH_HOST,
            READING_OF_CARD,
            PIN_CODE_IS_ENTERED,
                ->
                when (value.processingStatus.type) {
                    PRINTING_ERROR -> null
                    CONNECTING_TO_TERMINAL -> R.string.pay_by_card_processing_message_connecting_to_terminal
                    COMMUNICATING_WITH_HOST -> R.string.pay_by_card_processing_message_communicating_with_host
                    READING_OF_CARD -> R.string.pay_by_card_processing_message_reading_of_card
                    PIN_CODE_IS_ENTERED -> R.string.pay_by_card_processing_message_pin_code_is_entered
                    else -> error("Unknown at this point state: ${value.processingStatus.type}")
                }
            // Uses the terminal text when it is not blank and otherwise falls back to the generic
            // executing message, so EXECUTING never yields null.
            EXECUTING -> value.processingStatus.message.takeIf { it.isNotBlank() }
                ?: R.string.pay_by_card_executing_message
        }
        is Successfully -> when (value.operationType) {
            CardOperationType.PAYMENT -> R.string.pay_by_card_success
            CardOperationType.REFUND -> R.string.pay_by_card_refund_success
            CardOperationType.CANCELLATION -> R.string.pay_by_card_cancel_success
        }
        is Error -> when (value.transactionType) {
            CardOperationType.PAYMENT -> R.string.pay_by_card_payment_error
            CardOperationType.REFUND -> R.string.pay_by_card_refund_error
            CardOperationType.CANCELLATION -> R.string.pay_by_card_cancel_error
        }
        is Failed -> when (value.failType) {
            DefaultTerminalIsNotDefined -> R.string.pay_by_card_default_payment_terminal_is_not_selected
            BasePaymentOperationsAreNotSupported -> R.string.pay_by_card_does_not_support_base_operations
            PrimaryTransactionIsNotDefined -> R.string.pay_by_card_there_is_no_data_of_primary_transaction
            CancelPaymentOperationIsNotSupported -> R.string.pay_by_card_does_not_support_cancel_operation
        }
        SlipPrinting -> R.string.pay_by_card_printing_slip
        else -> R.string.pay_by_card_executing_message
    }

/**
 * Ten Processing statuses count as errors, while waiting, connecting, reading, PIN-entry and
 * executing statuses return false. Failed and Error always return true, and null returns false. In
 * stateToUiModel this result decides whether UiModel.Error or UiModel.Default is built.
 */
fun stateIsError(value: State?): Boolean =
    when (value) {
        is Processing -> value.processingStatus.type in listOf(
            GENERAL_ERROR,
            PRINTING_ERROR,
            TRANSACTION_IS_REJECTED,
            PIN_CODE_IS_REJECTED,
            READING_OF_CARD_ERROR,
            OUT_OF_PAPER_ERROR,
            CONTACTLESS_TRANSACTION_IS_REJECTED,
            CHIP_TRANSACTION_IS_REJECTED,
            MAGNETIC_STRIPE_TRANSACTION_IS_REJECTED,
            CRITICAL_BATTERY_LEVEL,
        )
        is Failed, is Error -> true
        else -> false
    }

/**
 * Only GENERAL_ERROR, TRANSACTION_IS_REJECTED and PIN_CODE_IS_REJECTED pass the terminal's code
 * through, so other error statuses such as OUT_OF_PAPER_ERROR produce an error screen with a null
 * code. The inner when lists every other status with no else, so a new ProcessingStatusTypes value
 * must be placed here before the code compiles.
 */
fun stateToErrorCode(value: State?) =
    when (value) {
        is Processing -> when (value.processingStatus.type) {
            GENERAL_ERROR, TRANSACTION_IS_REJECTED, PIN_CODE_IS_REJECTED -> value.processingStatus.code
            PRINTING_ERROR,
            CONNECTING_TO_TERMINAL,
            COMMUNICATING_WITH_HOST,
            READING_OF_CARD,
            READING_OF_CARD_ERROR,
            CHIP_TRANSACTION_IS_REJECTED,
            MAGNETIC_STRIPE_TRANSACTION_IS_REJECTED,
            WAITING_FOR_CHIP_CARD,
            WAITING_FOR_MAGNETIC_STRIPE_CARD,
            WAITING_FOR_ANY_TYPE_CARD,
            WAITING_FOR_CONTACTLESS_OR_CHIP_CARD,
            WAITING_FOR_CARD_EJECTING,
            OUT_OF_PAPER_ERROR,
            CONTACTLESS_TRANSACTION_IS_REJECTED,
            WAITING_FOR_PIN_CODE,
            PIN_CODE_IS_ENTERED,
            EXECUTING,
            CRITICAL_BATTERY_LEVEL,
            WAITING_FOR_USER_ATTENTION_TO_SMARTPHONE,
            -> null
        }
        is Error -> value.exception.code
        else -> null
    }

/**
 * Only Error carries an exception; its message is passed through as is, and every other state
 * gives null.
 */
fun stateToErrorDescription(value: State?) =
    if (value is Error) value.exception.message else null

fun stateToProcessingHint(value: State?) =
    when (value) {
        // Processing error statuses are routed to UiModel.Error in stateToUiModel, so this hint
        // only ever reaches the default model.
        SlipPrinting, is Processing, is Successfully -> R.string.pay_by_card_processing_hint
        else -> null
    }

/**
 * applyZone is applied before formatting. The pattern gives a two-digit day, the full month name
 * in the default locale, a four-digit year and 24-hour time after a comma.
 */
fun registeredAtToString(registeredAt: OffsetDateTime, ): String =
    registeredAt
        .applyZone()
        .format(DateTimeFormatter.ofPattern("dd MMMM yyyy, HH:mm"))

/**
 * Exact-class match, so the back button shows only for Error and Failed, never for Processing
 * error statuses.
 */
fun stateToBackButtonAvailability(value: State?): Boolean =
    value != null && value::class in listOf(
        Error::class,
        Failed::class,
    )

/**
 * Continue appears only when an Error or Failed state belongs to a refund and the caller allows
 * finishing a refund after an error; a payment or cancellation error never shows it.
 */
fun stateToContinueButtonAvailability(
    stateValue: State?,
    isRefundByErrorCompletionAvailable: Boolean
): Boolean =
    stateValue != null && when (stateValue) {
        is Error -> stateValue.transactionType == CardOperationType.REFUND && isRefundByErrorCompletionAvailable
        is Failed -> stateValue.transactionType == CardOperationType.REFUND && isRefundByErrorCompletionAvailable
        else -> false
    }

/**
 * Repeat is limited to Error; a Failed state can offer back and possibly continue, but never
 * repeat.
 */
fun stateToRepeatButtonAvailability(value: State?): Boolean =
    value != null && value is Error

fun stateToEmvAppSelectGroupAvailability(state: State?): Boolean =
    when (state) {
        is EmvAppSelecting -> true
        else -> false
    }

/**
 * A null amount yields null instead of a string.
 */
fun moneyToReadableString(amount: Money?) =
    amount?.toReadableString()

/**
 * Branch order matters: the four dedicated states are checked before stateIsError, and
 * UiModel.Default is the fallback. Example: Processing with PIN_CODE_IS_REJECTED is an error, so
 * it builds UiModel.Error with the PIN image, an ErrorMessage, the terminal code, a null
 * description and all three buttons false. A null state builds UiModel.Default with no progress
 * bar, no image, the executing message and no hint.
 */
fun stateToUiModel(
    state: State?,
    cardOperationType: CardOperationType,
    isRefundByErrorCompletionAvailable: Boolean,
    isSoftPosOperation: Boolean,
): UiModel =
    when {
        // BluetoothPermission and EmvApps are constructed anew on each call, while Signature is
        // referenced as a single object.
        state is PermissionRequest -> UiModel.BluetoothPermission()
        state is EmvAppSelecting -> UiModel.EmvApps()
        state is SignatureEntering -> UiModel.Signature
        // registeredAt is formatted here through registeredAtToString, while code and message are
        // passed through unchanged.
        state is IncompleteAutoCancellation -> UiModel.AutoCancel(
            operationTypeResourceId = cardOperationTypeToBadgeText(cardOperationType),
            code = state.code,
            message = state.message,
            registeredAt = registeredAtToString(state.registeredAt)
        )
        // stateToImageResNew is called here with isSoftPosOperation as isNfcOperation, so a soft
        // POS operation shows the NFC card image on the error screen too.
        stateIsError(state) -> UiModel.Error(
            imageRes = stateToImageResNew(state, isSoftPosOperation),
            message = stateToMessage(state),
            errorCode = stateToErrorCode(state),
            errorDescription = stateToErrorDescription(state),
            backButtonAvailability = stateToBackButtonAvailability(state),
            continueButtonAvailability = stateToContinueButtonAvailability(state, isRefundByErrorCompletionAvailable),
            repeatButtonAvailability = stateToRepeatButtonAvailability(state),
            operationTypeResourceId = cardOperationTypeToBadgeText(cardOperationType),
        )
        else -> UiModel.Default(
            progressBarAvailability = stateToProgressBarAvailability(state),
            operationTypeResourceId = cardOperationTypeToBadgeText(cardOperationType),
            isSoftPosOperation = isSoftPosOperation,
            imageRes = stateToImageResNew(state, isSoftPosOperation),
            message = stateToMessage(state),
            processingHint = stateToProcessingHint(state),
        )
    }
