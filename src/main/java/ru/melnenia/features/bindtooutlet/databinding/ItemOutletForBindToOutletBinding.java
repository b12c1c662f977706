/*
 * Declares the typed handle for one row of the outlet list. It holds the name, address and
 * legal-entity text views and the Outlet being shown, and a subclass applies that Outlet to the
 * views. Each factory method ends in the data binding library's inflateInternal or bind with the
 * row layout's id, and the shorter overloads supply DataBindingUtil's default component. The
 * constructor sets the view fields once, and they never change afterwards.
 */
package ru.melnenia.features.bindtooutlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.api.models.outlets.Outlet;
import ru.melnenia.features.bindtooutlet.R;

/**
 * Typed view handle for R.layout.item_outlet_for_bind_to_outlet: one outlet of the list, its name,
 * address and legal entity.
 */
public abstract class ItemOutletForBindToOutletBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView outletAddressTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView outletLegalEntityTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView outletNameTextView;

  @Bindable
  protected Outlet mOutlet;

  protected ItemOutletForBindToOutletBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.google.android.material.textview.MaterialTextView outletAddressTextView,
      com.google.android.material.textview.MaterialTextView outletLegalEntityTextView,
      com.google.android.material.textview.MaterialTextView outletNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outletAddressTextView = outletAddressTextView;
    this.outletLegalEntityTextView = outletLegalEntityTextView;
    this.outletNameTextView = outletNameTextView;
  }

  /**
   * Null is accepted, e.g. for a placeholder while a page is loading: the texts are cleared.
   */
  public abstract void setOutlet(@Nullable Outlet outlet);

  @Nullable
  public Outlet getOutlet() {
    // Returns the outlet last passed to setOutlet, or null if none has been set.
    return mOutlet;
  }

  @NonNull
  public static ItemOutletForBindToOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one was set for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutletForBindToOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the row
    // to a parent later.
    return ViewDataBinding.<ItemOutletForBindToOutletBinding>inflateInternal(inflater, R.layout.item_outlet_for_bind_to_outlet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutletForBindToOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutletForBindToOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<ItemOutletForBindToOutletBinding>inflateInternal(inflater, R.layout.item_outlet_for_bind_to_outlet, null, false, component);
  }

  @NonNull
  public static ItemOutletForBindToOutletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutletForBindToOutletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_outlet_for_bind_to_outlet.
    return (ItemOutletForBindToOutletBinding)bind(component, view, R.layout.item_outlet_for_bind_to_outlet);
  }
}
