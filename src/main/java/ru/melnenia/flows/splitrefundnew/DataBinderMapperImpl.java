/*
 * Serves this package's part of data binding: it turns layout ids into binding objects, layout
 * tags into layout ids and binding ids into names, and lists other modules' mappers to consult as
 * well. Both layout tables hold no entries, so the two getDataBinder methods return null and
 * getLayoutId returns 0 for every input; only the binding-id table and the dependency list carry
 * data.
 */
package ru.melnenia.flows.splitrefundnew;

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
   * Capacity 0 and never filled, so get falls back to its default of 0 for any layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A value of 0 stands for a layout not handled here, so control skips straight to return null
    // without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before any case is chosen, so a view with no tag throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map is empty, so a non-null tag also gives 0; the null test guards the unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key, so 18 returns viewModel while 19 or -1
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of ten new mapper instances, matching the capacity of 10.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.moneyoperationbycashlessnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.moneyoperationbycashnew.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.splitrefund.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.splitsettlement.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.cardsettlement.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.quickpaymentssettlement.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Local numbering: 0 is _all, then 18 names in alphabetical order, so 1 is amount here though
     * BR gives amount 5.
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
}
