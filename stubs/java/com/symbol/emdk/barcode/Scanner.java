// Stand-in for Zebra EMDK's com.symbol.emdk.barcode.Scanner (device SDK, not available in this
// build): one barcode scanner with its listeners and read state. Without the device's decoder no
// data arrives, so a read stays pending until cancelled.
package com.symbol.emdk.barcode;

import java.util.ArrayList;
import java.util.List;

/**
 * Only status listeners ever hear anything: enable, read and disable report IDLE, WAITING and
 * DISABLED, while cancelRead reports nothing. No data listener is ever called, unlike EMDK, whose
 * decoder delivers each read through onData.
 */
public class Scanner {
    public enum TriggerType {
        HARD,
        SOFT_ONCE,
        SOFT_ALWAYS
    }

    public interface DataListener {
        void onData(ScanDataCollection scanDataCollection);
    }

    public interface StatusListener {
        void onStatus(StatusData statusData);
    }

    public TriggerType triggerType = TriggerType.HARD;

    private final List<DataListener> dataListeners = new ArrayList<>();
    private final List<StatusListener> statusListeners = new ArrayList<>();
    private boolean enabled;
    private boolean readPending;
    private boolean released;

    public void addDataListener(DataListener listener) {
        dataListeners.add(listener);
    }

    public void removeDataListener(DataListener listener) {
        dataListeners.remove(listener);
    }

    public void addStatusListener(StatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeStatusListener(StatusListener listener) {
        statusListeners.remove(listener);
    }

    public void enable() throws ScannerException {
        if (released) {
            throw new ScannerException("Scanner has been released");
        }
        enabled = true;
        notifyStatus(StatusData.ScannerStates.IDLE);
    }

    public void disable() throws ScannerException {
        enabled = false;
        readPending = false;
        notifyStatus(StatusData.ScannerStates.DISABLED);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isReadPending() {
        return readPending;
    }

    public void read() throws ScannerException {
        if (!enabled) {
            throw new ScannerException("Scanner is not enabled");
        }
        readPending = true;
        notifyStatus(StatusData.ScannerStates.WAITING);
    }

    public void cancelRead() throws ScannerException {
        readPending = false;
    }

    public void release() throws ScannerException {
        enabled = false;
        readPending = false;
        released = true;
        dataListeners.clear();
        statusListeners.clear();
    }

    private void notifyStatus(StatusData.ScannerStates state) {
        StatusData statusData = new StatusData(state);
        for (StatusListener listener : new ArrayList<>(statusListeners)) {
            listener.onStatus(statusData);
        }
    }
}
