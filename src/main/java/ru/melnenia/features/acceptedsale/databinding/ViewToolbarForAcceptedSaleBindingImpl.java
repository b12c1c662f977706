/*
 * Binds the accepted-sale toolbar to its view model. The sale number, opening time and total sum
 * go to three text views through binding adapters, and the close button runs the view model's
 * go-back command. Pending work is a bit mask guarded by this object's lock. setViewModel and
 * invalidateAll set bits and request a rebind; executeBindings later takes and clears the mask and
 * refreshes only the parts whose bits are set. Clicks reach _internalCallbackOnClick through the
 * callback listener created in the constructor.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.acceptedsale.BR;
import ru.melnenia.features.acceptedsale.R;

public class ViewToolbarForAcceptedSaleBindingImpl extends ViewToolbarForAcceptedSaleBinding implements ru.melnenia.features.acceptedsale.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optionsButton, 6);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewToolbarForAcceptedSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewToolbarForAcceptedSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.closeButton.setTag(null);
        this.dateTextView.setTag(null);
        this.sumTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.toolBarCardView.setTag(null);
        this.toolbarConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.acceptedsale.generated.callback.OnClickListener(this, 1);
        // Marks the one-time bit dirty, so the first executeBindings sets the click listener and
        // insets as well as the sale texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so 0x2 replaces any earlier bits. Because 0x2
                // & 0x3 is non-zero, the sale-text blocks of executeBindings still run alongside
                // the one-time block.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.acceptedsale.AcceptedSaleViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false and leaves the binding untouched. A
            // value of the wrong type for viewModel throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.acceptedsale.AcceptedSaleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass re-reads the sale but does not reattach the
            // click listener or the insets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set while this pass runs are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSaleNumber = null;
        ru.melnenia.features.acceptedsale.AcceptedSaleViewModel viewModel = mViewModel;
        org.threeten.bp.OffsetDateTime viewModelSaleOpenedAt = null;
        ru.melnenia.api.models.Money viewModelSaleTotalSum = null;
        ru.melnenia.api.models.deals.Sale viewModelSale = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.sale
                viewModelSale = viewModel.getSale();
            }


            // With a null view model or a null sale, all three values stay null and the adapters
            // below are called with null.
            if (viewModelSale != null) {
                // read viewModel.sale.openedAt
                viewModelSaleOpenedAt = viewModelSale.getOpenedAt();
                // read viewModel.sale.totalSum
                viewModelSaleTotalSum = viewModelSale.getTotalSum();
                // read viewModel.sale.number
                viewModelSaleNumber = viewModelSale.getNumber();
            }
        }
        // Runs only after invalidateAll; setViewModel alone (0x1 & 0x2 == 0) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            com.google.android.material.card.MaterialCardView viewR1 = this.toolBarCardView;
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(viewR1, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindSaleDateToToolbar(this.dateTextView, viewModelSaleOpenedAt);
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindTotalSum(this.sumTextView, viewModelSaleTotalSum);
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindSaleTitleToToolbar(this.titleTextView, viewModelSaleNumber);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.melnenia.features.acceptedsale.AcceptedSaleViewModel viewModel = mViewModel;
        // viewModel.goBackCommand != null
        boolean viewModelGoBackCommandJavaLangObjectNull = false;
        // viewModel.goBackCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;



        // sourceId is ignored because only one callback exists. With no view model or no go-back
        // command, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelGoBackCommand = viewModel.getGoBackCommand();

            viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
            if (viewModelGoBackCommandJavaLangObjectNull) {


                viewModelGoBackCommand.execute(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
