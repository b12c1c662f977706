/*
 * Declares the typed binding for an error layout with a title, a reason, an image and a single
 * button. It holds final references to six views, and five bindable values: error description,
 * error code, error message, a command and the command's label. Setters are abstract and getters
 * read the protected fields, so what reaches the views depends on the concrete subclass. The
 * static inflate and bind methods create an instance for this layout resource.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.registrarautoregistration.R;

public abstract class LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding extends ViewDataBinding {
    /**
     * The view references are assigned once in the constructor from the subclass's arguments and
     * never change afterwards.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardConstraintLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton enterNewCodeButton;
    @NonNull
    public final android.widget.ImageView errorImageView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView reasonTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView reasonTitleTextView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleTextView;
    /**
     * The three error strings are nullable. Their getters return them exactly as they stand, which
     * is null until something writes the field.
     */
    @Bindable
    protected java.lang.String mErrorDescription;
    @Bindable
    protected java.lang.String mErrorCode;
    @Bindable
    protected java.lang.String mErrorMessage;
    /**
     * The button's action is typed as the ICommand interface, so any command type implementing it
     * can be bound.
     */
    @Bindable
    protected ru.melnenia.core.tools.mvvm.commands.ICommand mCommand;
    /**
     * The label for the single button, nullable like the error strings.
     */
    @Bindable
    protected java.lang.String mCommandText;
    /**
     * _localFieldCount is passed to the base class as the number of observable fields the subclass
     * tracks. The view arguments are stored in the order given.
     */
    protected LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cardConstraintLayout
        , com.google.android.material.button.MaterialButton enterNewCodeButton
        , android.widget.ImageView errorImageView
        , com.google.android.material.textview.MaterialTextView reasonTextView
        , com.google.android.material.textview.MaterialTextView reasonTitleTextView
        , com.google.android.material.textview.MaterialTextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardConstraintLayout = cardConstraintLayout;
        this.enterNewCodeButton = enterNewCodeButton;
        this.errorImageView = errorImageView;
        this.reasonTextView = reasonTextView;
        this.reasonTitleTextView = reasonTitleTextView;
        this.titleTextView = titleTextView;
    }
    /**
     * Each setter is abstract. A subclass decides how a new value is stored and which views it
     * refreshes.
     */
    public abstract void setErrorDescription(@Nullable java.lang.String ErrorDescription);
    @Nullable
    public java.lang.String getErrorDescription() {
        return mErrorDescription;
    }
    public abstract void setErrorCode(@Nullable java.lang.String ErrorCode);
    @Nullable
    public java.lang.String getErrorCode() {
        return mErrorCode;
    }
    public abstract void setErrorMessage(@Nullable java.lang.String ErrorMessage);
    @Nullable
    public java.lang.String getErrorMessage() {
        return mErrorMessage;
    }
    /**
     * Accepts any ICommand or null, and getCommand returns whatever the field currently holds.
     */
    public abstract void setCommand(@Nullable ru.melnenia.core.tools.mvvm.commands.ICommand Command);
    @Nullable
    public ru.melnenia.core.tools.mvvm.commands.ICommand getCommand() {
        return mCommand;
    }
    public abstract void setCommandText(@Nullable java.lang.String CommandText);
    @Nullable
    public java.lang.String getCommandText() {
        return mCommandText;
    }
    /**
     * Uses the default binding component. attachToRoot decides whether the inflated layout joins
     * root.
     */
    @NonNull
    public static LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves this layout's resource and returns the binding created for it, typed as this
        // class.
        return androidx.databinding.ViewDataBinding.<LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_error_with_one_button_for_registrar_auto_registration, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent: root is null and attachToRoot is false.
     */
    @NonNull
    public static LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_error_with_one_button_for_registrar_auto_registration, null, false, component);
    }
    /**
     * Attaches to an already-inflated view. The cast succeeds only if the view was inflated from
     * this layout.
     */
    @NonNull
    public static LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutErrorWithOneButtonForRegistrarAutoRegistrationBinding)bind(component, view, R.layout.layout_error_with_one_button_for_registrar_auto_registration);
    }
}
