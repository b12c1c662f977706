/*
 * Binds an error screen with a single action button to five variables: error code, error message
 * and error description strings, a button label, and a command run when the button is tapped. Each
 * setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose mask
 * matches. The included support layout is observed as local field 0, so invalidation, pending
 * state and the lifecycle owner are forwarded to it, and it is bound at the end of every pass.
 * Taps reach _internalCallbackOnClick, which reads the command at tap time.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.registrarautoregistrationadminarea.BR;

/**
 * Implementing the click Listener lets the callback object built in the constructor route every
 * button tap back into _internalCallbackOnClick together with its source id.
 */
public class LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBindingImpl extends LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding implements ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included layout under the root view (layout index 0), whose binding is placed
     * in slot 6 of the mapped bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no expressions: mapBindings places titleTextView in slot 7 and
     * errorImageView in slot 8, and the constructor casts those slots to the matching base fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 9 must equal the count passed to mapBindings in the public constructor;
        // slots 0 to 5 hold the views the constructor casts directly.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_support_for_registrar_auto_registration_adminarea"},
            new int[] {6},
            new int[] {ru.melnenia.features.registrarautoregistrationadminarea.R.layout.layout_support_for_registrar_auto_registration_adminarea});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.melnenia.features.registrarautoregistrationadminarea.R.id.titleTextView, 7);
        sViewsWithIds.put(ru.melnenia.features.registrarautoregistrationadminarea.R.id.errorImageView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The description text view in slot 2 has no public field in the base class, so only this
     * binding keeps a reference to it.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Maps the inflated view tree into a 9-slot array first, then hands that array to the private
     * constructor, which casts each slot.
     */
    public LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; index 0 is supportLayout, which is why
        // onFieldChange only handles case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Each view's tag is cleared once the view has been captured from the bindings array.
        this.cardConstraintLayout.setTag(null);
        this.enterNewCodeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reasonTextView.setTag(null);
        this.reasonTitleTextView.setTag(null);
        // Registers the included binding as a child of this one so that its changes can reach
        // onFieldChange.
        setContainedBinding(this.supportLayout);
        // Links the root view to this binding so a later lookup from the root view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new ru.melnenia.features.registrarautoregistrationadminarea.generated.callback.OnClickListener(this, 1);
        // The click listener is created just above, before invalidateAll, so it already exists
        // when the first full pass attaches it to the button.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of the included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces every other bit, including the all-ones start value of
                // mDirtyFlags; 0x40 alone matches every mask tested in executeBindings (0x40,
                // 0x48, 0x60, 0x50 and 0x42 all contain 0x40).
                mDirtyFlags = 0x40L;
        }
        // Without this call the included layout would keep its old views on a full refresh.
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
        // Even with no dirty bits of its own, this binding still reports pending work while the
        // included binding has any.
        if (supportLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter. A value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorCode == variableId) {
            setErrorCode((java.lang.String) variable);
        }
        else if (BR.command == variableId) {
            setCommand((ru.melnenia.core.tools.mvvm.commands.ICommand) variable);
        }
        else if (BR.commandText == variableId) {
            setCommandText((java.lang.String) variable);
        }
        else if (BR.errorMessage == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (BR.errorDescription == variableId) {
            setErrorDescription((java.lang.String) variable);
        }
        else {
            // An id this layout does not declare changes nothing and is reported back as false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter here follows the same order: store the field, set its dirty bit under the lock
     * so it cannot race the read-and-clear in executeBindings, notify property observers, then
     * request a rebind. errorCode uses bit 0x2.
     */
    @Override
    public void setErrorCode(@Nullable java.lang.String ErrorCode) {
        this.mErrorCode = ErrorCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorCode);
        super.requestRebind();
    }
    /**
     * Command uses bit 0x4, yet no branch of executeBindings tests that bit, because the command
     * is read only when the button is tapped. A new command therefore takes effect on the next tap
     * without any view update.
     */
    @Override
    public void setCommand(@Nullable ru.melnenia.core.tools.mvvm.commands.ICommand Command) {
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    /**
     * commandText uses bit 0x8, which feeds the button label through mask 0x48.
     */
    @Override
    public void setCommandText(@Nullable java.lang.String CommandText) {
        this.mCommandText = CommandText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.commandText);
        super.requestRebind();
    }
    /**
     * errorMessage uses bit 0x10, which feeds reasonTextView through mask 0x50.
     */
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }
    /**
     * errorDescription uses bit 0x20, which feeds the slot-2 text view through mask 0x60.
     */
    @Override
    public void setErrorDescription(@Nullable java.lang.String ErrorDescription) {
        this.mErrorDescription = ErrorDescription;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.errorDescription);
        super.requestRebind();
    }

    /**
     * The included layout gets the same lifecycle owner so that its own lifecycle-aware bindings
     * follow this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        supportLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (the included supportLayout) is observed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSupportLayout((ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupportLayout(ru.melnenia.features.registrarautoregistrationadminarea.databinding.LayoutSupportForRegistrarAutoRegistrationAdminareaBinding SupportLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids
        // return false and set nothing. No mask in executeBindings tests 0x1, while the included
        // binding is executed at the end of every pass anyway.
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
        // Taking a snapshot and zeroing under the lock means a setter running during this pass
        // sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that every view in this pass sees the same
        // values.
        java.lang.String errorCode = mErrorCode;
        ru.melnenia.core.tools.mvvm.commands.ICommand command = mCommand;
        java.lang.String commandText = mCommandText;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String errorDescription = mErrorDescription;
        // Insets and the click listener are applied only on a full rebind, which invalidateAll
        // triggers when the binding is constructed.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
            this.enterNewCodeButton.setOnClickListener(mCallback9);
        }
        // Example: setCommandText sets 0x8, and 0x8 & 0x48 = 0x8, so only the button label is
        // refreshed.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterNewCodeButton, commandText);
        }
        // Example: setErrorDescription sets 0x20, and 0x20 & 0x60 = 0x20, so the description view
        // is refreshed.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, errorDescription);
        }
        // Example: setErrorMessage sets 0x10, and 0x10 & 0x50 is non-zero, so the visibility
        // adapter and the text both get errorMessage; 0x10 & 0x48 = 0 leaves the button untouched.
        if ((dirtyFlags & 0x50L) != 0) {

            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTextView, errorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTextView, errorMessage);
        }
        // Bit 0x2 from setErrorCode drives the visibility and text of reasonTitleTextView.
        if ((dirtyFlags & 0x42L) != 0) {

            ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTitleTextView, errorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTitleTextView, errorCode);
        }
        // The included layout is bound last, on every pass, whatever bits were set.
        executeBindingsOn(supportLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // command
        ru.melnenia.core.tools.mvvm.commands.ICommand command = mCommand;
        // command != null
        boolean commandJavaLangObjectNull = false;



        // sourceId is not consulted because only one callback (id 1) exists. The command is copied
        // into a local so that a concurrent setCommand cannot null it between the check and the
        // call, and a tap with no command does nothing.
        commandJavaLangObjectNull = (command) != (null);
        if (commandJavaLangObjectNull) {



            // The command always receives null as its parameter.
            command.execute(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportLayout
        flag 1 (0x2L): errorCode
        flag 2 (0x4L): command
        flag 3 (0x8L): commandText
        flag 4 (0x10L): errorMessage
        flag 5 (0x20L): errorDescription
        flag 6 (0x40L): null
    flag mapping end*/
}
