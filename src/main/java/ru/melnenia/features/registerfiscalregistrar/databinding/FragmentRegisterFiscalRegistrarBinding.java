/*
 * Holds typed references to the three views of the fiscal registrar registration screen and
 * provides static factories that either inflate that layout or attach to a view already inflated
 * from it. The non-deprecated inflate and bind overloads fetch the default component from
 * DataBindingUtil and forward to their deprecated counterparts. Those counterparts pass
 * R.layout.fragment_register_fiscal_registrar to ViewDataBinding, so every factory path resolves
 * the same layout resource.
 */
package ru.melnenia.features.registerfiscalregistrar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.registerfiscalregistrar.R;

public abstract class FragmentRegisterFiscalRegistrarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView emptyTextView;

  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Subclasses pass in views already located in the inflated hierarchy, and these are stored once
   * in the final fields; _localFieldCount goes to ViewDataBinding as the number of observable
   * fields the binding tracks.
   */
  protected FragmentRegisterFiscalRegistrarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView emptyTextView, MaterialTextView headerTextView,
      ConstraintLayout rootConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
    this.headerTextView = headerTextView;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @NonNull
  public static FragmentRegisterFiscalRegistrarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters, and the
    // caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterFiscalRegistrarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterFiscalRegistrarBinding>inflateInternal(inflater, R.layout.fragment_register_fiscal_registrar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterFiscalRegistrarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterFiscalRegistrarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached and
    // without parent-derived layout parameters.
    return ViewDataBinding.<FragmentRegisterFiscalRegistrarBinding>inflateInternal(inflater, R.layout.fragment_register_fiscal_registrar, null, false, component);
  }

  public static FragmentRegisterFiscalRegistrarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterFiscalRegistrarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type, so view is
    // expected to be the root of that layout.
    return (FragmentRegisterFiscalRegistrarBinding)bind(component, view, R.layout.fragment_register_fiscal_registrar);
  }
}
