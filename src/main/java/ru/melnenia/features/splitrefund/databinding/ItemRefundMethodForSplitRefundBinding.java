/*
 * Holds direct references to the four child views of the item_refund_method_for_split_refund
 * layout, whose root is a CardView, so a caller reaches the method icon, method name, maximum-sum
 * text and refunded marker without further lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds each child by id and builds the holder only when all of them
 * exist. getRoot then gives the card for placing in a hierarchy.
 */
package ru.melnenia.features.splitrefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.splitrefund.R;

public final class ItemRefundMethodForSplitRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given view to CardView, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView maxSumToRefundTextView;

  @NonNull
  public final ImageView refundMethodIconImageView;

  @NonNull
  public final MaterialTextView refundMethodNameTextView;

  @NonNull
  public final ImageView successfullyRefundedImageView;

  private ItemRefundMethodForSplitRefundBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView maxSumToRefundTextView,
      @NonNull ImageView refundMethodIconImageView,
      @NonNull MaterialTextView refundMethodNameTextView,
      @NonNull ImageView successfullyRefundedImageView) {
    this.rootView = rootView;
    this.maxSumToRefundTextView = maxSumToRefundTextView;
    this.refundMethodIconImageView = refundMethodIconImageView;
    this.refundMethodNameTextView = refundMethodNameTextView;
    this.successfullyRefundedImageView = successfullyRefundedImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundMethodForSplitRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundMethodForSplitRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added below only if asked; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_refund_method_for_split_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundMethodForSplitRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a failed lookup breaks out with id still naming
    // the missing view, and one id variable serves the error message below.
    missingId: {
      id = R.id.maxSumToRefundTextView;
      MaterialTextView maxSumToRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxSumToRefundTextView == null) {
        break missingId;
      }

      id = R.id.refundMethodIconImageView;
      ImageView refundMethodIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodIconImageView == null) {
        break missingId;
      }

      id = R.id.refundMethodNameTextView;
      MaterialTextView refundMethodNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodNameTextView == null) {
        break missingId;
      }

      id = R.id.successfullyRefundedImageView;
      ImageView successfullyRefundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (successfullyRefundedImageView == null) {
        break missingId;
      }

      return new ItemRefundMethodForSplitRefundBinding((CardView) rootView, maxSumToRefundTextView,
          refundMethodIconImageView, refundMethodNameTextView, successfullyRefundedImageView);
    }
    // getResourceName gives the package:type/name form, so the message names the first missing
    // view; no partly filled holder is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
