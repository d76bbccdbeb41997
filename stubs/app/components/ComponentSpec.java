// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.components;

import java.util.Set;

public final class ComponentSpec {
    public final String name;
    public final Set<Object> providedInterfaces;
    public final Set<Object> dependencies;
    public final int instantiation;
    public final int type;
    public final Object factory;
    public final Set<Object> publishedEvents;

    public ComponentSpec(String name, Set<Object> providedInterfaces, Set<Object> dependencies, int instantiation, int type,
                         Object factory, Set<Object> publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
