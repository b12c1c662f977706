package ru.melnenia.features.opensale.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.opensale.R;
import ru.melnenia.features.opensale.SaleDiscountInfo;

/**
 * Abstract binding for R.layout.include_list_header. It has six non-null views for the pretotal
 * and discount texts, plus the SaleDiscountInfo variable that FragmentOpenSaleBindingImpl sets on
 * every dirty pass.
 */
@SuppressLint("RestrictedApi")
public abstract class IncludeListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView allDiscountsMaterialTextView;

  @NonNull
  public final LinearLayout onlyPositionDiscountsLinearLayout;

  @NonNull
  public final MaterialTextView onlyPositionDiscountsMaterialTextView;

  @NonNull
  public final LinearLayout onlySaleDiscountLinearLayout;

  @NonNull
  public final MaterialTextView onlySaleDiscountMaterialTextView;

  @NonNull
  public final MaterialTextView pretotalMaterialTextView;

  /**
   * Last discount info set. It is null until set, and also whenever the parent's view model, sale
   * LiveData or its value is null.
   */
  @Bindable
  protected SaleDiscountInfo mSaleDiscountInfo;

  protected IncludeListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView allDiscountsMaterialTextView,
      LinearLayout onlyPositionDiscountsLinearLayout,
      MaterialTextView onlyPositionDiscountsMaterialTextView,
      LinearLayout onlySaleDiscountLinearLayout,
      MaterialTextView onlySaleDiscountMaterialTextView,
      MaterialTextView pretotalMaterialTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDiscountsMaterialTextView = allDiscountsMaterialTextView;
    this.onlyPositionDiscountsLinearLayout = onlyPositionDiscountsLinearLayout;
    this.onlyPositionDiscountsMaterialTextView = onlyPositionDiscountsMaterialTextView;
    this.onlySaleDiscountLinearLayout = onlySaleDiscountLinearLayout;
    this.onlySaleDiscountMaterialTextView = onlySaleDiscountMaterialTextView;
    this.pretotalMaterialTextView = pretotalMaterialTextView;
  }

  /**
   * The parent calls this on each update, including with null, and then executes the header's
   * bindings itself.
   */
  public abstract void setSaleDiscountInfo(@Nullable SaleDiscountInfo saleDiscountInfo);

  @Nullable
  public SaleDiscountInfo getSaleDiscountInfo() {
    return mSaleDiscountInfo;
  }

  /**
   * With a root and attachToRoot false, the root only supplies layout parameters and the view is
   * not added to it.
   */
  @NonNull
  public static IncludeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects that don't
   * use Data Binding. They will still have to have Data Binding in their build path for this
   * method signature to appear. This should be fine since the usage of this method requires the
   * use of Data Binding in the project and the BR class which is also generated from Data Binding.
   */
  @Deprecated
  @NonNull
  public static IncludeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeListHeaderBinding>inflateInternal(inflater, R.layout.include_list_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and detached, so no parent layout parameters are applied.
   */
  @NonNull
  public static IncludeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects that don't
   * use Data Binding. They will still have to have Data Binding in their build path for this
   * method signature to appear. This should be fine since the usage of this method requires the
   * use of Data Binding in the project and the BR class which is also generated from Data Binding.
   */
  @Deprecated
  @NonNull
  public static IncludeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeListHeaderBinding>inflateInternal(inflater, R.layout.include_list_header, null, false, component);
  }

  /**
   * The view must be the root of an include_list_header layout, or the binding cannot map its
   * views.
   */
  @NonNull
  public static IncludeListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects that don't
   * use Data Binding. They will still have to have Data Binding in their build path for this
   * method signature to appear. This should be fine since the usage of this method requires the
   * use of Data Binding in the project and the BR class which is also generated from Data Binding.
   */
  @Deprecated
  @NonNull
  public static IncludeListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeListHeaderBinding)bind(component, view, R.layout.include_list_header);
  }
}
