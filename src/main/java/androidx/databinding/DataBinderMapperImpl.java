package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil instantiates by this name (the data binding compiler
 * generates it into the app): it merges the app module's mapper, which adds its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the app module's mapper is added here; the library mappers it depends on join
        // through that mapper's collectDependencies.
        addMapper(new com.telravio.privacy.DataBinderMapperImpl());
    }
}
