/*
 * Wraps component factories from a ComponentRegistrar so that each named component is created
 * inside a trace section labelled with its name. getComponents builds a new list and gives each
 * named component a FactoryLambda factory. runTraced begins the section, calls the component's
 * factory with the container and ends the section.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TracedComponentFactory implements ComponentsProvider
{
    public static Object runTraced(String traceLabel, Handlers component, DependencyContainer container) {
        return invokeTraced(traceLabel, component, container);
    }

    private static Object invokeTraced(String traceLabel, Handlers component, DependencyContainer container) {
        try {
            TraceSection.begin(traceLabel);
            return component.getFactory().create(container);
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Wraps the factory of every named component so that its creation is traced under that name.
     */
    @Override
    public List<Handlers<?>> getComponents(ComponentRegistrar registrar) {
        List<Handlers<?>> components = new ArrayList<Handlers<?>>();
        Iterator<Handlers<?>> it = registrar.getComponents().iterator();
        while (it.hasNext()) {
            Handlers<?> component = it.next();
            String traceLabel = component.getName();
            // Components with a null name are added unchanged, and the registrar's order is kept.
            if (traceLabel != null) {
                component = component.withFactory(new FactoryLambda(1, traceLabel, component));
            }
            components.add(component);
        }
        return components;
    }
}
