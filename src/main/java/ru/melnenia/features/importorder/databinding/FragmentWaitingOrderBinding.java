/*
 * Gives static inflate and bind methods for R.layout.fragment_waiting_order. The class exposes no
 * child views and no variables, so a caller gets only the root view inherited from
 * ViewDataBinding. Overloads without a component pass DataBindingUtil's default component on to
 * deprecated versions. Those versions delegate to ViewDataBinding, which selects the concrete
 * binding for the layout id.
 */
package ru.melnenia.features.importorder.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import ru.melnenia.features.importorder.R;

/**
 * Abstract binding for R.layout.fragment_waiting_order. Screen shown while the app waits for an order from the hub.
 */
@SuppressLint("RestrictedApi")
public abstract class FragmentWaitingOrderBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass watches.
   */
  protected FragmentWaitingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWaitingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters even when attachToRoot is false; a component that is not null
    // and not a DataBindingComponent is rejected with IllegalArgumentException.
    return ViewDataBinding.<FragmentWaitingOrderBinding>inflateInternal(inflater, R.layout.fragment_waiting_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root stays detached and has no container layout parameters.
    return ViewDataBinding.<FragmentWaitingOrderBinding>inflateInternal(inflater, R.layout.fragment_waiting_order, null, false, component);
  }

  @NonNull
  public static FragmentWaitingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding through the mapper registered for this layout id and narrows the result
    // with the cast.
    return (FragmentWaitingOrderBinding)bind(component, view, R.layout.fragment_waiting_order);
  }
}
