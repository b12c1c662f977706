/*
 * Copies the fields of a MarkViewModel into one mark row: barcode, item name, quantity with its
 * unit and package size, and mark status. The long mask mDirtyFlags records what needs refreshing:
 * setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. Both then call requestRebind, which
 * leads to executeBindings. That method takes and clears the mask under the lock and reads the
 * model once through plain getters. Nothing inside the model is observed, so its later changes
 * reach the views only after setViewModel or invalidateAll runs again.
 */
package ru.melnenia.features.sales.edit.withoutcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.sales.edit.withoutcode.BR;
import ru.melnenia.features.sales.edit.withoutcode.R;
import ru.melnenia.features.sales.edit.withoutcode.adapter.DealPositionAndMarkBindingAdapter;

public class MarkItemBindingImpl extends MarkItemBinding {

    /**
     * This layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; the basket icon is the only one and
     * lands in slot 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basketIconImageView, 5);
    }

    public MarkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 6 views that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 the card (root), 1 the name, 2 the status view, 3 the quantity, 4 the barcode,
     * 5 the basket icon. Each cast must match the type of the view in the layout. Zero local
     * fields means no LiveData or observable is registered.
     */
    private MarkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (ru.melnenia.coreui.ui.customview.MarkStatusView) bindings[2]
            );
        // These views were found through their tags during mapBindings, and the tags are cleared
        // afterwards. setRootTag then ties the root view to this binding.
        this.barcodeTextView.setTag(null);
        this.itemNameTextView.setTag(null);
        this.quantityTextView.setTag(null);
        this.salePositionCardView.setTag(null);
        this.warningMarkStatusView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are filled even if no model is ever set. With a
        // null model they receive null text, quantity 0.0 and a null status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Nothing is lost, because executeBindings treats bit 0x2
                // and bit 0x1 alike under the 0x3 mask.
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
            setViewModel((ru.melnenia.features.sales.edit.withoutcode.MarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.sales.edit.withoutcode.MarkViewModel ViewModel) {
        // The field is written before the flag, so a bind that sees the flag reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the viewModel property are told first, then a rebind is requested. Several
        // calls before the rebind only OR in the same bit, so they give one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a change that arrives during the bind
        // sets fresh bits and gets its own pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBarcode = null;
        double viewModelQuantity = 0.0;
        ru.melnenia.features.sales.edit.withoutcode.MarkViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        ru.melnenia.core.tools.MarkStatus viewModelMarkStatus = null;
        ru.melnenia.api.models.base.Reference<ru.melnenia.api.models.Uom> viewModelUom = null;
        java.lang.Integer viewModelPackageOf = null;

        // Either bit 0x1 (new model) or bit 0x2 (full refresh) re-reads every value; there is no
        // per-field bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults (null strings, 0.0 quantity,
                // null status, unit and package size), and those defaults are pushed to the views.
                if (viewModel != null) {
                    // read viewModel.barcode
                    viewModelBarcode = viewModel.getBarcode();
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getQuantity();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.markStatus
                    viewModelMarkStatus = viewModel.getMarkStatus();
                    // read viewModel.uom
                    viewModelUom = viewModel.getUom();
                    // read viewModel.packageOf
                    viewModelPackageOf = viewModel.getPackageOf();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The quantity, unit and package size go to bindQuantityToTextView together in one
            // call, so that adapter builds the quantity text from all three. The barcode goes
            // through its own adapter rather than a plain setText.
            DealPositionAndMarkBindingAdapter.barcodeToTextView(this.barcodeTextView, viewModelBarcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameTextView, viewModelName);
            DealPositionAndMarkBindingAdapter.bindQuantityToTextView(this.quantityTextView, viewModelQuantity, viewModelUom, viewModelPackageOf);
            this.warningMarkStatusView.setMarkStatus(viewModelMarkStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
