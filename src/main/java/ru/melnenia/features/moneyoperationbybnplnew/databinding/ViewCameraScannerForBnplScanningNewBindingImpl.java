/*
 * Implements the camera scanner binding. At construction it maps the layout's views into an array
 * of six slots, stores them in the parent's fields and clears their tags. One OnClickListener with
 * source id 1 routes close-button clicks into _internalCallbackOnClick. That method reads the view
 * model's go-back command at click time and runs it with a null argument. Dirty flags, guarded by
 * synchronizing on this, record pending work: setViewModel sets bit 0, invalidateAll sets bit 1,
 * and executeBindings consumes both. Only bit 1 leads to a view change.
 */
package ru.melnenia.features.moneyoperationbybnplnew.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.moneyoperationbybnplnew.BR;
import ru.melnenia.features.moneyoperationbybnplnew.R;
import ru.melnenia.features.moneyoperationbybnplnew.generated.callback.OnClickListener;

/**
 * Represent view_camera_scanner_for_bnpl_scanning_new.xml; the close button goes back through the view model.
 */
public class ViewCameraScannerForBnplScanningNewBindingImpl extends ViewCameraScannerForBnplScanningNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bindings are found by id; indices follow the tagged views.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root ConstraintLayout and slot 1 the tagged close button, so views
        // found by id start at slot 2. The six slots requested in mapBindings cover indices 0 to
        // 5.
        sViewsWithIds.put(R.id.barcodeShapeableImageView, 2);
        sViewsWithIds.put(R.id.mainPreviewView, 3);
        sViewsWithIds.put(R.id.scanningInProgressGroup, 4);
        sViewsWithIds.put(R.id.scanningSuccessGroup, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCameraScannerForBnplScanningNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every cast below
        // reads an already-resolved view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCameraScannerForBnplScanningNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which matches onFieldChange returning false
        // for every change.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            );
        // The close button and the root carried tags only so they could be mapped; clearing them
        // once bound frees the tag for other use.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must come after mCallback1 is assigned. It schedules the first executeBindings, which
        // attaches mCallback1 to the close button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bit 0 is dropped. Nothing is lost,
                // because bit 0 alone triggers no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0 alone, even though executeBindings
            // would change no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding as
        // it was. A non-null value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the view model, even to null or to the same instance, sets bit 0 and
            // requests a rebind. The listener is not reattached, but clicks still see the new
            // model because they read mViewModel when they happen.
            mDirtyFlags |= 0x1L;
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
            // Taking a snapshot and clearing it under the lock means a change made during binding
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLViewModel viewModel = mViewModel;
        // Listeners are attached once, after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no view model or a null command is dropped.
        switch(sourceId) {
            // Source id 1 is the only id, given to mCallback1 in the constructor. Any other id
            // falls out of the switch and does nothing.
            case 1: {
                // localize variables for thread safety
                ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
                ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    // The getter is called on every click, so whatever command it returns at that
                    // moment is the one executed.
                    viewModelGoBackCommand = viewModel.getGoBackCommand();
                    if (viewModelGoBackCommand != null) {
                        viewModelGoBackCommand.execute((java.lang.Object) null);
                    }
                }
                break;
            }
        }
    }
}
