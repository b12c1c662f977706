/*
 * Gives typed access to the views of the fragment_fiscal_shift_closing layout through the Android
 * data binding library. Each inflate or bind overload that takes no component fetches
 * DataBindingUtil's default component and delegates to the matching overload that takes one. The
 * inflate pair creates the views with ViewDataBinding.inflateInternal, and the bind pair wraps a
 * view that already exists. A concrete subclass passes the root ConstraintLayout through the
 * protected constructor, and it is exposed as sceneConstraintLayout.
 */
package ru.melnenia.features.fiscalshiftclosing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.fiscalshiftclosing.R;

public abstract class FragmentFiscalShiftClosingBinding extends ViewDataBinding {
  /**
   * Root view of the layout, set once by the constructor; it is the only view this binding
   * exposes.
   */
  @NonNull
  public final ConstraintLayout sceneConstraintLayout;

  protected FragmentFiscalShiftClosingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout sceneConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneConstraintLayout = sceneConstraintLayout;
  }

  @NonNull
  public static FragmentFiscalShiftClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiscalShiftClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so with attachToRoot false the caller must
    // add the returned root view to a parent itself.
    return ViewDataBinding.<FragmentFiscalShiftClosingBinding>inflateInternal(inflater, R.layout.fragment_fiscal_shift_closing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiscalShiftClosingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiscalShiftClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentFiscalShiftClosingBinding>inflateInternal(inflater, R.layout.fragment_fiscal_shift_closing, null, false, component);
  }

  public static FragmentFiscalShiftClosingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiscalShiftClosingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id to this type.
    return (FragmentFiscalShiftClosingBinding)bind(component, view, R.layout.fragment_fiscal_shift_closing);
  }
}
