/*
 * Concrete binding for fragment_catalog_select_good that wires the back button to
 * ViewModelHandlers and applies system insets to the root and the toolbar card. Setters only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and runs
 * only the blocks whose masks overlap them. No LiveData is observed, so onFieldChange never asks
 * for a rebind.
 */
package ru.melnenia.features.catalogselectgood.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.catalogselectgood.BR;
import ru.melnenia.features.catalogselectgood.R;

public class FragmentCatalogSelectGoodBindingImpl extends FragmentCatalogSelectGoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleTextView and itemsRecyclerView have ids but no binding expressions and take indexes
        // 3 and 4. With the tagged views at 0 to 2, mapBindings needs 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.itemsRecyclerView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCatalogSelectGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogSelectGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, since executeBindings registers no LiveData.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks in executeBindings, so this one bit makes the next pass set
                // the back listener and apply the insets.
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

    /**
     * Returns false for ids other than BR.handlers (36) and BR.viewModel (67). A value of the
     * wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((ru.melnenia.features.catalogselectgood.ViewModelHandlers) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.catalogselectgood.CatalogSelectGoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable ru.melnenia.features.catalogselectgood.ViewModelHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x1 meets mask 0x5, so new handlers only reassign the back button's listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.melnenia.features.catalogselectgood.CatalogSelectGoodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in no mask in executeBindings, so a view-model change alone runs a pass that
            // writes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while views are written start another
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.catalogselectgood.ViewModelHandlers handlers = mHandlers;
        android.view.View.OnClickListener handlersOnGoBackHandler = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With null handlers the listener is set to null, which clears any earlier back
                // click listener.
                if (handlers != null) {
                    // read handlers::onGoBackHandler
                    handlersOnGoBackHandler = handlers.onGoBackHandler();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.backButton.setOnClickListener(handlersOnGoBackHandler);
        }
        // Only invalidateAll sets 0x4, so insets are applied on full passes and never on a
        // handlers change.
        if ((dirtyFlags & 0x4L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.mboundView0, true);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.toolbarCardView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
