// Stand-in for the AWS SDK's com.amazonaws.mobileconnectors.remoteconfiguration.Configuration (not
// available in this build): one synced configuration as JSON text.
package com.amazonaws.mobileconnectors.remoteconfiguration;

public class Configuration {
    private final String json;

    public Configuration(String json) {
        this.json = json;
    }

    public String getAsJsonString() {
        return json;
    }
}
