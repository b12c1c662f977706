/*
 * Holds typed references to the five views of the fiscal shift checking layout and offers static
 * entry points that create or find a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_fiscal_shift_checking, and the bind
 * overloads resolve a binding for a view that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A subclass such as
 * FragmentFiscalShiftCheckingBindingImpl fills the final view fields once, through the protected
 * constructor.
 */
package ru.melnenia.features.fiscalshiftchecking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.ProgressView;
import ru.melnenia.features.fiscalshiftchecking.R;

public abstract class FragmentFiscalShiftCheckingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final ProgressView mainProgressView;

  @NonNull
  public final MaterialTextView progressOfCheckingTextView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final MaterialTextView statusOfCheckingTextView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; FragmentFiscalShiftCheckingBindingImpl passes 0.
   */
  protected FragmentFiscalShiftCheckingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView headerTextView, ProgressView mainProgressView,
      MaterialTextView progressOfCheckingTextView, ConstraintLayout rootConstraintLayout,
      MaterialTextView statusOfCheckingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
    this.mainProgressView = mainProgressView;
    this.progressOfCheckingTextView = progressOfCheckingTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.statusOfCheckingTextView = statusOfCheckingTextView;
  }

  @NonNull
  public static FragmentFiscalShiftCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is not added to root, but LayoutInflater still
    // uses root to build its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiscalShiftCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFiscalShiftCheckingBinding>inflateInternal(inflater, R.layout.fragment_fiscal_shift_checking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiscalShiftCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiscalShiftCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentFiscalShiftCheckingBinding>inflateInternal(inflater, R.layout.fragment_fiscal_shift_checking, null, false, component);
  }

  public static FragmentFiscalShiftCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFiscalShiftCheckingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the static ViewDataBinding.bind returning a binding of this type for this
    // layout id and view.
    return (FragmentFiscalShiftCheckingBinding)bind(component, view, R.layout.fragment_fiscal_shift_checking);
  }
}
