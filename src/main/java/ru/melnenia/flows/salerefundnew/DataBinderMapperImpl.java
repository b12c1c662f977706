/*
 * Serves androidx data binding lookups for the refund flow package: building bindings from layout
 * ids, naming variable ids and listing dependent mappers. No layouts are registered, so both
 * getDataBinder overloads return null and getLayoutId returns 0 for every input. The variable-name
 * table covers local ids 0 to 18. collectDependencies lists twelve module mappers, from the base
 * adapters through the feature, flow and library modules.
 */
package ru.melnenia.flows.salerefundnew;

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
   * Holds no entries, so get returns 0 for every layoutId and the positive-id branches below are
   * never entered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Because the lookup gives 0, the null-tag exception cannot be thrown here, and the call ends
    // in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards views[0] below: a null or zero-length array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted, even when several root views are passed.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags are answered with 0 up front, the same value an unknown tag gets from the empty
    // map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put into InnerBrLookup, meaning any value above 18 or below 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 equals the number of mappers added; a new list and new mapper objects are
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.moneyoperationbybnplnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.moneyoperationbycashlessnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.moneyoperationbycashnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.refundmethodselection.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.salepostprocessing.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.cardsettlement.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.quickpaymentssettlement.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.splitrefundnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local ids run from 0 to 18, in alphabetical order of the names. They do not follow this
     * package's BR class: for example, 1 here is amount, while BR.amount is 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "appName");
      sKeys.put(3, "backCommand");
      sKeys.put(4, "cancelCommand");
      sKeys.put(5, "currencyCode");
      sKeys.put(6, "dataInputModel");
      sKeys.put(7, "handlers");
      sKeys.put(8, "index");
      sKeys.put(9, "inputModel");
      sKeys.put(10, "onClickCommand");
      sKeys.put(11, "paymentPartStatus");
      sKeys.put(12, "paymentType");
      sKeys.put(13, "requestCommand");
      sKeys.put(14, "retryCommand");
      sKeys.put(15, "skipCommand");
      sKeys.put(16, "state");
      sKeys.put(17, "supportPhoneNumber");
      sKeys.put(18, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Left empty, so getLayoutId finds no tag and returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
