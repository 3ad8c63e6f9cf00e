// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (not available in this
// build). This device's camera is fed from outside: frames passed to pushFrame (e.g. by a test
// runner) go to every ImageAnalysis bound to a lifecycle that has not been destroyed.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider instance = new ProcessCameraProvider();

    private final List<ImageAnalysis> analyses = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(instance);
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        final List<ImageAnalysis> bound = new ArrayList<>();
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis) bound.add((ImageAnalysis) useCase);
        }
        synchronized (analyses) {
            analyses.addAll(bound);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized (analyses) {
                    analyses.removeAll(bound);
                }
            }
        });
    }

    /** A frame from the camera; the analysis that takes it closes it. */
    public static void pushFrame(ImageProxy frame) {
        List<ImageAnalysis> targets;
        synchronized (instance.analyses) {
            targets = new ArrayList<>(instance.analyses);
        }
        if (targets.isEmpty()) {
            frame.close();
            return;
        }
        // One frame goes to one analysis: the last bound.
        targets.get(targets.size() - 1).onFrame(frame);
    }
}
