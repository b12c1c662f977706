/*
 * Binds eight HiddenSymbolView children, indexed 0 to 7, of the view_code_mask_activation layout.
 * inflate needs a non-null parent: the layout is inflated straight into that parent, and the
 * parent itself becomes the root. getRoot therefore returns the caller's own view group, not a
 * newly created view. bind then looks up the eight symbol views by id under that root in index
 * order and throws NullPointerException naming the first one it cannot find.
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

public final class ViewCodeMaskActivationBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent or view was handed in, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The eight symbol fields are set once in the private constructor from bind's lookups, and bind
   * calls it only after every lookup returned non-null.
   */
  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView0;

  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView1;

  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView2;

  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView3;

  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView4;

  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView5;

  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView6;

  @NonNull
  public final HiddenSymbolView symbolHiddenSymbolView7;

  private ViewCodeMaskActivationBinding(@NonNull View rootView,
      @NonNull HiddenSymbolView symbolHiddenSymbolView0,
      @NonNull HiddenSymbolView symbolHiddenSymbolView1,
      @NonNull HiddenSymbolView symbolHiddenSymbolView2,
      @NonNull HiddenSymbolView symbolHiddenSymbolView3,
      @NonNull HiddenSymbolView symbolHiddenSymbolView4,
      @NonNull HiddenSymbolView symbolHiddenSymbolView5,
      @NonNull HiddenSymbolView symbolHiddenSymbolView6,
      @NonNull HiddenSymbolView symbolHiddenSymbolView7) {
    this.rootView = rootView;
    this.symbolHiddenSymbolView0 = symbolHiddenSymbolView0;
    this.symbolHiddenSymbolView1 = symbolHiddenSymbolView1;
    this.symbolHiddenSymbolView2 = symbolHiddenSymbolView2;
    this.symbolHiddenSymbolView3 = symbolHiddenSymbolView3;
    this.symbolHiddenSymbolView4 = symbolHiddenSymbolView4;
    this.symbolHiddenSymbolView5 = symbolHiddenSymbolView5;
    this.symbolHiddenSymbolView6 = symbolHiddenSymbolView6;
    this.symbolHiddenSymbolView7 = symbolHiddenSymbolView7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent or with an attach flag, so the layout's views always end
   * up inside parent.
   */
  @NonNull
  public static ViewCodeMaskActivationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front so that a null parent fails with a NullPointerException naming parent
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent is what
    // bind searches. The return value is not needed.
    inflater.inflate(R.layout.view_code_mask_activation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCodeMaskActivationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    // Lookups run from index 0 to 7. With views 3 and 6 both absent, id still holds
    // symbolHiddenSymbolView3 when the block is left, and that name goes into the message.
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

      id = R.id.symbolHiddenSymbolView3;
      HiddenSymbolView symbolHiddenSymbolView3 = ViewBindings.findChildViewById(rootView, id);
      if (symbolHiddenSymbolView3 == null) {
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

      id = R.id.symbolHiddenSymbolView7;
      HiddenSymbolView symbolHiddenSymbolView7 = ViewBindings.findChildViewById(rootView, id);
      if (symbolHiddenSymbolView7 == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view containing the eight ids can be bound.
      return new ViewCodeMaskActivationBinding(rootView, symbolHiddenSymbolView0,
          symbolHiddenSymbolView1, symbolHiddenSymbolView2, symbolHiddenSymbolView3,
          symbolHiddenSymbolView4, symbolHiddenSymbolView5, symbolHiddenSymbolView6,
          symbolHiddenSymbolView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
