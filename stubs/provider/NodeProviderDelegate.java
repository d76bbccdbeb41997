// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package provider;

import android.os.Bundle;

import accessibility.AccessibilityNodeWrapper;

public interface NodeProviderDelegate {
    AccessibilityNodeWrapper createNodeInfo(int virtualViewId);

    AccessibilityNodeWrapper findFocus(int focus);

    boolean performAction(int virtualViewId, int action, Bundle arguments);
}
