/*
 * Defines the typed binding for the fiscal shift opening layout: it exposes the root
 * ConstraintLayout and static entry points that either inflate the layout or bind an existing
 * view. Every overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its counterpart. Those counterparts call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_fiscal_shift_opening. The data binding library then picks the concrete
 * instance from that layout id.
 */
package ru.melnenia.features.fiscalshiftopening.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.fiscalshiftopening.R;

public abstract class FragmentFiscalShiftOpeningBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the layout, passed in by the subclass from the mapped views and fixed
   * at construction.
   */
  @NonNull
  public final ConstraintLayout sceneConstraintLayout;

  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields the binding
   * watches, and the shown subclass passes 0.
   */
  protected FragmentFiscalShiftOpeningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout sceneConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneConstraintLayout = sceneConstraintLayout;
  }

  @NonNull
  public static FragmentFiscalShiftOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFiscalShiftOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentFiscalShiftOpeningBinding>inflateInternal(inflater, R.layout.fragment_fiscal_shift_opening, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiscalShiftOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFiscalShiftOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentFiscalShiftOpeningBinding>inflateInternal(inflater, R.layout.fragment_fiscal_shift_opening, null, false, component);
  }

  public static FragmentFiscalShiftOpeningBinding bind(@NonNull View view) {
    // The view must already have been inflated from fragment_fiscal_shift_opening.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFiscalShiftOpeningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (FragmentFiscalShiftOpeningBinding)bind(component, view, R.layout.fragment_fiscal_shift_opening);
  }
}
