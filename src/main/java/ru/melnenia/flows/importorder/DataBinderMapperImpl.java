/*
 * Maps layouts and property ids to bindings and names for the import-order flow, and lists the
 * mappers of the modules it depends on. Both layout tables are empty, so getDataBinder and
 * getLayoutId find nothing of their own and each layout lookup ends in null or 0. Only the
 * property-name table and the dependency list carry data. A caller that gets no binding here can
 * turn to the mappers returned by collectDependencies.
 */
package ru.melnenia.flows.importorder;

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
   * Nothing is ever put into this table, so get returns its default of 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup always yields 0, so this branch is skipped and the tag check never runs.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns early, which guarantees that views[0] exists below.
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
    // The map is empty, so a non-null tag also ends in 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // These ids belong to this table, not to BR: 13 gives "paymentPartStatus" although
    // BR.paymentPartStatus is 48, and an id outside 0 to 20 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.importorder.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.directsalesession.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 21 fits the 21 entries below, ids 0 to 20, assigned in name order.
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
