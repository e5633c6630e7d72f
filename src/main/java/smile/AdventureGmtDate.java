package smile;

import io.ktor.util.date.GMTDate;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose invoke returns GMTDate.adventure(); it holds no state.
 */
public final class AdventureGmtDate implements Function0 {
    public AdventureGmtDate() {}

    @Override
    public final Object invoke() {
        return GMTDate.adventure();
    }

    /**
     * The int argument is ignored; this behaves like the no-arg constructor.
     */
    public AdventureGmtDate(int i) {}
}
