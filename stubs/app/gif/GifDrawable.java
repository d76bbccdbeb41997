// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.gif;

public abstract class GifDrawable {
    public GifState state;

    public static final class GifState {
        public Object frameLoader;
    }
}
