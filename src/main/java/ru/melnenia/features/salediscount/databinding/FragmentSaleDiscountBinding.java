/*
 * Holds typed references to the views of the sale-discount screen layout and to the
 * SaleDiscountViewModel shown on it. The static inflate and bind methods build an instance from
 * the fragment_sale_discount layout, either by inflating it or by wrapping a view already inflated
 * from it. The overloads without a component pass the default binding component on to the ones
 * that take it. A concrete subclass receives the views through the constructor and implements
 * setViewModel, which stores the model in mViewModel and schedules a rebind.
 */
package ru.melnenia.features.salediscount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView;
import ru.melnenia.features.salediscount.R;
import ru.melnenia.features.salediscount.SaleDiscountViewModel;

/**
 * Every view field is final and set once in the constructor, so callers can read them directly as
 * soon as inflate or bind returns.
 */
public abstract class FragmentSaleDiscountBinding extends ViewDataBinding {
  /**
   * The binding pass in the subclass never touches this keyboard view; only the layout and other
   * code use it.
   */
  @NonNull
  public final NewDigitalKeyboardView amountNewDigitalKeyboardView;

  @NonNull
  public final MaterialTextView amountTextView;

  /**
   * The two barriers and the guideline further down only position other views inside the
   * ConstraintLayout and are not drawn.
   */
  @NonNull
  public final Barrier calculationDiscountBottomBarrier;

  @NonNull
  public final Barrier calculationDiscountTopBarrier;

  @NonNull
  public final MaterialTextView calculationTextView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView discountLimitErrorTextView;

  @NonNull
  public final MaterialTextView discountLimitTextView;

  /**
   * Root of the layout; the subclass applies vertical system insets to it on a full refresh.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final MaterialButton saveMaterialButton;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final Guideline toolbarBottomGuideline;

  /**
   * Backing field for getViewModel; it stays null until setViewModel is called, and while it is
   * null the views show no model data.
   */
  @Bindable
  protected SaleDiscountViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the subclass passes
   * 7, one per LiveData it watches.
   */
  protected FragmentSaleDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewDigitalKeyboardView amountNewDigitalKeyboardView, MaterialTextView amountTextView,
      Barrier calculationDiscountBottomBarrier, Barrier calculationDiscountTopBarrier,
      MaterialTextView calculationTextView, MaterialButton closeButton,
      MaterialTextView discountLimitErrorTextView, MaterialTextView discountLimitTextView,
      ConstraintLayout rootConstraintLayout, MaterialButton saveMaterialButton,
      MaterialTextView titleTextView, Guideline toolbarBottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountNewDigitalKeyboardView = amountNewDigitalKeyboardView;
    this.amountTextView = amountTextView;
    this.calculationDiscountBottomBarrier = calculationDiscountBottomBarrier;
    this.calculationDiscountTopBarrier = calculationDiscountTopBarrier;
    this.calculationTextView = calculationTextView;
    this.closeButton = closeButton;
    this.discountLimitErrorTextView = discountLimitErrorTextView;
    this.discountLimitTextView = discountLimitTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.saveMaterialButton = saveMaterialButton;
    this.titleTextView = titleTextView;
    this.toolbarBottomGuideline = toolbarBottomGuideline;
  }

  /**
   * Implementations must store the model and mark the bindings dirty so the views are refreshed on
   * the next binding pass.
   */
  public abstract void setViewModel(@Nullable SaleDiscountViewModel viewModel);

  @Nullable
  public SaleDiscountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a null root the layout
   * params from the XML are not resolved against a parent.
   */
  @NonNull
  public static FragmentSaleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSaleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaleDiscountBinding>inflateInternal(inflater, R.layout.fragment_sale_discount, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, so the caller must add the returned
   * root view to a parent.
   */
  @NonNull
  public static FragmentSaleDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSaleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSaleDiscountBinding>inflateInternal(inflater, R.layout.fragment_sale_discount, null, false, component);
  }

  /**
   * The view must be the root of a fragment_sale_discount layout, and the result is cast to this
   * type.
   */
  @NonNull
  public static FragmentSaleDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSaleDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSaleDiscountBinding)bind(component, view, R.layout.fragment_sale_discount);
  }
}
