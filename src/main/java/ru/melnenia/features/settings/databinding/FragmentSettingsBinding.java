/*
 * Holds typed references to the views of the fragment_settings layout, along with the
 * SettingsViewModel variable bound to them. The constructor receives each view already found in
 * the root and keeps it in a public final field, so callers read views directly instead of looking
 * them up. The class is abstract: setViewModel is left to a subclass. The static inflate and bind
 * methods obtain an instance through ViewDataBinding.inflateInternal or bind, always with
 * R.layout.fragment_settings. The @Bindable mViewModel field is read back through getViewModel.
 */
package ru.melnenia.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.NewProgressView;
import ru.melnenia.features.settings.R;
import ru.melnenia.features.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat automaticShiftManagementSwitchCompat;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ShapeableImageView equipmentButtonArrowShapeableImageView;

  @NonNull
  public final ConstraintLayout equipmentButtonConstraintLayout;

  @NonNull
  public final MaterialButton equipmentButtonMaterialButton;

  @NonNull
  public final SwitchCompat extendedModeSwitchCompat;

  @NonNull
  public final ConstraintLayout finalizationScreenSettingConstraintLayout;

  @NonNull
  public final SwitchCompat finalizationScreenSettingSwitchCompat;

  @NonNull
  public final MaterialTextView finalizationScreenSettingTextView;

  @NonNull
  public final MaterialToolbar mainToolbar;

  @NonNull
  public final MaterialAutoCompleteTextView preferredInputMethodAutoCompleteTextView;

  @NonNull
  public final MaterialAutoCompleteTextView printModeAutoCompleteTextView;

  @NonNull
  public final NewProgressView progressNewProgressView;

  @NonNull
  public final MaterialAutoCompleteTextView screenAfterSaleAutoCompleteTextView;

  @NonNull
  public final ConstraintLayout skipPinCodeSettingConstraintLayout;

  @NonNull
  public final MaterialTextView skipPinCodeSettingTextView;

  @NonNull
  public final SwitchCompat skipPincodeSwitchCompat;

  @NonNull
  public final MaterialAutoCompleteTextView softPosModeAutoCompleteTextView;

  @NonNull
  public final MaterialTextView toolbarTextView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it holds null until a
   * model is set, since nothing here assigns it.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Passes the binding component, root view and count of local observable fields to
   * ViewDataBinding, then takes the views in alphabetical field order. Several views share a type
   * (four SwitchCompat, four MaterialAutoCompleteTextView, three MaterialTextView), so swapping
   * two of them still compiles but wires the wrong view to the field.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat automaticShiftManagementSwitchCompat, MaterialButton backButton,
      ShapeableImageView equipmentButtonArrowShapeableImageView,
      ConstraintLayout equipmentButtonConstraintLayout,
      MaterialButton equipmentButtonMaterialButton, SwitchCompat extendedModeSwitchCompat,
      ConstraintLayout finalizationScreenSettingConstraintLayout,
      SwitchCompat finalizationScreenSettingSwitchCompat,
      MaterialTextView finalizationScreenSettingTextView, MaterialToolbar mainToolbar,
      MaterialAutoCompleteTextView preferredInputMethodAutoCompleteTextView,
      MaterialAutoCompleteTextView printModeAutoCompleteTextView,
      NewProgressView progressNewProgressView,
      MaterialAutoCompleteTextView screenAfterSaleAutoCompleteTextView,
      ConstraintLayout skipPinCodeSettingConstraintLayout,
      MaterialTextView skipPinCodeSettingTextView, SwitchCompat skipPincodeSwitchCompat,
      MaterialAutoCompleteTextView softPosModeAutoCompleteTextView,
      MaterialTextView toolbarTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.automaticShiftManagementSwitchCompat = automaticShiftManagementSwitchCompat;
    this.backButton = backButton;
    this.equipmentButtonArrowShapeableImageView = equipmentButtonArrowShapeableImageView;
    this.equipmentButtonConstraintLayout = equipmentButtonConstraintLayout;
    this.equipmentButtonMaterialButton = equipmentButtonMaterialButton;
    this.extendedModeSwitchCompat = extendedModeSwitchCompat;
    this.finalizationScreenSettingConstraintLayout = finalizationScreenSettingConstraintLayout;
    this.finalizationScreenSettingSwitchCompat = finalizationScreenSettingSwitchCompat;
    this.finalizationScreenSettingTextView = finalizationScreenSettingTextView;
    this.mainToolbar = mainToolbar;
    this.preferredInputMethodAutoCompleteTextView = preferredInputMethodAutoCompleteTextView;
    this.printModeAutoCompleteTextView = printModeAutoCompleteTextView;
    this.progressNewProgressView = progressNewProgressView;
    this.screenAfterSaleAutoCompleteTextView = screenAfterSaleAutoCompleteTextView;
    this.skipPinCodeSettingConstraintLayout = skipPinCodeSettingConstraintLayout;
    this.skipPinCodeSettingTextView = skipPinCodeSettingTextView;
    this.skipPincodeSwitchCompat = skipPincodeSwitchCompat;
    this.softPosModeAutoCompleteTextView = softPosModeAutoCompleteTextView;
    this.toolbarTextView = toolbarTextView;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToParent true the inflated root is
   * added to parent; with false, parent only supplies layout params and the caller adds the root
   * itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but the caller passes the component object instead of the
   * default.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are fixed here, matching the parentless overload above.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_settings, such as a fragment root inflated
   * without binding.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view and R.layout.fragment_settings is a
    // FragmentSettingsBinding; any other type would throw ClassCastException.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
