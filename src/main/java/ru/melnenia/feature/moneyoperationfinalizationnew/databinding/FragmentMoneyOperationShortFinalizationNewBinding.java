/*
 * Holds typed references to the five views of the short money-operation finalization layout and
 * offers static ways to obtain them: inflate builds the view tree from that layout, and bind
 * attaches to a view tree that is already inflated. The overloads without a component fetch the
 * default binding component from DataBindingUtil and delegate to the deprecated overloads, which
 * do the work through ViewDataBinding. The view fields are final and set once, by the constructor
 * that a concrete subclass calls with views it has already looked up.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.feature.moneyoperationfinalizationnew.R;

public abstract class FragmentMoneyOperationShortFinalizationNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final MaterialTextView operationNumberTextView;

  @NonNull
  public final MaterialTextView operationTypeTextView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final MaterialTextView sumTextView;

  /**
   * Receives views the subclass already resolved and passes the component, root and local field
   * count straight to ViewDataBinding.
   */
  protected FragmentMoneyOperationShortFinalizationNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLinearLayout,
      MaterialTextView operationNumberTextView, MaterialTextView operationTypeTextView,
      ImageView statusImageView, MaterialTextView sumTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLinearLayout = headerLinearLayout;
    this.operationNumberTextView = operationNumberTextView;
    this.operationTypeTextView = operationTypeTextView;
    this.statusImageView = statusImageView;
    this.sumTextView = sumTextView;
  }

  @NonNull
  public static FragmentMoneyOperationShortFinalizationNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set on DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyOperationShortFinalizationNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies the
    // layout params.
    return ViewDataBinding.<FragmentMoneyOperationShortFinalizationNewBinding>inflateInternal(inflater, R.layout.fragment_money_operation_short_finalization_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoneyOperationShortFinalizationNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyOperationShortFinalizationNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must
    // attach it.
    return ViewDataBinding.<FragmentMoneyOperationShortFinalizationNewBinding>inflateInternal(inflater, R.layout.fragment_money_operation_short_finalization_new, null, false, component);
  }

  public static FragmentMoneyOperationShortFinalizationNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyOperationShortFinalizationNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentMoneyOperationShortFinalizationNewBinding)bind(component, view, R.layout.fragment_money_operation_short_finalization_new);
  }
}
