/*
 * Declares the typed view handle for a layout that shows three numbers from a
 * FiscalRegistrarStatus, each beside a title text view, together with a card, a title and a done
 * button. It holds two bindable variables, the status and the view model, whose setters subclasses
 * implement. The static inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to the overloads that take one, and those end in ViewDataBinding's
 * inflateInternal or bind with this layout's resource id.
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
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.registrarautoregistrationadminarea.R;
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel;
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus;

public abstract class LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final MaterialButton doneButton;

  /**
   * The subclass fills the fnNumber, fnRegNumber and kktFactoryNumber value views from frStatus;
   * their ...TitleTextView partners have no binding expression there.
   */
  @NonNull
  public final MaterialTextView fnNumberTextView;

  @NonNull
  public final MaterialTextView fnNumberTitleTextView;

  @NonNull
  public final MaterialTextView fnRegNumberTextView;

  @NonNull
  public final MaterialTextView fnRegNumberTitleTextView;

  @NonNull
  public final MaterialTextView kktFactoryNumberTextView;

  @NonNull
  public final MaterialTextView kktFactoryNumberTitleTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Holds the last status given to setFrStatus; it may be null, which leaves the value views empty
   * after the next rebind.
   */
  @Bindable
  protected FiscalRegistrarStatus mFrStatus;

  @Bindable
  protected RegistrarAutoRegistrationAdminareaViewModel mViewModel;

  /**
   * Stores views the subclass has already resolved; _localFieldCount is the number of observed
   * fields, which the subclass passes as zero.
   */
  protected LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout cardConstraintLayout,
      MaterialButton doneButton, MaterialTextView fnNumberTextView,
      MaterialTextView fnNumberTitleTextView, MaterialTextView fnRegNumberTextView,
      MaterialTextView fnRegNumberTitleTextView, MaterialTextView kktFactoryNumberTextView,
      MaterialTextView kktFactoryNumberTitleTextView, MaterialTextView titleTextView) {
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
   * Implementations store the status and schedule a rebind so the three number views refresh.
   */
  public abstract void setFrStatus(@Nullable FiscalRegistrarStatus frStatus);

  @Nullable
  public FiscalRegistrarStatus getFrStatus() {
    return mFrStatus;
  }

  public abstract void setViewModel(
      @Nullable RegistrarAutoRegistrationAdminareaViewModel viewModel);

  @Nullable
  public RegistrarAutoRegistrationAdminareaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_fr_is_registered_for_registrar_auto_registration_adminarea, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_fr_is_registered_for_registrar_auto_registration_adminarea, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this layout.
   */
  public static LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view; the result is then cast to
    // this type.
    return (LayoutFrIsRegisteredForRegistrarAutoRegistrationAdminareaBinding)bind(component, view, R.layout.layout_fr_is_registered_for_registrar_auto_registration_adminarea);
  }
}
