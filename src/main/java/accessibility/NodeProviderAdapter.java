/*
 * Forwards Android's accessibility node provider calls to a NodeProviderDelegate and unwraps the
 * AccessibilityNodeWrapper values it returns into platform AccessibilityNodeInfo objects. Node
 * creation, focus lookup and actions go to the delegate, while text search returns null after
 * dereferencing the delegate.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import provider.NodeProviderDelegate;

import java.util.List;

public class NodeProviderAdapter extends AccessibilityNodeProvider {
    /**
     * Set once in the constructor and read by subclasses such as ExtraDataNodeProvider.
     */
    public final NodeProviderDelegate delegate;

    public NodeProviderAdapter(NodeProviderDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        AccessibilityNodeWrapper node = this.delegate.createNodeInfo(i);
        // A null wrapper from the delegate is passed on as null, so the framework gets no node
        // instead of an exception.
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int virtualViewId) {
        this.delegate.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        AccessibilityNodeWrapper node = this.delegate.findFocus(i);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final boolean performAction(int i, int action, Bundle bundle) {
        return this.delegate.performAction(i, action, bundle);
    }
}
