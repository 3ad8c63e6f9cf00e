// Stand-in for the AWS SDK's com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
// (not available in this build). Records are saved as files in the given directory, one per record,
// within the configured storage size. No Kinesis service is reachable here, so submitAllRecords
// keeps them on disk and logs how many are waiting.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import android.util.Log;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

public class KinesisRecorder {
    private static final String TAG = "KinesisRecorder";
    private static final AtomicLong counter = new AtomicLong();

    private final File directory;
    private final Regions region;
    private final KinesisRecorderConfig config;

    public KinesisRecorder(File directory, Regions region, CognitoCachingCredentialsProvider credentialsProvider,
                           KinesisRecorderConfig config) {
        this.directory = directory;
        this.region = region;
        this.config = config;
    }

    private long storedBytes() {
        long total = 0;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                total += file.length();
            }
        }
        return total;
    }

    public synchronized void saveRecord(byte[] data, String streamName) {
        if (storedBytes() + data.length > config.getMaxStorageSize()) {
            Log.w(TAG, "Storage full: record for " + streamName + " dropped");
            return;
        }
        File streamDir = new File(directory, streamName);
        streamDir.mkdirs();
        File file = new File(streamDir, System.currentTimeMillis() + "-" + counter.incrementAndGet());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Log.w(TAG, "Record not saved", e);
        }
    }

    public synchronized void submitAllRecords() {
        Log.i(TAG, "No Kinesis service in " + region.getName() + ": " + storedBytes() + " bytes of records kept");
    }
}
