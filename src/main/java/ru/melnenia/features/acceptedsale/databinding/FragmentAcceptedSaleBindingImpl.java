/*
 * Keeps the refund card's enabled state in step with viewModel.refundCommand.canExecute and runs
 * that command when the card is clicked. Pending work is recorded as bits in mDirtyFlags, set by
 * invalidateAll, setViewModel or a LiveData change reported through onFieldChange. requestRebind
 * later leads to executeBindings, which takes and clears the flags under the lock and reapplies
 * only what they cover. Clicks come back through OnClickListener as _internalCallbackOnClick,
 * which reads mViewModel again at click time rather than using the value from the last binding
 * pass.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.acceptedsale.BR;
import ru.melnenia.features.acceptedsale.R;
import ru.melnenia.features.acceptedsale.generated.callback.OnClickListener;

public class FragmentAcceptedSaleBindingImpl extends FragmentAcceptedSaleBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View ids are mapped to slots 2 to 5 of the bindings array. Slots 0 and 1 hold the root
        // layout and refundCardView, which the constructor reads from bindings[0] and bindings[1]
        // and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarToolbarView, 2);
        sViewsWithIds.put(R.id.listRecyclerView, 3);
        sViewsWithIds.put(R.id.refundTextView, 4);
        sViewsWithIds.put(R.id.actionBarBorderView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;

    public FragmentAcceptedSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptedSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the canExecute LiveData, watched at local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (ru.melnenia.features.acceptedsale.views.ToolbarView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refundCardView.setTag(null);
        // Clearing the child tags and setting the root tag leaves only the root marked as bound.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) replaces any pending bits, not adds to them. It is the only bit
                // that installs the click listener, and because it lies inside the 0x7 mask it
                // also makes the command and enabled state be read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this returns true from construction until
            // the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.acceptedsale.AcceptedSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.acceptedsale.AcceptedSaleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) marks the view model as changed. It falls inside the 0x7 mask, so the
            // whole path from viewModel to the enabled state is read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the canExecute LiveData registered in executeBindings. No other local
        // id is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefundCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefundCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefundCommandCanExecute, int fieldId) {
        // Only a change reported as BR._all counts. It sets flag 0 (0x1), and the true return lets
        // the caller schedule a rebind.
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
        // Taking and clearing the flags under the lock means a change made while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelRefundCommandCanExecuteJavaLangBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefundCommandCanExecute = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelRefundCommand = null;
        ru.melnenia.features.acceptedsale.AcceptedSaleViewModel viewModel = mViewModel;

        // Any of the three bits triggers the walk viewModel → refundCommand → canExecute → value.
        // A null at any link leaves the Boolean null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refundCommand
                    viewModelRefundCommand = viewModel.getRefundCommand();
                }


                if (viewModelRefundCommand != null) {
                    // read viewModel.refundCommand.canExecute
                    viewModelRefundCommandCanExecute = viewModelRefundCommand.getCanExecute();
                }
            // Points local field 0 at the current LiveData, even when it is null. After a new view
            // model or command, later changes are therefore reported from the new LiveData rather
            // than the old one.
            updateLiveDataRegistration(0, viewModelRefundCommandCanExecute);


            if (viewModelRefundCommandCanExecute != null) {
                // read viewModel.refundCommand.canExecute.getValue()
                viewModelRefundCommandCanExecuteJavaLangBooleanFalse = viewModelRefundCommandCanExecute.getValue();
            }
        }
        // mCallback2 never changes, so the listener is set only on a full invalidation, not on
        // every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.refundCardView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the Boolean, which is null when the view model, command or value is
            // missing.
            ru.melnenia.features.acceptedsale.adapters.AcceptedSaleBindingAdapters.bindEnabled(this.refundCardView, viewModelRefundCommandCanExecuteJavaLangBooleanFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel
            ru.melnenia.features.acceptedsale.AcceptedSaleViewModel viewModel = mViewModel;
            // viewModel.refundCommand
            ru.melnenia.core.tools.mvvm.commands.Command viewModelRefundCommand = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.refundCommand != null
            boolean viewModelRefundCommandJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A click with no view model set does nothing.
            if (viewModelJavaLangObjectNull) {


                // read viewModel.refundCommand
                viewModelRefundCommand = viewModel.getRefundCommand();
                // viewModel.refundCommand != null
                viewModelRefundCommandJavaLangObjectNull = (viewModelRefundCommand) != (null);
                // A view model whose getRefundCommand returns null also ignores the click.
                if (viewModelRefundCommandJavaLangObjectNull) {




                    // The command runs with a null parameter. Whether it checks canExecute first
                    // depends on Command, not on this binding.
                    viewModelRefundCommand.execute(null);
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refundCommand.canExecute
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
