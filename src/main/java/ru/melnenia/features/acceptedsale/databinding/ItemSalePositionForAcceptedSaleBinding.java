/*
 * Typed holder for a data-bound sale position row, made of nine child views plus two bindable
 * variables: a deal position and the accepted sale view model. The setters are abstract, so a
 * concrete subclass decides how a new value marks the row for rebinding, while the getters here
 * just return the last value set. Every static factory leads to ViewDataBinding's inflateInternal
 * or bind with this row's layout, using the default binding component unless one is passed in.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.api.models.deals.DealPosition;
import ru.melnenia.coreui.ui.customview.MarkStatusView;
import ru.melnenia.features.acceptedsale.AcceptedSaleViewModel;
import ru.melnenia.features.acceptedsale.R;

public abstract class ItemSalePositionForAcceptedSaleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView infoTextView;

  @NonNull
  public final MaterialTextView ktnPriceTextView;

  @NonNull
  public final MarkStatusView positionMarkStatusView;

  @NonNull
  public final MaterialTextView positionTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  @NonNull
  public final ConstraintLayout pricesConstraintLayout;

  @NonNull
  public final MaterialTextView quantityTextView;

  @NonNull
  public final MaterialCardView salePositionCardView;

  @NonNull
  public final ConstraintLayout salePositionConstraintLayout;

  /**
   * Written only by the subclass setter; until setItem runs it stays null, and getItem returns
   * null.
   */
  @Bindable
  protected DealPosition mItem;

  /**
   * Written only by setAcceptedSaleViewModel in the subclass; null until that setter is called.
   */
  @Bindable
  protected AcceptedSaleViewModel mAcceptedSaleViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register. The
   * view arguments arrive already resolved, and each is stored in a final field.
   */
  protected ItemSalePositionForAcceptedSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView infoTextView, MaterialTextView ktnPriceTextView,
      MarkStatusView positionMarkStatusView, MaterialTextView positionTextView,
      MaterialTextView priceTextView, ConstraintLayout pricesConstraintLayout,
      MaterialTextView quantityTextView, MaterialCardView salePositionCardView,
      ConstraintLayout salePositionConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTextView = infoTextView;
    this.ktnPriceTextView = ktnPriceTextView;
    this.positionMarkStatusView = positionMarkStatusView;
    this.positionTextView = positionTextView;
    this.priceTextView = priceTextView;
    this.pricesConstraintLayout = pricesConstraintLayout;
    this.quantityTextView = quantityTextView;
    this.salePositionCardView = salePositionCardView;
    this.salePositionConstraintLayout = salePositionConstraintLayout;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted, and the next binding
   * pass then reads no fields from an item.
   */
  public abstract void setItem(@Nullable DealPosition item);

  @Nullable
  public DealPosition getItem() {
    return mItem;
  }

  public abstract void setAcceptedSaleViewModel(@Nullable AcceptedSaleViewModel acceptedSaleViewModel);

  @Nullable
  public AcceptedSaleViewModel getAcceptedSaleViewModel() {
    return mAcceptedSaleViewModel;
  }

  /**
   * Uses the default binding component; when attachToParent is true the inflated root is added to
   * parent, and the returned binding refers to that root either way.
   */
  @NonNull
  public static ItemSalePositionForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemSalePositionForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSalePositionForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_sale_position_for_accepted_sale, parent, attachToParent, component);
  }

  /**
   * Inflates detached from any parent, with the default component.
   */
  @NonNull
  public static ItemSalePositionForAcceptedSaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSalePositionForAcceptedSaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSalePositionForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_sale_position_for_accepted_sale, null, false, component);
  }

  /**
   * Wraps a view already inflated from this row's layout; the layout id passed along selects which
   * binding is built for the view.
   */
  @NonNull
  public static ItemSalePositionForAcceptedSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSalePositionForAcceptedSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSalePositionForAcceptedSaleBinding)bind(component, view, R.layout.item_sale_position_for_accepted_sale);
  }
}
