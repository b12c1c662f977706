/*
 * Wraps the item_equipment_helper_body layout, whose root is a single TextView, so callers get
 * that view already typed. Both inflate overloads end in bind, which checks and casts the root and
 * builds the holder around it.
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

public final class ItemEquipmentHelperBodyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemEquipmentHelperBodyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentHelperBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentHelperBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but it is not attached here;
    // attaching is done below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_equipment_helper_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentHelperBodyBinding bind(@NonNull View rootView) {
    // Fails fast and names the parameter; a root that is not a TextView throws ClassCastException
    // at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEquipmentHelperBodyBinding((TextView) rootView);
  }
}
