/*
 * Defines the typed binding for the item_date_for_sales layout: a text view for the date, the
 * ConstraintLayout root, and a bindable OffsetDateTime from the threeten backport. Subclasses
 * implement setDate and turn the stored date into the text view's content. Instances come from the
 * inflate overloads, or from bind on a view already inflated from that layout. The short overloads
 * supply DataBindingUtil's default component.
 */
package ru.melnenia.features.sales.databinding;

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

import org.threeten.bp.OffsetDateTime;

import ru.melnenia.features.sales.R;

public abstract class ItemDateForSalesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final ConstraintLayout saleDateConstraintLayout;

  /**
   * Backing field for the date variable, reported under BR.date. It is null until setDate stores a
   * value, and getDate returns it unchanged.
   */
  @Bindable
  protected OffsetDateTime mDate;

  /**
   * The views arrive already located. The order, dateTextView then saleDateConstraintLayout, must
   * match the subclass's casts.
   */
  protected ItemDateForSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView dateTextView, ConstraintLayout saleDateConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.saleDateConstraintLayout = saleDateConstraintLayout;
  }

  public abstract void setDate(@Nullable OffsetDateTime date);

  @Nullable
  public OffsetDateTime getDate() {
    return mDate;
  }

  @NonNull
  public static ItemDateForSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateForSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDateForSalesBinding>inflateInternal(inflater, R.layout.item_date_for_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateForSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateForSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDateForSalesBinding>inflateInternal(inflater, R.layout.item_date_for_sales, null, false, component);
  }

  public static ItemDateForSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateForSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the superclass bind returns for
    // item_date_for_sales.
    return (ItemDateForSalesBinding)bind(component, view, R.layout.item_date_for_sales);
  }
}
