/*
 * Binds the adapter_item_qr_code_new layout, which is a single ImageView. The root view is also
 * the QR code view, so bind() does no child lookup and both fields point to the same object.
 * inflate() inflates the layout without attaching it and calls addView itself when attachToParent
 * is true, which then needs a non-null parent.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melnenia.feature.moneyoperationfinalizationnew.R;

public final class AdapterItemQrCodeNewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView qrCodeImageView;

  private AdapterItemQrCodeNewBinding(@NonNull ImageView rootView,
      @NonNull ImageView qrCodeImageView) {
    this.rootView = rootView;
    this.qrCodeImageView = qrCodeImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemQrCodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemQrCodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_qr_code_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemQrCodeNewBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException that names rootView,
    // rather than a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the view passed in is not an ImageView; the cast on
    // the next line then repeats the same check.
    ImageView qrCodeImageView = (ImageView) rootView;

    return new AdapterItemQrCodeNewBinding((ImageView) rootView, qrCodeImageView);
  }
}
