/*
 * Gives typed entry points to R.layout.fragment_connection_error and exposes its retryButton as a
 * MaterialButton. The three methods without a component pass DataBindingUtil's default component
 * on to deprecated overloads. Those overloads hand inflation or binding to ViewDataBinding, which
 * selects the concrete binding for the layout id. retryButton is set once, from the view that the
 * concrete binding found in its mapped array.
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

import com.google.android.material.button.MaterialButton;

import ru.melnenia.features.importorder.R;

/**
 * Abstract binding for R.layout.fragment_connection_error. Connection error screen with its retry button.
 */
@SuppressLint("RestrictedApi")
public abstract class FragmentConnectionErrorBinding extends ViewDataBinding {
  /**
   * Non-null by contract; the concrete binding supplies the view from mapped slot 1.
   */
  @NonNull
  public final MaterialButton retryButton;

  /**
   * _localFieldCount tells ViewDataBinding how many observables to track, and the concrete binding
   * passes 0.
   */
  protected FragmentConnectionErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
  }

  @NonNull
  public static FragmentConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when none was set, which this layout tolerates because its
    // binding pass writes nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A component that is not null and not a DataBindingComponent makes ViewDataBinding throw
    // IllegalArgumentException.
    return ViewDataBinding.<FragmentConnectionErrorBinding>inflateInternal(inflater, R.layout.fragment_connection_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<FragmentConnectionErrorBinding>inflateInternal(inflater, R.layout.fragment_connection_error, null, false, component);
  }

  @NonNull
  public static FragmentConnectionErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectionErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding through the mapper for this layout id, then narrows the ViewDataBinding
    // that comes back.
    return (FragmentConnectionErrorBinding)bind(component, view, R.layout.fragment_connection_error);
  }
}
