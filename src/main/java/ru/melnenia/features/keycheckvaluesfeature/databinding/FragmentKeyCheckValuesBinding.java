/*
 * Abstract binding over the fragment_key_check_values layout. It holds the two text views found in
 * the inflated tree and the view model that the subclass binds into them. Every inflate overload
 * ends in inflateInternal with this layout id, while bind wraps a view that was already inflated.
 * The overloads without a component argument pass the default component from DataBindingUtil.
 */
package ru.melnenia.features.keycheckvaluesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.keycheckvaluesfeature.KeyCheckValuesViewModel;
import ru.melnenia.features.keycheckvaluesfeature.R;

/**
 * Binding for fragment_key_check_values: the title and the text with the key check values of the
 * terminal, filled from viewModel.keyCheckValues.
 */
public abstract class FragmentKeyCheckValuesBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyCheckValuesTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null until the subclass's setViewModel stores one, and getViewModel returns whatever was last
   * stored.
   */
  @Bindable
  protected KeyCheckValuesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views arrive already located by the subclass.
   */
  protected FragmentKeyCheckValuesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView keyCheckValuesTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyCheckValuesTextView = keyCheckValuesTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implemented by the subclass, which also marks the bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable KeyCheckValuesViewModel viewModel);

  @Nullable
  public KeyCheckValuesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKeyCheckValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentKeyCheckValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the caller adds the
    // root view itself.
    return ViewDataBinding.<FragmentKeyCheckValuesBinding>inflateInternal(inflater, R.layout.fragment_key_check_values, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeyCheckValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentKeyCheckValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view is created without a container's layout parameters
    // and is left unattached.
    return ViewDataBinding.<FragmentKeyCheckValuesBinding>inflateInternal(inflater, R.layout.fragment_key_check_values, null, false, component);
  }

  public static FragmentKeyCheckValuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentKeyCheckValuesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout instead of inflating a new
    // tree.
    return (FragmentKeyCheckValuesBinding)bind(component, view, R.layout.fragment_key_check_values);
  }
}
