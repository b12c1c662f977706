/*
 * Connects the permission screen's layout to its three variables. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits under
 * the lock and applies only what changed; a new state feeds the group-visibility adapter. Clicks
 * on the two buttons go through OnClickListener wrappers that route by source id to
 * _internalCallbackOnClick, which runs whichever command is set at click time. The constructor
 * maps the views, creates the listeners and invalidates everything, in that order, so the first
 * pass can install the listeners.
 */
package ru.melnenia.features.moneyoperationbycard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.features.moneyoperationbycard.BR;
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardBindingAdapters;
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel;
import ru.melnenia.features.moneyoperationbycard.generated.callback.OnClickListener;

public class FragmentPermissionForBluetoothConnectBindingImpl extends FragmentPermissionForBluetoothConnectBinding implements OnClickListener.Listener {

    /**
     * Both are null and are passed to mapBindings, so no included layouts and no id-only views are
     * collected; every view comes from the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits of pending changes, as listed in the flag mapping at the end; the constructor's
     * invalidateAll replaces the initial -1 with 0x8.
     */
    private long mDirtyFlags = -1L;
    // variables
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentPermissionForBluetoothConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings gathers the layout's 7 bound views into an array whose indices the casts in
        // the private constructor rely on.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionForBluetoothConnectBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (MaterialButton) bindings[6]
            , (Group) bindings[0]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (ShapeableImageView) bindings[2]
            , (MaterialButton) bindings[5]
            );
        // Clears the tags the views carried for mapping, now that each one is held in a field.
        this.bluetoothConnectBackButton.setTag(null);
        this.bluetoothConnectPermissionGroup.setTag(null);
        this.permissionHeadlineTextView.setTag(null);
        this.permissionHelpTextView.setTag(null);
        this.permissionMessageTextView.setTag(null);
        this.permissionShapeableImageView.setTag(null);
        this.requestPermissionButton.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(views);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Runs last so that the first executeBindings sees both listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing: 0x8 alone forces every branch, because each mask in
            // executeBindings contains it.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a setter or invalidateAll has not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than backCommand, state or requestCommand, so the caller
        // can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.backCommand == variableId) {
            setBackCommand((Command) variable);
        }
        else if (BR.state == variableId) {
            setState((MoneyOperationByCardViewModel.State.PermissionRequest) variable);
        }
        else if (BR.requestCommand == variableId) {
            setRequestCommand((Command) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackCommand(@Nullable Command BackCommand) {
        // Writes the field before setting the bit, so the pass that requestRebind triggers sees
        // the new command; bit 0x1 is in no mask because clicks read mBackCommand directly.
        this.mBackCommand = BackCommand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backCommand);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable MoneyOperationByCardViewModel.State.PermissionRequest State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 is inside the 0xa mask, so a new state reapplies the group visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setRequestCommand(@Nullable Command RequestCommand) {
        this.mRequestCommand = RequestCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.requestCommand);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again and gets its own rebind, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Command backCommand = mBackCommand;
        MoneyOperationByCardViewModel.State.PermissionRequest state = mState;
        Command requestCommand = mRequestCommand;

        // Only on full invalidation: the listener objects never change, so installing them once is
        // enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bluetoothConnectBackButton.setOnClickListener(mCallback3);
            this.requestPermissionButton.setOnClickListener(mCallback2);
        }
        // 0xa = 0x8 | 0x2. For example, dirtyFlags 0x2 gives 0x2 & 0xa = 0x2, so visibility is
        // rebound, while 0x1 alone gives 0 and is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            MoneyOperationByCardBindingAdapters.bindBluetoothConnectPermissionGroupVisibility(this.bluetoothConnectPermissionGroup, state);
        }
    }
    // callback impls
    // source id 1: request permission button, source id 2: back button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                Command backCommand = mBackCommand;
                // A null command makes the click do nothing; replacing the command needs no rebind
                // because it is read here.
                if (backCommand != null) {
                    backCommand.execute_2(null);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                Command requestCommand = mRequestCommand;
                if (requestCommand != null) {
                    requestCommand.execute_2(null);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): backCommand
        flag 1 (0x2L): state
        flag 2 (0x4L): requestCommand
        flag 3 (0x8L): null
    flag mapping end*/
}
