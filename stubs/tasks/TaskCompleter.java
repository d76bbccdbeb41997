// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package tasks;

public final class TaskCompleter {
    public final Task task = new Task();

    public void setException(Exception exception) {
        task.exception = exception;
    }

    public static final class Task {
        public Exception exception;

        public void addListener(Object listener) {
        }
    }
}
