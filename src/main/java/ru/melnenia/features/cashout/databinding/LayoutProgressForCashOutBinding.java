/*
 * Exposes a binding for the cash-out progress layout that holds its single ProgressView and offers
 * static entry points to inflate the layout or attach to a view that is already inflated. Each
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to its deprecated twin. That twin passes R.layout.layout_progress_for_cash_out to
 * ViewDataBinding's inflate or bind helper.
 */
package ru.melnenia.features.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.ui.customview.ProgressView;
import ru.melnenia.features.cashout.R;

@SuppressWarnings("unchecked")
public abstract class LayoutProgressForCashOutBinding extends ViewDataBinding {
  /**
   * The field is final and non-null, so it is set once when the binding is built and callers can
   * use it without null checks.
   */
  @NonNull
  public final ProgressView mainProgressView;

  /**
   * Subclasses pass in the view they looked up, and _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  protected LayoutProgressForCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressView mainProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainProgressView = mainProgressView;
  }

  @NonNull
  public static LayoutProgressForCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressForCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout params and does not add
    // the inflated view to it.
    return ViewDataBinding.<LayoutProgressForCashOutBinding>inflateInternal(inflater, R.layout.layout_progress_for_cash_out, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressForCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressForCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated view comes back unattached and without
    // parent layout params.
    return ViewDataBinding.<LayoutProgressForCashOutBinding>inflateInternal(inflater, R.layout.layout_progress_for_cash_out, null, false, component);
  }

  public static LayoutProgressForCashOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressForCashOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProgressForCashOutBinding)bind(component, view, R.layout.layout_progress_for_cash_out);
  }
}
