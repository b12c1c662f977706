/*
 * Binds a NewBluetoothDeviceViewModel to the device-list layout: the headline text follows
 * viewModel.deviceClass, observed as LiveData, and the app bar button runs goBackCommand. Changes
 * are kept as bits in mDirtyFlags: 0x1 for deviceClass, 0x2 for viewModel and 0x4 for one-time
 * setup. The setter and the LiveData observer set bits and schedule a pass, and executeBindings
 * reads and clears them to choose which views to update. The RecyclerView is only located here;
 * nothing in this class fills it.
 */
package ru.melnenia.features.newbluetoothdevice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.newbluetoothdevice.BR;
import ru.melnenia.features.newbluetoothdevice.R;
import ru.melnenia.features.newbluetoothdevice.generated.callback.OnClickListener;

public class LayoutDeviceListForNewBluetoothDeviceBindingImpl extends LayoutDeviceListForNewBluetoothDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have no bindings, so mapBindings finds them by id and puts them in
        // slots 3, 4 and 5.
        sViewsWithIds.put(R.id.toolbarConstraintLayout, 3);
        sViewsWithIds.put(R.id.innerConstraintLayout, 4);
        sViewsWithIds.put(R.id.devicesRecyclerView, 5);
    }
    /**
     * The only click handler; it carries source id 1 and is attached to appBarButton on the first
     * binding pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback10;

    public LayoutDeviceListForNewBluetoothDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 to 2 for the root, app bar button and headline, and 3 to 5 for the views
        // mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceListForNewBluetoothDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: deviceClass is the single observed field, under id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Only the views located by tag, which carry bindings, have their tags cleared.
        this.appBarButton.setTag(null);
        this.contentConstraintLayout.setTag(null);
        this.headlineTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Must follow the listener creation, because the first pass attaches mCallback10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. 0x4 lies inside
                // mask 0x7, so the first pass also reads deviceClass and sets the headline.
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
        // Any variable id other than viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 is set under the lock that executeBindings uses for its snapshot, so it is
            // taken by this pass or the next.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceClass((androidx.lifecycle.MutableLiveData<ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceFeature.DeviceClass>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceClass(androidx.lifecycle.MutableLiveData<ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceFeature.DeviceClass> ViewModelDeviceClass, int fieldId) {
        // Only BR._all sets flag 0x1; any other fieldId returns false, so no rebind follows.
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
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during this pass set new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel viewModel = mViewModel;
        ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceFeature.DeviceClass viewModelDeviceClassGetValue = null;
        androidx.lifecycle.MutableLiveData<ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceFeature.DeviceClass> viewModelDeviceClass = null;

        // Any of the three bits rereads deviceClass. A null view model or LiveData leaves the
        // value null, and that null is still passed to bindApplyHeader below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deviceClass
                    viewModelDeviceClass = viewModel.getDeviceClass();
                }
                // Moves the observer in local field 0 to the current deviceClass LiveData, or
                // removes it when null, so later values set flag 0x1.
                updateLiveDataRegistration(0, viewModelDeviceClass);


                if (viewModelDeviceClass != null) {
                    // read viewModel.deviceClass.getValue()
                    viewModelDeviceClassGetValue = viewModelDeviceClass.getValue();
                }
        }
        // Only invalidateAll sets 0x4, so the click listener and top system insets are applied on
        // the first pass and after an explicit invalidateAll. Example: a new deviceClass value
        // gives dirtyFlags 0x1, which passes mask 0x7 but not 0x4, so only the headline is
        // rebound.
        if ((dirtyFlags & 0x4L) != 0) {

            this.appBarButton.setOnClickListener(mCallback10);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.contentConstraintLayout, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceBindingAdapters.bindApplyHeader(this.headlineTextView, viewModelDeviceClassGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback10 is the only listener. The view model is read at
     * click time, and a null view model or goBackCommand makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.goBackCommand != null
        boolean viewModelGoBackCommandJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.goBackCommand
        ru.melnenia.core.tools.mvvm.commands.Command viewModelGoBackCommand = null;
        // viewModel
        ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.goBackCommand
            viewModelGoBackCommand = viewModel.getGoBackCommand();

            // viewModel.goBackCommand != null
            viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
            if (viewModelGoBackCommandJavaLangObjectNull) {




                viewModelGoBackCommand.execute_2(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceClass
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
