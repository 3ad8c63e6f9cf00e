// Stand-in for the AWS SDK's com.amazonaws.mobileconnectors.remoteconfiguration.RemoteConfigurationManager
// (not available in this build). One manager per app id. The remote configuration service here is the
// backend stand-in named by the system property shopper.backend: a sync fetches
// <backend>/remoteConfiguration/<app id> on a worker thread and reports the configuration as modified
// when its text differs from the last one synced, else unmodified. Without the property, or when the
// backend has no configuration for the app id, a sync reports a failure and callers keep their stored
// or default values.
package com.amazonaws.mobileconnectors.remoteconfiguration;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class RemoteConfigurationManager {
    private static final Map<String, RemoteConfigurationManager> managers = new HashMap<>();

    private final String appId;
    private String lastSynced;

    private RemoteConfigurationManager(String appId) {
        this.appId = appId;
    }

    public static Builder forAppId(Context context, String appId) {
        return new Builder(appId);
    }

    public void sync(final ConfigurationSyncCallback callback) {
        final String backend = System.getProperty("shopper.backend");
        if (backend == null) {
            callback.onFailure(new IllegalStateException("No remote configuration service for " + appId));
            return;
        }
        new Thread(() -> {
            String json;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(
                        backend + "/remoteConfiguration/" + URLEncoder.encode(appId, "UTF-8")).openConnection();
                int code = connection.getResponseCode();
                if (code != 200) {
                    connection.disconnect();
                    callback.onFailure(new IllegalStateException("Remote configuration " + appId + ": HTTP " + code));
                    return;
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    json = out.toString("UTF-8");
                }
            } catch (Exception e) {
                callback.onFailure(e);
                return;
            }
            boolean modified;
            synchronized (this) {
                modified = !json.equals(lastSynced);
                lastSynced = json;
            }
            if (modified) {
                callback.onConfigurationModified(new Configuration(json));
            } else {
                callback.onConfigurationUnmodified(new Configuration(json));
            }
        }, "remote-configuration-sync").start();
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
