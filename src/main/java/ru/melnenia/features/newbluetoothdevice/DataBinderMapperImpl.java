/*
 * Maps this feature's layout resource ids to their data-binding classes, and view tags back to
 * layout ids, for the androidx data-binding runtime. A layout id is first turned into a local
 * number from 1 to 10 through a sparse lookup. The root view's tag must then equal the expected
 * "layout/<name>_0" string before the matching binding implementation is built. Ids this mapper
 * does not know yield null or 0, and collectDependencies lists the mappers of four other modules
 * so the runtime can consult them too. Two nested holder classes supply the tag-to-layout and
 * binding-id-to-name tables.
 */
package ru.melnenia.features.newbluetoothdevice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.newbluetoothdevice.databinding.FragmentNewBluetoothDeviceBindingImpl;
import ru.melnenia.features.newbluetoothdevice.databinding.ItemDeviceForNewBluetoothDeviceBindingImpl;
import ru.melnenia.features.newbluetoothdevice.databinding.ItemNoDevicesForNewBluetoothDeviceBindingImpl;
import ru.melnenia.features.newbluetoothdevice.databinding.ItemOtherDevicesHeaderForNewBluetoothDeviceBindingImpl;
import ru.melnenia.features.newbluetoothdevice.databinding.ItemShowAllDevicesForNewBluetoothDeviceBindingImpl;
import ru.melnenia.features.newbluetoothdevice.databinding.ItemSuitableDevicesHeaderForNewBluetoothDeviceBindingImpl;
import ru.melnenia.features.newbluetoothdevice.databinding.LayoutConnectionErrorForNewBluetoothDeviceBindingImpl;
import ru.melnenia.features.newbluetoothdevice.databinding.LayoutDeviceListForNewBluetoothDeviceBindingImpl;
import ru.melnenia.features.newbluetoothdevice.databinding.LayoutPermissionForNewBluetoothDeviceBindingImpl;
import ru.melnenia.features.newbluetoothdevice.databinding.LayoutSearchErrorForNewBluetoothDeviceBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTNEWBLUETOOTHDEVICE = 1;

  private static final int LAYOUT_ITEMDEVICEFORNEWBLUETOOTHDEVICE = 2;

  private static final int LAYOUT_ITEMNODEVICESFORNEWBLUETOOTHDEVICE = 3;

  private static final int LAYOUT_ITEMOTHERDEVICESHEADERFORNEWBLUETOOTHDEVICE = 4;

  private static final int LAYOUT_ITEMSHOWALLDEVICESFORNEWBLUETOOTHDEVICE = 5;

  private static final int LAYOUT_ITEMSUITABLEDEVICESHEADERFORNEWBLUETOOTHDEVICE = 6;

  private static final int LAYOUT_LAYOUTCONNECTIONERRORFORNEWBLUETOOTHDEVICE = 7;

  private static final int LAYOUT_LAYOUTDEVICELISTFORNEWBLUETOOTHDEVICE = 8;

  private static final int LAYOUT_LAYOUTPERMISSIONFORNEWBLUETOOTHDEVICE = 9;

  private static final int LAYOUT_LAYOUTSEARCHERRORFORNEWBLUETOOTHDEVICE = 10;

  /**
   * Capacity 10 matches the ten layouts registered in the static block below.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_bluetooth_device, LAYOUT_FRAGMENTNEWBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_for_new_bluetooth_device, LAYOUT_ITEMDEVICEFORNEWBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_devices_for_new_bluetooth_device, LAYOUT_ITEMNODEVICESFORNEWBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_devices_header_for_new_bluetooth_device, LAYOUT_ITEMOTHERDEVICESHEADERFORNEWBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_all_devices_for_new_bluetooth_device, LAYOUT_ITEMSHOWALLDEVICESFORNEWBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suitable_devices_header_for_new_bluetooth_device, LAYOUT_ITEMSUITABLEDEVICESHEADERFORNEWBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_connection_error_for_new_bluetooth_device, LAYOUT_LAYOUTCONNECTIONERRORFORNEWBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_list_for_new_bluetooth_device, LAYOUT_LAYOUTDEVICELISTFORNEWBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_for_new_bluetooth_device, LAYOUT_LAYOUTPERMISSIONFORNEWBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_error_for_new_bluetooth_device, LAYOUT_LAYOUTSEARCHERRORFORNEWBLUETOOTHDEVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_device_for_new_bluetooth_device gives 2, while an id from another
    // module gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is an error that throws, not a null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTNEWBLUETOOTHDEVICE: {
          // Only the exact "_0" tag is accepted; any other tag for this layout throws, with the
          // received value in the message. Every case below follows the same rule.
          if ("layout/fragment_new_bluetooth_device_0".equals(tag)) {
            return new FragmentNewBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEFORNEWBLUETOOTHDEVICE: {
          if ("layout/item_device_for_new_bluetooth_device_0".equals(tag)) {
            return new ItemDeviceForNewBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_for_new_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODEVICESFORNEWBLUETOOTHDEVICE: {
          if ("layout/item_no_devices_for_new_bluetooth_device_0".equals(tag)) {
            return new ItemNoDevicesForNewBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_devices_for_new_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERDEVICESHEADERFORNEWBLUETOOTHDEVICE: {
          if ("layout/item_other_devices_header_for_new_bluetooth_device_0".equals(tag)) {
            return new ItemOtherDevicesHeaderForNewBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_devices_header_for_new_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWALLDEVICESFORNEWBLUETOOTHDEVICE: {
          if ("layout/item_show_all_devices_for_new_bluetooth_device_0".equals(tag)) {
            return new ItemShowAllDevicesForNewBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_all_devices_for_new_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUITABLEDEVICESHEADERFORNEWBLUETOOTHDEVICE: {
          if ("layout/item_suitable_devices_header_for_new_bluetooth_device_0".equals(tag)) {
            return new ItemSuitableDevicesHeaderForNewBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suitable_devices_header_for_new_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONNECTIONERRORFORNEWBLUETOOTHDEVICE: {
          if ("layout/layout_connection_error_for_new_bluetooth_device_0".equals(tag)) {
            return new LayoutConnectionErrorForNewBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_connection_error_for_new_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEVICELISTFORNEWBLUETOOTHDEVICE: {
          if ("layout/layout_device_list_for_new_bluetooth_device_0".equals(tag)) {
            return new LayoutDeviceListForNewBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_list_for_new_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSIONFORNEWBLUETOOTHDEVICE: {
          if ("layout/layout_permission_for_new_bluetooth_device_0".equals(tag)) {
            return new LayoutPermissionForNewBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_for_new_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHERRORFORNEWBLUETOOTHDEVICE: {
          if ("layout/layout_search_error_for_new_bluetooth_device_0".equals(tag)) {
            return new LayoutSearchErrorForNewBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_error_for_new_bluetooth_device is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and the method still returns null.
    // No binding is ever built here from an array of views.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder. For example,
    // "layout/fragment_new_bluetooth_device_0" returns R.layout.fragment_new_bluetooth_device. The
    // Integer is unboxed only after the null check, so an unknown tag cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so any id outside 0 to 5 returns null. For
    // example, 5 gives "viewModel" and 6 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the four mappers added below, and a new list with new mapper instances is
    // built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class: its table is filled on first use of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Six entries, ids 0 to 5, with 0 again standing for _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "deviceViewModel");
      sKeys.put(3, "handlers");
      sKeys.put(4, "inputModel");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder checks, each mapped to its layout resource
     * id. A tag accepted there but missing here would make getLayoutId return 0 for it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_new_bluetooth_device_0", R.layout.fragment_new_bluetooth_device);
      sKeys.put("layout/item_device_for_new_bluetooth_device_0", R.layout.item_device_for_new_bluetooth_device);
      sKeys.put("layout/item_no_devices_for_new_bluetooth_device_0", R.layout.item_no_devices_for_new_bluetooth_device);
      sKeys.put("layout/item_other_devices_header_for_new_bluetooth_device_0", R.layout.item_other_devices_header_for_new_bluetooth_device);
      sKeys.put("layout/item_show_all_devices_for_new_bluetooth_device_0", R.layout.item_show_all_devices_for_new_bluetooth_device);
      sKeys.put("layout/item_suitable_devices_header_for_new_bluetooth_device_0", R.layout.item_suitable_devices_header_for_new_bluetooth_device);
      sKeys.put("layout/layout_connection_error_for_new_bluetooth_device_0", R.layout.layout_connection_error_for_new_bluetooth_device);
      sKeys.put("layout/layout_device_list_for_new_bluetooth_device_0", R.layout.layout_device_list_for_new_bluetooth_device);
      sKeys.put("layout/layout_permission_for_new_bluetooth_device_0", R.layout.layout_permission_for_new_bluetooth_device);
      sKeys.put("layout/layout_search_error_for_new_bluetooth_device_0", R.layout.layout_search_error_for_new_bluetooth_device);
    }
  }
}
