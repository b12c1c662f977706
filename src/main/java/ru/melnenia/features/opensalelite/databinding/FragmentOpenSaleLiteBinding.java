/*
 * Binds the fragment_open_sale_lite layout, whose root is a single FrameLayout, and exposes that
 * root both through getRoot and as rootFrameLayout. No children are looked up, so bind only checks
 * for null and casts.
 */
package ru.melnenia.features.opensalelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melnenia.features.opensalelite.R;

public final class FragmentOpenSaleLiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrameLayout;

  private FragmentOpenSaleLiteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrameLayout) {
    this.rootView = rootView;
    this.rootFrameLayout = rootFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenSaleLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenSaleLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_sale_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenSaleLiteBinding bind(@NonNull View rootView) {
    // An explicit null check stands in place of the id lookups the other bindings use, and it
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootFrameLayout is the root itself, not a child, so both fields refer to the same
    // FrameLayout, and a root of any other class throws ClassCastException.
    FrameLayout rootFrameLayout = (FrameLayout) rootView;

    return new FragmentOpenSaleLiteBinding((FrameLayout) rootView, rootFrameLayout);
  }
}
