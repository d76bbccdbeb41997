// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package updateservice;

import tasks.TaskCompleter;

public abstract class UpdateTask implements Runnable {
    public final TaskCompleter completer;

    public UpdateTask(TaskCompleter completer) {
        this.completer = completer;
    }

    @Override
    public final void run() {
        execute();
    }

    public abstract void execute();
}
