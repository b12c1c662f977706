/*
 * Abstract binding for a layout that declares no variables. It keeps a single final reference to
 * the root ConstraintLayout and offers static inflate and bind entry points. Overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated forms that
 * take Object. Those call ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package ru.melnenia.features.bankshiftclosing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.bankshiftclosing.R;

/**
 * Binding for fragment_bank_shift_closing. Its only view reference is the root
 * ConstraintLayout; the layout declares no variables.
 */
public abstract class FragmentBankShiftClosingBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor by the concrete subclass and never reassigned.
   */
  @NonNull
  public final ConstraintLayout sceneConstraintLayout;

  protected FragmentBankShiftClosingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout sceneConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneConstraintLayout = sceneConstraintLayout;
  }

  /**
   * attachToRoot only has an effect when root is non-null; a null root inflates a detached view.
   */
  @NonNull
  public static FragmentBankShiftClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBankShiftClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBankShiftClosingBinding>inflateInternal(inflater, R.layout.fragment_bank_shift_closing, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentBankShiftClosingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentBankShiftClosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBankShiftClosingBinding>inflateInternal(inflater, R.layout.fragment_bank_shift_closing, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_bank_shift_closing, using the default component.
   */
  public static FragmentBankShiftClosingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentBankShiftClosingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the mapper for this layout id builds
    // FragmentBankShiftClosingBindingImpl, which the package mapper does for a correctly tagged
    // root.
    return (FragmentBankShiftClosingBinding)bind(component, view, R.layout.fragment_bank_shift_closing);
  }
}
