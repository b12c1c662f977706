/*
 * Abstract binding for the header row layout. It exposes the title text view as a public field and
 * declares no bindable variables. The static inflate and bind factories all resolve the header
 * layout resource and differ only in parent, attach flag and binding component. The concrete
 * subclass maps the views and passes the title view up through the constructor.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.registrarautoregistrationadminarea.R;

public abstract class ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView titleTextView;

  protected ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialTextView titleTextView) {
    // The local field count is passed through unchanged; the subclass supplies zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Variant with the default component and no parent, delegating to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // The returned root has no parent, so the caller must attach it.
    return (ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_registration_data_header_for_registrar_auto_registration_adminarea, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Same inflation with the default component; root supplies layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_registration_data_header_for_registrar_auto_registration_adminarea, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view) {
    // Default-component variant of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view, Object bindingComponent) {
    // Binds an existing view from this layout instead of inflating a new one.
    return (ItemRegistrationDataHeaderForRegistrarAutoRegistrationAdminareaBinding)bind(bindingComponent, view, R.layout.item_registration_data_header_for_registrar_auto_registration_adminarea);
  }
}
