/*
 * Wraps the item_equipment_helper_space_large layout, whose root is a single Space view, so it can
 * be added to a list or container as a gap. Inflation goes through bind, which checks the root and
 * casts it to Space.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melnenia.features.connecteddevices.R;

public final class ItemEquipmentHelperSpaceLargeBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ItemEquipmentHelperSpaceLargeBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentHelperSpaceLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentHelperSpaceLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the Space layout params from the parent without attaching it yet; it is added below
    // only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_equipment_helper_space_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentHelperSpaceLargeBinding bind(@NonNull View rootView) {
    // Stops a null root with the parameter name; a root of any type other than Space fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEquipmentHelperSpaceLargeBinding((Space) rootView);
  }
}
