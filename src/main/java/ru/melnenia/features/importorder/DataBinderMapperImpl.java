/*
 * Maps this module's four data-binding layouts to their binding classes. A layout resource id is
 * translated into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected "layout/<name>_0" string, and the matching binding
 * implementation is constructed. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup; convertBrIdToString names variable ids through InnerBrLookup.
 * collectDependencies returns the mappers of four other modules.
 */
package ru.melnenia.features.importorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.importorder.databinding.FragmentConnectionErrorBindingImpl;
import ru.melnenia.features.importorder.databinding.FragmentEstablishingConnectionBindingImpl;
import ru.melnenia.features.importorder.databinding.FragmentImportOrderBindingImpl;
import ru.melnenia.features.importorder.databinding.FragmentWaitingOrderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved for "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTCONNECTIONERROR = 1;

  private static final int LAYOUT_FRAGMENTESTABLISHINGCONNECTION = 2;

  private static final int LAYOUT_FRAGMENTIMPORTORDER = 3;

  private static final int LAYOUT_FRAGMENTWAITINGORDER = 4;

  /**
   * The capacity of 4 matches the four layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.importorder.R.layout.fragment_connection_error, LAYOUT_FRAGMENTCONNECTIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.importorder.R.layout.fragment_establishing_connection, LAYOUT_FRAGMENTESTABLISHINGCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.importorder.R.layout.fragment_import_order, LAYOUT_FRAGMENTIMPORTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.importorder.R.layout.fragment_waiting_order, LAYOUT_FRAGMENTWAITINGORDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module looks up to 0. The guard then fails and the method returns
    // null instead of throwing, leaving the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the binding class cannot be chosen, so this throws rather than returning
      // null, unlike the unknown-layout case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONNECTIONERROR: {
          // Only the tag ending in "_0" is accepted for this layout. Any other tag throws
          // IllegalArgumentException, and the message carries the tag that was received.
          if ("layout/fragment_connection_error_0".equals(tag)) {
            return new FragmentConnectionErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connection_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESTABLISHINGCONNECTION: {
          if ("layout/fragment_establishing_connection_0".equals(tag)) {
            return new FragmentEstablishingConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_establishing_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPORTORDER: {
          if ("layout/fragment_import_order_0".equals(tag)) {
            return new FragmentImportOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_import_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAITINGORDER: {
          if ("layout/fragment_waiting_order_0".equals(tag)) {
            return new FragmentWaitingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waiting_order is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout whose first view is tagged, this overload builds no binding and
    // returns null. Its only other effect is to throw when views[0] has no tag.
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
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Mapping that null to 0 avoids a
    // NullPointerException when the result is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside the five keys 0 to 4, so callers must handle
    // a null name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the four mappers added below, in a fixed order: the androidx base
    // adapters, then core, coreui and signalr.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static holder, this class is initialized only on first access. Its map is built
   * the first time getLayoutId receives a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_connection_error_0", ru.melnenia.features.importorder.R.layout.fragment_connection_error);
      sKeys.put("layout/fragment_establishing_connection_0", ru.melnenia.features.importorder.R.layout.fragment_establishing_connection);
      sKeys.put("layout/fragment_import_order_0", ru.melnenia.features.importorder.R.layout.fragment_import_order);
      sKeys.put("layout/fragment_waiting_order_0", ru.melnenia.features.importorder.R.layout.fragment_waiting_order);
    }
  }

  /**
   * Loaded lazily in the same way, on the first convertBrIdToString call. It holds five names
   * under keys 0 to 4.
   */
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
