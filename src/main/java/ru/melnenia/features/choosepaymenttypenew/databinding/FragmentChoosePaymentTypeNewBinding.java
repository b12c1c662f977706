/*
 * Declares the typed binding for fragment_choose_payment_type_new, exposing its single FrameLayout
 * and providing static inflate and bind entry points. Every inflate overload goes through
 * inflateInternal with this layout id, passing either the caller's binding component or
 * DataBindingUtil's default one. bind does the same for a view that is already inflated. The
 * object returned is the one built by the module's mapper for this layout, cast to this type.
 */
package ru.melnenia.features.choosepaymenttypenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.choosepaymenttypenew.R;

/**
 * Represent fragment_choose_payment_type_new.xml: the scene root the state layouts are swapped into.
 */
public abstract class FragmentChoosePaymentTypeNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout sceneFrameLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the impl passes 0.
   */
  protected FragmentChoosePaymentTypeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout sceneFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneFrameLayout = sceneFrameLayout;
  }

  @NonNull
  public static FragmentChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the new view to root.
    // Otherwise root only supplies layout parameters.
    return (FragmentChoosePaymentTypeNewBinding)inflateInternal(inflater, R.layout.fragment_choose_payment_type_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view itself.
    return (FragmentChoosePaymentTypeNewBinding)inflateInternal(inflater, R.layout.fragment_choose_payment_type_new, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentChoosePaymentTypeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoosePaymentTypeNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must carry this layout's tag, or the mapper throws.
    return (FragmentChoosePaymentTypeNewBinding)bind(bindingComponent, view, R.layout.fragment_choose_payment_type_new);
  }
}
