package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil builds by this name. It merges the mapper of every
 * module that has data-bound layouts; here that is the chat SDK.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // addMapper also adds the mappers that the SDK's mapper names in collectDependencies.
    addMapper(new com.fensanix.sdk.DataBinderMapperImpl());
  }
}
