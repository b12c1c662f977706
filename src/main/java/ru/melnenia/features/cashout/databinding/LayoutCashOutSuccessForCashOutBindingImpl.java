/*
 * Binds the cash-out success layout to a CashOutViewModel. It shows the view model's
 * cashToWithdraw value in cashOutSumTextView and sends clicks on secondButton to the view model's
 * continue command. mDirtyFlags tracks three causes of rebinding: a cashToWithdraw emission, a new
 * view model and a full invalidation. executeBindings clears the flags and redoes the single text
 * update whenever any of them is set, with the only observed LiveData held in local field slot 0.
 */
package ru.melnenia.features.cashout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.cashout.BR;
import ru.melnenia.features.cashout.R;

public class LayoutCashOutSuccessForCashOutBindingImpl extends LayoutCashOutSuccessForCashOutBinding implements ru.melnenia.features.cashout.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reachable only by id go to slots 3 to 5; slots 1 and 2 come from binding tags.
        sViewsWithIds.put(R.id.hintTextView, 3);
        sViewsWithIds.put(R.id.errorImageView, 4);
        sViewsWithIds.put(R.id.errorTextView, 5);
    }
    /**
     * Bits: 0x1 cashToWithdraw value changed, 0x2 view model replaced, 0x4 full invalidation; the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutCashOutSuccessForCashOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 and five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCashOutSuccessForCashOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for cashToWithdraw.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.cashOutSumTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.melnenia.features.cashout.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks in executeBindings.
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
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.cashout.CashOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.cashout.CashOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in the 0x7 mask, so the next pass reads and observes the new view model's
            // cashToWithdraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists; a change reported with BR._all marks 0x1 and asks for a rebind, and
     * anything else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCashToWithdraw((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCashToWithdraw(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCashToWithdraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so emissions during the update schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCashToWithdraw = null;
        ru.melnenia.features.cashout.CashOutViewModel viewModel = mViewModel;
        java.lang.String viewModelCashToWithdrawGetValue = null;

        // Every defined bit triggers the read, so with three bits in total this test fails only
        // when nothing is pending.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cashToWithdraw
                        viewModelCashToWithdraw = viewModel.getCashToWithdraw();
                    }

                    // Observes the current LiveData in slot 0, or drops the old registration when
                    // the view model or its LiveData is null; the text is then bound to null.
                    updateLiveDataRegistration(0, viewModelCashToWithdraw);


                    if (viewModelCashToWithdraw != null) {
                        // read viewModel.cashToWithdraw.getValue()
                        viewModelCashToWithdrawGetValue = viewModelCashToWithdraw.getValue();
                    }
        }
        // Same mask as the read above, so the adapter always gets the freshly read value.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.melnenia.features.cashout.CashOutBindingAdapters.bindCashToWithdrawToTextView(this.cashOutSumTextView, viewModelCashToWithdrawGetValue);
        }
        // mCallback2 never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.secondButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Resolved at click time; a null view model or continue command makes the click a no-op,
        // and sourceId is ignored because there is only one callback.
        ru.melnenia.features.cashout.CashOutViewModel viewModel = mViewModel;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelContinueCommand = null;
        boolean viewModelIsNotNull = viewModel != null;
        boolean viewModelContinueCommandIsNotNull = false;



        if (viewModelIsNotNull) {


            viewModelContinueCommand = viewModel.getContinueCommand();

            viewModelContinueCommandIsNotNull = viewModelContinueCommand != null;
        }
        if (viewModelContinueCommandIsNotNull) {


            viewModelContinueCommand.execute(null);
        }
    }
}
