/*
 * Declares the binding for the scanning core's success alert layout, with goodNameTextView,
 * priceTextView and uomTextView as public final fields that a subclass constructor fills. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * view_success_alert_for_scanning_core. bind also goes through a ViewDataBinding lookup keyed by
 * that layout, so the concrete binding object comes from the data binding mappers and not from
 * this class. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewSuccessAlertForScanningCoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView goodNameTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  @NonNull
  public final MaterialTextView uomTextView;

  protected ViewSuccessAlertForScanningCoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView goodNameTextView, MaterialTextView priceTextView,
      MaterialTextView uomTextView) {
    // _localFieldCount goes straight to ViewDataBinding; the implementation in this document
    // passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodNameTextView = goodNameTextView;
    this.priceTextView = priceTextView;
    this.uomTextView = uomTextView;
  }

  @NonNull
  public static ViewSuccessAlertForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument overload with the default component, so both paths
    // share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSuccessAlertForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSuccessAlertForScanningCoreBinding>inflateInternal(inflater, R.layout.view_success_alert_for_scanning_core, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSuccessAlertForScanningCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSuccessAlertForScanningCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so LayoutInflater creates no
    // parent-based layout params for the root.
    return ViewDataBinding.<ViewSuccessAlertForScanningCoreBinding>inflateInternal(inflater, R.layout.view_success_alert_for_scanning_core, null, false, component);
  }

  public static ViewSuccessAlertForScanningCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSuccessAlertForScanningCoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id; the cast holds only when the view was inflated from
    // this layout.
    return (ViewSuccessAlertForScanningCoreBinding)bind(component, view, R.layout.view_success_alert_for_scanning_core);
  }
}
