/*
 * Concrete binding for the registration progress layout: it finds the views by slot index, keeps a
 * two-bit dirty mask and, on each binding pass, copies the progress object into the views.
 * setProgress sets bit 0x1, and invalidateAll sets bit 0x2; the constructor calls invalidateAll
 * once. executeBindings takes and clears the mask under the instance lock and then does only the
 * work the bits ask for. Either bit refreshes the two number fields and the eight step views,
 * while only bit 0x2 applies the system inset adapters. The mask is the only state shared between
 * the setters and the binding pass.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.ui.InsetsBindingAdapter;
import ru.melnenia.features.registrarautoregistration.BR;
import ru.melnenia.features.registrarautoregistration.R;
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus;

public class LayoutRegistrationProgressForRegistrarAutoRegistrationBindingImpl extends LayoutRegistrationProgressForRegistrarAutoRegistrationBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no binding expressions get fixed slots 12 to 14. The other
        // slots, 0 to 11, are filled by mapBindings from the views tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 12);
        sViewsWithIds.put(R.id.factoryNumberTitleTextView, 13);
        sViewsWithIds.put(R.id.fnNumberTitleTextView, 14);
    }
    /**
     * Root ConstraintLayout in slot 0. It has no field in the base class, and it is kept here
     * because the bottom inset adapter is applied to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRegistrationProgressForRegistrarAutoRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices do not follow the parameter order. For example, slot 13
     * (factoryNumberTitleTextView) is the third view argument and slot 11 (fnsConfirmation view)
     * is the sixth, so a layout change must keep both sides matched. The 0 for local fields means
     * no observable fields are watched.
     */
    private LayoutRegistrationProgressForRegistrarAutoRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (ru.melnenia.features.registrarautoregistration.RegistrationProgressItemView) bindings[11]
            , (ru.melnenia.features.registrarautoregistration.RegistrationProgressItemView) bindings[4]
            , (ru.melnenia.features.registrarautoregistration.RegistrationProgressItemView) bindings[9]
            , (ru.melnenia.features.registrarautoregistration.RegistrationProgressItemView) bindings[5]
            , (ru.melnenia.features.registrarautoregistration.RegistrationProgressItemView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (ru.melnenia.features.registrarautoregistration.RegistrationProgressItemView) bindings[7]
            , (ru.melnenia.features.registrarautoregistration.RegistrationProgressItemView) bindings[6]
            , (ru.melnenia.features.registrarautoregistration.RegistrationProgressItemView) bindings[8]
            );
        // The binding tags used to locate views are cleared once the views are held in fields. The
        // views filled from sViewsWithIds carried no such tag and are skipped.
        this.cardConstraintLayout.setTag(null);
        this.factoryNumberTextView.setTag(null);
        this.fnNumberTextView.setTag(null);
        this.fnsConfirmationRegistrationProgressItemView.setTag(null);
        this.gettingRequestStatusRegistrationProgressItemView.setTag(null);
        this.kktRegistrationRegistrationProgressItemView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendingKKTDataRegistrationProgressItemView.setTag(null);
        this.sendingReportToOfdRegistrationProgressItemView.setTag(null);
        this.waitingForRegistrationDataRegistrationProgressItemView.setTag(null);
        this.waitingForRegistrationNumberRegistrationProgressItemView.setTag(null);
        this.waitingForUserConfirmationRegistrationProgressItemView.setTag(null);
        // Links the root to this instance, so looking up the binding from the root view returns
        // it.
        setRootTag(root);
        // Schedules the first full pass, which applies the insets and the initial progress.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it in, which can drop a pending 0x1. Nothing is lost, because
     * executeBindings treats 0x2 as also covering the progress views (mask 0x3).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, after a setter or an invalidation until the next
     * executeBindings clears the mask.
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
     * Only BR.progress is accepted. Any other id returns false and leaves the binding unchanged,
     * so the caller can tell the variable is not in this layout. A value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        if (BR.progress == variableId) {
            setProgress((ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS) variable);
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set, so a pass triggered by the flag reads the new
     * object. Observers of BR.progress are then notified and a rebind is requested. Passing null
     * blanks the two number fields on the next pass and hands null statuses to the step views.
     */
    @Override
    public void setProgress(@Nullable ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no field change ever needs a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the mask inside the lock means a setProgress that arrives during the
     * pass sets its bit again and schedules another pass, instead of being cleared by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mProgress is read once, so every view in this pass sees the same object even if a setter
        // replaces it meanwhile.
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS progress = mProgress;
        java.lang.String progressFrFrFiscalDriveNumber = null;
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status progressProductionDataStatus = null;
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status progressSendingReportToOfdStatus = null;
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status progressConfirmationFromUserStatus = null;
        FiscalRegistrarStatus progressFrStatus = null;
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status progressRegistrationNumberStatus = null;
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status progressConfirmationFromFnsStatus = null;
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status progressRequestDataStatus = null;
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status progressKktRegistrationStatus = null;
        ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status progressRegistrationDataStatus = null;
        java.lang.String progressFrFrSerialNumber = null;

        // 0x3 matches either bit, so a full invalidation also re-reads the progress.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null progress, every status and frStatus stay null.
                if (progress != null) {
                    // read progress.productionDataStatus
                    progressProductionDataStatus = progress.getProductionDataStatus();
                    // read progress.sendingReportToOfdStatus
                    progressSendingReportToOfdStatus = progress.getSendingReportToOfdStatus();
                    // read progress.confirmationFromUserStatus
                    progressConfirmationFromUserStatus = progress.getConfirmationFromUserStatus();
                    // read progress.frStatus
                    progressFrStatus = progress.getFrStatus();
                    // read progress.registrationNumberStatus
                    progressRegistrationNumberStatus = progress.getRegistrationNumberStatus();
                    // read progress.confirmationFromFnsStatus
                    progressConfirmationFromFnsStatus = progress.getConfirmationFromFnsStatus();
                    // read progress.requestDataStatus
                    progressRequestDataStatus = progress.getRequestDataStatus();
                    // read progress.kktRegistrationStatus
                    progressKktRegistrationStatus = progress.getKktRegistrationStatus();
                    // read progress.registrationDataStatus
                    progressRegistrationDataStatus = progress.getRegistrationDataStatus();
                }


                // A progress with no frStatus leaves both numbers null, which clears the two text
                // views.
                if (progressFrStatus != null) {
                    // read progress.frStatus.fiscalDriveNumber
                    progressFrFrFiscalDriveNumber = progressFrStatus.getFiscalDriveNumber();
                    // read progress.frStatus.fiscalRegistrarSerialNumber
                    progressFrFrSerialNumber = progressFrStatus.getFiscalRegistrarSerialNumber();
                }
        }
        // Insets are applied only on full invalidation: the top inset to the card and the bottom
        // inset to the root. A plain setProgress (mask 0x1) does not repeat them.
        if ((dirtyFlags & 0x2L) != 0) {

            InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
            InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.mboundView0, true);
        }
        // Status fields feed views whose names differ. productionDataStatus feeds sendingKKTData,
        // requestDataStatus feeds gettingRequestStatus, registrationDataStatus feeds
        // waitingForRegistrationData, and confirmationFromFnsStatus feeds fnsConfirmation.
        if ((dirtyFlags & 0x3L) != 0) {

            // The registrar serial number goes to the factory number field, and the fiscal drive
            // number goes to the fn number field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.factoryNumberTextView, progressFrFrSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fnNumberTextView, progressFrFrFiscalDriveNumber);
            ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter.bindProgressStatusToTextView(this.fnsConfirmationRegistrationProgressItemView, progressConfirmationFromFnsStatus);
            ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter.bindProgressStatusToTextView(this.gettingRequestStatusRegistrationProgressItemView, progressRequestDataStatus);
            ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter.bindProgressStatusToTextView(this.kktRegistrationRegistrationProgressItemView, progressKktRegistrationStatus);
            ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter.bindProgressStatusToTextView(this.sendingKKTDataRegistrationProgressItemView, progressProductionDataStatus);
            ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter.bindProgressStatusToTextView(this.sendingReportToOfdRegistrationProgressItemView, progressSendingReportToOfdStatus);
            ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter.bindProgressStatusToTextView(this.waitingForRegistrationDataRegistrationProgressItemView, progressRegistrationDataStatus);
            ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter.bindProgressStatusToTextView(this.waitingForRegistrationNumberRegistrationProgressItemView, progressRegistrationNumberStatus);
            ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter.bindProgressStatusToTextView(this.waitingForUserConfirmationRegistrationProgressItemView, progressConfirmationFromUserStatus);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2 before the
     * instance is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
