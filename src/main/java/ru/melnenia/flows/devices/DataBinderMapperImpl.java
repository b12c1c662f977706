/*
 * Acts as the devices flow's data-binding mapper. It declares no layouts of its own, so it never
 * builds a binding and reports layout id 0 for any tag. It names ten bindable properties through a
 * local table. collectDependencies gathers twenty mappers, covering the base adapters, core, core
 * UI, the shift, report, key and device features, and the SignalR library, so the data-binding
 * runtime can find bindings there.
 */
package ru.melnenia.flows.devices;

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
   * Empty from the start, so a lookup yields 0 for any layout id, and neither getDataBinder
   * overload reaches its tag check.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id would make a missing view tag fatal. With the table empty, this
    // method returns null for every call.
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
    // Null or empty input returns null first, so views[0] below is only read from a non-empty
    // array.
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
    // An unknown tag gives null from the map. It is turned into 0 so that returning an int does
    // not unbox null and throw.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up the name for a local id. For example, 7 gives showWarning and 9 gives viewModel,
    // while ids outside 0 to 9 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 matches the twenty mappers added below, so the list does not grow while
    // it is filled. A new list and new mapper objects are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.bankshiftclosing.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.baseklkapplyingbyhostfeature.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.baseklkapplyingfeature.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.connecteddevices.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.deviceconnectionguide.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.fiscaldocsvalidation.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.fiscalshiftclosing.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.fiscalshiftopening.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.fiscalshiftxreport.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.keycheckvaluesfeature.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.newbluetoothdevice.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.printshiftfullreport.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.printshiftsummaryreport.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.terminaldeferredmode.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.terminalkeysdeletingfeature.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.workingkeysrefreshingfeature.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Ten entries, keyed 0 to 9, with names in alphabetical order and _all at 0. The capacity
     * matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "deviceClass");
      sKeys.put(3, "deviceViewModel");
      sKeys.put(4, "driverName");
      sKeys.put(5, "handlers");
      sKeys.put(6, "inputModel");
      sKeys.put(7, "showWarning");
      sKeys.put(8, "state");
      sKeys.put(9, "viewModel");
    }
  }
}
