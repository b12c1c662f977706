/*
 * Wraps the item_equipment_helper_header_small layout, whose whole content is one TextView, and
 * hands it out typed through getRoot. Inflation always goes through bind, which rejects a null
 * view and casts the root before building the holder.
 */
package ru.melnenia.features.connecteddevices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melnenia.features.connecteddevices.R;

public final class ItemEquipmentHelperHeaderSmallBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemEquipmentHelperHeaderSmallBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentHelperHeaderSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentHelperHeaderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to get matching layout params while attaching is held back; it then
    // happens once below if attachToParent is true, so a null parent is allowed only when that
    // flag is false.
    View root = inflater.inflate(R.layout.item_equipment_helper_header_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentHelperHeaderSmallBinding bind(@NonNull View rootView) {
    // A null root stops here with its parameter name; a root that is not a TextView stops at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEquipmentHelperHeaderSmallBinding((TextView) rootView);
  }
}
