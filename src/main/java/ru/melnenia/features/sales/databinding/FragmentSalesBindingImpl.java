/*
 * Implements the fragment_sales binding. It maps the inflated view tree into thirteen slots and
 * wires the nested popup binding. It keeps the view state in step with SalesViewModel through a
 * bit mask: 0x1 marks a popup change, 0x2 a change in the isRefreshing LiveData, 0x4 a new view
 * model and 0x8 a full invalidate. Setters and change callbacks set bits under a lock.
 * executeBindings reads the mask, clears it and updates only the affected views. A back-button
 * click goes through _internalCallbackOnClick to the view model's go-back command.
 */
package ru.melnenia.features.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.features.sales.BR;

public class FragmentSalesBindingImpl extends FragmentSalesBinding implements ru.melnenia.features.sales.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all; slot 4, the frame layout, hosts the included sales_popup_info
        // layout, whose binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4, 
            new String[] {"sales_popup_info"},
            new int[] {5},
            new int[] {ru.melnenia.features.sales.R.layout.sales_popup_info});
        // Views found by id fill slots 6 to 12; slots 0 to 4 hold the root and the views that
        // carry binding expressions or the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melnenia.features.sales.R.id.toolbarTextView, 6);
        sViewsWithIds.put(ru.melnenia.features.sales.R.id.filterButton, 7);
        sViewsWithIds.put(ru.melnenia.features.sales.R.id.statusInfoButton, 8);
        sViewsWithIds.put(ru.melnenia.features.sales.R.id.searchButton, 9);
        sViewsWithIds.put(ru.melnenia.features.sales.R.id.salesSetConstraintLayout, 10);
        sViewsWithIds.put(ru.melnenia.features.sales.R.id.pagingRecyclerView, 11);
        sViewsWithIds.put(ru.melnenia.features.sales.R.id.salesInfoOverlayView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSalesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSalesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer id 0 for the popup binding and id 1 for the
        // isRefreshing LiveData, matching the cases in onFieldChange; each cast relies on the slot
        // indexes set up in the static block.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[12]
            , (ru.melnenia.features.sales.databinding.SalesPopupInfoBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.backButton.setTag(null);
        this.mainSwipeRefreshLayout.setTag(null);
        this.mainToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.salesInfoFrameLayout.setTag(null);
        // Registers the popup as a child binding so that its rebinds run together with this
        // binding's rebinds.
        setContainedBinding(this.salesPopupInfo);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.melnenia.features.sales.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with only the full-invalidate bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        // The nested popup is invalidated too, so a full rebind refreshes both layouts.
        salesPopupInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (salesPopupInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted; any other id leaves state untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.sales.SalesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.melnenia.features.sales.SalesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xe mask, so the next pass re-reads the refresh state, but the
            // click listener and insets are not applied again.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the popup's bindings is observed with the same lifecycle.
        salesPopupInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSalesPopupInfo((ru.melnenia.features.sales.databinding.SalesPopupInfoBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSalesPopupInfo(ru.melnenia.features.sales.databinding.SalesPopupInfoBinding SalesPopupInfo, int fieldId) {
        // Only whole-object notifications mark the popup dirty; a notification for a single field
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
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
        // Reads and resets the mask in one locked step, so changes flagged while views are being
        // updated stay set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        ru.melnenia.features.sales.SalesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Points observer slot 1 at the current LiveData; with no view model it passes
                // null, which drops any earlier observation, and the swipe layout then receives a
                // null value.
                updateLiveDataRegistration(1, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }
        }
        // Runs only on full invalidation: after the constructor the mask is 0x8, so the listener
        // and insets are set once, while a later setViewModel mask of 0x4 skips this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.mainToolbar, true);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.salesInfoFrameLayout, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ru.melnenia.features.sales.adapters.SalesBindingAdapters.bindIsRefreshing(this.mainSwipeRefreshLayout, viewModelIsRefreshingGetValue);
        }
        // Runs after every pass, so pending popup bindings are flushed whichever bits were set.
        executeBindingsOn(salesPopupInfo);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ru.melnenia.features.sales.SalesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback; with no view model or
        // no command the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Command goBackCommand = viewModel.getGoBackCommand();
            if (goBackCommand != null) {
                goBackCommand.execute_2(null);
            }
        }
    }
}
