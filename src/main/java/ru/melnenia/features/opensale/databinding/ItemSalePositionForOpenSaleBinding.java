/*
 * Typed holder for the item_sale_position_for_open_sale layout, exposing nine views: six text or
 * status views that receive values, plus two constraint panels and the card. It has two bindable
 * variables, a DealPosition and an OpenSaleViewModel. The concrete subclass implements the
 * abstract setters and maps the bound values onto these views. Inflate and bind overloads add
 * DataBindingUtil's default component and forward to overloads that call ViewDataBinding with this
 * layout id.
 */
package ru.melnenia.features.opensale.databinding;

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
import ru.melnenia.features.opensale.OpenSaleViewModel;
import ru.melnenia.features.opensale.R;

public abstract class ItemSalePositionForOpenSaleBinding extends ViewDataBinding {
  /**
   * Receives the position's additional attributes through a binding adapter.
   */
  @NonNull
  public final MaterialTextView infoTextView;

  /**
   * Receives the position's total sum, not its unit price.
   */
  @NonNull
  public final MaterialTextView ktnPriceTextView;

  /**
   * Receives the whole DealPosition, so the adapter can read any part of it.
   */
  @NonNull
  public final MarkStatusView positionMarkStatusView;

  @NonNull
  public final MaterialTextView positionTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  /**
   * Holds no bound value; it is exposed only so callers can reach the panel.
   */
  @NonNull
  public final ConstraintLayout pricesPanelConstraintLayout;

  /**
   * Receives quantity, unit of measure and the package flag from the marking attributes together.
   */
  @NonNull
  public final MaterialTextView quantityTextView;

  /**
   * The root of the layout; the subclass maps it to slot 0.
   */
  @NonNull
  public final MaterialCardView salePositionCardView;

  @NonNull
  public final ConstraintLayout salePositionConstraintLayout;

  @Bindable
  protected DealPosition mItem;

  /**
   * Stored only; no view is bound from it, and setting it does not request a rebind.
   */
  @Bindable
  protected OpenSaleViewModel mViewModel;

  /**
   * The concrete subclass passes each view by its slot in the mapped array, so the parameter order
   * must match that mapping.
   */
  protected ItemSalePositionForOpenSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView infoTextView, MaterialTextView ktnPriceTextView,
      MarkStatusView positionMarkStatusView, MaterialTextView positionTextView,
      MaterialTextView priceTextView, ConstraintLayout pricesPanelConstraintLayout,
      MaterialTextView quantityTextView, MaterialCardView salePositionCardView,
      ConstraintLayout salePositionConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTextView = infoTextView;
    this.ktnPriceTextView = ktnPriceTextView;
    this.positionMarkStatusView = positionMarkStatusView;
    this.positionTextView = positionTextView;
    this.priceTextView = priceTextView;
    this.pricesPanelConstraintLayout = pricesPanelConstraintLayout;
    this.quantityTextView = quantityTextView;
    this.salePositionCardView = salePositionCardView;
    this.salePositionConstraintLayout = salePositionConstraintLayout;
  }

  /**
   * Setting an item refreshes all six value-bearing views on the next binding pass.
   */
  public abstract void setItem(@Nullable DealPosition item);

  @Nullable
  public DealPosition getItem() {
    return mItem;
  }

  /**
   * The implementation only stores the reference.
   */
  public abstract void setViewModel(@Nullable OpenSaleViewModel viewModel);

  @Nullable
  public OpenSaleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSalePositionForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil's global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSalePositionForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated card is detached whatever attachToRoot says.
    return ViewDataBinding.<ItemSalePositionForOpenSaleBinding>inflateInternal(inflater, R.layout.item_sale_position_for_open_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalePositionForOpenSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSalePositionForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the card gets no parent layout params until it is added to
    // one.
    return ViewDataBinding.<ItemSalePositionForOpenSaleBinding>inflateInternal(inflater, R.layout.item_sale_position_for_open_sale, null, false, component);
  }

  @NonNull
  public static ItemSalePositionForOpenSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemSalePositionForOpenSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base chooses the binding class by the layout id, so the view must be inflated from this
    // layout.
    return (ItemSalePositionForOpenSaleBinding)bind(component, view, R.layout.item_sale_position_for_open_sale);
  }
}
