/*
 * Declares the abstract data binding for the indicator legend and the static ways to create one.
 * Its single view field is set in the constructor from SalesPopupInfoBindingImpl, which maps it
 * from slot 1 of the bound views. The inflate and bind overloads match those of the sale card
 * binding. All of them pass R.layout.sales_popup_info, and the default component where none is
 * given.
 */
package ru.melnenia.features.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.sales.R;

/**
 * Binding for R.layout.sales_popup_info, the legend of the sale indicators shown over the sales list. The row about partial refunds is exposed so the screen can hide it outside the full mode.
 */
public abstract class SalesPopupInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout partlyRefundLinearLayout;

  /**
   * The subclass passes 0 for _localFieldCount, since the legend has no observed fields.
   */
  protected SalesPopupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout partlyRefundLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partlyRefundLinearLayout = partlyRefundLinearLayout;
  }

  @NonNull
  public static SalesPopupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalesPopupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SalesPopupInfoBinding>inflateInternal(inflater, R.layout.sales_popup_info, root, attachToRoot, component);
  }

  @NonNull
  public static SalesPopupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalesPopupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<SalesPopupInfoBinding>inflateInternal(inflater, R.layout.sales_popup_info, null, false, component);
  }

  public static SalesPopupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalesPopupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated sales_popup_info.
    return (SalesPopupInfoBinding)bind(component, view, R.layout.sales_popup_info);
  }
}
