/*
 * Turns an inflated view plus its layout resource id into the matching generated binding class for
 * eight sales layouts. getDataBinder maps the resource id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then requires the root view's tag to equal the expected layout tag
 * before constructing the binding. getLayoutId does the reverse, from tag to resource id, and
 * convertBrIdToString names a property id from InnerBrLookup. collectDependencies lists the
 * mappers of four other modules, which the data binding library consults as well.
 */
package ru.melnenia.features.sales;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.sales.databinding.FragmentSalesBindingImpl;
import ru.melnenia.features.sales.databinding.FragmentSalesFilterBindingImpl;
import ru.melnenia.features.sales.databinding.ItemDateForSalesBindingImpl;
import ru.melnenia.features.sales.databinding.ItemFilterForSalesBindingImpl;
import ru.melnenia.features.sales.databinding.ItemHasNoLocalSalesForSalesBindingImpl;
import ru.melnenia.features.sales.databinding.ItemNewSaleForSalesBindingImpl;
import ru.melnenia.features.sales.databinding.ItemSaleForSalesBindingImpl;
import ru.melnenia.features.sales.databinding.SalesPopupInfoBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 can
   * stand for an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTSALES = 1;

  private static final int LAYOUT_FRAGMENTSALESFILTER = 2;

  private static final int LAYOUT_ITEMDATEFORSALES = 3;

  private static final int LAYOUT_ITEMFILTERFORSALES = 4;

  private static final int LAYOUT_ITEMHASNOLOCALSALESFORSALES = 5;

  private static final int LAYOUT_ITEMNEWSALEFORSALES = 6;

  private static final int LAYOUT_ITEMSALEFORSALES = 7;

  private static final int LAYOUT_SALESPOPUPINFO = 8;

  /**
   * Sized for the eight layouts and filled once, when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales, LAYOUT_FRAGMENTSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales_filter, LAYOUT_FRAGMENTSALESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_for_sales, LAYOUT_ITEMDATEFORSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_for_sales, LAYOUT_ITEMFILTERFORSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_has_no_local_sales_for_sales, LAYOUT_ITEMHASNOLOCALSALESFORSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_sale_for_sales, LAYOUT_ITEMNEWSALEFORSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_for_sales, LAYOUT_ITEMSALEFORSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sales_popup_info, LAYOUT_SALESPOPUPINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_date_for_sales gives 3 and leads to ItemDateForSalesBindingImpl; an
    // id from another module gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant the view was inflated from, so an untagged view
      // can't be matched and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSALES: {
          // Each layout has only the variant with suffix _0; any other tag throws
          // IllegalArgumentException naming the tag, unlike an unknown layout id, which gives
          // null.
          if ("layout/fragment_sales_0".equals(tag)) {
            return new FragmentSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALESFILTER: {
          if ("layout/fragment_sales_filter_0".equals(tag)) {
            return new FragmentSalesFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEFORSALES: {
          if ("layout/item_date_for_sales_0".equals(tag)) {
            return new ItemDateForSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_for_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERFORSALES: {
          if ("layout/item_filter_for_sales_0".equals(tag)) {
            return new ItemFilterForSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_for_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHASNOLOCALSALESFORSALES: {
          if ("layout/item_has_no_local_sales_for_sales_0".equals(tag)) {
            return new ItemHasNoLocalSalesForSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_has_no_local_sales_for_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSALEFORSALES: {
          if ("layout/item_new_sale_for_sales_0".equals(tag)) {
            return new ItemNewSaleForSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_sale_for_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALEFORSALES: {
          if ("layout/item_sale_for_sales_0".equals(tag)) {
            return new ItemSaleForSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_for_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESPOPUPINFO: {
          if ("layout/sales_popup_info_0".equals(tag)) {
            return new SalesPopupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_popup_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup table, since every case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for a layout inflated as several root views; the tag is read from the first one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout whose first view is tagged returns null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/sales_popup_info_0" yields R.layout.sales_popup_info, while
    // "layout/sales_popup_info_1" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 8, so callers get null for names this
    // table lacks.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the four mappers added below; a new list and new mapper instances are built
    // on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps nine property ids, 0 to 8, to their names; its numbers are its own and do not equal those
   * in BR for the same name.
   */
  private static class InnerBrLookup {
    /**
     * Being in a nested class, the table is built only when convertBrIdToString first touches it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "date");
      sKeys.put(3, "filter");
      sKeys.put(4, "handlers");
      sKeys.put(5, "inputModel");
      sKeys.put(6, "item");
      sKeys.put(7, "itemViewModel");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same eight tag strings that getDataBinder checks, each keyed to its resource id; a
     * tag accepted there needs an entry here too for getLayoutId to find it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/fragment_sales_0", R.layout.fragment_sales);
      sKeys.put("layout/fragment_sales_filter_0", R.layout.fragment_sales_filter);
      sKeys.put("layout/item_date_for_sales_0", R.layout.item_date_for_sales);
      sKeys.put("layout/item_filter_for_sales_0", R.layout.item_filter_for_sales);
      sKeys.put("layout/item_has_no_local_sales_for_sales_0", R.layout.item_has_no_local_sales_for_sales);
      sKeys.put("layout/item_new_sale_for_sales_0", R.layout.item_new_sale_for_sales);
      sKeys.put("layout/item_sale_for_sales_0", R.layout.item_sale_for_sales);
      sKeys.put("layout/sales_popup_info_0", R.layout.sales_popup_info);
    }
  }
}
