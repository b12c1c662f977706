/*
 * Abstract data binding for the fragment_catalog_select_good layout. It holds four views and two
 * bindable variables, a CatalogSelectGoodViewModel and ViewModelHandlers. Each static inflate and
 * bind resolves to ViewDataBinding.inflateInternal or bind with that layout id and returns the
 * concrete subclass, which implements the setters and writes values into the views. The getters
 * return only what the last setter stored, so a subclass setter has to assign the protected field
 * before it requests a rebind.
 */
package ru.melnenia.features.catalogselectgood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import ru.melnenia.features.catalogselectgood.CatalogSelectGoodViewModel;
import ru.melnenia.features.catalogselectgood.ViewModelHandlers;

public abstract class FragmentCatalogSelectGoodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialCardView toolbarCardView;

  /**
   * Stored by setViewModel and returned by getViewModel; null is allowed.
   */
  @Bindable
  protected CatalogSelectGoodViewModel mViewModel;

  @Bindable
  protected ViewModelHandlers mHandlers;

  /**
   * _localFieldCount sizes the subclass's observable-field slots. The view arguments are already
   * resolved by the caller.
   */
  protected FragmentCatalogSelectGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton,
      RecyclerView itemsRecyclerView,
      MaterialTextView titleTextView,
      MaterialCardView toolbarCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.itemsRecyclerView = itemsRecyclerView;
    this.titleTextView = titleTextView;
    this.toolbarCardView = toolbarCardView;
  }

  public abstract void setViewModel(@Nullable CatalogSelectGoodViewModel viewModel);

  @Nullable
  public CatalogSelectGoodViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the subclass can mark its handlers flag dirty along with storing the value.
   */
  public abstract void setHandlers(@Nullable ViewModelHandlers handlers);

  @Nullable
  public ViewModelHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentCatalogSelectGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component straight to inflateInternal with the fixed layout id, so a caller cannot
   * choose another layout.
   */
  @NonNull
  @Deprecated
  public static FragmentCatalogSelectGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogSelectGoodBinding>inflateInternal(inflater, ru.melnenia.features.catalogselectgood.R.layout.fragment_catalog_select_good, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, matching the four-argument form with null and false.
   */
  @NonNull
  public static FragmentCatalogSelectGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSelectGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogSelectGoodBinding>inflateInternal(inflater, ru.melnenia.features.catalogselectgood.R.layout.fragment_catalog_select_good, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_catalog_select_good instead of
   * inflating a new one.
   */
  @NonNull
  public static FragmentCatalogSelectGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSelectGoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCatalogSelectGoodBinding)bind(component, view, ru.melnenia.features.catalogselectgood.R.layout.fragment_catalog_select_good);
  }
}
