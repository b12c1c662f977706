/*
 * Declares the view binding for the success screen that shows a description. It exposes the
 * inflated views and the included base-layout binding as final fields, and it holds two bindable
 * variables: an input model and a handlers object. Every static inflate and bind method ends in
 * the data binding library with this class's layout resource, and the library returns a concrete
 * subclass that implements the abstract setters. Callers then set the variables, and the subclass
 * pushes them into the views on its next binding pass.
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
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithDescriptionInputModel;

/**
 * Implementations of setInputModel and setHandlers must store the value in the protected field and
 * schedule a rebind. The getters here only read those fields back.
 */
public abstract class ViewPeripheryCommandSuccessViewWithDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ViewPeripheryCommandBaseBinding baseLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @Bindable
  protected SuccessViewWithDescriptionInputModel mInputModel;

  @Bindable
  protected PeripheryCommandHandlers mHandlers;

  /**
   * Receives views that the subclass has already located in the inflated tree. _localFieldCount
   * tells the parent class how many observable slots to reserve for change tracking.
   */
  protected ViewPeripheryCommandSuccessViewWithDescriptionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ViewPeripheryCommandBaseBinding baseLayout,
      TextView descriptionTextView, ConstraintLayout rootConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.descriptionTextView = descriptionTextView;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  public abstract void setInputModel(@Nullable SuccessViewWithDescriptionInputModel inputModel);

  @Nullable
  public SuccessViewWithDescriptionInputModel getInputModel() {
    return mInputModel;
  }

  public abstract void setHandlers(@Nullable PeripheryCommandHandlers handlers);

  @Nullable
  public PeripheryCommandHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ViewPeripheryCommandSuccessViewWithDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so adapters configured through
    // DataBindingUtil still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ViewPeripheryCommandSuccessViewWithDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays unattached.
    return ((ViewPeripheryCommandSuccessViewWithDescriptionBinding)ViewDataBinding.<ViewPeripheryCommandSuccessViewWithDescriptionBinding>inflateInternal(inflater, R.layout.view_periphery_command_success_view_with_description, root, attachToRoot, component));
  }

  @NonNull
  public static ViewPeripheryCommandSuccessViewWithDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPeripheryCommandSuccessViewWithDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters and is returned detached.
    return ((ViewPeripheryCommandSuccessViewWithDescriptionBinding)ViewDataBinding.<ViewPeripheryCommandSuccessViewWithDescriptionBinding>inflateInternal(inflater, R.layout.view_periphery_command_success_view_with_description, null, false, component));
  }

  @NonNull
  public static ViewPeripheryCommandSuccessViewWithDescriptionBinding bind(@NonNull View view) {
    // Use this for a view tree that was already inflated from this layout by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewPeripheryCommandSuccessViewWithDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view was inflated from this layout resource.
    return (ViewPeripheryCommandSuccessViewWithDescriptionBinding)bind(component, view, R.layout.view_periphery_command_success_view_with_description);
  }
}
