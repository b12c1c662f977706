/*
 * Shows the waiting screen while a quick-payment operation runs and reads the shared view model's
 * state. The binding lives from onCreateView to onDestroyView, and onViewCreated starts observing
 * state through the view's lifecycle. Each emission picks the title and hint text from the
 * transaction type. A payment shows the invoice-creation hint, and a refund shows the
 * refund-waiting hint.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.melnenia.features.money_operation_by_quick_payments_feature.QuickPaymentsOperationTypes
import ru.melnenia.features.money_operation_by_quick_payments_feature.R
import ru.melnenia.features.money_operation_by_quick_payments_feature.databinding.FragmentOperationInProgressBinding

class OperationInProgressFragment: BaseQuickPaymentFragment() {
    private var _binding: FragmentOperationInProgressBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentOperationInProgressBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.bindToViewModel()
    }

    override fun onDestroyView() {
        // This screen sets no listeners, so dropping the binding is the only cleanup.
        _binding = null
        super.onDestroyView()
    }

    private val binding get() = _binding

    private fun FragmentOperationInProgressBinding.bindToViewModel() {
        // Observation is tied to viewLifecycleOwner, so it ends with the view and the callback
        // does not run after the binding is cleared.
        viewModel.state.observe(viewLifecycleOwner) { state->
            when(state.params.transactionType) {
                QuickPaymentsOperationTypes.PAYMENT -> {
                    titleTextView.setText(R.string.quick_payments_pay_transaction_title)
                    bottomHintTextView.setText(R.string.quick_payments_creating_invoice)
                }

                QuickPaymentsOperationTypes.REFUND -> {
                    titleTextView.setText(R.string.quick_payments_refund_transaction_title)
                    bottomHintTextView.setText(R.string.quick_payments_waiting_for_qp_refund_transaction)
                }
            }
        }
    }
}
