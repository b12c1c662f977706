/*
 * Declares the views and bindable values for a result layout with a title, a done button and three
 * labelled pairs: fn number, fn reg number and kkt factory number. The constructor stores nine
 * view references supplied by a subclass. frStatus and viewModel have abstract setters left to
 * that subclass and getters that only return the protected fields. Static inflate and bind
 * overloads all tie this class to one layout resource, and those without a component use
 * DataBindingUtil's default component.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.registrarautoregistration.R;
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel;
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus;

/**
 * Each view is a public final field so callers reach it directly; title views are stored alongside
 * their value views.
 */
public abstract class LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardConstraintLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton doneButton;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView fnNumberTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView fnNumberTitleTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView fnRegNumberTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView fnRegNumberTitleTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView kktFactoryNumberTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView kktFactoryNumberTitleTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView titleTextView;

  /**
   * Status whose values the subclass would show in the number text views; written only through
   * setFrStatus.
   */
  @Bindable
  protected FiscalRegistrarStatus mFrStatus;

  /**
   * View model available to the layout's bindings.
   */
  @Bindable
  protected RegistrarAutoRegistrationViewModel mViewModel;

  /**
   * Takes views in a fixed parameter order that the subclass must match when it passes views from
   * its bindings array.
   */
  protected LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cardConstraintLayout,
      com.google.android.material.button.MaterialButton doneButton,
      com.google.android.material.textview.MaterialTextView fnNumberTextView,
      com.google.android.material.textview.MaterialTextView fnNumberTitleTextView,
      com.google.android.material.textview.MaterialTextView fnRegNumberTextView,
      com.google.android.material.textview.MaterialTextView fnRegNumberTitleTextView,
      com.google.android.material.textview.MaterialTextView kktFactoryNumberTextView,
      com.google.android.material.textview.MaterialTextView kktFactoryNumberTitleTextView,
      com.google.android.material.textview.MaterialTextView titleTextView) {
    // The count of observable fields the subclass tracks is passed straight to the base.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConstraintLayout = cardConstraintLayout;
    this.doneButton = doneButton;
    this.fnNumberTextView = fnNumberTextView;
    this.fnNumberTitleTextView = fnNumberTitleTextView;
    this.fnRegNumberTextView = fnRegNumberTextView;
    this.fnRegNumberTitleTextView = fnRegNumberTitleTextView;
    this.kktFactoryNumberTextView = kktFactoryNumberTextView;
    this.kktFactoryNumberTitleTextView = kktFactoryNumberTitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit and request a rebind.
   */
  public abstract void setFrStatus(@Nullable FiscalRegistrarStatus FrStatus);

  @Nullable
  public FiscalRegistrarStatus getFrStatus() {
    return mFrStatus;
  }

  /**
   * Abstract for the same reason as setFrStatus.
   */
  public abstract void setViewModel(@Nullable RegistrarAutoRegistrationViewModel ViewModel);

  @Nullable
  public RegistrarAutoRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_fr_is_registered_for_registrar_auto_registration, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so parent layout parameters are not applied.
    return ViewDataBinding.<LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding>inflateInternal(inflater, R.layout.layout_fr_is_registered_for_registrar_auto_registration, null, false, component);
  }

  @NonNull
  public static LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic bind result to this type, passing this layout's resource id.
    return (LayoutFrIsRegisteredForRegistrarAutoRegistrationBinding)bind(component, view, R.layout.layout_fr_is_registered_for_registrar_auto_registration);
  }
}
