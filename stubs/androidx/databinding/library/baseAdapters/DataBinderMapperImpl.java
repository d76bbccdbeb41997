// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package androidx.databinding.library.baseAdapters;

import java.util.Collections;
import java.util.List;

import androidx.databinding.a_2;

public class DataBinderMapperImpl extends a_2 {
    @Override
    public List<a_2> a() {
        return Collections.emptyList();
    }
}
