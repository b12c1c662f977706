/*
 * Binds the select_marks_without_code layout to its model. It shows the model's deletingIndicator
 * text, applies the top system inset to the root and routes menu-button clicks to the model's
 * go-back command. Bits in mDirtyFlags mean: 0x1 the indicator LiveData changed, 0x2 a new model
 * was set, 0x4 a full refresh from invalidateAll. executeBindings snapshots and clears them,
 * re-registers the current LiveData in observer slot 0 and sets the text. The one-time setup of
 * insets and click listener runs only on bit 0x4. A click reaches _internalCallbackOnClick through
 * mCallback1 and reads the model current at click time.
 */
package ru.melnenia.features.sales.edit.withoutcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.sales.edit.withoutcode.BR;
import ru.melnenia.features.sales.edit.withoutcode.R;

public class SelectMarksWithoutCodeBindingImpl extends SelectMarksWithoutCodeBinding implements ru.melnenia.features.sales.edit.withoutcode.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression: the toolbar goes to slot 3, its title to slot 4
     * and the marks list to slot 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainToolbar, 3);
        sViewsWithIds.put(R.id.toolbarTextView, 4);
        sViewsWithIds.put(R.id.marks_RecyclerView, 5);
    }

    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public SelectMarksWithoutCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 the root LinearLayoutCompat, 1 the menu button, 2 the
        // indicator text, plus the three from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectMarksWithoutCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single observer slot that later holds the deletingIndicator
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // These views were located through their tags during mapBindings, and the tags are cleared
        // afterwards; setRootTag ties the root view to this binding.
        this.deletingIndicatorTextView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.sales.edit.withoutcode.generated.callback.OnClickListener(this, 1);
        // The click listener must exist before this first full bind, because bit 0x4 is what
        // attaches it to menuButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it. This is the only bit that reapplies insets
                // and the click listener, and it also falls under the 0x7 mask that refreshes the
                // text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of the three bits is still set.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.sales.edit.withoutcode.SelectMarksWithoutCodeToBeDeletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.sales.edit.withoutcode.SelectMarksWithoutCodeToBeDeletedViewModel ViewModel) {
        // Bit 0x2 re-reads the indicator of the new model and moves the observer to it. It does
        // not redo the inset or listener setup, which the click handler does not need because it
        // reads mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeletingIndicator((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeletingIndicator(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeletingIndicator, int fieldId) {
        // Only BR._all marks the indicator dirty. Returning true makes the base class schedule a
        // rebind; false leaves the views as they are.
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
        // Snapshot and clear under the lock, so a LiveData update that arrives mid-bind sets bit
        // 0x1 again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeletingIndicatorGetValue = null;
        ru.melnenia.features.sales.edit.withoutcode.SelectMarksWithoutCodeToBeDeletedViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeletingIndicator = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Bit 0x4 comes only from invalidateAll, so the inset adapter runs on the first bind
            // and on later full refreshes, not on model or indicator changes.
            if ((dirtyFlags & 0x4L) != 0) {

                    // The true flag asks InsetsBindingAdapter to apply the top system inset to the
                    // root view.
                    ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mboundView0, true);
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    // With a null model the LiveData stays null, and so does the text.
                    if (viewModel != null) {
                        // read viewModel.deletingIndicator
                        viewModelDeletingIndicator = viewModel.getDeletingIndicator();
                    }
                    // Moves observer slot 0 to the current model's LiveData, dropping the previous
                    // one. After a model swap only the new indicator triggers rebinds; with null
                    // the slot is emptied.
                    updateLiveDataRegistration(0, viewModelDeletingIndicator);


                    // A LiveData with no value yet yields null, which clears the text.
                    if (viewModelDeletingIndicator != null) {
                        // read viewModel.deletingIndicator.getValue()
                        viewModelDeletingIndicatorGetValue = viewModelDeletingIndicator.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so a new model, an indicator update or a full
            // refresh all rewrite the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deletingIndicatorTextView, viewModelDeletingIndicatorGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener object is attached on every full refresh, and the model it acts on
            // is looked up when the click happens.
            this.menuButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.melnenia.features.sales.edit.withoutcode.SelectMarksWithoutCodeToBeDeletedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only callback. With no
        // model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.getGoBackCommand()
            ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = viewModel.getGoBackCommand();


            // read (viewModel.getGoBackCommand()) != (null)
            boolean viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
            // A model whose go-back command is null also makes the click a no-op; otherwise the
            // command runs with a null argument.
            if (viewModelGoBackCommandJavaLangObjectNull) {
                // read (viewModel.getGoBackCommand()).execute()
                viewModelGoBackCommand.execute(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deletingIndicator
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
