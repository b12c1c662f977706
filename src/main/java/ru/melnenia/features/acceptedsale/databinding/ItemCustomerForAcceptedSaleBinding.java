/*
 * Gives typed access to the views of the customer card layout and to its bindable CustomerData
 * item, plus static factories that either inflate that layout or attach to a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated counterparts, which hand the layout id to ViewDataBinding. The subclass
 * implements setItem: it stores the item and requests a rebind. That rebind writes the customer's
 * name, INN and contacts into these views and shows or hides the three groups.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.api.models.deals.CustomerData;
import ru.melnenia.features.acceptedsale.R;

public abstract class ItemCustomerForAcceptedSaleBinding extends ViewDataBinding {
  /**
   * Its visibility comes from the contacts string through visibleIfNotNullOrEmpty. The phone hint
   * and the phone text also read contacts.
   */
  @NonNull
  public final Group contactsGroup;

  /**
   * No binding expression writes to this view or to the hint views nameHint and innHintTextView,
   * so they keep the content set in the layout.
   */
  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final Group innGroup;

  @NonNull
  public final MaterialTextView innHintTextView;

  @NonNull
  public final MaterialTextView innTextView;

  @NonNull
  public final Group nameGroup;

  @NonNull
  public final MaterialTextView nameHint;

  @NonNull
  public final MaterialTextView nameTextView;

  @NonNull
  public final MaterialTextView phoneHintTextView;

  @NonNull
  public final MaterialTextView phoneTextView;

  /**
   * Last value passed to setItem, or null. A null item makes the subclass pass null for name, INN
   * and contacts to every adapter.
   */
  @Bindable
  protected CustomerData mItem;

  /**
   * Arguments arrive in the order the subclass reads them from its bindings array. The subclass
   * passes 0 for _localFieldCount because no observable fields are bound.
   */
  protected ItemCustomerForAcceptedSaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group contactsGroup, MaterialTextView headerTextView, Group innGroup,
      MaterialTextView innHintTextView, MaterialTextView innTextView, Group nameGroup,
      MaterialTextView nameHint, MaterialTextView nameTextView, MaterialTextView phoneHintTextView,
      MaterialTextView phoneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsGroup = contactsGroup;
    this.headerTextView = headerTextView;
    this.innGroup = innGroup;
    this.innHintTextView = innHintTextView;
    this.innTextView = innTextView;
    this.nameGroup = nameGroup;
    this.nameHint = nameHint;
    this.nameTextView = nameTextView;
    this.phoneHintTextView = phoneHintTextView;
    this.phoneTextView = phoneTextView;
  }

  public abstract void setItem(@Nullable CustomerData item);

  @Nullable
  public CustomerData getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated card is added to root. With root null nothing is attached.
   */
  @NonNull
  public static ItemCustomerForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_customer_for_accepted_sale, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static ItemCustomerForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerForAcceptedSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerForAcceptedSaleBinding>inflateInternal(inflater, R.layout.item_customer_for_accepted_sale, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the deprecated overload assumes the view
   * came from item_customer_for_accepted_sale.
   */
  public static ItemCustomerForAcceptedSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCustomerForAcceptedSaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCustomerForAcceptedSaleBinding)bind(component, view, R.layout.item_customer_for_accepted_sale);
  }
}
