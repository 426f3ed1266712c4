package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, as the data-binding compiler writes it: it
 * hands every lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brivilin.android.DataBinderMapperImpl());
  }
}
