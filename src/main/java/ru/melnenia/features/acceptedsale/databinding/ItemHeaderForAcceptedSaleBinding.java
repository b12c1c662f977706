/*
 * Gives typed access to the header row's ConstraintLayout and MaterialTextView and to a bindable
 * HeaderItem, with static factories that inflate item_header_for_accepted_sale or attach to a view
 * already inflated from it. The overloads without a component argument forward DataBindingUtil's
 * default component to their deprecated counterparts, which call ViewDataBinding. The subclass
 * implements setItem: it stores the item and requests a rebind that writes the item's header
 * string into headerTextView.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.list.HeaderItem;
import ru.melnenia.features.acceptedsale.R;

public abstract class ItemHeaderForAcceptedSaleBinding extends ViewDataBinding {
  /**
   * Root of the layout, at index 0 of the subclass's bindings array; no binding expression writes
   * to it.
   */
  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  /**
   * Receives HeaderItem.getHeader(); a null item sets its text to null.
   */
  @NonNull
  public final MaterialTextView headerTextView;

  /**
   * Last value passed to setItem, or null; getItem returns it unchanged.
   */
  @Bindable
  protected HeaderItem mItem;

  /**
   * The subclass passes 0 for _localFieldCount because the layout binds no observable fields.
   */
  protected ItemHeaderForAcceptedSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerConstraintLayout,
      MaterialTextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerConstraintLayout = headerConstraintLayout;
    this.headerTextView = headerTextView;
  }

  public abstract void setItem(@Nullable HeaderItem item);

  @Nullable
  public HeaderItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With root null nothing is attached.
   */
  @NonNull
  public static ItemHeaderForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHeaderForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_header_for_accepted_sale, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemHeaderForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHeaderForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_header_for_accepted_sale, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the deprecated overload assumes the view was inflated from
   * item_header_for_accepted_sale.
   */
  public static ItemHeaderForAcceptedSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHeaderForAcceptedSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHeaderForAcceptedSaleBinding)bind(component, view, R.layout.item_header_for_accepted_sale);
  }
}
