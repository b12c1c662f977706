/*
 * Turns an inflated root view of this module's one data-bound layout into its binding object, and
 * maps between layout tags, layout ids and property names. A layout resource id is first
 * translated to a local id through INTERNAL_LAYOUT_ID_LOOKUP. Only a recognised id together with
 * the matching root tag yields FragmentSalePositionFractionalQuantityBindingImpl; an unrecognised
 * id returns null. collectDependencies lists the mappers of the libraries whose bindings this
 * module builds on.
 */
package ru.melnenia.features.salepositionfractionalquantity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.salepositionfractionalquantity.databinding.FragmentSalePositionFractionalQuantityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTSALEPOSITIONFRACTIONALQUANTITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sale_position_fractional_quantity, LAYOUT_FRAGMENTSALEPOSITIONFRACTIONALQUANTITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layoutId maps to 0 and goes straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSALEPOSITIONFRACTIONALQUANTITY: {
          // Only this exact tag string is accepted; any other tag on a view of this layout throws
          // IllegalArgumentException.
          if ("layout/fragment_sale_position_fractional_quantity_0".equals(tag)) {
            return new FragmentSalePositionFractionalQuantityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sale_position_fractional_quantity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Every path of this overload ends in null, but for a known layout it still throws when the
    // first view carries no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // For example, the tag layout/fragment_sale_position_fractional_quantity_0 yields that
    // layout's R id, while any other string gives 0, as a null tag does above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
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
      sKeys.put("layout/fragment_sale_position_fractional_quantity_0", R.layout.fragment_sale_position_fractional_quantity);
    }
  }
}
