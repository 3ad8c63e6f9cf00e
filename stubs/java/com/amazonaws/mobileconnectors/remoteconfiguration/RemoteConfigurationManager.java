// Stand-in for the AWS SDK's com.amazonaws.mobileconnectors.remoteconfiguration.RemoteConfigurationManager
// (not available in this build). One manager per app id. No remote configuration service is
// reachable here, so a sync reports a failure and callers keep their stored or default values.
package com.amazonaws.mobileconnectors.remoteconfiguration;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigurationManager {
    private static final Map<String, RemoteConfigurationManager> managers = new HashMap<>();

    private final String appId;

    private RemoteConfigurationManager(String appId) {
        this.appId = appId;
    }

    public static Builder forAppId(Context context, String appId) {
        return new Builder(appId);
    }

    public void sync(ConfigurationSyncCallback callback) {
        callback.onFailure(new IllegalStateException(
                "No remote configuration service for " + appId));
    }

    public static class Builder {
        private final String appId;

        Builder(String appId) {
            this.appId = appId;
        }

        public RemoteConfigurationManager createOrGet() {
            synchronized (managers) {
                RemoteConfigurationManager manager = managers.get(appId);
                if (manager == null) {
                    manager = new RemoteConfigurationManager(appId);
                    managers.put(appId, manager);
                }
                return manager;
            }
        }
    }
}
