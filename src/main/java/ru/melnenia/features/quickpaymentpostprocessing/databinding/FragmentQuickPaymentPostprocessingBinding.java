/*
 * Wraps the root view of the fragment_quick_payment_postprocessing layout in a view binding that
 * exposes only that root, which must be a ConstraintLayout. Both inflate overloads end in bind,
 * and a caller that already holds the inflated view can call bind on it directly.
 */
package ru.melnenia.features.quickpaymentpostprocessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.melnenia.features.quickpaymentpostprocessing.R;

public final class FragmentQuickPaymentPostprocessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentQuickPaymentPostprocessingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickPaymentPostprocessingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickPaymentPostprocessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself only when asked, so bind always
    // receives the layout's own root rather than the parent; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quick_payment_postprocessing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickPaymentPostprocessingBinding bind(@NonNull View rootView) {
    // Checks explicitly because @NonNull is only an annotation and does not stop a null argument
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ConstraintLayout, so bind
    // accepts only this layout's root type.
    return new FragmentQuickPaymentPostprocessingBinding((ConstraintLayout) rootView);
  }
}
