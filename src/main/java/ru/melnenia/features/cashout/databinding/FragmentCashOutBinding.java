/*
 * Gives typed access to the cash-out screen layout: a back button, a toolbar container with its
 * title text, and a scene container. A caller gets an instance from inflate or bind and then hands
 * a CashOutViewModel to setViewModel. The concrete subclass stores that model in mViewModel and
 * schedules a rebind, and getViewModel reads it back. The three-argument inflate fits when the
 * parent is known; the single-argument form leaves the view detached.
 */
package ru.melnenia.features.cashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.cashout.CashOutViewModel;
import ru.melnenia.features.cashout.R;

/**
 * Binding for the fragment_cash_out layout. It exposes the views that have ids as final fields and
 * keeps the bindable view model. Rebinding is left to the subclass.
 */
public abstract class FragmentCashOutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ConstraintLayout sceneConstraintLayout;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final MaterialTextView toolbarTextView;

  @Bindable
  protected CashOutViewModel mViewModel;

  protected FragmentCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, ConstraintLayout sceneConstraintLayout,
      ConstraintLayout toolbarConstraintLayout, MaterialTextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.sceneConstraintLayout = sceneConstraintLayout;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTextView = toolbarTextView;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel returns that field
   * and the click callback reads it.
   */
  public abstract void setViewModel(@Nullable CashOutViewModel viewModel);

  @Nullable
  public CashOutViewModel getViewModel() {
    // Returns null until a non-null model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root, and attachToRoot decides whether the view
    // is also added to root.
    return ViewDataBinding.<FragmentCashOutBinding>inflateInternal(inflater, R.layout.fragment_cash_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view has no parent and no layout params taken from
    // one.
    return ViewDataBinding.<FragmentCashOutBinding>inflateInternal(inflater, R.layout.fragment_cash_out, null, false, component);
  }

  public static FragmentCashOutBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_cash_out. It yields the binding for that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_cash_out.
    return (FragmentCashOutBinding)bind(component, view, R.layout.fragment_cash_out);
  }
}
