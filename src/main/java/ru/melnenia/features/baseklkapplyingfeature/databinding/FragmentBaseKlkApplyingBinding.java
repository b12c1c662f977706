/*
 * Holds typed references to the thirteen views of R.layout.fragment_base_klk_applying and the
 * BaseKLKApplyingViewModel variable, and offers static inflate and bind factories that route
 * through ViewDataBinding. FragmentBaseKlkApplyingBindingImpl supplies setViewModel and the logic
 * that refreshes the views. Callers get an instance from a factory and then hand it a view model.
 * Until that happens, getViewModel returns null.
 */
package ru.melnenia.features.baseklkapplyingfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.melnenia.coreui.ui.customview.InputLayout;
import ru.melnenia.features.baseklkapplyingfeature.BaseKLKApplyingViewModel;
import ru.melnenia.features.baseklkapplyingfeature.R;

public abstract class FragmentBaseKlkApplyingBinding extends ViewDataBinding {
  /**
   * Every view reference is non-null and final. The constructor receives each view already
   * resolved from the inflated hierarchy, and the reference never changes afterwards.
   */
  @NonNull
  public final MaterialButton addKeyPartButton;

  @NonNull
  public final MaterialButton applyBaseKLKButton;

  @NonNull
  public final TextView baseKcvInfoTextView;

  @NonNull
  public final Group baseKlkInfoGroup;

  @NonNull
  public final TextView baseKlkKcvTitleTextView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton clearKeyPartsButton;

  @NonNull
  public final InputLayout customerInputLayout;

  @NonNull
  public final TextView kcvInfoTextView;

  @NonNull
  public final TextInputEditText keyPartTextInputEditText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTitleTextView;

  @NonNull
  public final Guideline verticalButtonsGuideline;

  /**
   * Backing field for the bound variable. It is written only through setViewModel in the subclass,
   * which also marks the binding dirty. Assigning the field directly would therefore not refresh
   * the views.
   */
  @Bindable
  protected BaseKLKApplyingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. The subclass passes
   * 7, one slot for each LiveData it registers.
   */
  protected FragmentBaseKlkApplyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addKeyPartButton, MaterialButton applyBaseKLKButton,
      TextView baseKcvInfoTextView, Group baseKlkInfoGroup, TextView baseKlkKcvTitleTextView,
      MaterialButton cancelButton, MaterialButton clearKeyPartsButton,
      InputLayout customerInputLayout, TextView kcvInfoTextView,
      TextInputEditText keyPartTextInputEditText, TextView titleTextView,
      TextView valueTitleTextView, Guideline verticalButtonsGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addKeyPartButton = addKeyPartButton;
    this.applyBaseKLKButton = applyBaseKLKButton;
    this.baseKcvInfoTextView = baseKcvInfoTextView;
    this.baseKlkInfoGroup = baseKlkInfoGroup;
    this.baseKlkKcvTitleTextView = baseKlkKcvTitleTextView;
    this.cancelButton = cancelButton;
    this.clearKeyPartsButton = clearKeyPartsButton;
    this.customerInputLayout = customerInputLayout;
    this.kcvInfoTextView = kcvInfoTextView;
    this.keyPartTextInputEditText = keyPartTextInputEditText;
    this.titleTextView = titleTextView;
    this.valueTitleTextView = valueTitleTextView;
    this.verticalButtonsGuideline = verticalButtonsGuideline;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Null is accepted,
   * and the views then show the values derived from a missing model.
   */
  public abstract void setViewModel(@Nullable BaseKLKApplyingViewModel viewModel);

  @Nullable
  public BaseKLKApplyingViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseKlkApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseKlkApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBaseKlkApplyingBinding>inflateInternal(inflater, R.layout.fragment_base_klk_applying, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseKlkApplyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseKlkApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentBaseKlkApplyingBinding>inflateInternal(inflater, R.layout.fragment_base_klk_applying, null, false, component);
  }

  @NonNull
  public static FragmentBaseKlkApplyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseKlkApplyingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_base_klk_applying, since bind resolves
    // the binding by that layout id.
    return (FragmentBaseKlkApplyingBinding)bind(component, view, R.layout.fragment_base_klk_applying);
  }
}
