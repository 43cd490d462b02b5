package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands each layout lookup on to the app's
 * mapper, which falls through to the com.jalvera and base-adapter mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.jalvera.app.main.DataBinderMapperImpl());
    }
}
