/*
 * Binds the view_mark_status layout, which holds a title and an additional-info text view. inflate
 * places the layout's views directly into the caller's parent and binds that parent, so getRoot
 * returns the parent. bind throws, naming the first required text view it cannot find.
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

public final class ViewMarkStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView additionalInfoTextView;

  @NonNull
  public final MaterialTextView titleTextView;

  private ViewMarkStatusBinding(@NonNull View rootView,
      @NonNull MaterialTextView additionalInfoTextView, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.additionalInfoTextView = additionalInfoTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is required: the views are attached to it during inflation, and it becomes the
   * binding's root.
   */
  @NonNull
  public static ViewMarkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check because @NonNull is not enforced at runtime; a null parent fails here with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_mark_status, parent);
    // Lookups run against parent, so they search all of its children, including any that were
    // there before inflation.
    return bind(parent);
  }

  @NonNull
  public static ViewMarkStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additionalInfoTextView;
      MaterialTextView additionalInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewMarkStatusBinding(rootView, additionalInfoTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
