/*
 * Holds the three views of the subitem_sale_composit_position_for_open_sale layout under a
 * LinearLayout root, using plain view binding with no variables or rebinding. inflate builds the
 * view detached, adds it to the parent only when asked, and passes it to bind. bind looks up each
 * required child by id in turn and returns the holder only if all three are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.MarkStatusView;
import ru.melnenia.features.opensale.R;

public final class SubitemSaleCompositPositionForOpenSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView countMaterialTextView;

  @NonNull
  public final MarkStatusView markStatusView;

  @NonNull
  public final MaterialTextView nameMaterialTextView;

  private SubitemSaleCompositPositionForOpenSaleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView countMaterialTextView, @NonNull MarkStatusView markStatusView,
      @NonNull MaterialTextView nameMaterialTextView) {
    this.rootView = rootView;
    this.countMaterialTextView = countMaterialTextView;
    this.markStatusView = markStatusView;
    this.nameMaterialTextView = nameMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubitemSaleCompositPositionForOpenSaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubitemSaleCompositPositionForOpenSaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the holder is built from the layout's own root;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.subitem_sale_composit_position_for_open_sale, parent, false);
    if (attachToParent) {
      // The view is added only when attachToParent is true, and the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubitemSaleCompositPositionForOpenSaleBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets any failed lookup jump straight to the error path with id already
    // holding the id that was missing.
    missingId: {
      // id is assigned before each lookup so the error names the right view; for example, if only
      // the status view is absent, id holds R.id.markStatusView when the block exits.
      id = R.id.countMaterialTextView;
      MaterialTextView countMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (countMaterialTextView == null) {
        break missingId;
      }

      id = R.id.markStatusView;
      MarkStatusView markStatusView = ViewBindings.findChildViewById(rootView, id);
      if (markStatusView == null) {
        break missingId;
      }

      id = R.id.nameMaterialTextView;
      MaterialTextView nameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameMaterialTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind works only on views whose root is that type.
      return new SubitemSaleCompositPositionForOpenSaleBinding((LinearLayout) rootView,
          countMaterialTextView, markStatusView, nameMaterialTextView);
    }
    // Converts the failing id into its resource name so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
