package smile;

import io.ktor.util.date.Month;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke returns the serializer of Month (as GMTDate's own); it holds no state.
 */
public final class BeautifulGmtDate implements Function0 {
    public BeautifulGmtDate() {}

    @Override
    public final Object invoke() {
        return EnumsKt.createSimpleEnumSerializer("io.ktor.util.date.Month", Month.values());
    }

    /**
     * The int argument is ignored; this behaves like the no-arg constructor.
     */
    public BeautifulGmtDate(int i) {}
}
