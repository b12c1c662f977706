/*
 * Maps a data-binding layout id to the binding class that serves it, for this module's single
 * layout, fragment_restore_pincode. A view is matched by checking its tag string, and a tag that
 * does not match throws. The mapper also turns tags into layout ids and local property ids into
 * names. It lists the mappers of the modules it depends on, so lookups it cannot answer can go to
 * them.
 */
package ru.melnenia.features.restorepincode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.restorepincode.databinding.FragmentRestorePincodeBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  private static final int LAYOUT_FRAGMENTRESTOREPINCODE = 1;

  /**
   * Maps the resource layout id to a small local case number that the switch below can use.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.restorepincode.R.layout.fragment_restore_pincode, LAYOUT_FRAGMENTRESTOREPINCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so any layout not from this module skips the
    // block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTRESTOREPINCODE: {
          // The tag must be exactly "layout/fragment_restore_pincode_0"; any other non-null tag
          // throws instead of returning null.
          if ("layout/fragment_restore_pincode_0".equals(tag)) {
            return new FragmentRestorePincodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore_pincode is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Even for this module's layout, the multi-view form only checks that the first view has a
      // tag and then returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For an id outside 0 to 4, SparseArray.get gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.support.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These local ids are numbered apart from the BR class in this package: viewModel is 4 here
     * but 67 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This is the reverse of the tag check in getDataBinder, from tag string to resource layout
      // id.
      sKeys.put("layout/fragment_restore_pincode_0", ru.melnenia.features.restorepincode.R.layout.fragment_restore_pincode);
    }
  }
}
