/*
 * Maps this module's layout ids and root-view tags to binding classes, so data binding can create
 * FragmentSaleCustomerBindingImpl for fragment_sale_customer. getDataBinder first turns the
 * platform layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP; an index of 0 means the
 * layout is not listed and gives null. For a listed layout, the root view's tag must equal the
 * exact tag string recorded for it, or an exception is thrown. getLayoutId and convertBrIdToString
 * answer the reverse lookups from two static tables, and collectDependencies lists the mappers of
 * other modules.
 */
package ru.melnenia.features.salecustomer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.salecustomer.databinding.FragmentSaleCustomerBindingImpl;

/**
 * Class to connect Views with their Binders.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_FRAGMENTSALECUSTOMER = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.salecomment.R.layout.fragment_sale_customer, LAYOUT_FRAGMENTSALECUSTOMER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A missing key gives 0, so unlisted layouts fall through to null, leaving them to other
    // mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSALECUSTOMER: {
          // Any other tag for this layout throws IllegalArgumentException naming the tag it
          // received.
          if ("layout/fragment_sale_customer_0".equals(tag)) {
            return new FragmentSaleCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sale_customer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For a listed layout, a first view without a tag throws,
    // and every other case returns null.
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
    // Both a null tag and an unknown tag map to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four mappers added below.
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
      sKeys.put("layout/fragment_sale_customer_0", ru.melnenia.features.salecomment.R.layout.fragment_sale_customer);
    }
  }
}
