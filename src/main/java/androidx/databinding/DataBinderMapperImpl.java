package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by name: it holds the app module's mapper, whose
 * collectDependencies brings in every module mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.melnenia.pos.DataBinderMapperImpl());
  }
}
