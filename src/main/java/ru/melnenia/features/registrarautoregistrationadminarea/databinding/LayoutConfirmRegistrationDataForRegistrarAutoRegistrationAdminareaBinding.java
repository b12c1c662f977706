/*
 * Declares the view fields and the view model slot for the registration-data confirmation layout,
 * and offers static ways to create that binding. inflate builds new views from the layout
 * resource, and bind wraps a view that is already inflated. The deprecated variants take an
 * explicit binding component, and the shorter ones pass DataBindingUtil's default component to
 * them. setViewModel is abstract, so a subclass supplies how the stored view model reaches the
 * views.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.melnenia.features.registrarautoregistrationadminarea.R;
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel;

public abstract class LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final MaterialButton registrationButton;

  /**
   * Holds the view model returned by getViewModel. In this class it is only read; setViewModel is
   * left to a subclass.
   */
  @Bindable
  protected RegistrarAutoRegistrationAdminareaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed value slots the subclass uses, and it is passed
   * straight to ViewDataBinding.
   */
  protected LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton cancelButton, RecyclerView itemsRecyclerView,
      MaterialButton registrationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.itemsRecyclerView = itemsRecyclerView;
    this.registrationButton = registrationButton;
  }

  public abstract void setViewModel(@Nullable RegistrarAutoRegistrationAdminareaViewModel viewModel);

  @Nullable
  public RegistrarAutoRegistrationAdminareaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows the usual LayoutInflater rule: when it is true, the new views are added
   * to root.
   */
  @NonNull
  public static LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate variant ends here with this layout's resource id, so all of them build the
    // same hierarchy.
    return ViewDataBinding.<LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_confirm_registration_data_for_registrar_auto_registration_adminarea, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.layout_confirm_registration_data_for_registrar_auto_registration_adminarea, null, false, component);
  }

  @NonNull
  public static LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Wraps an existing view under this layout's id, and the cast relies on the view belonging to
    // this layout.
    return (LayoutConfirmRegistrationDataForRegistrarAutoRegistrationAdminareaBinding)bind(component, view, R.layout.layout_confirm_registration_data_for_registrar_auto_registration_adminarea);
  }
}
