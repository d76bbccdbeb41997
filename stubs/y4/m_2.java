// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package y4;

public final class m_2 {
    public Sender m;
    public Ids e;
    public Reports q;

    public static void a(m_2 controller) {
    }

    public static final class Sender {
        public void s(Object ids, String sessionId) {
        }
    }

    public static final class Ids {
        public Object a;
    }

    public static final class Reports {
        public void c(Object value) {
        }
    }
}
