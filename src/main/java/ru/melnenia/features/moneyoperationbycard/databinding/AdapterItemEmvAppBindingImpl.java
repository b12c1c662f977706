/*
 * Concrete binding for the EMV app list item, whose whole layout is a single MaterialButton. Every
 * setter records a bit in mDirtyFlags, notifies property observers and requests a rebind.
 * executeBindings then takes and clears those bits under a lock, and touches only the view
 * properties whose bits are set. Clicks on the button are routed through a callback object into
 * _internalCallbackOnClick, which passes the current index to the click command.
 */
package ru.melnenia.features.moneyoperationbycard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand;
import ru.melnenia.features.moneyoperationbycard.BR;
import ru.melnenia.features.moneyoperationbycard.generated.callback.OnClickListener;

public class AdapterItemEmvAppBindingImpl extends AdapterItemEmvAppBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set. The constructor's invalidateAll call immediately narrows this to
     * 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterItemEmvAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view slot, with no included layouts and no separately id'd views, so
        // bindings[0] is the root button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdapterItemEmvAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which is why onFieldChange below can return
        // false unconditionally.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        // Clears the tag on the root button before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit for a full initial pass. Because 0xa includes 0x8, this one bit makes
            // executeBindings attach the click listener and also set the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so a caller can tell the
        // variable was ignored.
        if (BR.onClickCommand == variableId) {
            setOnClickCommand((ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand<java.lang.Integer>) variable);
        } else if (BR.appName == variableId) {
            setAppName((java.lang.String) variable);
        } else if (BR.index == variableId) {
            // The Integer is unboxed into setIndex's int parameter, so passing null here throws a
            // NullPointerException.
            setIndex((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickCommand(@Nullable ParameterizedCommand<Integer> OnClickCommand) {
        this.mOnClickCommand = OnClickCommand;
        synchronized (this) {
            // This bit is never tested in executeBindings. The command is read from the field at
            // click time, so a change needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickCommand);
        super.requestRebind();
    }

    @Override
    public void setAppName(@Nullable String AppName) {
        this.mAppName = AppName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appName);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            // Like the command bit, 0x4 is never tested during binding. The index only matters
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags atomically. A setter that runs while views are being updated
        // sets bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appName = mAppName;

        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0xa is 0x2 (appName) OR 0x8 (initial pass). Example: if only the command changed, the
        // flags are 0x1, and 0x1 & 0xa = 0, so the text is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, appName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ParameterizedCommand<Integer> onClickCommand = mOnClickCommand;
        // Both values are read into locals once, so the null check and the execute call see the
        // same command even if a setter runs concurrently.
        int index = mIndex;

        // With no command set, a click does nothing.
        if (onClickCommand != null) {
            onClickCommand.execute_2(index);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): onClickCommand
    //   flag 1 (0x2L): appName
    //   flag 2 (0x4L): index
    //   flag 3 (0x8L): null
    // flag mapping end
}
