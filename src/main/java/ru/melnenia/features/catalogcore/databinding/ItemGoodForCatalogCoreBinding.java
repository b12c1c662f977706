/*
 * Declares the views and bindable variables shared by the good-row bindings, together with static
 * ways to obtain one. Subclasses implement the five abstract setters and write the views. This
 * class holds only the view references, fixed at construction, and the last-set variable values
 * that the getters return. The inflate overloads inflate the item_good_for_catalog_core layout,
 * and bind attaches to a view that was already inflated from it.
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

public abstract class ItemGoodForCatalogCoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout goodConstraintLayout;

  @NonNull
  public final View itemBackgroundView;

  @NonNull
  public final MaterialTextView itemNameTextView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final MaterialTextView priceTextView;

  @NonNull
  public final MaterialTextView shortTitleTextView;

  @Bindable
  protected String mFullName;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mGuid;

  @Bindable
  protected IViewModelHandlers mHandlers;

  @Bindable
  protected String mShortName;

  /**
   * _localFieldCount tells the base binding how many observable fields it tracks, and the
   * subclasses shown pass 0. The views arrive already cast by the subclass, which may pass null
   * for a view its layout does not have.
   */
  protected ItemGoodForCatalogCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout goodConstraintLayout, View itemBackgroundView, MaterialTextView itemNameTextView,
      ImageView mainImageView, MaterialTextView priceTextView, MaterialTextView shortTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodConstraintLayout = goodConstraintLayout;
    this.itemBackgroundView = itemBackgroundView;
    this.itemNameTextView = itemNameTextView;
    this.mainImageView = mainImageView;
    this.priceTextView = priceTextView;
    this.shortTitleTextView = shortTitleTextView;
  }

  /**
   * The setters are abstract because each subclass keeps its own dirty-bit layout; the getters
   * only return the stored value and trigger no rebinding.
   */
  public abstract void setFullName(@Nullable String fullName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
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

  public abstract void setShortName(@Nullable String shortName);

  @Nullable
  public String getShortName() {
    return mShortName;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component; attachToRoot
   * decides whether the inflated row is added to root.
   */
  @NonNull
  public static ItemGoodForCatalogCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodForCatalogCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodForCatalogCoreBinding>inflateInternal(inflater, R.layout.item_good_for_catalog_core, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false to the
   * overload above.
   */
  @NonNull
  public static ItemGoodForCatalogCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodForCatalogCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodForCatalogCoreBinding>inflateInternal(inflater, R.layout.item_good_for_catalog_core, null, false, component);
  }

  /**
   * The view must come from item_good_for_catalog_core; the cast assumes bind returns a binding of
   * this type for that layout id.
   */
  @NonNull
  public static ItemGoodForCatalogCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodForCatalogCoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodForCatalogCoreBinding)bind(component, view, R.layout.item_good_for_catalog_core);
  }
}
