/*
 * Gives typed access to R.layout.fragment_import_order and exposes two views: the FrameLayout
 * contentFrameLayout and the MaterialButton menuButton. The overloads without a component pass
 * DataBindingUtil's default component on to deprecated versions. Those versions delegate inflation
 * or binding to ViewDataBinding, which chooses the concrete binding for the layout id. Both fields
 * are assigned once, in the constructor, from views the concrete binding found in its mapped
 * array.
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

import android.widget.FrameLayout;
import com.google.android.material.button.MaterialButton;

import ru.melnenia.features.importorder.R;

/**
 * Abstract binding for R.layout.fragment_import_order. Import order screen: the menu button and the frame that hosts the connection state screens.
 */
@SuppressLint("RestrictedApi")
public abstract class FragmentImportOrderBinding extends ViewDataBinding {
  /**
   * Non-null by contract and filled from mapped slot 1; the binding only exposes the container and
   * adds nothing to it.
   */
  @NonNull
  public final FrameLayout contentFrameLayout;

  /**
   * Non-null by contract and filled from mapped slot 2.
   */
  @NonNull
  public final MaterialButton menuButton;

  /**
   * The concrete binding passes the two views in this order, so swapping the parameters would cast
   * each view to the wrong field.
   */
  protected FragmentImportOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrameLayout,
      MaterialButton menuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrameLayout = contentFrameLayout;
    this.menuButton = menuButton;
  }

  @NonNull
  public static FragmentImportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which this layout accepts because no view is written
    // during binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false; a component that is neither
    // null nor a DataBindingComponent causes IllegalArgumentException.
    return ViewDataBinding.<FragmentImportOrderBinding>inflateInternal(inflater, R.layout.fragment_import_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<FragmentImportOrderBinding>inflateInternal(inflater, R.layout.fragment_import_order, null, false, component);
  }

  @NonNull
  public static FragmentImportOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImportOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper for the layout id builds the binding, and the cast narrows the returned
    // ViewDataBinding.
    return (FragmentImportOrderBinding)bind(component, view, R.layout.fragment_import_order);
  }
}
