/*
 * Declares the typed view handles and the two bindable variables of the progress layout with a
 * suggestion line, plus static factories that inflate or bind that layout. The view fields are set
 * once by the subclass constructor from the mapped views. The setters are abstract so the
 * implementing class can mark dirty bits and request a rebind, while the getters just return the
 * stored fields. The inflate and bind methods use either the default binding component or a given
 * one, and they all resolve the same layout resource.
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
import ru.melnenia.coreui.ui.customview.NewProgressView;
import ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers;
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.ProgressViewWithSuggestionInputModel;

public abstract class ViewPeripheryCommandProgressViewWithSuggestionBinding extends ViewDataBinding {

  /**
   * Binding of the included base command layout; the implementation passes handlers and the input
   * model to it on each rebind.
   */
  @NonNull
  public final ViewPeripheryCommandBaseBinding baseLayout;

  /**
   * Located by id; no binding expression sets anything on it.
   */
  @NonNull
  public final NewProgressView progressNewProgressView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Shows the current value of the input model's suggestion LiveData.
   */
  @NonNull
  public final TextView suggestionTitleTextView;

  /**
   * Read by getInputModel; the implementation's setter writes it together with a dirty bit.
   */
  @Bindable
  protected ProgressViewWithSuggestionInputModel mInputModel;

  @Bindable
  protected PeripheryCommandHandlers mHandlers;

  /**
   * _localFieldCount is how many observables the subclass watches; the implementation passes 2,
   * for the suggestion LiveData and the base binding.
   */
  protected ViewPeripheryCommandProgressViewWithSuggestionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ViewPeripheryCommandBaseBinding baseLayout,
      NewProgressView progressNewProgressView, ConstraintLayout rootConstraintLayout,
      TextView subtitleTextView, TextView suggestionTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.progressNewProgressView = progressNewProgressView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.subtitleTextView = subtitleTextView;
    this.suggestionTitleTextView = suggestionTitleTextView;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so views change
   * only after the next binding pass.
   */
  public abstract void setInputModel(@Nullable ProgressViewWithSuggestionInputModel inputModel);

  @Nullable
  public ProgressViewWithSuggestionInputModel getInputModel() {
    return mInputModel;
  }

  public abstract void setHandlers(@Nullable PeripheryCommandHandlers handlers);

  @Nullable
  public PeripheryCommandHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default binding component; root is non-null here, unlike the four-argument form.
   */
  @NonNull
  public static ViewPeripheryCommandProgressViewWithSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandProgressViewWithSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the view takes layout params from root but is not added to it.
    return ViewDataBinding.<ViewPeripheryCommandProgressViewWithSuggestionBinding>inflateInternal(inflater, R.layout.view_periphery_command_progress_view_with_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPeripheryCommandProgressViewWithSuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandProgressViewWithSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ViewPeripheryCommandProgressViewWithSuggestionBinding>inflateInternal(inflater, R.layout.view_periphery_command_progress_view_with_suggestion, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ViewPeripheryCommandProgressViewWithSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPeripheryCommandProgressViewWithSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ViewPeripheryCommandProgressViewWithSuggestionBinding)bind(component, view, R.layout.view_periphery_command_progress_view_with_suggestion);
  }
}
