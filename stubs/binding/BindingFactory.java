// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package binding;

import app.update.GraphModule;
import inject.LazyProvider;

public final class BindingFactory {
    public BindingFactory(GraphModule module, int kind, LazyProvider provider) {
    }
}
