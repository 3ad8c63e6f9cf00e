// Stand-in for CameraX's androidx.camera.core.ImageInfo (not available in this build).
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
