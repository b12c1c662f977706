/*
 * Wraps the item_equipment_helper_space_small layout, a lone Space view used as a gap, and returns
 * it typed through getRoot. Both inflate overloads route into bind, which rejects null and casts
 * the root.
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

public final class ItemEquipmentHelperSpaceSmallBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ItemEquipmentHelperSpaceSmallBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentHelperSpaceSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentHelperSpaceSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for the next step and happens only
    // when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_equipment_helper_space_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentHelperSpaceSmallBinding bind(@NonNull View rootView) {
    // A null root fails here by name; a root that is not a Space fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEquipmentHelperSpaceSmallBinding((Space) rootView);
  }
}
