/*
 * Acts as this package's entry in the data binding library's lookup from layouts to binding
 * classes. No layout of its own is registered, so getDataBinder and getLayoutId resolve nothing
 * here, and the work lies with the nine mappers collectDependencies returns, which the library
 * also consults. InnerBrLookup maps nineteen local property ids back to their names for
 * convertBrIdToString.
 */
package ru.melnenia.flows.splitpayment;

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
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With INTERNAL_LAYOUT_ID_LOOKUP empty, get returns 0 for any layoutId, the tag check is
    // skipped and null is returned, telling the caller this mapper has no binding for the layout.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checking for null or zero length first keeps views[0] from throwing on an empty array.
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
    // A null tag and a tag missing from the empty map both give 0, the same result as no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Missing keys come back as null: 11 gives "paymentPartStatus" and 19, one past the last key,
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the number of mappers added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.moneyoperationbycashlessnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.moneyoperationbycashnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.splitsettlement.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.cardsettlement.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.quickpaymentssettlement.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys run 0 to 18 with names in alphabetical order, matching the initial capacity of 19.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
