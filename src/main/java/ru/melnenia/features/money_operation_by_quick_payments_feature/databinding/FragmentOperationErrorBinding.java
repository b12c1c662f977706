/*
 * Abstract binding for the fragment_operation_error layout. It gives typed access to the title,
 * error text and icon, and to three MaterialButtons: back, continue and repeat. It declares no
 * variables, so it only holds views. The inflate overloads create the view tree from the layout,
 * and bind attaches to one already inflated. The overloads that take no component pass the default
 * from DataBindingUtil.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.money_operation_by_quick_payments_feature.R;

public abstract class FragmentOperationErrorBinding extends ViewDataBinding {
  /**
   * The three buttons are separate fields, so callers can react to each one separately.
   */
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MaterialButton repeatButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameters follow the alphabetical order of the view ids. Swapping two arguments of the
   * same type would still compile but would store the wrong views.
   */
  protected FragmentOperationErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      MaterialButton backButton,
      MaterialButton continueButton,
      TextView errorTextView,
      ImageView iconImageView,
      MaterialButton repeatButton,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.errorTextView = errorTextView;
    this.iconImageView = iconImageView;
    this.repeatButton = repeatButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentOperationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOperationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to the given parent or the parent only
    // lends layout parameters.
    return ViewDataBinding.<FragmentOperationErrorBinding>inflateInternal(inflater, R.layout.fragment_operation_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOperationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached and gets no parent
    // parameters.
    return ViewDataBinding.<FragmentOperationErrorBinding>inflateInternal(inflater, R.layout.fragment_operation_error, null, false, component);
  }

  public static FragmentOperationErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOperationErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view of this layout, and nothing is inflated.
    return (FragmentOperationErrorBinding)bind(component, view, R.layout.fragment_operation_error);
  }
}
