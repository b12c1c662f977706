/*
 * Inflates the fragment_shipping_decision layout and exposes its root, which must be a
 * ConstraintLayout, as the only view this binding holds; both inflate overloads finish in bind,
 * which does the cast.
 */
package ru.melnenia.features.shippingdecision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.melnenia.features.shippingdecision.R;

public final class FragmentShippingDecisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentShippingDecisionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout attributes into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout parameters, then attaches
    // below; passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shipping_decision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingDecisionBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null view is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new FragmentShippingDecisionBinding((ConstraintLayout) rootView);
  }
}
