/*
 * Wraps the view_divider_for_support layout, which exposes no view field and no variable, so the
 * binding only serves to inflate that layout or attach to it. Each inflate and bind overload
 * without a component forwards the default component from DataBindingUtil to its deprecated
 * counterpart.
 */
package ru.melnenia.features.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.support.R;

/**
 * Binding for the divider between sections of the support list. It has no view field and no variable.
 */
public abstract class ViewDividerForSupportBinding extends ViewDataBinding {
  /**
   * Only the base state is set; ViewDividerForSupportBindingImpl passes zero as _localFieldCount.
   */
  protected ViewDividerForSupportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDividerForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDividerForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the divider is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewDividerForSupportBinding>inflateInternal(inflater, R.layout.view_divider_for_support, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDividerForSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDividerForSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The divider is inflated with no parent and left unattached, so the caller places its root
    // view.
    return ViewDataBinding.<ViewDividerForSupportBinding>inflateInternal(inflater, R.layout.view_divider_for_support, null, false, component);
  }

  public static ViewDividerForSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDividerForSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_divider_for_support layout for the cast to hold.
    return (ViewDividerForSupportBinding)bind(component, view, R.layout.view_divider_for_support);
  }
}
