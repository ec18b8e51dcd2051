package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by name. The binding compiler normally generates it;
 * it merges the app's own mapper, which in turn adds the one of databinding-adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selnenia.albaraka.DataBinderMapperImpl());
    }
}
