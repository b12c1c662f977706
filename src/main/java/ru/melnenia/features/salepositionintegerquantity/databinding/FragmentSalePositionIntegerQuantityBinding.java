/*
 * Holds typed references to the ten views of the integer-quantity screen for a sale position, plus
 * a bindable view model slot. It also offers static factories that either inflate the layout or
 * attach to a view that already exists. The concrete subclass supplies setViewModel and all the
 * logic that pushes view model data into the views. getViewModel only returns what that subclass
 * last stored in mViewModel. Each factory without a component argument delegates to the matching
 * overload, passing DataBindingUtil's default component.
 */
package ru.melnenia.features.salepositionintegerquantity.databinding;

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
import ru.melnenia.features.salepositionintegerquantity.R;
import ru.melnenia.features.salepositionintegerquantity.SalePositionIntegerQuantityViewModel;

public abstract class FragmentSalePositionIntegerQuantityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final DigitalKeyboardView mainDigitalKeyboardView;

  @NonNull
  public final MaterialTextView maxQuantityTextView;

  @NonNull
  public final MaterialTextView nameTextView;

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

  @Bindable
  protected SalePositionIntegerQuantityViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view argument is
   * stored as given, so the subclass must pass views it has already located in the inflated
   * hierarchy.
   */
  protected FragmentSalePositionIntegerQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton, MaterialButton closeButton,
      DigitalKeyboardView mainDigitalKeyboardView, MaterialTextView maxQuantityTextView,
      MaterialTextView nameTextView, MaterialTextView quantityTextView,
      MaterialButton saveButton, ConstraintLayout toolbarConstraintLayout,
      MaterialTextView toolbarTextView, View topBackgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.mainDigitalKeyboardView = mainDigitalKeyboardView;
    this.maxQuantityTextView = maxQuantityTextView;
    this.nameTextView = nameTextView;
    this.quantityTextView = quantityTextView;
    this.saveButton = saveButton;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTextView = toolbarTextView;
    this.topBackgroundView = topBackgroundView;
  }

  /**
   * Null is accepted and clears the model; the subclass then binds every view as if all values
   * were absent.
   */
  public abstract void setViewModel(@Nullable SalePositionIntegerQuantityViewModel viewModel);

  @Nullable
  public SalePositionIntegerQuantityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSalePositionIntegerQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalePositionIntegerQuantityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_sale_position_integer_quantity and returns the binding the library creates
    // for that layout id, cast to this type.
    return ViewDataBinding.<FragmentSalePositionIntegerQuantityBinding>inflateInternal(
        inflater, R.layout.fragment_sale_position_integer_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalePositionIntegerQuantityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the parentless overload, so the returned root view has no parent and no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalePositionIntegerQuantityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as root with attachToRoot false keeps the view detached; the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<FragmentSalePositionIntegerQuantityBinding>inflateInternal(inflater, R.layout.fragment_sale_position_integer_quantity, null, false, component);
  }

  public static FragmentSalePositionIntegerQuantityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example a fragment's view, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalePositionIntegerQuantityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; a view bound to a different layout would
    // give a binding of another class.
    return (FragmentSalePositionIntegerQuantityBinding)bind(component, view, R.layout.fragment_sale_position_integer_quantity);
  }
}
