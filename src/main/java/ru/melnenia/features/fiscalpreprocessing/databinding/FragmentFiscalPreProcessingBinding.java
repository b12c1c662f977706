/*
 * Wraps the inflated fiscal pre-processing layout, whose root is a ConstraintLayout, and returns
 * it through getRoot. Both inflate overloads build the view and then pass it to bind, which casts
 * it and wraps it.
 */
package ru.melnenia.features.fiscalpreprocessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.melnenia.features.fiscalpreprocessing.R;

public final class FragmentFiscalPreProcessingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentFiscalPreProcessingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiscalPreProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiscalPreProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params, and
    // attaching is done below; that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fiscal_pre_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiscalPreProcessingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view whose type is not ConstraintLayout fails here with ClassCastException.
    return new FragmentFiscalPreProcessingBinding((ConstraintLayout) rootView);
  }
}
