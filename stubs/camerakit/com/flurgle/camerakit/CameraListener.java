/*
 * Stand-in for camerakit's CameraListener (com.flurgle.camerakit): told the picture (JPEG bytes) or the
 * video file a CameraView took.
 */
package com.flurgle.camerakit;

import java.io.File;

public abstract class CameraListener {

    public void onPictureTaken(byte[] jpeg) {
    }

    public void onVideoTaken(File video) {
    }
}
