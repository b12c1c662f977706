/*
 * Shows the progress screen text for a BNPL money operation, with the title naming the vendor and
 * a hint line below it. It reads state from a view model shared through the parent fragment. The
 * binding is created in onCreateView, wired to that state in onViewCreated and released in
 * onDestroyView. On each state change the observer picks the texts: cancellation comes first
 * whatever the transaction type, then payment or refund, and any other type leaves the texts as
 * they were.
 */
package ru.melnenia.features.moneyoperationbybnplnew.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLViewModel
import ru.melnenia.features.moneyoperationbybnplnew.R
import ru.melnenia.features.moneyoperationbybnplnew.State
import ru.melnenia.features.moneyoperationbybnplnew.TransactionType
import ru.melnenia.features.moneyoperationbybnplnew.databinding.FragmentMoneyOperationByBnplOperationInProgressNewBinding

class MoneyOperationByBNPLInProgressFragment : Fragment() {
    /**
     * Scoped to the parent fragment, so this fragment sees the same view model instance and state
     * as sibling fragments hosted by that parent.
     */
    private val viewModel: MoneyOperationByBNPLViewModel by viewModels(::requireParentFragment)
    private var binding: FragmentMoneyOperationByBnplOperationInProgressNewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMoneyOperationByBnplOperationInProgressNewBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set binding, so the safe call finds it non-null here.
        binding?.bindToViewModel()
    }

    override fun onDestroyView() {
        // Clearing the view binding here keeps the fragment from holding the destroyed view; the
        // observer is tied to viewLifecycleOwner and stops at the same point.
        binding = null
        super.onDestroyView()
    }

    private fun FragmentMoneyOperationByBnplOperationInProgressNewBinding.bindToViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is State.CancellationInProgress) {
                titleTextView.text = getString(
                    R.string.money_operation_by_bnpl_cancellation_title,
                    state.params.vendor
                )
                bottomHintTextView.setText(R.string.money_operation_by_bnpl_cancellation_progress)
                return@observe
            }
            // Any transaction type other than PAYMENT or REFUND goes to the empty else branch and
            // keeps the previously shown texts.
            when (state.params.transactionType) {
                TransactionType.PAYMENT -> {
                    titleTextView.text = getString(
                        R.string.money_operation_by_bnpl_payment_transaction_title,
                        state.params.vendor
                    )
                    bottomHintTextView.setText(R.string.money_operation_by_bnpl_payment_progress)
                }
                TransactionType.REFUND -> {
                    titleTextView.text = getString(
                        R.string.money_operation_by_bnpl_refund_transaction_title,
                        state.params.vendor
                    )
                    bottomHintTextView.setText(R.string.money_operation_by_bnpl_refund_progress)
                }
                else -> {}
            }
        }
    }
}
