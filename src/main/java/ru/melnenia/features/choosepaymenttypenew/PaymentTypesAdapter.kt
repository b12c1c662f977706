/*
 * Shows a list of payment types in a RecyclerView and routes taps to commands on
 * ChoosePaymentTypeViewModel. A row's view type depends on the whole list: major types and a lone
 * minor type get a full-width row, and the other minor types get a half-width row. Both holder
 * kinds receive the same click callback, which maps the tapped position back to its PaymentType in
 * items. onBindViewHolder supplies the icon, label and view id for each type, and
 * PaymentTypesOffsetDecoration reads items to space the rows.
 */
package ru.melnenia.features.choosepaymenttypenew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.features.choosepaymenttypenew.databinding.ViewFullWidthPaymentTypeForChoosePaymentTypeNewBinding
import ru.melnenia.features.choosepaymenttypenew.databinding.ViewHalfWidthPaymentTypeForChoosePaymentTypeNewBinding

internal class PaymentTypesAdapter(
    private val _viewModel: ChoosePaymentTypeViewModel,
    val items: List<PaymentType>,
) :
    RecyclerView.Adapter<PaymentTypeViewHolder>() {

    /**
     * These are the view type codes returned by getItemViewType and read by onCreateViewHolder.
     * Any other value makes onCreateViewHolder throw IllegalArgumentException.
     */
    private companion object {
        const val VIEW_TYPE_FULL_WIDTH = 0
        const val VIEW_TYPE_HALF_WIDTH = 1
    }

    /**
     * Every holder shares this callback. The position comes from the holder's
     * bindingAdapterPosition, which has already been filtered to non-negative values, and it
     * indexes items directly.
     */
    private val _onClickCallback: (position: Int) -> Unit = { position ->
        when (items[position]) {
            PaymentType.Card -> _viewModel.goToPaymentByCardCommand.execute()
            PaymentType.Cash -> _viewModel.goToPaymentByCashCommand.execute()
            PaymentType.Cashless -> _viewModel.goToPaymentByCashlessCommand.execute()
            PaymentType.SplitPayment -> _viewModel.goToSplitPaymentCommand.execute()
            PaymentType.QuickPayment -> _viewModel.goToQuickPaymentCommand.execute()
            PaymentType.FacePayment -> throw NotImplementedError()
            PaymentType.BnplPayment -> _viewModel.goToBnplPaymentCommand.execute()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentTypeViewHolder =
        when (viewType) {
            VIEW_TYPE_FULL_WIDTH -> {
                val binding =
                    ViewFullWidthPaymentTypeForChoosePaymentTypeNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                FullWidthPaymentTypeViewHolder(binding, onClickListener = _onClickCallback)
            }
            VIEW_TYPE_HALF_WIDTH -> {
                val binding =
                    ViewHalfWidthPaymentTypeForChoosePaymentTypeNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                HalfWidthPaymentTypeViewHolder(binding, onClickListener = _onClickCallback)
            }
            else -> throw IllegalArgumentException()
        }

    /**
     * Each PaymentType maps to a drawable, a string and a view id, and the id is set on the row's
     * root view.
     */
    override fun onBindViewHolder(holder: PaymentTypeViewHolder, position: Int) {
        when (items[position]) {
            PaymentType.Card -> holder.bind(
                R.drawable.ic_card_for_choose_payment_type,
                R.string.choose_payment_type_pay_by_card_button,
                R.id.payByCardButton
            )
            PaymentType.Cash -> holder.bind(
                R.drawable.ic_cash_for_choose_payment_type,
                R.string.choose_payment_type_pay_by_cash_button,
                R.id.payByCashButton
            )
            PaymentType.Cashless -> holder.bind(
                R.drawable.ic_electronic_for_choose_payment_type,
                R.string.choose_payment_type_pay_by_cashless_button,
                R.id.payByCashlessButton
            )
            PaymentType.SplitPayment -> holder.bind(
                R.drawable.ic_mixed_payment_for_choose_payment_type,
                R.string.choose_payment_type_split_payment_button,
                R.id.payBySplitPaymentButton
            )
            PaymentType.QuickPayment -> holder.bind(
                R.drawable.ic_quick_payment_for_choose_payment_type,
                R.string.choose_payment_type_quick_payments_button,
                R.id.payByQuickPaymentButton
            )
            PaymentType.FacePayment -> holder.bind(
                R.drawable.ic_face_payment_for_choose_payment_type,
                R.string.choose_payment_type_pay_by_face_button,
                R.id.payByFacePaymentButton
            )
            PaymentType.BnplPayment -> holder.bind(
                R.drawable.ic_bnpl_for_choose_payment_type,
                R.string.choose_payment_type_pay_by_podeli_button,
                R.id.payByBNPLButton
            )
        }
    }

    override fun getItemCount(): Int = items.count()

    override fun getItemViewType(position: Int): Int {
        val paymentType = items[position]
        // The count is taken over the whole list on every call, so one row's width depends on the
        // other items as well.
        val minorPaymentTypesCount = items.count { !it.isMajorPaymentType() }
        // For example, in [Card, Cash, Cashless] the single minor type gets full width. In [Card,
        // Cashless, SplitPayment] both minor types get half width.
        return if (paymentType.isMajorPaymentType() || minorPaymentTypesCount == 1)
            VIEW_TYPE_FULL_WIDTH
        else
            VIEW_TYPE_HALF_WIDTH
    }
}
