// Stand-in for TRTC's parameter classes (com.tencent.trtc.TRTCCloudDef, LiteAVSDK_TRTC, whose native
// libraries load only on Android): the fields the app sets, read back by the stand-in TRTCCloud.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public int roomId;
        public String userSig;
    }

    public static class TRTCVideoEncParam {
        public boolean enableAdjustRes;
        public int videoResolution;
        public int videoResolutionMode;
    }

    public static class TRTCRenderParams {
        public int fillMode;
    }

    public static class TRTCLocalRecordingParams {
        public String filePath;
    }
}
