/*
 * Binds the select-positions-to-refund layout to typed view references: inflate builds the view
 * tree from R.layout.fragment_select_positions_to_refund and hands its root to bind, which looks
 * up each required child by id and passes them all to the private constructor. The toolbar is an
 * included layout, so bind finds its container view and delegates to
 * IncludeToolbarRefundBinding.bind, storing that nested binding instead of a plain view. A missing
 * id stops construction with a NullPointerException naming the resource, so an instance with a
 * null field is never produced.
 */
package ru.melnenia.features.selectpositionstorefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.selectpositionstorefund.R;

/**
 * Every field is assigned once in the constructor and never changes, so callers can read the views
 * directly without null checks once bind has returned.
 */
public final class FragmentSelectPositionsToRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView asCorrectionCardView;

  @NonNull
  public final LinearLayout asCorrectionLinearLayout;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final View optionsPopupOverlayView;

  @NonNull
  public final RecyclerView saleRefundsRecyclerView;

  /**
   * Nested binding for the included toolbar, which gives access to its close and menu buttons.
   */
  @NonNull
  public final IncludeToolbarRefundBinding toolbarLayout;

  @NonNull
  public final LinearLayout totalRefundInformationLinearLayout;

  @NonNull
  public final MaterialTextView totalRefundSumTextView;

  private FragmentSelectPositionsToRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView asCorrectionCardView,
      @NonNull LinearLayout asCorrectionLinearLayout, @NonNull MaterialButton continueButton,
      @NonNull View optionsPopupOverlayView, @NonNull RecyclerView saleRefundsRecyclerView,
      @NonNull IncludeToolbarRefundBinding toolbarLayout,
      @NonNull LinearLayout totalRefundInformationLinearLayout,
      @NonNull MaterialTextView totalRefundSumTextView) {
    this.rootView = rootView;
    this.asCorrectionCardView = asCorrectionCardView;
    this.asCorrectionLinearLayout = asCorrectionLinearLayout;
    this.continueButton = continueButton;
    this.optionsPopupOverlayView = optionsPopupOverlayView;
    this.saleRefundsRecyclerView = saleRefundsRecyclerView;
    this.toolbarLayout = toolbarLayout;
    this.totalRefundInformationLinearLayout = totalRefundInformationLinearLayout;
    this.totalRefundSumTextView = totalRefundSumTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller has to add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentSelectPositionsToRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPositionsToRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root that bind searches, not
    // the parent; the parent is used only for layout params, and attaching happens below only on
    // request, when parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_select_positions_to_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPositionsToRefundBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that could not be found.
    int id;
    // Each lookup sets id before searching, so the first absent child in this order is the one
    // reported; e.g. if every view exists except continueButton, the block exits after the third
    // lookup and the message names continueButton.
    missingId: {
      id = R.id.asCorrectionCardView;
      MaterialCardView asCorrectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (asCorrectionCardView == null) {
        break missingId;
      }

      id = R.id.asCorrectionLinearLayout;
      LinearLayout asCorrectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (asCorrectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.optionsPopupOverlayView;
      View optionsPopupOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (optionsPopupOverlayView == null) {
        break missingId;
      }

      id = R.id.saleRefundsRecyclerView;
      RecyclerView saleRefundsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleRefundsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Binding the toolbar can itself throw, naming closeButton or menuButton, before the
      // remaining ids here are checked.
      IncludeToolbarRefundBinding binding_toolbarLayout = IncludeToolbarRefundBinding.bind(toolbarLayout);

      id = R.id.totalRefundInformationLinearLayout;
      LinearLayout totalRefundInformationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundInformationLinearLayout == null) {
        break missingId;
      }

      id = R.id.totalRefundSumTextView;
      MaterialTextView totalRefundSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRefundSumTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentSelectPositionsToRefundBinding((ConstraintLayout) rootView,
          asCorrectionCardView, asCorrectionLinearLayout, continueButton,
          optionsPopupOverlayView, saleRefundsRecyclerView, binding_toolbarLayout,
          totalRefundInformationLinearLayout, totalRefundSumTextView);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
