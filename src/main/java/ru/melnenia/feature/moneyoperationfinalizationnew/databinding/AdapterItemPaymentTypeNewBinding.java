/*
 * Holds typed references to the views of the adapter_item_payment_type_new layout, whose root is
 * an ExpandableCardView. Both inflate() variants inflate that layout without attaching it, attach
 * it by hand if asked, then call bind(). bind() finds eight child views by id and throws, naming
 * the missing view's resource name, if any is absent. All fields are final and set only in the
 * private constructor, so every instance comes through inflate() or bind().
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.ExpandableCardView;
import ru.melnenia.feature.moneyoperationfinalizationnew.R;

public final class AdapterItemPaymentTypeNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it as an ExpandableCardView rather
   * than a plain View.
   */
  @NonNull
  private final ExpandableCardView rootView;

  @NonNull
  public final ImageView collapseExpandImageView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final ConstraintLayout headerLinearLayout;

  @NonNull
  public final MaterialTextView rrnTextView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final MaterialTextView sumTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final ImageView typeImageView;

  private AdapterItemPaymentTypeNewBinding(@NonNull ExpandableCardView rootView,
      @NonNull ImageView collapseExpandImageView, @NonNull LinearLayout contentLinearLayout,
      @NonNull ConstraintLayout headerLinearLayout, @NonNull MaterialTextView rrnTextView,
      @NonNull ImageView statusImageView, @NonNull MaterialTextView sumTextView,
      @NonNull MaterialTextView titleTextView, @NonNull ImageView typeImageView) {
    this.rootView = rootView;
    this.collapseExpandImageView = collapseExpandImageView;
    this.contentLinearLayout = contentLinearLayout;
    this.headerLinearLayout = headerLinearLayout;
    this.rrnTextView = rrnTextView;
    this.statusImageView = statusImageView;
    this.sumTextView = sumTextView;
    this.titleTextView = titleTextView;
    this.typeImageView = typeImageView;
  }

  @Override
  @NonNull
  public ExpandableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view has no parent and stays detached; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching. This way root is the inflated
    // view itself, not the parent that an attaching inflate would return, and addView does the
    // attaching. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_payment_type_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPaymentTypeNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before every lookup, so after a break it still
    // holds the id that was not found.
    int id;
    // Every failed lookup breaks out of this block to the error path below; the method returns
    // from inside the block only when all eight views are found. Lookups run in field order, so if
    // several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.collapseExpandImageView;
      ImageView collapseExpandImageView = ViewBindings.findChildViewById(rootView, id);
      if (collapseExpandImageView == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.headerLinearLayout;
      ConstraintLayout headerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearLayout == null) {
        break missingId;
      }

      id = R.id.rrnTextView;
      MaterialTextView rrnTextView = ViewBindings.findChildViewById(rootView, id);
      if (rrnTextView == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.sumTextView;
      MaterialTextView sumTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      ImageView typeImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind() is not an
      // ExpandableCardView, for example a root taken from another layout.
      return new AdapterItemPaymentTypeNewBinding((ExpandableCardView) rootView,
          collapseExpandImageView, contentLinearLayout, headerLinearLayout, rrnTextView,
          statusImageView, sumTextView, titleTextView, typeImageView);
    }
    // Turns the numeric id left by the failed step into its resource name, in the form
    // package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
