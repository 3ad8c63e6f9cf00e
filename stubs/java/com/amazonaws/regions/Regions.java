// Stand-in for the AWS SDK's com.amazonaws.regions.Regions (not available in this build): the
// regions the app names, with their AWS names.
package com.amazonaws.regions;

public enum Regions {
    US_EAST_1("us-east-1"),
    EU_WEST_1("eu-west-1"),
    AP_NORTHEAST_1("ap-northeast-1");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
