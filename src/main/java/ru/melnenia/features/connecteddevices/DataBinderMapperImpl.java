/*
 * Maps this module's layout resources to their binding classes for the data binding runtime. A
 * static table turns each R.layout id into a small local code from 1 to 14, and getDataBinder
 * switches on that code, checks the root view's tag and builds the matching binding. getLayoutId
 * goes the other way, from a tag string back to the R.layout id, and convertBrIdToString turns a
 * numeric binding variable id into its name. collectDependencies lists the mappers of four other
 * modules, so layouts outside this module are left to them, and any layout not in the table yields
 * null or 0 here.
 */
package ru.melnenia.features.connecteddevices;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.connecteddevices.databinding.FragmentConnectedDevicesBindingImpl;
import ru.melnenia.features.connecteddevices.databinding.FragmentContainerForConnectedDevicesBindingImpl;
import ru.melnenia.features.connecteddevices.databinding.FragmentDeviceClassesDialogForConnectedDevicesBindingImpl;
import ru.melnenia.features.connecteddevices.databinding.FragmentDeviceConnectionTypesDialogForConnectedDevicesBindingImpl;
import ru.melnenia.features.connecteddevices.databinding.FragmentDeviceDetailsForConnectedDevicesBindingImpl;
import ru.melnenia.features.connecteddevices.databinding.FragmentDeviceListForConnectedDevicesBindingImpl;
import ru.melnenia.features.connecteddevices.databinding.FragmentDriverNamesDialogForConnectedDevicesBindingImpl;
import ru.melnenia.features.connecteddevices.databinding.FragmentEquipmentHelperBindingImpl;
import ru.melnenia.features.connecteddevices.databinding.FragmentRequestNewDeviceBindingImpl;
import ru.melnenia.features.connecteddevices.databinding.ItemDeviceForConnectedDevicesBindingImpl;
import ru.melnenia.features.connecteddevices.databinding.ItemDeviceToRequestBindingImpl;
import ru.melnenia.features.connecteddevices.databinding.ItemDriverNameForConnectedDevicesBindingImpl;
import ru.melnenia.features.connecteddevices.databinding.ItemHeaderForConnectedDevicesBindingImpl;
import ru.melnenia.features.connecteddevices.databinding.ItemNoDevicesForConnectedDevicesBindingImpl;

/**
 * Holds no instance state; all lookup tables are static and are filled once, when the class or one
 * of its nested holders is first initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is kept to
   * mean a layout id this module does not own. Each code must be unique and match one switch case
   * in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTCONNECTEDDEVICES = 1;

  private static final int LAYOUT_FRAGMENTCONTAINERFORCONNECTEDDEVICES = 2;

  private static final int LAYOUT_FRAGMENTDEVICECLASSESDIALOGFORCONNECTEDDEVICES = 3;

  private static final int LAYOUT_FRAGMENTDEVICECONNECTIONTYPESDIALOGFORCONNECTEDDEVICES = 4;

  private static final int LAYOUT_FRAGMENTDEVICEDETAILSFORCONNECTEDDEVICES = 5;

  private static final int LAYOUT_FRAGMENTDEVICELISTFORCONNECTEDDEVICES = 6;

  private static final int LAYOUT_FRAGMENTDRIVERNAMESDIALOGFORCONNECTEDDEVICES = 7;

  private static final int LAYOUT_FRAGMENTEQUIPMENTHELPER = 8;

  private static final int LAYOUT_FRAGMENTREQUESTNEWDEVICE = 9;

  private static final int LAYOUT_ITEMDEVICEFORCONNECTEDDEVICES = 10;

  private static final int LAYOUT_ITEMDEVICETOREQUEST = 11;

  private static final int LAYOUT_ITEMDRIVERNAMEFORCONNECTEDDEVICES = 12;

  private static final int LAYOUT_ITEMHEADERFORCONNECTEDDEVICES = 13;

  private static final int LAYOUT_ITEMNODEVICESFORCONNECTEDDEVICES = 14;

  /**
   * Keyed by R.layout id, valued by the local codes above; sized for the 14 layouts so the array
   * does not grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout must be entered here as well as in InnerLayoutIdLookup and in the switch below;
    // a layout left out of this table makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.fragment_connected_devices, LAYOUT_FRAGMENTCONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.fragment_container_for_connected_devices, LAYOUT_FRAGMENTCONTAINERFORCONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.fragment_device_classes_dialog_for_connected_devices, LAYOUT_FRAGMENTDEVICECLASSESDIALOGFORCONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.fragment_device_connection_types_dialog_for_connected_devices, LAYOUT_FRAGMENTDEVICECONNECTIONTYPESDIALOGFORCONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.fragment_device_details_for_connected_devices, LAYOUT_FRAGMENTDEVICEDETAILSFORCONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.fragment_device_list_for_connected_devices, LAYOUT_FRAGMENTDEVICELISTFORCONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.fragment_driver_names_dialog_for_connected_devices, LAYOUT_FRAGMENTDRIVERNAMESDIALOGFORCONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.fragment_equipment_helper, LAYOUT_FRAGMENTEQUIPMENTHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.fragment_request_new_device, LAYOUT_FRAGMENTREQUESTNEWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.item_device_for_connected_devices, LAYOUT_ITEMDEVICEFORCONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.item_device_to_request, LAYOUT_ITEMDEVICETOREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.item_driver_name_for_connected_devices, LAYOUT_ITEMDRIVERNAMEFORCONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.item_header_for_connected_devices, LAYOUT_ITEMHEADERFORCONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.connecteddevices.R.layout.item_no_devices_for_connected_devices, LAYOUT_ITEMNODEVICESFORCONNECTEDDEVICES);
  }

  /**
   * Builds the binding for a single root view. The layout id is first reduced to a local code, and
   * a code of 0 returns null. For a known layout the tag must match exactly:
   * fragment_connected_devices gives code 1, tag "layout/fragment_connected_devices_0" yields a
   * FragmentConnectedDevicesBindingImpl, and any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes are this module's layouts; the default 0 skips straight to the null
    // return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is a hard error rather than a miss, because the layout id already says the
        // view should carry one.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONNECTEDDEVICES: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison instead of throwing ClassCastException.
          if("layout/fragment_connected_devices_0".equals(tag)) {
            return new FragmentConnectedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connected_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINERFORCONNECTEDDEVICES: {
          if("layout/fragment_container_for_connected_devices_0".equals(tag)) {
            return new FragmentContainerForConnectedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container_for_connected_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECLASSESDIALOGFORCONNECTEDDEVICES: {
          if("layout/fragment_device_classes_dialog_for_connected_devices_0".equals(tag)) {
            return new FragmentDeviceClassesDialogForConnectedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_classes_dialog_for_connected_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICECONNECTIONTYPESDIALOGFORCONNECTEDDEVICES: {
          if("layout/fragment_device_connection_types_dialog_for_connected_devices_0".equals(tag)) {
            return new FragmentDeviceConnectionTypesDialogForConnectedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_connection_types_dialog_for_connected_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEDETAILSFORCONNECTEDDEVICES: {
          if("layout/fragment_device_details_for_connected_devices_0".equals(tag)) {
            return new FragmentDeviceDetailsForConnectedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details_for_connected_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELISTFORCONNECTEDDEVICES: {
          if("layout/fragment_device_list_for_connected_devices_0".equals(tag)) {
            return new FragmentDeviceListForConnectedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list_for_connected_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERNAMESDIALOGFORCONNECTEDDEVICES: {
          if("layout/fragment_driver_names_dialog_for_connected_devices_0".equals(tag)) {
            return new FragmentDriverNamesDialogForConnectedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_names_dialog_for_connected_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTHELPER: {
          if("layout/fragment_equipment_helper_0".equals(tag)) {
            return new FragmentEquipmentHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_helper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTNEWDEVICE: {
          if("layout/fragment_request_new_device_0".equals(tag)) {
            return new FragmentRequestNewDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_new_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEFORCONNECTEDDEVICES: {
          if("layout/item_device_for_connected_devices_0".equals(tag)) {
            return new ItemDeviceForConnectedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_for_connected_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICETOREQUEST: {
          if("layout/item_device_to_request_0".equals(tag)) {
            return new ItemDeviceToRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_to_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERNAMEFORCONNECTEDDEVICES: {
          if("layout/item_driver_name_for_connected_devices_0".equals(tag)) {
            return new ItemDriverNameForConnectedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_name_for_connected_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERFORCONNECTEDDEVICES: {
          if("layout/item_header_for_connected_devices_0".equals(tag)) {
            return new ItemHeaderForConnectedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_for_connected_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODEVICESFORCONNECTEDDEVICES: {
          if("layout/item_no_devices_for_connected_devices_0".equals(tag)) {
            return new ItemNoDevicesForConnectedDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_devices_for_connected_devices is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this mapper
    // cannot build the binding.
    return null;
  }

  /**
   * Variant for layouts with several root views. It returns null for a null or empty array. For a
   * known layout it requires the first view to carry a tag, then returns null anyway, because none
   * of the 14 layouts has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: returns the R.layout id for a tag string, or 0 for a null or unknown
   * tag. For example, "layout/item_device_to_request_0" gives R.layout.item_device_to_request, and
   * "layout/other_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so the null test below stops an unknown tag from causing a
    // NullPointerException on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, so 9 gives "viewModel". Ids outside 0 to
   * 9 give null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call: the mapper of the base adapters library first, then three
   * project modules. The capacity of 4 matches the four entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so under Java class initialization rules the name table is built only when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is the entry named "_all"; ids 1 to 9 follow in alphabetical order of their names.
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

  /**
   * Nested holder built on first use by getLayoutId. Its keys must stay identical to the tag
   * strings compared in getDataBinder; otherwise a tag could resolve here yet be rejected there,
   * or the reverse.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Keys end in _0, the same suffix the switch expects on the root view tag.
      sKeys.put("layout/fragment_connected_devices_0", ru.melnenia.features.connecteddevices.R.layout.fragment_connected_devices);
      sKeys.put("layout/fragment_container_for_connected_devices_0", ru.melnenia.features.connecteddevices.R.layout.fragment_container_for_connected_devices);
      sKeys.put("layout/fragment_device_classes_dialog_for_connected_devices_0", ru.melnenia.features.connecteddevices.R.layout.fragment_device_classes_dialog_for_connected_devices);
      sKeys.put("layout/fragment_device_connection_types_dialog_for_connected_devices_0", ru.melnenia.features.connecteddevices.R.layout.fragment_device_connection_types_dialog_for_connected_devices);
      sKeys.put("layout/fragment_device_details_for_connected_devices_0", ru.melnenia.features.connecteddevices.R.layout.fragment_device_details_for_connected_devices);
      sKeys.put("layout/fragment_device_list_for_connected_devices_0", ru.melnenia.features.connecteddevices.R.layout.fragment_device_list_for_connected_devices);
      sKeys.put("layout/fragment_driver_names_dialog_for_connected_devices_0", ru.melnenia.features.connecteddevices.R.layout.fragment_driver_names_dialog_for_connected_devices);
      sKeys.put("layout/fragment_equipment_helper_0", ru.melnenia.features.connecteddevices.R.layout.fragment_equipment_helper);
      sKeys.put("layout/fragment_request_new_device_0", ru.melnenia.features.connecteddevices.R.layout.fragment_request_new_device);
      sKeys.put("layout/item_device_for_connected_devices_0", ru.melnenia.features.connecteddevices.R.layout.item_device_for_connected_devices);
      sKeys.put("layout/item_device_to_request_0", ru.melnenia.features.connecteddevices.R.layout.item_device_to_request);
      sKeys.put("layout/item_driver_name_for_connected_devices_0", ru.melnenia.features.connecteddevices.R.layout.item_driver_name_for_connected_devices);
      sKeys.put("layout/item_header_for_connected_devices_0", ru.melnenia.features.connecteddevices.R.layout.item_header_for_connected_devices);
      sKeys.put("layout/item_no_devices_for_connected_devices_0", ru.melnenia.features.connecteddevices.R.layout.item_no_devices_for_connected_devices);
    }
  }
}
