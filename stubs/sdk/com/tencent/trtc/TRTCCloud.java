// Stand-in for Tencent TRTC's TRTCCloud (com.tencent.trtc, LiteAVSDK_TRTC): the served AAR calls into
// native libraries built for Android only, so it cannot start on a desktop JVM. Calls connect with no
// picture: rooms live in this process, keyed by room id. Entering reports success; members of one room
// learn of each other and of each other's camera; custom commands reach every other member of the room;
// local recording writes an empty file at the given path. Every callback comes on the main looper.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class TRTCCloud {
    private static final Map<Integer, List<TRTCCloud>> ROOMS = new HashMap<>();
    private static TRTCCloud sharedInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams roomParams;
    private boolean localPreview;
    private boolean localVideoMuted;
    private String recordingPath;
    private int cmdSeq;

    /** The app takes the one shared instance; a second one stands for another phone in the same room. */
    public TRTCCloud(Context context) {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sharedInstance == null) sharedInstance = new TRTCCloud(context);
        return sharedInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sharedInstance != null) {
            sharedInstance.leaveRoom();
            sharedInstance.listener = null;
            sharedInstance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        leaveRoom();
        roomParams = params;
        // The result is the time entering took in milliseconds; a positive value means success.
        post(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
        List<TRTCCloud> members = ROOMS.computeIfAbsent(params.roomId, id -> new ArrayList<>());
        for (TRTCCloud other : members) {
            String otherId = other.roomParams.userId;
            post(l -> l.onRemoteUserEnterRoom(otherId));
            if (other.sendsVideo()) post(l -> l.onUserVideoAvailable(otherId, true));
            other.post(l -> l.onRemoteUserEnterRoom(params.userId));
            if (sendsVideo()) other.post(l -> l.onUserVideoAvailable(params.userId, true));
        }
        members.add(this);
    }

    public void exitRoom() {
        if (roomParams == null) return;
        leaveRoom();
        post(l -> l.onExitRoom(0));
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        boolean before = sendsVideo();
        deviceManager.switchCamera(frontCamera);
        localPreview = true;
        tellVideoChange(before);
    }

    public void stopLocalPreview() {
        boolean before = sendsVideo();
        localPreview = false;
        tellVideoChange(before);
    }

    public void muteLocalVideo(boolean mute) {
        boolean before = sendsVideo();
        localVideoMuted = mute;
        tellVideoChange(before);
    }

    /**
     * The audio calls do nothing here; TRTC itself captures and sends the microphone.
     */
    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    /**
     * Nothing is drawn here, unlike TRTC, which renders that user's stream into the view.
     */
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId, int streamType) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    /**
     * The reliable and ordered flags are ignored and every copy arrives; TRTC itself limits
     * message size and rate.
     */
    public void sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        if (roomParams == null) return;
        String userId = roomParams.userId;
        int seq = ++cmdSeq;
        for (TRTCCloud other : ROOMS.get(roomParams.roomId)) {
            if (other == this) continue;
            byte[] message = data.clone();
            other.post(l -> l.onRecvCustomCmdMsg(userId, cmdID, seq, message));
        }
    }

    public void startLocalRecording(TRTCCloudDef.TRTCLocalRecordingParams params) {
        String path = params.filePath;
        try {
            File file = new File(path);
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            file.createNewFile();
            recordingPath = path;
            post(l -> l.onLocalRecordBegin(0, path));
        } catch (IOException e) {
            post(l -> l.onLocalRecordBegin(-1, path));
        }
    }

    public void stopLocalRecording() {
        if (recordingPath == null) return;
        String path = recordingPath;
        recordingPath = null;
        post(l -> l.onLocalRecordComplete(0, path));
    }

    private boolean sendsVideo() {
        return localPreview && !localVideoMuted;
    }

    private void tellVideoChange(boolean before) {
        boolean now = sendsVideo();
        if (roomParams == null || now == before) return;
        String userId = roomParams.userId;
        for (TRTCCloud other : ROOMS.get(roomParams.roomId)) {
            if (other != this) other.post(l -> l.onUserVideoAvailable(userId, now));
        }
    }

    private void leaveRoom() {
        if (roomParams == null) return;
        String userId = roomParams.userId;
        List<TRTCCloud> members = ROOMS.get(roomParams.roomId);
        members.remove(this);
        if (sendsVideo()) {
            for (TRTCCloud other : members) other.post(l -> l.onUserVideoAvailable(userId, false));
        }
        if (members.isEmpty()) ROOMS.remove(roomParams.roomId);
        roomParams = null;
    }

    /** Delivers an event on the main looper to the listener set at that time, if any. */
    private void post(Consumer<TRTCCloudListener> event) {
        mainHandler.post(() -> {
            TRTCCloudListener current = listener;
            if (current != null) event.accept(current);
        });
    }
}
