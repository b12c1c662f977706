/*
 * Defines the typed binding for the fragment_sales_filter layout: one public final reference per
 * named view, plus a bindable SalesFilter variable. The constructor receives those views already
 * located and stores them. Subclasses supply setFilter and the work of writing the filter into the
 * views. Callers get an instance from the static inflate overloads, which inflate
 * R.layout.fragment_sales_filter, or from bind, which wraps a view already inflated from that
 * layout. The shorter overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package ru.melnenia.features.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.sales.R;
import ru.melnenia.features.sales.SalesFilter;

public abstract class FragmentSalesFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomLayerOfPaymentsIndicator2ImageView;

  @NonNull
  public final ImageView bottomLayerOfRefundsIndicator1ImageView;

  @NonNull
  public final MaterialButton byEmployeeFilterResetButton;

  @NonNull
  public final MaterialTextView byOpenerTextView;

  @NonNull
  public final MaterialButton byStatusFilterResetButton;

  @NonNull
  public final MaterialTextView byStatusTextView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ConstraintLayout containerFilterByStateConstraintLayout;

  @NonNull
  public final LinearLayout containerLinearLayout;

  @NonNull
  public final MaterialCheckBox fullyPaidCheckBox;

  @NonNull
  public final ConstraintLayout fullyPaidOptionConstraintLayout;

  @NonNull
  public final LinearLayout fullyPaidOptionLinearLayout;

  @NonNull
  public final MaterialCheckBox fullyRefundedCheckBox;

  @NonNull
  public final LinearLayout fullyRefundedOptionLinearLayout;

  @NonNull
  public final MaterialToolbar mainToolbar;

  @NonNull
  public final MaterialCheckBox notPaidCheckBox;

  @NonNull
  public final ConstraintLayout notPaidOptionConstraintLayout;

  @NonNull
  public final LinearLayout notPaidOptionLinearLayout;

  @NonNull
  public final ImageView notPaidPaymentsIndicatorImageView;

  @NonNull
  public final MaterialTextView notPaidTextView;

  @NonNull
  public final MaterialCheckBox onlyCurrentWorkplaceCheckBox;

  @NonNull
  public final LinearLayout onlyCurrentWorkplaceLinearLayout;

  @NonNull
  public final MaterialTextView onlyCurrentWorkplaceTextView;

  @NonNull
  public final MaterialCheckBox onlyMySalesCheckBox;

  @NonNull
  public final MaterialTextView onlyMySalesTextView;

  @NonNull
  public final MaterialTextView paidFullyTextView;

  @NonNull
  public final MaterialCheckBox partlyRefundedCheckBox;

  @NonNull
  public final ConstraintLayout partlyRefundedOptionConstraintLayout;

  @NonNull
  public final LinearLayout partlyRefundedOptionLinearLayout;

  @NonNull
  public final ImageView refundedFullyImageView;

  @NonNull
  public final MaterialTextView refundedFullyTextView;

  @NonNull
  public final ImageView refundedPartlyImageView;

  @NonNull
  public final MaterialTextView refundedPartlyTextView;

  @NonNull
  public final ConstraintLayout salesFilterConstraintLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialTextView toolbarTextView;

  @Bindable
  protected SalesFilter mFilter;

  /**
   * After the component, the root and the count of observed local fields, the views arrive in
   * alphabetical order of field name. A subclass's casts of its bindings array must follow this
   * same order: swapping two views of the same type would still compile but bind the wrong view.
   */
  protected FragmentSalesFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomLayerOfPaymentsIndicator2ImageView,
      ImageView bottomLayerOfRefundsIndicator1ImageView,
      MaterialButton byEmployeeFilterResetButton, MaterialTextView byOpenerTextView,
      MaterialButton byStatusFilterResetButton, MaterialTextView byStatusTextView,
      MaterialButton closeButton, ConstraintLayout containerFilterByStateConstraintLayout,
      LinearLayout containerLinearLayout, MaterialCheckBox fullyPaidCheckBox,
      ConstraintLayout fullyPaidOptionConstraintLayout, LinearLayout fullyPaidOptionLinearLayout,
      MaterialCheckBox fullyRefundedCheckBox, LinearLayout fullyRefundedOptionLinearLayout,
      MaterialToolbar mainToolbar, MaterialCheckBox notPaidCheckBox,
      ConstraintLayout notPaidOptionConstraintLayout, LinearLayout notPaidOptionLinearLayout,
      ImageView notPaidPaymentsIndicatorImageView, MaterialTextView notPaidTextView,
      MaterialCheckBox onlyCurrentWorkplaceCheckBox,
      LinearLayout onlyCurrentWorkplaceLinearLayout, MaterialTextView onlyCurrentWorkplaceTextView,
      MaterialCheckBox onlyMySalesCheckBox, MaterialTextView onlyMySalesTextView,
      MaterialTextView paidFullyTextView, MaterialCheckBox partlyRefundedCheckBox,
      ConstraintLayout partlyRefundedOptionConstraintLayout,
      LinearLayout partlyRefundedOptionLinearLayout, ImageView refundedFullyImageView,
      MaterialTextView refundedFullyTextView, ImageView refundedPartlyImageView,
      MaterialTextView refundedPartlyTextView, ConstraintLayout salesFilterConstraintLayout,
      MaterialButton saveButton, MaterialTextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayerOfPaymentsIndicator2ImageView = bottomLayerOfPaymentsIndicator2ImageView;
    this.bottomLayerOfRefundsIndicator1ImageView = bottomLayerOfRefundsIndicator1ImageView;
    this.byEmployeeFilterResetButton = byEmployeeFilterResetButton;
    this.byOpenerTextView = byOpenerTextView;
    this.byStatusFilterResetButton = byStatusFilterResetButton;
    this.byStatusTextView = byStatusTextView;
    this.closeButton = closeButton;
    this.containerFilterByStateConstraintLayout = containerFilterByStateConstraintLayout;
    this.containerLinearLayout = containerLinearLayout;
    this.fullyPaidCheckBox = fullyPaidCheckBox;
    this.fullyPaidOptionConstraintLayout = fullyPaidOptionConstraintLayout;
    this.fullyPaidOptionLinearLayout = fullyPaidOptionLinearLayout;
    this.fullyRefundedCheckBox = fullyRefundedCheckBox;
    this.fullyRefundedOptionLinearLayout = fullyRefundedOptionLinearLayout;
    this.mainToolbar = mainToolbar;
    this.notPaidCheckBox = notPaidCheckBox;
    this.notPaidOptionConstraintLayout = notPaidOptionConstraintLayout;
    this.notPaidOptionLinearLayout = notPaidOptionLinearLayout;
    this.notPaidPaymentsIndicatorImageView = notPaidPaymentsIndicatorImageView;
    this.notPaidTextView = notPaidTextView;
    this.onlyCurrentWorkplaceCheckBox = onlyCurrentWorkplaceCheckBox;
    this.onlyCurrentWorkplaceLinearLayout = onlyCurrentWorkplaceLinearLayout;
    this.onlyCurrentWorkplaceTextView = onlyCurrentWorkplaceTextView;
    this.onlyMySalesCheckBox = onlyMySalesCheckBox;
    this.onlyMySalesTextView = onlyMySalesTextView;
    this.paidFullyTextView = paidFullyTextView;
    this.partlyRefundedCheckBox = partlyRefundedCheckBox;
    this.partlyRefundedOptionConstraintLayout = partlyRefundedOptionConstraintLayout;
    this.partlyRefundedOptionLinearLayout = partlyRefundedOptionLinearLayout;
    this.refundedFullyImageView = refundedFullyImageView;
    this.refundedFullyTextView = refundedFullyTextView;
    this.refundedPartlyImageView = refundedPartlyImageView;
    this.refundedPartlyTextView = refundedPartlyTextView;
    this.salesFilterConstraintLayout = salesFilterConstraintLayout;
    this.saveButton = saveButton;
    this.toolbarTextView = toolbarTextView;
  }

  /**
   * Abstract, so the subclass decides how a new filter reaches the views. A null filter is
   * accepted.
   */
  public abstract void setFilter(@Nullable SalesFilter filter);

  @Nullable
  public SalesFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static FragmentSalesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root. The explicit type
    // argument yields a FragmentSalesFilterBinding without a cast.
    return ViewDataBinding.<FragmentSalesFilterBinding>inflateInternal(inflater, R.layout.fragment_sales_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesFilterBinding>inflateInternal(inflater, R.layout.fragment_sales_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sales_filter, using the default component.
   */
  public static FragmentSalesFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the general ViewDataBinding type, hence the cast. The layout id
    // tells it which binding to build for the view.
    return (FragmentSalesFilterBinding)bind(component, view, R.layout.fragment_sales_filter);
  }
}
