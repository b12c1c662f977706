/*
 * Answers androidx data binding's lookups for this module: binding objects by layout id, layout
 * ids by tag, and property names by id. This module registers no layouts, so neither getDataBinder
 * overload ever builds a binding. collectDependencies hands the framework the mappers of eight
 * other modules, which it also queries for bindings.
 */
package ru.melnenia.flows.reversalsalesession;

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
   * Nothing is ever put into this table, so get returns the default 0 for any id; both
   * getDataBinder overloads then skip their tag check and return null.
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
    // null tells the framework this mapper has no binding for the layout, so it can go on to the
    // mappers from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing.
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
    // A null tag maps to 0, the same answer as an unknown tag, so callers see 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The lookup map is empty, so every non-null tag also ends up here with 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks; for example, 1 gives "amount", while 20
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.completion.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.fiscalization.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.salerefundnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.selectpositionstorefundflow.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds ids 0 through 19, each tied to one property name; the names follow the same
     * character-code order used in BR.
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
      sKeys.put(7, "handlers");
      sKeys.put(8, "index");
      sKeys.put(9, "inputModel");
      sKeys.put(10, "message");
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
    /**
     * Empty map: it has capacity 0 and no entries, so getLayoutId never finds a tag in it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
