/*
 * Maps layout resource ids and view tags to binding classes for this module's sales search
 * layouts. getDataBinder turns a platform layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected string and builds the
 * matching binding. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString serves property names by id. Unknown layouts yield null or 0, leaving them
 * to other mappers such as those from collectDependencies.
 */
package ru.melnenia.features.salesearchnew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.salesearchnew.databinding.FragmentSalesSearchNewBindingImpl;
import ru.melnenia.features.salesearchnew.databinding.ItemOnlineSearchFooterForSalesSearchBindingImpl;
import ru.melnenia.features.salesearchnew.databinding.ItemProgressFooterForSalesSearchBindingImpl;
import ru.melnenia.features.salesearchnew.databinding.ItemRetryFooterForSalesSearchBindingImpl;
import ru.melnenia.features.salesearchnew.databinding.ItemSaleForSalesSearchBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not in this table.
   */
  private static final int LAYOUT_FRAGMENTSALESSEARCHNEW = 1;

  private static final int LAYOUT_ITEMONLINESEARCHFOOTERFORSALESSEARCH = 2;

  private static final int LAYOUT_ITEMPROGRESSFOOTERFORSALESSEARCH = 3;

  private static final int LAYOUT_ITEMRETRYFOOTERFORSALESSEARCH = 4;

  private static final int LAYOUT_ITEMSALEFORSALESSEARCH = 5;

  /**
   * Capacity 5 matches the five entries put in below; keys are resource ids and values are the
   * local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales_search_new, LAYOUT_FRAGMENTSALESSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_search_footer_for_sales_search, LAYOUT_ITEMONLINESEARCHFOOTERFORSALESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_footer_for_sales_search, LAYOUT_ITEMPROGRESSFOOTERFORSALESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_retry_footer_for_sales_search, LAYOUT_ITEMRETRYFOOTERFORSALESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_for_sales_search, LAYOUT_ITEMSALEFORSALESSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_sale_for_sales_search maps to 5 and reaches the item sale case, while
    // any id missing from the table gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is checked; a known layout whose root has no tag fails with an
      // exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSALESSEARCHNEW: {
          // The tag must match exactly, including the _0 suffix; any other tag is rejected, and
          // the received value is put in the message.
          if ("layout/fragment_sales_search_new_0".equals(tag)) {
            return new FragmentSalesSearchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_search_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINESEARCHFOOTERFORSALESSEARCH: {
          if ("layout/item_online_search_footer_for_sales_search_0".equals(tag)) {
            return new ItemOnlineSearchFooterForSalesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online_search_footer_for_sales_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESSFOOTERFORSALESSEARCH: {
          if ("layout/item_progress_footer_for_sales_search_0".equals(tag)) {
            return new ItemProgressFooterForSalesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress_footer_for_sales_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRETRYFOOTERFORSALESSEARCH: {
          if ("layout/item_retry_footer_for_sales_search_0".equals(tag)) {
            return new ItemRetryFooterForSalesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_retry_footer_for_sales_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALEFORSALESSEARCH: {
          if ("layout/item_sale_for_sales_search_0".equals(tag)) {
            return new ItemSaleForSalesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sale_for_sales_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also keeps the views[0] access
    // below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known id this method only checks that the first view has
      // a tag and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the value that means no layout of this module.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check; unboxing an unknown tag's null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that is not one of the six keys 0 to 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added; each is the mapper of another package, so bindings
    // from those packages can be resolved alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sparse array keyed by property id; six names, numbered from 0 in character-code order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
      sKeys.put(4, "itemViewModel");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps the expected root tag string to the platform resource id for each of the five layouts;
     * getLayoutId reads it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_sales_search_new_0", R.layout.fragment_sales_search_new);
      sKeys.put("layout/item_online_search_footer_for_sales_search_0", R.layout.item_online_search_footer_for_sales_search);
      sKeys.put("layout/item_progress_footer_for_sales_search_0", R.layout.item_progress_footer_for_sales_search);
      sKeys.put("layout/item_retry_footer_for_sales_search_0", R.layout.item_retry_footer_for_sales_search);
      sKeys.put("layout/item_sale_for_sales_search_0", R.layout.item_sale_for_sales_search);
    }
  }
}
