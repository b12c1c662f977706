/*
 * Binds the fragment_enter_payment_amount layout, rooted in a ConstraintLayout, to typed fields: a
 * NewDigitalKeyboardView and a text view for the amount, plus a comment LinearLayout, edit text
 * and image. It also holds close, edit-customer-data and pay buttons, a title and a barrier.
 * inflate creates the tree and forwards it to bind, which resolves all ten children by id in a
 * fixed order and either builds the holder or throws for the first one missing. Every field is
 * final and non-null once construction succeeds.
 */
package ru.melnenia.features.opensalelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView;
import ru.melnenia.features.opensalelite.R;

public final class FragmentEnterPaymentAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The keyboard view class comes from the coreui module, so that module must be on this feature's
   * classpath for the layout and this field to resolve.
   */
  @NonNull
  public final NewDigitalKeyboardView amountNewDigitalKeyboardView;

  @NonNull
  public final MaterialTextView amountTextView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final AppCompatEditText commentAppCompatEditText;

  @NonNull
  public final AppCompatImageView commentAppCompatImageView;

  @NonNull
  public final LinearLayout commentLinearLayout;

  @NonNull
  public final MaterialButton goToEditCustomerDataButton;

  @NonNull
  public final MaterialButton goToPayButton;

  @NonNull
  public final MaterialTextView titleTextView;

  /**
   * A Barrier is a View too, so bind requires it like the rest, and a layout without
   * toolbarBottomBarrier fails to bind.
   */
  @NonNull
  public final Barrier toolbarBottomBarrier;

  private FragmentEnterPaymentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewDigitalKeyboardView amountNewDigitalKeyboardView,
      @NonNull MaterialTextView amountTextView, @NonNull MaterialButton closeButton,
      @NonNull AppCompatEditText commentAppCompatEditText,
      @NonNull AppCompatImageView commentAppCompatImageView,
      @NonNull LinearLayout commentLinearLayout,
      @NonNull MaterialButton goToEditCustomerDataButton, @NonNull MaterialButton goToPayButton,
      @NonNull MaterialTextView titleTextView, @NonNull Barrier toolbarBottomBarrier) {
    this.rootView = rootView;
    this.amountNewDigitalKeyboardView = amountNewDigitalKeyboardView;
    this.amountTextView = amountTextView;
    this.closeButton = closeButton;
    this.commentAppCompatEditText = commentAppCompatEditText;
    this.commentAppCompatImageView = commentAppCompatImageView;
    this.commentLinearLayout = commentLinearLayout;
    this.goToEditCustomerDataButton = goToEditCustomerDataButton;
    this.goToPayButton = goToPayButton;
    this.titleTextView = titleTextView;
    this.toolbarBottomBarrier = toolbarBottomBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes resolve against
    // the parent's layout params type without adding the root. An attach request therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_enter_payment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPaymentAmountBinding bind(@NonNull View rootView) {
    int id;
    // The order of these blocks fixes which id is reported: if both closeButton and goToPayButton
    // are absent, id is left at R.id.closeButton because that check comes first and breaks out.
    missingId: {
      id = R.id.amountNewDigitalKeyboardView;
      // The result type comes from the assignment target, so a view of another class under this id
      // throws ClassCastException here instead of reaching the missing-view path.
      NewDigitalKeyboardView amountNewDigitalKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (amountNewDigitalKeyboardView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      MaterialTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentAppCompatEditText;
      AppCompatEditText commentAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.commentAppCompatImageView;
      AppCompatImageView commentAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (commentAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.commentLinearLayout;
      LinearLayout commentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLinearLayout == null) {
        break missingId;
      }

      id = R.id.goToEditCustomerDataButton;
      MaterialButton goToEditCustomerDataButton = ViewBindings.findChildViewById(rootView, id);
      if (goToEditCustomerDataButton == null) {
        break missingId;
      }

      id = R.id.goToPayButton;
      MaterialButton goToPayButton = ViewBindings.findChildViewById(rootView, id);
      if (goToPayButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarBottomBarrier;
      Barrier toolbarBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBottomBarrier == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root itself is cast to ConstraintLayout
      // rather than looked up.
      return new FragmentEnterPaymentAmountBinding((ConstraintLayout) rootView,
          amountNewDigitalKeyboardView, amountTextView, closeButton, commentAppCompatEditText,
          commentAppCompatImageView, commentLinearLayout, goToEditCustomerDataButton, goToPayButton,
          titleTextView, toolbarBottomBarrier);
    }
    // Reached only through a break. The message carries the resource name of the failed id, and
    // NullPointerException is the type callers see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
