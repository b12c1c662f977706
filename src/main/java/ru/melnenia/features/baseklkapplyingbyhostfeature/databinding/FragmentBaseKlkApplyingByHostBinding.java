/*
 * Abstract data-binding class for the fragment_base_klk_applying_by_host layout, which exposes
 * that layout's ConstraintLayout as a final field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding's static bind. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). Subclasses pass in the root view and the ConstraintLayout
 * through the protected constructor.
 */
package ru.melnenia.features.baseklkapplyingbyhostfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.baseklkapplyingbyhostfeature.R;

public abstract class FragmentBaseKlkApplyingByHostBinding extends ViewDataBinding {
  /**
   * Non-null scene view of the layout, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout sceneConstraintLayout;

  /**
   * Passes the binding component, root view and count of observed local fields straight to
   * ViewDataBinding before storing the layout's ConstraintLayout.
   */
  protected FragmentBaseKlkApplyingByHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout sceneConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneConstraintLayout = sceneConstraintLayout;
  }

  @NonNull
  public static FragmentBaseKlkApplyingByHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root may be null; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseKlkApplyingByHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseKlkApplyingByHostBinding>inflateInternal(inflater, R.layout.fragment_base_klk_applying_by_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseKlkApplyingByHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseKlkApplyingByHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated hierarchy is returned
    // unattached.
    return ViewDataBinding.<FragmentBaseKlkApplyingByHostBinding>inflateInternal(inflater, R.layout.fragment_base_klk_applying_by_host, null, false, component);
  }

  public static FragmentBaseKlkApplyingByHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseKlkApplyingByHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind, which takes the component first, and casts the result
    // to this type.
    return (FragmentBaseKlkApplyingByHostBinding)bind(component, view, R.layout.fragment_base_klk_applying_by_host);
  }
}
