/*
 * Registers the mapper for the com.melvolin.driver package with the merged data-binding mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.melvolin.driver");
  }
}
