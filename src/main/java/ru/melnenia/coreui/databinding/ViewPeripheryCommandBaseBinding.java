/*
 * Abstract data-binding base for a layout with an icon, a title, four buttons and a guideline,
 * carrying two bindable variables: an input model that drives what the views show and a handlers
 * object for clicks. The inflate and bind factories delegate to ViewDataBinding, which builds the
 * concrete subclass for this layout. The setters are abstract so that the subclass can record the
 * change and schedule a rebind.
 */
package ru.melnenia.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.melnenia.coreui.R;
import ru.melnenia.coreui.ui.peripherycommand.base.BaseInputModel;
import ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers;

public abstract class ViewPeripheryCommandBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconAppCompatImageView;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton mainButton;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline verticalButtonsGuideline;

  /**
   * Written by the subclass setter, which also marks the binding dirty; the getter returns it as
   * is.
   */
  @Bindable
  protected BaseInputModel mInputModel;

  @Bindable
  protected PeripheryCommandHandlers mHandlers;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the view references
   * arrive already cast from the subclass.
   */
  protected ViewPeripheryCommandBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconAppCompatImageView, MaterialButton leftButton,
      MaterialButton mainButton, MaterialButton rightButton, MaterialButton secondButton,
      TextView titleTextView, Guideline verticalButtonsGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconAppCompatImageView = iconAppCompatImageView;
    this.leftButton = leftButton;
    this.mainButton = mainButton;
    this.rightButton = rightButton;
    this.secondButton = secondButton;
    this.titleTextView = titleTextView;
    this.verticalButtonsGuideline = verticalButtonsGuideline;
  }

  public abstract void setInputModel(@Nullable BaseInputModel inputModel);

  @Nullable
  public BaseInputModel getInputModel() {
    return mInputModel;
  }

  public abstract void setHandlers(@Nullable PeripheryCommandHandlers handlers);

  @Nullable
  public PeripheryCommandHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ViewPeripheryCommandBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads that take a component are marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewPeripheryCommandBaseBinding>inflateInternal(inflater, R.layout.view_periphery_command_base, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPeripheryCommandBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeripheryCommandBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ViewPeripheryCommandBaseBinding>inflateInternal(inflater, R.layout.view_periphery_command_base, null, false, component);
  }

  @NonNull
  public static ViewPeripheryCommandBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPeripheryCommandBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_periphery_command_base, because
    // ViewDataBinding picks the binding class by that layout id.
    return (ViewPeripheryCommandBaseBinding)bind(component, view, R.layout.view_periphery_command_base);
  }
}
