// Test stand-in for the app-wide mapper androidx.databinding.DataBinderMapperImpl (src/main/java), which
// DataBindingUtil loads by name and which stays out of the build until the app module (ru.melnenia.pos)
// is in. It is staged with the coreui tests only.
package androidx.databinding;

/**
 * Holds the app module's mapper when it is on the class path (then it is the same as the main one);
 * otherwise the mappers of the parts in the build.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    try {
      addMapper((DataBinderMapper) Class.forName("ru.melnenia.pos.DataBinderMapperImpl")
          .getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException appModuleNotInTheBuild) {
      addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      addMapper(new ru.melnenia.core.DataBinderMapperImpl());
      addMapper(new ru.melnenia.coreui.DataBinderMapperImpl());
      addMapper(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    }
  }
}
