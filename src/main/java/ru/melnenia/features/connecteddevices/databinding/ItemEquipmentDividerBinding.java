/*
 * View binding for the item_equipment_divider layout, which exposes nothing but its root view.
 * inflate creates the view and optionally adds it to a parent, then bind wraps it in a new binding
 * object.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melnenia.features.connecteddevices.R;

public final class ItemEquipmentDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemEquipmentDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view manually, so the returned root is
    // the inflated view itself rather than the parent; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_equipment_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentDividerBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null view is checked explicitly and rejected with a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEquipmentDividerBinding(rootView);
  }
}
