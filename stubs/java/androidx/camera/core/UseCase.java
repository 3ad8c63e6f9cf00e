// Stand-in for CameraX's androidx.camera.core.UseCase (not available in this build): something a
// camera is bound to, with the rotation of its output.
package androidx.camera.core;

public abstract class UseCase {
    private final int targetRotation;

    protected UseCase(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }
}
