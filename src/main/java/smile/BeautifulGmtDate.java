package smile;

import io.ktor.util.date.GMTDate;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke returns GMTDate.beautiful(); it holds no state.
 */
public final class BeautifulGmtDate implements Function0 {
    public BeautifulGmtDate() {}

    @Override
    public final Object invoke() {
        return GMTDate.beautiful();
    }

    /**
     * The int argument is ignored; this behaves like the no-arg constructor.
     */
    public BeautifulGmtDate(int i) {}
}
