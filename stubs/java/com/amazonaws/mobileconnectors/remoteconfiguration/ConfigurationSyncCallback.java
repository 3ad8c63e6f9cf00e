// Stand-in for the AWS SDK's com.amazonaws.mobileconnectors.remoteconfiguration.ConfigurationSyncCallback
// (not available in this build): exactly one of these is called for each sync.
package com.amazonaws.mobileconnectors.remoteconfiguration;

public interface ConfigurationSyncCallback {
    void onConfigurationModified(Configuration configuration);

    void onConfigurationUnmodified(Configuration configuration);

    void onFailure(Exception exception);

    void onThrottle(long waitPeriodMillis);
}
