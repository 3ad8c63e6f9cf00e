// Stand-in for the AWS SDK's com.amazonaws.auth.CognitoCachingCredentialsProvider (not available in
// this build): names the Cognito identity pool and region the credentials come from. No Cognito
// service is reachable here, so it hands out no credentials.
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.regions.Regions;

public class CognitoCachingCredentialsProvider {
    private final String identityPoolId;
    private final Regions region;

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        this.identityPoolId = identityPoolId;
        this.region = region;
    }

    public String getIdentityPoolId() {
        return identityPoolId;
    }

    public Regions getRegion() {
        return region;
    }
}
