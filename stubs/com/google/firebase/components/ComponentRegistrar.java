// Stand-in for Firebase (com.google.firebase:firebase-components), not the real library, for
// SharedHelper.wrapComponents, which nothing in the app calls. Only the member that line uses.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
