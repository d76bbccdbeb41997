// Stand-in, not the real library: a library-internal type named by members of a merged app class
// that nothing in the app reaches; it holds only the members those lines use.
package app.settings;

import app.engine.FeatureFlags;
import app.session.SessionSettings;

public final class Settings {
    public Settings(long expiresAt, SessionSettings sessionData, FeatureFlags featureFlags, double onDemandUploadRatePerMinute,
                    double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
    }
}
