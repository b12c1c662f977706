/*
 * Resolves this module's four data-binding layouts to their binding classes and translates between
 * layout tags, layout ids and local property names. getDataBinder maps the resource layout id to a
 * small local constant. It then checks the root view's tag against the expected layout tag before
 * constructing the matching binding, and layouts it does not own yield null. collectDependencies
 * lists the mappers of the libraries this module builds on. The two inner classes supply the
 * tag-to-id and property-id-to-name tables.
 */
package ru.melnenia.features.moneyoperationbycard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.moneyoperationbycard.databinding.AdapterItemEmvAppBindingImpl;
import ru.melnenia.features.moneyoperationbycard.databinding.FragmentMoneyOperationByCardBindingImpl;
import ru.melnenia.features.moneyoperationbycard.databinding.FragmentPermissionForBluetoothConnectBindingImpl;
import ru.melnenia.features.moneyoperationbycard.databinding.IncludeIncompleteAutoCancellationBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean the layout is not listed here.
   */
  private static final int LAYOUT_ADAPTERITEMEMVAPP = 1;

  private static final int LAYOUT_FRAGMENTMONEYOPERATIONBYCARD = 2;

  private static final int LAYOUT_FRAGMENTPERMISSIONFORBLUETOOTHCONNECT = 3;

  private static final int LAYOUT_INCLUDEINCOMPLETEAUTOCANCELLATION = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_emv_app, LAYOUT_ADAPTERITEMEMVAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_operation_by_card, LAYOUT_FRAGMENTMONEYOPERATIONBYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission_for_bluetooth_connect, LAYOUT_FRAGMENTPERMISSIONFORBLUETOOTHCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_incomplete_auto_cancellation, LAYOUT_INCLUDEINCOMPLETEAUTOCANCELLATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_money_operation_by_card gives 2. A layout id not put into the
    // lookup gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag identifies which layout the view was inflated from, so an untagged view cannot be
      // matched and fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERITEMEMVAPP: {
          // Only the exact _0 tag is accepted; any other tag throws instead of returning null.
          if ("layout/adapter_item_emv_app_0".equals(tag)) {
            return new AdapterItemEmvAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_emv_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONEYOPERATIONBYCARD: {
          if ("layout/fragment_money_operation_by_card_0".equals(tag)) {
            return new FragmentMoneyOperationByCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_operation_by_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONFORBLUETOOTHCONNECT: {
          if ("layout/fragment_permission_for_bluetooth_connect_0".equals(tag)) {
            // This binding takes an array of root views, so the single view is wrapped in a
            // one-element array. The include layout below is handled the same way.
            return new FragmentPermissionForBluetoothConnectBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for fragment_permission_for_bluetooth_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINCOMPLETEAUTOCANCELLATION: {
          if ("layout/include_incomplete_auto_cancellation_0".equals(tag)) {
            return new IncludeIncompleteAutoCancellationBindingImpl(component, new View[] {view});
          }
          throw new IllegalArgumentException("The tag for include_incomplete_auto_cancellation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two array-based layouts are handled. The other two have local ids but match no
      // case and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPERMISSIONFORBLUETOOTHCONNECT: {
          if ("layout/fragment_permission_for_bluetooth_connect_0".equals(tag)) {
            return new FragmentPermissionForBluetoothConnectBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_for_bluetooth_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINCOMPLETEAUTOCANCELLATION: {
          if ("layout/include_incomplete_auto_cancellation_0".equals(tag)) {
            return new IncludeIncompleteAutoCancellationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_incomplete_auto_cancellation is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Uses this module's local numbering, not BR's. For example, 11 gives "viewModel", and any id
    // outside 0 to 11 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances. The capacity of four matches the four mappers added
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds twelve names keyed 0 to 11 in alphabetical order, with _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "appName");
      sKeys.put(2, "backCommand");
      sKeys.put(3, "cancelCommand");
      sKeys.put(4, "index");
      sKeys.put(5, "onClickCommand");
      sKeys.put(6, "requestCommand");
      sKeys.put(7, "retryCommand");
      sKeys.put(8, "skipCommand");
      sKeys.put(9, "state");
      sKeys.put(10, "supportPhoneNumber");
      sKeys.put(11, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Every key ends in _0, the same suffix getDataBinder requires on a root view's tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/adapter_item_emv_app_0", R.layout.adapter_item_emv_app);
      sKeys.put("layout/fragment_money_operation_by_card_0", R.layout.fragment_money_operation_by_card);
      sKeys.put("layout/fragment_permission_for_bluetooth_connect_0", R.layout.fragment_permission_for_bluetooth_connect);
      sKeys.put("layout/include_incomplete_auto_cancellation_0", R.layout.include_incomplete_auto_cancellation);
    }
  }
}
