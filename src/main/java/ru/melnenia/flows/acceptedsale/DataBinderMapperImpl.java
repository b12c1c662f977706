/*
 * Maps layout ids and binding-variable ids for this module for the data binding runtime, and lists
 * the mappers of the modules it depends on. Its own layout tables are empty, so both getDataBinder
 * overloads return null and getLayoutId returns 0 for every input. Actual binding creation falls
 * to the mappers returned by collectDependencies. Only convertBrIdToString answers from local
 * data, using a table of 32 variable names.
 */
package ru.melnenia.flows.acceptedsale;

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
   * Never filled, so get returns the SparseIntArray default of 0 for any layout id, and the tag
   * checks below are never reached.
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
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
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
    // The map is empty, so every non-null tag yields null here and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 31, because SparseArray.get gives null for a missing key.
    // For example, 31 gives "viewModel" and 40 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below, and they are returned in the order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.acceptedsale.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.printfiscaldoccopynew.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.printslipcopiesnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.fiscalization.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.reversalsalesession.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Ids here run from 0 to 31 in alphabetical order of the names this module uses, independent
     * of the numbering in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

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
      sKeys.put(11, "currencyCode");
      sKeys.put(12, "dataInputModel");
      sKeys.put(13, "handlers");
      sKeys.put(14, "index");
      sKeys.put(15, "inputModel");
      sKeys.put(16, "isReceiptOfCorrection");
      sKeys.put(17, "item");
      sKeys.put(18, "message");
      sKeys.put(19, "notFiscalized");
      sKeys.put(20, "onClickCommand");
      sKeys.put(21, "paymentDate");
      sKeys.put(22, "paymentPartStatus");
      sKeys.put(23, "paymentType");
      sKeys.put(24, "popupCallback");
      sKeys.put(25, "requestCommand");
      sKeys.put(26, "retryCommand");
      sKeys.put(27, "showRefundIndicator");
      sKeys.put(28, "skipCommand");
      sKeys.put(29, "state");
      sKeys.put(30, "supportPhoneNumber");
      sKeys.put(31, "viewModel");
    }
  }
}
