package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by name: merges the app's mapper and, through its
 * collectDependencies, those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quamelia.evritix.DataBinderMapperImpl());
  }
}
