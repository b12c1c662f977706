/*
 * Declares the views and the two bindable variables of the error layout, plus static factories
 * that inflate that layout or bind an existing view of it. A concrete subclass supplies the
 * setters and the binding work, and the getters here return the protected fields those setters
 * write. Every inflate overload ends in inflateInternal with
 * R.layout.view_periphery_command_error_view. The bind path looks up the binding for a view that
 * is expected to come from that same layout.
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
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.ErrorViewInputModel;

public abstract class ViewPeripheryCommandErrorViewBinding extends ViewDataBinding {
  /**
   * This is the nested binding of an included layout, not a view, so the parent must forward its
   * variables, lifecycle owner and pending bindings to it.
   */
  @NonNull
  public final ViewPeripheryCommandBaseBinding baseLayout;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView subtitleTitleTextView;

  @NonNull
  public final TextView suggestionTitleTextView;

  /**
   * Writes go through the abstract setter so that the subclass can set its dirty bit and request a
   * rebind. Assigning the field directly would leave the screen stale.
   */
  @Bindable
  protected ErrorViewInputModel mInputModel;

  @Bindable
  protected PeripheryCommandHandlers mHandlers;

  /**
   * The subclass passes in views pulled from its mapped binding array, and _localFieldCount is the
   * number of observable slots that it tracks.
   */
  protected ViewPeripheryCommandErrorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPeripheryCommandBaseBinding baseLayout,
      ConstraintLayout rootConstraintLayout, TextView subtitleTitleTextView,
      TextView suggestionTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.subtitleTitleTextView = subtitleTitleTextView;
    this.suggestionTitleTextView = suggestionTitleTextView;
  }

  public abstract void setInputModel(@Nullable ErrorViewInputModel inputModel);

  @Nullable
  public ErrorViewInputModel getInputModel() {
    return mInputModel;
  }

  public abstract void setHandlers(@Nullable PeripheryCommandHandlers handlers);

  @Nullable
  public PeripheryCommandHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * The overloads without a component argument fall back to DataBindingUtil's default component.
   */
  @NonNull
  public static ViewPeripheryCommandErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPeripheryCommandErrorViewBinding>inflateInternal(inflater, R.layout.view_periphery_command_error_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is never attached and gets no layout params from a parent,
   * so the caller must add it to a container.
   */
  @NonNull
  public static ViewPeripheryCommandErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPeripheryCommandErrorViewBinding>inflateInternal(inflater, R.layout.view_periphery_command_error_view, null, false, component);
  }

  /**
   * This is for a view that is already inflated, such as one from setContentView or an existing
   * hierarchy, rather than a new inflation.
   */
  @NonNull
  public static ViewPeripheryCommandErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPeripheryCommandErrorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPeripheryCommandErrorViewBinding)bind(component, view, R.layout.view_periphery_command_error_view);
  }
}
