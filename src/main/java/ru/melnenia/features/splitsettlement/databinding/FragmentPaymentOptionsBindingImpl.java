/*
 * Binds the payment-options screen to a PaymentOptionsViewModel, turning the view model's commands
 * into button listeners and button state. setViewModel and the LiveData observers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * same lock, reads each affected command's canExecute value and pushes it to its button. Six click
 * listeners share one callback entry, _internalCallbackOnClick, which looks up the current view
 * model at click time and runs the command that matches the listener's source id. Until a view
 * model is set, every read yields null or false and clicks do nothing.
 */
package ru.melnenia.features.splitsettlement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.splitsettlement.BR;
import ru.melnenia.features.splitsettlement.R;

public class FragmentPaymentOptionsBindingImpl extends FragmentPaymentOptionsBinding implements ru.melnenia.features.splitsettlement.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, so mapBindings can still place them in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 7 to 9, after slots 0 to 6, which hold the root and the six bound
        // buttons, so the array passed to mapBindings needs 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.subtitleTextView, 8);
        sViewsWithIds.put(R.id.buttonsContainerLinearLayoutCompat, 9);
    }
    /**
     * Each click listener is built once in the constructor and attached in executeBindings. The
     * numbers in the field names differ from the source ids passed to them, so go by the
     * constructor to see which command each one fires.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits 0x1 to 0x10 mark a changed canExecute LiveData, with the same order as the local field
     * ids 0 to 4. 0x20 marks a new view model and 0x40 asks for a full rebind. The constructor's
     * invalidateAll replaces the starting -1 with 0x40 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 10-slot array with the views found by
     * binding tag or by the ids listed in sViewsWithIds.
     */
    public FragmentPaymentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The count 5 passed up is the number of LiveData slots that onFieldChange and
     * updateLiveDataRegistration use, ids 0 to 4. Each slot of the bindings array is cast to the
     * view type the base constructor expects, so the slot order must match the layout.
     */
    private FragmentPaymentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so the layout's marker tags
        // don't stay on them. Slots 7 to 9 were found by id and carry no such tag.
        this.backButton.setTag(null);
        this.enterSumsButton.setTag(null);
        this.paymentByCardMaterialButton.setTag(null);
        this.paymentByCashMaterialButton.setTag(null);
        this.paymentByCashlessMaterialButton.setTag(null);
        this.paymentByQuickPaymentMaterialButton.setTag(null);
        this.rootConstraintLayout.setTag(null);
        // Stores this binding on the root view so that binding to the same root later can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 6);
        // Source ids: 1 is the back button and goBackCommand, 2 is card, 3 is cash, 4 is cashless,
        // 5 is quick payment and 6 is the enter-sums button. Each id picks one case in
        // _internalCallbackOnClick.
        mCallback6 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 4);
        mCallback4 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 2);
        mCallback7 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 5);
        mCallback5 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 3);
        mCallback3 = new ru.melnenia.features.splitsettlement.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first binding pass attaches the listeners and evaluates
        // every button.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. The bit is written under the same lock that executeBindings
     * uses to take the flags, so it can't be lost between a read and a reset.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it in. Any pending bits are dropped, which is
                // harmless because every mask in executeBindings also contains 0x40, so all blocks
                // run anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including a lone view model or LiveData bit, is still
     * waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so a caller setting variables
     * by id can tell whether this layout declares that variable. A value of the wrong type fails
     * with ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.splitsettlement.paymentoptions.PaymentOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The next binding pass then unregisters all five LiveData observers, shows
     * every button with a null value and disables the enter-sums button.
     */
    public void setViewModel(@Nullable ru.melnenia.features.splitsettlement.paymentoptions.PaymentOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in each of the five command masks, so a new view model forces every
            // command to be read again from it.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's own viewModel property react before the views are
        // updated.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration in executeBindings, so slot 0 is cash, 1 is quick payment, 2 is
     * card, 3 is cashless and 4 is enter sums. Returning true makes the caller schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts hold only because each slot was registered with a MutableLiveData<Boolean>
        // from a command's getCanExecute.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelByCashSelectionChangedCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelByQuickPaymentSelectionChangedCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelByCardSelectionChangedCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelByCashlessSelectionChangedCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEnterSumsCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots are ignored and trigger no rebind.
        return false;
    }
    /**
     * Sets bit 0x1, which together with 0x60 forms mask 0x61 in executeBindings, so only the cash
     * button is recomputed. The other four handlers follow the same pattern with bits 0x2, 0x4,
     * 0x8 and 0x10.
     */
    private boolean onChangeViewModelByCashSelectionChangedCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelByCashSelectionChangedCommandCanExecute, int fieldId) {
        // A LiveData change arrives with BR._all. Any narrower property id does not dirty the
        // binding.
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
    private boolean onChangeViewModelEnterSumsCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnterSumsCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, then runs only the blocks whose masks intersect it.
     * Example: the cashless canExecute emits, which sets 0x8. Only the 0x68 blocks run, so only
     * the cashless command is read again, its observer is kept and bindShowIfTrue is called for
     * the cashless button.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means bits set by another thread after this
        // point start a new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a missing view model or command flows through as
        // null for the show bindings and false for the enabled state.
        java.lang.Boolean viewModelByCashSelectionChangedCommandCanExecuteGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelByCashSelectionChangedCommandCanExecute1 = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelByQuickPaymentSelectionChangedCommand = null;
        java.lang.Boolean viewModelByQuickPaymentSelectionChangedCommandCanExecuteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelByQuickPaymentSelectionChangedCommandCanExecute = null;
        ru.melnenia.features.splitsettlement.paymentoptions.PaymentOptionsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelByCardSelectionChangedCommandCanExecuteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelByCardSelectionChangedCommandCanExecute = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelByCardSelectionChangedCommand = null;
        boolean viewModelEnterSumsCommandCanExecuteGetValue = false;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelEnterSumsCommand = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelByCashlessSelectionChangedCommand = null;
        java.lang.Boolean viewModelByCashlessSelectionChangedCommandCanExecuteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelByCashlessSelectionChangedCommandCanExecute = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelByCashSelectionChangedCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnterSumsCommandCanExecute = null;

        // 0x7f is the union of all seven bits. When none is set, every command read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the cash bit plus the view-model and full-rebind bits, so the cash
            // command is read again when its LiveData fires, the view model changes or everything
            // is invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.byCashSelectionChangedCommand
                        viewModelByCashSelectionChangedCommand = viewModel.getByCashSelectionChangedCommand();
                    }

                    if (viewModelByCashSelectionChangedCommand != null) {
                        // read viewModel.byCashSelectionChangedCommand.canExecute
                        viewModelByCashSelectionChangedCommandCanExecute1 = viewModelByCashSelectionChangedCommand.getCanExecute();
                    }
                    // Observes the current canExecute LiveData in slot 0 and drops any previous
                    // one. Passing null when there is no view model or command removes the
                    // observer.
                    updateLiveDataRegistration(0, viewModelByCashSelectionChangedCommandCanExecute1);


                    if (viewModelByCashSelectionChangedCommandCanExecute1 != null) {
                        // read viewModel.byCashSelectionChangedCommand.canExecute.getValue()
                        viewModelByCashSelectionChangedCommandCanExecuteGetValue1 = viewModelByCashSelectionChangedCommandCanExecute1.getValue();
                    }
            }
            // 0x62 covers the quick payment slot. The 0x64, 0x68 and 0x70 blocks below repeat the
            // same read and observe pattern for card, cashless and enter sums in slots 2, 3 and 4.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.byQuickPaymentSelectionChangedCommand
                        viewModelByQuickPaymentSelectionChangedCommand = viewModel.getByQuickPaymentSelectionChangedCommand();
                    }

                    if (viewModelByQuickPaymentSelectionChangedCommand != null) {
                        // read viewModel.byQuickPaymentSelectionChangedCommand.canExecute
                        viewModelByQuickPaymentSelectionChangedCommandCanExecute = viewModelByQuickPaymentSelectionChangedCommand.getCanExecute();
                    }
                    updateLiveDataRegistration(1, viewModelByQuickPaymentSelectionChangedCommandCanExecute);


                    if (viewModelByQuickPaymentSelectionChangedCommandCanExecute != null) {
                        // read viewModel.byQuickPaymentSelectionChangedCommand.canExecute.getValue()
                        viewModelByQuickPaymentSelectionChangedCommandCanExecuteGetValue = viewModelByQuickPaymentSelectionChangedCommandCanExecute.getValue();
                    }
            }
            // Card command block, registered in LiveData slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.byCardSelectionChangedCommand
                        viewModelByCardSelectionChangedCommand = viewModel.getByCardSelectionChangedCommand();
                    }

                    if (viewModelByCardSelectionChangedCommand != null) {
                        // read viewModel.byCardSelectionChangedCommand.canExecute
                        viewModelByCardSelectionChangedCommandCanExecute = viewModelByCardSelectionChangedCommand.getCanExecute();
                    }
                    updateLiveDataRegistration(2, viewModelByCardSelectionChangedCommandCanExecute);


                    if (viewModelByCardSelectionChangedCommandCanExecute != null) {
                        // read viewModel.byCardSelectionChangedCommand.canExecute.getValue()
                        viewModelByCardSelectionChangedCommandCanExecuteGetValue = viewModelByCardSelectionChangedCommandCanExecute.getValue();
                    }
            }
            // Cashless command block, registered in LiveData slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.byCashlessSelectionChangedCommand
                        viewModelByCashlessSelectionChangedCommand = viewModel.getByCashlessSelectionChangedCommand();
                    }

                    if (viewModelByCashlessSelectionChangedCommand != null) {
                        // read viewModel.byCashlessSelectionChangedCommand.canExecute
                        viewModelByCashlessSelectionChangedCommandCanExecute = viewModelByCashlessSelectionChangedCommand.getCanExecute();
                    }
                    updateLiveDataRegistration(3, viewModelByCashlessSelectionChangedCommandCanExecute);


                    if (viewModelByCashlessSelectionChangedCommandCanExecute != null) {
                        // read viewModel.byCashlessSelectionChangedCommand.canExecute.getValue()
                        viewModelByCashlessSelectionChangedCommandCanExecuteGetValue = viewModelByCashlessSelectionChangedCommandCanExecute.getValue();
                    }
            }
            // The enter-sums value feeds setEnabled, which needs a primitive.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enterSumsCommand
                        viewModelEnterSumsCommand = viewModel.getEnterSumsCommand();
                    }

                    if (viewModelEnterSumsCommand != null) {
                        // read viewModel.enterSumsCommand.canExecute
                        viewModelEnterSumsCommandCanExecute = viewModelEnterSumsCommand.getCanExecute();
                    }
                    // safeUnbox turns a missing LiveData or a null value into false, so the
                    // enter-sums button is disabled until the command reports true.
                    updateLiveDataRegistration(4, viewModelEnterSumsCommandCanExecute);


                    // read viewModel.enterSumsCommand.canExecute.getValue()
                    viewModelEnterSumsCommandCanExecuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnterSumsCommandCanExecute != null ? viewModelEnterSumsCommandCanExecute.getValue() : null);
            }
        }
        // Runs only on a full rebind, which happens in the constructor and on invalidateAll. The
        // listeners don't change with the view model because each one reads mViewModel at click
        // time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backButton.setOnClickListener(mCallback3);
            this.enterSumsButton.setOnClickListener(mCallback8);
            this.paymentByCardMaterialButton.setOnClickListener(mCallback4);
            this.paymentByCashMaterialButton.setOnClickListener(mCallback5);
            this.paymentByCashlessMaterialButton.setOnClickListener(mCallback6);
            this.paymentByQuickPaymentMaterialButton.setOnClickListener(mCallback7);
            // Asks the insets adapter to apply vertical system insets to the root layout, with the
            // flag set to true.
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyVerticalSystemInsetsToView(this.rootConstraintLayout, true);
        }
        // The view updates use the same masks as the reads above, so a button is only touched when
        // its value was just recomputed.
        if ((dirtyFlags & 0x70L) != 0) {

            this.enterSumsButton.setEnabled(viewModelEnterSumsCommandCanExecuteGetValue);
        }
        // Passes the card command's canExecute value to bindShowIfTrue. That value stays a Boolean
        // and may be null, unlike the enter-sums value.
        if ((dirtyFlags & 0x64L) != 0) {

            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.bindShowIfTrue(this.paymentByCardMaterialButton, viewModelByCardSelectionChangedCommandCanExecuteGetValue);
        }
        // Cash button, driven by LiveData slot 0.
        if ((dirtyFlags & 0x61L) != 0) {

            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.bindShowIfTrue(this.paymentByCashMaterialButton, viewModelByCashSelectionChangedCommandCanExecuteGetValue1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.bindShowIfTrue(this.paymentByCashlessMaterialButton, viewModelByCashlessSelectionChangedCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.bindShowIfTrue(this.paymentByQuickPaymentMaterialButton, viewModelByQuickPaymentSelectionChangedCommandCanExecuteGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Ids outside 1 to 6
        // match no case and are ignored.
        switch(sourceId) {
            // Back button. It runs goBackCommand, which is never observed for canExecute here, so
            // this button stays enabled and visible at all times.
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.splitsettlement.paymentoptions.PaymentOptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.goBackCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
                // viewModel.goBackCommand != null
                boolean viewModelGoBackCommandJavaLangObjectNull = false;

                // mViewModel is copied into a local before the checks, so a view model swapped in
                // on another thread can't turn into null between the check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelGoBackCommand = viewModel.getGoBackCommand();

                    viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
                    if (viewModelGoBackCommandJavaLangObjectNull) {

                        // Every command here runs with a null argument. A missing view model or
                        // command turns the click into a no-op instead of throwing.
                        viewModelGoBackCommand.execute(null);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.splitsettlement.paymentoptions.PaymentOptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.byCardSelectionChangedCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelByCardSelectionChangedCommand = null;
                // viewModel.byCardSelectionChangedCommand != null
                boolean viewModelByCardSelectionChangedCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelByCardSelectionChangedCommand = viewModel.getByCardSelectionChangedCommand();

                    viewModelByCardSelectionChangedCommandJavaLangObjectNull = (viewModelByCardSelectionChangedCommand) != (null);
                    if (viewModelByCardSelectionChangedCommandJavaLangObjectNull) {

                        viewModelByCardSelectionChangedCommand.execute(null);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.splitsettlement.paymentoptions.PaymentOptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.byCashSelectionChangedCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelByCashSelectionChangedCommand = null;
                // viewModel.byCashSelectionChangedCommand != null
                boolean viewModelByCashSelectionChangedCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelByCashSelectionChangedCommand = viewModel.getByCashSelectionChangedCommand();

                    viewModelByCashSelectionChangedCommandJavaLangObjectNull = (viewModelByCashSelectionChangedCommand) != (null);
                    if (viewModelByCashSelectionChangedCommandJavaLangObjectNull) {

                        viewModelByCashSelectionChangedCommand.execute(null);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.splitsettlement.paymentoptions.PaymentOptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.byCashlessSelectionChangedCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelByCashlessSelectionChangedCommand = null;
                // viewModel.byCashlessSelectionChangedCommand != null
                boolean viewModelByCashlessSelectionChangedCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelByCashlessSelectionChangedCommand = viewModel.getByCashlessSelectionChangedCommand();

                    viewModelByCashlessSelectionChangedCommandJavaLangObjectNull = (viewModelByCashlessSelectionChangedCommand) != (null);
                    if (viewModelByCashlessSelectionChangedCommandJavaLangObjectNull) {

                        viewModelByCashlessSelectionChangedCommand.execute(null);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.splitsettlement.paymentoptions.PaymentOptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.byQuickPaymentSelectionChangedCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelByQuickPaymentSelectionChangedCommand = null;
                // viewModel.byQuickPaymentSelectionChangedCommand != null
                boolean viewModelByQuickPaymentSelectionChangedCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelByQuickPaymentSelectionChangedCommand = viewModel.getByQuickPaymentSelectionChangedCommand();

                    viewModelByQuickPaymentSelectionChangedCommandJavaLangObjectNull = (viewModelByQuickPaymentSelectionChangedCommand) != (null);
                    if (viewModelByQuickPaymentSelectionChangedCommandJavaLangObjectNull) {

                        viewModelByQuickPaymentSelectionChangedCommand.execute(null);
                    }
                }
                break;
            }
            // The enter-sums click still calls execute if the button is clicked while enabled. The
            // enabled state comes from the same command's canExecute in executeBindings.
            case 6: {
                // localize variables for thread safety
                // viewModel
                ru.melnenia.features.splitsettlement.paymentoptions.PaymentOptionsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.enterSumsCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelEnterSumsCommand = null;
                // viewModel.enterSumsCommand != null
                boolean viewModelEnterSumsCommandJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelEnterSumsCommand = viewModel.getEnterSumsCommand();

                    viewModelEnterSumsCommandJavaLangObjectNull = (viewModelEnterSumsCommand) != (null);
                    if (viewModelEnterSumsCommandJavaLangObjectNull) {

                        viewModelEnterSumsCommand.execute(null);
                    }
                }
                break;
            }
        }
    }
}
