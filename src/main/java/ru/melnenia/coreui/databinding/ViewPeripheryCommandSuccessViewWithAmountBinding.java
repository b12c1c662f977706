/*
 * Declares the typed view handles and the two bindable variables of the success layout that shows
 * an amount, plus static factories that inflate or bind that layout. The subclass constructor
 * fills the final view fields from the mapped views. The abstract setters leave dirty marking and
 * rebinding to the implementation, while the getters return the stored fields. Each inflate and
 * bind method resolves the same layout resource, with the default or a given binding component.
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
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithAmountInputModel;

public abstract class ViewPeripheryCommandSuccessViewWithAmountBinding extends ViewDataBinding {

  /**
   * Binding of the included base command layout; the implementation forwards handlers and the
   * input model to it.
   */
  @NonNull
  public final ViewPeripheryCommandBaseBinding baseLayout;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Shows the model's value; the implementation hides it when that value is null.
   */
  @NonNull
  public final TextView valueTextView;

  /**
   * Shows the model's valueTitle.
   */
  @NonNull
  public final TextView valueTitleTextView;

  /**
   * Read by getInputModel; the implementation's setter writes it together with a dirty bit.
   */
  @Bindable
  protected SuccessViewWithAmountInputModel mInputModel;

  @Bindable
  protected PeripheryCommandHandlers mHandlers;

  /**
   * _localFieldCount is how many observables the subclass watches; the implementation passes 1,
   * for the base binding.
   */
  protected ViewPeripheryCommandSuccessViewWithAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPeripheryCommandBaseBinding baseLayout,
      ConstraintLayout rootConstraintLayout, TextView valueTextView,
      TextView valueTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.valueTextView = valueTextView;
    this.valueTitleTextView = valueTitleTextView;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so views change
   * only after the next binding pass.
   */
  public abstract void setInputModel(@Nullable SuccessViewWithAmountInputModel inputModel);

  @Nullable
  public SuccessViewWithAmountInputModel getInputModel() {
    return mInputModel;
  }

  public abstract void setHandlers(@Nullable PeripheryCommandHandlers handlers);

  @Nullable
  public PeripheryCommandHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ViewPeripheryCommandSuccessViewWithAmountBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root is non-null here, unlike the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandSuccessViewWithAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the view takes layout params from root but is not added to it.
    return ViewDataBinding.<ViewPeripheryCommandSuccessViewWithAmountBinding>inflateInternal(inflater, R.layout.view_periphery_command_success_view_with_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPeripheryCommandSuccessViewWithAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandSuccessViewWithAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ViewPeripheryCommandSuccessViewWithAmountBinding>inflateInternal(inflater, R.layout.view_periphery_command_success_view_with_amount, null, false, component);
  }

  public static ViewPeripheryCommandSuccessViewWithAmountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPeripheryCommandSuccessViewWithAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ViewPeripheryCommandSuccessViewWithAmountBinding)bind(component, view, R.layout.view_periphery_command_success_view_with_amount);
  }
}
