/*
 * Concrete binding for the error layout. setError and setViewModel each store their value, OR in a
 * dirty bit (0x1 and 0x2 respectively) and request a rebind, while invalidateAll sets 0x4. On the
 * binding pass the error string is written to errorTextView when 0x1 or 0x4 is set. The back
 * button listener is attached only when 0x4 is set. A back click runs the current view model's
 * go-back command through _internalCallbackOnClick.
 */
package ru.melnenia.features.choosepaymenttypenew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.choosepaymenttypenew.BR;
import ru.melnenia.features.choosepaymenttypenew.generated.callback.OnClickListener;

/**
 * Represent layout_generic_error_for_choose_payment_type_new.xml: the error text and the way back.
 */
public class LayoutGenericErrorForChoosePaymentTypeNewBindingImpl extends LayoutGenericErrorForChoosePaymentTypeNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGenericErrorForChoosePaymentTypeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots hold the root LinearLayout, the back button and the error text. No view is found
        // by id alone, which is why both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGenericErrorForChoosePaymentTypeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because the string and the model are plain variables and
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.errorTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone also covers the text update, because the 0x5 mask includes it.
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
        // BR.error and BR.viewModel are the only two accepted ids. Any other id returns false.
        if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            // Only 0x1 or 0x4 leads to a text update. For example, the 0x2 from setViewModel alone
            // skips it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 triggers no view update in executeBindings. The new model is used the next time
            // the button is clicked.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock moves any flag set during this pass into the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String error = mError;
        ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x5L) != 0) {
            // For example, setError("x") sets 0x1. Since 0x1 & 0x5 is non-zero, the text becomes
            // "x". A null error goes through the same adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTextView, error);
        }
        // Listeners are attached once, after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidation, such as the one started in the
            // constructor.
            this.backButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no view model or a null command is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
                ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModelGoBackCommand = viewModel.getGoBackCommand();
                    if (viewModelGoBackCommand != null) {
                        // The command is given null, because the click passes it no value.
                        viewModelGoBackCommand.execute((java.lang.Object) null);
                    }
                }
                break;
            }
        }
    }
}
