package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name, as the data-binding build generates it: it hands on to
 * the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.vipc.DataBinderMapperImpl());
    }
}
