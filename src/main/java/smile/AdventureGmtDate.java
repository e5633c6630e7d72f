package smile;

import io.ktor.util.date.WeekDay;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke returns the serializer of WeekDay (as GMTDate's own); it holds no state.
 */
public final class AdventureGmtDate implements Function0 {
    public AdventureGmtDate() {}

    @Override
    public final Object invoke() {
        return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values());
    }

    /**
     * The int argument is ignored; this behaves like the no-arg constructor.
     */
    public AdventureGmtDate(int i) {}
}
