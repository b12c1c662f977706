/*
 * Abstract binding for a layout that shows factory and fn numbers, a comment input field and a
 * done button inside a card. It exposes eight views as final fields and declares two bindable
 * variables: a FiscalRegistrarStatus and the view model. The setters are abstract, and the getters
 * read the protected fields directly. The component-less inflate and bind overloads get the
 * default component and delegate to deprecated overloads, which pass the fixed layout id to
 * ViewDataBinding.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.registrarautoregistration.R;
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel;
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus;

public abstract class LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding extends ViewDataBinding {
  /**
   * These view references are assigned once in the constructor and never change afterwards.
   */
  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  /**
   * This is the field for entering a comment. Reading its text is left to callers; nothing in this
   * class reads it.
   */
  @NonNull
  public final TextInputEditText commentTextInputEditText;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialTextView factoryNumberTextView;

  @NonNull
  public final MaterialTextView factoryNumberTitleTextView;

  /**
   * Like factoryNumberTextView, this has a separate title view beside it.
   */
  @NonNull
  public final MaterialTextView fnNumberTextView;

  @NonNull
  public final MaterialTextView fnNumberTitleTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * The registrar status shown by the layout. It stays null until setFrStatus is called.
   */
  @Bindable
  protected FiscalRegistrarStatus mFrStatus;

  /**
   * The view model for this layout, null until setViewModel is called.
   */
  @Bindable
  protected RegistrarAutoRegistrationViewModel mViewModel;

  /**
   * The views arrive already resolved, in the parameter order below, and each is stored in the
   * matching field.
   */
  protected LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding(
      Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardConstraintLayout, TextInputEditText commentTextInputEditText,
      MaterialButton doneButton, MaterialTextView factoryNumberTextView,
      MaterialTextView factoryNumberTitleTextView, MaterialTextView fnNumberTextView,
      MaterialTextView fnNumberTitleTextView, MaterialTextView titleTextView) {
    // The local field count tells the base class how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConstraintLayout = cardConstraintLayout;
    this.commentTextInputEditText = commentTextInputEditText;
    this.doneButton = doneButton;
    this.factoryNumberTextView = factoryNumberTextView;
    this.factoryNumberTitleTextView = factoryNumberTitleTextView;
    this.fnNumberTextView = fnNumberTextView;
    this.fnNumberTitleTextView = fnNumberTitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * This is abstract, so callers can set the status through this type without knowing the concrete
   * class.
   */
  public abstract void setFrStatus(@Nullable FiscalRegistrarStatus frStatus);

  /**
   * This returns the stored field without triggering a pass.
   */
  @Nullable
  public FiscalRegistrarStatus getFrStatus() {
    return mFrStatus;
  }

  /**
   * Like setFrStatus, this setter is left to the concrete class.
   */
  public abstract void setViewModel(@Nullable RegistrarAutoRegistrationViewModel viewModel);

  @Nullable
  public RegistrarAutoRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This form supplies the default component, so callers need not pass one.
   */
  @NonNull
  public static LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The fixed layout id means this factory only inflates this confirmation layout.
    return ViewDataBinding.<LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_confirm_registration_code_for_registrar_auto_registration, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the view comes back detached and without parent layout params.
    return ViewDataBinding.<LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_confirm_registration_code_for_registrar_auto_registration, null, false, component);
  }

  public static LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding bind(
      @NonNull View view) {
    // This wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationBinding)bind(component, view, R.layout.layout_confirm_registration_code_for_registrar_auto_registration);
  }
}
