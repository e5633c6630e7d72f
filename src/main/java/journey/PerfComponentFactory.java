/*
 * Firebase component factory that builds the performance component by passing the container to
 * FirebasePerfRegistrar.adventure. The int constructor ignores its argument.
 */
package journey;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.perf.FirebasePerfRegistrar;

public final class PerfComponentFactory implements ComponentFactory {
    public PerfComponentFactory() {
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        Object component;
        component = FirebasePerfRegistrar.adventure(componentContainer);
        return component;
    }

    public PerfComponentFactory(int i) {
    }
}
