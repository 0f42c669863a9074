package androidx.databinding;

/**
 * The app's root mapper: flc.ast's mapper and, through its dependencies, every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        // MergedDataBinderMapper also collects the dependencies of each mapper added here.
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
