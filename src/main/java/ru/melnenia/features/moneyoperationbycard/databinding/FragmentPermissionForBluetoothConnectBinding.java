/*
 * Holds the view references and bindable values for the Bluetooth-connect permission screen
 * layout: seven views, a PermissionRequest state, and the back and request commands. Instances
 * come from the static inflate and bind methods, which pass the fixed layout resource to
 * ViewDataBinding so that the concrete subclass is built and returned. Callers then push values
 * through the abstract setters, and each getter returns whatever was last set, or null before any
 * set.
 */
package ru.melnenia.features.moneyoperationbycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.features.moneyoperationbycard.MoneyOperationByCardViewModel;
import ru.melnenia.features.moneyoperationbycard.R;

/**
 * The view fields are assigned once in the constructor and never change; subclasses decide which
 * changed values reach which views.
 */
public abstract class FragmentPermissionForBluetoothConnectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bluetoothConnectBackButton;

  @NonNull
  public final Group bluetoothConnectPermissionGroup;

  @NonNull
  public final MaterialTextView permissionHeadlineTextView;

  @NonNull
  public final MaterialTextView permissionHelpTextView;

  @NonNull
  public final MaterialTextView permissionMessageTextView;

  @NonNull
  public final ShapeableImageView permissionShapeableImageView;

  @NonNull
  public final MaterialButton requestPermissionButton;

  /**
   * Last value given to setState; the subclass reads it when rebinding the group visibility, and
   * null is passed on as is.
   */
  @Bindable
  protected MoneyOperationByCardViewModel.State.PermissionRequest mState;

  /**
   * The two commands are read only when a button is clicked, so they change no view.
   */
  @Bindable
  protected Command mBackCommand;

  @Bindable
  protected Command mRequestCommand;

  /**
   * _localFieldCount is forwarded to ViewDataBinding for its observed-field slots; the subclass
   * passes 0 because it observes no fields.
   */
  protected FragmentPermissionForBluetoothConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bluetoothConnectBackButton, Group bluetoothConnectPermissionGroup,
      MaterialTextView permissionHeadlineTextView, MaterialTextView permissionHelpTextView,
      MaterialTextView permissionMessageTextView, ShapeableImageView permissionShapeableImageView,
      MaterialButton requestPermissionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothConnectBackButton = bluetoothConnectBackButton;
    this.bluetoothConnectPermissionGroup = bluetoothConnectPermissionGroup;
    this.permissionHeadlineTextView = permissionHeadlineTextView;
    this.permissionHelpTextView = permissionHelpTextView;
    this.permissionMessageTextView = permissionMessageTextView;
    this.permissionShapeableImageView = permissionShapeableImageView;
    this.requestPermissionButton = requestPermissionButton;
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching views directly.
   */
  public abstract void setState(@Nullable MoneyOperationByCardViewModel.State.PermissionRequest state);

  @Nullable
  public MoneyOperationByCardViewModel.State.PermissionRequest getState() {
    return mState;
  }

  public abstract void setBackCommand(@Nullable Command backCommand);

  @Nullable
  public Command getBackCommand() {
    return mBackCommand;
  }

  public abstract void setRequestCommand(@Nullable Command requestCommand);

  @Nullable
  public Command getRequestCommand() {
    return mRequestCommand;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPermissionForBluetoothConnectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionForBluetoothConnectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_permission_for_bluetooth_connect and returns the binding
    // built for it, typed as this class.
    return ViewDataBinding.<FragmentPermissionForBluetoothConnectBinding>inflateInternal(inflater, R.layout.fragment_permission_for_bluetooth_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionForBluetoothConnectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionForBluetoothConnectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentPermissionForBluetoothConnectBinding>inflateInternal(inflater, R.layout.fragment_permission_for_bluetooth_connect, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast only holds if the view came from
   * fragment_permission_for_bluetooth_connect.
   */
  public static FragmentPermissionForBluetoothConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionForBluetoothConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPermissionForBluetoothConnectBinding)bind(component, view, R.layout.fragment_permission_for_bluetooth_connect);
  }
}
