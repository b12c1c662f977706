/*
 * Declares the typed handle for the fragment_sale_position_price_per_unit layout: one final field
 * per view with an id, plus the bindable viewModel that drives them. The static inflate methods
 * create the view tree and its binding in one step, while bind attaches a binding to a view that
 * is already inflated. Both paths reach the layout's concrete binding through the data binding
 * library, and the concrete class supplies setViewModel.
 */
package ru.melnenia.features.salepositionpriceperunit.databinding;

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

import ru.melnenia.coreui.ui.customview.DigitalKeyboardView;
import ru.melnenia.features.salepositionpriceperunit.R;
import ru.melnenia.features.salepositionpriceperunit.SalePositionPricePerUnitViewModel;

public abstract class FragmentSalePositionPricePerUnitBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final DigitalKeyboardView mainDigitalKeyboardView;

  @NonNull
  public final ConstraintLayout nameConstraintLayout;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialTextView priceTextView;

  @NonNull
  public final MaterialTextView quantityHintTextView;

  @NonNull
  public final MaterialTextView quantityTextView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final MaterialTextView toolbarTextView;

  @NonNull
  public final View topBackgroundView;

  /**
   * Kept here so getViewModel can return it; the subclass assigns it in setViewModel and reads it
   * when it binds the views.
   */
  @Bindable
  protected SalePositionPricePerUnitViewModel mViewModel;

  protected FragmentSalePositionPricePerUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton, MaterialButton closeButton,
      DigitalKeyboardView mainDigitalKeyboardView, ConstraintLayout nameConstraintLayout,
      MaterialTextView nameTextView, MaterialTextView priceTextView,
      MaterialTextView quantityHintTextView, MaterialTextView quantityTextView,
      MaterialButton saveButton, ConstraintLayout toolbarConstraintLayout,
      MaterialTextView toolbarTextView, View topBackgroundView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks. The
    // view fields are copied from the arguments unchecked, so the caller must pass the views of
    // this layout in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.mainDigitalKeyboardView = mainDigitalKeyboardView;
    this.nameConstraintLayout = nameConstraintLayout;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.quantityHintTextView = quantityHintTextView;
    this.quantityTextView = quantityTextView;
    this.saveButton = saveButton;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTextView = toolbarTextView;
    this.topBackgroundView = topBackgroundView;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SalePositionPricePerUnitViewModel viewModel);

  @Nullable
  public SalePositionPricePerUnitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSalePositionPricePerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil; when attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalePositionPricePerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sale_position_price_per_unit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalePositionPricePerUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalePositionPricePerUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSalePositionPricePerUnitBinding>inflateInternal(inflater, R.layout.fragment_sale_position_price_per_unit, null, false, component);
  }

  @NonNull
  public static FragmentSalePositionPricePerUnitBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; its root must still carry the layout's
    // binding tag, or DataBinderMapperImpl rejects it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalePositionPricePerUnitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding class in the mapper.
    return (FragmentSalePositionPricePerUnitBinding)bind(component, view, R.layout.fragment_sale_position_price_per_unit);
  }
}
