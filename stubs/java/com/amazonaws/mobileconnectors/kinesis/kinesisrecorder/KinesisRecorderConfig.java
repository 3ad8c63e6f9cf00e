// Stand-in for the AWS SDK's com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorderConfig
// (not available in this build): how many bytes of records the recorder may keep on the device.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

public class KinesisRecorderConfig {
    private long maxStorageSize = 5L * 1024 * 1024;

    public KinesisRecorderConfig withMaxStorageSize(long maxStorageSize) {
        this.maxStorageSize = maxStorageSize;
        return this;
    }

    public long getMaxStorageSize() {
        return maxStorageSize;
    }
}
