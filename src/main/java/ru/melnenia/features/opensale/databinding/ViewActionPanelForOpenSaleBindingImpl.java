/*
 * Drives the action panel's enabled states and clicks from two commands: the view model's
 * accept-payment command and a separately set primary command. A bit set, mDirtyFlags, records
 * which inputs changed. Setters, LiveData observers and invalidateAll set bits and request a
 * rebind. executeBindings takes the bits, reads each command's canExecute LiveData, re-registers
 * the observers and enables or disables payCardView and primaryButton. Two click callbacks carry
 * source ids 1 and 2 into _internalCallbackOnClick, which executes the matching command.
 */
package ru.melnenia.features.opensale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.core.tools.mvvm.commands.AsyncCommand;
import ru.melnenia.core.tools.mvvm.commands.ICommand;
import ru.melnenia.coreui.ui.CommonViewBindingAdapter;
import ru.melnenia.features.opensale.BR;
import ru.melnenia.features.opensale.OpenSaleViewModel;
import ru.melnenia.features.opensale.R;
import ru.melnenia.features.opensale.generated.callback.OnClickListener;

public class ViewActionPanelForOpenSaleBindingImpl extends ViewActionPanelForOpenSaleBinding implements OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so there is nothing to map for includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0, 1 and 2 are not listed; they hold
        // the root, primaryButton and payCardView, which have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popupGroup, 3);
        sViewsWithIds.put(R.id.popupOverlayView, 4);
        sViewsWithIds.put(R.id.actionsPopupCardView, 5);
        sViewsWithIds.put(R.id.menuRecyclerView, 6);
        sViewsWithIds.put(R.id.actionBarBgView, 7);
        sViewsWithIds.put(R.id.actionBarBorderView, 8);
        sViewsWithIds.put(R.id.actionsCardView, 9);
        sViewsWithIds.put(R.id.actionsInnerLinearLayout, 10);
        sViewsWithIds.put(R.id.actionsIconImageView, 11);
        sViewsWithIds.put(R.id.actionsTextView, 12);
        sViewsWithIds.put(R.id.payInnerLinearLayout, 13);
        sViewsWithIds.put(R.id.payImageView, 14);
        sViewsWithIds.put(R.id.payTextView, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is tied to source id 1 and attached to primaryButton; mCallback2 is tied to
     * source id 2 and attached to payCardView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewActionPanelForOpenSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewActionPanelForOpenSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: slot 0 for acceptPaymentCommand.canExecute and slot 1
        // for primaryCommand.canExecute, matching the cases in onFieldChange. Each array index
        // must agree with sViewsWithIds; for example, slot 7 is actionBarBgView.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payCardView.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x10, so the first binding pass attaches the click listeners and evaluates both
        // enabled states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The masks 0x19 and 0x16 both contain 0x10, so the
                // single bit alone forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not taken.
        if (BR.primaryCommand == variableId) {
            setPrimaryCommand((ICommand) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OpenSaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryCommand(@Nullable ICommand PrimaryCommand) {
        this.mPrimaryCommand = PrimaryCommand;
        synchronized(this) {
            // Bit 0x4 is matched only by mask 0x16, so replacing the command re-reads
            // primaryButton's state and leaves the pay card alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.primaryCommand);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OpenSaleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is matched only by mask 0x19, so a new view model re-reads only the pay
            // card's enabled state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used with updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAcceptPaymentCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePrimaryCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAcceptPaymentCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAcceptPaymentCommandCanExecute, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Other ids return false, which
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PrimaryCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAcceptPaymentCommandCanExecuteGetValue = null;
        ICommand primaryCommand = mPrimaryCommand;
        OpenSaleViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAcceptPaymentCommandCanExecute = null;
        java.lang.Boolean primaryCommandCanExecuteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> primaryCommandCanExecute = null;
        AsyncCommand viewModelAcceptPaymentCommand = null;

        // 0x19 is 0x1, 0x8 and 0x10: the canExecute value changed, the view model was replaced, or
        // everything was invalidated. For example, after setViewModel the bits are 0x8; 0x8 & 0x19
        // is 0x8, so this branch runs, while 0x8 & 0x16 is 0, so the primary branch is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.acceptPaymentCommand
                    viewModelAcceptPaymentCommand = viewModel.getAcceptPaymentCommand();
                }


                if (viewModelAcceptPaymentCommand != null) {
                    // read viewModel.acceptPaymentCommand.canExecute
                    viewModelAcceptPaymentCommandCanExecute = viewModelAcceptPaymentCommand.getCanExecute();
                }
            // Slot 0 is pointed at whichever LiveData the current view model yields on each pass.
            // Later emissions from it come back through onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelAcceptPaymentCommandCanExecute);


            if (viewModelAcceptPaymentCommandCanExecute != null) {
                // read viewModel.acceptPaymentCommand.canExecute.getValue()
                viewModelAcceptPaymentCommandCanExecuteGetValue = viewModelAcceptPaymentCommandCanExecute.getValue();
            }
        }
        // 0x16 is 0x2, 0x4 and 0x10: the canExecute value changed, the command was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x16L) != 0) {



                if (primaryCommand != null) {
                    // read primaryCommand.canExecute
                    primaryCommandCanExecute = primaryCommand.getCanExecute();
                }
            updateLiveDataRegistration(1, primaryCommandCanExecute);


            if (primaryCommandCanExecute != null) {
                // read primaryCommand.canExecute.getValue()
                primaryCommandCanExecuteGetValue = primaryCommandCanExecute.getValue();
            }
        }
        // Listeners are attached only on full invalidation. The callbacks read mViewModel and
        // mPrimaryCommand at click time, so replacing either value needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.payCardView.setOnClickListener(mCallback2);
            this.primaryButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Boolean is passed as read. It is null whenever the view model, its command, the
            // LiveData or its value is null.
            CommonViewBindingAdapter.bindEnabledToView(this.payCardView, viewModelAcceptPaymentCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            CommonViewBindingAdapter.bindEnabledToView(this.primaryButton, primaryCommandCanExecuteGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.acceptPaymentCommand
        AsyncCommand viewModelAcceptPaymentCommand = null;
        // viewModel
        OpenSaleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelAcceptPaymentCommandJavaLangObjectNull = false;
        // primaryCommand
        ICommand primaryCommand = mPrimaryCommand;
        // viewModel.acceptPaymentCommand != null
        boolean viewModelAcceptPaymentCommandJavaLangObjectNull_1 = false;
        // primaryCommand != null
        boolean primaryCommandJavaLangObjectNull = false;



        // The source id comes from the OnClickListener created in the constructor: 1 for
        // primaryButton and 2 for payCardView.
        switch(sourceId) {
            case 1: {
                // primaryCommand != null
                primaryCommandJavaLangObjectNull = (primaryCommand) != (null);
                if (primaryCommandJavaLangObjectNull) {




                    // Runs with a null argument and does nothing if no command is set. canExecute
                    // is not checked here.
                    primaryCommand.execute(null);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelAcceptPaymentCommandJavaLangObjectNull = (viewModel) != (null);
                if (viewModelAcceptPaymentCommandJavaLangObjectNull) {


                    // read viewModel.acceptPaymentCommand
                    viewModelAcceptPaymentCommand = viewModel.getAcceptPaymentCommand();
                    // viewModel.acceptPaymentCommand != null
                    viewModelAcceptPaymentCommandJavaLangObjectNull_1 = (viewModelAcceptPaymentCommand) != (null);
                    if (viewModelAcceptPaymentCommandJavaLangObjectNull_1) {




                        viewModelAcceptPaymentCommand.execute(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.acceptPaymentCommand.canExecute
        flag 1 (0x2L): primaryCommand.canExecute
        flag 2 (0x4L): primaryCommand
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
