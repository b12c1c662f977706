/*
 * Declares the views and bindable values of an error card with one action button. The card holds
 * an image, a title, a reason title and text, the button, and a nested binding for an included
 * support layout. Five bindable values are kept in protected fields: the error description, code
 * and message, an ICommand and its button text. Getters return those fields, and abstract setters
 * for a subclass write them. The static inflate and bind methods build or wrap the layout, and the
 * shorter variants pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.core.tools.mvvm.commands.ICommand;
import ru.melnenia.features.registrarautoregistrationadminarea.R;

public abstract class LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final MaterialButton enterNewCodeButton;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final MaterialTextView reasonTextView;

  @NonNull
  public final MaterialTextView reasonTitleTextView;

  /**
   * Binding object for the included support layout, so that layout's views are reached through
   * this object and not as direct fields here.
   */
  @NonNull
  public final LayoutSupportForRegistrarAutoRegistrationAdminareaBinding supportLayout;

  @NonNull
  public final MaterialTextView titleTextView;

  @Bindable
  protected String mErrorDescription;

  @Bindable
  protected String mErrorCode;

  @Bindable
  protected String mErrorMessage;

  /**
   * Held as the ICommand interface type, so any implementation can be stored. Its label is kept
   * separately in mCommandText.
   */
  @Bindable
  protected ICommand mCommand;

  @Bindable
  protected String mCommandText;

  /**
   * Takes each view already found in the inflated hierarchy. A subclass must pass them in this
   * parameter order, and the count goes unchanged to ViewDataBinding.
   */
  protected LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding(
      Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardConstraintLayout, MaterialButton enterNewCodeButton,
      ImageView errorImageView, MaterialTextView reasonTextView,
      MaterialTextView reasonTitleTextView,
      LayoutSupportForRegistrarAutoRegistrationAdminareaBinding supportLayout,
      MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConstraintLayout = cardConstraintLayout;
    this.enterNewCodeButton = enterNewCodeButton;
    this.errorImageView = errorImageView;
    this.reasonTextView = reasonTextView;
    this.reasonTitleTextView = reasonTitleTextView;
    this.supportLayout = supportLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Each abstract setter pairs with a getter below that only returns the stored field. The getter
   * therefore shows whatever the subclass's setter last stored.
   */
  public abstract void setErrorDescription(@Nullable String errorDescription);

  @Nullable
  public String getErrorDescription() {
    return mErrorDescription;
  }

  public abstract void setErrorCode(@Nullable String errorCode);

  @Nullable
  public String getErrorCode() {
    return mErrorCode;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setCommand(@Nullable ICommand command);

  @Nullable
  public ICommand getCommand() {
    return mCommand;
  }

  public abstract void setCommandText(@Nullable String commandText);

  @Nullable
  public String getCommandText() {
    return mCommandText;
  }

  @NonNull
  public static LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate variant ends here with this layout's resource id.
    return ViewDataBinding.<LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_error_with_one_button_for_registrar_auto_registration_adminarea, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_error_with_one_button_for_registrar_auto_registration_adminarea, null, false, component);
  }

  @NonNull
  public static LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Wraps an existing view under this layout's id, and the cast relies on the view belonging to
    // this layout.
    return (LayoutErrorWithOneButtonForRegistrarAutoRegistrationAdminareaBinding)bind(component, view, R.layout.layout_error_with_one_button_for_registrar_auto_registration_adminarea);
  }
}
