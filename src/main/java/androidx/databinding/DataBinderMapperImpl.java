package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; it hands every layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zaltalor.DataBinderMapperImpl());
  }
}
