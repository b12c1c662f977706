package ru.melnenia.features.printslipcopiesnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.printslipcopiesnew.R;

/**
 * Binding for fragment_print_slip_copies. It exposes only the root ConstraintLayout, so any
 * other view has to be reached through that root.
 */
public abstract class FragmentPrintSlipCopiesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sceneConstraintLayout;

  protected FragmentPrintSlipCopiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout sceneConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneConstraintLayout = sceneConstraintLayout;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentPrintSlipCopiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintSlipCopiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here, with the layout id fixed to
    // fragment_print_slip_copies.
    return ViewDataBinding.<FragmentPrintSlipCopiesBinding>inflateInternal(inflater, R.layout.fragment_print_slip_copies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrintSlipCopiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintSlipCopiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater does not apply the layout's root layout params until the view
    // is added to a container.
    return ViewDataBinding.<FragmentPrintSlipCopiesBinding>inflateInternal(inflater, R.layout.fragment_print_slip_copies, null, false, component);
  }

  public static FragmentPrintSlipCopiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintSlipCopiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_print_slip_copies, because the mapper
    // is chosen by this layout id.
    return (FragmentPrintSlipCopiesBinding)bind(component, view, R.layout.fragment_print_slip_copies);
  }
}
