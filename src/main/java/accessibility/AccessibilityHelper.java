/*
 * Declares an abstract accessibility helper type that adds no members to BaseHelper.
 */
package accessibility;

import base.BaseHelper;

public abstract class AccessibilityHelper extends BaseHelper {
}
