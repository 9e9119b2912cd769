// Stand-in for TRTC's event listener (com.tencent.trtc.TRTCCloudListener, LiteAVSDK_TRTC, whose native
// libraries load only on Android): the callbacks the app overrides, all empty by default.
package com.tencent.trtc;

import android.os.Bundle;

public abstract class TRTCCloudListener {
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
    }

    public void onLocalRecordBegin(int errCode, String storagePath) {
    }

    public void onLocalRecording(long duration, String storagePath) {
    }

    public void onLocalRecordComplete(int errCode, String storagePath) {
    }
}
