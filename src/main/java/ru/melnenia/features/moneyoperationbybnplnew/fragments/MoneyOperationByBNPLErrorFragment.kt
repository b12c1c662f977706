/*
 * Shows the error screen of a BNPL money operation, using the same MoneyOperationByBNPLViewModel
 * instance as the parent fragment. Once the view exists, the three buttons send commands to that
 * view model, and its state LiveData drives the screen. On each state the title is rebuilt from
 * the transaction type and vendor. Only the three error states then change the icon, tint, message
 * text and button visibility; any other state leaves them as they were. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package ru.melnenia.features.moneyoperationbybnplnew.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.melnenia.coreui.extentions.themeColorError
import ru.melnenia.coreui.extentions.themeColorForeground
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLViewModel
import ru.melnenia.features.moneyoperationbybnplnew.R
import ru.melnenia.features.moneyoperationbybnplnew.State
import ru.melnenia.features.moneyoperationbybnplnew.TransactionType
import ru.melnenia.features.moneyoperationbybnplnew.databinding.FragmentMoneyOperationByBnplOperationErrorNewBinding

class MoneyOperationByBNPLErrorFragment : Fragment() {
    // ViewModel общая с родительским фрагментом
    private val viewModel: MoneyOperationByBNPLViewModel by viewModels({ requireParentFragment() })

    private var _binding: FragmentMoneyOperationByBnplOperationErrorNewBinding? = null
    /**
     * The non-null getter throws once onDestroyView has cleared the field, so use it only while
     * the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoneyOperationByBnplOperationErrorNewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToViewModel(binding)
    }

    override fun onDestroyView() {
        // The fragment instance can outlive its view, so dropping the binding releases the old
        // view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    private fun bindToViewModel(binding: FragmentMoneyOperationByBnplOperationErrorNewBinding) {
        with(binding) {
            // Each click only executes a command on the shared view model, which handles the
            // navigation or retry.
            backButton.setOnClickListener { viewModel.goBackCommand.execute() }
            repeatButton.setOnClickListener { viewModel.retryCommand.execute() }
            continueButton.setOnClickListener { viewModel.skipRefundCommand.execute() }
        }

        // Observing with viewLifecycleOwner stops delivery after the view is destroyed, which
        // keeps binding non-null inside this callback.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            with(binding) {
                // The title is set for every state, including those the when below ignores.
                setupTitle(
                    titleTextView,
                    state.params.transactionType,
                    state.params.vendor
                )

                when (state) {
                        // обрабатываем различные типы ошибок
                    is State.NonRecoverableError -> {
                        val color = root.context.themeColorError()

                        iconImageView.setColorFilter(color)
                        iconImageView.setImageResource(R.drawable.ic_error_for_money_operation_by_bnpl)
                        errorTextView.setTextColor(color)
                        errorTextView.text = getErrorMessage(
                            state.errorCode,
                            state.message,
                            state.params.vendor
                        )

                        // A non-recoverable error hides retry, and continue appears only when the
                        // params allow finishing the refund despite the error.
                        repeatButton.visible(false)
                        continueButton.visible(state.params.isRefundByErrorCompletionAvailable)
                    }
                    is State.RecoverableError -> {
                        val color = root.context.themeColorError()
                        
                        iconImageView.setColorFilter(color)
                        iconImageView.setImageResource(R.drawable.ic_error_for_money_operation_by_bnpl)
                        errorTextView.setTextColor(color)
                        errorTextView.text = getErrorMessage(
                            state.errorCode,
                            state.message,
                            state.params.vendor
                        )

                        repeatButton.visible(true)
                        continueButton.visible(state.params.isRefundByErrorCompletionAvailable)
                    }
                    is State.NetworkRecoverableError -> {
                        // A network error uses the foreground color, a timeout icon and a fixed
                        // string, and ignores any error code or message.
                        val color = root.context.themeColorForeground()

                        iconImageView.setColorFilter(color)
                        iconImageView.setImageResource(R.drawable.ic_timeout_error_for_money_operation_by_bnpl)
                        errorTextView.setTextColor(color)
                        errorTextView.setText(R.string.money_operation_by_bnpl_network_error)

                        repeatButton.visible(true)
                        continueButton.visible(state.params.isRefundByErrorCompletionAvailable)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setupTitle(textView: TextView, transactionType: TransactionType, vendor: String) {
        val text = when (transactionType) {
            TransactionType.PAYMENT -> R.string.money_operation_by_bnpl_payment_transaction_title
            TransactionType.REFUND -> R.string.money_operation_by_bnpl_refund_transaction_title
        }
        // The vendor fills the placeholder in the title string chosen for the transaction type.
        textView.text = getString(text, vendor)
    }

    private fun getErrorMessage(errorCode: String?, errorMessage: String?, vendor: String): String {
        // With no code, the message is shown, or the vendor-specific default if the message is
        // null; a code such as "42" with "Declined" goes through the combined format string
        // instead.
        return if (errorCode.isNullOrEmpty()) {
            errorMessage ?: getString(R.string.money_operation_by_bnpl_common_default_error, vendor)
        } else {
            resources.getString(
                R.string.money_operation_by_bnpl_error_format,
                errorCode,
                errorMessage
            )
        }
    }
}
