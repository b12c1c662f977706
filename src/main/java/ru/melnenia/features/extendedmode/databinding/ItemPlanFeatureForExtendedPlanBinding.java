/*
 * Gives typed access to R.layout.item_plan_feature_for_extended_plan, whose one exposed view is
 * the MaterialTextView featureDescriptionTextView. The overloads without a component pass
 * DataBindingUtil's default component on to their deprecated counterparts. Those counterparts then
 * delegate inflation or binding to ViewDataBinding. The field is set once, in the constructor, by
 * the concrete binding, which takes the view from its mapped bindings array.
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
 * Binding for one feature line of a plan. The adapter sets the description from code.
 */
public abstract class ItemPlanFeatureForExtendedPlanBinding extends ViewDataBinding {
  /**
   * Non-null by contract and never reassigned; the concrete binding fills it from mapped slot 1.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView featureDescriptionTextView;

  /**
   * The subclass passes in a view it has already found, so this class does no lookup of its own.
   */
  protected ItemPlanFeatureForExtendedPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView featureDescriptionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureDescriptionTextView = featureDescriptionTextView;
  }

  @NonNull
  public static ItemPlanFeatureForExtendedPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null default component is accepted; this layout's binding pass writes nothing that would
    // need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanFeatureForExtendedPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout parameters even when attachToRoot is false; a
    // component that is neither null nor a DataBindingComponent raises IllegalArgumentException.
    return ViewDataBinding.<ItemPlanFeatureForExtendedPlanBinding>inflateInternal(inflater, R.layout.item_plan_feature_for_extended_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanFeatureForExtendedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanFeatureForExtendedPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the new root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ItemPlanFeatureForExtendedPlanBinding>inflateInternal(inflater, R.layout.item_plan_feature_for_extended_plan, null, false, component);
  }

  public static ItemPlanFeatureForExtendedPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanFeatureForExtendedPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper registered for this layout id builds the binding; the cast narrows the
    // ViewDataBinding it returns.
    return (ItemPlanFeatureForExtendedPlanBinding)bind(component, view, R.layout.item_plan_feature_for_extended_plan);
  }
}
