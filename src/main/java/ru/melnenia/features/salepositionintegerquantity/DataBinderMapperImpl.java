/*
 * Maps this module's layout ids and tags to binding classes. getDataBinder looks the layoutId up
 * in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and creates the integer-quantity
 * binding. It returns null for layouts that belong to other modules, so the mappers listed by
 * collectDependencies can handle them. getLayoutId and convertBrIdToString do the reverse lookups
 * through the two inner tables.
 */
package ru.melnenia.features.salepositionintegerquantity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.salepositionintegerquantity.databinding.FragmentSalePositionIntegerQuantityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because a lookup miss in the SparseIntArray yields 0.
   */
  private static final int LAYOUT_FRAGMENTSALEPOSITIONINTEGERQUANTITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.salepositionintegerquantity.R.layout.fragment_sale_position_integer_quantity, LAYOUT_FRAGMENTSALEPOSITIONINTEGERQUANTITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which fails the check below, so the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag selects which layout variant is bound, so a root view without a tag is rejected
      // with an exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSALEPOSITIONINTEGERQUANTITY: {
          // Only the tag ending in _0 is accepted; any other tag for this layout throws
          // IllegalArgumentException.
          if ("layout/fragment_sale_position_integer_quantity_0".equals(tag)) {
            return new FragmentSalePositionIntegerQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sale_position_integer_quantity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a matched layout id falls through to null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, and so does an unknown tag below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // The names are stored under this table's own ids 0 to 4; any other id gives null.
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This is the reverse of the tag check in getDataBinder: the _0 tag maps back to the layout
      // resource id.
      sKeys.put("layout/fragment_sale_position_integer_quantity_0", ru.melnenia.features.salepositionintegerquantity.R.layout.fragment_sale_position_integer_quantity);
    }
  }
}
