/*
 * Maps layout ids and tags to data-binding classes for the sales flow module, and lists the
 * mappers of the modules it depends on. Its layout tables are empty, so both getDataBinder
 * overloads return null and getLayoutId returns 0 for any input. Only the binding-name table and
 * the dependency list carry data. convertBrIdToString resolves ids through a 47-entry table
 * numbered 0 to 46, which is not the numbering BR uses in this package.
 */
package ru.melnenia.flows.sales;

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
   * The table is empty, so get returns the SparseIntArray default of 0 for every layoutId. The
   * checks below that need a value above 0 are therefore never met.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after a layout id was found, and a view without a tag at that point
      // is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returning null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    // A tag missing from the map gives null, which becomes 0 here rather than being unboxed into a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 46. Inside that range, ids follow this
    // class's table: 24 yields isReceiptOfCorrection, which BR in this package numbers 39.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with new mapper instances, and the capacity of 11 matches the
    // eleven adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.sales.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.salesearchnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.acceptedsale.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.directsalesession.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.opensale.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.reversalsalesession.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.salepaymentlite.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested holder, this table is filled by its static initializer on first access to
   * sKeys, not when the mapper is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptedSaleViewModel");
      sKeys.put(2, "acceptedSumByAnyCashless");
      sKeys.put(3, "acceptedSumByCash");
      sKeys.put(4, "acceptedSumTotal");
      sKeys.put(5, "amount");
      sKeys.put(6, "appName");
      sKeys.put(7, "backCommand");
      sKeys.put(8, "canPrintReceiptCopy");
      sKeys.put(9, "canPrintSlipReceipt");
      sKeys.put(10, "cancelCommand");
      sKeys.put(11, "command");
      sKeys.put(12, "currencyCode");
      sKeys.put(13, "dataInputModel");
      sKeys.put(14, "date");
      sKeys.put(15, "displayDivider");
      sKeys.put(16, "drawable");
      sKeys.put(17, "error");
      sKeys.put(18, "filter");
      sKeys.put(19, "fullName");
      sKeys.put(20, "guid");
      sKeys.put(21, "handlers");
      sKeys.put(22, "index");
      sKeys.put(23, "inputModel");
      sKeys.put(24, "isReceiptOfCorrection");
      sKeys.put(25, "item");
      sKeys.put(26, "itemViewModel");
      sKeys.put(27, "message");
      sKeys.put(28, "notFiscalized");
      sKeys.put(29, "numberOfNestedCategoriesAndGoods");
      sKeys.put(30, "onClickCommand");
      sKeys.put(31, "paymentDate");
      sKeys.put(32, "paymentPartStatus");
      sKeys.put(33, "paymentType");
      sKeys.put(34, "popupCallback");
      sKeys.put(35, "price");
      sKeys.put(36, "primaryCommand");
      sKeys.put(37, "requestCommand");
      sKeys.put(38, "retryCommand");
      sKeys.put(39, "saleDiscountInfo");
      sKeys.put(40, "shortName");
      sKeys.put(41, "showRefundIndicator");
      sKeys.put(42, "skipCommand");
      sKeys.put(43, "state");
      sKeys.put(44, "supportPhoneNumber");
      sKeys.put(45, "text");
      sKeys.put(46, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
