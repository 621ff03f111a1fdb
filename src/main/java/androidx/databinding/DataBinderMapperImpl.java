package androidx.databinding;

// The mapper DataBindingUtil instantiates: the app's mapper, which adds the libraries' mappers as its dependencies.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velverex.creator.DataBinderMapperImpl());
  }
}
