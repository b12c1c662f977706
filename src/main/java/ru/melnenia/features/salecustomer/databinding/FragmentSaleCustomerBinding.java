/*
 * Connects the sale-customer fragment layout to Java code. Each named view of
 * R.layout.fragment_sale_customer is held in a final public field, and a SaleCustomerViewModel can
 * be attached for the layout's binding expressions. Callers get an instance either by inflating
 * the layout through a static inflate method or by wrapping an already inflated view with bind.
 * Both routes hand the layout id to ViewDataBinding, which builds the concrete binding. The
 * constructor fixes every view reference once, while the view model is the only mutable state:
 * setViewModel is left abstract and getViewModel reads mViewModel back.
 */
package ru.melnenia.features.salecustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.InputLayout;
import ru.melnenia.features.salecustomer.R;
import ru.melnenia.features.salecustomer.SaleCustomerViewModel;

/**
 * Abstract, so callers obtain instances only through the static factories below rather than by
 * construction.
 */
public abstract class FragmentSaleCustomerBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull, so each reference is set exactly once in the
   * constructor and is expected to be present in the layout.
   */
  @NonNull
  public final MaterialCheckBox additionalCustomerDataCheckBox;

  @NonNull
  public final LinearLayout additionalDataCheckBoxLinearLayout;

  @NonNull
  public final InputLayout addressInputLayout;

  @NonNull
  public final TextInputEditText addressTextInputEditText;

  @NonNull
  public final InputLayout birthdateInputLayout;

  @NonNull
  public final View birthdateInputLayoutTopView;

  @NonNull
  public final TextInputEditText birthdateTextInputEditText;

  @NonNull
  public final TextInputEditText buyerTextInputEditText;

  @NonNull
  public final MaterialAutoCompleteTextView citizenshipAutoCompleteTextView;

  @NonNull
  public final InputLayout citizenshipInputLayout;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextInputEditText contactsTextInputEditText;

  @NonNull
  public final FrameLayout correctionDateFrameLayout;

  @NonNull
  public final InputLayout customerInputLayout;

  @NonNull
  public final InputLayout documentDataInputLayout;

  @NonNull
  public final TextInputEditText documentDataTextInputEditText;

  @NonNull
  public final MaterialAutoCompleteTextView documentTypeAutoCompleteTextView;

  @NonNull
  public final InputLayout documentTypeInputLayout;

  @NonNull
  public final InputLayout innInputLayout;

  @NonNull
  public final TextInputEditText innTextInputEditText;

  @NonNull
  public final InputLayout phoneEmailInputLayout;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  @NonNull
  public final MaterialTextView toolbarTextView;

  /**
   * Bindable registers the property with the data-binding library so that changes can be announced
   * by name. It is protected so the concrete subclass can assign it, and other code reads it
   * through getViewModel.
   */
  @Bindable
  protected SaleCustomerViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The view arguments are stored without checks in the order they arrive, so a caller that
   * reorders two arguments of the same type would silently swap those views.
   */
  protected FragmentSaleCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox additionalCustomerDataCheckBox,
      LinearLayout additionalDataCheckBoxLinearLayout, InputLayout addressInputLayout,
      TextInputEditText addressTextInputEditText, InputLayout birthdateInputLayout,
      View birthdateInputLayoutTopView, TextInputEditText birthdateTextInputEditText,
      TextInputEditText buyerTextInputEditText,
      MaterialAutoCompleteTextView citizenshipAutoCompleteTextView,
      InputLayout citizenshipInputLayout, MaterialButton closeButton,
      TextInputEditText contactsTextInputEditText, FrameLayout correctionDateFrameLayout,
      InputLayout customerInputLayout, InputLayout documentDataInputLayout,
      TextInputEditText documentDataTextInputEditText,
      MaterialAutoCompleteTextView documentTypeAutoCompleteTextView,
      InputLayout documentTypeInputLayout, InputLayout innInputLayout,
      TextInputEditText innTextInputEditText, InputLayout phoneEmailInputLayout,
      ConstraintLayout rootConstraintLayout, MaterialButton saveButton,
      ConstraintLayout toolbarConstraintLayout, MaterialTextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalCustomerDataCheckBox = additionalCustomerDataCheckBox;
    this.additionalDataCheckBoxLinearLayout = additionalDataCheckBoxLinearLayout;
    this.addressInputLayout = addressInputLayout;
    this.addressTextInputEditText = addressTextInputEditText;
    this.birthdateInputLayout = birthdateInputLayout;
    this.birthdateInputLayoutTopView = birthdateInputLayoutTopView;
    this.birthdateTextInputEditText = birthdateTextInputEditText;
    this.buyerTextInputEditText = buyerTextInputEditText;
    this.citizenshipAutoCompleteTextView = citizenshipAutoCompleteTextView;
    this.citizenshipInputLayout = citizenshipInputLayout;
    this.closeButton = closeButton;
    this.contactsTextInputEditText = contactsTextInputEditText;
    this.correctionDateFrameLayout = correctionDateFrameLayout;
    this.customerInputLayout = customerInputLayout;
    this.documentDataInputLayout = documentDataInputLayout;
    this.documentDataTextInputEditText = documentDataTextInputEditText;
    this.documentTypeAutoCompleteTextView = documentTypeAutoCompleteTextView;
    this.documentTypeInputLayout = documentTypeInputLayout;
    this.innInputLayout = innInputLayout;
    this.innTextInputEditText = innTextInputEditText;
    this.phoneEmailInputLayout = phoneEmailInputLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.saveButton = saveButton;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
    this.toolbarTextView = toolbarTextView;
  }

  /**
   * Has no body here, so its behaviour comes from the subclass; the annotation allows null, which
   * clears the model for binding expressions.
   */
  public abstract void setViewModel(@Nullable SaleCustomerViewModel viewModel);

  /**
   * Returns the field as it stands, which is null until a view model has been stored, for example
   * directly after inflate.
   */
  @Nullable
  public SaleCustomerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, so any app-wide binding component applies. Following
   * LayoutInflater rules, a parent with attachToParent false only supplies layout parameters,
   * while true also adds the root to the parent.
   */
  @NonNull
  public static FragmentSaleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSaleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed on the inflated result.
    return ViewDataBinding.<FragmentSaleCustomerBinding>inflateInternal(inflater, R.layout.fragment_sale_customer, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentSaleCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSaleCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false keeps the new root detached from any view hierarchy.
    return ViewDataBinding.<FragmentSaleCustomerBinding>inflateInternal(inflater, R.layout.fragment_sale_customer, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, again using the
   * default component.
   */
  public static FragmentSaleCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static FragmentSaleCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type; bind finds the views in the
    // given root and returns the binding built for them.
    return (FragmentSaleCustomerBinding)bind(component, view, R.layout.fragment_sale_customer);
  }
}
