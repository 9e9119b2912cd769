// Stand-in for TRTC's camera controls (com.tencent.liteav.device.TXDeviceManager, LiteAVSDK_TRTC, whose
// native libraries load only on Android): no camera is driven; each call only changes the state read back.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;
    private boolean torchOn;
    private boolean autoFocusOn;

    public void switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void enableCameraTorch(boolean enable) {
        torchOn = enable;
    }

    public boolean isCameraTorchOn() {
        return torchOn;
    }

    public void enableCameraAutoFocus(boolean enable) {
        autoFocusOn = enable;
    }

    public boolean isCameraAutoFocusOn() {
        return autoFocusOn;
    }
}
