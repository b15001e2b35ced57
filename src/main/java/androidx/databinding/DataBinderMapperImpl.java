/*
 * Adds the app module's generated binding mapper to the mapper the binding runtime looks up.
 */
package androidx.databinding;

/** DataBindingUtil's entry point: hands over to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.obsadex.drivingtest.DataBinderMapperImpl());
  }
}
