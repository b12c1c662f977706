/*
 * Binds a single MaterialButton to a command, an icon drawable and a text resource id, and runs
 * the command when the button is tapped. The setters record their change as a dirty bit (command
 * 0x1, drawable 0x2, text 0x4) and request a rebind, and invalidateAll records 0x8. On the rebind,
 * executeBindings applies the text when 0xc matches, the icon when 0xa matches and the click
 * listener only when 0x8 matches. Replacing the command touches no view, because the click handler
 * looks up mCommand only when a tap arrives.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.opensale.BR;

/**
 * Acts as the callback Listener, so the click wrapper created in the constructor calls back into
 * this object.
 */
public class ItemMenuActionForOpenSaleBindingSw240dpImpl extends ItemMenuActionForOpenSaleBinding implements ru.melnenia.features.opensale.generated.callback.OnClickListener.Listener { @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView0;
    @Nullable  private final android.view.View.OnClickListener mCallback10;

    public ItemMenuActionForOpenSaleBindingSw240dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one mapped view, the button at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMenuActionForOpenSaleBindingSw240dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.button.MaterialButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and wired to the button on the first full pass.
        mCallback10 = new ru.melnenia.features.opensale.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh. It is covered by both the 0xc and 0xa masks, so one
                // pass applies the listener, text and icon.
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
        // Routes by BR id. Unrecognized ids return false, and a value of the wrong type fails with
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
            // No binding mask tests 0x1 on its own, so this rebind leaves the button unchanged.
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
        // Remains 0 unless the text or full-refresh bit is present.
        int textResId = 0;

        if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(text)
                textResId = androidx.databinding.ViewDataBinding.safeUnbox(text);
        }
        // Example: after construction dirtyFlags holds 0x8, so every block runs. A later setText
        // alone gives 0x4, which matches only the 0xc mask, so only the label is reapplied.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The int overload resolves the value as a string resource id.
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



        // The source id and the view are unused because there is only one click source here. With
        // no command set, a tap is ignored.
        commandJavaLangObjectNull = (command) != (null);
        if (commandJavaLangObjectNull) {

            // The command is invoked with null as its argument.
            command.execute(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
