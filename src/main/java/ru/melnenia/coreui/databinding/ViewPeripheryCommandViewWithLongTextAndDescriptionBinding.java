/*
 * Defines the typed handle for the long-text-and-description periphery command layout: it exposes
 * the layout's views as final fields, holds the two bindable variables, and offers static inflate
 * and bind entry points. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those call ViewDataBinding's inflateInternal or bind
 * with this layout's resource id. Writes to the variables go through the abstract setters, which
 * the subclass implements to record the change and schedule a rebind; the getters only read the
 * protected fields.
 */
package ru.melnenia.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.coreui.R;
import ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers;
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithLongTextAndDescriptionInputModel;

public abstract class ViewPeripheryCommandViewWithLongTextAndDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ViewPeripheryCommandBaseBinding baseLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView longTextTextView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final NestedScrollView scrollNestedScrollView;

  /**
   * Current handlers value, written by the subclass's setHandlers and read by getHandlers; null
   * until set.
   */
  @Bindable
  protected PeripheryCommandHandlers mHandlers;

  @Bindable
  protected SuccessViewWithLongTextAndDescriptionInputModel mInputModel;

  /**
   * Receives views already located by the subclass and stores them; the superclass takes the
   * binding component, the root view and the number of observed local fields.
   */
  protected ViewPeripheryCommandViewWithLongTextAndDescriptionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ViewPeripheryCommandBaseBinding baseLayout,
      TextView descriptionTextView, TextView longTextTextView,
      ConstraintLayout rootConstraintLayout, NestedScrollView scrollNestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.descriptionTextView = descriptionTextView;
    this.longTextTextView = longTextTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.scrollNestedScrollView = scrollNestedScrollView;
  }

  public abstract void setHandlers(@Nullable PeripheryCommandHandlers handlers);

  @Nullable
  public PeripheryCommandHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setInputModel(
      @Nullable SuccessViewWithLongTextAndDescriptionInputModel inputModel);

  @Nullable
  public SuccessViewWithLongTextAndDescriptionInputModel getInputModel() {
    return mInputModel;
  }

  @NonNull
  public static ViewPeripheryCommandViewWithLongTextAndDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot and returns the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandViewWithLongTextAndDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPeripheryCommandViewWithLongTextAndDescriptionBinding>inflateInternal(inflater, R.layout.view_periphery_command_view_with_long_text_and_description, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPeripheryCommandViewWithLongTextAndDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandViewWithLongTextAndDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewPeripheryCommandViewWithLongTextAndDescriptionBinding>inflateInternal(inflater, R.layout.view_periphery_command_view_with_long_text_and_description, null, false, component);
  }

  @NonNull
  public static ViewPeripheryCommandViewWithLongTextAndDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandViewWithLongTextAndDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the registered mapper returning this layout's binding for this layout id.
    return (ViewPeripheryCommandViewWithLongTextAndDescriptionBinding)bind(component, view, R.layout.view_periphery_command_view_with_long_text_and_description);
  }
}
