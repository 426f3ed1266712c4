/*
 * Draws a sweeper robot's map on a SurfaceView and turns screen touches into robot-coordinate
 * command strings. Map and path byte packets come from the sweeper SDK's live channel, from a
 * cloud fetch, or from history arrays. Headers are parsed on the caller's thread; LZ4 map decoding
 * and path decoding run as reused Runnables on a shared thread pool, which fill openCvOutput,
 * mColors, mBitmap and mLaserPath. DrawMapPathRunnable reposts itself every 20 ms on the supplied
 * Handler and calls drawPath, which locks the surface, flips it so y grows upward, applies
 * MapMatrix for pan and zoom, and draws the map, charger, path, robot and zones. Gyroscope robots
 * instead send grid steps that accumulate into square markers, and callers must set the Handler
 * and CallBack (setDevice or dealLaserHistoryPath) before data arrives, because several parsers
 * call mCallBack without a null check.
 */
package com.brivilin.android.equipment.sweeperP1.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.lifecycle.MutableLiveData;

import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.bean.DrawSquareBean;
import com.brivilin.android.equipment.sweepConfig.bean.MapDataBean;
import com.brivilin.android.equipment.sweepConfig.bean.PointBean;
import com.brivilin.android.equipment.sweepConfig.config.IOTConfig;
import com.brivilin.android.equipment.sweepConfig.factory.ThreadPoolProxyFactory;
import com.brivilin.android.equipment.sweepConfig.helper.MapScaleConversionHelper;
import com.brivilin.android.equipment.sweepConfig.utils.AppUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ByteDataUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.Lz4Util;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;
import com.brivilin.android.equipment.sweepConfig.utils.TuyaUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback;
import com.calverex.smart.android.sweeper.IThingSweeperByteDataListener;
import com.calverex.smart.android.sweeper.bean.SweeperByteData;
import com.calverex.smart.android.sweeper.bean.SweeperPathBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.TransferDataBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.home.sdk.callback.IThingTransferCallback;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

/**
 * Field initializers that call getResources() or getContext() (the color fields, colorList,
 * scaleGestureDetector) run right after the SurfaceView super constructor returns and before
 * init() runs, so they are ready for the first frame and the first touch.
 */
public class MapLaserP1View extends SurfaceView {
    private int[] mHouseId;
    private int downX;
    private int downY;
    private int lastX;
    private int lastY;
    private boolean isScale;
    private Context mContext;
    private boolean isGesture;
    private boolean pointer;
    private String TAG = "RobotMapTextureView";
    private Paint mPaint;
    private Path mLaserPath;
    private Path mOldLaserPath;
    private Paint mLaserPaint;
    private Paint mPointPaint;
    private String deviceModelName = "";

    private final List<String> mGyroscopeList = new ArrayList<>();

    private Bitmap mCurrentBitmap;

    /**
     * 描边
     */
    private Paint mStrokePaint;
    /**
     * 填色
     */
    private Paint mSquarePaint;
    private Paint mWhiteRoundRectPaint;
    /**
     * 计划描边
     */
    private Paint mPlanStrokePaint;
    /**
     * 计划填色
     */
    private Paint mPlanSquarePaint;
    /**
     * Side of each gyroscope square marker; mXYLeftTop and mXYRightBottom subtract and add half of
     * it around a point, so every marker is centered on its point.
     */
    private final int mSideLength = UIUtils.dp2Px(16);
    /**
     * Holds the initial scale, the first centering translation and every pan and pinch; drawPath
     * concatenates it after the y flip, and resetMapMatrix and clearPathData clear it.
     */
    private Matrix MapMatrix = new Matrix();
    /**
     * Screen distance for one grid step in gyroscope data: a change of one unit in a received x or
     * y moves mX or mY by this much, so if dp2Px(5) gives 15 a step of 2 moves 30 px.
     */
    private final int mDiffX = UIUtils.dp2Px(5);
    private final int mDiffY = UIUtils.dp2Px(5);
    /**
     * Grid position used as the previous point for the very first gyroscope or grid sample (mCount
     * == 0), so that first sample leaves mX and mY where initXY put them.
     */
    private int mRobotX = 128;
    private int mRobotY = 128;
    private int p_x = 128, p_y = 128;
    /**
     * Number of grid points processed since the last reset; zero means the next point is treated
     * as the first one and is anchored at mRobotX and mRobotY.
     */
    private int mCount;
    private byte version = 0;
    /**
     * Screen positions of gyroscope squares, rebuilt on each dealGyroscopeData or dealData call;
     * drawPath uses whether this list is empty to choose between drawing the robot marker and
     * clearing the screen.
     */
    private List<PointBean> mCurrentAllData = new ArrayList<>();
    private final List<DrawSquareBean> mPlanSquareData = new ArrayList<>();
    private String forbidData = "";
    private byte mapCanEdit = 0;

    private Paint mTextPaint;
    private Paint mHouseTextPaint;
    private Paint mRoundRectPaint;
    private final List<DrawSquareBean> mForbidSquareData = new ArrayList<>();
    private boolean isMapManagement;
    private int map_id;
    private CallBack mCallBack;
    /**
     * Latest raw map packet; DealLaserMapTask reads this field when it actually runs, so a newer
     * packet stored before the task starts replaces an older one.
     */
    private byte[] mLaserMapData;
    /**
     * 当前路径数据
     */
    private byte[] mLaserPathData;

    private int resolution;

    private boolean isShowForbidSquare;
    private boolean isShowPlanSquare;
    private boolean isShowPointSquare;

    private DrawMapPathRunnable drawMapPathRunnable;
    private SurfaceHolder mSurfaceHolder;
    private Canvas mCanvas;
    /**
     * 绘制地图
     */
    private boolean mIsDrawing;
    /**
     * Handler that runs DrawMapPathRunnable; while it is null onStartDraw does nothing and no
     * periodic frames are drawn.
     */
    private Handler mUiHandler;
    /**
     * Set when the surface is destroyed while the draw loop is running, so surfaceCreated knows it
     * must redraw and post the loop again.
     */
    private boolean mSurfaceIsDestroyed;

    private IThingSweeperKit mTuyaSweeperKit;
    private String mDevId;
    private DealLaserMapTask dealLaserMapTask;
    private DealLaserPathTask dealLaserPathTask;
    /**
     * 激光坐标偏移量
     */
    private int mMapOxOffset;
    /**
     * Vertical counterpart of the horizontal map offset: initY minus half the map height, giving
     * the canvas position of the map bitmap's edge so the bitmap is centered on (initX, initY);
     * for a 601 by 601 map and initX 540 the x offset is 240.
     */
    private int mMapOyOffset;
    /**
     * The value -65536 means no target pose is set; getPoseXY and onDrawPoseBitmap test for it
     * before mapping the pose.
     */
    private float mPoseX = -65536;
    private float mPoseY = -65536;
    /**
     * mIsFirstLoading and mIsLoading make loadMap(true) show once in initLaserConfig and
     * loadMap(false) hide once in onHideLoading.
     */
    private boolean mIsFirstLoading = true;
    /**
     * When true, a newly decoded map whose computed scale differs from mapScale resets MapMatrix
     * so the new scale is applied.
     */
    private boolean isEditSetting = false;
    private boolean mIsLoading = false;
    /**
     * 是否绘制当前位置
     */
    private boolean mNeedDrawCurrentPoint = true;

    /**
     * mapScale is the zoom used by all coordinate conversions; scale is the target computed from a
     * map or from setScaleRatio, where zero means none is known yet and blocks the first scale in
     * DrawMapPathRunnable.
     */
    private float mapScale = 3.2f;
    private float scale = 0;
    /**
     * Canvas position of the center of the occupied map area; while either value is zero
     * onPostTranslate does not translate.
     */
    private int centerOffsetX = 0;
    private int centerOffsetY = 0;
    /**
     * Only onPostTranslate writes offsetX and offsetY, with the first centering shift; finger pans
     * change MapMatrix but not these, and the conversion helpers receive them to undo that shift
     * for touches.
     */
    private int offsetY = 0; // 滑动的偏移y
    private int offsetX = 0; // 滑动的偏移x
    /**
     * Map size in cells; 601 is used until a map header is parsed.
     */
    private int map_width = 601;
    private int map_height = 601;

    /**
     * Receives packets from the transfer channel that startGyroscopeRegister opens.
     */
    private final IThingDataCallback<TransferDataBean> iTuyaDataCallback = new IThingDataCallback<TransferDataBean>() {
        @Override
        public void onSuccess(TransferDataBean dataBean) {
            byte[] data = dataBean.getData();
            // The id is little-endian in the first two bytes, so bytes 0x05, 0x01 give 5 + 256 =
            // 261; an id of zero clears the gyroscope trail and matrix through clearPathData.
            map_id = (((data[0]) & 0xff) + ((data[1] << 8) & 0xff00));
            if (map_id == 0) {
                clearPathData();
                return;
            }
            if (data.length > 13) {
                int mPathLength = data.length - 13;
                int result = mPathLength % 6;
                if (result != 0) {
                    int newLength = data.length - result;
                    Arrays.copyOfRange(data, 0, newLength);
                }
            }
        }

        @Override
        public void onError(String errorCode, String errorMessage) {

        }
    };

    private void startLaserPose(String cmd) {
    }

    private final IThingTransferCallback iTuyaTransferCallback = new IThingTransferCallback() {
        @Override
        public void onConnectError(String errorCode, String errorMessage) {
        }

        @Override
        public void onConnectSuccess() {
        }
    };

    /**
     * Host hooks: loadMap shows or hides a loading state, mapCanEdit reports header byte 3 as a
     * boolean, and hasMapData is reported on each path packet.
     */
    public interface CallBack {

        void loadMap(boolean isShow);

        void mapCanEdit(boolean canEdit);

        void hasMapData(boolean has);
    }

    public interface MatrixCallback {
        void postScale(float dx, float dy, float offsetX, float offsetY);

        void postTranslate(int offsetX, int offsetY);
    }

    private MatrixCallback matrixCallback;

    public MatrixCallback getMatrixCallback() {
        return matrixCallback;
    }

    public void setMatrixCallback(MatrixCallback matrixCallback) {
        this.matrixCallback = matrixCallback;
    }

    public MapLaserP1View(Context context) {
        this(context, null);
    }

    public MapLaserP1View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; init() needs mContext, so it is assigned first.
     */
    public MapLaserP1View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * initXY must run before anything that reads mX, mY, initX or initY; the surface callback then
     * drives the first frame and restarts the draw loop after the surface is recreated.
     */
    private void init() {
        initXY();
        initPaint();
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // lockCanvas can return null when the surface is not ready, which is why the
                // finally block checks mCanvas before posting it.
                mCanvas = holder.lockCanvas();
                Log.d("MainActivityQ", "addCallback:112");
                try {
                    //清除背景
                    mCanvas.drawColor(UIUtils.getColor(R.color.background));
                } catch (Exception e) {
                    Log.d("MainActivityQ", "addCallback:Exception:" + e.toString());
                    e.printStackTrace();
                } finally {
                    //告诉系统这块canvas准备好了，进行更新界面
                    if (mCanvas != null) holder.unlockCanvasAndPost(mCanvas);
                }
                // One frame is drawn at once; if the surface was destroyed earlier,
                // surfaceDestroyed removed the runnable and cleared isStartDraw, so the loop is
                // posted again here.
                drawPath();
                if (mSurfaceIsDestroyed) {
                    Log.d("MainActivityQ", "surfaceCreated");
                    drawPath();
                    onStartDraw();
                }
                mSurfaceIsDestroyed = false;
                // DrawMapPathRunnable only draws while this flag is true, so frames posted before
                // the surface exists are skipped.
                mIsDrawing = true;
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Removing the pending frame stops the loop from locking a canvas that no longer
                // exists; the flags let surfaceCreated and onStartDraw start it again.
                if (mUiHandler != null && drawMapPathRunnable != null) {
                    mUiHandler.removeCallbacks(drawMapPathRunnable);
                    mSurfaceIsDestroyed = true;
                    isStartDraw = false;
                    Log.d("MainActivityQ", "mSurfaceIsDestroyed");
                }
            }
        });
        // The view must be focusable in touch mode to receive the pan and pinch events handled in
        // onTouchEvent.
        setFocusable(true);
        setKeepScreenOn(true);
        setFocusableInTouchMode(true);

    }

    private int mX;
    private int mY;
    private int initX;
    private int initY;

    /**
     * mX is half the screen width and mY is 56 dp, for example 540 and 168 on a 1080 px wide
     * screen at density 3; initX and initY keep these starting values because dealGyroscopeData
     * and dealData move mX and mY.
     */
    private void initXY() {
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        mX = screenWidth / 2;
        mY = UIUtils.dp2Px(56);
        initY = mY;
        initX = mX;

    }

    /**
     * Loads the target-pose, charger and robot icons; drawImage later scales each into its own
     * destination rectangle.
     */
    public void initBitmap() {
        mPoseBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_point_this);
        mChargeBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_recharge_position);
        final int size = UIUtils.dp2Px(16);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_current_position);
        // The robot icon is pre-scaled to a 16 dp square so the gyroscope branch of drawPath can
        // draw it directly with drawBitmap.
        mCurrentBitmap = getNewBitmap(bitmap, size, size);
    }

    /**
     * inSampleSize 5 asks the decoder to shrink each dimension, trading detail for memory.
     */
    private Bitmap getImage(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inJustDecodeBounds = false;
        options.inSampleSize = 5;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * The plan and forbid zones share mPlanSquarePaint and mPlanStrokePaint; their draw methods
     * set the colors again before every rectangle.
     */
    private void initPaint() {
        mSquarePaint = new Paint();
        mStrokePaint = new Paint();
        mSquarePaint.setColor(getResources().getColor(R.color.color_cbeded));
        mSquarePaint.setStyle(Paint.Style.FILL);
        mStrokePaint.setColor(getResources().getColor(R.color.color_stroke));
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(1.5f);

        mPlanSquarePaint = new Paint();
        mPlanStrokePaint = new Paint();
        mPlanSquarePaint.setColor(getResources().getColor(R.color.color_plan_square));
        mPlanSquarePaint.setStyle(Paint.Style.FILL);
        mPlanStrokePaint.setColor(getResources().getColor(R.color.color_plan_stroke));
        mPlanStrokePaint.setStyle(Paint.Style.STROKE);
        mPlanStrokePaint.setStrokeWidth(0.5f);

        mRoundRectPaint = new Paint();
        mRoundRectPaint.setColor(UIUtils.getColor(R.color.color_round_rect));
        mRoundRectPaint.setStyle(Paint.Style.FILL);

        mWhiteRoundRectPaint = new Paint();
        mWhiteRoundRectPaint.setColor(UIUtils.getColor(R.color.white));
        mWhiteRoundRectPaint.setStyle(Paint.Style.FILL);

        // Text sizes are tiny because labels are drawn on a canvas already scaled by MapMatrix,
        // which enlarges them on screen.
        mTextPaint = new Paint(); // 初始化Paint对象
        mTextPaint.setStyle(Paint.Style.FILL);    //设置填充样式
        mTextPaint.setStrokeWidth(3f);   //设置画笔宽度
        mTextPaint.setTextSize(6.8f); // 设置字号
        mTextPaint.setTextAlign(Paint.Align.CENTER);  //水平居中
        mTextPaint.setColor(UIUtils.getColor(R.color.white));
        mTextPaint.setLetterSpacing(0.1f);

        mHouseTextPaint = new Paint(); // 初始化Paint对象
        mHouseTextPaint.setStyle(Paint.Style.FILL);    //设置填充样式
        mHouseTextPaint.setStrokeWidth(3f);   //设置画笔宽度
        mHouseTextPaint.setTextSize(10f); // 设置字号
        mHouseTextPaint.setTextAlign(Paint.Align.CENTER);  //水平居中
        mHouseTextPaint.setColor(UIUtils.getColor(R.color.white));

        mHouseTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Wide rounded stroke paint; drawPath passes it only when drawing the gyroscope robot
        // bitmap.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getResources().getColor(R.color.color_cbeded));
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setStrokeWidth(25f);//画笔粗细
        mPaint.setStyle(Paint.Style.STROKE);
        CornerPathEffect cornerPathEffect = new CornerPathEffect(10);
        mPaint.setPathEffect(cornerPathEffect);

        // One-pixel white paint used for the map bitmap and the laser path.
        mLaserPaint = new Paint();
        mLaserPaint.setColor(UIUtils.getColor(R.color.white));
        mLaserPaint.setAntiAlias(true);//抗锯齿
        mLaserPaint.setStrokeWidth(1f);//画笔粗细
        mLaserPaint.setStyle(Paint.Style.STROKE);
        CornerPathEffect cornerPathEffect_laser = new CornerPathEffect(1);
        mLaserPaint.setPathEffect(cornerPathEffect_laser);

        mPointPaint = new Paint();
        mPointPaint.setColor(UIUtils.getColor(R.color.color_35bcfd));
        mPointPaint.setAntiAlias(true);//抗锯齿
        mPointPaint.setStrokeWidth(4f);//画笔粗细
        mPointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    public void setDeviceModelName(String deviceModelName) {
        this.deviceModelName = deviceModelName;
    }

    /**
     * Order matters: icons are loaded first, then initLaserConfig starts the cloud fetch and the
     * live channel, whose handlers call mCallBack, and finally the draw loop starts on uiHandler.
     */
    public void setDevice(String devId, String deviceModelName, Handler uiHandler, CallBack callBack) {
        mCallBack = callBack;
        mUiHandler = uiHandler;
        mDevId = devId;
        this.deviceModelName = deviceModelName;
        initBitmap();
        initLaserConfig(mDevId);
        onStartDraw();
    }

    private void initGyroscopeConfig(int mRobotType) {
        mGyroscopeList.clear();
    }

    /**
     * Opens the transfer channel whose data callback handles map ids and whose connect callback
     * reports connection results.
     */
    public void startGyroscopeRegister() {
        ThingHomeSdk.getTransferInstance().registerTransferDataListener(iTuyaDataCallback);
        ThingHomeSdk.getTransferInstance().startConnect();
        ThingHomeSdk.getTransferInstance().registerTransferCallback(iTuyaTransferCallback);
    }

    /**
     * Converts pairs of hex digits into bytes after uppercasing, so "1a2B" gives {0x1A, 0x2B}; a
     * trailing odd digit is dropped because the length is halved, and null or empty input returns
     * null.
     */
    public byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.equals("")) {
            return null;
        }
        hex = hex.toUpperCase();
        int length = hex.length() / 2;
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            // The digit's index in hexStr is its value; shifting left by 4 puts it in the high
            // nibble, for 'A' giving 10 << 4 = 0xA0.
            byte hb1 = (byte) (hexStr.indexOf(hex.charAt(2 * i)) << 4);
            byte hb2 = (byte) hexStr.indexOf(hex.charAt(2 * i + 1));
            d[i] = (byte) (hb1 | hb2);
        }
        return d;
    }

    private byte charToByte(char c) {
        return (byte) "-".indexOf(c);
    }

    private String hexStr = "0123456789ABCDEF";

    /**
     * Observers learn whether the latest path packet has more than its 13-byte header; setValue is
     * a LiveData main-thread call.
     */
    public MutableLiveData<Boolean> hasPathData = new MutableLiveData<>();

    /**
     * Shows the loading state once on first load, then fetches the current map and route from the
     * cloud and opens the live byte channel.
     */
    public void initLaserConfig(String devId) {
        mTuyaSweeperKit = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance();
        Log.d("MainActivityQ", "pathData_size11111:");
        if (mCallBack != null && mIsFirstLoading) {
            if (!mIsLoading) {
                mCallBack.loadMap(true);
                mIsLoading = true;
            }
        }
        getCurrentData(mTuyaSweeperKit);
        startConnectData(mTuyaSweeperKit);
    }

    /**
     * Live packets for other devices are ignored; type 0 is map data and every other type is
     * treated as a path.
     */
    private void startConnectData(IThingSweeperKit tuyaSweeperKit) {
        tuyaSweeperKit.startConnectSweeperByteDataChannel(new IThingSweeperByteDataListener() {
            @Override
            public void onSweeperByteData(SweeperByteData sweeperByteData) {
                byte[] data = sweeperByteData.getData();
                if (mDevId.equals(sweeperByteData.getDevId())) {
                    if (sweeperByteData.getType() == 0) { // 0：地图数据，其他：清扫路径
                        dealLaserMapData(data);
                    } else {
                        dealLaserPathData(data);
                        if (data.length > 13) {
                            // A path packet with more than 13 bytes has at least part of a point
                            // beyond the header.
                            hasPathData.setValue(true);
                        } else hasPathData.setValue(false);
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                LogUtil.d(TAG, "onFailure:" + i + "--" + s);
            }
        });
    }

    /**
     * Chained callbacks: the cloud config gives a bucket, the current-data lookup gives map and
     * route paths, the map bytes are fetched and parsed, and only then the route bytes. Fetching
     * the route after the map means the map origin is already set when the path arrives, so the
     * path is decoded at once.
     */
    private void getCurrentData(IThingSweeperKit iTuyaSweeperKit) {
        iTuyaSweeperKit.updateCloudConfig(mDevId, new IThingCloudConfigCallback() {
            @Override
            public void onConfigSuccess(String bucket) {
                TuyaUtils.getSweeperCurrentData(iTuyaSweeperKit, mDevId, new IThingResultCallback<SweeperPathBean>() {
                    @Override
                    public void onSuccess(SweeperPathBean sweeperPathBean) {
                        iTuyaSweeperKit.getCloudFileUrl(bucket, sweeperPathBean.getMapPath());
                        iTuyaSweeperKit.getSweeperByteData(bucket, sweeperPathBean.getMapPath(), new IThingByteDataListener() {
                            @Override
                            public void onSweeperByteData(byte[] result) {
                                dealLaserMapData(result);
                                iTuyaSweeperKit.getSweeperByteData(bucket, sweeperPathBean.getRoutePath(), new IThingByteDataListener() {
                                    @Override
                                    public void onSweeperByteData(byte[] result) {
                                        LogUtil.d("MainActivityR", "pathData_size33:" + result.length);
                                        dealLaserPathData(result);
                                        if (result.length > 13) {
                                            hasPathData.setValue(true);
                                        } else hasPathData.setValue(false);
                                    }

                                    @Override
                                    public void onFailure(int i, String s) {
                                        onHideLoading();
                                        LogUtil.d(TAG, "getSweeperCurrentData-onFailure:" + i + "--" + s);
                                    }
                                });

                            }

                            @Override
                            public void onFailure(int i, String s) {
                                LogUtil.d(TAG, "getSweeperCurrentData-onFailure:" + i + "--" + s);
                                onHideLoading();
                            }
                        });

                    }

                    @Override
                    public void onError(String s, String s1) {
                        onHideLoading();
                    }
                });
            }

            @Override
            public void onConfigError(String s, String s1) {
                LogUtil.d(TAG, "onConfigError:" + s + "--" + s1);
            }
        });
    }

    /**
     * Hides the loading state only during the first load and only if it was shown; after that
     * mIsFirstLoading stays false and later calls do nothing.
     */
    private void onHideLoading() {
        if (mCallBack != null && mIsFirstLoading) {
            if (mIsLoading) {
                mIsFirstLoading = false;
                mCallBack.loadMap(false);
                mIsLoading = false;
            }
        }
    }

    /**
     * Hides loading for history maps and ends the first-load phase without calling the callback
     * for the current map.
     */
    private void hideLoading() {
        //历史地图
        if (mIsLoadHistoryMap && mCallBack != null) {
            mCallBack.loadMap(false);
            mIsLoading = false;
        }
        //当前地图
        if (mIsFirstLoading) {
            mIsFirstLoading = false;
        }
    }

    /**
     * 实时路径数据，路径点从第13字节开始
     */
    public void dealLaserPathData(byte[] stringData) {
        // Null packets are ignored; everything else is stored even when too short to hold points.
        if (stringData == null) return;
        // mCallBack must be non-null here; hasMapData(false) is reported only for a 17-byte path
        // paired with a 24-byte map packet, and true in every other case.
        if (stringData.length == 17 && mLaserMapData != null && mLaserMapData.length == 24) {
            mCallBack.hasMapData(false);
        } else mCallBack.hasMapData(true);
        // Stored before the length check, so getPathLaserData returns even a short packet.
        mLaserPathData = stringData;
        if (stringData.length < 13) return;
        int head0 = mLaserPathData[0];
        int head2 = mLaserPathData[2];
        int head1 = mLaserPathData[1];
        int head3 = mLaserPathData[3];
        int head4 = mLaserPathData[4];
        int head8 = mLaserPathData[8];
        int head7 = mLaserPathData[7];
        int head6 = mLaserPathData[6];
        int head5 = mLaserPathData[5];
        int start_point_x = (((mLaserPathData[10]) & 0xff) + ((mLaserPathData[9] << 8) & 0xff00)) / 10;
        int start_point_y = (((mLaserPathData[12]) & 0xff) + ((mLaserPathData[11] << 8) & 0xff00)) / 10;

        // Path points are placed relative to the map origin, so decoding waits until a map header
        // has set mMapOx and mMapOy; a stored path is decoded later when dealHistoryLaserMapData
        // queues it.
        if (mMapOx != -1 && mMapOy != -1) {
            createNormalThreadPoolProxyPath();
        }
    }

    /**
     * 历史路径数据
     */
    public void dealHistoryLaserPathData(byte[] stringData) {
        // Only stores the path; it is decoded when dealHistoryLaserMapData queues the path task
        // after setting the origin.
        mLaserPathData = stringData;
    }

    public void dealHistoryLaserMapData(byte[] stringData) {
        mLaserMapData = stringData;
        // More than 24 bytes are needed because the compressed grid starts at byte 24; the header
        // and the decompression run here on the calling thread, not on the pool.
        if (mLaserMapData != null && mLaserMapData.length > 24) {
            try {
                /**
                 * 头部: 0 版本, 3 是否可编辑, 4-5 宽, 6-7 高, 8-9 ox, 10-11 oy,
                 * 14-15 充电座x, 16-17 充电座y, 24之后为lz4压缩的地图数据
                 */
                version = mLaserMapData[0];
                mapCanEdit = mLaserMapData[3];
                if (mapCanEdit != 0) mCallBack.mapCanEdit(true);
                else mCallBack.mapCanEdit(false);
                // Header fields are big-endian 16-bit values: bytes 0x02, 0x59 give 2 * 256 + 89 =
                // 601.
                map_width = (((mLaserMapData[5]) & 0xff) + ((mLaserMapData[4] << 8) & 0xff00));
                map_height = (((mLaserMapData[7]) & 0xff) + ((mLaserMapData[6] << 8) & 0xff00));

                // Origin and charger positions are stored in tenths, so a raw 3005 becomes 300
                // cells after integer division.
                mMapOx = (((mLaserMapData[9]) & 0xff) + ((mLaserMapData[8] << 8) & 0xff00)) / 10;
                mMapOy = (((mLaserMapData[11]) & 0xff) + ((mLaserMapData[10] << 8) & 0xff00)) / 10;

                mChargeX = (((mLaserMapData[15]) & 0xff) + ((mLaserMapData[14] << 8) & 0xff00)) / 10;
                mChargeY = (((mLaserMapData[17]) & 0xff) + ((mLaserMapData[16] << 8) & 0xff00)) / 10;

                mMapOxOffset = initX - map_width / 2;
                mMapOyOffset = initY - map_height / 2;

                // Queued only after the origin and offsets are set, because decoding adds them to
                // every point.
                createNormalThreadPoolProxyPath();

                byte[] arrayOfMapData = new byte[mLaserMapData.length - 24];
                System.arraycopy(mLaserMapData, 24, arrayOfMapData, 0, arrayOfMapData.length);
                byte[] data = Lz4Util.safeDecompressorByte(arrayOfMapData, 500000);
                dealLaserMap(version, mMapOx, mMapOy, map_width, map_height, data);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d("MainActivityQ", "Exception:" + e.toString());
            } finally {
                // Whether parsing succeeds or throws, the first-load state is ended once so the
                // loading indicator does not stay up.
                if (mCallBack != null && mIsFirstLoading) {
                    mIsFirstLoading = false;
                    mCallBack.loadMap(false);
                }
            }
        } else {
            if (mCallBack != null && mIsFirstLoading) {
                mIsFirstLoading = false;
                mCallBack.loadMap(false);
            }
        }
    }

    /**
     * 实时地图数据
     */
    public void dealLaserMapData(byte[] stringData) {
        // Live map packets: the header is read here on the caller's thread and the grid is decoded
        // by DealLaserMapTask; width and height go into locals because onDealLaserMapData sets the
        // fields again from the stored packet.
        mLaserMapData = stringData;

        // Eighteen bytes cover the header through the charger y field; a shorter or null packet
        // only ends the first-load state.
        if (mLaserMapData != null && mLaserMapData.length >= 18) {
            version = mLaserMapData[0];
            mapCanEdit = mLaserMapData[3];
            if (mapCanEdit != 0) mCallBack.mapCanEdit(true);
            else mCallBack.mapCanEdit(false);
            int map_width = (((mLaserMapData[5]) & 0xff) + ((mLaserMapData[4] << 8) & 0xff00));
            int map_height = (((mLaserMapData[7]) & 0xff) + ((mLaserMapData[6] << 8) & 0xff00));
            mMapOx = (((mLaserMapData[9]) & 0xff) + ((mLaserMapData[8] << 8) & 0xff00)) / 10;
            mMapOy = (((mLaserMapData[11]) & 0xff) + ((mLaserMapData[10] << 8) & 0xff00)) / 10;

            int map_id = ((mLaserMapData[13]) + (mLaserMapData[12] << 8));

            mChargeX = (((mLaserMapData[15]) & 0xff) + ((mLaserMapData[14] << 8) & 0xff00)) / 10;
            mChargeY = (((mLaserMapData[17]) & 0xff) + ((mLaserMapData[16] << 8) & 0xff00)) / 10;
            // The task reads mLaserMapData when it runs, so it must be queued after that field is
            // assigned.
            createNormalThreadPoolProxyMap();
        } else onHideLoading();
    }

    /**
     * One DealLaserMapTask instance is created and handed to the pool on every packet; its
     * synchronized run keeps two decodes of the same task from overlapping.
     */
    private void createNormalThreadPoolProxyMap() {
        if (dealLaserMapTask == null) {
            dealLaserMapTask = new DealLaserMapTask();
        }
        /**
         *  添加到线程池执行
         */
        ThreadPoolProxyFactory.createNormalThreadPoolProxy().execute(dealLaserMapTask);
    }

    /**
     * Same single-instance scheme for path decoding, with DealLaserPathTask reading mLaserPathData
     * when it runs.
     */
    private void createNormalThreadPoolProxyPath() {
        if (dealLaserPathTask == null) {
            dealLaserPathTask = new DealLaserPathTask();
        }
        /**
         *  添加到线程池执行
         */
        ThreadPoolProxyFactory.createNormalThreadPoolProxy().execute(dealLaserPathTask);
    }

     private  Bitmap mPoseBitmap,mChargeBitmap;
    /**
     * Charger position in map cells relative to the origin; drawing adds the map offsets and the
     * touch checks compare against it.
     */
    private int mChargeX, mChargeY;

    /**
     * Rebuilds mLaserPath from the points after the 13-byte header; each point is 4 bytes, so
     * bytes left over after the last full group of four are ignored.
     */
    private void onDealLaserPathData(byte[] data) {
        try {
            if (data.length > 13) {
                int mPathLength = data.length - 13;
                byte[] arrayOfMapData = new byte[mPathLength];
                System.arraycopy(data, 13, arrayOfMapData, 0, arrayOfMapData.length);
                if (mLaserPath == null) mLaserPath = new Path();
                else mLaserPath.reset();
                if (mOldLaserPath != null) mOldLaserPath = new Path();
                for (int i1 = 0; i1 < mPathLength / 4; i1++) {
                    float _currentX = (((arrayOfMapData[i1 * 4 + 1]) & 0xff) + ((arrayOfMapData[i1 * 4] << 8) & 0xff00));
                    float _currentY = (((arrayOfMapData[i1 * 4 + 3]) & 0xff) + ((arrayOfMapData[i1 * 4 + 2] << 8) & 0xff00));
                    // Raw values above 32767 are negative 16-bit numbers, so 65526 becomes -10 and
                    // then -1.0 cell; x is added to the origin while y is subtracted, giving a y
                    // that grows upward on the flipped canvas.
                    float laser_x = _currentX > (Short.MAX_VALUE * 1.0f) ? mMapOx + mMapOxOffset + (_currentX - 65536) / 10 : mMapOx + mMapOxOffset + (_currentX) / 10;
                    float laser_y = _currentY > (Short.MAX_VALUE * 1.0f) ? mMapOy + mMapOyOffset - (_currentY - 65536) / 10 : mMapOy + mMapOyOffset - (_currentY) / 10;
                    if (i1 == 0) {
                        mLaserPath.moveTo(laser_x, laser_y);
                    } else {
                        mLaserPath.lineTo(laser_x, laser_y);
                    }
                    // The last point becomes the robot's current position in canvas units, and
                    // mLastLaserPathX and mLastLaserPathY store it relative to mX and mY for
                    // getLaserLastPath and dealLaserPoseData.
                    if (i1 == (mPathLength / 4 - 1)) {
                        mCurrentPointX = UIUtils.getFloatToInt(laser_x);
                        mCurrentPointY = UIUtils.getFloatToInt(laser_y);
                        mLastLaserPathX = UIUtils.getFloatToInt(laser_x - mX);
                        mLastLaserPathY = UIUtils.getFloatToInt(mY - laser_y);
                    }
                }
                // mOldLaserPath points at the same Path object, so drawPath's fallback to it sees
                // the same points.
                mOldLaserPath = mLaserPath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the pool: the LZ4 payload after the 24-byte header is decompressed and expanded into
     * the grid, the colors and the bitmap; failures and short packets end the first-load state.
     */
    private void onDealLaserMapData(byte[] mapData) {
        if (mapData != null && mapData.length > 24) {
            try {
                version = mapData[0];
                map_width = (((mapData[5]) & 0xff) + ((mapData[4] << 8) & 0xff00));
                map_height = (((mapData[7]) & 0xff) + ((mapData[6] << 8) & 0xff00));
                mMapOxOffset = initX - map_width / 2;
                mMapOyOffset = initY - map_height / 2;

                byte[] arrayOfMapData = new byte[mapData.length - 24];
                System.arraycopy(mapData, 24, arrayOfMapData, 0, arrayOfMapData.length);
                byte[] data = Lz4Util.safeDecompressorByte(arrayOfMapData, 500000);
                Log.d("MainActivityQ", "Exception1:" + data.length);
                dealLaserMap(version, mMapOx, mMapOy, map_width, map_height, data);
            } catch (Exception e) {
                e.printStackTrace();
                onHideLoading();
                Log.d("MainActivityQ", "Exception:" + e.toString());
            }
        } else {
            /**
             * 隐藏Loading
             */
            onHideLoading();
        }
    }

    /**
     * Checks that the decompressed data can hold width * height cells before any array is filled;
     * otherwise loading is ended and nothing changes.
     */
    private void dealLaserMap(byte version, int mMapOx, int mMapOy,
                              int map_width, int map_height, byte[] map_laser) {
        // Computed in long so a large width times height cannot overflow; a 601 by 601 map needs
        // 361201 cells, which in the packed format takes 90301 bytes.
        long mapCells = (long) map_width * map_height;
        long maxCells = map_laser == null ? 0 : (long) map_laser.length * (version == 1 ? 1 : 4);
        if (map_width <= 0 || map_height <= 0 || mapCells > maxCells) {
            Log.d("MainActivityQ", "size:" + mapCells);
            onHideLoading();
            return;
        }
        // The cast is in range because mapCells is at most the data length times four.
        int _map_size = (int) mapCells;
        mMapOxOffset = initX - map_width / 2;
        mMapOyOffset = initY - map_height / 2;
        byte cur_value;
        // mColors is allocated once here and resized below when the map size changes.
        if (mColors == null) mColors = new int[_map_size];
        Log.d("MainActivityQ", "size:" + _map_size);
        try {
            byte[] dealData = new byte[_map_size];
            if (version == 1) {
                // Version 1 stores one cell per byte: the low 2 bits are the cell value and the
                // upper 6 bits a room id, so 0x39 gives value 1 and room 14.
                mHouseId = new int[_map_size];
                for (int i = 0; i < _map_size; i++) {
                    if (i < map_laser.length) {
                        byte data = map_laser[i];
                        cur_value = (byte) (data & 0x03);
                        dealData[i] = cur_value;
                        mHouseId[i] = (data & 0xFC) >> 2;
                    }
                }
            } else {
                // Other versions pack four 2-bit cells per byte, highest bits first, so 0xE4 gives
                // cells 3, 2, 1, 0; the byte count is the cell count divided by 4, rounded up.
                for (int i = 0; i < (_map_size + 3) / 4; i++) {
                    /**
                     * 每个字节包含4个点，每个点2位
                     */
                    byte data = map_laser[i];
                    int epuVlue1 = (data & 0xC0) >> 6;
                    int epuVlue2 = (data & 0x30) >> 4;
                    int epuVlue3 = (data & 0x0C) >> 2;
                    int epuVlue4 = data & 0x03;
                    // The last byte may be partly unused, so only cells below _map_size are
                    // written, which keeps dealData from overflowing.
                    if (i == ((_map_size + 3) / 4) - 1) {
                        int[] lastValues = {epuVlue1, epuVlue2, epuVlue3, epuVlue4};
                        for (int k = 0; k < 4 && i * 4 + k < _map_size; k++) {
                            dealData[i * 4 + k] = (byte) lastValues[k];
                        }
                    } else {
                        cur_value = (byte) epuVlue1;
                        dealData[i * 4 + 0] = cur_value;
                        cur_value = (byte) epuVlue2;
                        dealData[i * 4 + 1] = cur_value;
                        cur_value = (byte) epuVlue3;
                        dealData[i * 4 + 2] = cur_value;
                        cur_value = (byte) epuVlue4;
                        dealData[i * 4 + 3] = cur_value;
                    }
                }
            }
            Log.d("MainActivityQ", "size1:" + _map_size);
            // The grid array is reused when the size matches; otherwise it is replaced and mColors
            // is resized to stay the same length.
            if (openCvOutput == null || openCvOutput.length != _map_size) {
                openCvOutput = new byte[_map_size];
            }
            System.arraycopy(dealData, 0, openCvOutput, 0, openCvOutput.length);
            if (openCvOutput.length != mColors.length) {
                mColors = new int[openCvOutput.length];
            }
            // Besides the center and scale, getCustomOffsetData fills mColors through dealColor
            // for every cell, so it must run before the bitmap is created from mColors.
            float[] getOffsetData = getCustomOffsetData(openCvOutput, map_width, map_height);
            centerOffsetX = (UIUtils.getFloatToInt(getOffsetData[0]));
            centerOffsetY = (UIUtils.getFloatToInt(getOffsetData[1]));
            scale = UIUtils.getFloatDecimal(getOffsetData[2], 1);
            boolean isScaleChange = false;
            // A scale change resets the matrix only while editing; otherwise the new scale is only
            // stored and takes effect when the matrix is next reset.
            if (mapScale != scale && isEditSetting) isScaleChange = true;
            mapScale = scale;
            if (isScaleChange) {
                resetMapMatrix();
            }
            Log.d("MainActivityQ", "size2:" + _map_size);
            // mColors is row-major, so cell (column, row) becomes pixel (column, row) of a width
            // by height bitmap.
            mBitmap = Bitmap.createBitmap(mColors, map_width, map_height, Bitmap.Config.ARGB_8888);
            PointBean pointBean = new PointBean();
            pointBean.setX(mMapOx);
            pointBean.setY(mMapOy);
            // The origin of each decoded map is appended to mCenterPointList.
            mCenterPointList.add(pointBean);
            Log.d("MainActivityQ", "dealLaserMap finish ");
        } catch (Exception e) {
            Log.d("MainActivityQ", "Exception:" + e.toString());
            e.printStackTrace();
            onHideLoading();
        }
    }

    /**
     * Twelve room colors; dealColor picks one by room id modulo 12, so ids 2 and 14 share a color.
     */
    private final int[] colorList = {
            getResources().getColor(R.color.color_house1),
            getResources().getColor(R.color.color_house2),
            getResources().getColor(R.color.color_house3),
            getResources().getColor(R.color.color_house4),
            getResources().getColor(R.color.color_house5),
            getResources().getColor(R.color.color_house6),
            getResources().getColor(R.color.color_house7),
            getResources().getColor(R.color.color_house8),
            getResources().getColor(R.color.color_house9),
            getResources().getColor(R.color.color_house10),
            getResources().getColor(R.color.color_house11),
            getResources().getColor(R.color.color_house12)
    };

    /**
     * Sets the color of cell i from its 2-bit value; version 1 reads the room id from mHouseId,
     * which dealLaserMap fills.
     */
    private void dealColor(byte curValue, int i) {
        int color = colorMapBg;
        // Value 0 is open floor: the map background color, the alternate color when
        // deviceModelName is empty, or a room color in version 1.
        if (curValue == 0) {
            if ("".equals(deviceModelName))
                color = colorMapT1Bg;
            if (version == 1) {
                if (mHouseId != null && (mHouseId.length == openCvOutput.length)) {
                    int houseId = mHouseId[i];
                    // Only room ids below 32 get a room color, and only when mHouseId matches the
                    // grid length; other floor cells keep the base color.
                    if (houseId < 32) {
                        color = colorList[houseId % 12];
                    }
                }
            }
            mColors[i] = color;
        } else if (curValue == 1) {
            mColors[i] = colorObstacleBg;
        } else {
            mColors[i] = colorMainBg;
        }
    }

    /**
     * One ARGB color per map cell, filled by dealColor and turned into mBitmap.
     */
    private int[] mColors;
    /**
     * Decoded grid, one 2-bit value (0 to 3) per cell in row-major order; the touch and zone
     * checks treat 0 as open floor.
     */
    private byte[] openCvOutput = null;

    /**
     * Color fields read resources during field initialization, which is after the super
     * constructor, so getResources() is available.
     */
    private final int colorMapT1Bg = getResources().getColor(R.color.color_t1_map);
    private final int colorMapBg = getResources().getColor(R.color.color_map_background);
    private final int colorObstacleBg = getResources().getColor(R.color.text_color_1);
    private final int colorMainBg = getResources().getColor(R.color.background);

    private Bitmap mBitmap;

    /**
     * 中点
     */
    private final List<PointBean> mCenterPointList = new ArrayList<>();

    /**
     * Colors every cell and finds the bounding box of cells with value 0 or 1, returning the box
     * center in canvas units as [0] and [1] and a zoom as [2], which is 3.2 unless the box has
     * width.
     */
    public float[] getCustomOffsetData(byte[] data, int width, int height) {
        float[] ary = new float[3];
        ary[2] = 3.2f;
        byte curValue;
        // The extremes start inverted so any found cell replaces them: top keeps the largest row,
        // bottom the smallest row, left the smallest column and right the largest column.
        int top = 0, left = width - 1, bottom = height - 1, right = 0;
        if (data != null) {
            int i;
            for (i = 0; i < data.length; i++) {
                curValue = data[i];
                dealColor(curValue, i);
                /**
                 * 对所有的点进行处理，每个像素只允许是 0-3其中的一个值
                 */
                if (curValue == 0 || curValue == 1) {
                    // Row is the index divided by width and column the remainder; in a 601-wide
                    // map index 1205 is row 2, column 3.
                    int mTop = i / width;
                    int mLeft = i % width;
                    top = top > mTop ? top : mTop;
                    bottom = bottom < mTop ? bottom : mTop;
                    left = left < mLeft ? left : mLeft;
                    right = right > mLeft ? right : mLeft;
                }
            }
            // If the box spans columns 200 to 400, the x center is 200 + mMapOxOffset + 100 and
            // the zoom comes from getScaleData(200); with no box, mX is used.
            if (right != 0 && left != width - 1) {
                if (left == right) ary[0] = left + mMapOxOffset;
                else {
                    ary[0] = left + mMapOxOffset + (right - left) / 2.0f;
                    ary[2] = getScaleData(right - left);
                }
            } else ary[0] = mX;
            // The y center is computed the same way from the smallest and largest row, falling
            // back to mY.
            if (top != 0 && bottom != height) {
                if (bottom == top) ary[1] = bottom + mMapOyOffset;
                else ary[1] = bottom + mMapOyOffset + (top - bottom) / 2.0f;
            } else ary[1] = mY;
        }
        return ary;
    }

    /**
     * 根据地图有效宽度计算缩放比例
     */
    private float getScaleData(int mapWidth) {
        // Fits the occupied width to the screen width minus 20 dp; for 1020 px and a width of 200
        // the ratio 5.1 is at least 4.6, so it becomes 4.1, and widths of 188 or less keep 3.2.
        int screenWidth = AppUtils.getScreenWidth(mContext) - UIUtils.dp2Px(20);
        float scaleData;
        if (mapWidth > 188) {
            scaleData = UIUtils.getFloatDecimal(screenWidth * 1.0f / mapWidth, 3);
            if (scaleData >= 4.6) {
                scaleData -= 1.0f;
            }
        } else {
            scaleData = 3.2f;
        }
        return scaleData;
    }

    /**
     * Closes both SDK channels, drops queued decode tasks, stops the draw loop, clears the
     * gyroscope points and zones, and resets the matrix.
     */
    public void onDestroy() {
        if (mTuyaSweeperKit != null) {
            mTuyaSweeperKit.stopConnectSweeperDataChannel();
            mTuyaSweeperKit.stopConnectSweeperByteDataChannel();
        }
        removeTask();
        if (mUiHandler != null && drawMapPathRunnable != null) {
            mUiHandler.removeCallbacks(drawMapPathRunnable);
            drawMapPathRunnable = null;
            isStartDraw = false;
        }
        if (mCurrentAllData != null) mCurrentAllData.clear();

        if (mPlanSquareData != null) mPlanSquareData.clear();
        if (mForbidSquareData != null) mForbidSquareData.clear();
        if (MapMatrix != null) MapMatrix.reset();

    }

    /**
     * For history views only the draw loop and queued tasks are stopped; no SDK channel is
     * touched.
     */
    public void onDestroyHistory() {
        if (mUiHandler != null && drawMapPathRunnable != null) {
            mUiHandler.removeCallbacks(drawMapPathRunnable);
            drawMapPathRunnable = null;
            isStartDraw = false;
        }
        removeTask();
    }

    private int mCurrentPointX, mCurrentPointY;
    private int mLastLaserPathX, mLastLaserPathY;

    /**
     * 陀螺仪
     */
    public synchronized void dealGyroscopeData(byte[] stringData) {
        // While the robot is returning to charge, gyroscope packets are ignored and the current
        // trail stays on screen.
        if (mIsDeviceReturnCharging) return;
        // Each point takes 3 bytes, of which only the first two (x and y) are read; trailing bytes
        // that do not make a full point are ignored.
        int count = stringData.length / 3;
        mCurrentAllData.clear();
        for (int i = 0; i < count; i++) {
            byte[] arrayOfMapData = new byte[3];
            System.arraycopy(stringData, i * 3, arrayOfMapData, 0, arrayOfMapData.length);
            if (mCount == 0) {
                p_x = mRobotX;//128
                p_y = mRobotY;//128
            }
            int x = arrayOfMapData[0];
            int y = arrayOfMapData[1];
            x = x < 0 ? (x + 256) : x;
            y = y < 0 ? (y + 256) : y;
            if (mCount != 0) {
                // Positions accumulate across calls because mX, mY, p_x and p_y persist: moving
                // from x 128 to 130 with a 15 px step adds 30 px to mX.
                mX = mX + (x - p_x) * mDiffX;
                mY = mY + (y - p_y) * mDiffY;
            }
            p_x = x;
            p_y = y;
            PointBean pointBean = new PointBean(mX, mY);
            mCurrentAllData.add(pointBean);
            mCount++;
        }
    }

    /**
     * Reads a 40-byte little-endian header and a gzip payload from the stream, then converts the
     * 256 by 256 grid into screen points with dealData.
     */
    public void setData(InputStream inputStream, long len) {
        Log.d(TAG, "开始解析地图");
        final String leng = len + "";
        try {
            int yuantu_len = Integer.parseInt(leng);
            byte[] mapdata = new byte[yuantu_len];
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, Integer.parseInt(leng));
            bufferedInputStream.read(mapdata, 0, yuantu_len);
            // The payload is everything after the 40-byte header.
            int datalen = yuantu_len - 40;
            byte[] valuedata = new byte[datalen];
            // These header fields are little-endian, the opposite of the laser packets: bytes
            // 0x59, 0x02 give 601.
            map_width = (((mapdata[12]) & 0xff) + ((mapdata[13] << 8) & 0xff00));
            map_height = (((mapdata[14]) & 0xff) + ((mapdata[15] << 8) & 0xff00));
            int ox = (((mapdata[24]) & 0xff) + ((mapdata[25] << 8) & 0xff00));
            int oy = (((mapdata[26]) & 0xff) + ((mapdata[27] << 8) & 0xff00));

            byte oe1 = mapdata[36];
            byte oe2 = mapdata[37];
            byte oe3 = mapdata[38];
            byte oe4 = mapdata[39];

            System.arraycopy(mapdata, 40, valuedata, 0, datalen);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(valuedata, 0, datalen);
            GZIPInputStream gzipInputStream = new GZIPInputStream(byteArrayInputStream);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] tempbytes = new byte[500000];
            int rc;
            // Reads the gzip stream in 500000-byte chunks until it returns -1, collecting the
            // whole payload in memory.
            while ((rc = gzipInputStream.read(tempbytes, 0, tempbytes.length)) != -1)
                byteArrayOutputStream.write(tempbytes, 0, rc);
            byte[] data = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            byteArrayInputStream.close();
            gzipInputStream.close();
            bufferedInputStream.close();
            inputStream.close();
            try {
                // Icons must exist before the first frame, and the loop is started before the
                // points are built so later frames show them.
                initBitmap();
                onStartDraw();
                dealData(ox, oy, data);
                drawPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            byteArrayOutputStream.close();
            bufferedInputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks a 256 by 256 grid row by row, turning cells with value 2, and the cell at (ox, oy),
     * into screen points with the same step scheme as dealGyroscopeData; laser_map must hold at
     * least 65536 bytes.
     */
    public synchronized void dealData(int ox, int oy, byte[] laser_map) {
        mCurrentPointX = ox;
        mCurrentPointY = oy;
        mCurrentAllData.clear();
        for (int y = 0; y < 256; ++y) {
            for (int x = 0; x < 256; ++x) {
                // Cells are visited in raster order, so each point's screen position is the
                // previous position plus the grid step difference times mDiffX and mDiffY.
                if (laser_map[y * 256 + x] == 2 || (mCurrentPointX == x && mCurrentPointY == y)) {
                    if (mCount == 0) {
                        p_x = mRobotX;
                        p_y = mRobotY;
                    }
                    int x1 = x < 0 ? (x + 256) : x;
                    int y1 = y < 0 ? (y + 256) : y;
                    if (mCount != 0) {
                        mX = mX + (x1 - p_x) * (mDiffX);
                        mY = mY + (y1 - p_y) * (mDiffY);
                    }
                    p_x = x1;
                    p_y = y1;
                    // When the (ox, oy) cell is reached, the current-point fields switch from grid
                    // units to that cell's screen position.
                    if (mCurrentPointX == x && mCurrentPointY == y) {
                        mCurrentPointX = mX;
                        mCurrentPointY = mY;
                    }
                    PointBean pointBean = new PointBean(mX, mY);
                    mCurrentAllData.add(pointBean);
                    mCount++;
                }
            }
        }
        Log.e("", "");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Prevents posting a second copy of the draw loop; DrawMapPathRunnable sets it again on each
     * run.
     */
    private boolean isStartDraw = false;

    /**
     * Posts the loop once per start; does nothing until a Handler is set.
     */
    public void onStartDraw() {
        if (mUiHandler != null) {
            if (drawMapPathRunnable == null)
                drawMapPathRunnable = new DrawMapPathRunnable();
            if (!isStartDraw) {
                mUiHandler.post(drawMapPathRunnable);
                isStartDraw = true;
            }
        }
    }

    /**
     * Applies the first centering shift once, after a map has set the origin and the centers are
     * non-zero; setFirstFirstTranslate or resetMapMatrix arms it again.
     */
    private void onPostTranslate() {
        if (mMapOx < 0 || mMapOy < 0) return;
        if (isFirstTranslate) {
            if (centerOffsetX != 0 && centerOffsetY != 0) {
                isFirstTranslate = false;
                int mTranslateX;
                // The x shift is multiplied by mapScale when initX is right of the center; when it
                // is left, the raw difference is used.
                if (initX - centerOffsetX >= 0) {
                    mTranslateX = UIUtils.getFloatToInt((initX - centerOffsetX) * mapScale);
                } else mTranslateX = initX - centerOffsetX;
                final int translateY = initY - centerOffsetY;
                offsetX = mTranslateX;
                offsetY = translateY;
                // postTranslate shifts in screen units after the existing scale, while
                // preTranslate shifts before it, so a negative shift is multiplied by the current
                // zoom.
                if (mTranslateX > 0) MapMatrix.postTranslate(mTranslateX, 0);
                else MapMatrix.preTranslate(mTranslateX, 0);
                if (translateY > 0) MapMatrix.postTranslate(0, translateY);
                else MapMatrix.preTranslate(0, translateY);
            }
        }
    }

    /**
     * Draws one frame; both the draw loop and touch handlers call it, and a null canvas skips the
     * frame.
     */
    public void drawPath() {
        try {
            mCanvas = mSurfaceHolder.lockCanvas();
            if (mCanvas == null) {
                Log.d("MainActivityQ", "mapScale1:" + mapScale + "" + mMapOx);
                return;
            }
            /**
             * 竖屏的点需要镜像反转加平移，实现y轴向上为正方向
             */
            mCanvas.scale(1, -1, getWidth() / 2, getHeight() / 2);
            // After the flip, this translation places canvas y 0 at the vertical middle of the
            // view with y growing upward: on a 1800 px view canvas y 100 lands 800 px from the
            // top.
            mCanvas.translate(0, getHeight() / 2);
            // 这里就是清屏
            mCanvas.drawColor(UIUtils.getColor(R.color.background));
            mCanvas.concat(MapMatrix);
            // The laser branch needs both a decoded bitmap and a known origin; otherwise the
            // gyroscope square view is drawn.
            if ((mBitmap != null) && (mMapOx != -1)) {
                // Offsets are recomputed each frame from the current map size so the bitmap stays
                // centered on (initX, initY).
                mMapOxOffset = initX - map_width / 2;
                mMapOyOffset = initY - map_height / 2;
                mCanvas.drawBitmap(mBitmap, mMapOxOffset, mMapOyOffset, mLaserPaint);// 画地图
                int lenth = UIUtils.dp2Px(4);
                if ((mMapOy >= 0) && (mMapOx >= 0)) {
                    // The charger icon is a 4 dp square centered on the charger position.
                    float x = mChargeX + mMapOxOffset - lenth / 2.0f;
                    float y = mChargeY + mMapOyOffset - lenth / 2.0f;

                    drawImage(mCanvas, mChargeBitmap, UIUtils.getFloatToInt(x), UIUtils.getFloatToInt(y), lenth, lenth);// 画充电座
                }

                // An empty current path falls back to the previous one so the trail does not
                // vanish between rebuilds.
                if (mLaserPath != null) {
                    mCanvas.save();
                    if (!mLaserPath.isEmpty()) mCanvas.drawPath(mLaserPath, mLaserPaint);
                    else {
                        if (mOldLaserPath != null && !mOldLaserPath.isEmpty())
                            mCanvas.drawPath(mOldLaserPath, mLaserPaint);
                        else mCanvas.drawPath(mLaserPath, mLaserPaint);
                    }
                    mCanvas.restore();

                    // The robot icon is centered on the last path point; without the bitmap a
                    // small circle is drawn.
                    if (mNeedDrawCurrentPoint) {
                        int left = mCurrentPointX - lenth / 2;
                        int top = mCurrentPointY - lenth / 2;
                        if (mCurrentBitmap != null) { //画机器人当前坐标
                            drawImage(mCanvas, mCurrentBitmap, left, top, lenth, lenth);
                        } else
                            mCanvas.drawCircle(mCurrentPointX, mCurrentPointY, UIUtils.dp2Px(2), mPointPaint);
                    }
                }
                if (isShowPlanSquare) {
                    Log.d("MainActivityQ", "mBitmap != null && mMapOx != -1");
                    onDrawPlanSquareMap(mCanvas);
                }
                Log.d("MainActivityQ", "HHHHH");
                if (isShowForbidSquare) onDrawForbidSquareMap(mCanvas);
                if (isShowPointSquare) onDrawPoseBitmap();
                // The first frame that shows a map ends the first-load state.
                onHideLoading();
            } else {
                Log.d("MainActivityQ", "mBitmap == null && mMapOx == -1");
                // All three cases draw the gyroscope squares the same way.
                if (mIsLoadHistoryMap) {  //绘制历史地图
                    mCanvas.save();
                    onDrawSquareMap(mCanvas);
                    mCanvas.restore();
                } else if (mSurfaceIsDestroyed) {
                    mCanvas.save();
                    onDrawSquareMap(mCanvas);
                    mCanvas.restore();

                } else {
                    mCanvas.save();
                    onDrawSquareMap(mCanvas);
                    mCanvas.restore();
                }
                // With points present the robot icon is drawn 8 dp up and left of the current
                // point, centering the 16 dp icon.
                if (mCurrentAllData != null && mCurrentAllData.size() > 0 && mNeedDrawCurrentPoint) {
                    if (mCurrentBitmap != null) {
                        mCanvas.drawBitmap(mCurrentBitmap, mCurrentPointX - UIUtils.dp2Px(8), mCurrentPointY - UIUtils.dp2Px(8), mPaint);
                    } else mCanvas.drawCircle(mCurrentPointX, mCurrentPointY, 2, mPointPaint);
                } else {
                    // With no points the canvas is cleared and redrawn, and mX, mY and mCount are
                    // reset so the next gyroscope sample starts a new trail at the anchor.
                    mNeedClearAllPath = false;
                    //清除此前所有绘画路径
                    mCanvas.save();
                    mCurrentAllData.clear();
                    mCanvas.drawColor(UIUtils.getColor(R.color.background), PorterDuff.Mode.CLEAR);
                    onDrawSquareMap(mCanvas);
                    mCanvas.drawColor(UIUtils.getColor(R.color.background), PorterDuff.Mode.SCREEN);
                    mCanvas.restore();
                    initXY();
                    mCount = 0;
                }
            }
            // Gyroscope robots have no map decode step, so each frame ends the loading state.
            if (mCallBack != null && mRobotType == IOTConfig.RobotType.GYROSCOPE_TYPE) {
                mCallBack.loadMap(false);
                mIsLoading = false;
                if (mIsFirstLoading) {
                    mIsFirstLoading = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("MainActivityQ", "地图绘制出错");
            onHideLoading();
        } finally {
            // The canvas is posted even after an exception, releasing the lock for the next frame.
            if (mCanvas != null) {
                mSurfaceHolder.unlockCanvasAndPost(mCanvas);
            }
        }
    }

    /**
     * Repaints every 20 ms on the UI handler; while a pan or pinch is active, or before the
     * surface exists, it only reschedules itself.
     */
    private class DrawMapPathRunnable implements Runnable {
        @Override
        public void run() {
            isStartDraw = true;
            if (!isGesture && !isScale && mIsDrawing) {
                // The first time a target scale is known, the matrix is zoomed around (mX, mY)
                // once; resetMapMatrix sets first again so the zoom is applied again.
                if(first && scale != 0){
                    mapScale = scale;
                    MapMatrix.postScale(mapScale, mapScale, mX, mY);
                    first = false;
                }
                onPostTranslate();
                drawPath();
            }
            mUiHandler.postDelayed(this, 20);
        }
    }

    /**
     * Clears the current map before a new one: paths emptied, colors painted with the background,
     * all cells set to 3, the bitmap dropped, and the matrix reset with a zero scale so no zoom is
     * applied until a new map or setScaleRatio supplies one.
     */
    public void setUpdateMapPath() {
        if (mLaserPath != null) mLaserPath.reset();
        if (mOldLaserPath != null) mOldLaserPath.reset();
        centerOffsetX = 0;
        centerOffsetY = 0;
        scale = 0;
        if (mColors != null) Arrays.fill(mColors, UIUtils.getColor(R.color.background));
        if (openCvOutput != null) Arrays.fill(openCvOutput, (byte) 0x03);
        mapScale = scale;
        mBitmap = null;
        resetMapMatrix();
    }

    /**
     * Draws the whole bitmap scaled into the width by height rectangle whose top-left corner is
     * (x, y); a null bitmap draws nothing.
     */
    public void drawImage(Canvas canvas, Bitmap bmp, int x, int y, int width, int height) {
        //传入的是左上角坐标
        Rect src = new Rect(x, y, x + width, y + height);
        if (bmp != null)
            canvas.drawBitmap(bmp, null, src, null);
    }

    /**
     * Returns the stored array itself.
     */
    public byte[] getPathLaserData() {
        return mLaserPathData;
    }

    public byte[] getLaserMapData() {
        return mLaserMapData;
    }

    /**
     * True only when a map has been decoded into a bitmap and at least one cell is open floor
     * (value 0).
     */
    public boolean isExistentMap() {
        boolean exist = false;
        if (openCvOutput != null && mBitmap != null && mLaserMapData != null) {
            for (byte b : openCvOutput) {
                if (b == 0) {
                    exist = true;
                    break;
                }
            }
        }
        return exist;
    }

    /**
     * Decodes the map packet stored at the moment the task runs.
     */
    private class DealLaserMapTask implements Runnable {

        @Override
        public synchronized void run() {
            onDealLaserMapData(mLaserMapData);
        }
    }

    private class DealLaserPathTask implements Runnable {

        @Override
        public synchronized void run() {
            onDealLaserPathData(mLaserPathData);
        }
    }

    /**
     * Each point gets a 16 dp square: all stroked outlines first, then all fills on top.
     */
    private void onDrawSquareMap(Canvas canvas) {
        for (PointBean pointBean : mCurrentAllData) {
            //1.左上角x,左上角y 2.右下角x,右下角y
            canvas.drawRect(mXYLeftTop(pointBean.getX()), mXYLeftTop(pointBean.getY()), mXYRightBottom(pointBean.getX()), mXYRightBottom(pointBean.getY()), mStrokePaint);
        }

        for (int i = 0; i < mCurrentAllData.size(); i++) {
            canvas.drawRect(mXYLeftTop(mCurrentAllData.get(i).getX()), mXYLeftTop(mCurrentAllData.get(i).getY()),
                    mXYRightBottom(mCurrentAllData.get(i).getX()), mXYRightBottom(mCurrentAllData.get(i).getY()), mSquarePaint);
        }
    }


    /**
     * When false, both pinch zoom and one-finger panning are ignored.
     */
    boolean isCanScale = true;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        // y is measured from the bottom of the view to match the flipped canvas, so dragging
        // upward gives a positive dy.
        int y = getHeight() - (int) event.getY();
        if (isCanScale)
            scaleGestureDetector.onTouchEvent(event);
        // Once a second finger appears, panning stays off until the next ACTION_DOWN.
        if (event.getPointerCount() > 1) pointer = true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = x;
            downY = y;
            pointer = false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;

            case MotionEvent.ACTION_MOVE:
                if (!isScale) {
                    // Panning starts only after the finger moves more than 20 px from where it
                    // went down.
                    if ((Math.abs(x - downX) > 20 || Math.abs(y - downY) > 20) && !pointer && isCanScale) {
                        int dx = x - lastX;
                        int dy = y - lastY;
                        // The shift is measured from the previous event, and lastX and lastY are
                        // updated even below the threshold, so the map does not jump when panning
                        // begins.
                        MapMatrix.postTranslate(dx, dy);
                        isGesture = true;
                        drawPath();
                    }
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                isGesture = false;
                break;

        }

        return true;

    }

    /**
     * Pinch zoom is applied to MapMatrix around the gesture focus and redrawn at once.
     */
    private final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.OnScaleGestureListener() {

                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float factor = detector.getScaleFactor();
                    MapMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    drawPath();
                    return true;
                }

                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    // While scaling, panning and the periodic redraw stay paused.
                    isScale = true;
                    return true;
                }

                @Override
                public void onScaleEnd(ScaleGestureDetector detector) {
                    isScale = false;
                }
            });

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 左上角
     *
     * @param value
     * @return
     */
    private float mXYLeftTop(int value) {
        // With a 48 px side, a point at 100 gives a left or top edge at 76 and a right or bottom
        // edge at 124.
        return value - mSideLength / 2f;
    }

    /**
     * 右下
     *
     * @param value
     * @return
     */
    private float mXYRightBottom(int value) {
        return value + mSideLength / 2f;
    }

    /**
     * Scales b by w / width and h / height into a new filtered bitmap; a 64 by 64 source and a 48
     * px target use a factor of 0.75.
     */
    public Bitmap getNewBitmap(Bitmap b, int w, int h) {
        int width = b.getWidth();
        int height = b.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = (float) w / width;
        float scaleHeight = (float) h / height;
        matrix.postScale(scaleWidth, scaleHeight); // 长和宽放大缩小的比例
        return Bitmap.createBitmap(b, 0, 0, width, height, matrix, true);
    }

    /**
     * Canvas position of the map bitmap's edges, for callers converting between map cells and
     * canvas units.
     */
    public float[] getMapOxyOffset() {
        return new float[]{mMapOxOffset, mMapOyOffset};
    }

    /**
     * 机器人区域坐标转换为地图坐标
     */
    private float[] getRobotToAppZoneRealData(float left, float top, float right, float bottom) {
        // Converts a rectangle in robot map units to canvas units: x is shifted by the origin and
        // y is flipped. With left 10, top 20, right 30, bottom 5, an x base of 540 and a y base of
        // 400 the result is 550, 380, 570, 395.
        float mapLeft = left + (mMapOx + mMapOxOffset);
        float mapTop = mMapOy + mMapOyOffset - top;
        float halfWidth = (right + (mMapOx + mMapOxOffset) - mapLeft) / 2.0f;
        float centerX = mapLeft + halfWidth;
        float halfHeight = (mMapOy + mMapOyOffset - bottom - mapTop) / 2.0f;
        float centerY = mapTop + halfHeight;
        float[] result = new float[4];
        result[0] = centerX - halfWidth;
        result[1] = centerY - halfHeight;
        result[2] = centerX + halfWidth;
        result[3] = centerY + halfHeight;
        return result;
    }

    /**
     * 屏幕设置的区域转换为地图坐标
     */
    private float[] getSettingZoneRealData(float left, float top, float right, float bottom) {
        // Converts a screen rectangle to canvas units: its center goes through the helper and the
        // half extents are divided by mapScale, so a 64 px wide box at zoom 3.2 spans 10 units
        // each side of its center.
        float[] result = new float[4];
        float width = right - left;
        float height = bottom - top;
        float[] center = MapScaleConversionHelper.getInstance()
                .getInMapRealAxisXY(left + width / 2.0f, top + height / 2.0f, initX, initY, mapScale);
        float centerX = center[0];
        float centerY = center[1];
        result[0] = centerX - width / (mapScale * 2.0f);
        result[1] = centerY - height / (mapScale * 2.0f);
        result[2] = centerX + width / (mapScale * 2.0f);
        result[3] = centerY + height / (mapScale * 2.0f);
        return result;
    }

    /**
     * Maps a touch to a map cell and is true only when that cell lies on the map and is open floor
     * (value 0).
     */
    public boolean isNotPoseBlank(int x, int y) {
        int[] ints = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offsetX, offsetY, mapScale);
        float[] real = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(ints[0], ints[1], mX, mY, mapScale);
        int poseX = UIUtils.getFloatToInt(real[0]);
        int poseY = UIUtils.getFloatToInt(real[1]);
        int index = -1;
        for (int row = 0; row < map_height; row++) {
            for (int column = 0; column < map_width; column++) {
                if (mMapOxOffset + column == poseX && mMapOyOffset + row == poseY) {
                    index = column + map_width * row;
                    break;
                }
            }
        }
        return index != -1 && openCvOutput[index] == 0;
    }

    public boolean isPoseContainCharge(int x, int y) {
        int[] ints = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offsetX, offsetY, mapScale);
        float[] real = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(ints[0], ints[1], mX, mY, mapScale);
        int poseX = UIUtils.getFloatToInt(real[0]);
        int poseY = UIUtils.getFloatToInt(real[1]);
        int chargeX = mMapOxOffset + mChargeX;
        int chargeY = mMapOyOffset + mChargeY;
        // The charger hit box extends 5 cells right and down from the charger position.
        return poseX >= chargeX && poseX <= chargeX + 5 && poseY >= chargeY && poseY <= chargeY + 5;
    }

    /**
     * True when the robot's current position lies strictly inside any of the given screen
     * rectangles.
     */
    public boolean isContainCurrentLocation(List<DrawSquareBean> list) {
        for (int i = 0; i < list.size(); i++) {
            float left = list.get(i).getLeft();
            float top = list.get(i).getTop();
            float right = list.get(i).getRight();
            float bottom = list.get(i).getBottom();
            float[] leftTop = MapScaleConversionHelper.getInstance().getOffsetConversion(left, top, offsetX, offsetY, mapScale);
            float[] rightBottom = MapScaleConversionHelper.getInstance().getOffsetConversion(right, bottom, offsetX, offsetY, mapScale);
            float[] zone = getSettingZoneRealData(leftTop[0], leftTop[1], rightBottom[0], rightBottom[1]);
            if (mCurrentPointX > zone[0] && mCurrentPointX < zone[2]
                    && mCurrentPointY > zone[1] && mCurrentPointY < zone[3]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a touch to canvas units and tests it against the stored forbid zones, which are in
     * robot units.
     */
    public boolean isInForbidZone(int x, int y) {
        int[] ints = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offsetX, offsetY, mapScale);
        float[] real = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(ints[0], ints[1], mX, mY, mapScale);
        float poseX = real[0];
        float poseY = real[1];
        boolean inZone = false;
        for (int i = 0; i < mForbidSquareData.size(); i++) {
            DrawSquareBean data = mForbidSquareData.get(i);
            float[] zone = getRobotToAppZoneRealData(data.getLeft(), data.getTop(), data.getRight(), data.getBottom());
            if (poseX > zone[0] && poseX < zone[2] && poseY > zone[1] && poseY < zone[3]) {
                inZone = true;
                break;
            }
        }
        return inZone;
    }

    /**
     * Tests the stored target pose, converted from robot units, against the given screen
     * rectangles.
     */
    public boolean isForbidZoneContainPose(List<DrawSquareBean> list) {
        float poseX = mPoseX + (mMapOx + mMapOxOffset);
        float poseY = mMapOy + mMapOyOffset - mPoseY;
        boolean contain = false;
        for (int i = 0; i < list.size(); i++) {
            DrawSquareBean data = list.get(i);
            float[] leftTop = MapScaleConversionHelper.getInstance().getOffsetConversion(data.getLeft(), data.getTop(), offsetX, offsetY, mapScale);
            float[] rightBottom = MapScaleConversionHelper.getInstance().getOffsetConversion(data.getRight(), data.getBottom(), offsetX, offsetY, mapScale);
            float[] zone = getSettingZoneRealData(leftTop[0], leftTop[1], rightBottom[0], rightBottom[1]);
            if (poseX > zone[0] && poseX < zone[2] && poseY > zone[1] && poseY < zone[3]) {
                contain = true;
                break;
            }
        }
        return contain;
    }

    /**
     * True when the charger lies strictly inside any of the given screen rectangles.
     */
    public boolean isZoningAreaContainCharge(List<DrawSquareBean> list) {
        for (int i = 0; i < list.size(); i++) {
            DrawSquareBean data = list.get(i);
            float[] leftTop = MapScaleConversionHelper.getInstance().getOffsetConversion(data.getLeft(), data.getTop(), offsetX, offsetY, mapScale);
            float[] rightBottom = MapScaleConversionHelper.getInstance().getOffsetConversion(data.getRight(), data.getBottom(), offsetX, offsetY, mapScale);
            float[] zone = getSettingZoneRealData(leftTop[0], leftTop[1], rightBottom[0], rightBottom[1]);
            float chargeX = mMapOxOffset + mChargeX;
            float chargeY = mMapOyOffset + mChargeY;
            if (chargeX > zone[0] && chargeX < zone[2] && chargeY > zone[1] && chargeY < zone[3]) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when some given rectangle lies fully on the map and covers at least one open-floor
     * cell.
     */
    public boolean isPlanAreaContainBlank(List<DrawSquareBean> list) {
        int minX = mMapOxOffset;
        int maxX = map_width + minX;
        int minY = mMapOyOffset;
        int maxY = map_height + minY;
        boolean containBlank = false;
        for (DrawSquareBean data : list) {
            float[] leftTop = MapScaleConversionHelper.getInstance().getOffsetConversion(data.getLeft(), data.getTop(), offsetX, offsetY, mapScale);
            float[] rightBottom = MapScaleConversionHelper.getInstance().getOffsetConversion(data.getRight(), data.getBottom(), offsetX, offsetY, mapScale);
            float[] zone = getSettingZoneRealData(leftTop[0], leftTop[1], rightBottom[0], rightBottom[1]);
            int left = UIUtils.getFloatToInt(zone[0]);
            int top = UIUtils.getFloatToInt(zone[1]);
            int right = UIUtils.getFloatToInt(zone[2]);
            int bottom = UIUtils.getFloatToInt(zone[3]);
            // 区域超出地图范围
            if (!(left >= minX && right <= maxX) || !(top >= minY && bottom <= maxY) || openCvOutput == null) {
                // Any rectangle that reaches past the map bounds, or a missing grid, makes the
                // whole check false.
                return false;
            }
            // Rows and columns are taken relative to the map edges so they index openCvOutput
            // directly.
            for (int row = top - minY; row < bottom - minY; row++) {
                for (int column = left - minX; column < right - minX; column++) {
                    if (openCvOutput[map_width * row + column] == 0) {
                        containBlank = true;
                        break;
                    }
                }
            }
        }
        return containBlank;
    }

    /**
     * True when any given screen rectangle overlaps a stored forbid zone.
     */
    public boolean isPlanInForbidZone(List<DrawSquareBean> list) {
        boolean overlap = false;
        for (DrawSquareBean data : list) {
            float[] leftTop = MapScaleConversionHelper.getInstance().getOffsetConversion(data.getLeft(), data.getTop(), offsetX, offsetY, mapScale);
            float[] rightBottom = MapScaleConversionHelper.getInstance().getOffsetConversion(data.getRight(), data.getBottom(), offsetX, offsetY, mapScale);
            float[] zone = getSettingZoneRealData(leftTop[0], leftTop[1], rightBottom[0], rightBottom[1]);
            float left = zone[0];
            float top = zone[1];
            float right = zone[2];
            float bottom = zone[3];
            for (DrawSquareBean forbid : mForbidSquareData) {
                float[] forbidZone = getRobotToAppZoneRealData(forbid.getLeft(), forbid.getTop(), forbid.getRight(), forbid.getBottom());
                float forbidLeft = forbidZone[0];
                float forbidTop = forbidZone[1];
                float forbidRight = forbidZone[2];
                float forbidBottom = forbidZone[3];
                // Overlap is found when a corner of either rectangle lies strictly inside the
                // other, or when edges match on one axis and the rectangles overlap on the other;
                // strict comparisons mean rectangles that only touch do not count.
                boolean leftIn = forbidLeft < left && left < forbidRight;
                boolean topIn = forbidTop < top && top < forbidBottom;
                boolean rightIn = forbidLeft < right && right < forbidRight;
                boolean bottomIn = forbidTop < bottom && bottom < forbidBottom;
                boolean forbidLeftIn = left < forbidLeft && forbidLeft < right;
                boolean forbidTopIn = top < forbidTop && forbidTop < bottom;
                boolean forbidRightIn = left < forbidRight && forbidRight < right;
                boolean forbidBottomIn = top < forbidBottom && forbidBottom < bottom;
                boolean sameX = forbidLeft == left && forbidRight == right;
                boolean sameY = forbidTop == top && forbidBottom == bottom;
                if ((leftIn && topIn) || (rightIn && topIn) || (rightIn && bottomIn) || (leftIn && bottomIn)
                        || (forbidLeftIn && forbidTopIn) || (forbidRightIn && forbidTopIn)
                        || (forbidRightIn && forbidBottomIn) || (forbidLeftIn && forbidBottomIn)
                        || (sameX && topIn) || (sameX && bottomIn) || (sameY && leftIn) || (sameY && rightIn)
                        || (sameY && sameX)) {
                    overlap = true;
                    break;
                }
            }
        }
        return overlap;
    }

    /**
     * Same overlap test as isPlanInForbidZone, with the stored plan zones in place of the forbid
     * zones.
     */
    public boolean isForbidZoneContainAreaCleaning(List<DrawSquareBean> list) {
        boolean overlap = false;
        for (DrawSquareBean data : list) {
            float[] leftTop = MapScaleConversionHelper.getInstance().getOffsetConversion(data.getLeft(), data.getTop(), offsetX, offsetY, mapScale);
            float[] rightBottom = MapScaleConversionHelper.getInstance().getOffsetConversion(data.getRight(), data.getBottom(), offsetX, offsetY, mapScale);
            float[] zone = getSettingZoneRealData(leftTop[0], leftTop[1], rightBottom[0], rightBottom[1]);
            float left = zone[0];
            float top = zone[1];
            float right = zone[2];
            float bottom = zone[3];
            for (int i = 0; i < mPlanSquareData.size(); i++) {
                DrawSquareBean plan = mPlanSquareData.get(i);
                float[] planZone = getRobotToAppZoneRealData(plan.getLeft(), plan.getTop(), plan.getRight(), plan.getBottom());
                float planLeft = planZone[0];
                float planTop = planZone[1];
                float planRight = planZone[2];
                float planBottom = planZone[3];
                boolean leftIn = planLeft < left && left < planRight;
                boolean topIn = planTop < top && top < planBottom;
                boolean rightIn = planLeft < right && right < planRight;
                boolean bottomIn = planTop < bottom && bottom < planBottom;
                boolean planLeftIn = left < planLeft && planLeft < right;
                boolean planTopIn = top < planTop && planTop < bottom;
                boolean planRightIn = left < planRight && planRight < right;
                boolean planBottomIn = top < planBottom && planBottom < bottom;
                boolean sameX = planLeft == left && planRight == right;
                boolean sameY = planTop == top && planBottom == bottom;
                if ((leftIn && topIn) || (rightIn && topIn) || (rightIn && bottomIn) || (leftIn && bottomIn)
                        || (planLeftIn && planTopIn) || (planRightIn && planTopIn)
                        || (planRightIn && planBottomIn) || (planLeftIn && planBottomIn)
                        || (sameX && topIn) || (sameX && bottomIn) || (sameY && leftIn) || (sameY && rightIn)
                        || (sameY && sameX)) {
                    overlap = true;
                    break;
                }
            }
        }
        return overlap;
    }

    /**
     * True when the charger lies strictly inside any given screen rectangle.
     */
    public boolean isContainChargeLocation(List<DrawSquareBean> list) {
        for (DrawSquareBean data : list) {
            float[] leftTop = MapScaleConversionHelper.getInstance().getOffsetConversion(data.getLeft(), data.getTop(), offsetX, offsetY, mapScale);
            float[] rightBottom = MapScaleConversionHelper.getInstance().getOffsetConversion(data.getRight(), data.getBottom(), offsetX, offsetY, mapScale);
            float[] zone = getSettingZoneRealData(leftTop[0], leftTop[1], rightBottom[0], rightBottom[1]);
            float chargeX = mMapOxOffset + mChargeX;
            float chargeY = mMapOyOffset + mChargeY;
            if (chargeX > zone[0] && chargeX < zone[2] && chargeY > zone[1] && chargeY < zone[3]) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value -1 means no map header has been parsed, which blocks path decoding and the laser
     * branch of drawPath.
     */
    private int mMapOx = -1;
    private int mMapOy = -1;

    /**
     * Encodes the last path position as two big-endian 16-bit hex values plus one checksum byte.
     * For x 300 and y 200 this gives "012c00c8" and a checksum of (22 + 500) & 0xFF = 10, written
     * "0a".
     */
    public void dealLaserPoseData() {
        if (mLaserPathData != null) {
            int last_x = mMapOx + mLastLaserPathX;
            int last_y = mMapOy + mLastLaserPathY;
            byte[] mapData = new byte[2];
            byte[] mapData1 = new byte[2];
            mapData[1] = ((byte) (last_x & 0xFF));
            mapData[0] = ((byte) ((last_x >> 8) & 0xFF));
            mapData1[1] = ((byte) (last_y & 0xFF));
            mapData1[0] = ((byte) ((last_y >> 8) & 0xFF));
            StringBuilder sb = new StringBuilder();
            String setLaserPoseString = sb.append(byteToHex(mapData)).append(byteToHex(mapData1))
                    .append(byteToHex(new byte[]{(byte) ((Integer.parseInt("16", 16) + last_x + last_y) & 0xFF)}))
                    .toString();
            startLaserPose("" + setLaserPoseString);
        }
    }

    /**
     * Undoes the first centering shift, converts the touch to robot units, and sends the fixed
     * prefix "16" followed by big-endian x and y and the checksum from ByteDataUtils.
     */
    public void sendLaserByPoint(int x, int y) {
        //根据坐标转换
        int[] ints = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offsetX, offsetY, mapScale);
        int[] previous = setAppLocationToRobot(ints[0], ints[1]);
        int laser_x = previous[0];
        int laser_y = previous[1];
        byte[] mapData1 = new byte[2];
        byte[] mapData2 = new byte[2];
        mapData1[1] = ((byte) (laser_x & 0xFF));
        mapData1[0] = ((byte) ((laser_x >> 8) & 0xFF));
        mapData2[1] = ((byte) (laser_y & 0xFF));
        mapData2[0] = ((byte) ((laser_y >> 8) & 0xFF));
        StringBuilder sb = new StringBuilder();
        String setLaserPoseString = sb.append("16").append(byteToHex(mapData1))
                .append(byteToHex(mapData2)).toString();
        String checkSum = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(setLaserPoseString));

        StringBuilder builder = new StringBuilder();
        builder.append(setLaserPoseString).append(checkSum);
        startLaserPose("" + builder.toString());
    }

    /**
     * @param pointList 各区域的顶点坐标
     */

    public void sendAreaCleanByMorePoints(List<List<int[]>> pointList) {
        // Builds one string for several areas; each point is converted from screen to robot units
        // and written as 4 hex bytes.
        int size = pointList.size();
        StringBuilder builder = new StringBuilder();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                List<int[]> list = pointList.get(i);
                for (int j = 0; j < list.size(); j++) {
                    int[] ints = list.get(j);
                    // Entries that are not an x, y pair are skipped.
                    if (ints.length == 2) {
                        //根据坐标转换
                        int[] offSetConversion = MapScaleConversionHelper.getInstance().getOffsetConversion(ints[0], ints[1], offsetX, offsetY, mapScale);
                        int[] previous = setAppLocationToRobot(offSetConversion[0], offSetConversion[1]);
                        int laser_x = previous[0];
                        int laser_y = previous[1];
                        byte[] mapData1 = new byte[2];
                        byte[] mapData2 = new byte[2];
                        mapData1[1] = ((byte) (laser_x & 0xFF));
                        mapData1[0] = ((byte) ((laser_x >> 8) & 0xFF));
                        mapData2[1] = ((byte) (laser_y & 0xFF));
                        mapData2[0] = ((byte) ((laser_y >> 8) & 0xFF));

                        String mapData1Str = byteToHex(mapData1);
                        String mapData2Str = byteToHex(mapData2);
                        builder.append(mapData1Str);
                        builder.append(mapData2Str);
                    }
                }
            }

            String integerHexString = byteToHex(new byte[]{(byte) (size & 0xFF)});
            String himap1 = byteToHex(new byte[]{});

            StringBuilder sb = new StringBuilder();
            // Layout: the fixed bytes "2801", one byte for the area count, "04", then every point,
            // followed by the checksum.
            String setLaserPoseString = sb.append("2801").append(integerHexString).append("04")
                    .append(builder.toString()).toString();
            String checkSum = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(setLaserPoseString));

            StringBuilder builder1 = new StringBuilder();
            builder1.append(himap1).append(setLaserPoseString).append(checkSum);
            startLaserPose("" + builder1.toString());
        } else {
            StringBuilder sb = new StringBuilder();
            // With no areas, only the checksum of "2800" is passed on.
            String setLaserPoseString = sb.append("2800").toString();
            String checkSum = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(setLaserPoseString));
            startLaserPose("" + checkSum);
        }
    }

    /**
     * Like sendAreaCleanByMorePoints, but each area begins with "0004" and the string starts with
     * the area count; the result is kept in forbidData.
     */
    public void sendForbiddenCleanByMorePoints(List<List<int[]>> pointList) {
        StringBuilder builder = new StringBuilder();
        int size = pointList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                StringBuilder builderForbidden = new StringBuilder();
                builderForbidden.append("0004");
                List<int[]> list = pointList.get(i);
                for (int j = 0; j < list.size(); j++) {
                    int[] ints = list.get(j);
                    if (ints.length == 2) {
                        //根据坐标转换
                        int[] offSetConversion = MapScaleConversionHelper.getInstance().getOffsetConversion(ints[0], ints[1], offsetX, offsetY, mapScale);
                        int[] previous = setAppLocationToRobot(offSetConversion[0], offSetConversion[1]);
                        int laser_x = previous[0];
                        int laser_y = previous[1];
                        byte[] mapData1 = new byte[2];
                        byte[] mapData2 = new byte[2];
                        mapData1[1] = ((byte) (laser_x & 0xFF));
                        mapData1[0] = ((byte) ((laser_x >> 8) & 0xFF));
                        mapData2[1] = ((byte) (laser_y & 0xFF));
                        mapData2[0] = ((byte) ((laser_y >> 8) & 0xFF));

                        String mapData1Str = byteToHex(mapData1);
                        String mapData2Str = byteToHex(mapData2);
                        builderForbidden.append(mapData1Str);
                        builderForbidden.append(mapData2Str);
                    }
                }
                builder.append(builderForbidden.toString());
            }

            String integerHexString = byteToHex(new byte[]{(byte) (size & 0xFF)});
            String himap1 = byteToHex(new byte[]{});

            StringBuilder sb = new StringBuilder();
            String setLaserPoseString = sb.append(integerHexString)
                    .append(builder.toString()).toString();
            String checkSum = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(setLaserPoseString));

            StringBuilder builder1 = new StringBuilder();
            builder1.append(himap1).append(setLaserPoseString).append(checkSum);
            forbidData = builder1.toString();
            startLaserPose("" + forbidData);
        } else {
            StringBuilder sb = new StringBuilder();
            String setLaserPoseString = sb.toString();
            String checkSum = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(setLaserPoseString));
            // With no zones the stored forbid zones are cleared before the checksum is sent.
            clearForbidData();
            startLaserPose("" + checkSum);
        }
    }

    public void setEditSetting(boolean editSetting) {
        isEditSetting = editSetting;
    }

    /**
     * Screen to robot units: the offset from (mX, mY) is divided by mapScale and multiplied by 10,
     * with y inverted; at zoom 3.2, 32 px right of mX gives 100.
     */
    public int[] appLocationToRobot(int app_x, int app_y) {
        float _cx = app_x - mX;
        float _cy = mY - app_y;//（数值越往上越小）
        _cx = _cx / mapScale;
        _cy = _cy / mapScale;

        /**
         * 0.1m
         */
        final int laser_x = UIUtils.getFloatToInt(_cx * 10);
        final int laser_y = UIUtils.getFloatToInt(_cy * 10);
        return new int[]{laser_x, laser_y};
    }

    /**
     * Input has already had the centering shift removed; the result is the distance from the map
     * origin in tenths, with y inverted.
     */
    public int[] setAppLocationToRobot(int app_laser_x, int app_laser_y) {
        //入参已经是offset偏移后的，需要先转成地图中的实际坐标
        float[] ite = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(app_laser_x, app_laser_y, mX, mY, mapScale);
        float _cx = ite[0];
        float _cy = ite[1];
        _cx = _cx - (mMapOx + mMapOxOffset);
        _cy = mMapOy + mMapOyOffset - _cy;//（数值越往上越小）
        _cx = _cx * 10;
        _cy = _cy * 10;
        return new int[]{UIUtils.getFloatToInt(_cx), UIUtils.getFloatToInt(_cy)};
    }

    /**
     * Inverse of appLocationToRobot: robot x 100 at zoom 3.2 returns mX + 32.
     */
    public int[] robotLocationToapp(int robot_x, int robot_y) {
        int ox = 0;
        int oy = 0;
        float robot_laser_x = robot_x / 10f;
        float robot_laser_y = robot_y / 10f;
        ox = UIUtils.getFloatToInt(robot_laser_x * mapScale + mX);
        oy = UIUtils.getFloatToInt(mY - robot_laser_y * mapScale);
        return new int[]{ox, oy};
    }

    /**
     * Only divides by 10 and rounds, with no zoom or origin applied.
     */
    public int[] robotLocationToApp(int robot_x, int robot_y) {
        int ox = 0;
        int oy = 0;
        ox = UIUtils.getFloatToInt(robot_x / 10f);
        oy = UIUtils.getFloatToInt(robot_y / 10f);
        return new int[]{ox, oy};
    }

    /**
     * Two lowercase hex digits per byte, so {0x01, 0x2C} gives "012c" and an empty array gives "".
     */
    public String byteToHex(byte[] buffer) {
        StringBuilder sb = new StringBuilder("");
        for (byte b : buffer) {
            String tempstr = Integer.toHexString(b & 0xFF);
            if (tempstr.length() == 1) {
                sb.append("0").append(tempstr);
            } else {
                sb.append(tempstr);
            }
        }
        return sb.toString().trim();
    }

    /**
     * Returns {0, 0} until a path packet has been stored.
     */
    public int[] getLaserLastPath() {
        int[] ints = new int[2];
        if (mLaserPathData != null) {
            ints[0] = mMapOx + mLastLaserPathX;
            ints[1] = mMapOy + mLastLaserPathY;
        }
        return ints;
    }

    public byte getMapCanEdit() {
        return mapCanEdit;
    }

    private boolean mNeedClearAllPath;

    /**
     * Only gyroscope robots are affected: the trail is cleared, and mNeedClearAllPath is set if
     * there was one, and the matrix is reset.
     */
    public void clearPathData() {
        //没有清扫任务，清理陀螺仪屏幕轨迹
        if (mRobotType == IOTConfig.RobotType.GYROSCOPE_TYPE) {
            if (mCurrentAllData != null && mCurrentAllData.size() != 0) {
                mNeedClearAllPath = true;
                mCurrentAllData.clear();
            }
            if (MapMatrix != null) {
                MapMatrix.reset();
            } else {
                MapMatrix = new Matrix();
            }
        }
    }

    public String getForbidData() {
        return forbidData;
    }

    public void setForbidData(String forbidData) {
        this.forbidData = forbidData;
    }

    /**
     * Zoom is 100 / ratio kept between 2 and 3.5, then multiplied by 1.2: ratio 40 gives 3.0,
     * ratio 20 gives 4.2 and ratio 100 gives 2.4; mapScale changes at once only before the first
     * scale is applied.
     */
    public void setScaleRatio(int ratio) {
        scale = UIUtils.getFloatDecimal(100 / ((float) ratio), 2);
        if (scale < 2.0f) scale = (float) 2;
        else {
            if (scale < 3.5) {
            } else scale = (float) 3.5;
        }
        scale *= 1.2f;
        if (first) {
            mapScale = scale;
        }
    }

    public float getScaleRatio() {
        return mapScale;
    }

    /**
     * A zero pair is replaced by 300, 300 so onPostTranslate still has a center to use.
     */
    public void setCenterOffsetXY(int dataX, int dataY) {
        if (dataX == 0 && dataY == 0) {
            centerOffsetX = 300;
            centerOffsetY = 300;
        } else {
            centerOffsetX = dataX;
            centerOffsetY = dataY;
        }
    }

    public void setFirstFirstTranslate(boolean isFirst) {
        isFirstTranslate = isFirst;
    }

    private boolean isFirstTranslate = true;
    private boolean first = true;

    /**
     * For laser robots the first zoom and first translation are armed again and mapScale takes the
     * stored target scale.
     */
    public void resetMapMatrix() {
        if (MapMatrix != null) MapMatrix.reset();
        else MapMatrix = new Matrix();
        if (mRobotType == IOTConfig.RobotType.LASER_TYPE) {
            first = true;
            isFirstTranslate = true;
            mapScale = scale;
        }

    }

    /**
     * 添加规划区域数据
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void addPlanData(float left, float top, float right, float bottom) {
        // Zones are stored in robot map units; getPlanSquareData and the draw methods convert them
        // to screen or canvas units.
        if (mPlanSquareData != null) {
            DrawSquareBean drawSquareBean = new DrawSquareBean(left, top, right, bottom);
            mPlanSquareData.add(drawSquareBean);
        }
    }

    /**
     * 添加屏蔽区域数据
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void addForbidData(float left, float top, float right, float bottom) {
        if (mForbidSquareData != null) {
            DrawSquareBean drawSquareBean = new DrawSquareBean(left, top, right, bottom);
            mForbidSquareData.add(drawSquareBean);
        }
    }

    /**
     * Robot map units; pass -65536 for both to mean no pose.
     */
    public void setPoseXY(float x, float y) {
        mPoseX = x;
        mPoseY = y;
    }

    /**
     * Maps the pose from robot units to canvas units, then to zoomed screen units, then adds the
     * centering shift; without a pose it returns -65536 for both.
     */
    public int[] getPoseXY() {
        int[] result = new int[2];
        if (mPoseX != -65536 && mPoseY != -65536) {
            float mapX = mPoseX + (mMapOx + mMapOxOffset);
            float mapY = mMapOy + mMapOyOffset - mPoseY;
            /**
             * 将实际坐标映射到缩放后的坐标
             */
            float[] mapToScreenResult = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(mapX, mapY, mX, mY, mapScale);
            /**
             * 再将缩放后的坐标继续用户的手势移动
             */
            int[] offsetResult = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(mapToScreenResult[0], mapToScreenResult[1], offsetX, offsetY, mapScale);
            result[0] = offsetResult[0];
            result[1] = offsetResult[1];
        } else {
            result[0] = -65536;
            result[1] = -65536;
        }

        return result;
    }

    /**
     * Returns new screen-unit copies of the plan zones using the same three-step mapping as
     * getPoseXY.
     */
    public List<DrawSquareBean> getPlanSquareData() {
        List<DrawSquareBean> zoneData = new ArrayList<>();
        for (int i = 0; i < mPlanSquareData.size(); i++) {
            DrawSquareBean data = mPlanSquareData.get(i);
            float left = data.getLeft();
            float top = data.getTop();
            float right = data.getRight();
            float bottom = data.getBottom();
            int ox = mMapOx;
            int oxOffset = mMapOxOffset;
            int oy = mMapOy;
            int oyOffset = mMapOyOffset;
            float mScreenX = left + (ox + oxOffset);
            float mScreenY = oy + oyOffset - top;
            float mScreenRightX = right + (ox + oxOffset);
            float mScreenBottomY = oy + oyOffset - bottom;

            /**
             * 将实际坐标映射到缩放后的坐标
             */
            float[] mapToScreenResult = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(mScreenX, mScreenY, mX, mY, mapScale);
            float[] mapToScreenResult1 = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(mScreenRightX, mScreenBottomY, mX, mY, mapScale);
            /**
             * 再将缩放后的坐标继续用户的手势移动
             */
            int[] offsetResult = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(mapToScreenResult[0], mapToScreenResult[1], offsetX, offsetY, mapScale);

            int[] offsetResult1 = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(mapToScreenResult1[0], mapToScreenResult1[1], offsetX, offsetY, mapScale);
            zoneData.add(new DrawSquareBean(offsetResult[0], offsetResult[1], offsetResult1[0], offsetResult1[1]));
        }
        return zoneData;
    }

    /**
     * Same conversion as getPlanSquareData, applied to the forbid zones.
     */
    public List<DrawSquareBean> getForbidSquareData() {
        List<DrawSquareBean> zoneData = new ArrayList<>();
        for (int i = 0; i < mForbidSquareData.size(); i++) {
            DrawSquareBean data = mForbidSquareData.get(i);
            float left = data.getLeft();
            float top = data.getTop();
            float right = data.getRight();
            float bottom = data.getBottom();
            int ox = mMapOx;
            int oxOffset = mMapOxOffset;
            int oy = mMapOy;
            int oyOffset = mMapOyOffset;
            float mScreenX = left + (ox + oxOffset);
            float mScreenY = oy + oyOffset - top;
            float mScreenRightX = right + (ox + oxOffset);
            float mScreenBottomY = oy + oyOffset - bottom;

            /**
             * 将实际坐标映射到缩放后的坐标
             */
            float[] mapToScreenResult = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(mScreenX, mScreenY, mX, mY, mapScale);
            float[] mapToScreenResult1 = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(mScreenRightX, mScreenBottomY, mX, mY, mapScale);
            /**
             * 再将缩放后的坐标继续用户的手势移动
             */
            int[] offsetResult = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(mapToScreenResult[0], mapToScreenResult[1], offsetX, offsetY, mapScale);

            int[] offsetResult1 = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(mapToScreenResult1[0], mapToScreenResult1[1], offsetX, offsetY, mapScale);
            zoneData.add(new DrawSquareBean(offsetResult[0], offsetResult[1], offsetResult1[0], offsetResult1[1]));
        }
        return zoneData;
    }

    public MapDataBean getMapDataBean() {
        LogUtil.d("MainActivityD", "mapScale:" + mapScale);
        return new MapDataBean(mMapOx, mMapOy, mChargeX, mChargeY, map_width, map_height, mapScale, resolution, mPoseX, mPoseY, mForbidSquareData, mPlanSquareData);
    }

    public int[] getOffsetXY() {
        return new int[]{offsetX, offsetY};
    }

    public void clearPlanData() {
        if (mPlanSquareData != null && mPlanSquareData.size() != 0) {
            mPlanSquareData.clear();
        }
    }

    public void clearForbidData() {
        if (mForbidSquareData != null && mForbidSquareData.size() != 0) {
            mForbidSquareData.clear();
        }
    }

    public void setIsCanScale(boolean isCanScale) {
        this.isCanScale = isCanScale;
    }

    public void setShowPointSquare(boolean showPointSquare) {
        isShowPointSquare = showPointSquare;
    }

    public void setShowPlanSquare(boolean showPlanSquare) {
        isShowPlanSquare = showPlanSquare;
    }

    public void setShowForbidSquare(boolean showForbidSquare) {
        isShowForbidSquare = showForbidSquare;
    }

    /**
     * Draws each plan zone in canvas units, fill then outline, with a rounded label box.
     */
    private void onDrawPlanSquareMap(Canvas canvas) {
        for (DrawSquareBean data : mPlanSquareData) {
            float left = data.getLeft();
            float top = data.getTop();
            float right = data.getRight();
            float bottom = data.getBottom();
            float mScreenX = left + (mMapOx + mMapOxOffset);
            float mScreenY = mMapOy + mMapOyOffset - top;
            float mScreenRightX = right + (mMapOx + mMapOxOffset);
            float mScreenBottomY = mMapOy + mMapOyOffset - bottom;
            float value = mScreenRightX - mScreenX;
            float middleX = mScreenX + value / 2;
            float heightValue = mScreenBottomY - mScreenY;
            float mTextOffsetY = heightValue / 2;
            // The label sits 8 units past the zone's bottom edge in flipped canvas units, since
            // mScreenY plus both half heights equals mScreenBottomY.
            float middleY = mScreenY + mTextOffsetY + mTextOffsetY + 8;
            // Colors are set again because onDrawForbidSquareMap changes these shared paints.
            mPlanSquarePaint.setColor(getResources().getColor(R.color.color_plan_square));
            mPlanStrokePaint.setColor(getResources().getColor(R.color.color_plan_stroke));
            //需要对上下进行翻转计算
            canvas.drawRect(mScreenX, mScreenY, mScreenRightX, mScreenBottomY, mPlanSquarePaint);
            canvas.drawRect(mScreenX, mScreenY, mScreenRightX, mScreenBottomY, mPlanStrokePaint);

            if (isShowPlanSquare) {
                float textOffsetY = 4.5f;
                float textOffsetX = 23f;
                float radius = 25f;
                RectF rect = new RectF(middleX - textOffsetX, middleY - textOffsetY, middleX + textOffsetX, middleY + textOffsetY);
                canvas.drawRoundRect(rect, radius, radius, mRoundRectPaint);
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                // 字符基线
                float textY = rect.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
                // Side lengths in canvas units multiplied by 0.05 are the two values given to the
                // label format.
                double areaValue = UIUtils.getDoubleDecimal(heightValue * 0.05, 1);
                double areaValue1 = UIUtils.getDoubleDecimal(value * 0.05, 1);
                canvas.drawText(String.format(Locale.CHINA, "", areaValue1, areaValue), rect.centerX()
                        , textY, mTextPaint);
            }
        }
    }

    /**
     * Same layout as the plan zones, in forbid colors, and the label is always drawn.
     */
    private void onDrawForbidSquareMap(Canvas canvas) {
        for (DrawSquareBean data : mForbidSquareData) {
            float left = data.getLeft();
            float top = data.getTop();
            float right = data.getRight();
            float bottom = data.getBottom();
            float mScreenX = left + (mMapOx + mMapOxOffset);
            float mScreenY = mMapOy + mMapOyOffset - top;
            float mScreenRightX = right + (mMapOx + mMapOxOffset);
            float mScreenBottomY = mMapOy + mMapOyOffset - bottom;
            float value = mScreenRightX - mScreenX;
            float middleX = mScreenX + value / 2;
            float heightValue = mScreenBottomY - mScreenY;
            float mTextOffsetY = heightValue / 2;
            float middleY = mScreenY + mTextOffsetY + mTextOffsetY + 8;
            mPlanSquarePaint.setColor(getResources().getColor(R.color.color_forbid_square));
            mPlanStrokePaint.setColor(getResources().getColor(R.color.color_forbid_stroke));

            //需要对上下进行翻转计算

            canvas.drawRect(mScreenX, mScreenY, mScreenRightX, mScreenBottomY, mPlanSquarePaint);
            canvas.drawRect(mScreenX, mScreenY, mScreenRightX, mScreenBottomY, mPlanStrokePaint);
            float textOffsetY = 4.5f;
            float textOffsetX = 23f;
            float radius = 25f;
            RectF rect = new RectF(middleX - textOffsetX, middleY - textOffsetY, middleX + textOffsetX, middleY + textOffsetY);
            canvas.drawRoundRect(rect, radius, radius, mRoundRectPaint);
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            // 字符基线
            float textY = rect.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
            double areaValue = UIUtils.getDoubleDecimal(heightValue * 0.05, 1);
            double areaValue1 = UIUtils.getDoubleDecimal(value * 0.05, 1);
            canvas.drawText(String.format(Locale.CHINA, "", areaValue1, areaValue), rect.centerX()
                    , textY, mTextPaint);
        }
    }

    /**
     * Draws the 10 dp target icon centered on the pose, only when a pose and a map origin are both
     * set.
     */
    private void onDrawPoseBitmap() {
        float poseX = mPoseX;
        float poseY = mPoseY;
        if ((poseX != -65536 && poseY != -65536)) {
            if (mMapOx != -1 && mMapOy != -1) {
                int rectSize = UIUtils.dp2Px(10);
                float left = poseX + (mMapOx + mMapOxOffset);
                float top = mMapOy + mMapOyOffset - poseY;
                int x = UIUtils.getFloatToInt(left - rectSize / 2.0f);
                int y = UIUtils.getFloatToInt(top - rectSize / 2.0f);

                // Uses the mCanvas field, so this must run inside drawPath while the canvas is
                // locked.
                drawImage(mCanvas, mPoseBitmap, x, y, rectSize, rectSize);// 以目标点为中心绘制图标
            }
        }
    }

    public void setIsHistoryMap(boolean isHistoryMap) {
        this.isHistoryMap = isHistoryMap;
    }

    public void setIsMapManagement(boolean isManagement) {
        this.isMapManagement = isManagement;
    }

    private boolean isFirst = true;
    private boolean isHistoryMap = false;
    private boolean mIsLoadHistoryMap;
    private int mRobotType;

    /**
     * History entry: callback, handler and robot type are set, the packet is parsed and decoded on
     * the calling thread, and then the draw loop starts.
     */
    public void dealLaserHistoryPath(byte[] laserMapData, Handler mapHandler, int robotType, CallBack callBack) {
        mCallBack = callBack;
        mUiHandler = mapHandler;
        mRobotType = robotType;
        mNeedDrawCurrentPoint = true;
        initBitmap();
        dealHistoryLaserMapData(laserMapData);
        onStartDraw();
    }

    /**
     * Same as the other overload, but also sets deviceModelName, which dealColor reads when
     * coloring open floor.
     */
    public void dealLaserHistoryPath(byte[] laserMapData, String deviceModelName, Handler mapHandler, int robotType, CallBack callBack) {
        mCallBack = callBack;
        mUiHandler = mapHandler;
        mRobotType = robotType;
        this.deviceModelName = deviceModelName;
        mNeedDrawCurrentPoint = true;
        initBitmap();
        dealHistoryLaserMapData(laserMapData);
        onStartDraw();
    }

    /**
     * While true, dealGyroscopeData ignores incoming points.
     */
    private boolean mIsDeviceReturnCharging;

    public void setDeviceStatus(boolean isReturnCharging) {
        this.mIsDeviceReturnCharging = isReturnCharging;
    }

    /**
     * Asks the pool to drop queued map and path decodes.
     */
    public void removeTask() {
        if (dealLaserMapTask != null) {
            ThreadPoolProxyFactory.createNormalThreadPoolProxy().remove(dealLaserMapTask);
        }
        if (dealLaserPathTask != null) {
            ThreadPoolProxyFactory.createNormalThreadPoolProxy().remove(dealLaserPathTask);
        }
    }
}
