/*
 * Abstract data binding for the fragment_catalog layout. It keeps final references to seven views
 * from the layout and two bindable variables, a CatalogViewModel and ViewModelHandlers. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_catalog layout id. The object they return is a concrete subclass that implements the
 * abstract setters and writes variable values into the views. The getters only return what the
 * last setter stored, so a subclass setter must assign the protected field before it schedules a
 * rebind.
 */
package ru.melnenia.features.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import ru.melnenia.coreui.ui.customview.ProgressView;
import ru.melnenia.features.catalog.CatalogViewModel;
import ru.melnenia.features.catalog.ViewModelHandlers;

public abstract class FragmentCatalogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ProgressView catalogProgressView;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final MaterialTextView emptyTextView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final MaterialCardView toolbarCardView;

  /**
   * Set only through setViewModel, and read by the subclass when it rebinds; null is allowed.
   */
  @Bindable
  protected CatalogViewModel mViewModel;

  @Bindable
  protected ViewModelHandlers mHandlers;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already found by the subclass, so no view is looked up here.
   */
  protected FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton,
      ProgressView catalogProgressView,
      Group emptyGroup,
      MaterialTextView emptyTextView,
      RecyclerView itemsRecyclerView,
      MaterialButton searchButton,
      MaterialCardView toolbarCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.catalogProgressView = catalogProgressView;
    this.emptyGroup = emptyGroup;
    this.emptyTextView = emptyTextView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.searchButton = searchButton;
    this.toolbarCardView = toolbarCardView;
  }

  /**
   * Abstract so the subclass can store the value and mark its own dirty flag in one step.
   */
  public abstract void setViewModel(@Nullable CatalogViewModel viewModel);

  @Nullable
  public CatalogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandlers(@Nullable ViewModelHandlers handlers);

  @Nullable
  public ViewModelHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * Passes the default DataBindingComponent held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, ru.melnenia.features.catalog.R.layout.fragment_catalog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, the same as the three-argument form with null and
   * false.
   */
  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, ru.melnenia.features.catalog.R.layout.fragment_catalog, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_catalog instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCatalogBinding)bind(component, view, ru.melnenia.features.catalog.R.layout.fragment_catalog);
  }
}
