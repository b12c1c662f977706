/*
 * Serves as the androidx data binding mapper for the card-settlement flow module. Its own layout
 * tables are empty, so both getDataBinder overloads return null and getLayoutId returns 0. That
 * leaves binding creation to the seven mappers returned by collectDependencies. The only local
 * data is the id-to-name table behind convertBrIdToString, numbered 0 to 14 independently of this
 * package's BR constants.
 */
package ru.melnenia.flows.cardsettlement;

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
   * Nothing in this class fills this table, and SparseIntArray.get returns 0 for absent keys, so
   * every lookup yields 0 and the tag check below is skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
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
    // Guards the views[0] read below: a null or empty array returns null before any index is
    // touched.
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
    // HashMap.get gives null for an unknown tag, which is turned into 0, so an unknown tag and a
    // null tag give the same result.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for missing keys, so ids outside 0 to 14 yield null, while 5,
    // for example, yields "handlers".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 7 matches the seven mappers added below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.cardprocessingpreparation.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.cardtransactionpostprocessing.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.moneyoperationbycard.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appName");
      sKeys.put(2, "backCommand");
      sKeys.put(3, "cancelCommand");
      sKeys.put(4, "dataInputModel");
      sKeys.put(5, "handlers");
      sKeys.put(6, "index");
      sKeys.put(7, "inputModel");
      sKeys.put(8, "onClickCommand");
      sKeys.put(9, "requestCommand");
      sKeys.put(10, "retryCommand");
      sKeys.put(11, "skipCommand");
      sKeys.put(12, "state");
      sKeys.put(13, "supportPhoneNumber");
      sKeys.put(14, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
