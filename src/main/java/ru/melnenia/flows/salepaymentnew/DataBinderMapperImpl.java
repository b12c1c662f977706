/*
 * Answers data binding lookups for the salepaymentnew package and lists the mappers of the
 * packages it depends on. Its own layout tables are empty, so both getDataBinder overloads return
 * null and getLayoutId returns 0 for every input. The only lookups that return data are
 * convertBrIdToString, backed by a 20-entry name table loaded on first use, and
 * collectDependencies.
 */
package ru.melnenia.flows.salepaymentnew;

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
   * The table is empty, so get returns its default of 0 for any layoutId and the tag check below
   * never runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked, so view[0] must be non-null once a layout is mapped.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reaching the map. An unknown tag also gives 0, because the map
    // is empty and get yields null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 19 give the names below; for example, 7 gives error. Any other id gives null, since
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with fresh mapper instances on each call; the capacity of 12 equals the
    // number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.choosepaymenttypenew.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.moneyoperationbybnplnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.moneyoperationbycashlessnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.moneyoperationbycashnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.salepostprocessing.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.cardsettlement.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.quickpaymentssettlement.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.splitpayment.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * This numbering is local to this mapper and differs from BR in this package: amount is 1 here
     * but 5 in BR, so the same number names different properties in the two tables. The holder
     * class is initialised, and the table filled, on first access.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "appName");
      sKeys.put(3, "backCommand");
      sKeys.put(4, "cancelCommand");
      sKeys.put(5, "currencyCode");
      sKeys.put(6, "dataInputModel");
      sKeys.put(7, "error");
      sKeys.put(8, "handlers");
      sKeys.put(9, "index");
      sKeys.put(10, "inputModel");
      sKeys.put(11, "onClickCommand");
      sKeys.put(12, "paymentPartStatus");
      sKeys.put(13, "paymentType");
      sKeys.put(14, "requestCommand");
      sKeys.put(15, "retryCommand");
      sKeys.put(16, "skipCommand");
      sKeys.put(17, "state");
      sKeys.put(18, "supportPhoneNumber");
      sKeys.put(19, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
