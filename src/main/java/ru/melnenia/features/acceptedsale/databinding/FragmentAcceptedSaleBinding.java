/*
 * Declares the typed binding for fragment_accepted_sale. It exposes five views as final fields,
 * holds the bindable viewModel variable, and offers static inflate and bind factories. inflate
 * creates the view tree through ViewDataBinding.inflateInternal. bind wraps a view that already
 * exists and relies on the module's mapper to return a FragmentAcceptedSaleBindingImpl for this
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.acceptedsale.AcceptedSaleViewModel;
import ru.melnenia.features.acceptedsale.R;
import ru.melnenia.features.acceptedsale.views.ToolbarView;

public abstract class FragmentAcceptedSaleBinding extends ViewDataBinding {
  @NonNull
  public final View actionBarBorderView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final MaterialCardView refundCardView;

  @NonNull
  public final MaterialTextView refundTextView;

  @NonNull
  public final ToolbarView toolbarToolbarView;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a view model
   * is set.
   */
  @Bindable
  protected AcceptedSaleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentAcceptedSaleBindingImpl passes 1. The view arguments arrive already cast from the
   * bindings array.
   */
  protected FragmentAcceptedSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBarBorderView, RecyclerView listRecyclerView, MaterialCardView refundCardView,
      MaterialTextView refundTextView, ToolbarView toolbarToolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBorderView = actionBarBorderView;
    this.listRecyclerView = listRecyclerView;
    this.refundCardView = refundCardView;
    this.refundTextView = refundTextView;
    this.toolbarToolbarView = toolbarToolbarView;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind, so the view stays in
   * step with it.
   */
  public abstract void setViewModel(@Nullable AcceptedSaleViewModel viewModel);

  @Nullable
  public AcceptedSaleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentAcceptedSaleBinding>inflateInternal(inflater, R.layout.fragment_accepted_sale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentAcceptedSaleBinding>inflateInternal(inflater, R.layout.fragment_accepted_sale, null, false, component);
  }

  @NonNull
  public static FragmentAcceptedSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptedSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds FragmentAcceptedSaleBindingImpl for this layout id.
    // A view tagged for any other layout makes the mapper throw IllegalArgumentException.
    return (FragmentAcceptedSaleBinding) bind(component, view, R.layout.fragment_accepted_sale);
  }
}
