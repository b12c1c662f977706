/*
 * Exposes typed references to the three buttons, two text views and the image view of the error
 * layout, and offers the static inflate and bind entry points. The component-less overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal with
 * the layout id and cast the result. bind works on a view hierarchy already inflated from the
 * layout. The fields are final and assigned once by the protected constructor.
 */
package ru.melnenia.features.moneyoperationbybnplnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.moneyoperationbybnplnew.R;

/**
 * Represent fragment_money_operation_by_bnpl_operation_error_new.xml; the fragment sets every text and listener itself.
 */
public abstract class FragmentMoneyOperationByBnplOperationErrorNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialTextView errorTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MaterialButton repeatButton;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Arguments after _localFieldCount must arrive in the order of the subclass's slots 1 to 6:
   * back, continue, error text, icon, repeat, title.
   */
  protected FragmentMoneyOperationByBnplOperationErrorNewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton backButton, MaterialButton continueButton, MaterialTextView errorTextView, ImageView iconImageView, MaterialButton repeatButton, MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.errorTextView = errorTextView;
    this.iconImageView = iconImageView;
    this.repeatButton = repeatButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentMoneyOperationByBnplOperationErrorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoneyOperationByBnplOperationErrorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding returned by inflateInternal to this type.
    return (FragmentMoneyOperationByBnplOperationErrorNewBinding)inflateInternal(inflater, R.layout.fragment_money_operation_by_bnpl_operation_error_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMoneyOperationByBnplOperationErrorNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoneyOperationByBnplOperationErrorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root is returned unattached and without layout parameters taken from a
    // parent.
    return (FragmentMoneyOperationByBnplOperationErrorNewBinding)inflateInternal(inflater, R.layout.fragment_money_operation_by_bnpl_operation_error_new, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMoneyOperationByBnplOperationErrorNewBinding bind(@NonNull View view) {
    // Binds to an existing view of this layout, using the default component, instead of inflating
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoneyOperationByBnplOperationErrorNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentMoneyOperationByBnplOperationErrorNewBinding)bind(bindingComponent, view, R.layout.fragment_money_operation_by_bnpl_operation_error_new);
  }
}
