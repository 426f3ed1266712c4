/*
 * Wraps an Android MediaCodec encoder that turns NV12 frames into H.264 or H.265 streams.
 * initialize picks and configures an encoder, starts it, and starts a background thread that
 * drains output; encode calls then queue raw frames, and deInitialize stops that thread before
 * releasing the codec. Frames come either from a caller's ByteBuffer or from a direct buffer whose
 * address is handed to native code. Encoded output goes to the EncodedCallback when one was given,
 * else to the native method with the stored handle. The running flag, codec, frame size and saved
 * codec config are shared between the calling thread and the drain thread.
 */
package com.calverex.smart.camera.bean;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import com.calverex.smart.camera.ThingCameraSDKManager;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Provide video encode module using hardware accelerate.
 */
public class ThingVideoEncoderImpl {
    private String TAG = "ThingVideoEncoderJavaImpl";
    /**
     * Wait limit in microseconds for both input and output dequeues: 100000 us is 100 ms per
     * attempt.
     */
    private static final int TIMEOUT_US = 100000;
    /**
     * Zero means no native encoder; the drain thread then has no native target, and initialize
     * allocates no direct frame buffer.
     */
    private final long nativeEncoder;
    private MediaCodec mMediaCodec = null;
    private ByteBuffer yuvBuffer = null;
    private Thread encodeThread;
    /**
     * Volatile because the drain thread polls it while deInitialize clears it from another thread.
     */
    private volatile boolean running;
    private final EncodedCallback encodedCallback;
    private int frameWidth, frameHeight;
    /**
     * Last codec-config output, kept by the drain thread and put in front of each later key frame.
     */
    private byte[] configBuffer = null;

    public interface EncodedCallback {
        void onEncodedFrame(ByteBuffer encodedBuffer, int width, int height, int keyFrame,
                            long framePTS);
    }

    /**
     * initialize treats 0 as AVC and any other value as HEVC.
     */
    public static final int AVC = 0;
    public static final int HEVC = 1;

    // error codes
    public static final int ENCODER_ERROR_MIME_NOTSUPPORTED = -1;
    /**
     * Negative codes returned by initialize; 0 means success.
     */
    public static final int ENCODER_ERROR_COLORFORMAT_NOTSUPPORTED = -2;
    public static final int ENCODER_ERROR_FRAMESIZE_NOTSUPPORTED = -3;
    public static final int ENCODER_ERROR_CREATEENCODER_FAILED = -4;
    public static final int ENCODER_ERROR_CONFIGURE_FAILED = -5;

    /**
     * Construct an encoder using direct buffer.
     *
     * @param nativeEncoderHandle handle of native encoder object, which will
     * be passed to JNI module for callback video stream buffer
     */
    public ThingVideoEncoderImpl(long nativeEncoderHandle) {
        // Native mode: encoded frames go to onVideoEncodedStreamRecv with this handle, and
        // initialize caches a direct input buffer for native code.
        nativeEncoder = nativeEncoderHandle;
        encodedCallback = null;
    }

    public ThingVideoEncoderImpl(EncodedCallback callback) {
        // Callback mode: nativeEncoder stays 0, so no direct input buffer is made and frames must
        // be passed to encode(ByteBuffer, long).
        encodedCallback = callback;
        nativeEncoder = 0;
    }

    /**
     * Makes two passes over the codec list. The first only logs every encoder for the MIME type.
     * The second returns the first encoder whose name contains none of the listed substrings and
     * whose max width times max height covers width times height. The check is on area, not on
     * each side: 1920x1088 gives 2,088,960 and allows 1280x720 at 921,600. It returns null when
     * nothing qualifies or on any exception.
     */
    public String GetSupportedVideoEncoderName(int width, int height, final String mimeType) {
        try {
            int numCodecs = MediaCodecList.getCodecCount();
            ThingCameraSDKManager.Builder().getILog().i(TAG,
                    "ThingVideoEncoderImpl::GetSupportedVideoDecoderName video codec supported items:" + numCodecs
                            + " mime type:" + mimeType);

            for (int i = 0; i < numCodecs; i++) {
                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

                if (codecInfo.isEncoder() == false) {
                    continue;
                }
                String[] types = codecInfo.getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mimeType)) {

                        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
                        MediaCodecInfo.VideoCapabilities videoCaps = capabilities.getVideoCapabilities();

                        int maxWidth = videoCaps.getSupportedWidths().getUpper();
                        int maxHeight = videoCaps.getSupportedHeights().getUpper();

                        ThingCameraSDKManager.Builder().getILog().i(TAG,
                                "ThingVideoEncoderImpl::GetSupportedVideoDecoderName codec list: name=\""
                                        + codecInfo.getName() + "\"" + " supported-width=" + maxWidth
                                        + " supported-height=" + maxHeight + " color-formats="
                                        + Arrays.toString(capabilities.colorFormats));
                    }
                }
            }

            for (int i = 0; i < numCodecs; i++) {
                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

                if (codecInfo.isEncoder() == false) {
                    continue;
                }

                String[] types = codecInfo.getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mimeType)) {
                        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
                        MediaCodecInfo.VideoCapabilities videoCaps = capabilities.getVideoCapabilities();

                        // Encoders whose names contain these substrings are passed over; a .sw.
                        // name is skipped only when it also contains OMX.SEC.
                        if (!codecInfo.getName().contains("OMX.google")
                                && !codecInfo.getName().contains("OMX.ffmpeg")
                                && !(codecInfo.getName().contains("OMX.SEC") && codecInfo.getName().contains(".sw."))
                                && !codecInfo.getName().contains("c2.")) {
                            int maxWidth = videoCaps.getSupportedWidths().getUpper();
                            int maxHeight = videoCaps.getSupportedHeights().getUpper();

                            if (videoCaps.getSupportedWidths().getUpper() * videoCaps
                                    .getSupportedHeights().getUpper() >= width * height) {
                                ThingCameraSDKManager.Builder().getILog().i(TAG,
                                        "ThingMediaCodecDecoder::GetSupportedVideoDecoderName decoder=\""
                                                + codecInfo.getName() + "\" selected " + " supported-width="
                                                + maxWidth + " supported-height=" + maxHeight + " color-formats="
                                                + Arrays.toString(capabilities.colorFormats));
                                return codecInfo.getName();
                            }
                        }
                    }
                }
            }
            ThingCameraSDKManager.Builder().getILog().i(TAG,
                    "ThingVideoEncoderImpl::GetSupportedVideoDecoderName picture size is out of limit...");
            return null;
        } catch (Exception e) {
            ThingCameraSDKManager.Builder().getILog().e(TAG,
                    "ThingVideoEncoderImpl::GetSupportedVideoDecoderName error happend. msg:" + e.getMessage());
            return null;
        }
    }

    /**
     * Stops the encode thread and releases the codec.
     */
    public int deInitialize() {
        // Returns 0 in every case. A null thread means initialize never succeeded, so there is no
        // codec to release.
        ThingCameraSDKManager.Builder().getILog().i(TAG, "destroy()");
        if (encodeThread == null) {
            return 0;
        }

        try {
            // Clearing running and joining come before stop and release, so the drain thread is no
            // longer calling dequeueOutputBuffer on the codec when it is torn down; the join can
            // take up to one 100 ms dequeue wait.
            running = false;
            encodeThread.join();
            mMediaCodec.stop();
            mMediaCodec.release();
            yuvBuffer = null;
            encodeThread = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * For native mode: native code has already written a frame into yuvBuffer. The buffer is
     * rewound because the previous put in encode(ByteBuffer, long) left its position at the end.
     */
    public int encode(long timestampNS) {
        ThingCameraSDKManager.Builder().getILog().i(TAG, "encode enter......");
        if (yuvBuffer != null) {
            yuvBuffer.rewind();
        }
        return encode(yuvBuffer, timestampNS);
    }

    /**
     * Initialize the hardware encoder.
     *
     * @return 0 on success, otherwise one of the ENCODER_ERROR_* codes.
     */
    public int initialize(int codec, int width, int height, int fps) {
        // Steps run in order: MIME type, encoder capability check, NV12 support, size limit,
        // format setup, codec creation, start, then the drain thread. The first three failures
        // return an error code before anything is allocated.
        ThingCameraSDKManager.Builder().getILog().i(TAG, "initialize width:" + width + " height:" + height);

        String MIME_TYPE = "video/avc"; // H.264 Advanced Video
        if (codec == 0) {
            MIME_TYPE = "video/avc";
        } else { // 1
            MIME_TYPE = "video/hevc";
        }

        MediaCodecInfo codecInfo = null;
        int numCodecs = MediaCodecList.getCodecCount();
        // The break leaves only the inner loop, so scanning goes on and codecInfo ends as the last
        // encoder in the list that supports the MIME type.
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfoTmp = MediaCodecList.getCodecInfoAt(i);

            if (!codecInfoTmp.isEncoder()) {
                continue;
            }

            String[] types = codecInfoTmp.getSupportedTypes();
            for (int j = 0; j < types.length; j++) {
                ThingCameraSDKManager.Builder().getILog().i(TAG, "The " + types[j] + " encoder supported!!!");
                if (types[j].equalsIgnoreCase(MIME_TYPE)) {
                    codecInfo = codecInfoTmp;
                    break;
                }
            }
        }

        if (codecInfo == null) {
            ThingCameraSDKManager.Builder().getILog().i(TAG, "initialize codec not supported codec=" + MIME_TYPE);
            return ENCODER_ERROR_MIME_NOTSUPPORTED;
        }

        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(MIME_TYPE);
        int colorFormat = 0;

        // Only YUV420 semi-planar (NV12) input is accepted; colorFormat stays 0 when the encoder
        // does not list it.
        for (int colorForamttmp : capabilities.colorFormats) {
            // for now NV12 as fixed
            if (colorForamttmp == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
                colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
                break;
            }
        }

        if (0 == colorFormat) {
            ThingCameraSDKManager.Builder().getILog().i(TAG, "initialize color format not supported ");
            return ENCODER_ERROR_COLORFORMAT_NOTSUPPORTED;
        }

        MediaCodecInfo.VideoCapabilities videoCaps = capabilities.getVideoCapabilities();
        // Unlike the encoder selection, each side is checked against its own maximum.
        if (videoCaps.getSupportedWidths().getUpper() < width || videoCaps.getSupportedHeights().getUpper() < height) {
            ThingCameraSDKManager.Builder().getILog().i(TAG, "initialize frame size not supported");
            return ENCODER_ERROR_FRAMESIZE_NOTSUPPORTED;
        }

        try {
            // 根据编码格式和分辨率创建对应的MediaFormat
            MediaFormat mediaFormat = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
            // 设置颜色格式
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
            // 根据实际要求设置码率，帧率，码率模式及关键帧间隔
            // 码率
            int bitrate = (3 * width * height) ;
            // The bit rate works out to 3 bits per pixel per second: 1280x720 gives 2,764,800 bps.
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            // 帧率
            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
            // I帧间隔
            mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5);
            // Profile and level are set only for AVC; HEVC uses the encoder's defaults.
            if (codec == 0) {
                // AVC Baseline at the highest level the encoder lists for it, else level 1.1.
                int level = MediaCodecInfo.CodecProfileLevel.AVCLevel11;
                // Takes the largest level listed with the Baseline profile, but never less than
                // AVCLevel11.
                for (MediaCodecInfo.CodecProfileLevel profileLevel : capabilities.profileLevels) {
                    if (profileLevel.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline) {
                        level = Math.max(level, profileLevel.level);
                    }
                }
                mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
                mediaFormat.setInteger(MediaFormat.KEY_LEVEL, level);
            }
            // CQ:表示完全不控制码率，优先保证画质
            // CBR:表示编码器会根据图像内容的复杂度（实际上是帧内预测后宏块预测残差的大小）来动态调整QP值
            // VBR:表示编码器会根据图像帧间的复杂度（帧间宏块的运动剧烈程度）来动态调整QP值
            mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);

            // The encoder chosen here by name may differ from the codecInfo used for the
            // capability checks above; without a name, the platform's default encoder for the type
            // is used.
            String optimalEncoder = GetSupportedVideoEncoderName(width, height, MIME_TYPE);
            if (optimalEncoder != null && optimalEncoder.length() != 0) {
                ThingCameraSDKManager.Builder().getILog().i(TAG,
                        "ThingVideoEncoderImpl::initialize encoder:" + optimalEncoder + " selected.");
                mMediaCodec = MediaCodec.createByCodecName(optimalEncoder);
            } else {
                mMediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
            }

            if (mMediaCodec == null) {
                return ENCODER_ERROR_CREATEENCODER_FAILED;
            }

            mMediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mMediaCodec.start();
            // running is set before encodeThread.start further down; if it were set after, the
            // drain loop could see false and exit at once.
            encodeThread = createEncodeThread();
            running = true;

            frameWidth = width;
            frameHeight = height;

            if (nativeEncoder != 0) {
                // An NV12 frame is width*height*3/2 bytes: 1280x720 needs 1,382,400.
                yuvBuffer = ByteBuffer.allocateDirect(width * height * 3 / 2);
                // Native code receives this buffer and the handle, for filling frames before
                // encode(long) is called.
                nativeCacheDirectBufferAddress(yuvBuffer, nativeEncoder);
            }

            encodeThread.start();
            ThingCameraSDKManager.Builder().getILog().i(TAG, "initialize succeeded.");
        } catch (Exception e) {
            // The codec is released and the thread reference cleared, so a later deInitialize
            // returns at once instead of joining a thread that was never started.
            e.printStackTrace();
            if (mMediaCodec != null) {
                mMediaCodec.release();
                mMediaCodec = null;
            }
            encodeThread = null;
            ThingCameraSDKManager.Builder().getILog().i(TAG, "initialize failed. Some exception happend." + e
                    .toString());
            return ENCODER_ERROR_CONFIGURE_FAILED;
        }

        return 0;
    }

    /**
     * Needs a successful initialize first, since it uses mMediaCodec and the frame size. It
     * returns -1 when no input buffer frees up within 100 ms, and that frame is dropped.
     */
    public int encode(ByteBuffer yuvData, long timestampNS) {
        long pts = timestampNS;
        // 获取MediaCodec中队列的输入缓存队列的下标
        // inputIndex为将要填入数据的下标
        // 负值表示到时间了依然没有可用的
        // 大于等于0则表示可用，在输入队列中可获得对应inputIndex的ByteBuffer
        int inputIndex = 0;
        ByteBuffer inputBuffer;
        // The queued length is always one full NV12 frame for the configured size, not yuvData's
        // remaining bytes.
        int videoBufferSize = frameWidth * frameHeight * 3 / 2;

        inputIndex = mMediaCodec.dequeueInputBuffer(TIMEOUT_US);
        if (inputIndex >= 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // 对应index的inputbuffers
                inputBuffer = mMediaCodec.getInputBuffer(inputIndex);
            } else {
                // Below Lollipop the input buffer comes from the codec's input buffer array,
                // indexed by inputIndex.
                inputBuffer = mMediaCodec.getInputBuffers()[inputIndex];
            }

            // 把之前的数据移除
            inputBuffer.clear();
            // 在对应的inputbuffers写入数据
            inputBuffer.put(yuvData);
            // 数据入列
            mMediaCodec.queueInputBuffer(inputIndex, 0, videoBufferSize, pts * 1000, 0);
        } else {
            ThingCameraSDKManager.Builder().getILog().i(TAG, "dequeueInputBuffer failed. index:" + inputIndex);
            return -1;
        }

        return 0;
    }

    public native void nativeCacheDirectBufferAddress(ByteBuffer yuvBuffer, long nativeVideoEncoder);

    public native void onVideoEncodedStreamRecv(ByteBuffer encodedBuffer, int keyFrame, long pts,
                                                long nativeVideoEncoder);

    /**
     * Loops until running is false, waiting up to 100 ms per dequeue, so it notices a stop request
     * within about one timeout.
     */
    private Thread createEncodeThread() {
        return new Thread() {
            @Override
            public void run() {
                while (running) {
                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                    int outputIndex = mMediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
                    if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // The new output format is read but not stored or used.
                        mMediaCodec.getOutputFormat();
                    }

                    if (outputIndex >= 0) {
                        ByteBuffer encodeBuffer;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            encodeBuffer = mMediaCodec.getOutputBuffer(outputIndex);
                        } else {
                            encodeBuffer = mMediaCodec.getOutputBuffers()[outputIndex];
                        }

                        // Output is copied into a Java array so the codec buffer can be handed
                        // back at the end of this pass.
                        byte[] outData = new byte[bufferInfo.size];
                        encodeBuffer.get(outData);

                        byte[] frameBuffer = null;
                        // Flags are compared for exact equality, so a buffer carrying several
                        // flags together falls to the plain-frame branch. A config buffer is only
                        // stored, not sent.
                        if (bufferInfo.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                            configBuffer = outData;
                        } else if (bufferInfo.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                            // Key frames are sent with the codec config data in front
                            frameBuffer = new byte[bufferInfo.size + configBuffer.length];
                            System.arraycopy(configBuffer, 0, frameBuffer, 0, configBuffer.length);
                            System.arraycopy(outData, 0, frameBuffer, configBuffer.length, outData.length);
                        } else {
                            frameBuffer = new byte[bufferInfo.size];
                            System.arraycopy(outData, 0, frameBuffer, 0, outData.length);
                        }

                        if (null != frameBuffer) {
                            // A new direct buffer is flipped to position 0 and limit equal to its
                            // length, so the receiver reads the whole frame.
                            ByteBuffer encodedBuffer = ByteBuffer.allocateDirect(frameBuffer.length);
                            encodedBuffer.put(frameBuffer);
                            encodedBuffer.flip();
                            if (null != encodedCallback) {
                                // The callback takes priority over the native path, and both
                                // receive wall-clock milliseconds, not the codec's presentation
                                // time.
                                encodedCallback.onEncodedFrame(encodedBuffer, frameWidth, frameHeight,
                                        (bufferInfo.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) ? 1 : 0, System.currentTimeMillis());
                            } else if (nativeEncoder != 0) {
                                onVideoEncodedStreamRecv(encodedBuffer, (bufferInfo.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) ? 1 : 0, System.currentTimeMillis(), nativeEncoder);
                            }
                        }

                        // 处理完成释放ByteBuffer数据
                        mMediaCodec.releaseOutputBuffer(outputIndex, true);
                    }
                }
            }
        };
    }
}
