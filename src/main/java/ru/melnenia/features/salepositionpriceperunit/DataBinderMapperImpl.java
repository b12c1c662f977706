/*
 * Lets the data binding library turn an inflated view of this module's single layout into its
 * binding object, and translates layout tags and local variable ids into values. getDataBinder
 * checks the layout id and the root view's tag before it builds
 * FragmentSalePositionPricePerUnitBindingImpl. collectDependencies lists the mappers of other
 * modules, which handle the layouts this one does not know.
 */
package ru.melnenia.features.salepositionpriceperunit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.salepositionpriceperunit.databinding.FragmentSalePositionPricePerUnitBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSALEPOSITIONPRICEPERUNIT = 1;

  /**
   * Maps the resource id of each supported layout to a local id; SparseIntArray.get returns 0 for
   * a missing key, which is why callers test for a value above zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale_position_price_per_unit, LAYOUT_FRAGMENTSALEPOSITIONPRICEPERUNIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout meant for binding must carry its tag on the root view, and a missing tag is
        // reported as an error rather than treated as an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSALEPOSITIONPRICEPERUNIT: {
          // The tag must be exactly the one registered for this layout; a view with this layout id
          // but another tag is rejected with IllegalArgumentException.
          if ("layout/fragment_sale_position_price_per_unit_0".equals(tag)) {
            return new FragmentSalePositionPricePerUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sale_position_price_per_unit is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This module binds no layout from several root views, so after the tag check the method
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_sale_position_price_per_unit_0", R.layout.fragment_sale_position_price_per_unit);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
      sKeys.put(4, "viewModel");
    }
  }
}
