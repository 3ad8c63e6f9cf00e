// Stand-in for CameraX's androidx.camera.core.ImageProxy (not available in this build): one camera
// frame, to be closed by whoever analyses it.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
