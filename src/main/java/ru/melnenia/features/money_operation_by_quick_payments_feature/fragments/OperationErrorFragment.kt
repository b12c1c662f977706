/*
 * Shows the failure screen of a quick-payment operation and sends its button taps to the shared
 * view model's commands. onCreateView stores the binding, onViewCreated sets click listeners and
 * starts observing state, and onDestroyView clears listeners before dropping the binding. Each
 * state update sets the title from the transaction type. It then sets the icon, message colour and
 * button visibility by error kind: a non-recoverable error hides repeat, while recoverable and
 * timeout errors show it.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.melnenia.coreui.extentions.themeColorError
import ru.melnenia.coreui.extentions.themeColorForeground
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.money_operation_by_quick_payments_feature.QuickPaymentsOperationTypes
import ru.melnenia.features.money_operation_by_quick_payments_feature.R
import ru.melnenia.features.money_operation_by_quick_payments_feature.State
import ru.melnenia.features.money_operation_by_quick_payments_feature.databinding.FragmentOperationErrorBinding

class OperationErrorFragment: BaseQuickPaymentFragment() {
    /**
     * Non-null only from onCreateView to onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy alive.
     */
    private var _binding: FragmentOperationErrorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentOperationErrorBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only when a binding exists; the observer is tied to viewLifecycleOwner, so it stops
        // when the view is destroyed, not when the fragment is.
        binding?.bindToViewModel()
    }

    override fun onDestroyView() {
        // Listeners are cleared while the binding is still set, because the extension uses the
        // binding as its receiver.
        binding?.unbindFromViewModel()

        _binding = null
        super.onDestroyView()
    }

    private val binding get() = _binding

    private fun FragmentOperationErrorBinding.bindToViewModel() {
        backButton.setOnClickListener{ viewModel.goBackCommand.execute() }
        continueButton.setOnClickListener {  viewModel.skipRefundCommand.execute() }
        repeatButton.setOnClickListener{ viewModel.performOperationCommand.execute() }

        // Every state emission updates the whole screen; the title is set even for states this
        // screen otherwise ignores.
        viewModel.state.observe(viewLifecycleOwner) { state->

            val titleRes = when(state.params.transactionType) {
                QuickPaymentsOperationTypes.PAYMENT -> R.string.quick_payments_pay_by_qr_code
                QuickPaymentsOperationTypes.REFUND -> R.string.quick_payments_refund_transaction_title
            }
            titleTextView.setText(titleRes)

            when(state) {
                is State.NonRecoverableError -> {
                    val errorColor = root.context.themeColorError()
                    iconImageView.setColorFilter(errorColor)
                    iconImageView.setImageResource(R.drawable.ic_error_for_money_operation_by_quick_payments)
                    errorTextView.setTextColor(errorColor)
                    errorTextView.text = getErrorMessage(state.errorCode, state.message)

                    repeatButton.visible(false)
                    // Continue runs the skip-refund command and shows only when the params allow
                    // completing a refund after an error.
                    continueButton.visible(state.params.isRefundByErrorCompletionAvailable)
                }
                is State.RecoverableError -> {
                    val errorColor = root.context.themeColorError()
                    iconImageView.setColorFilter(errorColor)
                    iconImageView.setImageResource(R.drawable.ic_error_for_money_operation_by_quick_payments)

                    errorTextView.setTextColor(errorColor)
                    errorTextView.text = getErrorMessage(state.errorCode, state.message)

                    repeatButton.visible(true)
                    continueButton.visible(state.params.isRefundByErrorCompletionAvailable)
                }
                is State.TimeoutRecoverableError -> {
                    val foregroundColor = root.context.themeColorForeground()
                    iconImageView.setColorFilter(foregroundColor)
                    iconImageView.setImageResource(R.drawable.ic_timeout_error_for_money_operation_by_quick_payments)

                    errorTextView.setTextColor(foregroundColor)
                    errorTextView.setText(R.string.quick_payments_payment_timeout_error)

                    // Continue visibility is not set here, so it keeps whatever an earlier state
                    // left.
                    repeatButton.visible(true)
                }
                else -> {}
            }
        }
    }

    private fun FragmentOperationErrorBinding.unbindFromViewModel() {
        backButton.setOnClickListener(null)
        repeatButton.setOnClickListener(null)
    }

    // Prefixes the message with the error code when a code is present
    private fun getErrorMessage(errorCode: String?, errorMessage: String?) =
        if (!errorCode.isNullOrEmpty())
            /**
             * For example, code "E1" and message "Declined" both go into the format string; a null
             * or empty code returns the message alone, which may itself be null and then shows
             * empty text.
             */
            getString(R.string.quick_payments_error_format, errorCode, errorMessage)
        else
            errorMessage

}
