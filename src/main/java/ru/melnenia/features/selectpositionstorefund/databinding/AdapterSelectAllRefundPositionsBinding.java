/*
 * Holds the select-all row: bind finds its one text view under the root and keeps it beside the
 * private root returned by getRoot. inflate builds the view from
 * adapter_select_all_refund_positions and always goes through bind, so a layout without
 * selectAllTextView fails at creation with a NullPointerException that names that id.
 */
package ru.melnenia.features.selectpositionstorefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.selectpositionstorefund.R;

public final class AdapterSelectAllRefundPositionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView selectAllTextView;

  /**
   * Private, so instances come only from bind, after its null check.
   */
  private AdapterSelectAllRefundPositionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView selectAllTextView) {
    this.rootView = rootView;
    this.selectAllTextView = selectAllTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectAllRefundPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectAllRefundPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so attaching is decided only by attachToParent below.
    View root = inflater.inflate(R.layout.adapter_select_all_refund_positions, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectAllRefundPositionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the child view if it is missing
    int id;
    missingId: {
      id = R.id.selectAllTextView;
      MaterialTextView selectAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root is another view
      // type.
      return new AdapterSelectAllRefundPositionsBinding((LinearLayout) rootView, selectAllTextView);
    }
    // With a single lookup, id can only be R.id.selectAllTextView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
