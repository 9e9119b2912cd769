// Stand-in for TRTC's camera controls (com.tencent.liteav.device.TXDeviceManager, LiteAVSDK_TRTC, whose
// native libraries load only on Android): no camera is driven; the
// camera side is remembered, torch and focus calls change nothing.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;

    public void switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void enableCameraTorch(boolean enable) {
    }

    public void enableCameraAutoFocus(boolean enable) {
    }
}
