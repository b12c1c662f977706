/*
 * Abstract binding for the fragment_skip_pincode layout. It holds typed references to seven views:
 * a button row, close, yes and no buttons, an image and two hint texts. It also holds the same
 * SignInViewModel type the sign-in binding uses. The static inflate and bind methods create
 * instances through ViewDataBinding with that layout id, and a subclass supplies setViewModel.
 */
package ru.melnenia.features.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.signin.R;
import ru.melnenia.features.signin.SignInViewModel;

public abstract class FragmentSkipPincodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttonsLinearLayoutCompat;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageView featureImageView;

  @NonNull
  public final MaterialButton noMaterialButton;

  @NonNull
  public final MaterialTextView skipPincodeHintMaterialTextView;

  @NonNull
  public final MaterialTextView skipPincodeHintTitleMaterialTextView;

  @NonNull
  public final MaterialButton yesMaterialButton;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * The local field count goes to ViewDataBinding. Each view reference is final and assigned once
   * here.
   */
  protected FragmentSkipPincodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat buttonsLinearLayoutCompat, MaterialButton closeButton,
      ImageView featureImageView, MaterialButton noMaterialButton,
      MaterialTextView skipPincodeHintMaterialTextView,
      MaterialTextView skipPincodeHintTitleMaterialTextView, MaterialButton yesMaterialButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLinearLayoutCompat = buttonsLinearLayoutCompat;
    this.closeButton = closeButton;
    this.featureImageView = featureImageView;
    this.noMaterialButton = noMaterialButton;
    this.skipPincodeHintMaterialTextView = skipPincodeHintMaterialTextView;
    this.skipPincodeHintTitleMaterialTextView = skipPincodeHintTitleMaterialTextView;
    this.yesMaterialButton = yesMaterialButton;
  }

  /**
   * Left abstract so that the subclass decides how setting the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToParent is true, the inflated root joins
   * parent.
   */
  @NonNull
  public static FragmentSkipPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkipPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSkipPincodeBinding>inflateInternal(inflater, R.layout.fragment_skip_pincode, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSkipPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must attach the returned root
   * view.
   */
  @NonNull
  @Deprecated
  public static FragmentSkipPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSkipPincodeBinding>inflateInternal(inflater, R.layout.fragment_skip_pincode, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_skip_pincode instead of inflating a new one.
   */
  @NonNull
  public static FragmentSkipPincodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkipPincodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSkipPincodeBinding)bind(component, view, R.layout.fragment_skip_pincode);
  }
}
