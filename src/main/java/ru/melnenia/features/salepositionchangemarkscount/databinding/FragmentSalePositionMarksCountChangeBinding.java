/*
 * Holds typed references to the views of the fragment_sale_position_marks_count_change layout,
 * together with its view model variable. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. For that id,
 * DataBinderMapperImpl checks the root tag and creates
 * FragmentSalePositionMarksCountChangeBindingImpl, which supplies setViewModel. The view fields
 * are final and set once in the constructor, while the view model can change at any time through
 * setViewModel.
 */
package ru.melnenia.features.salepositionchangemarkscount.databinding;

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
import ru.melnenia.features.salepositionchangemarkscount.R;
import ru.melnenia.features.salepositionchangemarkscount.SalePositionChangeMarksCountViewModel;

/**
 * Subclasses supply the setViewModel body and the per-view update logic.
 */
public abstract class FragmentSalePositionMarksCountChangeBinding extends ViewDataBinding {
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
  protected SalePositionChangeMarksCountViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * passed in already resolved from the root, and each is stored once here.
   */
  protected FragmentSalePositionMarksCountChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton, MaterialButton closeButton,
      DigitalKeyboardView mainDigitalKeyboardView, MaterialTextView maxQuantityTextView,
      MaterialTextView nameTextView, MaterialTextView quantityTextView, MaterialButton saveButton,
      ConstraintLayout toolbarConstraintLayout, MaterialTextView toolbarTextView,
      View topBackgroundView) {
    // The base constructor must run first, as Java requires, before any of the view fields are
    // assigned.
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
   * The view model is nullable, and a null value is allowed for clearing the binding.
   */
  public abstract void setViewModel(@Nullable SalePositionChangeMarksCountViewModel viewModel);

  @Nullable
  public SalePositionChangeMarksCountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSalePositionMarksCountChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so custom binding adapters registered there
    // apply to the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalePositionMarksCountChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. A root that is null yields an
    // unattached view.
    return ViewDataBinding.<FragmentSalePositionMarksCountChangeBinding>inflateInternal(inflater, R.layout.fragment_sale_position_marks_count_change, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalePositionMarksCountChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalePositionMarksCountChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no parent supplies layout params, so layout attributes that depend on a
    // parent are not resolved at inflate time.
    return ViewDataBinding.<FragmentSalePositionMarksCountChangeBinding>inflateInternal(inflater, R.layout.fragment_sale_position_marks_count_change, null, false, component);
  }

  @NonNull
  public static FragmentSalePositionMarksCountChangeBinding bind(@NonNull View view) {
    // Binds an already inflated view by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalePositionMarksCountChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For this layout id, the mapper throws if the view has no tag or a tag other than the
    // expected root tag, so bind fails fast on a view from a different layout.
    return (FragmentSalePositionMarksCountChangeBinding)bind(component, view, R.layout.fragment_sale_position_marks_count_change);
  }
}
