/*
 * Wraps a small layout rooted in a ConstraintLayout that holds a count text, a mark status view
 * and a name text. inflate always inflates detached, optionally adds the root to the parent, then
 * calls bind. bind finds the three children by id and either builds the object or throws, naming
 * the first one that is missing.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.MarkStatusView;
import ru.melnenia.features.acceptedsale.R;

public final class SubitemSaleCompositPositionForAcceptedSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView countMaterialTextView;

  @NonNull
  public final MarkStatusView markStatusView;

  @NonNull
  public final MaterialTextView nameMaterialTextView;

  /**
   * Called only from bind, after all three lookups have returned a view.
   */
  private SubitemSaleCompositPositionForAcceptedSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView countMaterialTextView, @NonNull MarkStatusView markStatusView,
      @NonNull MaterialTextView nameMaterialTextView) {
    this.rootView = rootView;
    this.countMaterialTextView = countMaterialTextView;
    this.markStatusView = markStatusView;
    this.nameMaterialTextView = nameMaterialTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubitemSaleCompositPositionForAcceptedSaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root afterwards; when attachToParent is true
   * the parent must not be null, since addView is called on it.
   */
  @NonNull
  public static SubitemSaleCompositPositionForAcceptedSaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subitem_sale_composit_position_for_accepted_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubitemSaleCompositPositionForAcceptedSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the id being searched when break runs, so the message names the first absent view
    // in the order count, mark status, name.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new SubitemSaleCompositPositionForAcceptedSaleBinding((ConstraintLayout) rootView,
          countMaterialTextView, markStatusView, nameMaterialTextView);
    }
    // Converts the id to its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
