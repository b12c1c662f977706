/*
 * Wraps the root ConstraintLayout of the fragment_sale_post_processing layout: the inflate methods
 * build the view tree and pass it to bind, which checks and casts the root and stores it for
 * getRoot.
 */
package ru.melnenia.features.salepostprocessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.melnenia.features.salepostprocessing.R;

public final class FragmentSalePostProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentSalePostProcessingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalePostProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalePostProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root, while parent
    // still supplies layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_sale_post_processing, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalePostProcessingBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails here with ClassCastException.
    return new FragmentSalePostProcessingBinding((ConstraintLayout) rootView);
  }
}
