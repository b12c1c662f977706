/*
 * Connects this module's seven layouts to their binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a local code through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag against the one string that layout expects, and only then builds
 * the binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a local property id into its name through
 * InnerBrLookup. Layouts this mapper does not know yield null or 0, and collectDependencies lists
 * four more mappers from other libraries and modules.
 */
package ru.melnenia.features.support;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.support.databinding.FragmentSupportBindingImpl;
import ru.melnenia.features.support.databinding.ViewContactsForSupportBindingImpl;
import ru.melnenia.features.support.databinding.ViewDividerForSupportBindingImpl;
import ru.melnenia.features.support.databinding.ViewInfoForSupportBindingImpl;
import ru.melnenia.features.support.databinding.ViewTeamViewerForSupportBindingImpl;
import ru.melnenia.features.support.databinding.ViewTextForSupportBindingImpl;
import ru.melnenia.features.support.databinding.ViewTitleForSupportBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSUPPORT = 1;

  private static final int LAYOUT_VIEWCONTACTSFORSUPPORT = 2;

  private static final int LAYOUT_VIEWDIVIDERFORSUPPORT = 3;

  private static final int LAYOUT_VIEWINFOFORSUPPORT = 4;

  private static final int LAYOUT_VIEWTEAMVIEWERFORSUPPORT = 5;

  private static final int LAYOUT_VIEWTEXTFORSUPPORT = 6;

  private static final int LAYOUT_VIEWTITLEFORSUPPORT = 7;

  /**
   * SparseIntArray.get returns 0 for a key it lacks, which is why the local codes start at 1 and
   * getDataBinder treats only values above 0 as known layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_contacts_for_support, LAYOUT_VIEWCONTACTSFORSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_divider_for_support, LAYOUT_VIEWDIVIDERFORSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_for_support, LAYOUT_VIEWINFOFORSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_team_viewer_for_support, LAYOUT_VIEWTEAMVIEWERFORSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_for_support, LAYOUT_VIEWTEXTFORSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_for_support, LAYOUT_VIEWTITLEFORSUPPORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.view_info_for_support gives 4 and selects the case that expects the
    // tag layout/view_info_for_support_0, while an id missing from the table gives 0 and reaches
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSUPPORT: {
          // Only the _0 tag is accepted for each layout; any other tag, such as one from another
          // layout, throws instead of building a binding over the wrong views.
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTACTSFORSUPPORT: {
          if ("layout/view_contacts_for_support_0".equals(tag)) {
            return new ViewContactsForSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contacts_for_support is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIVIDERFORSUPPORT: {
          if ("layout/view_divider_for_support_0".equals(tag)) {
            return new ViewDividerForSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_divider_for_support is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINFOFORSUPPORT: {
          if ("layout/view_info_for_support_0".equals(tag)) {
            return new ViewInfoForSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_info_for_support is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEAMVIEWERFORSUPPORT: {
          if ("layout/view_team_viewer_for_support_0".equals(tag)) {
            return new ViewTeamViewerForSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_team_viewer_for_support is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEXTFORSUPPORT: {
          if ("layout/view_text_for_support_0".equals(tag)) {
            return new ViewTextForSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_text_for_support is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEFORSUPPORT: {
          if ("layout/view_title_for_support_0".equals(tag)) {
            return new ViewTitleForSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title_for_support is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of root views returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; a known layout with an untagged first root throws,
      // and every other path returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only ids 0 to 5 give a name.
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
     * These local ids are numbered apart from the BR constants: clickListener is 1 here but 13 in
     * BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(1, "clickListener");
      sKeys.put(2, "dataInputModel");
      sKeys.put(3, "handlers");
      sKeys.put(4, "inputModel");
      sKeys.put(5, "item");
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. A new layout has to
     * be added to this table, to INTERNAL_LAYOUT_ID_LOOKUP and to the switch alike, or lookups in
     * the two directions will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_support_0", ru.melnenia.features.support.R.layout.fragment_support);
      sKeys.put("layout/view_contacts_for_support_0", ru.melnenia.features.support.R.layout.view_contacts_for_support);
      sKeys.put("layout/view_divider_for_support_0", ru.melnenia.features.support.R.layout.view_divider_for_support);
      sKeys.put("layout/view_info_for_support_0", ru.melnenia.features.support.R.layout.view_info_for_support);
      sKeys.put("layout/view_team_viewer_for_support_0", ru.melnenia.features.support.R.layout.view_team_viewer_for_support);
      sKeys.put("layout/view_text_for_support_0", ru.melnenia.features.support.R.layout.view_text_for_support);
      sKeys.put("layout/view_title_for_support_0", ru.melnenia.features.support.R.layout.view_title_for_support);
    }
  }
}
