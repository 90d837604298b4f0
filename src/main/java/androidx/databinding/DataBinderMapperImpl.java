package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (the data binding compiler generates it in an
 * app); it adds the project's mapper, which in turn brings the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.melvetia.mytv.DataBinderMapperImpl());
    }
}
