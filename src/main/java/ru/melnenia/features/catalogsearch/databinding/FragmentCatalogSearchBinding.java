/*
 * Declares the typed handle for the catalog search layout: eight view references, fixed once in
 * the constructor, plus two bindable variables, a CatalogSearchViewModel and a ViewModelHandlers,
 * whose setters are left to a subclass. Callers get an instance through the static inflate or bind
 * methods, which go through the data binding library for R.layout.fragment_catalog_search and
 * return the instance the library creates. The caller then sets the view model and handlers, and
 * the subclass pushes their state into the views.
 */
package ru.melnenia.features.catalogsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
import ru.melnenia.features.catalogsearch.CatalogSearchViewModel;
import ru.melnenia.features.catalogsearch.R;
import ru.melnenia.features.catalogsearch.ViewModelHandlers;

/**
 * Abstract so that the setters, which must also mark state dirty and schedule a rebind, live in
 * the implementation; this class only holds the references and the current values.
 */
public abstract class FragmentCatalogSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ProgressView catalogSearchProgressView;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final MaterialTextView emptyTextView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final EditText textEditText;

  @NonNull
  public final MaterialCardView toolbarCardView;

  /**
   * Current view model; only the subclass setter writes it, so getViewModel returns null until
   * setViewModel is called.
   */
  @Bindable
  protected CatalogSearchViewModel mViewModel;

  @Bindable
  protected ViewModelHandlers mHandlers;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots it will track for this layout.
   */
  protected FragmentCatalogSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, ProgressView catalogSearchProgressView,
      MaterialButton clearButton, Group emptyGroup, MaterialTextView emptyTextView,
      RecyclerView itemsRecyclerView, EditText textEditText, MaterialCardView toolbarCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.catalogSearchProgressView = catalogSearchProgressView;
    this.clearButton = clearButton;
    this.emptyGroup = emptyGroup;
    this.emptyTextView = emptyTextView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.textEditText = textEditText;
    this.toolbarCardView = toolbarCardView;
  }

  public abstract void setViewModel(@Nullable CatalogSearchViewModel viewModel);

  @Nullable
  public CatalogSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandlers(@Nullable ViewModelHandlers handlers);

  @Nullable
  public ViewModelHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the library's default binding component; root and attachToRoot mean the same as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentCatalogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogSearchBinding>inflateInternal(inflater, R.layout.fragment_catalog_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCatalogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogSearchBinding>inflateInternal(inflater, R.layout.fragment_catalog_search, null, false, component);
  }

  /**
   * For a view that already holds this layout; the cast assumes the view was inflated from
   * fragment_catalog_search.
   */
  public static FragmentCatalogSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCatalogSearchBinding)bind(component, view, R.layout.fragment_catalog_search);
  }
}
