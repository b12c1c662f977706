/*
 * Holds direct references to the seven child views of a bottom-sheet layout whose root is a
 * LinearLayout: two buttons, four text views and a divider. Callers either inflate the layout
 * through one of the inflate methods or pass an already inflated root to bind. Both paths end in
 * bind, which looks up every child by id and only then builds the instance, so a constructed
 * binding never holds a null view. getRoot returns the same root view that bind received.
 */
package ru.melnenia.features.marksscanningnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.marksscanningnew.R;

public final class ViewMarksScanningBottomSheetForMarksScanningNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addAllButton;

  @NonNull
  public final MaterialButton addPositionButton;

  @NonNull
  public final MaterialTextView counterTextView;

  @NonNull
  public final MaterialTextView hintTextView;

  @NonNull
  public final MaterialTextView positionNameTextView;

  @NonNull
  public final MaterialTextView positionQuantityTextView;

  @NonNull
  public final View topDividerView;

  private ViewMarksScanningBottomSheetForMarksScanningNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addAllButton, @NonNull MaterialButton addPositionButton,
      @NonNull MaterialTextView counterTextView, @NonNull MaterialTextView hintTextView,
      @NonNull MaterialTextView positionNameTextView,
      @NonNull MaterialTextView positionQuantityTextView, @NonNull View topDividerView) {
    this.rootView = rootView;
    this.addAllButton = addAllButton;
    this.addPositionButton = addPositionButton;
    this.counterTextView = counterTextView;
    this.hintTextView = hintTextView;
    this.positionNameTextView = positionNameTextView;
    this.positionQuantityTextView = positionQuantityTextView;
    this.topDividerView = topDividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarksScanningBottomSheetForMarksScanningNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container and nothing is attached. The caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarksScanningBottomSheetForMarksScanningNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and then added by hand below, so the
    // view passed to bind is the layout's own root rather than the parent. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_marks_scanning_bottom_sheet_for_marks_scanning_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarksScanningBottomSheetForMarksScanningNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. When a child is missing, the labeled break
    // leaves id set to the first id not found, so the message names exactly that view, and lookups
    // stop at the first miss.
    missingId: {
      id = R.id.addAllButton;
      MaterialButton addAllButton = ViewBindings.findChildViewById(rootView, id);
      if (addAllButton == null) {
        break missingId;
      }

      id = R.id.addPositionButton;
      MaterialButton addPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (addPositionButton == null) {
        break missingId;
      }

      id = R.id.counterTextView;
      MaterialTextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      MaterialTextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.positionNameTextView;
      MaterialTextView positionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionNameTextView == null) {
        break missingId;
      }

      id = R.id.positionQuantityTextView;
      MaterialTextView positionQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionQuantityTextView == null) {
        break missingId;
      }

      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, for example
      // when bind is called on a child view instead of the layout root.
      return new ViewMarksScanningBottomSheetForMarksScanningNewBinding((LinearLayout) rootView,
          addAllButton, addPositionButton, counterTextView, hintTextView, positionNameTextView,
          positionQuantityTextView, topDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
