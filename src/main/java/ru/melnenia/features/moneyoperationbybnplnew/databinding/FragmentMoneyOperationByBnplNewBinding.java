/*
 * Holds typed references to a back button, a constraint Group, two text views and a FrameLayout of
 * one layout, and supplies the static inflate and bind entry points. Overloads without a component
 * fetch the default DataBindingComponent and forward to the deprecated overloads. Those overloads
 * inflate the layout resource and cast the result to this type. A subclass constructs the instance
 * and passes the views to the protected constructor.
 */
package ru.melnenia.features.moneyoperationbybnplnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.moneyoperationbybnplnew.R;

/**
 * Represent fragment_money_operation_by_bnpl_new.xml: the header with the amount over the scene of the current state.
 */
public abstract class FragmentMoneyOperationByBnplNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group headerGroup;

  @NonNull
  public final MaterialTextView operationAmountTextView;

  @NonNull
  public final MaterialTextView operationTypeTextView;

  @NonNull
  public final FrameLayout sceneFrameLayout;

  /**
   * The view parameters follow the slot order 1 to 5 used by the subclass's bindings array.
   */
  protected FragmentMoneyOperationByBnplNewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton backButton, Group headerGroup, MaterialTextView operationAmountTextView, MaterialTextView operationTypeTextView, FrameLayout sceneFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.headerGroup = headerGroup;
    this.operationAmountTextView = operationAmountTextView;
    this.operationTypeTextView = operationTypeTextView;
    this.sceneFrameLayout = sceneFrameLayout;
  }

  @NonNull
  public static FragmentMoneyOperationByBnplNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoneyOperationByBnplNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and creates its binding; the cast narrows the result to
    // this type.
    return (FragmentMoneyOperationByBnplNewBinding)inflateInternal(inflater, R.layout.fragment_money_operation_by_bnpl_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMoneyOperationByBnplNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyOperationByBnplNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the inflated root is returned detached, without parent layout
    // parameters.
    return (FragmentMoneyOperationByBnplNewBinding)inflateInternal(inflater, R.layout.fragment_money_operation_by_bnpl_new, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMoneyOperationByBnplNewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The binding is built from the existing
    // hierarchy rather than from a new inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyOperationByBnplNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentMoneyOperationByBnplNewBinding)bind(bindingComponent, view, R.layout.fragment_money_operation_by_bnpl_new);
  }
}
