/*
 * Declares the typed binding for the fiscal docs validation fragment layout and exposes that
 * layout's root ConstraintLayout as a final field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_fiscal_docs_validation, and both bind
 * overloads end in ViewDataBinding's bind with the same layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(), so callers normally use the shorter forms.
 */
package ru.melnenia.features.fiscaldocsvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.fiscaldocsvalidation.R;

public abstract class FragmentFiscalDocsValidationBinding extends ViewDataBinding {
  /**
   * Root view of the layout, assigned once by the constructor from the view that the concrete
   * subclass finds in its binding slots.
   */
  @NonNull
  public final ConstraintLayout sceneConstraintLayout;

  protected FragmentFiscalDocsValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout sceneConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneConstraintLayout = sceneConstraintLayout;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params for the new view.
   */
  @NonNull
  public static FragmentFiscalDocsValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiscalDocsValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFiscalDocsValidationBinding>inflateInternal(inflater, R.layout.fragment_fiscal_docs_validation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiscalDocsValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiscalDocsValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so no parent layout params apply and the
    // caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentFiscalDocsValidationBinding>inflateInternal(inflater, R.layout.fragment_fiscal_docs_validation, null, false, component);
  }

  @NonNull
  public static FragmentFiscalDocsValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiscalDocsValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentFiscalDocsValidationBinding)bind(component, view, R.layout.fragment_fiscal_docs_validation);
  }
}
