/*
 * Gives typed access to the views of the fragment_sale_position_fractional_quantity layout and to
 * the view model bound to it. The static inflate methods build the views from the layout and bind
 * them in one step, while bind attaches to views that are already inflated. Either way the
 * resulting object holds direct references to the toolbar, buttons, labels and keypad. A concrete
 * subclass implements setViewModel and stores the model in mViewModel, which getViewModel returns.
 */
package ru.melnenia.features.salepositionfractionalquantity.databinding;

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
import ru.melnenia.features.salepositionfractionalquantity.R;
import ru.melnenia.features.salepositionfractionalquantity.SalePositionFractionalQuantityViewModel;

public abstract class FragmentSalePositionFractionalQuantityBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so it stays valid for the
   * binding's lifetime.
   */
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final DigitalKeyboardView mainDigitalKeyboardView;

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

  /**
   * Stays null until setViewModel is called, and getViewModel returns that null, so callers must
   * check before use.
   */
  @Bindable
  protected SalePositionFractionalQuantityViewModel mViewModel;

  protected FragmentSalePositionFractionalQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton, MaterialButton closeButton,
      DigitalKeyboardView mainDigitalKeyboardView, MaterialTextView nameTextView,
      MaterialTextView quantityTextView, MaterialButton saveButton,
      ConstraintLayout toolbarConstraintLayout, MaterialTextView toolbarTextView, View topBackgroundView) {
    // _localFieldCount is passed on to ViewDataBinding as the number of observable local fields it
    // tracks for this layout's expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.mainDigitalKeyboardView = mainDigitalKeyboardView;
    this.nameTextView = nameTextView;
    this.quantityTextView = quantityTextView;
    this.saveButton = saveButton;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTextView = toolbarTextView;
    this.topBackgroundView = topBackgroundView;
  }

  public abstract void setViewModel(@Nullable SalePositionFractionalQuantityViewModel viewModel);

  @Nullable
  public SalePositionFractionalQuantityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSalePositionFractionalQuantityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are still applied but
    // the view is not added to it; with attachToRoot true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalePositionFractionalQuantityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSalePositionFractionalQuantityBinding>inflateInternal(inflater, R.layout.fragment_sale_position_fractional_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalePositionFractionalQuantityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalePositionFractionalQuantityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top view's layout parameters from XML are not resolved against
    // any container.
    return ViewDataBinding.<FragmentSalePositionFractionalQuantityBinding>inflateInternal(inflater, R.layout.fragment_sale_position_fractional_quantity, null, false, component);
  }

  @NonNull
  public static FragmentSalePositionFractionalQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalePositionFractionalQuantityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding goes through the data-binding mapper, which for this layout requires the view's tag
    // to be exactly the layout/..._0 string and throws otherwise.
    return (FragmentSalePositionFractionalQuantityBinding)bind(component, view, R.layout.fragment_sale_position_fractional_quantity);
  }
}
