/*
 * Exposes the views of the fragment_request_new_device layout as final fields: close button,
 * device list, progress view, loading title, snackbar container, success image, success texts and
 * a title. It holds two bindable variables, a RequestNewDeviceViewModel and a State, whose setters
 * subclasses implement. Static inflate and bind methods create or attach an instance through
 * ViewDataBinding using this layout id, with either the default component or one the caller
 * passes.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.NewProgressView;
import ru.melnenia.features.connecteddevices.R;
import ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel;

/**
 * Every view field is fixed at construction and never null, so callers can use them directly after
 * inflate or bind.
 */
public abstract class FragmentRequestNewDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  @NonNull
  public final NewProgressView loadingNewProgressView;

  @NonNull
  public final MaterialTextView loadingTitleTextView;

  @NonNull
  public final CoordinatorLayout snackbarCoordinatorLayout;

  @NonNull
  public final MaterialTextView successDescTextView;

  @NonNull
  public final ShapeableImageView successShapeableImageView;

  @NonNull
  public final MaterialTextView successTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Written only by the subclass setters; getViewModel returns it as stored, which may be null.
   */
  @Bindable
  protected RequestNewDeviceViewModel mViewModel;

  /**
   * Held separately from any state the view model exposes; getState returns only what setState
   * stored.
   */
  @Bindable
  protected RequestNewDeviceViewModel.State mState;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass may register;
   * the views come from the subclass, already cast from its bindings array.
   */
  protected FragmentRequestNewDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeButton, RecyclerView devicesRecyclerView,
      NewProgressView loadingNewProgressView, MaterialTextView loadingTitleTextView,
      CoordinatorLayout snackbarCoordinatorLayout, MaterialTextView successDescTextView,
      ShapeableImageView successShapeableImageView, MaterialTextView successTitleTextView,
      TextView titleTextView) {
    // Must run first so the base class sets up its state for the root view before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.devicesRecyclerView = devicesRecyclerView;
    this.loadingNewProgressView = loadingNewProgressView;
    this.loadingTitleTextView = loadingTitleTextView;
    this.snackbarCoordinatorLayout = snackbarCoordinatorLayout;
    this.successDescTextView = successDescTextView;
    this.successShapeableImageView = successShapeableImageView;
    this.successTitleTextView = successTitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass decides whether setting this marks bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RequestNewDeviceViewModel viewModel);

  @Nullable
  public RequestNewDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setState(@Nullable RequestNewDeviceViewModel.State state);

  @Nullable
  public RequestNewDeviceViewModel.State getState() {
    return mState;
  }

  @NonNull
  public static FragmentRequestNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true the inflated
    // view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentRequestNewDeviceBinding>inflateInternal(inflater, R.layout.fragment_request_new_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a view with no parent and no parent layout parameters.
    return ViewDataBinding.<FragmentRequestNewDeviceBinding>inflateInternal(inflater, R.layout.fragment_request_new_device, null, false, component);
  }

  @NonNull
  public static FragmentRequestNewDeviceBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_request_new_device layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestNewDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (FragmentRequestNewDeviceBinding)bind(component, view, R.layout.fragment_request_new_device);
  }
}
