// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.migration;

import java.util.ArrayList;
import java.util.List;

public final class JobCollecting {
    public final List<?> operations;
    public final ArrayList<Object> jobs;

    public JobCollecting(List<?> operations, ArrayList jobs) {
        this.operations = operations;
        this.jobs = jobs;
    }
}
