/*
 * Wraps a layout that holds a title text view and a value text view. inflate merges the layout
 * into a given parent, and bind then looks up both children under that parent. If either child is
 * missing, bind fails at once and names the resource of the first one not found.
 */
package ru.melnenia.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.R;

public final class ViewNumberOfRefundsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView titleTextView;

  @NonNull
  public final MaterialTextView valueTextView;

  private ViewNumberOfRefundsBinding(@NonNull View rootView,
      @NonNull MaterialTextView titleTextView, @NonNull MaterialTextView valueTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberOfRefundsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing the parent attaches the inflated children to it, so the parent itself becomes the
    // binding's root and is the view that bind searches.
    inflater.inflate(R.layout.view_number_of_refunds, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNumberOfRefundsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the view that was not found, so the exception below names it;
    // reaching the return means both lookups succeeded.
    missingId: {
      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      MaterialTextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ViewNumberOfRefundsBinding(rootView, titleTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
