/*
 * Android data binding mapper for this module, whose layout tables are empty. getDataBinder never
 * builds a binding and getLayoutId never finds a tag, so layout work falls to the mappers that
 * collectDependencies returns. Its one filled table turns local binding ids 0 to 20 into property
 * names for convertBrIdToString.
 */
package ru.melnenia.flows.directsalesession;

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
   * The table is empty, and SparseIntArray.get returns 0 for a missing key, so localizedLayoutId
   * is always 0 and the tag check never runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or zero-length input returns null here, before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, and is never passed to the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 20; for example, 21 has no entry and yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 equals the nine mappers added below, and each is created anew on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.completion.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.directsessionformation.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.fiscalization.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.markingcodes.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.salepaymentnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Initial capacity 21 matches the 21 entries: keys 0 to 20 with no gaps, each a different
     * property name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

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
      sKeys.put(11, "message");
      sKeys.put(12, "onClickCommand");
      sKeys.put(13, "paymentPartStatus");
      sKeys.put(14, "paymentType");
      sKeys.put(15, "requestCommand");
      sKeys.put(16, "retryCommand");
      sKeys.put(17, "skipCommand");
      sKeys.put(18, "state");
      sKeys.put(19, "supportPhoneNumber");
      sKeys.put(20, "viewModel");
    }
  }
}
