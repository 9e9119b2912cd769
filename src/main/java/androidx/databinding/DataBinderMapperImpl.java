package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app module's mapper, which lists its
 * dependencies' mappers in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // A layout ID that neither this mapper nor the mappers it lists knows yields no binding.
    addMapper(new com.tools.countdown.DataBinderMapperImpl());
  }
}
