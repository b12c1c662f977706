/*
 * Wraps the item_equipment_helper_header_large layout, whose root is one TextView, and exposes it
 * typed through getRoot. Each inflate path builds the view and then hands it to bind, which checks
 * it and casts it to build the holder.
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

public final class ItemEquipmentHelperHeaderLargeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemEquipmentHelperHeaderLargeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentHelperHeaderLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentHelperHeaderLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent; the attach step follows only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_equipment_helper_header_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentHelperHeaderLargeBinding bind(@NonNull View rootView) {
    // Rejects a null root by name; a root of any type other than TextView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEquipmentHelperHeaderLargeBinding((TextView) rootView);
  }
}
