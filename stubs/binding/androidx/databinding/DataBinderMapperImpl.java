// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data binding compiler
// generates for the app module (this build does not run it): the mapper that DataBindingUtil
// asks, holding the app's own mapper. That is looked up by name, so this runtime builds
// whichever of the app's classes are in the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.jalrilio.duanju.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            // Reflection here; the generated class calls the app mapper's constructor directly.
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no data binding mapper " + APP_MAPPER, e);
        }
    }
}
