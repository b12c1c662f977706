/*
 * Binds fragment_enter_refund_amount to eleven typed view fields plus its ConstraintLayout root.
 * inflate builds the tree detached and passes it to bind. bind looks each id up in the order of
 * the field names and throws on the first one absent, naming it. Each field is final and non-null
 * once the binding exists, so screen code can reach the keyboard, the amount texts and the buttons
 * with no further lookups or null checks.
 */
package ru.melnenia.features.splitrefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView;

import ru.melnenia.features.splitrefund.R;

/**
 * View binding for R.layout.fragment_enter_refund_amount: the refund method, the amount typed on the keyboard or the fixed amount, its limits and the refund button.
 */
public final class FragmentEnterRefundAmountBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewDigitalKeyboardView amountNewDigitalKeyboardView;

  @NonNull
  public final MaterialTextView amountTextView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final LinearLayout enterAmountLinearLayout;

  @NonNull
  public final MaterialTextView errorTextView;

  @NonNull
  public final MaterialTextView fixedAmountTextView;

  @NonNull
  public final MaterialTextView maxAmountTextView;

  @NonNull
  public final MaterialTextView minAmountTextView;

  @NonNull
  public final MaterialButton refundButton;

  @NonNull
  public final ImageView refundMethodIconImageView;

  @NonNull
  public final MaterialTextView refundMethodNameTextView;

  private FragmentEnterRefundAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewDigitalKeyboardView amountNewDigitalKeyboardView,
      @NonNull MaterialTextView amountTextView,
      @NonNull MaterialButton backButton,
      @NonNull LinearLayout enterAmountLinearLayout,
      @NonNull MaterialTextView errorTextView,
      @NonNull MaterialTextView fixedAmountTextView,
      @NonNull MaterialTextView maxAmountTextView,
      @NonNull MaterialTextView minAmountTextView,
      @NonNull MaterialButton refundButton,
      @NonNull ImageView refundMethodIconImageView,
      @NonNull MaterialTextView refundMethodNameTextView) {
    this.rootView = rootView;
    this.amountNewDigitalKeyboardView = amountNewDigitalKeyboardView;
    this.amountTextView = amountTextView;
    this.backButton = backButton;
    this.enterAmountLinearLayout = enterAmountLinearLayout;
    this.errorTextView = errorTextView;
    this.fixedAmountTextView = fixedAmountTextView;
    this.maxAmountTextView = maxAmountTextView;
    this.minAmountTextView = minAmountTextView;
    this.refundButton = refundButton;
    this.refundMethodIconImageView = refundMethodIconImageView;
    this.refundMethodNameTextView = refundMethodNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterRefundAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterRefundAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root rather than the parent; attaching
    // is left to addView. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_enter_refund_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterRefundAmountBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, break leaves this block with id set to the view not found, so the
    // single throw after the block reports exactly that view.
    missingId: {
      id = R.id.amountNewDigitalKeyboardView;
      // Returns null when the layout has no view with this id. The result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // instead of reaching the missing-view path.
      NewDigitalKeyboardView amountNewDigitalKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (amountNewDigitalKeyboardView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      MaterialTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.enterAmountLinearLayout;
      LinearLayout enterAmountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountLinearLayout == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      MaterialTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.fixedAmountTextView;
      MaterialTextView fixedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (fixedAmountTextView == null) {
        break missingId;
      }

      id = R.id.maxAmountTextView;
      MaterialTextView maxAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountTextView == null) {
        break missingId;
      }

      id = R.id.minAmountTextView;
      MaterialTextView minAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (minAmountTextView == null) {
        break missingId;
      }

      id = R.id.refundButton;
      MaterialButton refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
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

      // Reached only after all eleven lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout.
      return new FragmentEnterRefundAmountBinding((ConstraintLayout) rootView, amountNewDigitalKeyboardView, amountTextView, backButton, enterAmountLinearLayout, errorTextView, fixedAmountTextView, maxAmountTextView, minAmountTextView, refundButton, refundMethodIconImageView, refundMethodNameTextView);
    }
    // getResourceName gives the full name, of the form package:id/name, and throws if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with a missing view, so every public field
    // can stay non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
