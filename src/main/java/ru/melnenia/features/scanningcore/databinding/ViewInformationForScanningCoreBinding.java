/*
 * Gives typed access to the positions count and price text views of the
 * view_information_for_scanning_core layout. Static inflate and bind methods create a binding or
 * attach one to an existing view. Each overload without a component argument fills in
 * DataBindingUtil's default component and calls the deprecated overload that takes one. The
 * concrete subclass passes in both views through the protected constructor.
 */
package ru.melnenia.features.scanningcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.scanningcore.R;

public abstract class ViewInformationForScanningCoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView positionsCountTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  /**
   * The subclass passes the positions count view first and the price view second.
   */
  protected ViewInformationForScanningCoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView positionsCountTextView, MaterialTextView priceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionsCountTextView = positionsCountTextView;
    this.priceTextView = priceTextView;
  }

  @NonNull
  public static ViewInformationForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInformationForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewInformationForScanningCoreBinding>inflateInternal(inflater, R.layout.view_information_for_scanning_core, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInformationForScanningCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInformationForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is returned detached with no
    // container layout params.
    return ViewDataBinding.<ViewInformationForScanningCoreBinding>inflateInternal(inflater, R.layout.view_information_for_scanning_core, null, false, component);
  }

  public static ViewInformationForScanningCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInformationForScanningCoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this binding type.
    return (ViewInformationForScanningCoreBinding)bind(component, view, R.layout.view_information_for_scanning_core);
  }
}
