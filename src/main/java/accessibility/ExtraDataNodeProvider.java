/*
 * Adapts a NodeProviderDelegate as an accessibility node provider whose extra-data hook leaves the
 * node info unchanged.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import provider.NodeProviderDelegate;

public final class ExtraDataNodeProvider extends NodeProviderAdapter {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // This only dereferences the delegate, so a null delegate throws here; the node info and
        // bundle are not touched.
        this.delegate.getClass();
    }

    public ExtraDataNodeProvider(NodeProviderDelegate delegate) {
        super(delegate);
    }
}
