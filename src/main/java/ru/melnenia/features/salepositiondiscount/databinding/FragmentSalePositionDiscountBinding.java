/*
 * Declares the typed view holder for the fragment_sale_position_discount layout: one public final
 * reference per view with an id, plus the bindable view model that drives them. Instances come
 * from the static inflate and bind methods, which go through ViewDataBinding with this layout's
 * resource id and return the concrete subclass that implements setViewModel and the binding logic.
 * Callers inflate or bind first, then set the view model; the views receive no values from it
 * until that happens.
 */
package ru.melnenia.features.salepositiondiscount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView;
import ru.melnenia.features.salepositiondiscount.R;
import ru.melnenia.features.salepositiondiscount.SalePositionDiscountViewModel;

public abstract class FragmentSalePositionDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TabItem absoluteTabItem;

  /**
   * The two barriers only take part in layout around the amount area; the binding subclass never
   * writes values to them.
   */
  @NonNull
  public final Barrier amountDiscountBottomBarrier;

  @NonNull
  public final Barrier amountDiscountTopBarrier;

  @NonNull
  public final NewDigitalKeyboardView amountNewDigitalKeyboardView;

  @NonNull
  public final MaterialTextView amountTextView;

  @NonNull
  public final MaterialTextView calculationTextView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView discountLimitErrorTextView;

  @NonNull
  public final MaterialTextView discountLimitTextView;

  @NonNull
  public final TabItem percentsTabItem;

  @NonNull
  public final TabLayout positionDiscountTabLayout;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final MaterialButton saveMaterialButton;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Read back through getViewModel; the subclass's setViewModel writes this field and schedules a
   * rebind, so assign it through setViewModel rather than directly or the views will not refresh.
   */
  @Bindable
  protected SalePositionDiscountViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding may register; the subclass
   * passes 10, one per LiveData it watches.
   */
  protected FragmentSalePositionDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabItem absoluteTabItem, Barrier amountDiscountBottomBarrier,
      Barrier amountDiscountTopBarrier, NewDigitalKeyboardView amountNewDigitalKeyboardView,
      MaterialTextView amountTextView, MaterialTextView calculationTextView,
      MaterialButton closeButton, MaterialTextView discountLimitErrorTextView,
      MaterialTextView discountLimitTextView, TabItem percentsTabItem,
      TabLayout positionDiscountTabLayout, ConstraintLayout rootConstraintLayout,
      MaterialButton saveMaterialButton, MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absoluteTabItem = absoluteTabItem;
    this.amountDiscountBottomBarrier = amountDiscountBottomBarrier;
    this.amountDiscountTopBarrier = amountDiscountTopBarrier;
    this.amountNewDigitalKeyboardView = amountNewDigitalKeyboardView;
    this.amountTextView = amountTextView;
    this.calculationTextView = calculationTextView;
    this.closeButton = closeButton;
    this.discountLimitErrorTextView = discountLimitErrorTextView;
    this.discountLimitTextView = discountLimitTextView;
    this.percentsTabItem = percentsTabItem;
    this.positionDiscountTabLayout = positionDiscountTabLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.saveMaterialButton = saveMaterialButton;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable SalePositionDiscountViewModel viewModel);

  @Nullable
  public SalePositionDiscountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates using the default binding component; with attachToRoot false, root only supplies
   * layout params and the returned view is not added to it.
   */
  @NonNull
  public static FragmentSalePositionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalePositionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalePositionDiscountBinding>inflateInternal(inflater, R.layout.fragment_sale_position_discount, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the returned root view is detached and gets no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentSalePositionDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalePositionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSalePositionDiscountBinding>inflateInternal(inflater, R.layout.fragment_sale_position_discount, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSalePositionDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalePositionDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_sale_position_discount.
    return (FragmentSalePositionDiscountBinding)bind(component, view, R.layout.fragment_sale_position_discount);
  }
}
