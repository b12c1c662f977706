/*
 * Binds the error row layout, whose LinearLayout root holds a single required error text view.
 * Both inflate overloads route into bind, which finds that view by ID. If the view is absent, bind
 * throws a NullPointerException carrying the view's resource name.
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

public final class AdapterItemMarketPositionErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView errorTextView;

  private AdapterItemMarketPositionErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView errorTextView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMarketPositionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMarketPositionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is a separate step and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_market_position_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMarketPositionErrorBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the error path after this block always reports errorTextView as
    // the missing ID.
    missingId: {
      id = R.id.errorTextView;
      MaterialTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new AdapterItemMarketPositionErrorBinding((LinearLayout) rootView, errorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
