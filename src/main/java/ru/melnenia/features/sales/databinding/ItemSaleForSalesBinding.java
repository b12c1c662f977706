/*
 * Declares the abstract data binding for the sale card layout and the static ways to get one. The
 * constructor stores each view of the layout in a public final field, and
 * ItemSaleForSalesBindingImpl supplies these views from its mapped view array. The two variables
 * live in protected fields that only the subclass's setters write, and the getters here read them
 * back. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_sale_for_sales. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.melnenia.features.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.sales.R;

/**
 * Binding for R.layout.item_sale_for_sales, one sale card in the sales list: number, time, positions, total, state labels and indicators. Variables: itemViewModel, the sale row, and viewModel, the screen.
 */
public abstract class ItemSaleForSalesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bottomLayerOfPaymentsIndicatorImageView;

  @NonNull
  public final android.widget.ImageView bottomLayerOfRefundsIndicatorImageView;

  @NonNull
  public final android.widget.ImageView commentsIndicatorImageView;

  @NonNull
  public final android.widget.ImageView customerIndicatorImageView;

  @NonNull
  public final androidx.constraintlayout.helper.widget.Flow dateNumberFlow;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView dateTextView;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat indicatorsLinearLayoutCompat;

  @NonNull
  public final android.widget.ImageView needUserActionIndicatorImageView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView numberTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView positionsTextView;

  @NonNull
  public final android.widget.TextView priceTextView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView saleCardView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout saleConstraintLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView statusCancelledTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView statusCompleteTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView statusInProgressTextView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView statusOpenTextView;

  @NonNull
  public final android.widget.ImageView topLayerOfPaymentsIndicatorImageView;

  @NonNull
  public final android.widget.ImageView topLayerOfRefundsIndicatorImageView;

  /**
   * Written by the subclass's setItemViewModel, which also marks the row dirty. The next
   * executeBindings pass then rereads every state flag and sale field from it. The click handler
   * reads it at click time.
   */
  @Bindable
  protected ru.melnenia.features.sales.SaleItemBase.SaleViewModel mItemViewModel;

  /**
   * Only the card click reads this, at click time, so setting it changes no view.
   */
  @Bindable
  protected ru.melnenia.features.sales.SalesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields. The subclass passes 0, so views change only
   * through the setters and invalidation, not through a property inside the view models notifying
   * on its own.
   */
  protected ItemSaleForSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bottomLayerOfPaymentsIndicatorImageView,
      android.widget.ImageView bottomLayerOfRefundsIndicatorImageView,
      android.widget.ImageView commentsIndicatorImageView,
      android.widget.ImageView customerIndicatorImageView,
      androidx.constraintlayout.helper.widget.Flow dateNumberFlow,
      com.google.android.material.textview.MaterialTextView dateTextView,
      androidx.appcompat.widget.LinearLayoutCompat indicatorsLinearLayoutCompat,
      android.widget.ImageView needUserActionIndicatorImageView,
      com.google.android.material.textview.MaterialTextView numberTextView,
      com.google.android.material.textview.MaterialTextView positionsTextView,
      android.widget.TextView priceTextView,
      com.google.android.material.card.MaterialCardView saleCardView,
      androidx.constraintlayout.widget.ConstraintLayout saleConstraintLayout,
      com.google.android.material.textview.MaterialTextView statusCancelledTextView,
      com.google.android.material.textview.MaterialTextView statusCompleteTextView,
      com.google.android.material.textview.MaterialTextView statusInProgressTextView,
      com.google.android.material.textview.MaterialTextView statusOpenTextView,
      android.widget.ImageView topLayerOfPaymentsIndicatorImageView,
      android.widget.ImageView topLayerOfRefundsIndicatorImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayerOfPaymentsIndicatorImageView = bottomLayerOfPaymentsIndicatorImageView;
    this.bottomLayerOfRefundsIndicatorImageView = bottomLayerOfRefundsIndicatorImageView;
    this.commentsIndicatorImageView = commentsIndicatorImageView;
    this.customerIndicatorImageView = customerIndicatorImageView;
    this.dateNumberFlow = dateNumberFlow;
    this.dateTextView = dateTextView;
    this.indicatorsLinearLayoutCompat = indicatorsLinearLayoutCompat;
    this.needUserActionIndicatorImageView = needUserActionIndicatorImageView;
    this.numberTextView = numberTextView;
    this.positionsTextView = positionsTextView;
    this.priceTextView = priceTextView;
    this.saleCardView = saleCardView;
    this.saleConstraintLayout = saleConstraintLayout;
    this.statusCancelledTextView = statusCancelledTextView;
    this.statusCompleteTextView = statusCompleteTextView;
    this.statusInProgressTextView = statusInProgressTextView;
    this.statusOpenTextView = statusOpenTextView;
    this.topLayerOfPaymentsIndicatorImageView = topLayerOfPaymentsIndicatorImageView;
    this.topLayerOfRefundsIndicatorImageView = topLayerOfRefundsIndicatorImageView;
  }

  /**
   * The subclass implementation stores the row and requests a rebind, so views change on the next
   * executeBindings pass and not during this call. With a null row, bindShowIfTrue gets false and
   * the text adapters get null.
   */
  public abstract void setItemViewModel(@Nullable ru.melnenia.features.sales.SaleItemBase.SaleViewModel itemViewModel);

  @Nullable
  public ru.melnenia.features.sales.SaleItemBase.SaleViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setViewModel(@Nullable ru.melnenia.features.sales.SalesViewModel viewModel);

  @Nullable
  public ru.melnenia.features.sales.SalesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSaleForSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleForSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the cast holds because this
    // layout id maps to this binding type. With attachToRoot true the card is added to root at
    // once, which a RecyclerView item must not do.
    return ViewDataBinding.<ItemSaleForSalesBinding>inflateInternal(inflater, R.layout.item_sale_for_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaleForSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaleForSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against one. Callers
    // that need them use the overload that takes root.
    return ViewDataBinding.<ItemSaleForSalesBinding>inflateInternal(inflater, R.layout.item_sale_for_sales, null, false, component);
  }

  public static ItemSaleForSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaleForSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated item_sale_for_sales, and binds its
    // existing views instead of inflating new ones.
    return (ItemSaleForSalesBinding)bind(component, view, R.layout.item_sale_for_sales);
  }
}
