/*
 * Declares the typed data-binding class for the `fragment_fiscalization` layout. It exposes that
 * layout's views as final fields and two bindable variables: an error message string and a
 * `FiscalizationViewModel`. The static `inflate` and `bind` overloads create the concrete binding
 * through `ViewDataBinding`. The setters are abstract, so writing a variable and refreshing the
 * views is left to the subclass that implements them.
 */
package ru.melnenia.features.fiscalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.ProgressView;
import ru.melnenia.features.fiscalization.FiscalizationViewModel;
import ru.melnenia.features.fiscalization.R;

/**
 * Abstract so that a concrete subclass can supply the rebinding logic while callers depend only on
 * this type.
 */
public abstract class FragmentFiscalizationBinding extends ViewDataBinding {
  /**
   * The view fields are filled once in the constructor from views found in the inflated layout,
   * and they are declared non-null.
   */
  @NonNull
  public final ImageView failedFiscalizationImageView;

  @NonNull
  public final LinearLayout failedFiscalizationLinearLayout;

  @NonNull
  public final MaterialTextView failedFiscalizationTextView;

  @NonNull
  public final MaterialButton laterButton;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ProgressView mainProgressView;

  @NonNull
  public final MaterialButton repeatButton;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * Holds the message last passed to `setMessage`. `getMessage` returns this stored value and does
   * not read the text view.
   */
  @Bindable
  protected String mMessage;

  /**
   * Holds the view model last passed to `setViewModel`, or null if none has been set yet.
   */
  @Bindable
  protected FiscalizationViewModel mViewModel;

  /**
   * Passes the component, root and local field count to `ViewDataBinding`, then stores each view
   * in the order the subclass hands them over.
   */
  protected FragmentFiscalizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView failedFiscalizationImageView, LinearLayout failedFiscalizationLinearLayout,
      MaterialTextView failedFiscalizationTextView, MaterialButton laterButton,
      ImageView mainImageView, ProgressView mainProgressView, MaterialButton repeatButton,
      MaterialTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failedFiscalizationImageView = failedFiscalizationImageView;
    this.failedFiscalizationLinearLayout = failedFiscalizationLinearLayout;
    this.failedFiscalizationTextView = failedFiscalizationTextView;
    this.laterButton = laterButton;
    this.mainImageView = mainImageView;
    this.mainProgressView = mainProgressView;
    this.repeatButton = repeatButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations must store the value and schedule a rebind. A null message is allowed.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable FiscalizationViewModel viewModel);

  @Nullable
  public FiscalizationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With `attachToRoot` false, `root` is only used for layout
   * parameters.
   */
  @NonNull
  public static FragmentFiscalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiscalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.fragment_fiscalization`, and `inflateInternal` returns the binding
    // created for that layout.
    return ViewDataBinding.<FragmentFiscalizationBinding>inflateInternal(inflater, R.layout.fragment_fiscalization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiscalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiscalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller has to add the root view itself.
    return ViewDataBinding.<FragmentFiscalizationBinding>inflateInternal(inflater, R.layout.fragment_fiscalization, null, false, component);
  }

  @NonNull
  public static FragmentFiscalizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiscalizationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast assumes `view` is the root of
    // `fragment_fiscalization`.
    return (FragmentFiscalizationBinding)bind(component, view, R.layout.fragment_fiscalization);
  }
}
