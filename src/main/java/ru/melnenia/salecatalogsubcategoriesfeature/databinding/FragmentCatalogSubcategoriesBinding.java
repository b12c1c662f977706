/*
 * Declares the typed view references and the two bindable variables for the catalog subcategories
 * layout, plus static helpers that inflate that layout or attach to an existing view. The concrete
 * subclass supplies the view objects through the constructor and implements the abstract setters,
 * which store into mHandlers and mViewModel; the getters here only read those fields back. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_catalog_subcategories layout, so all of them return this binding type.
 */
package ru.melnenia.salecatalogsubcategoriesfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.ProgressView;
import ru.melnenia.features.catalogsubcategories.CatalogSubcategoriesViewModel;
import ru.melnenia.features.catalogsubcategories.ViewModelHandlers;

public abstract class FragmentCatalogSubcategoriesBinding extends ViewDataBinding {
  /**
   * Views are final and assigned once in the constructor, so they stay the same objects for the
   * life of the binding.
   */
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ProgressView catalogSubcategoriesProgressView;

  @NonNull
  public final MaterialTextView categoryTextView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final MaterialTextView emptyTextView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final MaterialCardView toolbarCardView;

  /**
   * Supplies the click listeners for the back and close buttons; in the shown code only
   * setHandlers in the subclass writes it.
   */
  @Bindable
  protected ViewModelHandlers mHandlers;

  /**
   * Source of the category, loading and empty-list LiveData that the subclass observes.
   */
  @Bindable
  protected CatalogSubcategoriesViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 3, one per observed LiveData.
   */
  protected FragmentCatalogSubcategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton backButton, ProgressView catalogSubcategoriesProgressView,
      MaterialTextView categoryTextView, MaterialButton closeButton, Group emptyGroup,
      ImageView emptyImageView, MaterialTextView emptyTextView, RecyclerView itemsRecyclerView,
      MaterialCardView toolbarCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.catalogSubcategoriesProgressView = catalogSubcategoriesProgressView;
    this.categoryTextView = categoryTextView;
    this.closeButton = closeButton;
    this.emptyGroup = emptyGroup;
    this.emptyImageView = emptyImageView;
    this.emptyTextView = emptyTextView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.toolbarCardView = toolbarCardView;
  }

  public abstract void setHandlers(@Nullable ViewModelHandlers handlers);

  @Nullable
  public ViewModelHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setViewModel(@Nullable CatalogSubcategoriesViewModel viewModel);

  @Nullable
  public CatalogSubcategoriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCatalogSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogSubcategoriesBinding>inflateInternal(inflater, ru.melnenia.salecatalogsubcategoriesfeature.R.layout.fragment_catalog_subcategories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogSubcategoriesBinding>inflateInternal(inflater, ru.melnenia.salecatalogsubcategoriesfeature.R.layout.fragment_catalog_subcategories, null, false, component);
  }

  @NonNull
  public static FragmentCatalogSubcategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSubcategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning FragmentCatalogSubcategoriesBindingImpl for this
    // layout; a view whose tag does not match makes DataBinderMapperImpl throw.
    return (FragmentCatalogSubcategoriesBinding)bind(component, view, ru.melnenia.salecatalogsubcategoriesfeature.R.layout.fragment_catalog_subcategories);
  }
}
