/*
 * Declares the views and the two bindable variables of the progress layout, plus static factories
 * that inflate that layout or bind an existing view of it. A concrete subclass implements the
 * setters and binding work, and the getters return the protected fields those setters store. Every
 * inflate overload reaches inflateInternal with R.layout.view_periphery_command_progress_view.
 * bind looks up the binding for a view that is expected to come from that layout. The included
 * base layout is exposed as a nested binding next to the progress view and the subtitle text.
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
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.ProgressViewInputModel;

public abstract class ViewPeripheryCommandProgressViewBinding extends ViewDataBinding {
  /**
   * This is the binding of the included base layout, not a view, so variables and lifecycle owner
   * have to be forwarded to it by the parent.
   */
  @NonNull
  public final ViewPeripheryCommandBaseBinding baseLayout;

  @NonNull
  public final NewProgressView progressNewProgressView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Set these through the abstract setters, which can mark the binding dirty. Writing the field
   * directly would not trigger a rebind.
   */
  @Bindable
  protected ProgressViewInputModel mInputModel;

  @Bindable
  protected PeripheryCommandHandlers mHandlers;

  /**
   * The view arguments come from the subclass's mapped binding array, and _localFieldCount is the
   * number of observable slots it registers.
   */
  protected ViewPeripheryCommandProgressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPeripheryCommandBaseBinding baseLayout,
      NewProgressView progressNewProgressView, ConstraintLayout rootConstraintLayout,
      TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.progressNewProgressView = progressNewProgressView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.subtitleTextView = subtitleTextView;
  }

  public abstract void setInputModel(@Nullable ProgressViewInputModel inputModel);

  @Nullable
  public ProgressViewInputModel getInputModel() {
    return mInputModel;
  }

  public abstract void setHandlers(@Nullable PeripheryCommandHandlers handlers);

  @Nullable
  public PeripheryCommandHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * Passing attachToRoot true adds the inflated view to root right away. With false, root only
   * supplies layout params.
   */
  @NonNull
  public static ViewPeripheryCommandProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPeripheryCommandProgressViewBinding>inflateInternal(inflater, R.layout.view_periphery_command_progress_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static ViewPeripheryCommandProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPeripheryCommandProgressViewBinding>inflateInternal(inflater, R.layout.view_periphery_command_progress_view, null, false, component);
  }

  /**
   * This uses the default component and returns the binding for a view that was already inflated
   * from this layout.
   */
  @NonNull
  public static ViewPeripheryCommandProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPeripheryCommandProgressViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPeripheryCommandProgressViewBinding)bind(component, view, R.layout.view_periphery_command_progress_view);
  }
}
