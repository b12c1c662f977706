/*
 * Keeps two variables, the row's SaleViewModel and the list's SalesViewModel, plus a dirty-flag
 * word that picks which steps the next binding pass runs. Setters store a variable, OR in its bit
 * and request a rebind. executeBindings takes and clears the bits under the object's lock, reads
 * the item and its sale, and applies only the groups those bits select. The constructor casts the
 * 19 mapped views, tags the indicator images, creates the click listener and calls invalidateAll,
 * so the first pass also attaches that listener. Clicks read whatever variables are set at click
 * time.
 */
package ru.melnenia.features.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.sales.BR;
import ru.melnenia.features.sales.R;

/**
 * Binds one sale row: reads the SaleViewModel's state and sale fields, pushes them through
 * SalesBindingAdapters, and forwards a click on the card to the screen view model's
 * go-to-sale command with the row's sale.
 */
public class ItemSaleForSalesBindingImpl extends ItemSaleForSalesBinding implements ru.melnenia.features.sales.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views known only by id take slots 16 to 18, after slots 0 to 15; the private constructor
        // relies on exactly this numbering.
        sViewsWithIds.put(R.id.saleConstraintLayout, 16);
        sViewsWithIds.put(R.id.dateNumberFlow, 17);
        sViewsWithIds.put(R.id.indicatorsLinearLayoutCompat, 18);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemSaleForSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, indices 0 to 18. Each is cast to a fixed view type below, so changing
        // the layout's views means changing these indices together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemSaleForSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            );
        // The payments and refunds indicators each use two image views, told apart only by the
        // tags "bottom" and "top". The other two tagged images carry icon names, and every
        // remaining view has its tag cleared.
        this.bottomLayerOfPaymentsIndicatorImageView.setTag("bottom");
        this.bottomLayerOfRefundsIndicatorImageView.setTag("bottom");
        this.commentsIndicatorImageView.setTag(null);
        this.customerIndicatorImageView.setTag("ic_sale_customer");
        this.dateTextView.setTag(null);
        this.needUserActionIndicatorImageView.setTag("ic_warning");
        this.numberTextView.setTag(null);
        this.positionsTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.saleCardView.setTag(null);
        this.statusCancelledTextView.setTag(null);
        this.statusCompleteTextView.setTag(null);
        this.statusInProgressTextView.setTag(null);
        this.statusOpenTextView.setTag(null);
        this.topLayerOfPaymentsIndicatorImageView.setTag("top");
        this.topLayerOfRefundsIndicatorImageView.setTag("top");
        setRootTag(root);
        // listeners
        mCallback6 = new ru.melnenia.features.sales.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback6 exists, because the pass it requests attaches that listener to
        // the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: bit 0x4 alone drives a full pass, because the field block
                // tests 0x5 (item bit 0x1 plus 0x4) and the listener step tests 0x4. It also wipes
                // any pending 0x1 or 0x2, which this full pass covers anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two leaves both variables untouched and returns false, which
        // tells the caller the variable does not belong to this layout.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((ru.melnenia.features.sales.SaleItemBase.SaleViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.sales.SalesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable ru.melnenia.features.sales.SaleItemBase.SaleViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 selects the read-and-apply block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        // Schedules a pass instead of binding at once, so several setters in a row can share one
        // pass that sees all their bits.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.melnenia.features.sales.SalesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests no mask that contains 0x2, so a new SalesViewModel redraws
            // nothing. It still takes effect because the click handler reads mViewModel when the
            // card is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change marks this binding dirty; only the
        // setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock: a setter that runs during the pass ORs its bit into
            // the fresh word and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A null item or a null sale therefore sends these
        // defaults on: false to each bindShowIfTrue call, and null to the status, time, number,
        // positions and sum adapters.
        org.threeten.bp.OffsetDateTime itemViewModelSaleOpenedAt = null;
        ru.melnenia.features.sales.SalesViewModel viewModel = mViewModel;
        boolean itemViewModelInProgressState = false;
        java.util.List<ru.melnenia.api.models.deals.DealPosition> itemViewModelSalePositions = null;
        ru.melnenia.api.models.deals.Sale itemViewModelSale = null;
        boolean itemViewModelHasCustomerIndicator = false;
        java.lang.String itemViewModelSaleNumber = null;
        ru.melnenia.api.models.Money itemViewModelSaleTotalSum = null;
        ru.melnenia.features.sales.SaleItemBase.SaleViewModel.IndicatorStatuses itemViewModelRefundsIndicator = null;
        boolean itemViewModelNeedUserActionIndicator = false;
        boolean itemViewModelIsOpenState = false;
        ru.melnenia.features.sales.SaleItemBase.SaleViewModel itemViewModel = mItemViewModel;
        ru.melnenia.features.sales.SaleItemBase.SaleViewModel.IndicatorStatuses itemViewModelPaymentsIndicator = null;
        boolean itemViewModelIsCancelledState = false;
        boolean itemViewModelIsCompleteState = false;
        boolean itemViewModelHasCommentIndicator = false;

        // Mask 0x5 is the item bit plus the invalidate bit. For example, after setItemViewModel
        // alone the flags are 0x1, so fields are read and applied but the listener step (0x4) is
        // skipped. After invalidateAll the flags are 0x4 and both steps run.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.isCompleteState
                    itemViewModelIsCompleteState = itemViewModel.isCompleteState();
                    // read itemViewModel.sale
                    itemViewModelSale = itemViewModel.getSale();
                    // read itemViewModel.hasCommentIndicator
                    itemViewModelHasCommentIndicator = itemViewModel.getHasCommentIndicator();
                    // read itemViewModel.needUserActionIndicator
                    itemViewModelNeedUserActionIndicator = itemViewModel.getNeedUserActionIndicator();
                    // read itemViewModel.refundsIndicator
                    itemViewModelRefundsIndicator = itemViewModel.getRefundsIndicator();
                    // read itemViewModel.isInProgressState
                    itemViewModelInProgressState = itemViewModel.isInProgressState();
                    // read itemViewModel.isOpenState
                    itemViewModelIsOpenState = itemViewModel.isOpenState();
                    // read itemViewModel.paymentsIndicator
                    itemViewModelPaymentsIndicator = itemViewModel.getPaymentsIndicator();
                    // read itemViewModel.hasCustomerIndicator
                    itemViewModelHasCustomerIndicator = itemViewModel.getHasCustomerIndicator();
                    // read itemViewModel.isCancelledState
                    itemViewModelIsCancelledState = itemViewModel.isCancelledState();
                }


                // Sale fields are read only when the item has a sale. Otherwise positions, total,
                // number and opening time stay null, while the item's own flags and indicators
                // still apply.
                if (itemViewModelSale != null) {
                    // read itemViewModel.sale.positions
                    itemViewModelSalePositions = itemViewModelSale.getPositions();
                    // read itemViewModel.sale.totalSum
                    itemViewModelSaleTotalSum = itemViewModelSale.getTotalSum();
                    // read itemViewModel.sale.number
                    itemViewModelSaleNumber = itemViewModelSale.getNumber();
                    // read itemViewModel.sale.openedAt
                    itemViewModelSaleOpenedAt = itemViewModelSale.getOpenedAt();
                }
        }
        // Same mask as the read block, so values are applied exactly when they were just read,
        // defaults included.
        if ((dirtyFlags & 0x5L) != 0) {

            // Each indicator status goes to two image views with the same value: payments and
            // refunds go to the bottom layers here, and again to the top layers at the end of this
            // block.
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindApplyPaymentsStatus(this.bottomLayerOfPaymentsIndicatorImageView, itemViewModelPaymentsIndicator);
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindApplyRefundsStatus(this.bottomLayerOfRefundsIndicatorImageView, itemViewModelRefundsIndicator);
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindShowIfTrue(this.commentsIndicatorImageView, itemViewModelHasCommentIndicator);
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindShowIfTrue(this.customerIndicatorImageView, itemViewModelHasCustomerIndicator);
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindApplyFormattedTime(this.dateTextView, itemViewModelSaleOpenedAt);
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindShowIfTrue(this.needUserActionIndicatorImageView, itemViewModelNeedUserActionIndicator);
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindApplyNumber(this.numberTextView, itemViewModelSaleNumber);
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindApplyPositions(this.positionsTextView, itemViewModelSalePositions);
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindTotalSum(this.priceTextView, itemViewModelSaleTotalSum);
            // Each status view gets its own flag from the item; nothing in this method makes
            // exactly one of the four true.
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindShowIfTrue(this.statusCancelledTextView, itemViewModelIsCancelledState);
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindShowIfTrue(this.statusCompleteTextView, itemViewModelIsCompleteState);
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindShowIfTrue(this.statusInProgressTextView, itemViewModelInProgressState);
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindShowIfTrue(this.statusOpenTextView, itemViewModelIsOpenState);
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindApplyPaymentsStatus(this.topLayerOfPaymentsIndicatorImageView, itemViewModelPaymentsIndicator);
            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindApplyRefundsStatus(this.topLayerOfRefundsIndicatorImageView, itemViewModelRefundsIndicator);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a 0x4 pass. The one listener instance serves every item later bound
            // to this row, because the callback reads mItemViewModel when clicked rather than when
            // attached.
            this.saleCardView.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // itemViewModel
        ru.melnenia.features.sales.SaleItemBase.SaleViewModel itemViewModel = mItemViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getGoToSaleCommand()
        ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand<ru.melnenia.api.models.deals.Sale> viewModelGoToSaleCommand = null;
        // viewModel
        ru.melnenia.features.sales.SalesViewModel viewModel = mViewModel;
        // viewModel.getGoToSaleCommand() != null
        boolean viewModelGoToSaleCommandJavaLangObjectNull = false;



        // A click before setViewModel, or while getGoToSaleCommand returns null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The command is fetched on each click, so a view model that swaps its command is
            // honoured without a rebind.
            viewModelGoToSaleCommand = viewModel.getGoToSaleCommand();

            viewModelGoToSaleCommandJavaLangObjectNull = (viewModelGoToSaleCommand) != (null);
            if (viewModelGoToSaleCommandJavaLangObjectNull) {




                // Passes the sale of the item bound at click time; no item passes null.
                viewModelGoToSaleCommand.execute(itemViewModel != null ? itemViewModel.getSale() : null);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
