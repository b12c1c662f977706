/*
 * Declares the shared binding type for the catalog category item layout: the view references a
 * variant may fill, the five bindable values, and factory methods. The inflate overloads inflate
 * R.layout.item_category_for_catalog_core, and bind attaches to an existing view. Both resolve
 * through the binding mapper, which picks the concrete variant class from the root view's tag.
 * Setters are abstract, so each variant decides which views a value updates.
 */
package ru.melnenia.features.catalogcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.catalogcore.IViewModelHandlers;
import ru.melnenia.features.catalogcore.R;

public abstract class ItemCategoryForCatalogCoreBinding extends ViewDataBinding {
  @NonNull
  public final View cardBackgroundView;

  @NonNull
  public final ConstraintLayout categoryConstraintLayout;

  /**
   * Only some variants fill this view. The default variant passes null here, and the sw240dp
   * variant passes null for numberOfItemsTextView and shortTitleTextView.
   */
  @NonNull
  public final MaterialTextView countTextView;

  @NonNull
  public final MaterialTextView itemNameTextView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final MaterialTextView numberOfItemsTextView;

  @NonNull
  public final MaterialTextView shortTitleTextView;

  /**
   * The m-prefixed fields hold the last values given to the setters, and the getters below return
   * them as they are, including null.
   */
  @Bindable
  protected String mFullName;

  @Bindable
  protected String mGuid;

  @Bindable
  protected IViewModelHandlers mHandlers;

  @Bindable
  protected String mNumberOfNestedCategoriesAndGoods;

  @Bindable
  protected String mShortName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the default and
   * sw240dp variants pass 0.
   */
  protected ItemCategoryForCatalogCoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardBackgroundView, ConstraintLayout categoryConstraintLayout,
      MaterialTextView countTextView, MaterialTextView itemNameTextView, ImageView mainImageView,
      MaterialTextView numberOfItemsTextView, MaterialTextView shortTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackgroundView = cardBackgroundView;
    this.categoryConstraintLayout = categoryConstraintLayout;
    this.countTextView = countTextView;
    this.itemNameTextView = itemNameTextView;
    this.mainImageView = mainImageView;
    this.numberOfItemsTextView = numberOfItemsTextView;
    this.shortTitleTextView = shortTitleTextView;
  }

  /**
   * Subclasses store the value and may schedule a rebind. Views change later in executeBindings,
   * not inside the setter.
   */
  public abstract void setNumberOfNestedCategoriesAndGoods(@Nullable String numberOfNestedCategoriesAndGoods);

  @Nullable
  public String getShortName() {
    return mShortName;
  }

  public abstract void setShortName(@Nullable String shortName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getNumberOfNestedCategoriesAndGoods() {
    return mNumberOfNestedCategoriesAndGoods;
  }

  public abstract void setGuid(@Nullable String guid);

  @Nullable
  public String getGuid() {
    return mGuid;
  }

  public abstract void setHandlers(@Nullable IViewModelHandlers handlers);

  @Nullable
  public IViewModelHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ItemCategoryForCatalogCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryForCatalogCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryForCatalogCoreBinding>inflateInternal(inflater, R.layout.item_category_for_catalog_core, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryForCatalogCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryForCatalogCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ItemCategoryForCatalogCoreBinding>inflateInternal(inflater, R.layout.item_category_for_catalog_core, null, false, component);
  }

  @NonNull
  public static ItemCategoryForCatalogCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryForCatalogCoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the mapper branch, and the view's tag then chooses the variant. A
    // missing tag throws RuntimeException and an unknown tag throws IllegalArgumentException.
    return (ItemCategoryForCatalogCoreBinding)bind(component, view, R.layout.item_category_for_catalog_core);
  }
}
