// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package updateservice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import ads.client.Logger;
import tasks.TaskCompleter;

public final class UpdateRequestQueue {
    public final Object lock = new Object();
    public final List<TaskCompleter> pendingCallbacks = new ArrayList<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final Logger logger = new Logger("AppUpdateService", 0);

    /** No update service exists here, so the task is not run. */
    public static void connectAndRun(UpdateRequestQueue queue, UpdateTask task) {
    }
}
