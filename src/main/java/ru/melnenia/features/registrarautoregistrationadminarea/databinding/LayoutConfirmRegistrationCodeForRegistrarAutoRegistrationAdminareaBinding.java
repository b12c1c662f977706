/*
 * Describes the layout for confirming a registration code, without binding anything itself. The
 * final fields hold its views: a card container, a comment input, a done button, a title, and
 * value and title text views for the factory number and the fn number. Two bindable variables, a
 * FiscalRegistrarStatus and the same view model type used by the status-error layout, live in
 * protected fields. A concrete subclass must implement their setters, while the getters here only
 * read the fields back. Static inflate and bind methods create or attach an instance for this
 * layout resource through ViewDataBinding.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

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

import ru.melnenia.features.registrarautoregistrationadminarea.R;
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel;
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus;

/**
 * The view fields are fixed at construction; only mFrStatus and mViewModel change afterwards,
 * through the subclass setters.
 */
public abstract class LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  /**
   * The only editable view among the fields; the others are text displays, a button and a
   * container.
   */
  @NonNull
  public final TextInputEditText commentTextInputEditText;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialTextView factoryNumberTextView;

  @NonNull
  public final MaterialTextView factoryNumberTitleTextView;

  @NonNull
  public final MaterialTextView fnNumberTextView;

  @NonNull
  public final MaterialTextView fnNumberTitleTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * May be null; getFrStatus returns it as last stored, or null before any setter call.
   */
  @Bindable
  protected FiscalRegistrarStatus mFrStatus;

  /**
   * The same view model type as the status-error layout, so one view model instance can back both
   * layouts.
   */
  @Bindable
  protected RegistrarAutoRegistrationAdminareaViewModel mViewModel;

  /**
   * Stores the views it is given unchanged; _localFieldCount is passed to ViewDataBinding as the
   * number of observed local fields.
   */
  protected LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cardConstraintLayout,
      TextInputEditText commentTextInputEditText, MaterialButton doneButton,
      MaterialTextView factoryNumberTextView, MaterialTextView factoryNumberTitleTextView,
      MaterialTextView fnNumberTextView, MaterialTextView fnNumberTitleTextView,
      MaterialTextView titleTextView) {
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

  public abstract void setFrStatus(@Nullable FiscalRegistrarStatus frStatus);

  @Nullable
  public FiscalRegistrarStatus getFrStatus() {
    return mFrStatus;
  }

  public abstract void setViewModel(@Nullable RegistrarAutoRegistrationAdminareaViewModel viewModel);

  @Nullable
  public RegistrarAutoRegistrationAdminareaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, typed as this class.
    return ViewDataBinding.<LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_confirm_registration_code_for_registrar_auto_registration_adminarea, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller must add to
    // a parent.
    return ViewDataBinding.<LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_confirm_registration_code_for_registrar_auto_registration_adminarea, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout resource.
    return (LayoutConfirmRegistrationCodeForRegistrarAutoRegistrationAdminareaBinding)bind(component, view, R.layout.layout_confirm_registration_code_for_registrar_auto_registration_adminarea);
  }
}
