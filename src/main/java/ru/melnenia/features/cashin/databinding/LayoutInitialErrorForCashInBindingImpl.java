/*
 * Binds the initial error layout: the error string goes into errorTextView, and a click on
 * secondButton runs the view model's go-back command. No LiveData is observed, so only
 * setViewModel, setError and invalidateAll set dirty bits (0x1, 0x2 and 0x4). executeBindings
 * applies the text for 0x2 or 0x4 and attaches the listener for 0x4 only.
 */
package ru.melnenia.features.cashin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.cashin.BR;
import ru.melnenia.features.cashin.R;

public class LayoutInitialErrorForCashInBindingImpl extends LayoutInitialErrorForCashInBinding implements ru.melnenia.features.cashin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // errorImageView is found by id at index 3. The root is at 0, and the tagged errorTextView
        // and secondButton are at 1 and 2.
        sViewsWithIds.put(R.id.errorImageView, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutInitialErrorForCashInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length needed for indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutInitialErrorForCashInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero LiveData slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.errorTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.melnenia.features.cashin.generated.callback.OnClickListener(this, 1);
        // The 0x4 it sets makes the first pass set the error text and attach mCallback3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts BR.viewModel and BR.error only, and other ids return false. A non-null value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.cashin.CashInViewModel) variable);
        }
        else if (BR.error == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.cashin.CashInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in neither mask of executeBindings, so a new view model changes no view;
            // it only keeps hasPendingBindings true until the next pass. The click handler reads
            // mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock so that a setter call during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.cashin.CashInViewModel viewModel = mViewModel;
        java.lang.String error = mError;

        // Example: setError sets 0x2. 0x2 & 0x6 is nonzero, so the text is set. 0x2 & 0x4 is zero,
        // so the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, error);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.secondButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no view model or a null go-back command the click does nothing. sourceId is not
        // checked, since mCallback3 is the only listener.
        ru.melnenia.features.cashin.CashInViewModel viewModel = mViewModel;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
        boolean viewModelIsNotNull = viewModel != null;
        boolean viewModelGoBackCommandIsNotNull = false;



        if (viewModelIsNotNull) {


            viewModelGoBackCommand = viewModel.getGoBackCommand();

            viewModelGoBackCommandIsNotNull = viewModelGoBackCommand != null;
        }
        if (viewModelGoBackCommandIsNotNull) {


            viewModelGoBackCommand.execute(null);
        }
    }
}
