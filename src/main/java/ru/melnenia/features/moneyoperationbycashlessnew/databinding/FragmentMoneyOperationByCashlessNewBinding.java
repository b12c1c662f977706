/*
 * Binding for the cashless money-operation screen layout. It holds typed references to six views
 * (two buttons and four text views) and the view model bound to them. Its static entry points
 * either inflate the layout or wrap a view that is already inflated. Every entry point passes this
 * layout's resource id to the ViewDataBinding base, and the concrete subclass supplies
 * setViewModel and the actual updates to the views.
 */
package ru.melnenia.features.moneyoperationbycashlessnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessViewModel;
import ru.melnenia.features.moneyoperationbycashlessnew.R;

/**
 * Represent fragment_money_operation_by_cashless_new.xml
 */
public abstract class FragmentMoneyOperationByCashlessNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialTextView hintTextView;

  @NonNull
  public final MaterialTextView totalSumTextView;

  @NonNull
  public final MaterialTextView totalSumTitleTextView;

  @NonNull
  public final MaterialTextView transactionTypeTitleTextView;

  /**
   * Bindable view model. Only the subclass's setViewModel assigns it, and getViewModel returns
   * null until one has been set.
   */
  @Bindable
  protected MoneyOperationByCashlessViewModel mViewModel;

  /**
   * The view references arrive already resolved from the inflated hierarchy and stay final.
   * _localFieldCount is the number of observable values the subclass can track; the subclass
   * passes 1.
   */
  protected FragmentMoneyOperationByCashlessNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, MaterialButton confirmButton,
      MaterialTextView hintTextView, MaterialTextView totalSumTextView,
      MaterialTextView totalSumTitleTextView, MaterialTextView transactionTypeTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.hintTextView = hintTextView;
    this.totalSumTextView = totalSumTextView;
    this.totalSumTitleTextView = totalSumTitleTextView;
    this.transactionTypeTitleTextView = transactionTypeTitleTextView;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind instead of updating
   * the views at once.
   */
  public abstract void setViewModel(@Nullable MoneyOperationByCashlessViewModel viewModel);

  @Nullable
  public MoneyOperationByCashlessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new layout is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMoneyOperationByCashlessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoneyOperationByCashlessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the base creating the binding that belongs to this layout id.
    return (FragmentMoneyOperationByCashlessNewBinding)inflateInternal(inflater, R.layout.fragment_money_operation_by_cashless_new, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentMoneyOperationByCashlessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyOperationByCashlessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentMoneyOperationByCashlessNewBinding)inflateInternal(inflater, R.layout.fragment_money_operation_by_cashless_new, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was inflated from this layout elsewhere. The result is cast to this type, so
   * the view must come from this layout.
   */
  @NonNull
  public static FragmentMoneyOperationByCashlessNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyOperationByCashlessNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentMoneyOperationByCashlessNewBinding)bind(bindingComponent, view, R.layout.fragment_money_operation_by_cashless_new);
  }
}
