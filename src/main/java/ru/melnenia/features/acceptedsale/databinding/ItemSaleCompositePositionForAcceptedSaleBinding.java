/*
 * Wraps one inflated layout whose root is a LinearLayout and keeps direct references to its
 * sixteen child views, so callers never repeat id lookups. Both inflate overloads end in bind.
 * bind resolves every child by id, then either builds the object through the private constructor
 * or throws, naming the first id it could not find. Once built, the object never changes its
 * references, and getRoot returns the same root view that bind received.
 */
package ru.melnenia.features.acceptedsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.ExpandableFrameLayout;
import ru.melnenia.coreui.ui.customview.NumberOfRefundsView;
import ru.melnenia.features.acceptedsale.R;

public final class ItemSaleCompositePositionForAcceptedSaleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts whatever view it
   * receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView barcodeMaterialTextView;

  @NonNull
  public final AppCompatImageView codeImageView;

  @NonNull
  public final LinearLayout collapsableLinearLayout;

  @NonNull
  public final MaterialTextView discountMaterialTextView;

  @NonNull
  public final ImageView expandStateIndicatorImageView;

  @NonNull
  public final ExpandableFrameLayout expandableFrameLayout;

  @NonNull
  public final MaterialTextView fioMaterialTextView;

  /**
   * A ConstraintLayout helper rather than a drawn widget, yet bind looks it up and requires it
   * exactly like the other children, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier headBottomBarrier;

  @NonNull
  public final MaterialTextView innMaterialTextView;

  @NonNull
  public final MaterialTextView nameMaterialTextView;

  @NonNull
  public final NumberOfRefundsView numberOfRefundsView;

  @NonNull
  public final MaterialTextView paymentAgentTextView;

  @NonNull
  public final MaterialTextView paymentReceivedByTextView;

  @NonNull
  public final MaterialTextView priceAndCountMaterialTextView;

  @NonNull
  public final MaterialTextView totalSumMaterialTextView;

  @NonNull
  public final ImageView warningImageView;

  /**
   * Only bind calls this, and only after every reference has passed its null check, which is what
   * lets all fields be declared NonNull.
   */
  private ItemSaleCompositePositionForAcceptedSaleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView barcodeMaterialTextView, @NonNull AppCompatImageView codeImageView,
      @NonNull LinearLayout collapsableLinearLayout,
      @NonNull MaterialTextView discountMaterialTextView,
      @NonNull ImageView expandStateIndicatorImageView,
      @NonNull ExpandableFrameLayout expandableFrameLayout,
      @NonNull MaterialTextView fioMaterialTextView, @NonNull Barrier headBottomBarrier,
      @NonNull MaterialTextView innMaterialTextView,
      @NonNull MaterialTextView nameMaterialTextView,
      @NonNull NumberOfRefundsView numberOfRefundsView,
      @NonNull MaterialTextView paymentAgentTextView,
      @NonNull MaterialTextView paymentReceivedByTextView,
      @NonNull MaterialTextView priceAndCountMaterialTextView,
      @NonNull MaterialTextView totalSumMaterialTextView, @NonNull ImageView warningImageView) {
    this.rootView = rootView;
    this.barcodeMaterialTextView = barcodeMaterialTextView;
    this.codeImageView = codeImageView;
    this.collapsableLinearLayout = collapsableLinearLayout;
    this.discountMaterialTextView = discountMaterialTextView;
    this.expandStateIndicatorImageView = expandStateIndicatorImageView;
    this.expandableFrameLayout = expandableFrameLayout;
    this.fioMaterialTextView = fioMaterialTextView;
    this.headBottomBarrier = headBottomBarrier;
    this.innMaterialTextView = innMaterialTextView;
    this.nameMaterialTextView = nameMaterialTextView;
    this.numberOfRefundsView = numberOfRefundsView;
    this.paymentAgentTextView = paymentAgentTextView;
    this.paymentReceivedByTextView = paymentReceivedByTextView;
    this.priceAndCountMaterialTextView = priceAndCountMaterialTextView;
    this.totalSumMaterialTextView = totalSumMaterialTextView;
    this.warningImageView = warningImageView;
  }

  /**
   * Returns the very view object passed to bind, not a new one, so it is the view callers place in
   * or already find in the view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemSaleCompositePositionForAcceptedSaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root by hand, so the parent only
   * supplies layout params during inflation. When attachToParent is true the parent must not be
   * null, because addView is called on it directly. Either way the returned binding wraps the new
   * root.
   */
  @NonNull
  public static ItemSaleCompositePositionForAcceptedSaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sale_composite_position_for_accepted_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views beneath rootView for each required id in a fixed order, from the barcode
   * text view down to the warning image, and stops at the first one that is absent.
   */
  @NonNull
  public static ItemSaleCompositePositionForAcceptedSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the id that
    // failed. If both the barcode text view and the warning image are absent, only the barcode id
    // is reported, because it is checked first.
    missingId: {
      id = R.id.barcodeMaterialTextView;
      MaterialTextView barcodeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMaterialTextView == null) {
        break missingId;
      }

      id = R.id.codeImageView;
      AppCompatImageView codeImageView = ViewBindings.findChildViewById(rootView, id);
      if (codeImageView == null) {
        break missingId;
      }

      id = R.id.collapsableLinearLayout;
      LinearLayout collapsableLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsableLinearLayout == null) {
        break missingId;
      }

      id = R.id.discountMaterialTextView;
      MaterialTextView discountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.expandStateIndicatorImageView;
      ImageView expandStateIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandStateIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.expandableFrameLayout;
      // findChildViewById matches by id only, and assigning the result to a typed local casts it,
      // so a view of another class under this id fails with ClassCastException rather than the
      // missing-view error.
      ExpandableFrameLayout expandableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableFrameLayout == null) {
        break missingId;
      }

      id = R.id.fioMaterialTextView;
      MaterialTextView fioMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (fioMaterialTextView == null) {
        break missingId;
      }

      id = R.id.headBottomBarrier;
      Barrier headBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headBottomBarrier == null) {
        break missingId;
      }

      id = R.id.innMaterialTextView;
      MaterialTextView innMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (innMaterialTextView == null) {
        break missingId;
      }

      id = R.id.nameMaterialTextView;
      MaterialTextView nameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.numberOfRefundsView;
      NumberOfRefundsView numberOfRefundsView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfRefundsView == null) {
        break missingId;
      }

      id = R.id.paymentAgentTextView;
      MaterialTextView paymentAgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgentTextView == null) {
        break missingId;
      }

      id = R.id.paymentReceivedByTextView;
      MaterialTextView paymentReceivedByTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentReceivedByTextView == null) {
        break missingId;
      }

      id = R.id.priceAndCountMaterialTextView;
      MaterialTextView priceAndCountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceAndCountMaterialTextView == null) {
        break missingId;
      }

      id = R.id.totalSumMaterialTextView;
      MaterialTextView totalSumMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSumMaterialTextView == null) {
        break missingId;
      }

      id = R.id.warningImageView;
      ImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The cast throws ClassCastException
      // if rootView is not a LinearLayout, even though every child was found.
      return new ItemSaleCompositePositionForAcceptedSaleBinding((LinearLayout) rootView,
          barcodeMaterialTextView, codeImageView, collapsableLinearLayout, discountMaterialTextView,
          expandStateIndicatorImageView, expandableFrameLayout, fioMaterialTextView,
          headBottomBarrier, innMaterialTextView, nameMaterialTextView, numberOfRefundsView,
          paymentAgentTextView, paymentReceivedByTextView, priceAndCountMaterialTextView,
          totalSumMaterialTextView, warningImageView);
    }
    // Turns the numeric id into its resource name, so the exception names the absent view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
