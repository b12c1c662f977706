/*
 * Turns one SaleViewModel into a flat RecyclerView list of positions, contacts and comment blocks,
 * each under a header, and renders it. Assigning sale rebuilds items, copies the edit and delete
 * permission flags and refreshes the whole list through the items setter. getItemViewType and
 * onCreateViewHolder map each item class to a holder and binding. onBindViewHolder casts the
 * binding back and fills it with the item, the lifecycle owner and OpenSaleViewModel. Stable ids
 * come from item hash codes, and the adapter owns the set of expanded composite guids that it
 * hands to the composite holders.
 */
package ru.melnenia.features.opensale.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.melnenia.api.models.deals.CustomerData
import ru.melnenia.core.tools.extentions.isNullOrEmpty
import ru.melnenia.coreui.R
import ru.melnenia.coreui.ui.list.HeaderItem
import ru.melnenia.features.opensale.DealPositionViewModel
import ru.melnenia.features.opensale.OpenSaleViewModel
import ru.melnenia.features.opensale.SaleViewModel
import ru.melnenia.features.opensale.databinding.ItemSaleCommentForOpenSaleBinding
import ru.melnenia.features.opensale.databinding.ItemSaleCompositePositionForOpenSaleBinding
import ru.melnenia.features.opensale.databinding.ItemSaleContactsForOpenSaleBinding
import ru.melnenia.features.opensale.databinding.ItemSaleEmptyCenteredForOpenSaleBinding
import ru.melnenia.features.opensale.databinding.ItemSaleEmptyForOpenSaleBinding
import ru.melnenia.features.opensale.databinding.ItemSaleHeaderForOpenSaleBinding
import ru.melnenia.features.opensale.databinding.ItemSalePositionForOpenSaleBinding

internal class OpenSaleAdapter(
    private val _lifecycleOwner: LifecycleOwner,
    private val _viewModel: OpenSaleViewModel,
    context: Context
) : RecyclerView.Adapter<OpenSaleViewHolder>() {

    init {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged by getItemId instead
        // of treating every row as new.
        setHasStableIds(true)
    }

    /**
     * Builds items in a fixed order: either an empty placeholder, or a header followed by all
     * positions; then the optional contacts block; then the optional comment block. Setting null
     * gives an empty list and leaves the permission flags at their previous values.
     */
    var sale: SaleViewModel? = null
        set(value) {
            field = value
            // The list and the flags are filled before the list is assigned, so the single
            // notifyDataSetChanged in the items setter runs after the flags already hold the new
            // sale's values.
            items = mutableListOf<Any>().apply {
                if (value != null) {
                    if (value.dealPositions.isEmpty()) {
                        // The centered placeholder is used only when there is no comment text and
                        // no additional attributes; otherwise the plain placeholder is used.
                        if (value.sale.comment.isNullOrBlank() && value.sale.additionalAttributes == null) add(EmptyItemCentered)
                        else add(EmptyItem)
                    } else {
                        // The count is passed twice: once to pick the plural form and once as the
                        // format argument. For example, 3 positions select the form for 3 and
                        // insert 3 into the text.
                        val headerTitle =
                            _res.getQuantityString(R.plurals.open_sale_item_header_format, value.dealPositions.size, value.dealPositions.size)
                        add(HeaderItem(headerTitle))
                        addAll(value.dealPositions)
                    }
                    // Contacts are added only when customerData is non-null and the isNullOrEmpty
                    // extension reports it as not empty; the CustomerData object itself becomes
                    // the list item.
                    value.sale.customerData.takeIf { it != null && !it.isNullOrEmpty() }?.let {
                        val title = _res.getString(ru.melnenia.features.opensale.R.string.open_sale_buyer_hint)
                        add(HeaderItem(title)) // Добавление блока контакта
                        add(it)        // Добавление данных контакта
                    }
                    // A null or blank comment adds nothing; otherwise the text is wrapped in a
                    // CommentItem under its own header.
                    value.sale.comment?.takeIf { it.isNotBlank() }?.let {
                        val title = _res.getString(ru.melnenia.features.opensale.R.string.open_sale_comment_hint)
                        add(HeaderItem(title)) // Добавление блока коментария
                        add(CommentItem(it))   // Добавление тела коментария
                    }
                    canDeleteComment = value.canDeleteComment
                    canDeleteContacts = value.canDeleteContacts
                    canEditComment = value.canEditComment
                    canEditContacts = value.canEditContacts
                }
            }
        }

    /**
     * Mixed list of DealPositionViewModel, HeaderItem, CustomerData, CommentItem and the two empty
     * markers. Only the sale setter writes it, and each write redraws every row.
     */
    var items: List<Any> = emptyList()
        private set(value) {
            field = value
            notifyDataSetChanged()
        }

    var canDeleteComment: Boolean = true
        private set
    var canDeleteContacts: Boolean = true
        private set
    var canEditComment: Boolean = true
        private set
    var canEditContacts: Boolean = true
        private set

    /**
     * This is initialised after the properties above. That works because the sale setter runs only
     * on assignment after construction, not for the initial null.
     */
    private val _res = context.resources
    /**
     * The same set instance is passed to every composite holder, and it is not cleared when sale
     * changes.
     */
    private val _expandedCompositePositionGuids = mutableSetOf<String>()

    /**
     * View type codes come from getItemViewType, so both when blocks must cover the same
     * constants; an unknown code throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenSaleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SALE -> OpenSaleViewHolder.SaleViewHolder(
                ItemSalePositionForOpenSaleBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_CONTACT_INFO -> OpenSaleViewHolder.ContactViewHolder(
                ItemSaleContactsForOpenSaleBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_COMMENT -> OpenSaleViewHolder.CommentViewHolder(
                ItemSaleCommentForOpenSaleBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_HEADER -> OpenSaleViewHolder.HeaderViewHolder(
                ItemSaleHeaderForOpenSaleBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_EMPTY_ITEM -> OpenSaleViewHolder.EmptySaleViewHolder(
                ItemSaleEmptyForOpenSaleBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_EMPTY_ITEM_CENTERED -> OpenSaleViewHolder.EmptySaleViewHolderCentered(
                ItemSaleEmptyCenteredForOpenSaleBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_SALE_COMPOSITE -> OpenSaleViewHolder.ExpandableSaleViewHolder(
                ItemSaleCompositePositionForOpenSaleBinding.inflate(inflater, parent, false),
                _expandedCompositePositionGuids
            )
            else -> throw IllegalStateException()
        }
    }

    override fun getItemCount() = items.size

    /**
     * Dispatches on the holder class, which onCreateViewHolder chose from the item's view type, so
     * each cast of the binding and of items[position] matches.
     */
    override fun onBindViewHolder(holder: OpenSaleViewHolder, position: Int) {
        when (holder) {
            is OpenSaleViewHolder.SaleViewHolder -> (holder.binding as ItemSalePositionForOpenSaleBinding).apply {
                item = (items[position] as DealPositionViewModel.Single).dealPosition
                lifecycleOwner = _lifecycleOwner
                viewModel = _viewModel
                executePendingBindings()
            }

            is OpenSaleViewHolder.HeaderViewHolder -> (holder.binding as ItemSaleHeaderForOpenSaleBinding).apply {
                item = items[position] as HeaderItem
                // The divider is shown only when the next item is a position, which is true only
                // for the positions header. For [Header, Single, Composite, Header, CustomerData]
                // it is true at 0 and false at 3. The size check keeps a last header from reading
                // past the end.
                displayDivider = items.count() > position+1 && items[position+1] is DealPositionViewModel
                lifecycleOwner = _lifecycleOwner
                executePendingBindings()
            }

            is OpenSaleViewHolder.ContactViewHolder -> (holder.binding as ItemSaleContactsForOpenSaleBinding).apply {
                item = items[position] as CustomerData
                lifecycleOwner = _lifecycleOwner
                viewModel = _viewModel
                executePendingBindings()
            }

            is OpenSaleViewHolder.CommentViewHolder -> (holder.binding as ItemSaleCommentForOpenSaleBinding).apply {
                item = items[position] as CommentItem
                lifecycleOwner = _lifecycleOwner
                viewModel = _viewModel
                executePendingBindings()
            }

            is OpenSaleViewHolder.ExpandableSaleViewHolder -> {
                // The composite holder is set up in three steps from the same item, in this order:
                // subviews, data, then the state listener.
                val composite = items[position] as DealPositionViewModel.Composite
                holder.setupSubviews(composite)
                holder.bindData(composite)
                holder.setupStateListener(composite)
            }

            is OpenSaleViewHolder.EmptySaleViewHolder, is OpenSaleViewHolder.EmptySaleViewHolderCentered -> {
                // Stub
            }
        }
    }

    /**
     * Content items use their hash codes, so equal items share an id; the two empty markers use
     * the fixed ids 4 and 5. Any other item type throws.
     */
    override fun getItemId(position: Int) = when (val item = items[position]) {
        is DealPositionViewModel -> item.hashCode().toLong()
        is CommentItem -> item.hashCode().toLong()
        is CustomerData -> item.hashCode().toLong()
        is HeaderItem -> item.hashCode().toLong()
        EmptyItem -> 4L
        EmptyItemCentered -> 5L
        else -> throw IllegalStateException()
    }

    /**
     * Single and Composite positions get separate holders. The empty markers are matched by
     * equality with their objects, and anything else throws.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is DealPositionViewModel.Single -> VIEW_TYPE_SALE
        is DealPositionViewModel.Composite -> VIEW_TYPE_SALE_COMPOSITE
        is CommentItem -> VIEW_TYPE_COMMENT
        is CustomerData -> VIEW_TYPE_CONTACT_INFO
        is HeaderItem -> VIEW_TYPE_HEADER
        EmptyItem -> VIEW_TYPE_EMPTY_ITEM
        EmptyItemCentered -> VIEW_TYPE_EMPTY_ITEM_CENTERED
        else -> throw IllegalStateException()
    }

    companion object {
        private const val VIEW_TYPE_SALE = 0
        private const val VIEW_TYPE_CONTACT_INFO = 1
        private const val VIEW_TYPE_COMMENT = 2
        private const val VIEW_TYPE_HEADER = 3
        private const val VIEW_TYPE_EMPTY_ITEM = 4
        private const val VIEW_TYPE_EMPTY_ITEM_CENTERED = 5
        private const val VIEW_TYPE_SALE_COMPOSITE = 6
    }
}
