/*
 * Declares the data binding for the fragment_sales layout. It exposes twelve non-null references
 * to views in that layout, including a nested binding for an included popup, and a bindable slot
 * for the SalesViewModel. The concrete subclass supplies setViewModel and the binding logic. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_sales. The bind methods wrap a
 * view that has already been inflated.
 */
package ru.melnenia.features.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.sales.R;
import ru.melnenia.features.sales.SalesViewModel;

public abstract class FragmentSalesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final SwipeRefreshLayout mainSwipeRefreshLayout;

  @NonNull
  public final MaterialToolbar mainToolbar;

  @NonNull
  public final RecyclerView pagingRecyclerView;

  @NonNull
  public final FrameLayout salesInfoFrameLayout;

  @NonNull
  public final View salesInfoOverlayView;

  /**
   * A binding object for the included popup layout rather than a plain view, so the popup's own
   * views and bindings are reached through it.
   */
  @NonNull
  public final SalesPopupInfoBinding salesPopupInfo;

  @NonNull
  public final ConstraintLayout salesSetConstraintLayout;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final MaterialButton statusInfoButton;

  @NonNull
  public final MaterialTextView toolbarTextView;

  /**
   * Current view model; it may be null until setViewModel assigns one, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected SalesViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass and stores them; _localFieldCount tells the
   * base class how many observed fields the subclass tracks.
   */
  protected FragmentSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialButton filterButton, SwipeRefreshLayout mainSwipeRefreshLayout,
      MaterialToolbar mainToolbar, RecyclerView pagingRecyclerView, FrameLayout salesInfoFrameLayout,
      View salesInfoOverlayView, SalesPopupInfoBinding salesPopupInfo,
      ConstraintLayout salesSetConstraintLayout, MaterialButton searchButton,
      MaterialButton statusInfoButton, MaterialTextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.filterButton = filterButton;
    this.mainSwipeRefreshLayout = mainSwipeRefreshLayout;
    this.mainToolbar = mainToolbar;
    this.pagingRecyclerView = pagingRecyclerView;
    this.salesInfoFrameLayout = salesInfoFrameLayout;
    this.salesInfoOverlayView = salesInfoOverlayView;
    this.salesPopupInfo = salesPopupInfo;
    this.salesSetConstraintLayout = salesSetConstraintLayout;
    this.searchButton = searchButton;
    this.statusInfoButton = statusInfoButton;
    this.toolbarTextView = toolbarTextView;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SalesViewModel viewModel);

  @Nullable
  public SalesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesBinding>inflateInternal(inflater, R.layout.fragment_sales, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSalesBinding>inflateInternal(inflater, R.layout.fragment_sales, null, false, component);
  }

  public static FragmentSalesBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from fragment_sales; the layout id is passed so that the
    // matching binding class is chosen.
    return (FragmentSalesBinding)bind(component, view, R.layout.fragment_sales);
  }
}
