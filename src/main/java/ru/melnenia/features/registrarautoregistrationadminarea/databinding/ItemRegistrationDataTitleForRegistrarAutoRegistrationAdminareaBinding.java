/*
 * Abstract binding for the title row layout, with one bindable variable, item, which is a
 * TitleItem. The inflate and bind factories all point at the title layout resource and differ only
 * in parent, attach flag and component. A concrete subclass supplies setItem and binds the item to
 * the views.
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

public abstract class ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding extends ViewDataBinding {
  /**
   * Backing field for item, written by the subclass setter and read by getItem; it may be null.
   */
  @Bindable
  protected RegistrationDataAdapter.Item.TitleItem mItem;

  protected ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation records the change and schedules a rebind.
   */
  public abstract void setItem(@Nullable RegistrationDataAdapter.Item.TitleItem item);

  @Nullable
  public RegistrationDataAdapter.Item.TitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.item_registration_data_title_for_registrar_auto_registration_adminarea, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Variant with no parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return ViewDataBinding.<ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding>inflateInternal(inflater, R.layout.item_registration_data_title_for_registrar_auto_registration_adminarea, null, false, component);
  }

  public static ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding bind(@NonNull View view)
      {
    // Default-component variant of the bind overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the title layout instead of creating one.
    return (ItemRegistrationDataTitleForRegistrarAutoRegistrationAdminareaBinding)bind(component, view, R.layout.item_registration_data_title_for_registrar_auto_registration_adminarea);
  }
}
