/*
 * Binds six HiddenSymbolView children of the view_code_mask_pin layout. inflate inflates the
 * layout into a required parent and binds that parent, so the root returned by getRoot is the
 * caller's view group. bind looks up the six views by id in field order. It throws
 * NullPointerException carrying the resource name of the first one that is missing.
 */
package ru.melnenia.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melnenia.coreui.R;
import ru.melnenia.coreui.ui.customview.HiddenSymbolView;

public final class ViewCodeMaskPinBinding implements ViewBinding {
  /**
   * A plain View, since it is the parent given to inflate or the view given to bind, not a view
   * built here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView0;

  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView1;

  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView2;

  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView4;

  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView5;

  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView6;

  private ViewCodeMaskPinBinding(@NonNull View rootView,
      @NonNull HiddenSymbolView symbolHiddenSymbolView0,
      @NonNull HiddenSymbolView symbolHiddenSymbolView1,
      @NonNull HiddenSymbolView symbolHiddenSymbolView2,
      @NonNull HiddenSymbolView symbolHiddenSymbolView4,
      @NonNull HiddenSymbolView symbolHiddenSymbolView5,
      @NonNull HiddenSymbolView symbolHiddenSymbolView6) {
    this.rootView = rootView;
    this.symbolHiddenSymbolView0 = symbolHiddenSymbolView0;
    this.symbolHiddenSymbolView1 = symbolHiddenSymbolView1;
    this.symbolHiddenSymbolView2 = symbolHiddenSymbolView2;
    this.symbolHiddenSymbolView4 = symbolHiddenSymbolView4;
    this.symbolHiddenSymbolView5 = symbolHiddenSymbolView5;
    this.symbolHiddenSymbolView6 = symbolHiddenSymbolView6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodeMaskPinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException naming parent, before the
    // inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the layout's views to parent. The returned view is
    // ignored and parent is bound directly.
    inflater.inflate(R.layout.view_code_mask_pin, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCodeMaskPinBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    // Lookups follow field order. If only symbolHiddenSymbolView5 is missing, the four earlier
    // views are found, id is left at symbolHiddenSymbolView5, and the message carries that name.
    missingId: {
      id = R.id.symbolHiddenSymbolView0;
      HiddenSymbolView symbolHiddenSymbolView0 = ViewBindings.findChildViewById(rootView, id);
      if (symbolHiddenSymbolView0 == null) {
        break missingId;
      }

      id = R.id.symbolHiddenSymbolView1;
      HiddenSymbolView symbolHiddenSymbolView1 = ViewBindings.findChildViewById(rootView, id);
      if (symbolHiddenSymbolView1 == null) {
        break missingId;
      }

      id = R.id.symbolHiddenSymbolView2;
      HiddenSymbolView symbolHiddenSymbolView2 = ViewBindings.findChildViewById(rootView, id);
      if (symbolHiddenSymbolView2 == null) {
        break missingId;
      }

      id = R.id.symbolHiddenSymbolView4;
      HiddenSymbolView symbolHiddenSymbolView4 = ViewBindings.findChildViewById(rootView, id);
      if (symbolHiddenSymbolView4 == null) {
        break missingId;
      }

      id = R.id.symbolHiddenSymbolView5;
      HiddenSymbolView symbolHiddenSymbolView5 = ViewBindings.findChildViewById(rootView, id);
      if (symbolHiddenSymbolView5 == null) {
        break missingId;
      }

      id = R.id.symbolHiddenSymbolView6;
      HiddenSymbolView symbolHiddenSymbolView6 = ViewBindings.findChildViewById(rootView, id);
      if (symbolHiddenSymbolView6 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field of the new instance is
      // set; rootView is passed on without a cast.
      return new ViewCodeMaskPinBinding(rootView, symbolHiddenSymbolView0, symbolHiddenSymbolView1,
          symbolHiddenSymbolView2, symbolHiddenSymbolView4, symbolHiddenSymbolView5,
          symbolHiddenSymbolView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
