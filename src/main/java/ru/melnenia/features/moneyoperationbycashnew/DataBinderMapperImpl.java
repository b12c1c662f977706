/*
 * Maps this module's layout resource ids and tags to their binding classes, and property ids to
 * names. getDataBinder recognises only the cash money-operation layout and builds its binding
 * after checking the root view's tag. The other lookups are table reads. collectDependencies lists
 * the mappers of the modules this one relies on, so their layouts can be resolved too.
 */
package ru.melnenia.features.moneyoperationbycashnew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.moneyoperationbycashnew.databinding.FragmentMoneyOperationByCashNewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMONEYOPERATIONBYCASHNEW = 1;

  /**
   * Translates the shared R.layout id to the small local id used in the switch. SparseIntArray.get
   * returns 0 for an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_operation_by_cash_new, LAYOUT_FRAGMENTMONEYOPERATIONBYCASHNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not from this module, so null is returned and another
    // mapper can answer.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMONEYOPERATIONBYCASHNEW: {
          // The tag must match exactly. A null tag throws a RuntimeException, and any other value
          // throws an IllegalArgumentException that names the tag received.
          if ("layout/fragment_money_operation_by_cash_new_0".equals(tag)) {
            return new FragmentMoneyOperationByCashNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_operation_by_cash_new is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: null or empty input gives null. For a known layout the first view's tag
    // must be present, but no layout here is bound this way, so the result is still null.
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
    // A null or unknown tag maps to 0, the value the lookup above treats as no layout. For
    // example, "layout/fragment_money_operation_by_cash_new_0" gives
    // R.layout.fragment_money_operation_by_cash_new.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_money_operation_by_cash_new_0", R.layout.fragment_money_operation_by_cash_new);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
      sKeys.put(4, "viewModel");
    }
  }
}
