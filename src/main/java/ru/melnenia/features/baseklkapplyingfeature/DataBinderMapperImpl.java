/*
 * Maps layout ids and view tags to binding classes for this module's single layout,
 * fragment_base_klk_applying, and lists the mappers of the modules it depends on. getDataBinder
 * turns a global layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root's tag, and constructs FragmentBaseKlkApplyingBindingImpl. getLayoutId and
 * convertBrIdToString are reverse lookups, from tag and from local variable id.
 */
package ru.melnenia.features.baseklkapplyingfeature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.baseklkapplyingfeature.databinding.FragmentBaseKlkApplyingBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTBASEKLKAPPLYING = 1;

  /**
   * Sized for one entry, matching the single put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.baseklkapplyingbyhostfeature.R.layout.fragment_base_klk_applying, LAYOUT_FRAGMENTBASEKLKAPPLYING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no local constant is 0, so unknown
    // layouts fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBASEKLKAPPLYING: {
          // Only the tag ending in _0 is accepted; a known layout carrying any other tag throws
          // instead of returning null.
          if ("layout/fragment_base_klk_applying_0".equals(tag)) {
            return new FragmentBaseKlkApplyingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_klk_applying is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup.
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
    // After the tag check this overload returns null for every layout, including the known one.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null tags and unknown tags both yield 0, the same value the layout lookup treats as absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local variable ids 0 to 4, numbered independently of the constants in BR.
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
      // This key equals the tag accepted in getDataBinder, so getLayoutId on that tag returns the
      // layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/fragment_base_klk_applying_0", ru.melnenia.features.baseklkapplyingbyhostfeature.R.layout.fragment_base_klk_applying);
    }
  }
}
