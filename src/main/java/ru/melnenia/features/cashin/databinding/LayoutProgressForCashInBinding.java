/*
 * Binds the layout_progress_for_cash_in layout to a typed object whose one exposed view is a
 * ProgressView. The inflate overloads build the view tree from the layout resource, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated forms, which do the work through
 * inflateInternal or bind.
 */
package ru.melnenia.features.cashin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.ui.customview.ProgressView;
import ru.melnenia.features.cashin.R;

@SuppressWarnings("unchecked")
public abstract class LayoutProgressForCashInBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the inflated layout, and never reassigned.
   */
  @NonNull
  public final ProgressView mainProgressView;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected LayoutProgressForCashInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView mainProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainProgressView = mainProgressView;
  }

  @NonNull
  public static LayoutProgressForCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressForCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cash-in progress layout. root supplies layout params, and the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<LayoutProgressForCashInBinding>inflateInternal(inflater, R.layout.layout_progress_for_cash_in, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressForCashInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressForCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressForCashInBinding>inflateInternal(inflater, R.layout.layout_progress_for_cash_in, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout. It returns the binding that wraps that
   * view.
   */
  public static LayoutProgressForCashInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressForCashInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is layout_progress_for_cash_in.
    return (LayoutProgressForCashInBinding)bind(component, view, R.layout.layout_progress_for_cash_in);
  }
}
