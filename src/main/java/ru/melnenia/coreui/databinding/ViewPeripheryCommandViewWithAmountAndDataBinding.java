/*
 * Declares the view binding for the screen that shows an amount alongside a data block. It exposes
 * two included bindings, one for the base layout and one for a horizontal data block, plus the
 * root constraint layout and two text views. It also holds a bindable input model and handlers
 * object. The static inflate and bind methods pass this class's layout resource to the data
 * binding library and get back a concrete subclass. That subclass implements the abstract setters
 * and moves their values into the views and included bindings.
 */
package ru.melnenia.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.R;
import ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers;
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDataInputModel;

/**
 * The abstract setters leave storage and rebinding to the subclass. The getters only read back the
 * protected fields.
 */
public abstract class ViewPeripheryCommandViewWithAmountAndDataBinding extends ViewDataBinding {
  @NonNull
  public final ViewPeripheryCommandBaseBinding baseLayout;

  @NonNull
  public final ViewPeripheryCommandDataBlockHorizontalBinding dataLayout;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final TextView valueTitleTextView;

  @Bindable
  protected ViewWithAmountAndDataInputModel mInputModel;

  @Bindable
  protected PeripheryCommandHandlers mHandlers;

  /**
   * The subclass passes in views it has already found. _localFieldCount sizes the parent's table
   * of observed children.
   */
  protected ViewPeripheryCommandViewWithAmountAndDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPeripheryCommandBaseBinding baseLayout,
      ViewPeripheryCommandDataBlockHorizontalBinding dataLayout,
      ConstraintLayout rootConstraintLayout, TextView valueTextView, TextView valueTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.dataLayout = dataLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.valueTextView = valueTextView;
    this.valueTitleTextView = valueTitleTextView;
  }

  public abstract void setInputModel(@Nullable ViewWithAmountAndDataInputModel inputModel);

  @Nullable
  public ViewWithAmountAndDataInputModel getInputModel() {
    return mInputModel;
  }

  public abstract void setHandlers(@Nullable PeripheryCommandHandlers handlers);

  @Nullable
  public PeripheryCommandHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ViewPeripheryCommandViewWithAmountAndDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ViewPeripheryCommandViewWithAmountAndDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned view stays
    // detached from it.
    return ((ViewPeripheryCommandViewWithAmountAndDataBinding)ViewDataBinding.<ViewPeripheryCommandViewWithAmountAndDataBinding>inflateInternal(inflater, R.layout.view_periphery_command_view_with_amount_and_data, root, attachToRoot, component));
  }

  @NonNull
  public static ViewPeripheryCommandViewWithAmountAndDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPeripheryCommandViewWithAmountAndDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // to a container.
    return ((ViewPeripheryCommandViewWithAmountAndDataBinding)ViewDataBinding.<ViewPeripheryCommandViewWithAmountAndDataBinding>inflateInternal(inflater, R.layout.view_periphery_command_view_with_amount_and_data, null, false, component));
  }

  @NonNull
  public static ViewPeripheryCommandViewWithAmountAndDataBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewPeripheryCommandViewWithAmountAndDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout resource.
    return (ViewPeripheryCommandViewWithAmountAndDataBinding)bind(component, view, R.layout.view_periphery_command_view_with_amount_and_data);
  }
}
