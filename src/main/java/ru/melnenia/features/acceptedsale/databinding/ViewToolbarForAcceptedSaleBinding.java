/*
 * Holds typed references to the views of the accepted-sale toolbar layout, along with its
 * view-model variable. Static helpers either inflate that layout or attach to one that is already
 * inflated. Every inflate and bind overload ends in the data-binding base class with
 * R.layout.view_toolbar_for_accepted_sale, and overloads without a component argument use
 * DataBindingUtil's default component. A concrete subclass stores the view model and schedules a
 * rebind through setViewModel, while getViewModel reads the shared field directly.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.acceptedsale.AcceptedSaleViewModel;
import ru.melnenia.features.acceptedsale.R;

public abstract class ViewToolbarForAcceptedSaleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final MaterialButton optionsButton;

  @NonNull
  public final MaterialTextView sumTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialCardView toolBarCardView;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  /**
   * Current view model, null until setViewModel is called; the concrete subclass writes it and
   * reads it again each time it rebinds.
   */
  @Bindable
  protected AcceptedSaleViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the binding watches, and the toolbar implementation passes zero.
   */
  protected ViewToolbarForAcceptedSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton, MaterialTextView dateTextView, MaterialButton optionsButton,
      MaterialTextView sumTextView, MaterialTextView titleTextView,
      MaterialCardView toolBarCardView, ConstraintLayout toolbarConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dateTextView = dateTextView;
    this.optionsButton = optionsButton;
    this.sumTextView = sumTextView;
    this.titleTextView = titleTextView;
    this.toolBarCardView = toolBarCardView;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  public abstract void setViewModel(@Nullable AcceptedSaleViewModel viewModel);

  @Nullable
  public AcceptedSaleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewToolbarForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the toolbar is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarForAcceptedSaleBinding>inflateInternal(inflater, R.layout.view_toolbar_for_accepted_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root layout parameters are not resolved against any container,
    // and the caller must add the returned root view itself.
    return ViewDataBinding.<ViewToolbarForAcceptedSaleBinding>inflateInternal(inflater, R.layout.view_toolbar_for_accepted_sale, null, false, component);
  }

  @NonNull
  public static ViewToolbarForAcceptedSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarForAcceptedSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id. The view should be the root of
    // an inflated view_toolbar_for_accepted_sale layout for the cast to succeed.
    return (ViewToolbarForAcceptedSaleBinding)bind(component, view, R.layout.view_toolbar_for_accepted_sale);
  }
}
