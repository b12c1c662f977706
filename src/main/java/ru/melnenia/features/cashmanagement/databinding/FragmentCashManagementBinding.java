/*
 * Abstract binding for the fragment_cash_management layout. It holds the back button, the scene
 * container and the view model variable, and offers static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Both bind
 * overloads end in ViewDataBinding.bind, so the data binding library picks the concrete class that
 * is returned. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.melnenia.features.cashmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.melnenia.features.cashmanagement.CashManagementViewModel;
import ru.melnenia.features.cashmanagement.R;

public abstract class FragmentCashManagementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final FrameLayout sceneConstraintLayout;

  /**
   * Protected so the subclass's setViewModel can store into it. getViewModel only reads it back,
   * so it is null until a view model is set.
   */
  @Bindable
  protected CashManagementViewModel mViewModel;

  /**
   * The two views arrive already found in the inflated layout and are kept as final fields.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentCashManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, FrameLayout sceneConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.sceneConstraintLayout = sceneConstraintLayout;
  }

  public abstract void setViewModel(@Nullable CashManagementViewModel viewModel);

  @Nullable
  public CashManagementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * LayoutInflater ignores attachToRoot when root is null. With a non-null root and false, root
   * only supplies layout params.
   */
  @NonNull
  public static FragmentCashManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashManagementBinding>inflateInternal(inflater, R.layout.fragment_cash_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentCashManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashManagementBinding>inflateInternal(inflater, R.layout.fragment_cash_management, null, false, component);
  }

  /**
   * For a view already inflated from fragment_cash_management, such as a fragment's existing root.
   */
  @NonNull
  public static FragmentCashManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this layout's binding type for the layout id.
    return (FragmentCashManagementBinding)bind(component, view, R.layout.fragment_cash_management);
  }
}
