// Stand-in for the Scandit SDK's com.scandit.barcodepicker.ScanSettings (the SDK is not available
// in this build): the enabled symbologies, the duplicate filter and the active scanning area.
package com.scandit.barcodepicker;

import android.graphics.RectF;

import java.util.HashSet;
import java.util.Set;

public class ScanSettings {
    private final Set<Integer> enabledSymbologies = new HashSet<>();
    private int codeDuplicateFilter = 500;
    private final RectF activeScanningArea = new RectF(0f, 0f, 1f, 1f);

    public static ScanSettings create() {
        return new ScanSettings();
    }

    public int getCodeDuplicateFilter() {
        return codeDuplicateFilter;
    }

    public void setCodeDuplicateFilter(int millis) {
        codeDuplicateFilter = millis;
    }

    /** The area, as fractions of the view size, in which codes are looked for. */
    public void setActiveScanningArea(int orientation, RectF area) {
        activeScanningArea.set(area);
    }

    public RectF getActiveScanningArea() {
        return new RectF(activeScanningArea);
    }

    public void setSymbologyEnabled(int symbology, boolean enabled) {
        if (enabled) {
            enabledSymbologies.add(symbology);
        } else {
            enabledSymbologies.remove(symbology);
        }
    }

    public boolean isSymbologyEnabled(int symbology) {
        return enabledSymbologies.contains(symbology);
    }
}
