/*
 * Shows one accepted sale as a single RecyclerView list of mixed rows: section headers, the
 * employee who opened it, its positions, customer data, a comment, and payments, refunds or a
 * loading row. notifyStateChanged reads the view model and flattens these into _items.
 * getItemViewType maps each item's runtime type to a view type constant, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the item back to that same type, so
 * these three mappings must stay in step. Expandable position holders share one adapter-owned set
 * of expanded guids and get a state listener only while attached to the window.
 */
package ru.melnenia.features.acceptedsale.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.api.models.deals.CustomerData
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.coreui.ui.list.HeaderItem
import ru.melnenia.features.acceptedsale.AcceptedSaleViewModel
import ru.melnenia.features.acceptedsale.MoneyOperationViewModel
import ru.melnenia.features.acceptedsale.R
import ru.melnenia.features.acceptedsale.databinding.ItemCommonForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemCustomerForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemHeaderForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemMoneyOperationForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemProgressForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemSaleCommentForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemSaleCompositePositionForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.databinding.ItemSalePositionForAcceptedSaleBinding
import ru.melnenia.features.acceptedsale.uimodel.CompositeAcceptedSaleUiModel

/**
 * The context is used only to read resources for header texts; the lifecycle owner and view model
 * are handed to bindings on every bind.
 */
class AcceptedSaleRecyclerViewAdapter(
    context: Context,
    private val _lifecycleOwner: LifecycleOwner,
    private val _viewModel: AcceptedSaleViewModel
) : RecyclerView.Adapter<AcceptedSaleViewHolder>() {
    /**
     * Mixed row models, with types limited to those accepted by getItemViewType, which throws on
     * any other type. Assigning the property triggers a full list refresh.
     */
    private var _items: List<Any> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val _res: Resources = context.resources
    /**
     * One set owned by the adapter and passed to every expandable holder, so whatever the holders
     * record there outlives any single holder being recycled or recreated.
     */
    private val _expandedPositionGuids = mutableSetOf<String>()


    /**
     * These constants only tie getItemViewType to onCreateViewHolder, so each value must stay
     * unique.
     */
    companion object {
        private const val VIEW_TYPE_COMMON = 0
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_SALE_POSITION = 2
        private const val VIEW_TYPE_CUSTOMER = 3
        private const val VIEW_TYPE_MONEY_OPERATION = 4
        private const val VIEW_TYPE_COMMENT = 5
        private const val VIEW_TYPE_PROGRESS = 6
        private const val VIEW_TYPE_EXPANDABLE_SALE_POSITION = 7
    }

    /**
     * Any view type missing from this when throws, so a new constant needs a branch here and in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcceptedSaleViewHolder =
        LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                VIEW_TYPE_COMMON -> AcceptedSaleViewHolder.CommonViewHolder(ItemCommonForAcceptedSaleBinding.inflate(inflater, parent, false))
                VIEW_TYPE_HEADER -> AcceptedSaleViewHolder.HeaderViewHolder(ItemHeaderForAcceptedSaleBinding.inflate(inflater, parent, false))
                VIEW_TYPE_SALE_POSITION -> AcceptedSaleViewHolder.SalePositionViewHolder(ItemSalePositionForAcceptedSaleBinding.inflate(inflater, parent, false))
                VIEW_TYPE_EXPANDABLE_SALE_POSITION -> AcceptedSaleViewHolder.ExpandableSaleViewHolder(
                    ItemSaleCompositePositionForAcceptedSaleBinding.inflate(
                        inflater,
                        parent,
                        false
                    ),
                    _expandedPositionGuids
                )
                VIEW_TYPE_CUSTOMER -> AcceptedSaleViewHolder.CustomerViewHolder(ItemCustomerForAcceptedSaleBinding.inflate(inflater, parent, false))
                VIEW_TYPE_MONEY_OPERATION -> AcceptedSaleViewHolder.MoneyOperationViewHolder(ItemMoneyOperationForAcceptedSaleBinding.inflate(inflater, parent, false))
                VIEW_TYPE_COMMENT -> AcceptedSaleViewHolder.CommentViewHolder(ItemSaleCommentForAcceptedSaleBinding.inflate(inflater, parent, false))
                VIEW_TYPE_PROGRESS -> AcceptedSaleViewHolder.ProgressViewHolder(ItemProgressForAcceptedSaleBinding.inflate(inflater, parent, false))
                else -> throw IllegalStateException()
            }
        }

    override fun getItemCount(): Int = _items.size

    /**
     * The id comes from the item's hashCode, so equal items get equal ids.
     */
    override fun getItemId(position: Int): Long = _items[position].hashCode().toLong()

    /**
     * Each cast below relies on getItemViewType having picked this holder for the same item type.
     * executePendingBindings applies values at once, so a recycled row does not keep its old
     * values until the next frame.
     */
    override fun onBindViewHolder(holder: AcceptedSaleViewHolder, position: Int) {
        when (holder) {
            is AcceptedSaleViewHolder.CommonViewHolder -> holder.binding.apply {
                item = _items[position] as Employee
                lifecycleOwner = _lifecycleOwner
                executePendingBindings()
            }
            is AcceptedSaleViewHolder.HeaderViewHolder -> holder.binding.apply {
                item = _items[position] as HeaderItem
                lifecycleOwner = _lifecycleOwner
                executePendingBindings()
            }
            is AcceptedSaleViewHolder.SalePositionViewHolder -> holder.binding.apply {
                item = _items[position] as DealPosition
                acceptedSaleViewModel = _viewModel
                lifecycleOwner = _lifecycleOwner
                executePendingBindings()
            }
            is AcceptedSaleViewHolder.CustomerViewHolder -> holder.binding.apply {
                item = _items[position] as CustomerData
                lifecycleOwner = _lifecycleOwner
                executePendingBindings()
            }
            is AcceptedSaleViewHolder.MoneyOperationViewHolder -> holder.binding.apply {
                lifecycleOwner = _lifecycleOwner
                // The flags and sums are copied once at bind time. The canExecute values are read,
                // not observed, so a later change shows only after this row is bound again.
                _items[position].let { it as MoneyOperationViewModel }.also { operation ->
                    paymentDate = operation.paymentDate
                    notFiscalized = operation.notFiscalized
                    canPrintSlipReceipt = operation.printSlipCopiesCommand.canExecute.value
                    canPrintReceiptCopy = operation.printReceiptCopyCommand.canExecute.value
                    isReceiptOfCorrection = operation.showReceiptOfCorrectionIndicator
                    showRefundIndicator = operation.showRefundIndicator
                    popupCallback = PopupCallback(operation)
                    acceptedSumByAnyCashless = operation.acceptedSumByAnyCashless
                    acceptedSumByCash = operation.acceptedSumByCash
                    acceptedSumTotal = operation.acceptedSumTotal
                }
                executePendingBindings()
            }
            is AcceptedSaleViewHolder.CommentViewHolder -> holder.binding.apply {
                item = _items[position] as CommentItem
                lifecycleOwner = _lifecycleOwner
                executePendingBindings()
            }
            is AcceptedSaleViewHolder.ExpandableSaleViewHolder -> {
                (_items[position] as CompositeAcceptedSaleUiModel).let {
                    holder.apply {
                        setupSubviews(it)
                        bindData(it)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Checks run in order and the first match wins. ProgressItem is matched by equality, not by
     * type, and an unmatched item throws.
     */
    override fun getItemViewType(position: Int): Int = when {
        _items[position] is Employee -> VIEW_TYPE_COMMON
        _items[position] is HeaderItem -> VIEW_TYPE_HEADER
        _items[position] is DealPosition -> VIEW_TYPE_SALE_POSITION
        _items[position] is CustomerData -> VIEW_TYPE_CUSTOMER
        _items[position] is MoneyOperationViewModel -> VIEW_TYPE_MONEY_OPERATION
        _items[position] is CommentItem -> VIEW_TYPE_COMMENT
        _items[position] is CompositeAcceptedSaleUiModel -> VIEW_TYPE_EXPANDABLE_SALE_POSITION
        ProgressItem == _items[position] -> VIEW_TYPE_PROGRESS
        else -> throw IllegalStateException()
    }

    /**
     * Rebuilds the whole list from the view model's sale and the given state, in a fixed order of
     * sections. For example, with an Employee opener, two positions, no customer or comment, state
     * DEFAULT, one payment and no refunds, the list is header, employee, header, two positions,
     * header, payment: seven rows. If sale is null, only the state-dependent rows are added.
     */
    fun notifyStateChanged(state: AcceptedSaleViewModel.States) {
        with(_viewModel) {
            mutableListOf<Any>().also { list ->
                sale?.let { sale ->
                    sale.openedBy?.let {
                        // The opener section is added only when openedBy is an Employee. Any other
                        // value skips both the header and the row.
                        if (it is Employee) {
                            list.run {
                                add(HeaderItem(_res.getString(R.string.accepted_sale_title_common)))
                                add(it)
                            }
                        }
                    }

                    if (!positions.isNullOrEmpty()) {
                        list.run {
                            // The plural form and the number in the header both come from
                            // sale.positions.size, while the rows added come from the view model's
                            // positions.
                            add(HeaderItem(_res.getQuantityString(R.plurals.accepted_sale_item_header_format, sale.positions.size, sale.positions.size)))
                            addAll(positions)
                        }
                    }

                    sale.customerData?.let {
                        // A customer section appears only if at least one of name, contacts or inn
                        // is non-blank; an all-blank customer adds nothing.
                        if (!it.name.isNullOrBlank() || !it.contacts.isNullOrBlank() || !it.inn.isNullOrBlank()) {
                            list.run {
                                add(HeaderItem(_res.getString(R.string.accepted_sale_title_customer)))
                                add(it)
                            }
                        }
                    }

                    val comment = sale.comment
                    if (!comment.isNullOrBlank()) {
                        list.run {
                            add(HeaderItem(_res.getString(R.string.accepted_sale_comment_hint)))
                            add(CommentItem(comment))
                        }
                    }
                }

                // Loading shows one progress row in place of payments and refunds. DEFAULT adds
                // each of those sections only when it is non-empty, and any other state adds
                // neither.
                when (state) {
                    AcceptedSaleViewModel.States.LOADING_MONEY_OPERATIONS -> list.add(ProgressItem)
                    AcceptedSaleViewModel.States.DEFAULT -> {
                        if (!payments.isNullOrEmpty()) {
                            list.run {
                                add(HeaderItem(_res.getString(R.string.accepted_sale_title_payments)))
                                addAll(payments)
                            }
                        }

                        if (!refunds.isNullOrEmpty()) {
                            list.run {
                                add(HeaderItem(_res.getString(R.string.accepted_sale_title_refunds)))
                                addAll(refunds)
                            }
                        }
                    }
                    else -> {}
                }
            }.let {
                _items = it
                notifyDataSetChanged()
            }
        }
    }


    /**
     * The listener is attached here and removed in onViewDetachedFromWindow, so only holders
     * currently on screen keep one, and reattaching a recycled holder sets it again.
     */
    override fun onViewAttachedToWindow(holder: AcceptedSaleViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is AcceptedSaleViewHolder.ExpandableSaleViewHolder) {
            holder.setupStateListener(_viewModel.logEventInteractor)
        }
    }

    /**
     * Pairs with onViewAttachedToWindow. Without this removal, a detached holder would keep its
     * listener while it waits for reuse.
     */
    override fun onViewDetachedFromWindow(holder: AcceptedSaleViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is AcceptedSaleViewHolder.ExpandableSaleViewHolder) {
            holder.removeStateListener()
        }
    }

}
