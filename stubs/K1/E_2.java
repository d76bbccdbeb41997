// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package K1;

import android.graphics.Bitmap;

import E1.b_2;

public interface E_2 {
    void f(b_2 pool, Bitmap bitmap);

    void i();
}
