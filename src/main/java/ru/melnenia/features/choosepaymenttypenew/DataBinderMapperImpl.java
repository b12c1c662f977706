/*
 * Turns this module's layout resource ids and view tags into binding objects for the data-binding
 * runtime. A layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local number.
 * The view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding class is built. InnerLayoutIdLookup does the reverse, from tag to layout id, and
 * InnerBrLookup turns variable ids into names. collectDependencies returns the mappers of four
 * other modules for the runtime to consult as well.
 */
package ru.melnenia.features.choosepaymenttypenew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.choosepaymenttypenew.databinding.FragmentChoosePaymentTypeNewBindingImpl;
import ru.melnenia.features.choosepaymenttypenew.databinding.LayoutChoosePaymentTypeForChoosePaymentTypeNewBindingImpl;
import ru.melnenia.features.choosepaymenttypenew.databinding.LayoutGenericErrorForChoosePaymentTypeNewBindingImpl;

/**
 * Maps this module's data-binding layouts to their binding classes; the payment type rows use view
 * binding and are not listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTCHOOSEPAYMENTTYPENEW = 1;

  private static final int LAYOUT_LAYOUTCHOOSEPAYMENTTYPEFORCHOOSEPAYMENTTYPENEW = 2;

  private static final int LAYOUT_LAYOUTGENERICERRORFORCHOOSEPAYMENTTYPENEW = 3;

  /**
   * Capacity 3 matches the three layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_payment_type_new, LAYOUT_FRAGMENTCHOOSEPAYMENTTYPENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_payment_type_for_choose_payment_type_new, LAYOUT_LAYOUTCHOOSEPAYMENTTYPEFORCHOOSEPAYMENTTYPENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_generic_error_for_choose_payment_type_new, LAYOUT_LAYOUTGENERICERRORFORCHOOSEPAYMENTTYPENEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id reads as 0 and falls through to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to any expected tag string, so this throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCHOOSEPAYMENTTYPENEW: {
          // For example, inflating fragment_choose_payment_type_new gives the tag
          // "layout/fragment_choose_payment_type_new_0". Any other tag throws
          // IllegalArgumentException that includes the received value.
          if ("layout/fragment_choose_payment_type_new_0".equals(tag)) {
            return new FragmentChoosePaymentTypeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_payment_type_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEPAYMENTTYPEFORCHOOSEPAYMENTTYPENEW: {
          if ("layout/layout_choose_payment_type_for_choose_payment_type_new_0".equals(tag)) {
            return new LayoutChoosePaymentTypeForChoosePaymentTypeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_payment_type_for_choose_payment_type_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGENERICERRORFORCHOOSEPAYMENTTYPENEW: {
          if ("layout/layout_generic_error_for_choose_payment_type_new_0".equals(tag)) {
            return new LayoutGenericErrorForChoosePaymentTypeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_generic_error_for_choose_payment_type_new is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only requires a tag on the first view, and every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes to the layout id, or gives 0 when the tag is not one of the three keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so the two tables
     * must be changed together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_choose_payment_type_new_0", R.layout.fragment_choose_payment_type_new);
      sKeys.put("layout/layout_choose_payment_type_for_choose_payment_type_new_0", R.layout.layout_choose_payment_type_for_choose_payment_type_new);
      sKeys.put("layout/layout_generic_error_for_choose_payment_type_new_0", R.layout.layout_generic_error_for_choose_payment_type_new);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", the BR._all id that means every property changed.
      sKeys.put(0, "_all");
      sKeys.put(BR.error, "error");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
}
