/*
 * Drives one MaterialButton from a command, an icon and a text resource id, and turns taps into
 * command runs. Each setter stores its value, sets its own dirty bit (0x1 command, 0x2 drawable,
 * 0x4 text) and requests a rebind, while invalidateAll sets 0x8. executeBindings then updates only
 * what changed: the text under mask 0xc, the icon under 0xa, and the click listener only under
 * 0x8. A changed command needs no view update, because the click callback reads the current
 * command at the moment of the tap.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.opensale.BR;

/**
 * Implements the callback Listener so the click wrapper built in the constructor routes taps back
 * into this binding.
 */
public class ItemMenuActionForOpenSaleBindingImpl extends ItemMenuActionForOpenSaleBinding implements ru.melnenia.features.opensale.generated.callback.OnClickListener.Listener { @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView0;
    @Nullable  private final android.view.View.OnClickListener mCallback1;

    public ItemMenuActionForOpenSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the button at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMenuActionForOpenSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once per binding with source id 1, and attached to the button during the first
        // full pass.
        mCallback1 = new ru.melnenia.features.opensale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh. It overlaps both the 0xc and 0xa masks, so a
                // single pass sets the listener, text and icon together.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id. Unknown ids return false, and a value of the wrong type throws
        // ClassCastException at its cast.
        if (BR.command == variableId) {
            setCommand((ru.melnenia.core.tools.mvvm.commands.ICommand) variable);
        }
        else if (BR.drawable == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommand(@Nullable ru.melnenia.core.tools.mvvm.commands.ICommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            // Bit 0x1 alone matches no mask in executeBindings, so the rebind this requests
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.Integer Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.melnenia.core.tools.mvvm.commands.ICommand command = mCommand;
        android.graphics.drawable.Drawable drawable = mDrawable;
        java.lang.Integer text = mText;
        // Stays 0 unless the text bit or the full-refresh bit is set.
        int textResId = 0;

        if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(text)
                textResId = androidx.databinding.ViewDataBinding.safeUnbox(text);
        }
        // Example: right after construction dirtyFlags is 0x8, so all three blocks run. A later
        // setDrawable alone gives 0x2, which passes only the 0xa mask, so only the icon is reset.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The int overload treats the value as a string resource id.
            this.mboundView0.setText(textResId);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setIcon(drawable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // command != null
        boolean commandJavaLangObjectNull = false;
        // command
        ru.melnenia.core.tools.mvvm.commands.ICommand command = mCommand;



        // sourceId and the tapped view are ignored because the button is the only click source. A
        // null command makes the tap do nothing.
        commandJavaLangObjectNull = (command) != (null);
        if (commandJavaLangObjectNull) {

            // The command runs with a null argument.
            command.execute(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
