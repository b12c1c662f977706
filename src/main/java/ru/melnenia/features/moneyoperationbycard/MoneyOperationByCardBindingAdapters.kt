/*
 * Data-binding adapters that turn the card-operation screen's ViewModel state into view
 * properties. They set the visibility of the title, amount, progress, buttons and groups, the
 * status image and its tint, and the message, hint, error and refund-date texts. Each adapter is
 * static so that layouts can call it by attribute name. Each one takes a nullable state, hands the
 * per-state decision to a stateTo… helper and then only applies the result. The adapters share no
 * state, so data binding may call them in any order, and again each time the bound state changes.
 */
package ru.melnenia.features.moneyoperationbycard

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.core.tools.extentions.toDayMonthYear
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.extentions.showTextOrHide
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.customview.ProgressView
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatusTypes
import ru.melnenia.periphery.models.paymentterminals.PTEOperations

object MoneyOperationByCardBindingAdapters {
    @JvmStatic
    @BindingAdapter("applyMoney")
    fun bindApplyMoney(view: MaterialTextView, amount: Money?) {
        // The amount, even when null, goes unchanged to moneyToReadableString for formatting.
        view.text = moneyToReadableString(amount)
    }

    @SuppressLint("SetTextI18n")
    @JvmStatic
    @BindingAdapter("applyTitle")
    fun bindApplyTitle(view: MaterialTextView, value: CardOperationType?) {
        // A null operation type clears the text; otherwise cardOperationTypeToTitleRes picks the
        // title resource.
        view.text = if (value != null) view.context.getString(cardOperationTypeToTitleRes(value)) else null
    }

    @JvmStatic
    @BindingAdapter("applyTitleVisibility")
    fun bindApplyTitleVisibility(view: TextView, value: MoneyOperationByCardViewModel.State?) {
        // The title is shown or removed (GONE, taking no layout space) by the rule
        // stateToTitleAndMoneyAvailability. The amount and refund-date views use the same rule, so
        // all three appear together.
        view.visibility = if (stateToTitleAndMoneyAvailability(value)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("applyMoneyVisibility")
    fun bindApplyMoneyVisibility(view: TextView, value: MoneyOperationByCardViewModel.State?) {
        view.visibility = if (stateToTitleAndMoneyAvailability(value)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("applyProgressBarVisibility")
    fun bindApplyProgressBarVisibility(view: ProgressView, value: MoneyOperationByCardViewModel.State?) {
        view.visibility = if (stateToProgressBarAvailability(value)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["applyImage", "isNfcOperation"], requireAll = true)
    fun bindApplyImage(
        view: ImageView,
        value: MoneyOperationByCardViewModel.State?,
        isNfcOperation: Boolean?
    ) {
        // The image depends on both the state and whether the operation runs over NFC.
        val resId = stateToImageRes(value, isNfcOperation = isNfcOperation)

        if (resId != null) {
            view.setImageResource(resId)
        }

        // When no image applies, the previous drawable stays set but the view is hidden.
        view.visibility = if (resId == null) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("applyImageColorFilter")
    fun bindApplyImageColorFilter(
        view: ImageView,
        value: MoneyOperationByCardViewModel.State?,
    ) {
        val typedValue = TypedValue()
        // A Processing state is tinted with themeColorError only when its status type is in the
        // list below, for example PIN_CODE_IS_REJECTED; otherwise it gets the accent. Failed and
        // Error are always tinted with the error color. Any other state, null included, gets
        // themeColorInputsAccent.
        val attr = when (value) {
            is MoneyOperationByCardViewModel.State.Processing -> {
                val errorProcessingStatusTypes = listOf(
                    ProcessingStatusTypes.GENERAL_ERROR,
                    ProcessingStatusTypes.PRINTING_ERROR,
                    ProcessingStatusTypes.TRANSACTION_IS_REJECTED,
                    ProcessingStatusTypes.PIN_CODE_IS_REJECTED,
                    ProcessingStatusTypes.READING_OF_CARD_ERROR,
                    ProcessingStatusTypes.OUT_OF_PAPER_ERROR,
                    ProcessingStatusTypes.CONTACTLESS_TRANSACTION_IS_REJECTED,
                    ProcessingStatusTypes.CHIP_TRANSACTION_IS_REJECTED,
                    ProcessingStatusTypes.MAGNETIC_STRIPE_TRANSACTION_IS_REJECTED,
                    ProcessingStatusTypes.CRITICAL_BATTERY_LEVEL
                )

                if (value.processingStatus.type in errorProcessingStatusTypes) {
                    R.attr.themeColorError
                } else {
                    R.attr.themeColorInputsAccent
                }
            }

            is MoneyOperationByCardViewModel.State.Failed,
            is MoneyOperationByCardViewModel.State.Error -> R.attr.themeColorError

            else -> R.attr.themeColorInputsAccent
        }

        // Resolves the chosen attribute to a color through the view's context. getColor falls back
        // to 0 if nothing resolves, and the TypedArray is recycled once it has been read.
        val typedArray = view.context.obtainStyledAttributes(typedValue.data, intArrayOf(attr))

        view.clearColorFilter()
        view.setColorFilter(typedArray.getColor(0, 0))

        typedArray.recycle()
    }

    @JvmStatic
    @BindingAdapter("applyMessage")
    fun bindApplyMessage(view: TextView, value: MoneyOperationByCardViewModel.State?) {
        // stateToMessage gives one of three shapes: a ready String, an Int string resource, or an
        // ErrorMessage whose message is formatted into its titleId resource. Anything else, null
        // included, clears the text.
        when (val message = stateToMessage(value)) {
            is String -> {
                view.text = message
            }

            is Int -> {
                view.text = view.resources.getString(message)
            }

            is ErrorMessage -> {
                view.text = view.resources.getString(message.titleId, message.message)
            }

            else -> {
                view.text = ""
            }
        }

        // The view shows only when the resulting text has non-whitespace content, so a blank
        // String message also hides it.
        view.visible(view.text.isNotBlank())
    }

    @JvmStatic
    @BindingAdapter("applyMessageTextColor")
    fun bindApplyMessageTextColor(view: TextView, value: MoneyOperationByCardViewModel.State?) {
        val typedValue = TypedValue()
        // Error states get themeColorError and all others get themeColorAccent, resolved the same
        // way as the image tint.
        val attr = when (stateIsError(value)) {
            true -> R.attr.themeColorError
            false -> R.attr.themeColorAccent
        }

        val typedArray = view.context.obtainStyledAttributes(typedValue.data, intArrayOf(attr))

        view.setTextColor(typedArray.getColor(0, 0))

        typedArray.recycle()
    }

    @JvmStatic
    @BindingAdapter(value = ["paymentSystemsVisible", "isSoftPosOperation"], requireAll = true)
    fun bindPaymentSystemsVisible(
        view: ImageView,
        value: MoneyOperationByCardViewModel.State?,
        isSoftPosOperation: Boolean?
    ) {
        // Visible only for a SoftPOS operation that is still processing; a null flag counts as
        // false.
        view.visibility = if (isSoftPosOperation == true && value is MoneyOperationByCardViewModel.State.Processing) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("applyHint")
    fun bindApplyHint(view: TextView, value: MoneyOperationByCardViewModel.State?) {
        // A resource id from stateToProcessingHint sets and shows the hint. A null id only hides
        // the view and leaves the old text in place.
        when (val resId = stateToProcessingHint(value)) {
            is Int -> {
                view.text = view.resources.getString(resId)
                view.visibility = View.VISIBLE
            }

            else -> {
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("applyErrorDescription")
    fun bindApplyErrorDescription(view: TextView, value: MoneyOperationByCardViewModel.State?) =
        view.showTextOrHide(stateToErrorDescription(value))

    @JvmStatic
    @BindingAdapter("applyCodeError")
    fun bindApplyCodeError(view: TextView, value: MoneyOperationByCardViewModel.State?) {
        // The error code is inserted into the pay_by_card_processing_code_error template only when
        // the state yields a code; otherwise null goes on to showTextOrHide.
        val errorCode = stateToErrorCode(value)
            ?.run {
                view.resources.getString(R.string.pay_by_card_processing_code_error, this)
            }

        view.showTextOrHide(errorCode)
    }

    @JvmStatic
    @BindingAdapter("applyRefundDate")
    fun bindApplyRefundDate(view: TextView, value: OffsetDateTime?) {
        // A null date passes null on; otherwise the date is formatted as day-month-year and
        // inserted into the refund-date string.
        val error = value
            ?.toDayMonthYear()
            ?.let { view.resources.getString(R.string.pay_by_card_refund_date, it) }

        view.showTextOrHide(error)
    }

    @JvmStatic
    @BindingAdapter("applyBackButtonVisibility")
    fun bindApplyBackButtonVisibility(view: Button, value: MoneyOperationByCardViewModel.State?) {
        view.visibility = if (stateToBackButtonAvailability(value)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["applyContinueButtonState","applyIsRefundByErrorCompletionAvailable"], requireAll = true)
    fun bindApplyContinueButtonVisibility(
        view: Button,
        value: MoneyOperationByCardViewModel.State?,
        isRefundByErrorCompletionAvailable: Boolean,
    ) {
        // The continue button also depends on whether refund-by-error completion is allowed, a
        // flag this adapter requires to be non-null.
        view.visibility = if (stateToContinueButtonAvailability(value, isRefundByErrorCompletionAvailable)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("applyRepeatButtonVisibility")
    fun bindApplyRepeatButtonVisibility(view: Button, value: MoneyOperationByCardViewModel.State?) {
        view.visibility = if (stateToRepeatButtonAvailability(value)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("applyRefundDateVisibility")
    fun bindApplyRefundDateVisibility(view: TextView, state: MoneyOperationByCardViewModel.State?) {
        // The refund date follows the same visibility rule as the title.
        bindApplyTitleVisibility(view, state)
    }

    @JvmStatic
    @BindingAdapter("applyEnterSignatureGroupVisibility")
    fun bindApplyEnterSignatureGroupVisibility(view: Group, state: MoneyOperationByCardViewModel.State?) {
        // Only the SignatureEntering state shows the signature group.
        view.visibility = when (state) {
            MoneyOperationByCardViewModel.State.SignatureEntering -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("applyEmvAppSelectGroupVisibility")
    fun bindApplyEmvAppSelectGroupVisibility(view: Group, state: MoneyOperationByCardViewModel.State?) {
        view.visibility = if (stateToEmvAppSelectGroupAvailability(state)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("applyIncompleteAutoCancellationVisibility")
    fun bindIncompleteAutoCancellationGroupVisibility(view: Group, state: MoneyOperationByCardViewModel.State.IncompleteAutoCancellation?) {
        // Takes the IncompleteAutoCancellation subtype: any non-null value shows the group and
        // null hides it.
        view.visibility = if (state == null) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("applyBluetoothConnectPermissionVisibility")
    fun bindBluetoothConnectPermissionGroupVisibility(view: Group, state: MoneyOperationByCardViewModel.State.PermissionRequest?) {
        // Same rule as above: a non-null PermissionRequest shows the group and null hides it.
        view.visibility = if (state == null) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("applyIncompleteAutoCancellationMessage")
    fun bindApplyIncompleteAutoCancellationMessage(textView: TextView, state: MoneyOperationByCardViewModel.State.IncompleteAutoCancellation?) {
        val resources = textView.resources
        // Builds one line for each available fact and joins the lines with newlines. The lines are
        // the error code (if there is one), the registration time text, the amount in its
        // currency, and then an operation label. Only PAYMENT and REFUND get a label; other
        // operations, and any null entry, are dropped by listOfNotNull. A null state leaves the
        // text null.
        val error = state?.let {
            listOfNotNull(
                state.code?.run {
                    resources.getString(R.string.pay_by_card_in_incomplete_auto_cancellation_code_error, this)
                },
                registeredAtToString(state.registeredAt),
                Money(state.amount, state.currencyCode).toReadableString(),
                when (state.operation) {
                    PTEOperations.PAYMENT -> R.string.pay_by_card_in_incomplete_auto_cancellation_operation_payment
                    PTEOperations.REFUND -> R.string.pay_by_card_in_incomplete_auto_cancellation_operation_refund

                    else -> null
                }?.run(resources::getString),
            ).joinToString("\n")
        }

        textView.text = error
    }

    @JvmStatic
    @BindingAdapter("applyIncompleteAutoCancellationSupportPhoneNumber")
    fun bindApplyIncompleteAutoCancellationSupportPhoneNumber(textView: TextView, value: String?) {
        // A null number leaves the text null; otherwise the number is inserted into the
        // support-phone string.
        val error = value?.let {
            textView.resources.getString(R.string.pay_by_card_in_incomplete_auto_cancellation_support_phone_number, it)
        }

        textView.text = error
    }
}
