/*
 * Maps layouts and property ids to bindings and names for the periphery-initialization flow, and
 * lists the mappers of the modules it depends on. Both layout tables are empty, so getDataBinder
 * returns null and getLayoutId returns 0 for every input. Only the property-name table and the
 * eight-entry dependency list hold data. A caller that finds no binding here can look in the
 * mappers from collectDependencies.
 */
package ru.melnenia.flows.initializeperiphery;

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
   * Nothing is ever added to this table, so get falls back to its default of 0 for any layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup is always 0, so this branch is skipped and the tag check never runs.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // null signals that this mapper has no binding for the given layout.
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
    // The map is empty, so a non-null tag also leads to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids here are numbered in this table, not by BR: 14 gives "frStatus" even though BR.frStatus
    // is 33, and an id outside 0 to 22 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added, and a fresh list of new instances is built on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.initializeperiphery.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.registerfiscalregistrar.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.registrarautoregistration.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.registrarautoregistrationadminarea.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 23 fits the 23 entries below, ids 0 to 22, assigned in name order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "canEnterNewCode");
      sKeys.put(2, "canRetry");
      sKeys.put(3, "command");
      sKeys.put(4, "commandText");
      sKeys.put(5, "continueWithErrorCommand");
      sKeys.put(6, "dataInputModel");
      sKeys.put(7, "declineReason");
      sKeys.put(8, "email");
      sKeys.put(9, "error");
      sKeys.put(10, "errorCode");
      sKeys.put(11, "errorDescription");
      sKeys.put(12, "errorMessage");
      sKeys.put(13, "errorTitle");
      sKeys.put(14, "frStatus");
      sKeys.put(15, "handlers");
      sKeys.put(16, "inputModel");
      sKeys.put(17, "item");
      sKeys.put(18, "phoneNumber");
      sKeys.put(19, "progress");
      sKeys.put(20, "progressText");
      sKeys.put(21, "showButtonsDivider");
      sKeys.put(22, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
