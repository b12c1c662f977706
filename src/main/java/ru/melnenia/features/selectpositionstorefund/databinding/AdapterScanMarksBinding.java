/*
 * Holds the scan marks row: bind finds the image view and the text view under the root and keeps
 * them in public final fields, next to the private root returned by getRoot. Both inflate
 * overloads build the view from adapter_scan_marks and end in bind, so a layout lacking either
 * view fails at creation with a NullPointerException naming the missing id.
 */
package ru.melnenia.features.selectpositionstorefund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.selectpositionstorefund.R;

public final class AdapterScanMarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView scanAppCompatImageView;

  @NonNull
  public final MaterialTextView scanTextView;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private AdapterScanMarksBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView scanAppCompatImageView, @NonNull MaterialTextView scanTextView) {
    this.rootView = rootView;
    this.scanAppCompatImageView = scanAppCompatImageView;
    this.scanTextView = scanTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScanMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScanMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root parent-based layout params;
    // attaching is done just below.
    View root = inflater.inflate(R.layout.adapter_scan_marks, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScanMarksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing
    int id;
    missingId: {
      // The image is looked up before the text, so when both are missing the message names
      // scanAppCompatImageView.
      id = R.id.scanAppCompatImageView;
      AppCompatImageView scanAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.scanTextView;
      MaterialTextView scanTextView = ViewBindings.findChildViewById(rootView, id);
      if (scanTextView == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires the layout's root to be a
      // LinearLayout.
      return new AdapterScanMarksBinding((LinearLayout) rootView, scanAppCompatImageView, scanTextView);
    }
    // id still holds the id of the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
