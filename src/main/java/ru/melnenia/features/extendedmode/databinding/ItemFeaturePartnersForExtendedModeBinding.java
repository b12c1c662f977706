/*
 * Lets callers create or attach the binding for R.layout.item_feature_partners_for_extended_mode
 * through typed static methods. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. The twins hand the work to
 * ViewDataBinding, which picks the concrete binding registered for the layout id. The class
 * declares no view fields and no variables, so a caller gets only the root view from it, through
 * getRoot().
 */
package ru.melnenia.features.extendedmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.extendedmode.R;

/**
 * Binding for the partners row of the integrations feature. The row is static: no view field and no variable.
 */
public abstract class ItemFeaturePartnersForExtendedModeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; the partners
   * row passes 0.
   */
  protected ItemFeaturePartnersForExtendedModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFeaturePartnersForExtendedModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns what was set with DataBindingUtil.setDefaultComponent, or null
    // when nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturePartnersForExtendedModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component must be null or a DataBindingComponent, or ViewDataBinding rejects it with
    // IllegalArgumentException.
    return ViewDataBinding.<ItemFeaturePartnersForExtendedModeBinding>inflateInternal(inflater, R.layout.item_feature_partners_for_extended_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeaturePartnersForExtendedModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeaturePartnersForExtendedModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root gets no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemFeaturePartnersForExtendedModeBinding>inflateInternal(inflater, R.layout.item_feature_partners_for_extended_mode, null, false, component);
  }

  public static ItemFeaturePartnersForExtendedModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeaturePartnersForExtendedModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The data binding mapper builds the binding from the layout id, and the cast narrows the
    // general ViewDataBinding it returns.
    return (ItemFeaturePartnersForExtendedModeBinding)bind(component, view, R.layout.item_feature_partners_for_extended_mode);
  }
}
