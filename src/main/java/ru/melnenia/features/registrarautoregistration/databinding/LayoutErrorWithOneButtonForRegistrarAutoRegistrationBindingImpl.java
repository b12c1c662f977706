/*
 * Binds an error layout with a single button to five values: error code, error message, error
 * description, button text and a command. Each setter stores its value, sets its own bit in
 * mDirtyFlags under this object's lock, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears the flags and writes only the views whose bits are set.
 * Bit 0x20, set by invalidateAll, also does one-time setup: it applies top system insets to the
 * card and attaches the click listener. A tap on the button reaches _internalCallbackOnClick,
 * which runs whatever command is stored at that moment.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.features.registrarautoregistration.BR;
import ru.melnenia.features.registrarautoregistration.R;

/**
 * Implements the click-callback listener so that the button's OnClickListener, created with source
 * id 1, forwards taps back into _internalCallbackOnClick.
 */
public class LayoutErrorWithOneButtonForRegistrarAutoRegistrationBindingImpl extends LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding implements ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have no bound expression:
     * titleTextView goes to slot 6 and errorImageView to slot 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.errorImageView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Description text view, held here rather than in the base class; slot 2 of the bindings
     * array.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public LayoutErrorWithOneButtonForRegistrarAutoRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-entry array (slots 0–7), placing each view at
        // its slot so the private constructor can cast by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutErrorWithOneButtonForRegistrarAutoRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own order: slot 1 is the card, 5 is the button,
        // 7 is the image, 4 is the reason text, 3 is the reason title and 6 is the title. A local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the lookup tags left on bound views once they have been located.
        this.cardConstraintLayout.setTag(null);
        this.enterNewCodeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reasonTextView.setTag(null);
        this.reasonTitleTextView.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new ru.melnenia.features.registrarautoregistration.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback8 is assigned, because the first bind pass under bit 0x20
        // attaches that listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20 instead of every bit; every mask in executeBindings includes
                // 0x20, so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter running during a bind, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not use; a value of the wrong type
        // fails at the cast.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorCode(@Nullable java.lang.String ErrorCode) {
        // The field is written before the flag is raised, so the bind pass that sees bit 0x1 also
        // sees the new value.
        this.mErrorCode = ErrorCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorCode);
        super.requestRebind();
    }
    @Override
    public void setCommand(@Nullable ru.melnenia.core.tools.mvvm.commands.ICommand Command) {
        // Bit 0x2 appears in no mask in executeBindings, so this rebind changes no view; the click
        // handler reads mCommand when the tap happens.
        this.mCommand = Command;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.command);
        super.requestRebind();
    }
    @Override
    public void setCommandText(@Nullable java.lang.String CommandText) {
        // Bit 0x4 selects the button-text update.
        this.mCommandText = CommandText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commandText);
        super.requestRebind();
    }
    @Override
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        // Bit 0x8 selects the reason text update and its visibility.
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }
    @Override
    public void setErrorDescription(@Nullable java.lang.String ErrorDescription) {
        // Bit 0x10 selects the description text update.
        this.mErrorDescription = ErrorDescription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.errorDescription);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs mid-bind sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorCode = mErrorCode;
        java.lang.String commandText = mCommandText;
        ru.melnenia.core.tools.mvvm.commands.ICommand command = mCommand;
        java.lang.String errorMessage = mErrorMessage;
        java.lang.String errorDescription = mErrorDescription;

        // Only a full invalidation sets 0x20, so insets and the listener are applied once per
        // invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyTopSystemInsetsToView(this.cardConstraintLayout, true);
            this.enterNewCodeButton.setOnClickListener(mCallback8);
        }
        // 0x24 is commandText (0x4) or full refresh (0x20). After only setCommandText, dirtyFlags
        // is 0x4: 0x4 & 0x24 is nonzero so the text updates, while 0x4 & 0x30 is 0 so the
        // description is left alone.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enterNewCodeButton, commandText);
        }
        // 0x30 is errorDescription (0x10) or full refresh (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, errorDescription);
        }
        // 0x28 is errorMessage (0x8) or full refresh; visibility is set from the message before
        // its text.
        if ((dirtyFlags & 0x28L) != 0) {

            ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTextView, errorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTextView, errorMessage);
        }
        // 0x21 is errorCode (0x1) or full refresh; a null or empty code drives the title's
        // visibility through the adapter.
        if ((dirtyFlags & 0x21L) != 0) {

            ru.melnenia.features.registrarautoregistration.RegistrarAugoRegistrationBindingAdapter.bindVisibleIfNotNullOrEmptyToTextView(this.reasonTitleTextView, errorCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTitleTextView, errorCode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // command
        ru.melnenia.core.tools.mvvm.commands.ICommand command = mCommand;
        // command != null
        boolean commandJavaLangObjectNull = false;
        // sourceId is not checked because only one button sends clicks; with no command set, the
        // tap does nothing.
        commandJavaLangObjectNull = (command) != (null);
        if (commandJavaLangObjectNull) {


            // No parameter is passed to the command.
            command.execute(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorCode
        flag 1 (0x2L): command
        flag 2 (0x4L): commandText
        flag 3 (0x8L): errorMessage
        flag 4 (0x10L): errorDescription
        flag 5 (0x20L): null
    flag mapping end*/
}
