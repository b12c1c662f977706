/*
 * Holds typed references to the fourteen child views of the scan_marks_to_refund_bottom_sheet
 * layout, whose root is a LinearLayout. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id in a fixed order and constructs the binding only
 * when every lookup succeeds. The first id that is not found ends the search and is reported by
 * name in a NullPointerException. If several views are missing, only the earliest in that order is
 * named.
 */
package ru.melnenia.features.scanmarkstorefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.scanmarkstorefund.R;

public final class ScanMarksToRefundBottomSheetBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to LinearLayout, so a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView availableQuantityTextView;

  @NonNull
  public final MaterialButton cantScanButton;

  @NonNull
  public final MaterialTextView cantScanTipTextView;

  @NonNull
  public final MaterialButton completeButton;

  @NonNull
  public final MaterialTextView dividerTextView;

  /**
   * Declared as a plain View, so any widget type under this id passes the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialButton multipleCompleteButton;

  /**
   * multiplePositionsGroup and singlePositionGroup are separate ConstraintLayout Group references,
   * each found and checked on its own in bind.
   */
  @NonNull
  public final Group multiplePositionsGroup;

  @NonNull
  public final MaterialTextView multipleTitleTextView;

  @NonNull
  public final RecyclerView positionsRecyclerView;

  @NonNull
  public final MaterialTextView selectedQuantityTextView;

  @NonNull
  public final Group singlePositionGroup;

  @NonNull
  public final MaterialTextView subtitleTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views it
   * has found.
   */
  private ScanMarksToRefundBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView availableQuantityTextView, @NonNull MaterialButton cantScanButton,
      @NonNull MaterialTextView cantScanTipTextView, @NonNull MaterialButton completeButton,
      @NonNull MaterialTextView dividerTextView, @NonNull View dividerView,
      @NonNull MaterialButton multipleCompleteButton, @NonNull Group multiplePositionsGroup,
      @NonNull MaterialTextView multipleTitleTextView, @NonNull RecyclerView positionsRecyclerView,
      @NonNull MaterialTextView selectedQuantityTextView, @NonNull Group singlePositionGroup,
      @NonNull MaterialTextView subtitleTextView, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.availableQuantityTextView = availableQuantityTextView;
    this.cantScanButton = cantScanButton;
    this.cantScanTipTextView = cantScanTipTextView;
    this.completeButton = completeButton;
    this.dividerTextView = dividerTextView;
    this.dividerView = dividerView;
    this.multipleCompleteButton = multipleCompleteButton;
    this.multiplePositionsGroup = multiplePositionsGroup;
    this.multipleTitleTextView = multipleTitleTextView;
    this.positionsRecyclerView = positionsRecyclerView;
    this.selectedQuantityTextView = selectedQuantityTextView;
    this.singlePositionGroup = singlePositionGroup;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanMarksToRefundBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller must add the returned root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanMarksToRefundBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand. The
    // returned root is therefore always the layout's own LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.scan_marks_to_refund_bottom_sheet, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanMarksToRefundBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id of the missing view,
    // and control falls through to the throw after the block.
    missingId: {
      id = R.id.availableQuantityTextView;
      // findChildViewById is generic and takes its return type from the local variable, so a view
      // of another class under this id fails with ClassCastException.
      MaterialTextView availableQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableQuantityTextView == null) {
        break missingId;
      }

      id = R.id.cantScanButton;
      MaterialButton cantScanButton = ViewBindings.findChildViewById(rootView, id);
      if (cantScanButton == null) {
        break missingId;
      }

      id = R.id.cantScanTipTextView;
      MaterialTextView cantScanTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (cantScanTipTextView == null) {
        break missingId;
      }

      id = R.id.completeButton;
      MaterialButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.dividerTextView;
      MaterialTextView dividerTextView = ViewBindings.findChildViewById(rootView, id);
      if (dividerTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.multipleCompleteButton;
      MaterialButton multipleCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (multipleCompleteButton == null) {
        break missingId;
      }

      id = R.id.multiplePositionsGroup;
      Group multiplePositionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (multiplePositionsGroup == null) {
        break missingId;
      }

      id = R.id.multipleTitleTextView;
      MaterialTextView multipleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (multipleTitleTextView == null) {
        break missingId;
      }

      id = R.id.positionsRecyclerView;
      RecyclerView positionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (positionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedQuantityTextView;
      MaterialTextView selectedQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedQuantityTextView == null) {
        break missingId;
      }

      id = R.id.singlePositionGroup;
      Group singlePositionGroup = ViewBindings.findChildViewById(rootView, id);
      if (singlePositionGroup == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      MaterialTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed.
      return new ScanMarksToRefundBottomSheetBinding((LinearLayout) rootView,
          availableQuantityTextView, cantScanButton, cantScanTipTextView, completeButton,
          dividerTextView, dividerView, multipleCompleteButton, multiplePositionsGroup,
          multipleTitleTextView, positionsRecyclerView, selectedQuantityTextView,
          singlePositionGroup, subtitleTextView, titleTextView);
    }
    // Example: availableQuantityTextView is found but cantScanButton is null, so the block breaks
    // with id set to the cantScanButton id, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
