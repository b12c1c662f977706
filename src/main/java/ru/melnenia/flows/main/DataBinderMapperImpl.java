/*
 * Resolves a layout resource id plus the tag on a root view to a binding object, and converts
 * between layout tags, layout ids and property ids. getDataBinder first maps the resource id to a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag before building
 * FragmentMainFlowBindingImpl. A layout it does not know yields null. getLayoutId and
 * convertBrIdToString read the two nested static tables, and collectDependencies returns the
 * mappers of 21 other modules.
 */
package ru.melnenia.flows.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.flows.main.databinding.FragmentMainFlowBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * that the layout is unknown.
   */
  private static final int LAYOUT_FRAGMENTMAINFLOW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.flows.main.R.layout.fragment_main_flow, LAYOUT_FRAGMENTMAINFLOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any layout other than fragment_main_flow, the lookup gives 0, the branch is skipped and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag on its root view; without one, this throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMAINFLOW: {
          // The tag must match exactly, since it is compared with equals. Any other tag on a view
          // of this layout throws IllegalArgumentException and does not fall through to null.
          if ("layout/fragment_main_flow_0".equals(tag)) {
            return new FragmentMainFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_flow is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before views[0] is read, which keeps that read from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout with a tag, control reaches the final return
      // and yields null; a missing tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag absent from the table give 0. For example,
    // "layout/fragment_main_flow_0" gives R.layout.fragment_main_flow, while "layout/other_0"
    // gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, so any id outside 0 to 51 (such as
    // 52) comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 21 equals the number of mappers added below, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.bankshiftclosing.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.extendedmode.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.fiscalshiftopening.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.fiscalshiftxreport.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.home.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.market.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.settings.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.support.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.webview.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.cashmanagement.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.comboshiftclosing.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.devices.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.importorder.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.opensale.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.salepaymentlite.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.sales.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.signout.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 52 entries with keys 0 through 51, each mapping an int back to its property name. A
   * lookup here is the only way convertBrIdToString gets its result.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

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
      sKeys.put(11, "clickListener");
      sKeys.put(12, "command");
      sKeys.put(13, "currencyCode");
      sKeys.put(14, "dataInputModel");
      sKeys.put(15, "date");
      sKeys.put(16, "deviceClass");
      sKeys.put(17, "deviceViewModel");
      sKeys.put(18, "displayDivider");
      sKeys.put(19, "drawable");
      sKeys.put(20, "driverName");
      sKeys.put(21, "error");
      sKeys.put(22, "filter");
      sKeys.put(23, "fullName");
      sKeys.put(24, "guid");
      sKeys.put(25, "handlers");
      sKeys.put(26, "index");
      sKeys.put(27, "inputModel");
      sKeys.put(28, "isReceiptOfCorrection");
      sKeys.put(29, "item");
      sKeys.put(30, "itemViewModel");
      sKeys.put(31, "message");
      sKeys.put(32, "notFiscalized");
      sKeys.put(33, "numberOfNestedCategoriesAndGoods");
      sKeys.put(34, "onClickCommand");
      sKeys.put(35, "paymentDate");
      sKeys.put(36, "paymentPartStatus");
      sKeys.put(37, "paymentType");
      sKeys.put(38, "popupCallback");
      sKeys.put(39, "price");
      sKeys.put(40, "primaryCommand");
      sKeys.put(41, "requestCommand");
      sKeys.put(42, "retryCommand");
      sKeys.put(43, "saleDiscountInfo");
      sKeys.put(44, "shortName");
      sKeys.put(45, "showRefundIndicator");
      sKeys.put(46, "showWarning");
      sKeys.put(47, "skipCommand");
      sKeys.put(48, "state");
      sKeys.put(49, "supportPhoneNumber");
      sKeys.put(50, "text");
      sKeys.put(51, "viewModel");
    }
  }

  /**
   * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP: it maps a view tag string to a layout
   * resource id. Its single key is the same string that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_main_flow_0", ru.melnenia.flows.main.R.layout.fragment_main_flow);
    }
  }
}
