/*
 * Connects the retry footer's button to the screen view model. The constructor maps three views,
 * passes the error text and button to the parent and invalidates everything. setViewModel stores
 * the model, sets bit 0x1, notifies observers of BR.viewModel and asks for a rebind.
 * executeBindings then swaps out the flags under the lock and, if either bit was set, attaches a
 * listener that looks up mViewModel at click time, so the button acts on the latest model.
 */
package ru.melnenia.features.salesearchnew.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.salesearchnew.BR;

/**
 * A click on the retry button runs the view model's retry command.
 */
public class ItemRetryFooterForSalesSearchBindingImpl extends ItemRetryFooterForSalesSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // errorTextView is found by id into slot 1; the constructor reads slot 2 as the retry
        // button.
        sViewsWithIds.put(ru.melnenia.features.salesearchnew.R.id.errorTextView, 1);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ItemRetryFooterForSalesSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRetryFooterForSalesSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the button carry bindings, so their tags are cleared after mapping.
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first pass to attach the listener even while mViewModel is still
                // null.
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
        // Any other id returns false so the caller learns the variable isn't part of this layout;
        // a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.salesearchnew.SalesSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.salesearchnew.SalesSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step keeps a concurrent setViewModel's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        ru.melnenia.features.salesearchnew.SalesSearchViewModel viewModel = mViewModel;

        // After setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is
        // replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            this.retryButton.setOnClickListener(v -> {
                ru.melnenia.features.salesearchnew.SalesSearchViewModel clickViewModel = mViewModel;
                // A click before any model is set does nothing.
                if (clickViewModel != null) {
                    clickViewModel.getRetryCommand().execute(null);
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
