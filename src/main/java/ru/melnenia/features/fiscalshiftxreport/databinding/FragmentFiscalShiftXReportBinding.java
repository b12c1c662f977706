package ru.melnenia.features.fiscalshiftxreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.fiscalshiftxreport.R;

/**
 * Binding for the fiscal_shift_x_report layout. It exposes only the root ConstraintLayout, so
 * there are no variables to set.
 */
public abstract class FragmentFiscalShiftXReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sceneConstraintLayout;

  protected FragmentFiscalShiftXReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout sceneConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneConstraintLayout = sceneConstraintLayout;
  }

  @NonNull
  public static FragmentFiscalShiftXReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. The overloads below that take one are kept
    // only for compatibility.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android.databinding library to support backwards compatibility
   */
  @NonNull
  @Deprecated
  public static FragmentFiscalShiftXReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentFiscalShiftXReportBinding>inflateInternal(inflater, R.layout.fragment_fiscal_shift_x_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiscalShiftXReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android.databinding library to support backwards compatibility
   */
  @NonNull
  @Deprecated
  public static FragmentFiscalShiftXReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the root element of the XML are not applied.
    return ViewDataBinding.<FragmentFiscalShiftXReportBinding>inflateInternal(inflater, R.layout.fragment_fiscal_shift_x_report, null, false, component);
  }

  public static FragmentFiscalShiftXReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * android.databinding library to support backwards compatibility
   */
  @Deprecated
  public static FragmentFiscalShiftXReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast holds only if the view was inflated from this same layout.
    return (FragmentFiscalShiftXReportBinding)bind(component, view, R.layout.fragment_fiscal_shift_x_report);
  }
}
