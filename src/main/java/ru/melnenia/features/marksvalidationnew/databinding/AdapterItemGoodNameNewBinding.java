/*
 * Binds the row layout for one good, exposing its name and quantity text views under a
 * LinearLayout root. Both inflate overloads funnel into bind, which looks up each required child
 * by ID. It either builds the holder or throws an exception that names the first view it could not
 * find. Callers read the two public fields only after one of these methods returns.
 */
package ru.melnenia.features.marksvalidationnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.marksvalidationnew.R;

public final class AdapterItemGoodNameNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView goodNameMaterialTextView;

  @NonNull
  public final MaterialTextView goodQuantityMaterialTextView;

  private AdapterItemGoodNameNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView goodNameMaterialTextView,
      @NonNull MaterialTextView goodQuantityMaterialTextView) {
    this.rootView = rootView;
    this.goodNameMaterialTextView = goodNameMaterialTextView;
    this.goodQuantityMaterialTextView = goodQuantityMaterialTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGoodNameNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGoodNameNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout params.
    // Attaching is done afterwards by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_good_name_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGoodNameNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the view that was not found. Reaching the return means both views exist.
    missingId: {
      id = R.id.goodNameMaterialTextView;
      MaterialTextView goodNameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodNameMaterialTextView == null) {
        break missingId;
      }

      id = R.id.goodQuantityMaterialTextView;
      MaterialTextView goodQuantityMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodQuantityMaterialTextView == null) {
        break missingId;
      }

      return new AdapterItemGoodNameNewBinding((LinearLayout) rootView, goodNameMaterialTextView,
          goodQuantityMaterialTextView);
    }
    // The failing ID is turned into its resource name for the message. The name view is checked
    // first, so a row lacking both views reports goodNameMaterialTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
