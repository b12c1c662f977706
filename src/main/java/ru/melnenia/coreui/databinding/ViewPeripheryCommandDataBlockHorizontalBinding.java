/*
 * Abstract data-binding base for a layout of three title and value text view pairs, each with a
 * ConstraintLayout Group, driven by one bindable DataInputModel. The inflate and bind factories
 * resolve through ViewDataBinding to the concrete subclass for
 * view_periphery_command_data_block_horizontal. setDataInputModel is left to that subclass so it
 * can mark the binding dirty and request a rebind.
 */
package ru.melnenia.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.R;
import ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel;

public abstract class ViewPeripheryCommandDataBlockHorizontalBinding extends ViewDataBinding {
  /**
   * A Group applies its visibility to the views it references in the layout, so one call changes
   * all of them together.
   */
  @NonNull
  public final Group firstDataGroup;

  @NonNull
  public final TextView firstDataTitleTextView;

  @NonNull
  public final TextView firstDataValueTextView;

  @NonNull
  public final Group secondDataGroup;

  @NonNull
  public final TextView secondDataTitleTextView;

  @NonNull
  public final TextView secondDataValueTextView;

  @NonNull
  public final Group thirdDataGroup;

  @NonNull
  public final TextView thirdDataTitleTextView;

  @NonNull
  public final TextView thirdDataValueTextView;

  /**
   * Null until set; the getter returns whatever the subclass setter last stored.
   */
  @Bindable
  protected DataInputModel mDataInputModel;

  /**
   * The nine views arrive already cast from the subclass in first, second, third order, each as
   * group, title, value.
   */
  protected ViewPeripheryCommandDataBlockHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group firstDataGroup, TextView firstDataTitleTextView,
      TextView firstDataValueTextView, Group secondDataGroup, TextView secondDataTitleTextView,
      TextView secondDataValueTextView, Group thirdDataGroup, TextView thirdDataTitleTextView,
      TextView thirdDataValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDataGroup = firstDataGroup;
    this.firstDataTitleTextView = firstDataTitleTextView;
    this.firstDataValueTextView = firstDataValueTextView;
    this.secondDataGroup = secondDataGroup;
    this.secondDataTitleTextView = secondDataTitleTextView;
    this.secondDataValueTextView = secondDataValueTextView;
    this.thirdDataGroup = thirdDataGroup;
    this.thirdDataTitleTextView = thirdDataTitleTextView;
    this.thirdDataValueTextView = thirdDataValueTextView;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setDataInputModel(@Nullable DataInputModel dataInputModel);

  @Nullable
  public DataInputModel getDataInputModel() {
    return mDataInputModel;
  }

  @NonNull
  public static ViewPeripheryCommandDataBlockHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component; the overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandDataBlockHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewPeripheryCommandDataBlockHorizontalBinding>inflateInternal(inflater, R.layout.view_periphery_command_data_block_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPeripheryCommandDataBlockHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandDataBlockHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ViewPeripheryCommandDataBlockHorizontalBinding>inflateInternal(inflater, R.layout.view_periphery_command_data_block_horizontal, null, false, component);
  }

  @NonNull
  public static ViewPeripheryCommandDataBlockHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPeripheryCommandDataBlockHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since ViewDataBinding chooses the
    // binding class by layout id.
    return (ViewPeripheryCommandDataBlockHorizontalBinding)bind(component, view, R.layout.view_periphery_command_data_block_horizontal);
  }
}
