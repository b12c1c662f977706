/*
 * Binds an error screen layout: a title, a message, an action button and an included support
 * layout inside a ConstraintLayout root. Each of the four variables, commandText, command,
 * errorTitle and errorMessage, owns one dirty bit, and invalidateAll sets bit 4. Each setter ORs
 * its bit in and requests a rebind. executeBindings snapshots and clears the flags and attaches
 * the click listener and top insets only on a full rebind. It updates each text only when that
 * text's bit or bit 4 is set, then runs the included binding. A button click reaches
 * _internalCallbackOnClick, which executes the current command if one is set.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.registrarautoregistrationadminarea.BR;
import ru.melnenia.features.registrarautoregistrationadminarea.R;
import ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener;

public class LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBindingImpl extends LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six slots in total, matching the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The support layout is included under the root at index 0, and its binding is stored in
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_support_for_registrar_auto_registration_adminarea"},
            new int[] {5},
            new int[] {ru.melnenia.features.registrarautoregistrationadminarea.R.layout.layout_support_for_registrar_auto_registration_adminarea});
        // The image view has an id but no expression, so it is mapped by id into slot 4.
        sViewsWithIds.put(R.id.errorImageView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView errorMessageTextView;
    /**
     * Created once in the constructor and reused on every full rebind.
     */
    private final android.view.View.OnClickListener actionClickListener;

    public LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSimpleErrorForRegistrarAutoRegistrationAdminareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 1 and 5 are handed to the superclass constructor; slots 0 and 2 are kept in
        // this class's own fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding) bindings[5]
            );
        this.actionButton.setTag(null);
        this.errorTitleTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorMessageTextView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.errorMessageTextView.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        actionClickListener = new OnClickListener(this, 1);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.supportLayout);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the full-rebind bit; the four variable bits stay clear until
                // their setters run.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, so a full rebind covers both bindings.
        supportLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (supportLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognized id is cast to its declared type and sent to its setter, and an unknown
        // id returns false. A value of the wrong type for a known id fails the cast.
        if (BR.commandText == variableId) {
            setCommandText((java.lang.String) variable);
        }
        else if (BR.command == variableId) {
            setCommand((ru.melnenia.core.tools.mvvm.commands.ICommand) variable);
        }
        else if (BR.errorTitle == variableId) {
            setErrorTitle((java.lang.String) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommandText(@Nullable java.lang.String CommandText) {
        this.mCommandText = CommandText;
        synchronized(this) {
            // Bit 0 marks commandText; the other setters use 0x2, 0x4 and 0x8 in the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.commandText);
        super.requestRebind();
    }
    public void setCommand(@Nullable ru.melnenia.core.tools.mvvm.commands.ICommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    public void setErrorTitle(@Nullable java.lang.String ErrorTitle) {
        this.mErrorTitle = ErrorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorTitle);
        super.requestRebind();
    }
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        supportLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setter that runs during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so every update in this pass uses the same values.
        java.lang.String commandText = mCommandText;
        ru.melnenia.core.tools.mvvm.commands.ICommand command = mCommand;
        java.lang.String errorTitle = mErrorTitle;
        java.lang.String errorMessage = mErrorMessage;

        // The listener and insets are set only when bit 4 is present, that is, after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(actionClickListener);
            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(rootLayout, true);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, commandText);
        }
        // Example: after setErrorTitle alone the flags are 0x4. 0x4 & 0x14 is non-zero, so the
        // title is set. 0x4 & 0x11 and 0x4 & 0x18 are zero, so the button and message texts are
        // left as they are.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTitleTextView, errorTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageTextView, errorMessage);
        }
        // Runs any pending bindings of the included layout after this layout's own.
        executeBindingsOn(supportLayout);
    }
    /**
     * Handles clicks for any source id. The command is read into a local once, so a concurrent
     * setCommand cannot change it between the check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean commandJavaLangObjectNull = false;
        ru.melnenia.core.tools.mvvm.commands.ICommand command = mCommand;



        commandJavaLangObjectNull = (command) != (null);
        if (commandJavaLangObjectNull) {


            // The command runs with a null argument; when no command is set, the click does
            // nothing.
            command.execute(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commandText
        flag 1 (0x2L): command
        flag 2 (0x4L): errorTitle
        flag 3 (0x8L): errorMessage
        flag 4 (0x10L): null
    flag mapping end*/
}
