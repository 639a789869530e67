package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates on first use (it names this class). It merges the app's
 * own mapper, whose collectDependencies() adds the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalsarix.server.ctselves.DataBinderMapperImpl());
  }
}
