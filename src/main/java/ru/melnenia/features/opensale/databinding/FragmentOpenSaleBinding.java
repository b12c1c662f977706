package ru.melnenia.features.opensale.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.melnenia.features.opensale.OpenSaleViewModel;
import ru.melnenia.features.opensale.R;
import ru.melnenia.features.opensale.views.ActionPanelView;
import ru.melnenia.features.opensale.views.ToolbarView;
import ru.melnenia.features.scanningcore.views.ErrorView;
import ru.melnenia.features.scanningcore.views.SimpleErrorView;
import ru.melnenia.features.scanningcore.views.SuccessAlertView;

/**
 * Abstract binding for R.layout.fragment_open_sale. It exposes the views with ids as non-null
 * fields and holds the OpenSaleViewModel variable. The wiring lives in
 * FragmentOpenSaleBindingImpl.
 */
@SuppressLint("RestrictedApi")
public abstract class FragmentOpenSaleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final ActionPanelView mainActionPanelView;

  @NonNull
  public final ToolbarView mainToolbarView;

  @NonNull
  public final ErrorView scanningErrorView;

  @NonNull
  public final SimpleErrorView scanningSimpleErrorView;

  @NonNull
  public final SuccessAlertView scanningSuccessAlertView;

  /**
   * Holds the last view model passed to setViewModel. It is null until one is set, or after null
   * is passed.
   */
  @Bindable
  protected OpenSaleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 1 for
   * the sale LiveData.
   */
  protected FragmentOpenSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLinearLayout, RecyclerView itemsRecyclerView,
      ActionPanelView mainActionPanelView, ToolbarView mainToolbarView,
      ErrorView scanningErrorView, SimpleErrorView scanningSimpleErrorView,
      SuccessAlertView scanningSuccessAlertView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLinearLayout = contentLinearLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.mainActionPanelView = mainActionPanelView;
    this.mainToolbarView = mainToolbarView;
    this.scanningErrorView = scanningErrorView;
    this.scanningSimpleErrorView = scanningSimpleErrorView;
    this.scanningSuccessAlertView = scanningSuccessAlertView;
  }

  /**
   * Setting the view model does not update views by itself; they change when the pending bindings
   * execute.
   */
  public abstract void setViewModel(@Nullable OpenSaleViewModel viewModel);

  @Nullable
  public OpenSaleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a root and attachToRoot false, the root only supplies layout parameters and the view is
   * not added to it.
   */
  @NonNull
  public static FragmentOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects that don't
   * use Data Binding. They will still have to have Data Binding in their build path for this
   * method signature to appear. This should be fine since the usage of this method requires the
   * use of Data Binding in the project and the BR class which is also generated from Data Binding.
   */
  @Deprecated
  @NonNull
  public static FragmentOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenSaleBinding>inflateInternal(inflater, R.layout.fragment_open_sale, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so no parent layout parameters are applied at inflation.
   */
  @NonNull
  public static FragmentOpenSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects that don't
   * use Data Binding. They will still have to have Data Binding in their build path for this
   * method signature to appear. This should be fine since the usage of this method requires the
   * use of Data Binding in the project and the BR class which is also generated from Data Binding.
   */
  @Deprecated
  @NonNull
  public static FragmentOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenSaleBinding>inflateInternal(inflater, R.layout.fragment_open_sale, null, false, component);
  }

  /**
   * The view must be the root of a fragment_open_sale layout, or the binding cannot map its views.
   */
  @NonNull
  public static FragmentOpenSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects that don't
   * use Data Binding. They will still have to have Data Binding in their build path for this
   * method signature to appear. This should be fine since the usage of this method requires the
   * use of Data Binding in the project and the BR class which is also generated from Data Binding.
   */
  @Deprecated
  @NonNull
  public static FragmentOpenSaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenSaleBinding)bind(component, view, R.layout.fragment_open_sale);
  }
}
