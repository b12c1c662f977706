/*
 * Abstract binding for the content row layout of a registration-data list, holding one bindable
 * variable, item, which is a ContentItem. Callers get an instance through the static inflate or
 * bind factories. These all resolve the same layout resource and differ only in the parent view,
 * the attach flag and the binding component. A concrete subclass supplies setItem and turns the
 * item into view state.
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

import ru.melnenia.features.registrarautoregistrationadminarea.R;
import ru.melnenia.features.registrarautoregistrationadminarea.adapter.RegistrationDataAdapter;

public abstract class ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  /**
   * Backing field for the item variable; the subclass setter writes it, getItem reads it back, and
   * it may be null.
   */
  @Bindable
  protected RegistrationDataAdapter.Item.ContentItem mItem;

  protected ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also records the change and schedules a rebind.
   */
  public abstract void setItem(@Nullable RegistrationDataAdapter.Item.ContentItem item);

  @Nullable
  public RegistrationDataAdapter.Item.ContentItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil and inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return (ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_registration_data_content_for_registrar_auto_registration_adminarea, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Same as the overload below but with the default component; root supplies layout parameters
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only shapes its
    // layout parameters.
    return (ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_registration_data_content_for_registrar_auto_registration_adminarea, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view) {
    // Default-component variant of the bind overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view, Object bindingComponent) {
    // Wraps a view already inflated from this layout resource instead of inflating a new one.
    return (ItemRegistrationDataContentForRegistrarAutoRegistrationAdminareaBinding)bind(bindingComponent, view, R.layout.item_registration_data_content_for_registrar_auto_registration_adminarea);
  }
}
