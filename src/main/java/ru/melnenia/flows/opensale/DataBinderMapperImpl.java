/*
 * Answers data-binding lookups for the open-sale flow module and lists the mappers of the modules
 * it depends on. Its layout tables have no entries, so both getDataBinder overloads return null
 * and getLayoutId returns 0 for every argument. Only convertBrIdToString yields names, from a
 * private 33-entry table that is filled once, when InnerBrLookup is first touched.
 */
package ru.melnenia.flows.opensale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This has no entries, so get returns SparseIntArray's default of 0 for any layoutId, and the
   * tag checks in both getDataBinder overloads are never reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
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
    // A null tag returns 0 at once instead of looking up the null key in the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields a null Integer; mapping it to 0 avoids the NullPointerException that
    // unboxing null would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that were never put: 32 gives viewModel, but 33 or any
    // negative id gives null, so callers must handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 equals the number of mappers added below, so the list never
    // grows; the order of the adds sets the order of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.opensale.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.salecomment.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.salecustomer.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.salediscount.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.salepositiondiscount.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.scanningcore.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.camerascanner.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.directsalesession.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.salecatalogposition.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.salecatalogpositionedit.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.saleposition.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.salepositionedit.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.salescannerposition.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 32 are this module's own numbering in sorted name order. They differ from this
     * package's BR, where amount is 5 and viewModel is 67 rather than 1 and 32.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "appName");
      sKeys.put(3, "backCommand");
      sKeys.put(4, "cancelCommand");
      sKeys.put(5, "command");
      sKeys.put(6, "currencyCode");
      sKeys.put(7, "dataInputModel");
      sKeys.put(8, "displayDivider");
      sKeys.put(9, "drawable");
      sKeys.put(10, "error");
      sKeys.put(11, "fullName");
      sKeys.put(12, "guid");
      sKeys.put(13, "handlers");
      sKeys.put(14, "index");
      sKeys.put(15, "inputModel");
      sKeys.put(16, "item");
      sKeys.put(17, "message");
      sKeys.put(18, "numberOfNestedCategoriesAndGoods");
      sKeys.put(19, "onClickCommand");
      sKeys.put(20, "paymentPartStatus");
      sKeys.put(21, "paymentType");
      sKeys.put(22, "price");
      sKeys.put(23, "primaryCommand");
      sKeys.put(24, "requestCommand");
      sKeys.put(25, "retryCommand");
      sKeys.put(26, "saleDiscountInfo");
      sKeys.put(27, "shortName");
      sKeys.put(28, "skipCommand");
      sKeys.put(29, "state");
      sKeys.put(30, "supportPhoneNumber");
      sKeys.put(31, "text");
      sKeys.put(32, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
