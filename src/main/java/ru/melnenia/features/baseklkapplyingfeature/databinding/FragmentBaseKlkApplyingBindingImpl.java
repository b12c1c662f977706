/*
 * Keeps the fragment's views in step with BaseKLKApplyingViewModel and sends user input back to
 * it. Changes are tracked as bits in mDirtyFlags: setViewModel, invalidateAll and each observed
 * LiveData set a bit, and a rebind is requested. executeBindings then re-reads only the model
 * values whose bits are set and pushes them into the views. Edits in the key part field flow back
 * through an inverse listener into currentKeyPart. The four buttons forward clicks through
 * numbered callbacks to commands that are read from the model at click time.
 */
package ru.melnenia.features.baseklkapplyingfeature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.melnenia.features.baseklkapplyingfeature.BR;
import ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingViewModel;
import ru.melnenia.features.baseklkapplyingfeature.R;
import ru.melnenia.features.baseklkapplyingfeature.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each of the four callbacks made in the constructor can
 * route its click into _internalCallbackOnClick with its own id.
 */
public class FragmentBaseKlkApplyingBindingImpl extends FragmentBaseKlkApplyingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns binding slots 10 to 13 to views that have ids but no bound expressions. Slots 0 to 9
     * hold the views that carry bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0. It is kept so the insets adapters can be applied to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The click listeners are final and created once, so the buttons keep the same instances
     * across view model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Runs when the key part text changes and copies the text into viewModel.currentKeyPart. If
     * the model or its LiveData is null, the edit is dropped. It is attached only once, in the
     * 0x100 block of executeBindings.
     */
    private InverseBindingListener keyPartTextInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentKeyPart.getValue()
            String keyPartText = TextViewBindingAdapter.getTextString(keyPartTextInputEditText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BaseKLKApplyingViewModel viewModel = mViewModel;

            // The model is read at the moment of the edit, so a model swapped in later still
            // receives input through the same listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.currentKeyPart != null
                boolean viewModelCurrentKeyPartJavaLangObjectNull = false;
                // viewModel.currentKeyPart
                MutableLiveData<String> viewModelCurrentKeyPart = null;
                // viewModel.currentKeyPart
                viewModelCurrentKeyPart = viewModel.getCurrentKeyPart();

                viewModelCurrentKeyPartJavaLangObjectNull = (viewModelCurrentKeyPart) != (null);
                if (viewModelCurrentKeyPartJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where text watchers
                    // are called. The change marks bit 0x20, and the next pass sets the same
                    // string back. TextViewBindingAdapter.setText leaves the view alone when the
                    // text is unchanged, so the round trip does not loop.
                    viewModelCurrentKeyPart.setValue(keyPartText);
                }
            }
        }
    };
    /**
     * Pending change bits. 0x1 is currentKCV and 0x2 is baseKlkKcv. 0x4, 0x8 and 0x10 are the
     * canExecute LiveData of applyPartKLKCommand, clearPartsKLKCommand and applyBaseKLKCommand.
     * 0x20 is currentKeyPart, 0x40 is keyParts, 0x80 is the viewModel variable and 0x100 is full
     * invalidation. Starting at -1 keeps hasPendingBindings true until the constructor sets the
     * value to 0x100.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Registered once per class, before any instance exists, so every binding shares the same
        // id-to-slot table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 10);
        sViewsWithIds.put(R.id.customerInputLayout, 11);
        sViewsWithIds.put(R.id.baseKlkKcvTitleTextView, 12);
        sViewsWithIds.put(R.id.verticalButtonsGuideline, 13);
    }

    public FragmentBaseKlkApplyingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array, one entry for each bound or
        // id-carrying view. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentBaseKlkApplyingBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // 7 is the number of LiveData slots, ids 0 to 6, that updateLiveDataRegistration and
        // onFieldChange use. The array indices here must match the slots mapBindings assigned.
        super(bindingComponent, root, 7
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (ru.melnenia.coreui.ui.customview.InputLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
        );
        // Clears the tags that were used to locate the bound views during mapBindings.
        this.addKeyPartButton.setTag(null);
        this.applyBaseKLKButton.setTag(null);
        this.baseKcvInfoTextView.setTag(null);
        this.baseKlkInfoGroup.setTag(null);
        this.cancelButton.setTag(null);
        this.clearKeyPartsButton.setTag(null);
        this.kcvInfoTextView.setTag(null);
        this.keyPartTextInputEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueTitleTextView.setTag(null);
        // Links the root view to this binding, so later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first pass. With no model yet, safeUnbox of null gives false, so the three
        // command buttons come out disabled and the base info group is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit. 0x100 is part of every mask in executeBindings, so
            // this bit alone forces every read and every view update, including the one-time
            // listener setup.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the gap between a change notification and the
            // pass that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only id handled here. Any other id returns false, which tells a
        // generic caller that the layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((BaseKLKApplyingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every mask except the one-time 0x100 block. A new model therefore
            // re-reads and re-registers all seven LiveData without re-attaching the listeners.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that viewModel changed before the pass is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each handler sets
        // that slot's bit. A true result makes the base class request a rebind. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentKCV((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBaseKlkKcv((androidx.lifecycle.LiveData<ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue>) object, fieldId);
            case 2 :
                return onChangeViewModelApplyPartKLKCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelClearPartsKLKCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelApplyBaseKLKCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentKeyPart((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelKeyParts((androidx.lifecycle.LiveData<java.util.List<ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingViewModel.KeyPart>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCurrentKCV(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentKCV, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other fieldId is ignored and does not
        // cause a rebind, and all seven handlers follow this rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBaseKlkKcv(androidx.lifecycle.LiveData<ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue> ViewModelBaseKlkKcv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelApplyPartKLKCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelApplyPartKLKCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelClearPartsKLKCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClearPartsKLKCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelApplyBaseKLKCommandCanExecute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelApplyBaseKLKCommandCanExecute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentKeyPart(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentKeyPart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelKeyParts(androidx.lifecycle.LiveData<java.util.List<ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingViewModel.KeyPart>> ViewModelKeyParts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. A change that arrives while the views
        // are being updated sets fresh bits and is handled in a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentKCVGetValue = null;
        ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingViewModel viewModel = mViewModel;
        ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue viewModelBaseKlkKcvValue = null;
        androidx.lifecycle.LiveData<ru.melnenia.periphery.models.paymentterminals.PTKeyChecksumValue> viewModelBaseKlkKcv = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelClearPartsKLKCommand = null;
        java.lang.Boolean viewModelApplyPartKLKCommandCanExecuteGetValue = null;
        int baseKlkInfoGroupViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelClearPartsKLKCommandCanExecuteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentKCV = null;
        java.lang.String viewModelCurrentKeyPartGetValue = null;
        java.util.List<ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingViewModel.KeyPart> viewModelKeyPartsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingViewModel.KeyPart>> viewModelKeyParts = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelApplyPartKLKCommand = null;
        ru.melnenia.core.tools.mvvm.commands.Command viewModelApplyBaseKLKCommand = null;
        java.lang.Boolean viewModelApplyBaseKLKCommandCanExecuteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentKeyPart = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelApplyPartKLKCommandCanExecute = null;
        boolean viewModelClearPartsKLKCommandCanExecuteGetValueJavaLangObjectNull = false;
        boolean viewModelClearPartsKLKCommandCanExecuteGetValueViewModelClearPartsKLKCommandCanExecute1 = false;
        boolean viewModelApplyBaseKLKCommandCanExecuteGetValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelApplyBaseKLKCommandCanExecute = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClearPartsKLKCommandCanExecute = null;
        boolean baseKlkInfoGroupViewVISIBLEViewGONEViewModelBaseKlkKcvJavaLangObjectNull = false;
        boolean viewModelApplyPartKLKCommandCanExecuteGetValueViewModelApplyPartKLKCommandCanExecute1 = false;
        boolean viewModelApplyPartKLKCommandCanExecuteJavaLangObjectNull = false;
        boolean viewModelApplyBaseKLKCommandCanExecuteGetValueViewModelApplyBaseKLKCommandCanExecuteGetValue = false;

        // 0x181 covers a currentKCV change, a new model or a full invalidation. For example, a new
        // model (0x80) makes every section below run, while a currentKeyPart update (0x20) passes
        // only the 0x1a0 test.
        if ((dirtyFlags & 0x181L) != 0) {


            if (viewModel != null) {
                // read viewModel.currentKCV
                viewModelCurrentKCV = viewModel.getCurrentKCV();
            }
            // Moves slot 0's observer onto the LiveData read now, or drops it when the model or
            // LiveData is null. LiveData from a replaced model then stops triggering updates.
            updateLiveDataRegistration(0, viewModelCurrentKCV);


            if (viewModelCurrentKCV != null) {
                // read viewModel.currentKCV.getValue()
                viewModelCurrentKCVGetValue = viewModelCurrentKCV.getValue();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {


            if (viewModel != null) {
                // read viewModel.baseKlkKcv
                viewModelBaseKlkKcv = viewModel.getBaseKlkKcv();
            }
            updateLiveDataRegistration(1, viewModelBaseKlkKcv);


            if (viewModelBaseKlkKcv != null) {
                // read viewModel.baseKlkKcv.getValue()
                viewModelBaseKlkKcvValue = viewModelBaseKlkKcv.getValue();
            }


            // read viewModel.baseKlkKcv.getValue() != null
            baseKlkInfoGroupViewVISIBLEViewGONEViewModelBaseKlkKcvJavaLangObjectNull = (viewModelBaseKlkKcvValue) != (null);
            // A non-null checksum value makes the group VISIBLE, and null makes it GONE. For
            // example, while baseKlkKcv holds no value the whole baseKlkInfoGroup stays hidden.
            if((dirtyFlags & 0x182L) != 0) {
                if(baseKlkInfoGroupViewVISIBLEViewGONEViewModelBaseKlkKcvJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.baseKlkKcv.getValue() != null ? View.VISIBLE : View.GONE
                baseKlkInfoGroupViewVISIBLEViewGONE = ((baseKlkInfoGroupViewVISIBLEViewGONEViewModelBaseKlkKcvJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot 2 observes canExecute of the command read in this pass. The command reference
        // itself is read again only when this section runs for a new model or an invalidation.
        if ((dirtyFlags & 0x184L) != 0) {


            if (viewModel != null) {
                // read viewModel.applyPartKLKCommand
                viewModelApplyPartKLKCommand = viewModel.getApplyPartKLKCommand();
            }


            if (viewModelApplyPartKLKCommand != null) {
                // read viewModel.applyPartKLKCommand.canExecute
                viewModelApplyPartKLKCommandCanExecute = viewModelApplyPartKLKCommand.getCanExecute();
            }
            updateLiveDataRegistration(2, viewModelApplyPartKLKCommandCanExecute);


            // read viewModel.applyPartKLKCommand.canExecute != null
            viewModelApplyPartKLKCommandCanExecuteJavaLangObjectNull = (viewModelApplyPartKLKCommandCanExecute) != (null);
            // safeUnbox below turns a null LiveData or a null value into false, so the add button
            // is enabled only while canExecute holds true.
            if (viewModelApplyPartKLKCommandCanExecuteJavaLangObjectNull) {


                // read viewModel.applyPartKLKCommand.canExecute.getValue()
                viewModelApplyPartKLKCommandCanExecuteGetValue = viewModelApplyPartKLKCommandCanExecute.getValue();
            }


            // read safeUnbox(viewModel.applyPartKLKCommand.canExecute.getValue())
            viewModelApplyPartKLKCommandCanExecuteGetValueViewModelApplyPartKLKCommandCanExecute1 = ViewDataBinding.safeUnbox(viewModelApplyPartKLKCommandCanExecuteGetValue);
        }
        // Same pattern as above for clearPartsKLKCommand, observed in slot 3 and gating
        // clearKeyPartsButton.
        if ((dirtyFlags & 0x188L) != 0) {


            if (viewModel != null) {
                // read viewModel.clearPartsKLKCommand
                viewModelClearPartsKLKCommand = viewModel.getClearPartsKLKCommand();
            }


            if (viewModelClearPartsKLKCommand != null) {
                // read viewModel.clearPartsKLKCommand.canExecute
                viewModelClearPartsKLKCommandCanExecute = viewModelClearPartsKLKCommand.getCanExecute();
            }
            updateLiveDataRegistration(3, viewModelClearPartsKLKCommandCanExecute);


            // read viewModel.clearPartsKLKCommand.canExecute != null
            viewModelClearPartsKLKCommandCanExecuteGetValueJavaLangObjectNull = (viewModelClearPartsKLKCommandCanExecute) != (null);
            if (viewModelClearPartsKLKCommandCanExecuteGetValueJavaLangObjectNull) {


                // read viewModel.clearPartsKLKCommand.canExecute.getValue()
                viewModelClearPartsKLKCommandCanExecuteGetValue = viewModelClearPartsKLKCommandCanExecute.getValue();
            }


            // read safeUnbox(viewModel.clearPartsKLKCommand.canExecute.getValue())
            viewModelClearPartsKLKCommandCanExecuteGetValueViewModelClearPartsKLKCommandCanExecute1 = ViewDataBinding.safeUnbox(viewModelClearPartsKLKCommandCanExecuteGetValue);
        }
        // Same pattern for applyBaseKLKCommand, observed in slot 4 and gating applyBaseKLKButton.
        if ((dirtyFlags & 0x190L) != 0) {


            if (viewModel != null) {
                // read viewModel.applyBaseKLKCommand
                viewModelApplyBaseKLKCommand = viewModel.getApplyBaseKLKCommand();
            }


            if (viewModelApplyBaseKLKCommand != null) {
                // read viewModel.applyBaseKLKCommand.canExecute
                viewModelApplyBaseKLKCommandCanExecute = viewModelApplyBaseKLKCommand.getCanExecute();
            }
            updateLiveDataRegistration(4, viewModelApplyBaseKLKCommandCanExecute);


            // read viewModel.applyBaseKLKCommand.canExecute != null
            viewModelApplyBaseKLKCommandCanExecuteGetValueJavaLangObjectNull = (viewModelApplyBaseKLKCommandCanExecute) != (null);
            if (viewModelApplyBaseKLKCommandCanExecuteGetValueJavaLangObjectNull) {


                // read viewModel.applyBaseKLKCommand.canExecute.getValue()
                viewModelApplyBaseKLKCommandCanExecuteGetValue = viewModelApplyBaseKLKCommandCanExecute.getValue();
            }


            // read safeUnbox(viewModel.applyBaseKLKCommand.canExecute.getValue())
            viewModelApplyBaseKLKCommandCanExecuteGetValueViewModelApplyBaseKLKCommandCanExecuteGetValue = ViewDataBinding.safeUnbox(viewModelApplyBaseKLKCommandCanExecuteGetValue);
        }
        // Slot 5 feeds the key part field. Together with the inverse listener, it makes the field
        // two-way.
        if ((dirtyFlags & 0x1a0L) != 0) {


            if (viewModel != null) {
                // read viewModel.currentKeyPart
                viewModelCurrentKeyPart = viewModel.getCurrentKeyPart();
            }
            updateLiveDataRegistration(5, viewModelCurrentKeyPart);


            if (viewModelCurrentKeyPart != null) {
                // read viewModel.currentKeyPart.getValue()
                viewModelCurrentKeyPartGetValue = viewModelCurrentKeyPart.getValue();
            }
        }
        // Slot 6. The list is passed to applyKeyParts as it is, and it may be null.
        if ((dirtyFlags & 0x1c0L) != 0) {


            if (viewModel != null) {
                // read viewModel.keyParts
                viewModelKeyParts = viewModel.getKeyParts();
            }
            updateLiveDataRegistration(6, viewModelKeyParts);


            if (viewModelKeyParts != null) {
                // read viewModel.keyParts.getValue()
                viewModelKeyPartsGetValue = viewModelKeyParts.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // Writes begin only after all reads, so every view receives values taken from one
            // snapshot of the model.
            this.addKeyPartButton.setEnabled(viewModelApplyPartKLKCommandCanExecuteGetValueViewModelApplyPartKLKCommandCanExecute1);
        }
        // Runs only on the first pass or after invalidateAll. The listeners read the model at
        // event time, so they do not need re-attaching when the model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.addKeyPartButton.setOnClickListener(mCallback1);
            this.applyBaseKLKButton.setOnClickListener(mCallback3);
            this.cancelButton.setOnClickListener(mCallback4);
            this.clearKeyPartsButton.setOnClickListener(mCallback2);
            // Installs keyPartTextInputEditTextandroidTextAttrChanged as the field's change
            // listener. The three null hooks add no other text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keyPartTextInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keyPartTextInputEditTextandroidTextAttrChanged);
            // Both insets adapters receive true and target the root view, once per invalidation.
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView0, true);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.applyBaseKLKButton.setEnabled(viewModelApplyBaseKLKCommandCanExecuteGetValueViewModelApplyBaseKLKCommandCanExecuteGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // applyBaseKlkKcv receives the value even when it is null. The group visibility set
            // next comes from the same null check.
            ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingBindingAdapter.applyBaseKlkKcv(this.baseKcvInfoTextView, viewModelBaseKlkKcvValue);
            this.baseKlkInfoGroup.setVisibility(baseKlkInfoGroupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.clearKeyPartsButton.setEnabled(viewModelClearPartsKLKCommandCanExecuteGetValueViewModelClearPartsKLKCommandCanExecute1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Runs on a keyParts change, a new model or an invalidation, and renders the list into
            // kcvInfoTextView.
            ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingBindingAdapter.applyKeyParts(this.kcvInfoTextView, viewModelKeyPartsGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Pushes currentKeyPart into the field. Edits made there return through the inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyPartTextInputEditText, viewModelCurrentKeyPartGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // currentKCV is rendered into valueTitleTextView, while kcvInfoTextView shows the key
            // parts.
            ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingBindingAdapter.applyCurrentKCV(this.valueTitleTextView, viewModelCurrentKCVGetValue);
        }
    }
    // Listener Callback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed to OnClickListener in the constructor: 1 is add key part, 2 is
        // clear key parts, 3 is apply and 4 is cancel. Each case reads mViewModel at click time
        // and does nothing if the model or its command is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                BaseKLKApplyingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.applyPartKLKCommand != null
                boolean viewModelApplyPartKLKCommandJavaLangObjectNull = false;
                // viewModel.applyPartKLKCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelApplyPartKLKCommand = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.applyPartKLKCommand
                    viewModelApplyPartKLKCommand = viewModel.getApplyPartKLKCommand();

                    viewModelApplyPartKLKCommandJavaLangObjectNull = (viewModelApplyPartKLKCommand) != (null);
                    if (viewModelApplyPartKLKCommandJavaLangObjectNull) {


                        // Every button executes its command with a null argument.
                        viewModelApplyPartKLKCommand.execute(null);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                BaseKLKApplyingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.clearPartsKLKCommand != null
                boolean viewModelClearPartsKLKCommandJavaLangObjectNull = false;
                // viewModel.clearPartsKLKCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelClearPartsKLKCommand = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.clearPartsKLKCommand
                    viewModelClearPartsKLKCommand = viewModel.getClearPartsKLKCommand();

                    viewModelClearPartsKLKCommandJavaLangObjectNull = (viewModelClearPartsKLKCommand) != (null);
                    if (viewModelClearPartsKLKCommandJavaLangObjectNull) {


                        // Reached from clearKeyPartsButton through mCallback2.
                        viewModelClearPartsKLKCommand.execute(null);
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                BaseKLKApplyingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.applyBaseKLKCommand != null
                boolean viewModelApplyBaseKLKCommandJavaLangObjectNull = false;
                // viewModel.applyBaseKLKCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelApplyBaseKLKCommand = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.applyBaseKLKCommand
                    viewModelApplyBaseKLKCommand = viewModel.getApplyBaseKLKCommand();

                    viewModelApplyBaseKLKCommandJavaLangObjectNull = (viewModelApplyBaseKLKCommand) != (null);
                    if (viewModelApplyBaseKLKCommandJavaLangObjectNull) {


                        // Reached from applyBaseKLKButton through mCallback3.
                        viewModelApplyBaseKLKCommand.execute(null);
                    }
                }
                break;
            }
            case 4: {
                // viewModel
                BaseKLKApplyingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.goBackCommand != null
                boolean viewModelGoBackCommandJavaLangObjectNull = false;
                // viewModel.goBackCommand
                ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.goBackCommand
                    viewModelGoBackCommand = viewModel.getGoBackCommand();

                    viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
                    if (viewModelGoBackCommandJavaLangObjectNull) {


                        // goBackCommand has no observed canExecute slot, and cancelButton's
                        // enabled state is never set here.
                        viewModelGoBackCommand.execute(null);
                    }
                }
                break;
            }
        }
    }
}
