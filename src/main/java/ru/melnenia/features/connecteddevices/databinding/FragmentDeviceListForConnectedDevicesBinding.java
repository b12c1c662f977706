/*
 * Gives typed access to the device-list screen's layout. It holds final references to ten of its
 * views and a bindable view-model slot. Static factories either inflate the layout or bind an
 * existing view, each through ViewDataBinding. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one, so
 * every path ends in inflateInternal or bind with the same layout id. setViewModel is abstract, so
 * the subclass decides how a new model reaches the views, while getViewModel only returns the
 * stored field.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel;
import ru.melnenia.features.connecteddevices.R;

/**
 * Abstract so the factories can return the concrete subclass chosen for this layout id while
 * callers see only these typed view fields.
 */
public abstract class FragmentDeviceListForConnectedDevicesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addDeviceButton;

  @NonNull
  public final MaterialButton appBarBackButton;

  @NonNull
  public final MaterialButton appBarHelpButton;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final MaterialTextView headlineTextView;

  @NonNull
  public final RecyclerView listDevicesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mainSwipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final ConstraintLayout warningConstraintLayout;

  @NonNull
  public final ShapeableImageView warningShapeableImageView;

  /**
   * Protected so the subclass's setViewModel can write it; it stays null until a model is set, so
   * getViewModel returns null before that.
   */
  @Bindable
  protected ConnectedDevicesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored unchanged in its final field, so the subclass must pass views in
   * exactly this parameter order.
   */
  protected FragmentDeviceListForConnectedDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addDeviceButton, MaterialButton appBarBackButton,
      MaterialButton appBarHelpButton, ConstraintLayout contentConstraintLayout,
      MaterialTextView headlineTextView, RecyclerView listDevicesRecyclerView,
      SwipeRefreshLayout mainSwipeRefreshLayout, ConstraintLayout toolbarConstraintLayout,
      ConstraintLayout warningConstraintLayout, ShapeableImageView warningShapeableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDeviceButton = addDeviceButton;
    this.appBarBackButton = appBarBackButton;
    this.appBarHelpButton = appBarHelpButton;
    this.contentConstraintLayout = contentConstraintLayout;
    this.headlineTextView = headlineTextView;
    this.listDevicesRecyclerView = listDevicesRecyclerView;
    this.mainSwipeRefreshLayout = mainSwipeRefreshLayout;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.warningConstraintLayout = warningConstraintLayout;
    this.warningShapeableImageView = warningShapeableImageView;
  }

  public abstract void setViewModel(@Nullable ConnectedDevicesViewModel viewModel);

  @Nullable
  public ConnectedDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceListForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplying the default component here keeps this path identical to calling the two-argument
    // overload with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListForConnectedDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is unattached and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentDeviceListForConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_device_list_for_connected_devices, null, false, component);
  }

  @NonNull
  public static FragmentDeviceListForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent is given to inflateInternal but the root is
    // not added to it; with true, it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListForConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceListForConnectedDevicesBinding>inflateInternal(inflater, R.layout.fragment_device_list_for_connected_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceListForConnectedDevicesBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do, so bound and inflated instances are
    // set up the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListForConnectedDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding type registered for this layout id.
    return (FragmentDeviceListForConnectedDevicesBinding)bind(component, view, R.layout.fragment_device_list_for_connected_devices);
  }
}
