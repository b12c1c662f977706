/*
 * Typed binding for the item_registration_data_header_for_registrar_auto_registration layout that
 * exposes its titleTextView, so callers set the header text directly; this class declares no
 * bindable variable. The inflate overloads create the row views, optionally attached to a parent,
 * and the bind overloads wrap a view that already exists. The forms without a component use
 * DataBindingUtil's default one and delegate to the deprecated overloads. The concrete subclass
 * handles the rebind cycle.
 */
package ru.melnenia.features.registrarautoregistration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.registrarautoregistration.R;

public abstract class ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding extends ViewDataBinding {
  /**
   * Non-null reference taken from the mapped views at construction, valid for the binding's whole
   * lifetime.
   */
  @NonNull
  public final MaterialTextView titleTextView;

  protected ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // No parent is given, so the inflated header comes back detached.
    return (ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_registration_data_header_for_registrar_auto_registration, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // When attachToRoot is true, the header is added to root immediately.
    return (ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_registration_data_header_for_registrar_auto_registration, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding bind(
      @NonNull View view, Object bindingComponent) {
    // The cast relies on the view having come from this header layout.
    return (ItemRegistrationDataHeaderForRegistrarAutoRegistrationBinding)bind(bindingComponent, view, R.layout.item_registration_data_header_for_registrar_auto_registration);
  }
}
