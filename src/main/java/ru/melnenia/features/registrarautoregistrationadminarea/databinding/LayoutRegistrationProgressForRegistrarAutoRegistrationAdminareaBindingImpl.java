/*
 * Keeps the progress card views in step with a REGISTRATION_PROGRESS value by means of a two-bit
 * dirty mask. setProgress stores the value and sets bit 0x1, and invalidateAll sets bit 0x2; each
 * then asks for a rebind. executeBindings later takes the mask, reads the step statuses and the
 * fiscal registrar numbers from the value, and pushes them into the views. Only bit 0x2 also
 * applies system window insets to the card and the root, so insets are not reapplied on every
 * progress change. The mask is touched only inside synchronized(this), while mProgress itself is
 * written and read outside that lock.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.ui.InsetsBindingAdapter;
import ru.melnenia.features.registrarautoregistrationadminarea.BR;
import ru.melnenia.features.registrarautoregistrationadminarea.R;
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS;

@SuppressWarnings("rawtypes")
public class LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBindingImpl extends LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 12 to 14 hold the
     * three static captions, which carry no expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 12);
        sViewsWithIds.put(R.id.factoryNumberTitleTextView, 13);
        sViewsWithIds.put(R.id.fnNumberTitleTextView, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root and fills a 15-slot array: slot 0 is the root ConstraintLayout,
     * slots 1 to 11 are the views with expressions, and slots 12 to 14 come from sViewsWithIds.
     */
    public LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Hands slots to the parent constructor in its parameter order; for example, slot 11 becomes
     * fnsConfirmationRegistrationProgressItemView and slot 4 becomes
     * gettingRequestStatusRegistrationProgressItemView. Reordering these arguments would attach
     * statuses to the wrong step views. The 0 means no observable fields are tracked, which
     * matches onFieldChange.
     */
    private LayoutRegistrationProgressForRegistrarAutoRegistrationAdminareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (ru.melnenia.features.registrarautoregistrationadminarea.RegistrationProgressItemView) bindings[11]
            , (ru.melnenia.features.registrarautoregistrationadminarea.RegistrationProgressItemView) bindings[4]
            , (ru.melnenia.features.registrarautoregistrationadminarea.RegistrationProgressItemView) bindings[9]
            , (ru.melnenia.features.registrarautoregistrationadminarea.RegistrationProgressItemView) bindings[5]
            , (ru.melnenia.features.registrarautoregistrationadminarea.RegistrationProgressItemView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (ru.melnenia.features.registrarautoregistrationadminarea.RegistrationProgressItemView) bindings[7]
            , (ru.melnenia.features.registrarautoregistrationadminarea.RegistrationProgressItemView) bindings[6]
            , (ru.melnenia.features.registrarautoregistrationadminarea.RegistrationProgressItemView) bindings[8]
            );
        // Tags are cleared only on the views in slots 0 to 11, the ones not located through
        // sViewsWithIds.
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
        // Records this binding on the root view, so a later bind on the same root can find it
        // instead of mapping again.
        setRootTag(root);
        // Schedules the first full pass; without it the insets would never be applied, because
        // only bit 0x2 triggers them.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it, which replaces the all-ones initial value of mDirtyFlags;
     * 0x2 still passes the 0x3 test in executeBindings, so a full pass rewrites the insets and
     * every progress view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or invalidateAll until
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
     * Entry point for code that sets variables by BR id; only BR.progress is known here, and the
     * cast throws ClassCastException for a non-null value of another type. Returns false for any
     * other id, so the caller can tell that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.progress == variableId) {
            setProgress((REGISTRATION_PROGRESS) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every call sets bit 0x1 and requests a rebind, even when the same object is passed again.
     */
    @Override
    public void setProgress(@Nullable REGISTRATION_PROGRESS Progress) {
        // The field is written before the lock, so executeBindings reads whatever value was stored
        // last when it runs.
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding under BR.progress.
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change ever
     * calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock; a setter that runs during this pass sets
        // its bit again and leads to another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String srcFrString = null;
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status progressProductionDataStatus = null;
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status progressSendingReportToOfdStatus = null;
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status progressRegistrationNumberStatus = null;
        java.lang.String progressFrStatusFnNumber = null;
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status progressConfirmationFromFnsStatus = null;
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status progressRequestDataStatus = null;
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status progressKktRegistrationStatus = null;
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status progressRegistrationDataStatus = null;
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status progressConfirmationFromUserStatus = null;
        // progress is read once into a local, so every view in this pass is filled from the same
        // value.
        ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS progress = mProgress;
        ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus progressFrStatus = null;

        // Runs when bit 0x1 or bit 0x2 is set. Example: after setProgress alone, dirtyFlags is
        // 0x1, and 0x1 & 0x3 = 1, so every value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null progress every status and number stays null, and those nulls are
                // passed to the views below.
                if (progress != null) {
                    // read progress.productionDataStatus
                    progressProductionDataStatus = progress.getProductionDataStatus();
                    // read progress.sendingReportToOfdStatus
                    progressSendingReportToOfdStatus = progress.getSendingReportToOfdStatus();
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
                    // read progress.confirmationFromUserStatus
                    progressConfirmationFromUserStatus = progress.getConfirmationFromUserStatus();
                }


                // srcFrString takes the registrar serial number for factoryNumberTextView, and
                // progressFrStatusFnNumber takes the fiscal drive number for fnNumberTextView.
                if (progressFrStatus != null) {
                    // read progress.frStatus.fiscalDriveNumber
                    progressFrStatusFnNumber = progressFrStatus.getFiscalDriveNumber();
                    // read progress.frStatus.fiscalRegistrarSerialNumber
                    srcFrString = progressFrStatus.getFiscalRegistrarSerialNumber();
            }
        }
        // Example: after setProgress alone, 0x1 & 0x2 = 0, so this block is skipped; the top inset
        // on the card and the bottom inset on the root are applied only on passes that follow
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
            InsetsBindingAdapter.bindApplyBottomSystemInsetsToView(this.mboundView0, true);
        }
        // Same 0x3 test as the one above, so the values computed there are always written in the
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.factoryNumberTextView, srcFrString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fnNumberTextView, progressFrStatusFnNumber);
            // The step mapping does not follow the names one to one: productionDataStatus feeds
            // sendingKKTData, requestDataStatus feeds gettingRequestStatus, registrationDataStatus
            // feeds waitingForRegistrationData, and confirmationFromUserStatus feeds
            // waitingForUserConfirmation.
            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindProgressStatusToTextView(this.fnsConfirmationRegistrationProgressItemView, progressConfirmationFromFnsStatus);
            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindProgressStatusToTextView(this.gettingRequestStatusRegistrationProgressItemView, progressRequestDataStatus);
            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindProgressStatusToTextView(this.kktRegistrationRegistrationProgressItemView, progressKktRegistrationStatus);
            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindProgressStatusToTextView(this.sendingKKTDataRegistrationProgressItemView, progressProductionDataStatus);
            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindProgressStatusToTextView(this.sendingReportToOfdRegistrationProgressItemView, progressSendingReportToOfdStatus);
            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindProgressStatusToTextView(this.waitingForRegistrationDataRegistrationProgressItemView, progressRegistrationDataStatus);
            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindProgressStatusToTextView(this.waitingForRegistrationNumberRegistrationProgressItemView, progressRegistrationNumberStatus);
            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindProgressStatusToTextView(this.waitingForUserConfirmationRegistrationProgressItemView, progressConfirmationFromUserStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
    flag mapping end*/
}
