/*
 * Gives static inflate and bind methods for R.layout.fragment_establishing_connection. The class
 * exposes no child views or variables, only the root view inherited from ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component on to deprecated
 * versions. Those versions delegate to ViewDataBinding, which chooses the concrete binding for the
 * layout id.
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
 * Abstract binding for R.layout.fragment_establishing_connection. Screen shown while the connection to the order hub is being set up.
 */
@SuppressLint("RestrictedApi")
public abstract class FragmentEstablishingConnectionBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observables the concrete binding watches, and it passes 0.
   */
  protected FragmentEstablishingConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentEstablishingConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstablishingConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters even when attachToRoot is false; a component that is not
    // null and not a DataBindingComponent is rejected with IllegalArgumentException.
    return ViewDataBinding.<FragmentEstablishingConnectionBinding>inflateInternal(inflater, R.layout.fragment_establishing_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstablishingConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstablishingConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no container layout parameters and stays detached.
    return ViewDataBinding.<FragmentEstablishingConnectionBinding>inflateInternal(inflater, R.layout.fragment_establishing_connection, null, false, component);
  }

  @NonNull
  public static FragmentEstablishingConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEstablishingConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper registered for the layout id creates the binding, and the cast narrows it to this
    // type.
    return (FragmentEstablishingConnectionBinding)bind(component, view, R.layout.fragment_establishing_connection);
  }
}
