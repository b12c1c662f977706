/*
 * Binds the view_hidden_symbol layout, whose root must be a ConstraintLayout containing the symbol
 * ImageView. inflate creates the root detached, optionally adds it to a parent, then calls bind,
 * which throws if the image view is missing.
 */
package ru.melnenia.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melnenia.coreui.R;

public final class ViewHiddenSymbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView symbolImageView;

  private ViewHiddenSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView symbolImageView) {
    this.rootView = rootView;
    this.symbolImageView = symbolImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHiddenSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHiddenSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the addView below does the
    // attaching, so passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_hidden_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHiddenSymbolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.symbolImageView;
      ImageView symbolImageView = ViewBindings.findChildViewById(rootView, id);
      if (symbolImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewHiddenSymbolBinding((ConstraintLayout) rootView, symbolImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
