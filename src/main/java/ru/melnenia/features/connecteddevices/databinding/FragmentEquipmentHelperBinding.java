/*
 * Gives typed access to the equipment-helper layout through five view references and a bindable
 * view-model slot. Factories inflate the layout or bind an existing view; overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that accept one. Both routes pass the same layout id to inflateInternal or the base bind. Model
 * handling is left to the subclass via the abstract setViewModel, and getViewModel only reads the
 * stored field.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel;
import ru.melnenia.features.connecteddevices.R;

/**
 * Abstract so the factories can return the subclass registered for this layout id while callers
 * see only the typed fields.
 */
public abstract class FragmentEquipmentHelperBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton appBarButton;

  @NonNull
  public final NestedScrollView contentNestedScrollView;

  @NonNull
  public final RecyclerView equipmentInfoRecyclerView;

  @NonNull
  public final MaterialTextView headlineTextView;

  @NonNull
  public final ConstraintLayout toolbarConstraintLayout;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns it as stored.
   */
  @Bindable
  protected ConnectedDevicesViewModel mViewModel;

  /**
   * Each view argument lands in its final field in parameter order; _localFieldCount is forwarded
   * to the base class.
   */
  protected FragmentEquipmentHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton appBarButton, NestedScrollView contentNestedScrollView,
      RecyclerView equipmentInfoRecyclerView, MaterialTextView headlineTextView,
      ConstraintLayout toolbarConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarButton = appBarButton;
    this.contentNestedScrollView = contentNestedScrollView;
    this.equipmentInfoRecyclerView = equipmentInfoRecyclerView;
    this.headlineTextView = headlineTextView;
    this.toolbarConstraintLayout = toolbarConstraintLayout;
  }

  public abstract void setViewModel(@Nullable ConnectedDevicesViewModel viewModel);

  @Nullable
  public ConnectedDevicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEquipmentHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Filling in the default component makes this equal to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false leave the returned root unattached for the caller to place.
    return ViewDataBinding.<FragmentEquipmentHelperBinding>inflateInternal(inflater, R.layout.fragment_equipment_helper, null, false, component);
  }

  @NonNull
  public static FragmentEquipmentHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attachToRoot unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes reach inflateInternal with this layout id.
    return ViewDataBinding.<FragmentEquipmentHelperBinding>inflateInternal(inflater, R.layout.fragment_equipment_helper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentHelperBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the binding type registered for this layout id.
    return (FragmentEquipmentHelperBinding)bind(component, view, R.layout.fragment_equipment_helper);
  }
}
