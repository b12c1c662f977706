/*
 * Binds a bottom sheet of payment-option buttons to a PaymentsViewModel. Four buttons are shown or
 * hidden from the canExecute LiveData of the view model's by-card, by-cash, cashless and
 * quick-payment selection commands. Six buttons send their clicks to view model commands. A state
 * change only sets a bit in mDirtyFlags under a lock and requests a rebind; executeBindings later
 * takes those bits, clears them and updates only the views whose bits were set. The click
 * listeners are built once in the constructor and call _internalCallbackOnClick with a numeric
 * source id; that method reads mViewModel at click time, so a view model set after the listeners
 * were attached still gets the clicks.
 */
package ru.melnenia.features.splitsettlement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.splitsettlement.BR;
import ru.melnenia.features.splitsettlement.R;

public class FragmentPaymentOptionsBottomSheetBindingImpl extends FragmentPaymentOptionsBottomSheetBinding implements ru.melnenia.features.splitsettlement.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; 7, 8 and 9 are their slots in the bindings
     * array, after slot 0 (the root) and slots 1 to 6 (the six buttons).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.buttonsContainerLinearLayoutCompat, 8);
        sViewsWithIds.put(R.id.snackbarCoordinatorLayout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the inflated tree once and returns a 10-slot array (indexes 0 to 9), which
     * the private constructor unpacks; the count must cover the highest slot in sViewsWithIds, 9.
     */
    public FragmentPaymentOptionsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentOptionsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding can observe, matching local ids 0 to
        // 3 used by updateLiveDataRegistration and onFieldChange. The casts follow the superclass
        // constructor's parameter order, not slot order, and a slot holding a view of another type
        // fails here with a ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Resets the tags of the root and the six buttons to null once they are stored in fields;
        // the id-only views in slots 7 to 9 are not touched.
        this.addMaterialButton.setTag(null);
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentByCardMaterialButton.setTag(null);
        this.paymentByCashMaterialButton.setTag(null);
        this.paymentByCashlessMaterialButton.setTag(null);
        this.paymentByQuickPaymentMaterialButton.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 6);
        // Each listener holds the source id that _internalCallbackOnClick switches on: 6 for the
        // quick-payment listener above, then 4 cash, 2 add, 5 cashless, 3 card and 1 close.
        // executeBindings decides which button gets which listener, so an id and its button wiring
        // must be changed together.
        mCallback15 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 4);
        mCallback13 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 2);
        mCallback16 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 5);
        mCallback14 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 3);
        mCallback12 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 1);
        // Sets the first dirty bit and schedules the first pass, which attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns bit 0x20 rather than ORing it in. No pending work is lost, because 0x20 lies inside
     * every mask executeBindings tests (0x3f, 0x38, 0x34, 0x32, 0x31, 0x20). One pass therefore
     * redoes all four command reads, the four visibility updates and the listener wiring.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change is recorded until executeBindings takes its snapshot; it reads
     * under the same lock the writers use.
     */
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
     * Only BR.viewModel is accepted. For any other id nothing changes and false is returned, so
     * the caller can tell the variable is not part of this layout; a value of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.splitsettlement.payments.PaymentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four command masks, so the next pass re-reads every command and moves the
     * four LiveData registrations to the new view model. It is not in 0x20, so the click listeners
     * are not reattached; they do not need it, since they read mViewModel on each click.
     */
    public void setViewModel(@Nullable ru.melnenia.features.splitsettlement.payments.PaymentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration (0 cash, 1 quick payment, 2 card,
     * 3 cashless). The return value tells the base class whether a rebind is needed, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelByCashSelectionChangedCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelByQuickPaymentSelectionChangedCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelByCardSelectionChangedCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelByCashlessSelectionChangedCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all; only then is bit 0x1 set and true returned.
     * The three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelByCashSelectionChangedCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelByCashSelectionChangedCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelByQuickPaymentSelectionChangedCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelByQuickPaymentSelectionChangedCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelByCardSelectionChangedCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelByCardSelectionChangedCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelByCashlessSelectionChangedCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelByCashlessSelectionChangedCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock before anything is read. A change that
        // arrives while the views are being updated therefore sets fresh bits and triggers another
        // pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelByCashSelectionChangedCommandCanExecuteGetValue = null;
        java.lang.Boolean viewModelByCashlessSelectionChangedCommandCanExecuteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelByCashlessSelectionChangedCommandCanExecute = null;
        java.lang.Boolean viewModelByCardSelectionChangedCommandCanExecuteGetValue = null;
        ru.melnenia.core.tools.mvvm.commands.Command ViewModelByCardSelectionChangedCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelByCardSelectionChangedCommandCanExecute = null;
        java.lang.Boolean viewModelByQuickPaymentSelectionChangedCommandCanExecuteGetValue = null;
        ru.melnenia.features.splitsettlement.payments.PaymentsViewModel viewModel = mViewModel;
        ru.melnenia.core.tools.mvvm.commands.Command ViewModelByCashlessSelectionChangedCommand = null;
        ru.melnenia.core.tools.mvvm.commands.Command ViewModelByQuickPaymentSelectionChangedCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelByQuickPaymentSelectionChangedCommandCanExecute = null;
        ru.melnenia.core.tools.mvvm.commands.Command ViewModelByCashSelectionChangedCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelByCashSelectionChangedCommandCanExecute = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x38 is the cashless bit 0x8 plus the view-model bit 0x10 and the invalidate bit
            // 0x20. Example: the cash canExecute LiveData changes and onFieldChange sets 0x1. Of
            // the four masks only 0x31 contains it, so only the cash command is re-read and only
            // the cash button's visibility is applied again.
            if ((dirtyFlags & 0x38L) != 0) {

                    // With no view model, every value in this chain stays null, the observation
                    // under id 3 is dropped and bindShowIfTrue receives null.
                    if (viewModel != null) {
                        // read viewModel.byCashlessSelectionChangedCommand
                        ViewModelByCashlessSelectionChangedCommand = viewModel.getByCashlessSelectionChangedCommand();
                    }


                    if (ViewModelByCashlessSelectionChangedCommand != null) {
                        // read viewModel.byCashlessSelectionChangedCommand.canExecute
                        ViewModelByCashlessSelectionChangedCommandCanExecute = ViewModelByCashlessSelectionChangedCommand.getCanExecute();
                    }
                    // Observes the current canExecute LiveData under id 3 and replaces any earlier
                    // one, so a command that hands out a new LiveData instance is followed from
                    // now on.
                    updateLiveDataRegistration(3, ViewModelByCashlessSelectionChangedCommandCanExecute);


                    if (ViewModelByCashlessSelectionChangedCommandCanExecute != null) {
                        // read viewModel.byCashlessSelectionChangedCommand.canExecute.getValue()
                        viewModelByCashlessSelectionChangedCommandCanExecuteGetValue = ViewModelByCashlessSelectionChangedCommandCanExecute.getValue();
                    }
            }
            // 0x34 is the card bit 0x4 plus 0x10 and 0x20; the read, the registration under id 2
            // and the value read mirror the cashless block.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.byCardSelectionChangedCommand
                        ViewModelByCardSelectionChangedCommand = viewModel.getByCardSelectionChangedCommand();
                    }


                    if (ViewModelByCardSelectionChangedCommand != null) {
                        // read viewModel.byCardSelectionChangedCommand.canExecute
                        ViewModelByCardSelectionChangedCommandCanExecute = ViewModelByCardSelectionChangedCommand.getCanExecute();
                    }
                    updateLiveDataRegistration(2, ViewModelByCardSelectionChangedCommandCanExecute);


                    if (ViewModelByCardSelectionChangedCommandCanExecute != null) {
                        // read viewModel.byCardSelectionChangedCommand.canExecute.getValue()
                        viewModelByCardSelectionChangedCommandCanExecuteGetValue = ViewModelByCardSelectionChangedCommandCanExecute.getValue();
                    }
            }
            // 0x32 is the quick-payment bit 0x2 plus 0x10 and 0x20, registered under id 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.byQuickPaymentSelectionChangedCommand
                        ViewModelByQuickPaymentSelectionChangedCommand = viewModel.getByQuickPaymentSelectionChangedCommand();
                    }


                    if (ViewModelByQuickPaymentSelectionChangedCommand != null) {
                        // read viewModel.byQuickPaymentSelectionChangedCommand.canExecute
                        ViewModelByQuickPaymentSelectionChangedCommandCanExecute = ViewModelByQuickPaymentSelectionChangedCommand.getCanExecute();
                    }
                    updateLiveDataRegistration(1, ViewModelByQuickPaymentSelectionChangedCommandCanExecute);


                    if (ViewModelByQuickPaymentSelectionChangedCommandCanExecute != null) {
                        // read viewModel.byQuickPaymentSelectionChangedCommand.canExecute.getValue()
                        viewModelByQuickPaymentSelectionChangedCommandCanExecuteGetValue = ViewModelByQuickPaymentSelectionChangedCommandCanExecute.getValue();
                    }
            }
            // 0x31 is the cash bit 0x1 plus 0x10 and 0x20, registered under id 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.byCashSelectionChangedCommand
                        ViewModelByCashSelectionChangedCommand = viewModel.getByCashSelectionChangedCommand();
                    }


                    if (ViewModelByCashSelectionChangedCommand != null) {
                        // read viewModel.byCashSelectionChangedCommand.canExecute
                        ViewModelByCashSelectionChangedCommandCanExecute = ViewModelByCashSelectionChangedCommand.getCanExecute();
                    }
                    updateLiveDataRegistration(0, ViewModelByCashSelectionChangedCommandCanExecute);


                    if (ViewModelByCashSelectionChangedCommandCanExecute != null) {
                        // read viewModel.byCashSelectionChangedCommand.canExecute.getValue()
                        viewModelByCashSelectionChangedCommandCanExecuteGetValue = ViewModelByCashSelectionChangedCommandCanExecute.getValue();
                    }
            }
        }
        // Listeners are attached only when bit 0x20 is set, and invalidateAll sets it. A
        // view-model swap or a LiveData change alone does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addMaterialButton.setOnClickListener(mCallback13);
            this.closeButton.setOnClickListener(mCallback12);
            this.paymentByCardMaterialButton.setOnClickListener(mCallback14);
            this.paymentByCashMaterialButton.setOnClickListener(mCallback15);
            this.paymentByCashlessMaterialButton.setOnClickListener(mCallback16);
            this.paymentByQuickPaymentMaterialButton.setOnClickListener(mCallback17);
        }
        // Each visibility update uses the same mask as its read block, so it passes the value just
        // read. When the view model, the command or the LiveData value is missing, that value is a
        // null Boolean.
        if ((dirtyFlags & 0x34L) != 0) {

            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.bindShowIfTrue(this.paymentByCardMaterialButton, viewModelByCardSelectionChangedCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.bindShowIfTrue(this.paymentByCashMaterialButton, viewModelByCashSelectionChangedCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.bindShowIfTrue(this.paymentByCashlessMaterialButton, viewModelByCashlessSelectionChangedCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.bindShowIfTrue(this.paymentByQuickPaymentMaterialButton, viewModelByQuickPaymentSelectionChangedCommandCanExecuteGetValue);
        }
    }
    /**
     * sourceId picks the command. The view model is read at click time, and the click is dropped
     * when the view model or the command is null. Commands run with a null parameter, and an id
     * outside 1 to 6 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.melnenia.features.splitsettlement.payments.PaymentsViewModel viewModel = null;

        switch(sourceId) {
            case 1: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    // read viewModel.closePaymentOptionsCommand
                    ru.melnenia.core.tools.mvvm.commands.Command ViewModelClosePaymentOptionsCommand = viewModel.getClosePaymentOptionsCommand();
                    if (ViewModelClosePaymentOptionsCommand != null) {
                        ViewModelClosePaymentOptionsCommand.execute(null);
                    }
                }
                break;
            }
            // Source 2, from the add button, runs an AsyncCommand rather than a plain Command,
            // with the same null checks.
            case 2: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    // read viewModel.commitPaymentPartsAddingCommand
                    ru.melnenia.core.tools.mvvm.commands.AsyncCommand ViewModelCommitPaymentPartsAddingCommand = viewModel.getCommitPaymentPartsAddingCommand();
                    if (ViewModelCommitPaymentPartsAddingCommand != null) {
                        ViewModelCommitPaymentPartsAddingCommand.execute(null);
                    }
                }
                break;
            }
            // Sources 3 to 6 run the selection commands whose canExecute values decide, in
            // executeBindings, whether their own buttons are shown.
            case 3: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    // read viewModel.byCardSelectionChangedCommand
                    ru.melnenia.core.tools.mvvm.commands.Command ViewModelByCardSelectionChangedCommand = viewModel.getByCardSelectionChangedCommand();
                    if (ViewModelByCardSelectionChangedCommand != null) {
                        ViewModelByCardSelectionChangedCommand.execute(null);
                    }
                }
                break;
            }
            case 4: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    // read viewModel.byCashSelectionChangedCommand
                    ru.melnenia.core.tools.mvvm.commands.Command ViewModelByCashSelectionChangedCommand = viewModel.getByCashSelectionChangedCommand();
                    if (ViewModelByCashSelectionChangedCommand != null) {
                        ViewModelByCashSelectionChangedCommand.execute(null);
                    }
                }
                break;
            }
            case 5: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    // read viewModel.byCashlessSelectionChangedCommand
                    ru.melnenia.core.tools.mvvm.commands.Command ViewModelByCashlessSelectionChangedCommand = viewModel.getByCashlessSelectionChangedCommand();
                    if (ViewModelByCashlessSelectionChangedCommand != null) {
                        ViewModelByCashlessSelectionChangedCommand.execute(null);
                    }
                }
                break;
            }
            case 6: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    // read viewModel.byQuickPaymentSelectionChangedCommand
                    ru.melnenia.core.tools.mvvm.commands.Command ViewModelByQuickPaymentSelectionChangedCommand = viewModel.getByQuickPaymentSelectionChangedCommand();
                    if (ViewModelByQuickPaymentSelectionChangedCommand != null) {
                        ViewModelByQuickPaymentSelectionChangedCommand.execute(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.byCashSelectionChangedCommand.canExecute
        flag 1 (0x2L): viewModel.byQuickPaymentSelectionChangedCommand.canExecute
        flag 2 (0x4L): viewModel.byCardSelectionChangedCommand.canExecute
        flag 3 (0x8L): viewModel.byCashlessSelectionChangedCommand.canExecute
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
