/*
 * Typed binding for the item_registration_data_content_for_registrar_auto_registration layout,
 * carrying one bindable variable: the RegistrationDataAdapter content item shown in that row. The
 * static inflate and bind overloads create the views or attach to existing ones, filling in
 * DataBindingUtil's default component where none is passed. The item is set through the abstract
 * setItem, and getItem returns whatever was last set.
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
import ru.melnenia.features.registrarautoregistration.adapter.RegistrationDataAdapter;

public abstract class ItemRegistrationDataContentForRegistrarAutoRegistrationBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and may be null, in which case the row's text is bound to
   * null.
   */
  @Bindable
  protected RegistrationDataAdapter.Item.ContentItem mItem;

  protected ItemRegistrationDataContentForRegistrarAutoRegistrationBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass stores the item in mItem, marks it dirty and requests a rebind so the
   * text updates.
   */
  public abstract void setItem(@Nullable RegistrationDataAdapter.Item.ContentItem item);

  @Nullable
  public RegistrationDataAdapter.Item.ContentItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRegistrationDataContentForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataContentForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // Returns a detached row view, since no parent is given.
    return (ItemRegistrationDataContentForRegistrarAutoRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_registration_data_content_for_registrar_auto_registration, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRegistrationDataContentForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataContentForRegistrarAutoRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // Passing root with attachToRoot false gives the row layout parameters from the parent without
    // adding it to the parent.
    return (ItemRegistrationDataContentForRegistrarAutoRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_registration_data_content_for_registrar_auto_registration, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRegistrationDataContentForRegistrarAutoRegistrationBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegistrationDataContentForRegistrarAutoRegistrationBinding bind(
      @NonNull View view, Object bindingComponent) {
    // The cast relies on the view having come from this content-row layout.
    return (ItemRegistrationDataContentForRegistrarAutoRegistrationBinding)bind(bindingComponent, view, R.layout.item_registration_data_content_for_registrar_auto_registration);
  }
}
