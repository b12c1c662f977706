/*
 * Binds the screen shown once a fiscal registrar is registered. Three text views receive the drive
 * number, registration number and serial number from a FiscalRegistrarStatus, and the card gets
 * top system insets applied. setFrStatus stores the status, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears all bits under the lock and updates only the
 * views whose bits are set.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.registrarautoregistration.BR;

public class LayoutFrIsRegisteredForRegistrarAutoRegistrationBindingImpl extends LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but receive no values get slots 5 to 9 through this map. Slot 0 is
        // the root, and slots 1 to 4 are the tagged views that are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melnenia.features.registrarautoregistration.R.id.titleTextView, 5);
        sViewsWithIds.put(ru.melnenia.features.registrarautoregistration.R.id.kktFactoryNumberTitleTextView, 6);
        sViewsWithIds.put(ru.melnenia.features.registrarautoregistration.R.id.fnNumberTitleTextView, 7);
        sViewsWithIds.put(ru.melnenia.features.registrarautoregistration.R.id.fnRegNumberTitleTextView, 8);
        sViewsWithIds.put(ru.melnenia.features.registrarautoregistration.R.id.doneButton, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutFrIsRegisteredForRegistrarAutoRegistrationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the root, four bound views and five views reached by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFrIsRegisteredForRegistrarAutoRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // slot 9, the done button, comes right after the card in slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.cardConstraintLayout.setTag(null);
        this.fnNumberTextView.setTag(null);
        this.fnRegNumberTextView.setTag(null);
        this.kktFactoryNumberTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. executeBindings tests 0x5 for the texts and 0x4
                // for the insets, so both run. After setFrStatus alone the flags are 0x1: 0x1 &
                // 0x5 is nonzero and 0x1 & 0x4 is zero, so only the texts update.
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
        // Ids other than frStatus and viewModel leave variableSet false, which tells the caller
        // the variable is not handled here.
        if (BR.frStatus == variableId) {
            setFrStatus((ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrStatus(@Nullable ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus FrStatus) {
        this.mFrStatus = FrStatus;
        synchronized(this) {
            // The bit is ORed in, so bits that are already pending stay set until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.frStatus);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, and executeBindings reads no view model,
        // so setting it updates no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setter that runs during binding
            // marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus frStatus = mFrStatus;
        // These stay null when frStatus is null, and null is then passed to each text view.
        java.lang.String fnNumberTextViewJavaLangStringNull = null;
        java.lang.String fnRegNumberTextViewJavaLangStringNull = null;
        java.lang.String kktFactoryNumberTextViewJavaLangStringNull = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (frStatus != null) {
                    // read frStatus.getFiscalDriveNumber()
                    fnNumberTextViewJavaLangStringNull = frStatus.getFiscalDriveNumber();
                    // read frStatus.getFiscalRegistrarRegistrationNumber()
                    fnRegNumberTextViewJavaLangStringNull = frStatus.getFiscalRegistrarRegistrationNumber();
                    // read frStatus.getFiscalRegistrarSerialNumber()
                    kktFactoryNumberTextViewJavaLangStringNull = frStatus.getFiscalRegistrarSerialNumber();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, which only invalidateAll does, as in the constructor.
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fnNumberTextView, fnNumberTextViewJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fnRegNumberTextView, fnRegNumberTextViewJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kktFactoryNumberTextView, kktFactoryNumberTextViewJavaLangStringNull);
        }
    }
}
