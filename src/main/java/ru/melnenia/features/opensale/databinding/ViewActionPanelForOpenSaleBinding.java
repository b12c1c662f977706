/*
 * Exposes the views of the action panel layout as typed fields, together with two bound variables:
 * a sale view model and a primary command. The subclass fills each view field through the
 * constructor and implements both setters, so changes reach the views through its rebinding. Every
 * static inflate and bind factory ends in one of two base-class calls on the same layout resource.
 * The short overloads pass the default binding component.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.core.tools.mvvm.commands.ICommand;
import ru.melnenia.features.opensale.OpenSaleViewModel;
import ru.melnenia.features.opensale.R;

public abstract class ViewActionPanelForOpenSaleBinding extends ViewDataBinding {

  @NonNull
  public final View actionBarBgView;

  @NonNull
  public final View actionBarBorderView;

  @NonNull
  public final MaterialCardView actionsCardView;

  @NonNull
  public final ImageView actionsIconImageView;

  @NonNull
  public final LinearLayout actionsInnerLinearLayout;

  @NonNull
  public final MaterialCardView actionsPopupCardView;

  @NonNull
  public final MaterialTextView actionsTextView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final MaterialCardView payCardView;

  @NonNull
  public final ImageView payImageView;

  @NonNull
  public final LinearLayout payInnerLinearLayout;

  @NonNull
  public final MaterialTextView payTextView;

  @NonNull
  public final Group popupGroup;

  @NonNull
  public final View popupOverlayView;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * The getter returns this field as it was last stored; only the subclass setter writes it, and
   * that setter also schedules a rebind.
   */
  @Bindable
  protected OpenSaleViewModel mViewModel;

  /**
   * Holds the command shared through this panel's primary button. It is read at click time, so
   * replacing it takes effect on the next click without waiting for a rebind.
   */
  @Bindable
  protected ICommand mPrimaryCommand;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will watch. The
   * view arguments are stored in the order given, so a subclass must pass each view in its
   * matching position.
   */
  protected ViewActionPanelForOpenSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionBarBgView, View actionBarBorderView,
      MaterialCardView actionsCardView, ImageView actionsIconImageView,
      LinearLayout actionsInnerLinearLayout, MaterialCardView actionsPopupCardView,
      MaterialTextView actionsTextView, RecyclerView menuRecyclerView, MaterialCardView payCardView,
      ImageView payImageView, LinearLayout payInnerLinearLayout, MaterialTextView payTextView,
      Group popupGroup, View popupOverlayView, MaterialButton primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBgView = actionBarBgView;
    this.actionBarBorderView = actionBarBorderView;
    this.actionsCardView = actionsCardView;
    this.actionsIconImageView = actionsIconImageView;
    this.actionsInnerLinearLayout = actionsInnerLinearLayout;
    this.actionsPopupCardView = actionsPopupCardView;
    this.actionsTextView = actionsTextView;
    this.menuRecyclerView = menuRecyclerView;
    this.payCardView = payCardView;
    this.payImageView = payImageView;
    this.payInnerLinearLayout = payInnerLinearLayout;
    this.payTextView = payTextView;
    this.popupGroup = popupGroup;
    this.popupOverlayView = popupOverlayView;
    this.primaryButton = primaryButton;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The getter therefore
   * shows the new value at once, while the views update on a later binding pass.
   */
  public abstract void setViewModel(@Nullable OpenSaleViewModel viewModel);

  @Nullable
  public OpenSaleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPrimaryCommand(@Nullable ICommand primaryCommand);

  @Nullable
  public ICommand getPrimaryCommand() {
    return mPrimaryCommand;
  }

  @NonNull
  public static ViewActionPanelForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the process-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionPanelForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the panel layout under root and wraps it in a binding. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ViewActionPanelForOpenSaleBinding>inflateInternal(inflater, R.layout.view_action_panel_for_open_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionPanelForOpenSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionPanelForOpenSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ViewActionPanelForOpenSaleBinding>inflateInternal(inflater, R.layout.view_action_panel_for_open_sale, null, false, component);
  }

  public static ViewActionPanelForOpenSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionPanelForOpenSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast relies on that layout id
    // producing this binding type.
    return (ViewActionPanelForOpenSaleBinding)bind(component, view, R.layout.view_action_panel_for_open_sale);
  }
}
