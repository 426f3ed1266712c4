package com.brivilin.android.equipment.sweeperT1.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.bean.DrawSquareBean;
import com.brivilin.android.equipment.sweepConfig.bean.HouseBean;
import com.brivilin.android.equipment.sweepConfig.bean.MapDataBean;
import com.brivilin.android.equipment.sweepConfig.bean.PointBean;
import com.brivilin.android.equipment.sweepConfig.config.IOTConfig;
import com.brivilin.android.equipment.sweepConfig.helper.MapScaleConversionHelper;
import com.brivilin.android.equipment.sweepConfig.observable.BaseObservable;
import com.brivilin.android.equipment.sweepConfig.observable.BaseObserver;
import com.brivilin.android.equipment.sweepConfig.utils.Lz4Util;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class RobotMapEditSurfaceView extends SurfaceView {
    /**
     * Pivot for the initial postScale and for several screen-to-map conversions; initXY sets mX to
     * half the screen width and mY to half the height less 56 dp, and nothing else in the class
     * reassigns them.
     */
    private int mX;
    private int mY;
    /**
     * Fixed anchor copied from mX/mY in initXY. The map bitmap is laid out around it through
     * mMapOxOffset and mMapOyOffset, and onPostTranslate moves the centre of the mapped area onto
     * it.
     */
    private int initX, initY;
    /**
     * downX/downY hold the ACTION_DOWN position for the 20 px jitter threshold; lastX/lastY hold
     * the previous event position, so each pan step moves the matrix only by the change since the
     * last event.
     */
    private int downX, downY, lastX, lastY;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Shared by surfaceCreated, drawPath and onDrawPoseBitmap; onDrawPoseBitmap draws onto
     * whatever this holds, so it only produces output while drawPath has the surface locked.
     */
    private Canvas mCanvas;
    private Bitmap mBitmap;//地图图
    private Bitmap mCurrentBitmap;//激光当前位置图
    private Bitmap mChargeBitmap;//充电座图
    private Bitmap mPoseBitmap;//目标点图
    private Path mLaserPath;
    /**
     * isGesture is set by a pan and cleared on ACTION_UP; isScale spans onScaleBegin to
     * onScaleEnd. While either is set, onDrawMapPathRunnable leaves MapMatrix alone, so a
     * background redraw does not snap the view back in the middle of a gesture.
     */
    private boolean isGesture, isScale;
    private Paint mLaserPaint;
    /**
     * One ARGB value per map cell in row-major order, length map_width * map_height; dealColorData
     * fills it and dealLaserMap turns it into mBitmap.
     */
    private int[] mColors;
    private int mRobotType;
    /**
     * The only transform applied to the surface canvas. Gesture handlers change it on the main
     * thread and onDrawMapPathRunnable rebuilds it on an io thread, so each change is made while
     * holding this view's monitor, which drawPath also takes.
     */
    private Matrix MapMatrix = new Matrix();
    private String forbidData = "";
    private Context mContext;
    //激光地图数据
    private byte[] mLaserMapData;
    /**
     * Last raw path buffer; getCurrentPointXY and getLaserLastPath use its presence and length to
     * decide whether a robot point exists.
     */
    private byte[] mLaserPathData;//路径数据
    /**
     * True until the first path point is parsed, which starts mLaserPath with moveTo. Nothing sets
     * it back, so later batches keep extending the same Path with lineTo.
     */
    private boolean firstMove = true;
    private boolean firstGetRouteData = true;
    private int resolution;
    /**
     * Set when the surface is destroyed so that the next surfaceCreated redraws the map, because a
     * new surface starts without the previous frame.
     */
    private boolean mSurfaceIsDestroyed;
    /**
     * False until the first surfaceCreated; onDrawMapPathRunnable only rebuilds the fit-to-screen
     * matrix once this is true.
     */
    private boolean mIsDrawing;
    /**
     * Each holds the subscription of one background job so it can be disposed after its single
     * onNext or in onDestroy; mDisposable belongs to the polling interval.
     */
    private Disposable mDisposable, closeMapDisposable, closePathDisposable, closeDrawDisposable;
    /**
     * First byte of the decompressed map. Value 1 selects one cell per byte with a room id in the
     * upper six bits; any other value selects four 2-bit cells per byte and no rooms.
     */
    private byte version = 0;

    /**
     * Scale factors are incremental, so each onScale multiplies the current matrix around the
     * finger focus; two events of 1.1 leave the map at 1.21 times the previous zoom.
     */
    private ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(),
            new ScaleGestureDetector.OnScaleGestureListener() {
                public boolean onScale(ScaleGestureDetector detector) {
                    float scale = detector.getScaleFactor();
                    synchronized (RobotMapEditSurfaceView.this) {
                        // Holding the view's monitor keeps this change from interleaving with a
                        // background matrix rebuild or a frame being drawn in drawPath.
                        MapMatrix.postScale(scale, scale,// 设置图片的放大或缩小，以及缩放的中心点
                                detector.getFocusX(), detector.getFocusY());
                    }
                    // Repeats the same incremental scale on the listener so a view layered above
                    // can keep an identical transform.
                    if (matrixCallback != null) {
                        matrixCallback.postScale(scale, scale,// 设置图片的放大或缩小，以及缩放的中心点
                                detector.getFocusX(), detector.getFocusY());
                    }
                    // Redraws straight away on the main thread; drawPath is synchronized, so it
                    // waits for any background redraw to finish.
                    drawPath();
                    return true;
                }

                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    isScale = true;
                    return true;
                }

                public void onScaleEnd(ScaleGestureDetector detector) {
                    isScale = false;
                }
            });
    /**
     * Map origin in map pixels; -1 means not yet known. Path parsing, map drawing and target-point
     * drawing all wait for a value other than -1.
     */
    private int mMapOx = -1;
    private int mMapOy = -1;
    /**
     * Top-left position of the map bitmap in unscaled view coordinates, chosen so the bitmap's
     * centre falls on (initX, initY). With initX 540 and map_width 601 the x offset is 540 - 300 =
     * 240.
     */
    private int mMapOxOffset = 0;
    private int mMapOyOffset = 0;
    /**
     * -65536 in either coordinate means no target point has been set; onDrawPoseBitmap, the forbid
     * checks and getPoseXY test for it before using the point.
     */
    private int mPoseX = -65536;
    private int mPoseY = -65536;
    /**
     * mIsFirstLoading stays true until the first load finishes, and mIsLoading guards against
     * reporting loadMap(true) twice, so loadMap(true) and loadMap(false) each fire once for the
     * first map.
     */
    private boolean mIsFirstLoading = true;
    private boolean mIsLoading = false;
    private boolean mIsLoadHistoryMap;//是否加载历史地图
    private Paint mPonitPaint;
    /**
     * Last parsed path point in unscaled view coordinates; drawPath draws the robot marker here
     * and isContainCurrentLocation tests it against rectangles.
     */
    private int mCurrentPointX;
    private int mCurrentPointY;
    /**
     * Dock position in map pixels; adding mMapOxOffset/mMapOyOffset gives its place in the view,
     * as drawPath and the dock checks do.
     */
    private int mChargeX;
    private int mChargeY;
    private boolean mNeedDrawCurrentPoint = true;
    /**
     * Set by the first surfaceCreated and not cleared afterwards; startInterval needs it before
     * the first map draw.
     */
    private boolean isCanvas = false;
    /**
     * Set on the main thread after a path batch is parsed; startInterval waits for it, so the
     * first map draw needs at least one parsed path batch.
     */
    private boolean isPathFinish = false;
    private CallBack mCallBack;
    /**
     * Zoom used to fit the map and by every screen/map conversion; 3.2 until setMapDataInfo
     * supplies the map's own value.
     */
    private float mapScale = 3.2f;
    /**
     * Centre of the cells of class 0 and 1 in unscaled view coordinates, from dealColorData;
     * onPostTranslate moves this point onto (initX, initY) and does nothing while either value is
     * 0.
     */
    private int centerOffsetX;
    private int centerOffsetY;
    /**
     * Translation last applied by onPostTranslate. A positive value is in screen pixels and a
     * negative one in unscaled units, so readers such as getPoseXY add a positive value directly
     * and multiply a negative one by mapScale.
     */
    private int offsetY = 0, offsetX = 0;
    /**
     * Map size in cells; the 601 defaults also size the first openCvOutput before any map arrives.
     */
    private int map_width = 601, map_height = 601;
    /**
     * Last path point that was accepted into mLaserPath; -1 makes isNotMoreDistance accept the
     * next point wherever it lies.
     */
    private int preDataX = -1, preDataY = -1;
    /**
     * cww and cwh size the dock icon in drawPath, and cww alone sizes the square robot marker.
     */
    private final int cww = UIUtils.dp2Px(5);//充电点宽
    private final int cwh = UIUtils.dp2Px(6);//充电点高
    /**
     * Class of each map cell, row-major: 0 and 1 count as mapped (0 drawn in the background or a
     * room colour, 1 in grey), any other value is drawn in the main background. It is refilled
     * with 3 when no map data exists and reallocated when the map size changes.
     */
    private byte[] openCvOutput = new byte[map_height * map_width];
    /**
     * One HouseBean per room id seen in a version 1 map, holding its bounding box and the narrowed
     * real bounds used to place its label; rebuilt on every decode.
     */
    private final List<HouseBean> mHouseData = new ArrayList<>();//房间数据列表
    /**
     * Room id per cell for version 1 maps; for other versions it stays all zero and no rooms are
     * created.
     */
    private int[] mHouseId;//房间Id列表
    private Paint mHouseTextPaint;//房间名字画笔

    /**
     * Twelve room colours indexed by room id modulo 12, so ids 3 and 15 share a colour.
     */
    private final int[] colorList = new int[]{getResources().getColor(R.color.color_house1),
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
            getResources().getColor(R.color.color_house12)};


    private final int colorMapBg = getResources().getColor(R.color.color_map_background);//地图背景
    private final int colorBykBg = getResources().getColor(R.color.text_color_1);//灰色区域
    private final int colorMainBg = getResources().getColor(R.color.color_main_bg);//主背景
    private final int colorBackground = getResources().getColor(R.color.background);//背景色
    private final int mRoundGreenColor = getResources().getColor(R.color.color_39BF56);//地图下方的文字背景绿色
    private final int mRoundRedColor = getResources().getColor(R.color.color_EC3E50);//地图下方的文字背景红色

    private final int mGreenColor = getResources().getColor(R.color.color_4d39BF56);
    private final int mRedColor = getResources().getColor(R.color.color_30EC3E50);

    private List<PointBean> mCenterPointList = new ArrayList<>();
    /**
     * Nibble lookup for hexStringToBytes: a character's index in this string is its 4-bit value.
     */
    private String hexStr = "0123456789ABCDEF";
    private boolean isStartDraw = false;
    private boolean isFirstTranslate = true;
    private boolean first = true;//第一次放大
    private Paint mPlanSquarePaint, mPlanStrokePaint, mRoundRectPaint, mTextPaint;
    /**
     * Rectangles are kept in units relative to the map origin with y pointing up, as
     * onDrawPlanSquareMap shows by subtracting top and bottom from the origin's view y; the forbid
     * list uses the same units.
     */
    private List<DrawSquareBean> mPlanSquareData = new ArrayList<>();
    private List<DrawSquareBean> mForbidSquareData = new ArrayList<>();
    private boolean isShowForbidSquare;//是否显示禁行区
    private boolean isShowPointSquare;//是否显示目标点
    private boolean isShowPlanSquare;//是否显示划区
    /**
     * Gates both pinch zoom and drag panning in onTouchEvent.
     */
    boolean isCanScale = true; //初始化的时候，是否可以放大缩小
    private boolean isHistoryMap = false;
    private MatrixCallback matrixCallback;
    /**
     * Set once any event of the current gesture has more than one pointer and cleared only on
     * ACTION_DOWN, so a gesture that ever used two fingers does not pan even after one finger
     * lifts.
     */
    private boolean pointer;

    public MatrixCallback getMatrixCallback() {
        return matrixCallback;
    }

    /**
     * The listener receives every incremental scale and translation that gestures apply to
     * MapMatrix, but not the reset and fit done in onDrawMapPathRunnable.
     */
    public void setMatrixCallback(MatrixCallback matrixCallback) {
        this.matrixCallback = matrixCallback;
    }

    /**
     * loadMap(true) is sent when the first map load starts and loadMap(false) when it ends or
     * fails.
     */
    public interface CallBack {
        void loadMap(boolean isLoading);
    }

    /**
     * postTranslate receives whole-pixel drag deltas; postScale receives the same factor for both
     * axes plus the pinch focus point.
     */
    public interface MatrixCallback {
        void postTranslate(int x, int y);

        void postScale(float ratio, float ratio1, float focusX, float focusY);
    }

    public RobotMapEditSurfaceView(Context context) {
        this(context, null);
    }

    public RobotMapEditSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * mContext must be set before init, because initXY reads the screen size through it.
     */
    public RobotMapEditSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Screen anchors and paints are set up before the surface callback is registered, since
     * surfaceCreated can trigger a draw that needs them.
     */
    private void init() {
        initXY();
        initPaint();
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Clears the new surface to the main background at once. If lockCanvas returns
                // null, the drawColor call throws, the exception is printed and nothing is posted.
                mCanvas = holder.lockCanvas();
                try {
                    mCanvas.drawColor(colorMainBg);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (mCanvas != null) {
                        holder.unlockCanvasAndPost(mCanvas);
                    }
                }
                isCanvas = true;
                // After a destroy and re-create the surface is empty, so the map is drawn at once
                // and then refitted in the background by onStartDrawMap.
                if (mSurfaceIsDestroyed) {
                    drawPath();
                    onStartDrawMap();
                }
                mSurfaceIsDestroyed = false;
                mIsDrawing = true;

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mSurfaceIsDestroyed = true;
            }
        });
        setFocusable(true);
        setKeepScreenOn(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Example: on a 1080 x 2340 screen, and if dp2Px(56) returns 168, mX and initX become 540 and
     * mY and initY become 1170 - 168 = 1002.
     */
    private void initXY() {
        int width = ScreenUtils.getScreenWidth(mContext);
        int height = ScreenUtils.getScreenHeight(mContext);
        mX = width / 2;
        initY = mY = height / 2 - UIUtils.dp2Px(56);//纵向中心上移56dp
        initX = mX;
    }

    /**
     * 初始化bitmap
     **/
    public void initBitmap() {
        // Decoded with normal density scaling, unlike the dock and robot icons below; drawImage
        // stretches all three to fixed sizes anyway.
        mPoseBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_point_this);
        //按资源原始密度解码，不做缩放
        mCurrentBitmap = getBitmap(getResources(), R.mipmap.icon_current_position);
        mChargeBitmap = getBitmap(getResources(), R.mipmap.icon_recharge_position);
    }

    /**
     * 按资源原始密度解码图片，不做缩放
     */
    private Bitmap getBitmap(Resources res, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        TypedValue value = new TypedValue();
        // getValue fills value.density with the density folder the resource came from.
        // Decoding at that density with inScaled false keeps the pixel size unscaled.
        res.getValue(resId, value, true);
        opt.inTargetDensity = value.density;
        opt.inScaled = false;
        return BitmapFactory.decodeResource(res, resId, opt);
    }


    /**
     * Decodes a resource at reduced resolution: inSampleSize 5 lets the decoder skip pixels, and
     * ARGB_8888 keeps full colour depth.
     */
    private Bitmap getImage(int resId) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        newOpts.inJustDecodeBounds = false;
        newOpts.inSampleSize = 5;// 设置采样率

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId, newOpts);

        return bitmap;
    }


    /**
     * 初始化画笔
     **/
    private void initPaint() {
        // Colours set here on the plan paints are replaced before each rectangle is drawn, because
        // plan and forbid drawing share these paints.
        mPlanSquarePaint = new Paint();
        mPlanStrokePaint = new Paint();
        mPlanSquarePaint.setColor(getResources().getColor(R.color.color_main));
        mPlanSquarePaint.setStyle(Paint.Style.FILL);

        mPlanStrokePaint.setColor(getResources().getColor(R.color.color_main));
        mPlanStrokePaint.setStyle(Paint.Style.STROKE);
        mPlanStrokePaint.setStrokeWidth(0.5f);

        mRoundRectPaint = new Paint();
        mRoundRectPaint.setColor(getResources().getColor(R.color.color_A0808080));
        mRoundRectPaint.setStyle(Paint.Style.FILL);
        //文字画笔
        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(3f);
        // Sizes are in unscaled view units because text is drawn under MapMatrix; at mapScale 3.2
        // this 6.8 text appears about 21.8 px tall.
        mTextPaint.setTextSize(6.8f);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(getResources().getColor(R.color.white));

        mLaserPaint = new Paint();
        mLaserPaint.setColor(getResources().getColor(R.color.color_map_route));
        mLaserPaint.setAntiAlias(true);
        mLaserPaint.setStrokeWidth(1f);
        mLaserPaint.setStyle(Paint.Style.STROKE);
        // Rounds the joints of the path with a radius of 1 so the polyline does not show sharp
        // corners.
        CornerPathEffect cornerPathEffect = new CornerPathEffect(1f);
        mLaserPaint.setPathEffect(cornerPathEffect);

        mPonitPaint = new Paint();
        mPonitPaint.setColor(getResources().getColor(R.color.color_35bcfd));
        mPonitPaint.setAntiAlias(true);
        mPonitPaint.setStrokeWidth(4f);
        mPonitPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        //房间名称
        mHouseTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHouseTextPaint.setStyle(Paint.Style.FILL);
        mHouseTextPaint.setStrokeWidth(5f);
        // Room labels are also drawn under MapMatrix, so this 14 grows with the zoom.
        mHouseTextPaint.setTextSize(14f);
        mHouseTextPaint.setTextAlign(Paint.Align.CENTER);
        mHouseTextPaint.setColor(UIUtils.getColor(R.color.white));

    }

    /**
     * Runs the matrix reset and redraw on an io thread, then on the main thread closes the
     * first-load indicator and disposes its own subscription. Each call creates a new subscription
     * and replaces closeDrawDisposable.
     */
    public void onStartDrawMap() {
        BaseObservable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                // SurfaceHolder allows locking the canvas from a non-UI thread, so the redraw
                // happens here on the io thread.
                onDrawMapPathRunnable();
                emitter.onNext(1);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        closeDrawDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        // Only the first map load is reported as finished; later refits send
                        // nothing.
                        onHideLoading();
                        if (closeDrawDisposable != null && !closeDrawDisposable.isDisposed()) {
                            closeDrawDisposable.dispose();
                        }
                    }
                });

    }

    /**
     * 重置矩阵、缩放平移后绘制地图
     **/
    private synchronized void onDrawMapPathRunnable() {
        // Synchronized with drawPath and the gesture code through the view's monitor. Outside a
        // gesture and after the surface exists, it discards any user zoom or pan, applies mapScale
        // around (mX, mY) and re-centres the mapped area; then it draws.
        isStartDraw = true;
        //标志为不是缩放
        if (!isGesture && !isScale && mIsDrawing) {//不是缩放
            // Starting from identity each time keeps repeated refits from stacking scales.
            resetMapMatrix();
            MapMatrix.postScale(mapScale, mapScale, mX, mY);
            // Must follow postScale: onPostTranslate uses postTranslate for screen-pixel shifts
            // and preTranslate for unscaled shifts, and both rely on the scale already being in
            // the matrix.
            onPostTranslate();
        }
        drawPath();
    }

    /**
     * Must run before map or path bytes are decoded: path parsing waits for mMapOx/mMapOy and the
     * unpacker sizes its arrays from map_width and map_height.
     */
    public void setMapDataInfo(MapDataBean mapDataInfo) {
        this.mMapOx = mapDataInfo.getmMapOx();
        this.mMapOy = mapDataInfo.getmMapOy();
        this.mChargeX = mapDataInfo.getmChargeX();
        this.mChargeY = mapDataInfo.getmChargeY();
        this.map_width = mapDataInfo.getMap_width();
        this.map_height = mapDataInfo.getMap_height();
        this.resolution = mapDataInfo.getResolution();
        this.mapScale = mapDataInfo.getMapScale();
        // Half the map size uses integer division, so with initY 1002 and an odd height of 601 the
        // offset is 1002 - 300 = 702 and the extra row falls below the anchor.
        this.mMapOyOffset = initY - map_height / 2;
        this.mMapOxOffset = initX - map_width / 2;
        Log.d("MainActivityD", "MapDataBean__:mMapOx:" + mMapOx + ",mMapOy:" + mMapOy + ",mChargeX:" + mChargeX + ",mChargeY:" + mChargeY + ",mapScale:" + mapScale);
    }

    /**
     * A null buffer is ignored and the previous path stays in place.
     */
    public void setPathLaserData(byte[] pathData) {
        if (pathData != null) {
            dealLaserPathData(pathData);
        }
    }

    /**
     * The icons are decoded again on every call. The loading callback fires only for the first map
     * and only if loading is not already shown.
     */
    public void setLaserMapData(byte[] mapData, CallBack callBack) {
        this.mCallBack = callBack;
        initBitmap();
        // mIsLoading blocks a second loadMap(true) while the first decode is still running.
        if (mCallBack != null && mIsFirstLoading && !mIsLoading) {
            mCallBack.loadMap(true);
            mIsLoading = true;
        }
        dealLaserMapData(mapData);
    }


    /**
     * Reads two characters per byte, high nibble first; "1A" gives (1 << 4) | 10 = 26. An odd
     * final character is dropped, because length is half the string length rounded down. Null or
     * empty input returns null.
     */
    public byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // indexOf returns -1 for a character outside hexStr; -1 in the low nibble sets every
            // bit of the result, so such a pair becomes 0xFF.
            d[i] = (byte) ((byte) (hexStr.indexOf(hexChars[pos]) << 4) | (byte) (hexStr.indexOf(hexChars[pos + 1])));
        }
        return d;
    }

    /**
     * Returns 0 for '-' and -1 for every other character.
     */
    private byte charToByte(char c) {
        return (byte) "-".indexOf(c);
    }

    /**
     * 将Base64编码的字符串base64Str解码为字节数组
     *
     * @param base64Str Base64编码的字符串
     * @return 解码后的字节数组
     */
    public byte[] base64Decode(String base64Str) {
        // Null or empty input returns null without decoding; Base64.DEFAULT accepts line breaks in
        // the input and throws IllegalArgumentException on incorrect padding.
        if (TextUtils.isEmpty(base64Str)) {
            return null;
        }

        return Base64.decode(base64Str, Base64.DEFAULT);

    }

    /**
     * Only ends the loading state opened by setLaserMapData, so it sends loadMap(false) at most
     * once, for the first map.
     */
    private void onHideLoading() {
        if (mCallBack != null && mIsFirstLoading && mIsLoading) {
            mIsFirstLoading = false;
            mCallBack.loadMap(false);
            mIsLoading = false;
        }
    }

    /**
     * Sends loadMap(false) for history maps whenever a callback exists, and ends the first-load
     * state without sending anything otherwise.
     */
    private void hideLoading() {
        if (mIsLoadHistoryMap && mCallBack != null) {
            mCallBack.loadMap(false);
            mIsLoading = false;
        }
        if (mIsFirstLoading) {
            mIsFirstLoading = false;
        }
    }

    /**
     * The buffer is always stored, but it is parsed only after the origin is known; until then
     * isPathFinish stays false and the first map draw keeps waiting.
     */
    public void dealLaserPathData(byte[] bytes) {
        this.mLaserPathData = bytes;
        // -1 is the unknown-origin value the fields start with.
        if (mMapOx != -1 && mMapOy != -1) {
            createNormalThreadPoolProxyPath();
        }

    }

    /**
     * Parses a 24-byte header and decodes the rest synchronously on the calling thread; it does
     * not start the draw interval. Buffers of 24 bytes or fewer, null included, mark every cell as
     * class 3 instead. The finally block closes the first-load state even when decoding throws.
     */
    public void dealHistoryLaserMapData(byte[] bytes) {
        if (bytes != null && bytes.length > 24) {
            try {
                // Header fields are 16-bit big-endian, high byte first: bytes 4-5 are the width
                // and 6-7 the height, so 0x02 0x59 gives 601.
                this.map_width = ((bytes[5] & 0xff) | ((bytes[4] << 8) & 0xff00));
                this.map_height = ((bytes[7] & 0xff) | ((bytes[6] << 8) & 0xff00));
                // Origin and dock coordinates are divided by 10 with integer division; a raw 3000
                // in bytes 8-9 gives mMapOx 300.
                this.mMapOx = ((((bytes[9] & 0xff) | ((bytes[8] << 8) & 0xff00)) / 10));
                this.mMapOy = ((((bytes[11] & 0xff) | ((bytes[10] << 8) & 0xff00)) / 10));
                this.mChargeX = ((((bytes[15] & 0xff) | ((bytes[14] << 8) & 0xff00)) / 10));
                this.mChargeY = ((((bytes[17] & 0xff) | ((bytes[16] << 8) & 0xff00)) / 10));
                // The payload after the header goes through the same Lz4Util decompression and
                // unpacker used for live maps.
                byte[] originMapData = new byte[bytes.length - 24];
                System.arraycopy(bytes, 24, originMapData, 0, originMapData.length);
                byte[] unCompress = Lz4Util.safeDecompressorByte(originMapData, 500000);
                dealLaserMap(mMapOx, mMapOy, map_width, map_height, unCompress);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Only the first load sends loadMap(false); later history loads send nothing here.
                if (mCallBack != null && mIsFirstLoading) {
                    mIsFirstLoading = false;
                    mCallBack.loadMap(false);
                }
            }
        } else {
            // Class 3 is neither free (0) nor mapped grey (1), so every cell then counts as
            // unmapped in the checks.
            Arrays.fill(openCvOutput, (byte) 3);
            if (mCallBack != null && mIsFirstLoading) {
                mIsFirstLoading = false;
                mCallBack.loadMap(false);
            }
        }
    }

    public void dealLaserMapData(byte[] bytes, int mapStatus) {
        this.mLaserMapData = bytes;
        if (mLaserMapData != null) {
            createNormalThreadPoolProxyMap();
        } else {
            onHideLoading();
        }
    }

    /**
     * Non-null data is decoded in the background; null ends the first-load state at once.
     */
    public void dealLaserMapData(byte[] bytes) {
        this.mLaserMapData = bytes;
        if (mLaserMapData != null) {
            createNormalThreadPoolProxyMap();
        } else {
            onHideLoading();
        }
    }

    /**
     * Decodes on an io thread, then on the main thread starts the interval that holds the first
     * draw until the surface and path are ready; the subscription disposes itself after its single
     * onNext.
     */
    private void createNormalThreadPoolProxyMap() {
        BaseObservable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                // Reads the field rather than a captured buffer, so if dealLaserMapData stores
                // newer bytes before this runs, the newer bytes are decoded.
                onDealLaserMapData(mLaserMapData);
                emitter.onNext(1);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseObserver<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                closeMapDisposable = d;
                            }

                            @Override
                            public void onNext(Object o) {
                                // Started only after decoding, so the waiting draw uses the
                                // freshly built bitmap.
                                startInterval();
                                if (closeMapDisposable != null && !closeMapDisposable.isDisposed()) {
                                    closeMapDisposable.dispose();
                                }
                            }
                        }
                );
    }

    /**
     * Parses on an io thread and flags completion on the main thread, which is what the waiting
     * interval checks.
     */
    private void createNormalThreadPoolProxyPath() {
        BaseObservable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
                onDealLaserPathData(mLaserPathData);
                emitter.onNext(1);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new BaseObserver<Object>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                closePathDisposable = d;
                            }

                            @Override
                            public void onNext(Object o) {
                                // Stays set afterwards, so later path batches do not hold back any
                                // future interval.
                                isPathFinish = true;
                                if (closePathDisposable != null && !closePathDisposable.isDisposed()) {
                                    closePathDisposable.dispose();
                                }
                            }
                        }
                );
    }

    /**
     * Polls every 20 ms, the first tick at once, and on the first tick with both the surface and a
     * parsed path it draws and stops; a path arriving 150 ms after the map lets about eight ticks
     * pass. A second call while the interval runs does nothing.
     */
    public void startInterval() {
        if (mDisposable == null || mDisposable.isDisposed()) {
            // Ticks are delivered on the main thread, where onStartDrawMap hands the redraw to its
            // own io job.
            BaseObservable.interval(0, 20, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new BaseObserver<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    mDisposable = d;
                                }

                                @Override
                                public void onNext(Long o) {
                                    if (isCanvas && isPathFinish) {
                                        onStartDrawMap();
                                        closeInterval();
                                    }
                                }

                            }
                    );
        }
    }

    /**
     * Disposes the map, path and interval jobs, clears both rectangle lists and resets the matrix,
     * so a later draw starts from identity until the next refit.
     */
    public void onDestroy() {
        if (closeMapDisposable != null && !closeMapDisposable.isDisposed()) {
            closeMapDisposable.dispose();
        }
        if (closePathDisposable != null && !closePathDisposable.isDisposed()) {
            closePathDisposable.dispose();
        }
        closeInterval();
        if (mPlanSquareData != null) {
            mPlanSquareData.clear();
        }
        if (mForbidSquareData != null) {
            mForbidSquareData.clear();
        }
        if (MapMatrix != null) {
            MapMatrix.reset();
        }
    }

    /**
     * Does nothing when the interval never started or has already ended.
     */
    private void closeInterval() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Each point is 4 bytes: x then y, each 16-bit little-endian. Values above 32767 are read as
     * negative, divided by 10 and placed relative to the map origin, x to the right and y upward.
     * Any exception stops parsing at that point, keeping the points already added.
     */
    private void onDealLaserPathData(byte[] pathData) {
        try {
            if (mLaserPath == null) {
                mLaserPath = new Path();
            }
            // Integer division drops up to three trailing bytes.
            for (int i = 0; i < pathData.length / 4; i++) {
                // Low byte first: bytes 0x2C 0x01 give x = 300.
                int x = (((pathData[i * 4 + 1] << 8) & 0xff00) | (pathData[i * 4 + 0] & 0xff));
                int y = (((pathData[i * 4 + 3] << 8) & 0xff00) | (pathData[i * 4 + 2] & 0xff));
                // Continuing the example, x 300 becomes 30; with mMapOx 300 and mMapOxOffset 240
                // the view x is 570. A raw 65336 is taken as 65336 - 65536 = -200, which becomes
                // -20.
                int newX = x > 32767 ? (mMapOx + mMapOxOffset + UIUtils.getFloatToInt((x - 65536) / 10f)) : (mMapOx + mMapOxOffset + UIUtils.getFloatToInt(x / 10f));
                // y is subtracted because view y grows downward, and it uses integer division,
                // which truncates toward zero, where x goes through UIUtils.getFloatToInt; a raw y
                // of -205 becomes -20.
                int newY = y > 32767 ? (mMapOy + mMapOyOffset - (y - 65536) / 10) : (mMapOy + mMapOyOffset - y / 10);
                // preDataX/preDataY are set here too, so the next point is compared with this
                // first one.
                if (firstMove) {
                    mLaserPath.moveTo(newX, newY);
                    preDataX = newX;
                    preDataY = newY;
                    firstMove = false;
                } else {
                    // Points 10 or more view units away from the last accepted point are left out
                    // of the line, but later points are still measured from that accepted point,
                    // not from the skipped one.
                    if(isNotMoreDistance(newX,newY,preDataX,preDataY)) {
                        mLaserPath.lineTo(newX, newY);
                        preDataX = newX;
                        preDataY = newY;
                    }
                }
                // The robot marker follows every parsed point, including those left out of the
                // line, so it ends on the last point of the batch.
                mCurrentPointX = newX;
                mCurrentPointY = newY;
                Log.d("MainActivityD", "mCurrentPointX = " + mCurrentPointX + "; mCurrentPointY = " + mCurrentPointY);
                // Stored relative to (mX, mY) with y flipped to point up; getLaserLastPath adds
                // the origin back.
                mLastLaserPathX = mCurrentPointX - mX;
                mLastLaserPathY = mY - mCurrentPointY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the io thread, so loadMap(false) sent from here reaches the callback off the main
     * thread.
     */
    private void onDealLaserMapData(byte[] mapData) {
        if (mapData != null) {
            try {
                // Any exception from decompression or unpacking ends the first-load state instead
                // of building a bitmap.
                byte[] unCompress = Lz4Util.safeDecompressorByte(mapData, 500000);
                dealLaserMap(mMapOx, mMapOy, map_width, map_height, unCompress);
            } catch (Exception e) {
                e.printStackTrace();
                onHideLoading();
            }
        } else {
            onHideLoading();
            // Same fallback as the short history buffer; mBitmap is left as it was.
            Arrays.fill(openCvOutput, (byte) 3);
        }
    }

    /**
     * Synchronized, so drawPath cannot run while these arrays and the bitmap are rebuilt. Cell
     * data starts at byte 1; cells the buffer is too short to cover stay 0, the free class,
     * because new arrays start zeroed. A null buffer throws on the first line, before the try.
     */
    private synchronized void dealLaserMap(int mapOx, int mapOy, int mapWidth, int mapHeight, byte[] unCompressData) {
        version = unCompressData[0];
        int captureSize = mapWidth * mapHeight;
        try {
            byte[] processedMapData = new byte[captureSize];//存放灰色、黑色、可用区域三种类别数组
            mColors = new int[captureSize];//颜色数组
            mHouseId = new int[captureSize];//房间Id数组
            Set<Integer> houseStringSet = new HashSet<>();

            if (version == 1) {
                for (int i = 0; i < captureSize; i++) {
                    if (i + 1 < unCompressData.length) {
                        byte byteI = unCompressData[i + 1];//拿到当前判断的值
                        // The upper six bits are the room id and the lower two the class: 0x1D
                        // (0001 1101) gives room 7, class 1.
                        int houseId = (byteI & 0xFC) >> 2;//拿到房间Id
                        byte configByte = (byte) (byteI & 0x03); //拿到所属的地图区域类型
                        processedMapData[i] = configByte;
                        mHouseId[i] = houseId;
                        // Six bits allow ids up to 63, but only ids up to 32 get a HouseBean, and
                        // dealColorData and setHouseData only use ids below 32.
                        if (houseId <= 32) {
                            houseStringSet.add(houseId);
                        }
                    }
                }
            } else {
                //还原出原始数据，每个byte存4个点
                int maxProcess = (captureSize + 3) / 4;
                // Cells are packed four per byte, most significant pair first: 0xE4 (11 10 01 00)
                // gives classes 3, 2, 1 and 0 for four consecutive cells.
                for (int i = 0; i < maxProcess; i++) {
                    if (i + 1 < unCompressData.length) {
                        byte byteI = unCompressData[i + 1];
                        int byte1 = (byteI & 0xC0) >> 6;
                        int byte2 = (byteI & 0x30) >> 4;
                        int byte3 = (byteI & 0x0C) >> 2;
                        int byte4 = byteI & 0x03;
                        // The final byte writes only the cells that remain. With 361201 cells the
                        // last byte (i = 90300) fills index 361200 and nothing past the array end.
                        if (!(i == maxProcess - 1)) {
                            // Every byte but the last writes all four of its cells.
                            processedMapData[i * 4] = (byte) byte1;
                            processedMapData[i * 4 + 1] = (byte) byte2;
                            processedMapData[i * 4 + 2] = (byte) byte3;
                            processedMapData[i * 4 + 3] = (byte) byte4;
                        } else {//最后一个byte只取剩余数据
                            processedMapData[i * 4] = (byte) byte1;
                            if (i * 4 + 1 < captureSize) {
                                processedMapData[i * 4 + 1] = (byte) byte2;
                            }
                            if (i * 4 + 2 < captureSize) {
                                processedMapData[i * 4 + 2] = (byte) byte3;
                            }
                            if (i * 4 + 3 < captureSize) {
                                processedMapData[i * 4 + 3] = (byte) byte4;
                            }
                        }
                    }
                }
            }
            // Reallocated only when the cell count changes; otherwise the previous array is
            // overwritten in place.
            if (openCvOutput == null || openCvOutput.length != captureSize) {
                openCvOutput = new byte[captureSize];
            }
            // Copies exactly captureSize entries, so openCvOutput matches the map just decoded.
            System.arraycopy(processedMapData, 0, openCvOutput, 0, openCvOutput.length);
            if (openCvOutput.length != mColors.length) {
                mColors = new int[openCvOutput.length];
            }
            // Rooms are rebuilt from scratch. Their bounds start at the far extremes (width-1 and
            // 0, height-1 and 0), and setHouseData's min and max updates pull them in to the
            // room's own cells.
            mHouseData.clear();
            Iterator i = houseStringSet.iterator();
            while (i.hasNext()) {
                Integer houseIdLocal = (Integer) i.next();
                //初始化房间边界
                HouseBean houseBean = new HouseBean(houseIdLocal, mapWidth - 1, 0, mapHeight - 1, 0,
                        mapWidth - 1, 0, mapHeight - 1, 0);
                mHouseData.add(houseBean);
            }
            // Must follow the room list rebuild, because dealColorData looks each cell's room up
            // in mHouseData.
            dealColorData();
            // mColors is row-major with width mapWidth, matching how dealColorData derives column
            // and row from the index.
            mBitmap = Bitmap.createBitmap(mColors, mapWidth, mapHeight, Bitmap.Config.ARGB_8888);
            PointBean pointBean = new PointBean();
            pointBean.setX(mapOx);
            pointBean.setY(mapOy);
            mCenterPointList.add(pointBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Last path point relative to (mX, mY), x right and y up; getLaserLastPath adds the origin.
     */
    private int mLastLaserPathX, mLastLaserPathY;

    /**
     * 颜色处理
     **/
    private void dealColorData() {
        //处理颜色
        if (openCvOutput != null) {
            // Bounding box of mapped cells, started inverted so the first mapped cell sets it.
            int leftValue = map_width - 1;
            int downValue = map_height - 1;
            int rightValue = 0;
            int topValue = 0;
            // One pass colours every cell, finds the mapped bounding box and grows the room boxes.
            for (int i = 0; i < openCvOutput.length; i++) {
                int currentColor = colorMapBg;//地图背景
                // Room colours apply only to free cells of version 1 maps with an id below 32;
                // every other free cell uses colorMapBg.
                if (openCvOutput[i] == 0) {
                    if (version == 1) {
                        if (mHouseId != null && mHouseId.length == openCvOutput.length) {
                            int mHouseTypeId = mHouseId[i];//房间Id
                            if (mHouseTypeId < 32) {
                                currentColor = colorList[mHouseTypeId % 12];
                            }
                        }
                    }
                    mColors[i] = currentColor;
                } else if (openCvOutput[i] == 1) {//灰色
                    mColors[i] = colorBykBg;
                } else {
                    mColors[i] = colorMainBg;
                }
                // Classes 0 and 1 both count as mapped for centring and room bounds; other classes
                // are left out.
                if (openCvOutput[i] == 0 || openCvOutput[i] == 1) {
                    int column = i % map_width;//当前坐标x
                    int row = i / map_width;//当前坐标Y
                    //找出X轴的最小值和最大值
                    leftValue = Math.min(leftValue, column);
                    rightValue = Math.max(rightValue, column);
                    //找出Y轴的最小值和最大值
                    downValue = (Math.min(downValue, row));
                    topValue = Math.max(topValue, row);
                    // Only version 1 maps carry room ids.
                    if (version == 1) {
                        setHouseData(i, column, row);
                    }
                }
            }
            // Runs after the pass, so every room box is complete before its middle row and column
            // are chosen.
            setHouseDataMinMaxX(map_width, map_height);
            setHouseDataMinMaxY(map_width, map_height);
            // An unchanged right or left bound means no mapped cell was found, so centring falls
            // back to the screen anchor initX.
            if (rightValue == 0 || leftValue == map_width - 1) {
                centerOffsetX = initX;
            } else if (leftValue == rightValue) {
                centerOffsetX = mMapOxOffset + leftValue;
            } else {
                // Centre of the box moved into view coordinates: columns 100 to 300 with
                // mMapOxOffset 240 give 100 + 240 + 100 = 440.
                float realXValue = leftValue + mMapOxOffset + (rightValue - leftValue) / 2f;
                centerOffsetX = UIUtils.getFloatToInt(realXValue);
            }
            // A top bound still at 0 makes centring fall back to initY.
            if (topValue == 0 || downValue == map_height) {
                centerOffsetY = initY;
            } else if (downValue == topValue) {
                centerOffsetY = mMapOyOffset + downValue;
            } else {
                float realYValue = downValue + mMapOyOffset + (topValue - downValue) / 2f;
                centerOffsetY = UIUtils.getFloatToInt(realYValue);
            }
        }
    }

    /**
     * Fit scale for a bitmap width: widths up to 188 keep 3.2; wider ones use the usable screen
     * width divided by the bitmap width, rounded to three decimals, minus 1 when that is 1.5 or
     * more. If the usable width is 1020, a width of 300 gives 3.4 - 1 = 2.4.
     */
    private float getScaleData(int bitX) {
        int screen = ScreenUtils.getScreenWidth(mContext) - UIUtils.dp2Px(20);
        float dataScale = 3.2f;
        if (bitX > 188) {
            float originScale = 1.0f * screen / bitX;
            dataScale = UIUtils.getFloatDecimal(originScale, 3);
            if (dataScale >= 1.5) {
                dataScale = dataScale - 1.0f;
            }
        }
        return dataScale;
    }

    /**
     * Grows the room's box to include this cell and copies it into the real bounds, which
     * setHouseDataMinMaxX and setHouseDataMinMaxY later narrow. Runs once per mapped cell, and
     * getHouseIdIndex scans the whole room list each time.
     */
    private void setHouseData(int currentIndex, int column, int row) {
        // Skipped unless room ids match the cell array in size, which holds for the map just
        // decoded.
        if (mHouseId != null && mHouseId.length == openCvOutput.length) {
            //当前房间Id
            int currentHouseId = mHouseId[currentIndex];
            // Ids of 32 and above never get a room entry.
            if (currentHouseId < 32) {
                int currentPosition = getHouseIdIndex(currentHouseId);
                if (currentPosition != -1) {
                    HouseBean houseBean = mHouseData.get(currentPosition);
                    int leftValue = houseBean.getMinX();//x轴最左边点
                    int rightValue = houseBean.getMaxX();//x轴最右边点
                    int topValue = houseBean.getMinY();//y轴最上面点
                    int downValue = houseBean.getMaxY();//y轴最下面点
                    //更新数据大最小值
                    leftValue = Math.min(leftValue, column);
                    rightValue = Math.max(rightValue, column);
                    topValue = Math.min(topValue, row);
                    downValue = Math.max(downValue, row);

                    houseBean.setMinX(leftValue);
                    houseBean.setMaxX(rightValue);
                    houseBean.setMinY(topValue);
                    houseBean.setMaxY(downValue);

                    //更新数据大最小值
                    houseBean.setRealMinX(leftValue);
                    houseBean.setRealMaxX(rightValue);
                    houseBean.setRealMinY(topValue);
                    houseBean.setRealMaxY(downValue);

                    // The bean was changed in place; set stores the same object back.
                    mHouseData.set(currentPosition, houseBean);
                }
            }
        }
    }

    /**
     * Returns the index of the room with this id, or -1; ids come from a set, so at most one entry
     * matches.
     */
    private int getHouseIdIndex(int houseId) {
        int position = -1;
        for (int i = 0; i < mHouseData.size(); i++) {
            if (mHouseData.get(i).getId() == houseId) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Narrows each room's real x bounds to the columns of its own mapped cells along the middle
     * row of its box, so the label is centred on that row of the room rather than on the whole
     * bounding box.
     */
    private void setHouseDataMinMaxX(int imgWidth, int imgHeight) {
        if (mHouseId != null && mHouseId.length == openCvOutput.length) {
            int maxHouseIdNum = openCvOutput.length;
            if (maxHouseIdNum > 0) {
                for (int i = 0; i < mHouseData.size(); i++) {
                    HouseBean houseBean = mHouseData.get(i);
                    int topValue = houseBean.getMinY();//y轴最上面点
                    int downValue = houseBean.getMaxY();//y轴最下面点

                    int leftValue = houseBean.getMinX();//x轴最左边点
                    int rightValue = houseBean.getMaxX();//x轴最右边点
                    int currentHouseId = houseBean.getId();
                    List<Integer> realLongList = new ArrayList<>();
                    // A maxY still 0 or a minY still height-1 means no cell of this room set the
                    // box, so the room is skipped.
                    if (downValue == 0 || topValue == imgHeight - 1) {
                        continue;
                    }
                    //遍历房间纵向中间的一行
                    int rowStart = ((downValue - topValue) / 2 + topValue) * imgWidth;
                    // Example: box rows 50 to 150 give row 100, and the scan covers columns minX
                    // to maxX of that row, both inclusive.
                    for (int j = rowStart + leftValue; j <= rowStart + rightValue; j++) {
                        //找到之后记录下坐标
                        byte currentIndexByte = openCvOutput[j];
                        // A column counts only when the cell belongs to this room and is mapped.
                        if (mHouseId[j] == currentHouseId && (currentIndexByte == 0 || currentIndexByte == 1)) {//找到当前房间Id
                            int currentColumn = j % imgWidth;//当前坐标x
                            realLongList.add(currentColumn);
                        }
                    }
                    // With no matching cell, the real x bounds copied by setHouseData stay as they
                    // are.
                    if (realLongList.size() > 0) {
                        Integer minValue = Collections.min(realLongList);
                        Integer maxValue = Collections.max(realLongList);
                        houseBean.setRealMinX(minValue);
                        houseBean.setRealMaxX(maxValue);
                        mHouseData.set(i, houseBean);
                    }

                }

            }
        }
    }

    /**
     * Same idea for y: scans the column halfway between the narrowed real x bounds, from the box's
     * top row to its bottom row, and keeps the rows where the room's mapped cells appear. Real x
     * bounds of 200 and 260 give column 230.
     */
    private void setHouseDataMinMaxY(int imgWidth, int imgHeight) {
        if (mHouseId != null && mHouseId.length == openCvOutput.length) {
            int maxHouseIdNum = openCvOutput.length;
            if (maxHouseIdNum > 0) {
                for (int i = 0; i < mHouseData.size(); i++) {
                    HouseBean houseBean = mHouseData.get(i);
                    int topValue = houseBean.getMinY();//y轴最上面点
                    int downValue = houseBean.getMaxY();//y轴最下面点

                    int leftValue = houseBean.getRealMinX();//x轴最左边点
                    int rightValue = houseBean.getRealMaxX();//x轴最右边点
                    int currentHouseId = houseBean.getId();
                    List<Integer> realLongList = new ArrayList<>();
                    // Rooms with an untouched box on either axis keep the real y bounds copied by
                    // setHouseData.
                    if (downValue != 0 && topValue != imgHeight - 1 && rightValue != 0 && leftValue != imgWidth - 1) {
                        for (int j = topValue; j <= downValue; j++) {
                            //找到之后记录下坐标
                            byte currentIndexByte = openCvOutput[j * imgWidth + leftValue + (rightValue - leftValue) / 2];
                            if (mHouseId[j * imgWidth + leftValue + (rightValue - leftValue) / 2] == currentHouseId && (currentIndexByte == 0 || currentIndexByte == 1)) {//找到当前房间Id
                                realLongList.add(j);
                            }
                        }
                        if (realLongList.size() > 0) {
                            Integer minValue = Collections.min(realLongList);
                            Integer maxValue = Collections.max(realLongList);
                            houseBean.setRealMinY(minValue);
                            houseBean.setRealMaxY(maxValue);
                            mHouseData.set(i, houseBean);
                        }
                    }

                }

            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Shifts the scaled map so the mapped centre lands on the anchor. The shift is initX -
     * centerOffsetX; a non-negative one is multiplied by mapScale and posted in screen pixels, a
     * negative one is pre-applied unscaled so the existing scale multiplies it too. Either way the
     * screen moves by shift * mapScale: with initX 540 and a centre at 440, x moves 320 px; with a
     * centre at 600, -60 is pre-applied and the map moves 192 px left.
     */
    private void onPostTranslate() {
        // Skips when the origin or the mapped centre is not yet known.
        if (mMapOx < 0 || mMapOy < 0 || centerOffsetX == 0 || centerOffsetY == 0) {
            return;
        }
        isFirstTranslate = false;
        int canvasXValue = 0;
        // A zero shift takes this branch and adds nothing.
        if ((initX - centerOffsetX) >= 0) {
            canvasXValue = UIUtils.getFloatToInt((initX - centerOffsetX) * mapScale);
        } else {
            canvasXValue = initX - centerOffsetX;
        }
        int canvasYValue = 0;
        if ((initY - centerOffsetY) >= 0) {
            canvasYValue = UIUtils.getFloatToInt((initY - centerOffsetY) * mapScale);
        } else {
            canvasYValue = initY - centerOffsetY;
        }
        // Recorded so later screen input can be shifted back by the same amount.
        offsetX = canvasXValue;
        offsetY = canvasYValue;
        //平移
        if (canvasXValue > 0) {
            MapMatrix.postTranslate(canvasXValue, 0);
        } else {
            MapMatrix.preTranslate(canvasXValue, 0);
        }
        //平移
        if (canvasYValue > 0) {
            MapMatrix.postTranslate(0, canvasYValue);
        } else {
            MapMatrix.preTranslate(0, canvasYValue);
        }
    }

    /**
     * Draws one frame: fills the background, applies MapMatrix and draws in unscaled view units,
     * in the order bitmap, dock, path, robot marker, room names, plan rectangles, forbidden
     * rectangles and target point, so later items cover earlier ones. Nothing but the background
     * is drawn until a bitmap exists and the origin is known. Any exception is printed and the
     * canvas is still posted.
     */
    protected synchronized void drawPath() {
        try {
            // lockCanvas returns null when the surface is not available, in which case nothing is
            // drawn or posted.
            mCanvas = mSurfaceHolder.lockCanvas();
            if (mCanvas != null) {
                mCanvas.drawColor(getResources().getColor(R.color.color_main_bg));//背景色
                // concat applies MapMatrix to everything drawn below, so all coordinates here are
                // unscaled view units.
                mCanvas.concat(MapMatrix);//应用地图矩阵
                //////  显示地图  ////////
                if (mBitmap != null && mMapOx != -1) {
                    // Recomputed each frame, so a size change from the history header takes effect
                    // without setMapDataInfo.
                    mMapOxOffset = initX - map_width / 2;
                    mMapOyOffset = initY - map_height / 2;
                    // Non-positive sizes fall back to an offset of 300 on each side of the anchor.
                    if (map_height <= 0 || map_width <= 0) {//地图尺寸无效时使用默认偏移
                        mMapOxOffset = initX - 60 * 5;
                        mMapOyOffset = initY - 60 * 5;
                    }
                    mCanvas.drawBitmap(mBitmap, mMapOxOffset, mMapOyOffset, mLaserPaint);
                    //画充电桩点
                    if (mMapOy >= 0 && mMapOx >= 0) {
                        // Centres the dock icon on the dock cell by subtracting half its width and
                        // height.
                        float tempX = mChargeX + mMapOxOffset - cww / 2f;
                        float tempY = mChargeY + mMapOyOffset - cwh / 2f;

                        int currentX = UIUtils.getFloatToInt(tempX);
                        int currentY = UIUtils.getFloatToInt(tempY);
                        drawImage(mCanvas, mChargeBitmap, currentX, currentY, cww, cwh);
                    }
                    //路径不为空，画路径
                    if (mLaserPath != null) {
                        mCanvas.save();
                        mCanvas.drawPath(mLaserPath, mLaserPaint);
                        mCanvas.restore();

                        if (mNeedDrawCurrentPoint) {
                            // The robot marker is a cww square centred on the current point;
                            // without the icon a small filled circle is drawn instead.
                            int startX = mCurrentPointX - cww / 2;//起始X点
                            int startY = mCurrentPointY - cww / 2;//起始Y点
                            if (mCurrentBitmap != null) {
                                drawImage(mCanvas, mCurrentBitmap, startX, startY, cww, cww);//绘制
                            } else {
                                mCanvas.drawCircle(mCurrentPointX, mCurrentPointY, UIUtils.dp2Px(2), mPonitPaint);
                            }
                        }
                    }
                    //画出房间名字
                    onDrawHouseName(mCanvas);
                    //显示分区地图
                    if (isShowPlanSquare) {
                        onDrawPlanSquareMap(mCanvas);
                    }
                    //显示禁行区
                    if (isShowForbidSquare) {
                        onDrawForbidSquareMap(mCanvas);
                    }
                    //目标点
                    if (isShowPointSquare) {
                        // onDrawPoseBitmap draws through mCanvas, which is only locked during this
                        // method.
                        onDrawPoseBitmap();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Posting in finally keeps the surface from staying locked after a drawing exception.
            if (mCanvas != null) {
                mSurfaceHolder.unlockCanvasAndPost(mCanvas);
            }
        }
    }

    /**
     * Stretches the whole bitmap into the rectangle; a null bitmap is skipped.
     */
    public void drawImage(Canvas canvas, Bitmap bmp, int startX, int startY, int wm, int hm) {
        Rect rect = new Rect(startX, startY, startX + wm, startY + hm);
        if (bmp == null) {
            return;
        }
        canvas.drawBitmap(bmp, null, rect, null);
    }

    /**
     * Runs only when rooms exist; mHouseId is touched only after mHouseData.size() passes, and
     * rooms are only created after mHouseId is allocated.
     */
    private void onDrawHouseName(Canvas canvas) {
        if (mHouseData.size() > 0
                && openCvOutput.length >= map_width * map_height
                && mHouseId.length == map_width * map_height) {
            for (HouseBean houseBean : mHouseData) {
                int houseId = houseBean.getId();
                int leftValue = houseBean.getRealMinX();//x轴最左边点
                int rightValue = houseBean.getRealMaxX();//x轴最右边点
                int topValue = houseBean.getRealMinY();//y轴最上面点
                int downValue = houseBean.getRealMaxY();//y轴最下面点
                // The label goes at the centre of the narrowed real bounds, moved into view
                // coordinates; -1 below marks an axis with no usable bounds and skips that room.
                float houseXValue = leftValue + mMapOxOffset + (rightValue - leftValue) / 2f;
                float houseYValue = topValue + mMapOyOffset + (downValue - topValue) / 2f;
                if (rightValue == 0 || leftValue == map_width - 1) {
                    houseXValue = -1;
                } else {
                    if (leftValue == rightValue) {
                        houseXValue = mMapOxOffset + leftValue;
                    }
                }
                if (downValue == 0 || topValue == map_height) {
                    houseYValue = -1;
                } else {
                    if (topValue == downValue) {
                        houseYValue = mMapOyOffset + topValue;
                    }
                }
                if (houseYValue != -1 && houseXValue != -1) {
                    String houseName = "A";
                    Paint.FontMetrics metrics = mHouseTextPaint.getFontMetrics();
                    // Moves the baseline so the text is centred vertically on the point: with
                    // metrics top -13 and bottom 4 the baseline is 8.5 - 4 = 4.5 below the centre.
                    // Every room gets the same label "A".
                    float houseYPosition = houseYValue + (metrics.bottom -metrics.top) / 2f- metrics.bottom;
                    canvas.drawText(String.format(Locale.CHINA, "%s", houseName), houseXValue,
                            houseYPosition, mHouseTextPaint);
                }
            }
        }
    }

    /**
     * Same as getScaleData but measured against the screen height less 56 dp.
     */
    private float getScaleYData(int bitY) {
        int screen = ScreenUtils.getScreenHeight(mContext) - UIUtils.dp2Px(56);
        float dataScale = 3.2f;
        if (bitY > 188) {
            float originScale = 1.0f * screen / bitY;
            dataScale = UIUtils.getFloatDecimal(originScale, 3);
            if (dataScale >= 1.5) {
                dataScale = dataScale - 1.0f;
            }
        }
        return dataScale;
    }

    /**
     * 转换成地图的真实坐标XY
     *
     * @return float[]
     */
    private float[] getPoseRealXY(float poseX, float poseY) {
        // Undoes a zoom of mapScale about the anchor: the distance to initX or initY is cut by
        // (mapScale - 1) / mapScale of itself. With mapScale 3.2, initX 540 and x 860, 320 * 2.2 /
        // 3.2 = 220 is removed, giving 640, which is 540 + 320 / 3.2. Points on the anchor stay
        // put.
        float[] xy = new float[2];
        float poseXData = poseX;
        float poseYData = poseY;
        if (poseXData < initX) {
            //smallScale 缩放大小
            float smallScale = mapScale - 1;
            float smallWidth = (initX - poseXData) * smallScale / mapScale;
            poseXData = poseXData + smallWidth;
        } else if (poseXData > initX) {
            float smallScale = mapScale - 1;
            float smallWidth = (poseXData - initX) * smallScale / mapScale;
            poseXData = poseXData - smallWidth;
        }
        if (poseYData < initY) {
            //smallScale 缩放大小
            float smallScale = mapScale - 1;
            float smallWidth = (initY - poseYData) * smallScale / mapScale;
            poseYData = poseYData + smallWidth;
        } else if (poseYData > initY) {
            float smallScale = mapScale - 1;
            float smallWidth = (poseYData - initY) * smallScale / mapScale;
            poseYData = poseYData - smallWidth;
        }
        xy[0] = poseXData;
        xy[1] = poseYData;
        return xy;
    }

    /**
     * 得到实际机器上圈地框的四个实际的XY的坐标
     *
     * @param left   左边
     * @param top    上边
     * @param right  右边
     * @param bottom 下边
     * @return float[]
     */
    private float[] getRobotToAppZoneRealData(float left, float top, float right, float bottom) {
        // Converts a stored rectangle (origin-relative, y up) into unscaled view coordinates. The
        // centre and half-size steps give back realLeft, realTop, realRight and realBottom
        // unchanged. With mMapOx 300, mMapOxOffset 240 and left -20, the view left is 520.
        float[] floats = new float[4];
        float realLeft = mMapOx + mMapOxOffset + left;
        float realRight = (mMapOx + mMapOxOffset) + right;
        float realTop = mMapOy + mMapOyOffset - top;
        float realBottom = (mMapOy + mMapOyOffset) - bottom;
        float centerX = realLeft + (realRight - realLeft) / 2;
        float centerY = realTop + (realBottom - realTop) / 2;
        float realWidth = realRight - realLeft;
        float realHeight = realBottom - realTop;
        floats[0] = centerX - realWidth / 2;
        floats[1] = centerY - realHeight / 2;
        floats[2] = centerX + realWidth / 2;
        floats[3] = centerY + realHeight / 2;
        return floats;
    }

    /**
     * Maps a rectangle given in unscaled screen coordinates into map view space: its centre goes
     * through MapScaleConversionHelper with the anchor and mapScale, and each half-size is divided
     * by mapScale. A width of 64 at mapScale 3.2 leaves 10 on each side of the centre.
     */
    private float[] getSettingZoneRealData(float left, float top, float right, float bottom) {
        float[] floats = new float[4];
        //得到该区域的宽度和高度
        float currentWidth = right - left;
        float currentHeight = bottom - top;
        //以该区域得中心点坐标计算真实坐标XY
        float centerX = left + currentWidth / 2;
        float centerY = top + currentHeight / 2;
        float[] currentXY = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(centerX, centerY,
                initX, initY, mapScale);
        float realXData = currentXY[0];
        float realYData = currentXY[1];
        float realLeftX = realXData - (currentWidth) / (mapScale * 2);
        float realRightX = realXData + (currentWidth) / (mapScale * 2);
        float realTopY = realYData - (currentHeight) / (mapScale * 2);
        float realBottomY = realYData + (currentHeight) / (mapScale * 2);
        floats[0] = realLeftX;
        floats[1] = realTopY;
        floats[2] = realRightX;
        floats[3] = realBottomY;
        return floats;
    }

    /**
     * True only when the touched point falls on a map cell whose class is 0; points outside the
     * map return false. The touch first has the stored offset removed, then is unscaled around
     * (mX, mY) and rounded.
     */
    public boolean isNotPoseBlank(int x, int y) {
        //点对应的原始XY坐标
        int[] originPointXY = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y,
                offsetX, offsetY, mapScale);
        //在地图上对应的点
        float[] mapRealXY = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(originPointXY[0]
                , originPointXY[1], mX, mY, mapScale);
        //转换成int类型
        int mapRealX = UIUtils.getFloatToInt(mapRealXY[0]);
        int mapRealY = UIUtils.getFloatToInt(mapRealXY[1]);
        //找到在地图中对应的点xy
        int currentIndex = -1;
        // Finds the cell at column mapRealX - mMapOxOffset and row mapRealY - mMapOyOffset when
        // both lie inside the map, comparing up to map_width * map_height positions to do so.
        for (int i = 0; i < map_height; i++) {
            for (int j = 0; j < map_width; j++) {
                int mapIndexX = mMapOxOffset + j;
                int mapIndexY = mMapOyOffset + i;
                if (mapIndexX == mapRealX && mapIndexY == mapRealY) {
                    currentIndex = j + i * map_width;
                    break;
                }
            }
        }
        //找到该点且该点像素值为0时返回true
        boolean isNotBlank = false;
        // -1 means the point lies outside the map.
        if (currentIndex != -1) {
            if (openCvOutput[currentIndex] == 0) {
                isNotBlank = true;
            }
        }
        return isNotBlank;
    }


    /**
     * 充电座是否在设定的点的范围内
     */
    public boolean isPoseContainCharge(int x, int y) {
        //点对应的原始XY坐标
        int[] originPointXY = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y,
                offsetX, offsetY, mapScale);
        //在地图上对应的目标点真实点
        float[] targetPointXY = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(originPointXY[0]
                , originPointXY[1], mX, mY, mapScale);
        // The touch goes back through the stored offset, then through the unscaled conversion
        // around (mX, mY), before it is compared with the dock box.
        int mapTargetX = UIUtils.getFloatToInt(targetPointXY[0]);
        int mapTargetY = UIUtils.getFloatToInt(targetPointXY[1]);
        //找到充电桩对应的实际坐标XY，从而得到对应的矩形范围
        int realChargeMinX = mMapOxOffset + mChargeX - UIUtils.dp2Px(4);
        int realChargeMinY = mMapOyOffset + mChargeY - UIUtils.dp2Px(4);
        int realChargeMaxX = mMapOxOffset + mChargeX + UIUtils.dp2Px(4);
        int realChargeMaxY = mMapOyOffset + mChargeY + UIUtils.dp2Px(4);
        // The dock box spans 4 dp on each side and its edges count as inside.
        boolean isPoseContainCharge = false;
        if ((mapTargetX >= realChargeMinX && mapTargetX <= realChargeMaxX)
                && (mapTargetY >= realChargeMinY && mapTargetY <= realChargeMaxY)) {
            isPoseContainCharge = true;
        }
        return isPoseContainCharge;

    }

    /**
     * 充电座是否在设定的点的范围内（范围更大）
     */
    public boolean isDefaultPoseContainCharge(int x, int y) {
        //点对应的原始XY坐标
        int[] originPointXY = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y,
                offsetX, offsetY, mapScale);
        //在地图上对应的目标点真实点
        float[] targetPointXY = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(originPointXY[0]
                , originPointXY[1], mX, mY, mapScale);
        // Same test as isPoseContainCharge with a 5 dp margin.
        int mapTargetX = UIUtils.getFloatToInt(targetPointXY[0]);
        int mapTargetY = UIUtils.getFloatToInt(targetPointXY[1]);
        //找到充电桩对应的实际坐标XY，从而得到对应的矩形范围
        int realChargeMinX = mMapOxOffset + mChargeX - UIUtils.dp2Px(5);
        int realChargeMinY = mMapOyOffset + mChargeY - UIUtils.dp2Px(5);
        int realChargeMaxX = mMapOxOffset + mChargeX + UIUtils.dp2Px(5);
        int realChargeMaxY = mMapOyOffset + mChargeY + UIUtils.dp2Px(5);
        boolean isPoseContainCharge = false;
        if ((mapTargetX >= realChargeMinX && mapTargetX <= realChargeMaxX)
                && (mapTargetY >= realChargeMinY && mapTargetY <= realChargeMaxY)) {
            isPoseContainCharge = true;
        }
        return isPoseContainCharge;

    }

    // 区域划分是否有当前位置点在区域范围内
    public boolean isContainCurrentLocation(List<DrawSquareBean> zoningArea) {
        // Each rectangle is in screen coordinates; the stored offset is removed, then
        // getSettingZoneRealData brings it into view space, where the current robot point must lie
        // strictly inside. An empty list returns false.
        boolean isZoningAreaContainPose = false;
        //遍历所有区域
        for (int i = 0; i < zoningArea.size(); i++) {
            //得到当前区域左上XY点
            float zoningTopLeftX = zoningArea.get(i).getLeft();
            float zoningTopLeftY = zoningArea.get(i).getTop();
            //得到当前区域右下XY点
            float zoningBottomRightX = zoningArea.get(i).getRight();
            float zoningBottomRightY = zoningArea.get(i).getBottom();
            //转换为最初View中的坐标点
            float[] topLeftXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningTopLeftX,
                    zoningTopLeftY, offsetX, offsetY, mapScale);
            float[] bottomRightXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningBottomRightX,
                    zoningBottomRightY, offsetX, offsetY, mapScale);
            //得到该区域以屏幕中点为原点的XY真实XY
            float[] realXY = getSettingZoneRealData(topLeftXY[0], topLeftXY[1], bottomRightXY[0],
                    bottomRightXY[1]);
            //位置点是否在区域内部
            if ((mCurrentPointX > realXY[0] && mCurrentPointX < realXY[2])
                    && (mCurrentPointY > realXY[1] && mCurrentPointY < realXY[3])
            ) {
                isZoningAreaContainPose = true;
                break;
            }
        }
        return isZoningAreaContainPose;

    }

    //点是否在禁行区内
    public boolean isInForbidZone(int x, int y) {
        // The point is converted like the other touch checks, while the forbidden rectangles come
        // from stored units through getRobotToAppZoneRealData; edges count as inside.
        boolean isInForbidZone = false;
        //点对应的原始XY坐标
        int[] realTargetPointXY = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y,
                offsetX, offsetY, mapScale);
        //在地图上对应的目标点真实点
        float[] targetPointXY = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(realTargetPointXY[0],
                realTargetPointXY[1], initX, initY, mapScale);
        float targetX = targetPointXY[0];
        float targetY = targetPointXY[1];
        // The first rectangle that holds the point ends the scan.
        for (int i = 0; i < mForbidSquareData.size(); i++) {
            float[] areaRealData = getRobotToAppZoneRealData(mForbidSquareData.get(i).getLeft(),
                    mForbidSquareData.get(i).getTop(), mForbidSquareData.get(i).getRight(),
                    mForbidSquareData.get(i).getBottom());

            if ((targetX >= areaRealData[0] && targetX <= areaRealData[2]
                    && targetY >= areaRealData[1] && targetY <= areaRealData[3])) {
                isInForbidZone = true;
                break;
            }
        }

        return isInForbidZone;

    }

    // 目标点范围是否与禁行区重合
    public boolean isPoseInForbidZone(int x, int y) {
        // Builds a 6 dp box around the touched point and reports true if it overlaps any stored
        // forbidden rectangle.
        boolean isInForbidZone = false;
        //点对应的原始XY坐标
        int[] mapRealOriginXY = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y,
                offsetX, offsetY, mapScale);
        //在地图上对应的目标点真实点
        float[] targetPointXY = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(mapRealOriginXY[0],
                mapRealOriginXY[1], initX, initY, mapScale);
        float targetX = targetPointXY[0];
        float targetY = targetPointXY[1];
        //确定目标点的范围
        float poseMinX = targetX - UIUtils.dp2Px(6) / 2f;
        float poseMinY = targetY - UIUtils.dp2Px(6) / 2f;

        float poseMaxX = targetX + UIUtils.dp2Px(6) / 2f;
        float poseMaxY = targetY + UIUtils.dp2Px(6) / 2f;

        for (int i = 0; i < mForbidSquareData.size(); i++) {
            float[] areaRealData = getRobotToAppZoneRealData(mForbidSquareData.get(i).getLeft(),
                    mForbidSquareData.get(i).getTop(), mForbidSquareData.get(i).getRight(),
                    mForbidSquareData.get(i).getBottom());
            float minX = areaRealData[0];
            float minY = areaRealData[1];
            float maxX = areaRealData[2];
            float maxY = areaRealData[3];

            //目标点范围各边是否在禁行区范围内
            boolean isPoseMinXIn = minX < poseMinX && poseMinX < maxX;
            // Overlap is found by testing each corner of the pose box inside the rectangle (the
            // isContain flags) and each corner of the rectangle inside the pose box (isTopAll and
            // the three after it), all with strict inequalities. If dp2Px(6) is 18 and the point
            // maps to (500, 500), a rectangle spanning x 495..600 and y 480..520 holds the pose
            // box's top-right corner (509, 491).
            boolean isPoseMinYIn = minY < poseMinY && poseMinY < maxY;
            boolean isPoseMaxXIn = minX < poseMaxX && poseMaxX < maxX;
            boolean isPoseMaxYIn = minY < poseMaxY && poseMaxY < maxY;
            //左上点坐标
            boolean isContainTopLeft = false;
            if (minX < poseMinX && poseMinX < maxX) {
                if (minY < poseMinY && poseMinY < maxY) {
                    isContainTopLeft = true;
                }
            }
            //右上点坐标
            boolean isContainTopRight = false;
            if (minX < poseMaxX && poseMaxX < maxX) {
                if (minY < poseMinY && poseMinY < maxY) {
                    isContainTopRight = true;
                }
            }
            //右下点坐标
            boolean isContainBottomRight = false;
            if (minX < poseMaxX && poseMaxX < maxX) {
                if (minY < poseMaxY && poseMaxY < maxY) {
                    isContainBottomRight = true;
                }
            }
            //左下点坐标
            boolean isContainBottomLeft = false;
            if (minX < poseMinX && poseMinX < maxX) {
                if (minY < poseMaxY && poseMaxY < maxY) {
                    isContainBottomLeft = true;
                }
            }
            //禁行区的角点在目标点范围内

            boolean isTopAll = false;
            if (poseMinX < minX && minX < poseMaxX) {
                if (poseMinY < maxY && maxY < poseMaxY) {
                    isTopAll = true;
                }
            }
            boolean isBottomAll = false;
            if (poseMinX < maxX && maxX < poseMaxX) {
                if (poseMinY < maxY && maxY < poseMaxY) {
                    isBottomAll = true;
                }
            }
            boolean isLeftAll = false;
            if (poseMinX < maxX && maxX < poseMaxX) {
                if (poseMinY < minY && minY < poseMaxY) {
                    isLeftAll = true;
                }
            }
            boolean isRightAll = false;
            if (poseMinX < minX && minX < poseMaxX) {
                if (poseMinY < minY && minY < poseMaxY) {
                    isRightAll = true;
                }
            }


            boolean isTopLeftIn = isContainTopLeft && isContainTopRight;
            boolean isTopRightIn = isContainTopRight && isContainBottomRight;
            boolean isBottomRightIn = isContainBottomRight && isContainBottomLeft;
            boolean isBottomLeftIn = isContainBottomLeft && isContainTopLeft;


            //要考虑四点全在，包含两点，包含一点
            if ((isContainTopLeft || isContainTopRight || isContainBottomRight || isContainBottomLeft)
                    || (isTopLeftIn || isTopRightIn || isBottomRightIn || isBottomLeftIn)
                    || (isTopAll || isBottomAll || isLeftAll || isRightAll)
            ) {
                isInForbidZone = true;
                break;
            }

            //横向边界相同，纵向有边在禁行区内
            boolean isBoxIn1 = (minX == poseMinX) && (maxX == poseMaxX) && isPoseMinYIn;
            // Strict corner tests do not count boxes that share both edges on one axis, so these
            // cases accept equal edges on one axis with one edge of the other axis inside, or
            // identical boxes.
            boolean isBoxIn2 = (minX == poseMinX) && (maxX == poseMaxX) && isPoseMaxYIn;
            //纵向边界相同，横向有边在禁行区内
            boolean isBoxIn3 = (minY == poseMinY) && (maxY == poseMaxY) && isPoseMinXIn;
            boolean isBoxIn4 = (minY == poseMinY) && (maxY == poseMaxY) && isPoseMaxXIn;
            //跟禁行区一样大
            boolean isBoxIn5 = (minY == poseMinY) && (maxY == poseMaxY) && (minX == poseMinX) && (maxX == poseMaxX);
            if (isBoxIn1 || isBoxIn2 || isBoxIn3 || isBoxIn4 || isBoxIn5) {
                isInForbidZone = true;
                break;
            }
        }
        return isInForbidZone;

    }

    // 禁行区是否有目标点在里面
    public boolean isForbidZoneContainPose(List<DrawSquareBean> forbidZoningArea) {
        boolean isZoningAreaContainPose = false;
        // With no target point set, nothing can be inside.
        if (mPoseX == -65536 || mPoseY == -65536) {
            return isZoningAreaContainPose;
        }
        //得到目标点XY得实际坐标
        float currentPoseX = mPoseX + mMapOx + mMapOxOffset;
        // The stored target point is origin-relative with y up; this moves it into view
        // coordinates, where it must lie strictly inside a converted rectangle.
        float currentPoseY = mMapOy + mMapOyOffset - mPoseY;
        //遍历所有区域
        for (int i = 0; i < forbidZoningArea.size(); i++) {
            //得到当前区域左上XY点
            float zoningTopLeftX = forbidZoningArea.get(i).getLeft();
            float zoningTopLeftY = forbidZoningArea.get(i).getTop();
            //得到当前区域右下XY点
            float zoningBottomRightX = forbidZoningArea.get(i).getRight();
            float zoningBottomRightY = forbidZoningArea.get(i).getBottom();
            //转换为最初View中的坐标点
            float[] topLeftXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningTopLeftX,
                    zoningTopLeftY, offsetX, offsetY, mapScale);
            float[] bottomRightXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningBottomRightX,
                    zoningBottomRightY, offsetX, offsetY, mapScale);
            //得到该区域以屏幕中点为原点的XY真实XY
            float[] realXY = getSettingZoneRealData(topLeftXY[0], topLeftXY[1], bottomRightXY[0],
                    bottomRightXY[1]);
            //位置点是否在区域内部
            if ((currentPoseX > realXY[0] && currentPoseX < realXY[2])
                    && (currentPoseY > realXY[1] && currentPoseY < realXY[3])) {
                isZoningAreaContainPose = true;
                break;
            }
        }
        return isZoningAreaContainPose;

    }

    // 禁行区是否与目标点范围重合
    public boolean isForbidContainPose(List<DrawSquareBean> forbidZoningArea) {
        boolean isZoningAreaContainPose = false;
        // A target of (0, 0) is treated as the default point and, like the unset value, never
        // counts as overlapping.
        boolean isPoseDefault = mPoseX == 0 && mPoseY == 0 ? true : false;
        //空点位是默认值，不存在包含一说
        if (mPoseX == -65536 || mPoseY == -65536 || isPoseDefault) {
            return isZoningAreaContainPose;
        }
        //得到目标点XY得实际坐标
        float currentPoseX = mPoseX + mMapOx + mMapOxOffset;
        float currentPoseY = mMapOy + mMapOyOffset - mPoseY;

        //确定目标点的范围
        float poseMinX = currentPoseX - UIUtils.dp2Px(6) / 2f;
        // Same 6 dp box and corner rules as isPoseInForbidZone, but here the rectangles arrive in
        // screen coordinates and the point comes from the stored pose.
        float poseMinY = currentPoseY - UIUtils.dp2Px(6) / 2f;

        float poseMaxX = currentPoseX + UIUtils.dp2Px(6) / 2f;
        float poseMaxY = currentPoseY + UIUtils.dp2Px(6) / 2f;
        //遍历所有区域
        for (int i = 0; i < forbidZoningArea.size(); i++) {
            //得到当前区域左上XY点
            float zoningTopLeftX = forbidZoningArea.get(i).getLeft();
            float zoningTopLeftY = forbidZoningArea.get(i).getTop();
            //得到当前区域右下XY点
            float zoningBottomRightX = forbidZoningArea.get(i).getRight();
            float zoningBottomRightY = forbidZoningArea.get(i).getBottom();
            //转换为最初View中的坐标点
            float[] topLeftXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningTopLeftX,
                    zoningTopLeftY, offsetX, offsetY, mapScale);
            float[] bottomRightXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningBottomRightX,
                    zoningBottomRightY, offsetX, offsetY, mapScale);
            //得到该区域以屏幕中点为原点的XY真实XY
            float[] realXY = getSettingZoneRealData(topLeftXY[0], topLeftXY[1], bottomRightXY[0],
                    bottomRightXY[1]);
            float minX = realXY[0];
            float minY = realXY[1];
            float maxX = realXY[2];
            float maxY = realXY[3];
            //目标点范围各边是否在禁行区范围内
            boolean isPoseMinXIn = minX < poseMinX && poseMinX < maxX;
            boolean isPoseMinYIn = minY < poseMinY && poseMinY < maxY;
            boolean isPoseMaxXIn = minX < poseMaxX && poseMaxX < maxX;
            boolean isPoseMaxYIn = minY < poseMaxY && poseMaxY < maxY;
            //左上点坐标
            boolean isContainTopLeft = false;
            if (minX < poseMinX && poseMinX < maxX) {
                if (minY < poseMinY && poseMinY < maxY) {
                    isContainTopLeft = true;
                }
            }
            //右上点坐标
            boolean isContainTopRight = false;
            if (minX < poseMaxX && poseMaxX < maxX) {
                if (minY < poseMinY && poseMinY < maxY) {
                    isContainTopRight = true;
                }
            }
            //右下点坐标
            boolean isContainBottomRight = false;
            if (minX < poseMaxX && poseMaxX < maxX) {
                if (minY < poseMaxY && poseMaxY < maxY) {
                    isContainBottomRight = true;
                }
            }
            //左下点坐标
            boolean isContainBottomLeft = false;
            if (minX < poseMinX && poseMinX < maxX) {
                if (minY < poseMaxY && poseMaxY < maxY) {
                    isContainBottomLeft = true;
                }
            }
            //禁行区的角点在目标点范围内

            boolean isTopAll = false;
            if (poseMinX < minX && minX < poseMaxX) {
                if (poseMinY < maxY && maxY < poseMaxY) {
                    isTopAll = true;
                }
            }
            boolean isBottomAll = false;
            if (poseMinX < maxX && maxX < poseMaxX) {
                if (poseMinY < maxY && maxY < poseMaxY) {
                    isBottomAll = true;
                }
            }
            boolean isLeftAll = false;
            if (poseMinX < maxX && maxX < poseMaxX) {
                if (poseMinY < minY && minY < poseMaxY) {
                    isLeftAll = true;
                }
            }
            boolean isRightAll = false;
            if (poseMinX < minX && minX < poseMaxX) {
                if (poseMinY < minY && minY < poseMaxY) {
                    isRightAll = true;
                }
            }


            boolean isTopLeftIn = isContainTopLeft && isContainTopRight;
            boolean isTopRightIn = isContainTopRight && isContainBottomRight;
            boolean isBottomRightIn = isContainBottomRight && isContainBottomLeft;
            boolean isBottomLeftIn = isContainBottomLeft && isContainTopLeft;


            //要考虑四点全在，包含两点，包含一点
            if ((isContainTopLeft || isContainTopRight || isContainBottomRight || isContainBottomLeft)
                    || (isTopLeftIn || isTopRightIn || isBottomRightIn || isBottomLeftIn)
                    || (isTopAll || isBottomAll || isLeftAll || isRightAll)
            ) {
                isZoningAreaContainPose = true;
                break;
            }

            //横向边界相同，纵向有边在禁行区内
            boolean isBoxIn1 = (minX == poseMinX) && (maxX == poseMaxX) && isPoseMinYIn;
            boolean isBoxIn2 = (minX == poseMinX) && (maxX == poseMaxX) && isPoseMaxYIn;
            //纵向边界相同，横向有边在禁行区内
            boolean isBoxIn3 = (minY == poseMinY) && (maxY == poseMaxY) && isPoseMinXIn;
            boolean isBoxIn4 = (minY == poseMinY) && (maxY == poseMaxY) && isPoseMaxXIn;
            //跟禁行区一样大
            boolean isBoxIn5 = (minY == poseMinY) && (maxY == poseMaxY) && (minX == poseMinX) && (maxX == poseMaxX);
            if (isBoxIn1 || isBoxIn2 || isBoxIn3 || isBoxIn4 || isBoxIn5) {
                isZoningAreaContainPose = true;
                break;
            }

        }
        return isZoningAreaContainPose;

    }

    // 区域划分是否有充电座在选区范围内
    public boolean isZoningAreaContainCharge(List<DrawSquareBean> zoningArea) {
        boolean isZoningAreaContainPose = false;
        //遍历所有区域
        for (int i = 0; i < zoningArea.size(); i++) {
            //得到当前区域左上XY点
            float zoningTopLeftX = zoningArea.get(i).getLeft();
            float zoningTopLeftY = zoningArea.get(i).getTop();
            //得到当前区域右下XY点
            float zoningBottomRightX = zoningArea.get(i).getRight();
            float zoningBottomRightY = zoningArea.get(i).getBottom();
            //转换为最初View中的坐标点
            float[] topLeftXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningTopLeftX,
                    zoningTopLeftY, offsetX, offsetY, mapScale);
            float[] bottomRightXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningBottomRightX,
                    zoningBottomRightY, offsetX, offsetY, mapScale);
            //得到该区域以屏幕中点为原点的XY真实XY
            float[] realXY = getSettingZoneRealData(topLeftXY[0], topLeftXY[1], bottomRightXY[0],
                    bottomRightXY[1]);
            //充电座真实的坐标点
            int chargeX = mMapOxOffset + mChargeX;
            // The dock point in view coordinates; it must lie strictly inside a converted
            // rectangle.
            int chargeY = mMapOyOffset + mChargeY;
            //充电座是否在区域内部
            if ((chargeX > realXY[0] && chargeX < realXY[2])
                    && (chargeY > realXY[1] && chargeY < realXY[3])) {
                isZoningAreaContainPose = true;
                break;
            }
        }
        return isZoningAreaContainPose;

    }

    // 分区是否超出地图范围，或者矩形范围内有像素值为0的点
    public boolean isPlanAreaContainBlank(List<DrawSquareBean> zoningArea) {
        // True when any rectangle reaches outside the map, when no cell array exists, or when at
        // least one cell inside a rectangle has class 0.
        boolean isZoningAreaContainPose = false;
        int xFrom = mMapOxOffset;//地图的起始点X左侧真实点坐标
        int xTo = mMapOxOffset + map_width;//地图的起始点X右侧真实点坐标
        int yFrom = mMapOyOffset;//地图的起始点Y上侧真实点坐标
        int yTo = mMapOyOffset + map_height;//地图的起始点Y下侧真实点坐标
        //遍历所有区域
        for (int i = 0; i < zoningArea.size(); i++) {
            //得到当前区域左上XY点
            float zoningTopLeftX = zoningArea.get(i).getLeft();
            float zoningTopLeftY = zoningArea.get(i).getTop();
            //得到当前区域右下XY点
            float zoningBottomRightX = zoningArea.get(i).getRight();
            float zoningBottomRightY = zoningArea.get(i).getBottom();
            //转换为最初View中的坐标点
            float[] topLeftXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningTopLeftX,
                    zoningTopLeftY, offsetX, offsetY, mapScale);
            float[] bottomRightXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningBottomRightX,
                    zoningBottomRightY, offsetX, offsetY, mapScale);
            //得到该区域以屏幕中点为原点的XY真实XY
            float[] realXY = getSettingZoneRealData(topLeftXY[0], topLeftXY[1], bottomRightXY[0],
                    bottomRightXY[1]);
            //得到真实数据区域左上和右下得XY
            int realLeftTopX = UIUtils.getFloatToInt(realXY[0]);
            int realLeftTopY = UIUtils.getFloatToInt(realXY[1]);
            int realRightBottomX = UIUtils.getFloatToInt(realXY[2]);
            int realRightBottomY = UIUtils.getFloatToInt(realXY[3]);

            //不能超过地图的范围，否则返回true的提示
            boolean isOverLimit = false;
            // Edges equal to the map border are allowed; only going past it counts as over the
            // limit.
            if (realLeftTopX < xFrom || realRightBottomX > xTo
                    || realLeftTopY < yFrom || realRightBottomY > yTo) {
                isOverLimit = true;
            }
            // A missing cell array is treated like a rectangle outside the map.
            if (isOverLimit || openCvOutput == null) {
                isZoningAreaContainPose = true;
                break;
            } else {
                //转换为数组地图中的位置
                int realDataLeftTopX = realLeftTopX - xFrom;
                // Shifts the rounded corners into cell indices: with xFrom 240, a rectangle from
                // 250 to 260 scans columns 10 through 19, because the right and bottom edges are
                // excluded.
                int realDataRightBottomX = realRightBottomX - xFrom;

                int realDataLeftTopY = realLeftTopY - yFrom;
                int realDataRightBottomY = realRightBottomY - yFrom;
                // break OUTER leaves only the cell scan; the loop over rectangles goes on, but the
                // result is already true.
                OUTER:
                //遍历区域矩形获取它所有对应像素点
                for (int j = realDataLeftTopY; j < realDataRightBottomY; j++) {
                    for (int k = realDataLeftTopX; k < realDataRightBottomX; k++) {
                        int currentIndex = k + j * map_width;
                        if (openCvOutput[currentIndex] == 0) {//在矩形内部找到一个就可以退出循环了
                            isZoningAreaContainPose = true;
                            break OUTER;
                        }
                    }
                }

            }

        }
        return isZoningAreaContainPose;

    }

    // 分区地图是否有和禁行区重合区域
    public boolean isPlanInForbidZone(List<DrawSquareBean> zoningArea) {
        // Tests each screen rectangle against every stored forbidden rectangle with the same
        // corner and equal-edge rules as isPoseInForbidZone; a match ends the inner loop and the
        // result stays true.
        boolean isZoningAreaContainPose = false;
        //遍历所有区域
        for (int i = 0; i < zoningArea.size(); i++) {
            //得到当前区域左上XY点
            float zoningTopLeftX = zoningArea.get(i).getLeft();
            float zoningTopLeftY = zoningArea.get(i).getTop();
            //得到当前区域右下XY点
            float zoningBottomRightX = zoningArea.get(i).getRight();
            float zoningBottomRightY = zoningArea.get(i).getBottom();
            //转换为最初View中的坐标点
            float[] topLeftXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningTopLeftX,
                    zoningTopLeftY, offsetX, offsetY, mapScale);
            float[] bottomRightXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningBottomRightX,
                    zoningBottomRightY, offsetX, offsetY, mapScale);
            //得到该区域以屏幕中点为原点的XY真实XY
            float[] realXY = getSettingZoneRealData(topLeftXY[0], topLeftXY[1], bottomRightXY[0],
                    bottomRightXY[1]);
            float currentMinX = realXY[0];
            float currentMinY = realXY[1];
            float currentMaxX = realXY[2];
            float currentMaxY = realXY[3];
            //遍历所有禁行区数据
            for (int j = 0; j < mForbidSquareData.size(); j++) {
                float[] areaRealData = getRobotToAppZoneRealData(mForbidSquareData.get(j).getLeft(),
                        mForbidSquareData.get(j).getTop(), mForbidSquareData.get(j).getRight(),
                        mForbidSquareData.get(j).getBottom());
                float minX = areaRealData[0];
                float minY = areaRealData[1];
                float maxX = areaRealData[2];
                float maxY = areaRealData[3];
                //当前区域各边是否在禁行区范围内
                boolean isCurrentMinXIn = minX < currentMinX && currentMinX < maxX;
                boolean isCurrentMinYIn = minY < currentMinY && currentMinY < maxY;
                boolean isCurrentMaxXIn = minX < currentMaxX && currentMaxX < maxX;
                boolean isCurrentMaxYIn = minY < currentMaxY && currentMaxY < maxY;
                //左上点坐标
                boolean isContainTopLeft = false;
                if (minX < currentMinX && currentMinX < maxX) {
                    if (minY < currentMinY && currentMinY < maxY) {
                        isContainTopLeft = true;
                    }
                }
                //右上点坐标
                boolean isContainTopRight = false;
                if (minX < currentMaxX && currentMaxX < maxX) {
                    if (minY < currentMinY && currentMinY < maxY) {
                        isContainTopRight = true;
                    }
                }
                //右下点坐标
                boolean isContainBottomRight = false;
                if (minX < currentMaxX && currentMaxX < maxX) {
                    if (minY < currentMaxY && currentMaxY < maxY) {
                        isContainBottomRight = true;
                    }
                }
                //左下点坐标
                boolean isContainBottomLeft = false;
                if (minX < currentMinX && currentMinX < maxX) {
                    if (minY < currentMaxY && currentMaxY < maxY) {
                        isContainBottomLeft = true;
                    }
                }
                //禁行区的角点在当前区域内

                boolean isTopAll = false;
                if (currentMinX < minX && minX < currentMaxX) {
                    if (currentMinY < maxY && maxY < currentMaxY) {
                        isTopAll = true;
                    }
                }
                boolean isBottomAll = false;
                if (currentMinX < maxX && maxX < currentMaxX) {
                    if (currentMinY < maxY && maxY < currentMaxY) {
                        isBottomAll = true;
                    }
                }
                boolean isLeftAll = false;
                if (currentMinX < maxX && maxX < currentMaxX) {
                    if (currentMinY < minY && minY < currentMaxY) {
                        isLeftAll = true;
                    }
                }
                boolean isRightAll = false;
                if (currentMinX < minX && minX < currentMaxX) {
                    if (currentMinY < minY && minY < currentMaxY) {
                        isRightAll = true;
                    }
                }


                boolean isTopLeftIn = isContainTopLeft && isContainTopRight;
                boolean isTopRightIn = isContainTopRight && isContainBottomRight;
                boolean isBottomRightIn = isContainBottomRight && isContainBottomLeft;
                boolean isBottomLeftIn = isContainBottomLeft && isContainTopLeft;


                //要考虑四点全在，包含两点，包含一点
                if ((isContainTopLeft || isContainTopRight || isContainBottomRight || isContainBottomLeft)
                        || (isTopLeftIn || isTopRightIn || isBottomRightIn || isBottomLeftIn)
                        || (isTopAll || isBottomAll || isLeftAll || isRightAll)
                ) {
                    isZoningAreaContainPose = true;
                    break;
                }


                //横向边界相同，纵向有边在禁行区内
                boolean isBoxIn1 = (minX == currentMinX) && (maxX == currentMaxX) && isCurrentMinYIn;
                boolean isBoxIn2 = (minX == currentMinX) && (maxX == currentMaxX) && isCurrentMaxYIn;
                //纵向边界相同，横向有边在禁行区内
                boolean isBoxIn3 = (minY == currentMinY) && (maxY == currentMaxY) && isCurrentMinXIn;
                boolean isBoxIn4 = (minY == currentMinY) && (maxY == currentMaxY) && isCurrentMaxXIn;
                //跟禁行区一样大
                boolean isBoxIn5 = (minY == currentMinY) && (maxY == currentMaxY) && (minX == currentMinX)
                        && (maxX == currentMaxX);
                if (isBoxIn1 || isBoxIn2 || isBoxIn3 || isBoxIn4 || isBoxIn5) {
                    isZoningAreaContainPose = true;
                    break;
                }
            }


        }
        return isZoningAreaContainPose;

    }

    // 禁行区是否和划区的清扫区域重合
    public boolean isForbidZoneContainAreaCleaning(List<DrawSquareBean> zoningArea) {
        // Same comparison as isPlanInForbidZone, but against the stored plan rectangles.
        boolean isZoningAreaContainPose = false;
        //遍历所有区域
        for (int i = 0; i < zoningArea.size(); i++) {
            //得到当前区域左上XY点
            float zoningTopLeftX = zoningArea.get(i).getLeft();
            float zoningTopLeftY = zoningArea.get(i).getTop();
            //得到当前区域右下XY点
            float zoningBottomRightX = zoningArea.get(i).getRight();
            float zoningBottomRightY = zoningArea.get(i).getBottom();
            //转换为最初View中的坐标点
            float[] topLeftXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningTopLeftX,
                    zoningTopLeftY, offsetX, offsetY, mapScale);
            float[] bottomRightXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningBottomRightX,
                    zoningBottomRightY, offsetX, offsetY, mapScale);
            //得到该区域以屏幕中点为原点的XY真实XY
            float[] realXY = getSettingZoneRealData(topLeftXY[0], topLeftXY[1], bottomRightXY[0],
                    bottomRightXY[1]);
            float currentMinX = realXY[0];
            float currentMinY = realXY[1];
            float currentMaxX = realXY[2];
            float currentMaxY = realXY[3];
            //遍历所有划区数据
            for (int j = 0; j < mPlanSquareData.size(); j++) {
                float[] areaRealData = getRobotToAppZoneRealData(mPlanSquareData.get(j).getLeft(),
                        mPlanSquareData.get(j).getTop(), mPlanSquareData.get(j).getRight(),
                        mPlanSquareData.get(j).getBottom());
                float minX = areaRealData[0];
                float minY = areaRealData[1];
                float maxX = areaRealData[2];
                float maxY = areaRealData[3];
                //当前区域各边是否在划区范围内
                boolean isCurrentMinXIn = minX < currentMinX && currentMinX < maxX;
                boolean isCurrentMinYIn = minY < currentMinY && currentMinY < maxY;
                boolean isCurrentMaxXIn = minX < currentMaxX && currentMaxX < maxX;
                boolean isCurrentMaxYIn = minY < currentMaxY && currentMaxY < maxY;
                //左上点坐标
                boolean isContainTopLeft = false;
                if (minX < currentMinX && currentMinX < maxX) {
                    if (minY < currentMinY && currentMinY < maxY) {
                        isContainTopLeft = true;
                    }
                }
                //右上点坐标
                boolean isContainTopRight = false;
                if (minX < currentMaxX && currentMaxX < maxX) {
                    if (minY < currentMinY && currentMinY < maxY) {
                        isContainTopRight = true;
                    }
                }
                //右下点坐标
                boolean isContainBottomRight = false;
                if (minX < currentMaxX && currentMaxX < maxX) {
                    if (minY < currentMaxY && currentMaxY < maxY) {
                        isContainBottomRight = true;
                    }
                }
                //左下点坐标
                boolean isContainBottomLeft = false;
                if (minX < currentMinX && currentMinX < maxX) {
                    if (minY < currentMaxY && currentMaxY < maxY) {
                        isContainBottomLeft = true;
                    }
                }
                //划区的角点在当前区域内

                boolean isTopAll = false;
                if (currentMinX < minX && minX < currentMaxX) {
                    if (currentMinY < maxY && maxY < currentMaxY) {
                        isTopAll = true;
                    }
                }
                boolean isBottomAll = false;
                if (currentMinX < maxX && maxX < currentMaxX) {
                    if (currentMinY < maxY && maxY < currentMaxY) {
                        isBottomAll = true;
                    }
                }
                boolean isLeftAll = false;
                if (currentMinX < maxX && maxX < currentMaxX) {
                    if (currentMinY < minY && minY < currentMaxY) {
                        isLeftAll = true;
                    }
                }
                boolean isRightAll = false;
                if (currentMinX < minX && minX < currentMaxX) {
                    if (currentMinY < minY && minY < currentMaxY) {
                        isRightAll = true;
                    }
                }


                boolean isTopLeftIn = isContainTopLeft && isContainTopRight;
                boolean isTopRightIn = isContainTopRight && isContainBottomRight;
                boolean isBottomRightIn = isContainBottomRight && isContainBottomLeft;
                boolean isBottomLeftIn = isContainBottomLeft && isContainTopLeft;


                //要考虑四点全在，包含两点，包含一点
                if ((isContainTopLeft || isContainTopRight || isContainBottomRight || isContainBottomLeft)
                        || (isTopLeftIn || isTopRightIn || isBottomRightIn || isBottomLeftIn)
                        || (isTopAll || isBottomAll || isLeftAll || isRightAll)
                ) {
                    isZoningAreaContainPose = true;
                    break;
                }


                //横向边界相同，纵向有边在划区内
                boolean isBoxIn1 = (minX == currentMinX) && (maxX == currentMaxX) && isCurrentMinYIn;
                boolean isBoxIn2 = (minX == currentMinX) && (maxX == currentMaxX) && isCurrentMaxYIn;
                //纵向边界相同，横向有边在划区内
                boolean isBoxIn3 = (minY == currentMinY) && (maxY == currentMaxY) && isCurrentMinXIn;
                boolean isBoxIn4 = (minY == currentMinY) && (maxY == currentMaxY) && isCurrentMaxXIn;
                //跟划区一样大
                boolean isBoxIn5 = (minY == currentMinY) && (maxY == currentMaxY) && (minX == currentMinX)
                        && (maxX == currentMaxX);
                if (isBoxIn1 || isBoxIn2 || isBoxIn3 || isBoxIn4 || isBoxIn5) {
                    isZoningAreaContainPose = true;
                    break;
                }
            }


        }
        return isZoningAreaContainPose;

    }

    // 划分的区域是否与充电桩范围重合
    public boolean isContainChargeLocation(List<DrawSquareBean> zoningArea) {
        // The dock gets a fixed margin of 15 view units on each side, not a dp-based one.
        boolean isZoningAreaContainPose = false;
        //得到充电座XY得实际坐标
        float currentPoseX = mChargeX + mMapOxOffset;
        float currentPoseY = mChargeY + mMapOyOffset;

        float poseMinX = currentPoseX - 15f;
        float poseMinY = currentPoseY - 15f;

        float poseMaxX = currentPoseX + 15f;
        float poseMaxY = currentPoseY + 15f;
        //遍历所有区域
        for (int i = 0; i < zoningArea.size(); i++) {
            //得到当前区域左上XY点
            float zoningTopLeftX = zoningArea.get(i).getLeft();
            float zoningTopLeftY = zoningArea.get(i).getTop();
            //得到当前区域右下XY点
            float zoningBottomRightX = zoningArea.get(i).getRight();
            float zoningBottomRightY = zoningArea.get(i).getBottom();
            //转换为最初View中的坐标点
            float[] topLeftXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningTopLeftX,
                    zoningTopLeftY, offsetX, offsetY, mapScale);
            float[] bottomRightXY = MapScaleConversionHelper.getInstance().getOffsetConversion(zoningBottomRightX,
                    zoningBottomRightY, offsetX, offsetY, mapScale);
            //得到该区域以屏幕中点为原点的XY真实XY
            float[] realXY = getSettingZoneRealData(topLeftXY[0], topLeftXY[1], bottomRightXY[0],
                    bottomRightXY[1]);
            float currentMinX = realXY[0];
            float currentMinY = realXY[1];
            float currentMaxX = realXY[2];
            float currentMaxY = realXY[3];
            //充电桩范围各边是否在当前区域内
            boolean isPoseMinXIn = currentMinX < poseMinX && poseMinX < currentMaxX;
            // Unlike the forbid checks, the dock's corners inside the rectangle are built from
            // these per-edge flags, while the rectangle's corners inside the dock box come from
            // the isContain tests below.
            boolean isPoseMinYIn = currentMinY < poseMinY && poseMinY < currentMaxY;
            boolean isPoseMaxXIn = currentMinX < poseMaxX && poseMaxX < currentMaxX;
            boolean isPoseMaxYIn = currentMinY < poseMaxY && poseMaxY < currentMaxY;
            //区域左上点在充电桩范围内
            boolean isContainTopLeft = false;
            if (poseMinX < currentMinX && currentMinX < poseMaxX) {
                if (poseMinY < currentMinY && currentMinY < poseMaxY) {
                    isContainTopLeft = true;
                }
            }
            //区域右上点在充电桩范围内
            boolean isContainTopRight = false;
            if (poseMinX < currentMaxX && currentMaxX < poseMaxX) {
                if (poseMinY < currentMinY && currentMinY < poseMaxY) {
                    isContainTopRight = true;
                }
            }
            //区域右下点在充电桩范围内
            boolean isContainBottomRight = false;
            if (poseMinX < currentMaxX && currentMaxX < poseMaxX) {
                if (poseMinY < currentMaxY && currentMaxY < poseMaxY) {
                    isContainBottomRight = true;
                }
            }
            //区域左下点在充电桩范围内
            boolean isContainBottomLeft = false;
            if (poseMinX < currentMinX && currentMinX < poseMaxX) {
                if (poseMinY < currentMaxY && currentMaxY < poseMaxY) {
                    isContainBottomLeft = true;
                }
            }
            //充电桩范围的角点在区域内
            boolean isChargeTopLeftIn = isPoseMinXIn && isPoseMinYIn;
            boolean isChargeTopRightIn = isPoseMaxXIn && isPoseMinYIn;
            boolean isChargeBottomRightIn = isPoseMaxXIn && isPoseMaxYIn;
            boolean isChargeBottomLeftIn = isPoseMinXIn && isPoseMaxYIn;

            //要考虑四点全在，包含两点，包含一点
            if ((isContainTopLeft || isContainTopRight || isContainBottomRight || isContainBottomLeft)
                    || (isChargeTopLeftIn || isChargeTopRightIn || isChargeBottomRightIn || isChargeBottomLeftIn)
            ) {
                isZoningAreaContainPose = true;
                break;
            }


            //横向边界相同，纵向有边在区域内
            boolean isBoxIn1 = (currentMinX == poseMinX) && (currentMaxX == poseMaxX) && isPoseMinYIn;
            boolean isBoxIn2 = (currentMinX == poseMinX) && (currentMaxX == poseMaxX) && isPoseMaxYIn;
            //纵向边界相同，横向有边在区域内
            boolean isBoxIn3 = (currentMinY == poseMinY) && (currentMaxY == poseMaxY) && isPoseMinXIn;
            boolean isBoxIn4 = (currentMinY == poseMinY) && (currentMaxY == poseMaxY) && isPoseMaxXIn;
            //跟充电桩范围一样大
            boolean isBoxIn5 = (currentMinY == poseMinY) && (currentMaxY == poseMaxY) && (currentMinX == poseMinX)
                    && (currentMaxX == poseMaxX);
            if (isBoxIn1 || isBoxIn2 || isBoxIn3 || isBoxIn4 || isBoxIn5) {
                isZoningAreaContainPose = true;
                break;
            }


        }
        return isZoningAreaContainPose;

    }

    /**
     * Converts each stored rectangle into view coordinates, fills and outlines it, then puts a
     * size label in a 43 by 9 pill whose centre sits 8 units below the rectangle's lower edge.
     */
    private void onDrawPlanSquareMap(Canvas mCanvas) {//绘制分区地图
        for (int i = 0; i < mPlanSquareData.size(); i++) {
            DrawSquareBean drawSquareBean = mPlanSquareData.get(i);
            float left = drawSquareBean.getLeft();
            float top = drawSquareBean.getTop();
            float right = drawSquareBean.getRight();
            float bottom = drawSquareBean.getBottom();
            float realLeft = mMapOx + mMapOxOffset + left;
            float realRight = (mMapOx + mMapOxOffset) + right;
            float realTop = mMapOy + mMapOyOffset - top;
            float realBottom = (mMapOy + mMapOyOffset) - bottom;
            float realWidth = realRight - realLeft;
            float realHeight = realBottom - realTop;
            float realCenterX = realLeft + realWidth / 2;
            float realCenterY = realTop + realHeight / 2;
            float realCenterBottomY = realCenterY + realHeight / 2 + 8f;
            //文字背景框
            float leftRound = realCenterX - 21.5f;
            float topRound = realCenterBottomY - 4.5f;
            float rightRound = realCenterX + 21.5f;
            float bottomRound = realCenterBottomY + 4.5f;
            // Plan and forbid drawing share these paints, so the colours are set for every
            // rectangle.
            mPlanSquarePaint.setColor(mGreenColor);
            mPlanStrokePaint.setColor(mRoundGreenColor);
            mRoundRectPaint.setColor(mRoundGreenColor);

            mCanvas.drawRect(realLeft, realTop, realRight, realBottom, mPlanSquarePaint);
            mCanvas.drawRect(realLeft, realTop, realRight, realBottom, mPlanStrokePaint);
            RectF rectF = new RectF(leftRound, topRound, rightRound, bottomRound);
            mCanvas.drawRoundRect(rectF, 25f, 25f, mRoundRectPaint);
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            float centerYRound = rectF.centerY() + (metrics.bottom - metrics.top) / 2f - metrics.bottom;
            // The label multiplies each side in view units by 0.05 and formats it with an "m"
            // suffix; a width of 64 gives 3.2.
            double realPlanHeight = realHeight * 0.05;
            double realPlanWidth = realWidth * 0.05;
            realPlanHeight = UIUtils.getDoubleDecimal(realPlanHeight, 1);
            realPlanWidth = UIUtils.getDoubleDecimal(realPlanWidth, 1);
            String areaName = String.format(Locale.CHINA, "%s m x %s m", realPlanWidth, realPlanHeight);
            mCanvas.drawText(areaName, rectF.centerX(), centerYRound, mTextPaint);
        }
    }

    /**
     * Same layout as onDrawPlanSquareMap, drawn in the red colours.
     */
    private void onDrawForbidSquareMap(Canvas mCanvas) {//绘制禁行区
        for (int i = 0; i < mForbidSquareData.size(); i++) {
            DrawSquareBean drawSquareBean = mForbidSquareData.get(i);
            float left = drawSquareBean.getLeft();
            float top = drawSquareBean.getTop();
            float right = drawSquareBean.getRight();
            float bottom = drawSquareBean.getBottom();
            float realLeft = mMapOx + mMapOxOffset + left;
            float realRight = (mMapOx + mMapOxOffset) + right;
            float realTop = mMapOy + mMapOyOffset - top;
            float realBottom = (mMapOy + mMapOyOffset) - bottom;
            float realWidth = realRight - realLeft;
            float realHeight = realBottom - realTop;
            float realCenterX = realLeft + realWidth / 2;
            float realCenterY = realTop + realHeight / 2;
            float realCenterBottomY = realCenterY + realHeight / 2 + 8f;
            //文字背景框
            float leftRound = realCenterX - 21.5f;
            float topRound = realCenterBottomY - 4.5f;
            float rightRound = realCenterX + 21.5f;
            float bottomRound = realCenterBottomY + 4.5f;
            mPlanSquarePaint.setColor(mRedColor);
            mPlanStrokePaint.setColor(mRoundRedColor);
            mRoundRectPaint.setColor(mRoundRedColor);

            mCanvas.drawRect(realLeft, realTop, realRight, realBottom, mPlanSquarePaint);
            mCanvas.drawRect(realLeft, realTop, realRight, realBottom, mPlanStrokePaint);
            RectF rectF = new RectF(leftRound, topRound, rightRound, bottomRound);
            mCanvas.drawRoundRect(rectF, 25f, 25f, mRoundRectPaint);
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            float centerYRound = rectF.centerY() + (metrics.bottom - metrics.top) / 2f - metrics.bottom;
            double realPlanHeight = realHeight * 0.05;
            double realPlanWidth = realWidth * 0.05;
            realPlanHeight = UIUtils.getDoubleDecimal(realPlanHeight, 1);
            realPlanWidth = UIUtils.getDoubleDecimal(realPlanWidth, 1);
            String areaName = String.format(Locale.CHINA, "%s m x %s m", realPlanWidth, realPlanHeight);
            mCanvas.drawText(areaName, rectF.centerX(), centerYRound, mTextPaint);
        }
    }

    /**
     * Draws the target icon as a 10 dp square centred on the stored point moved into view
     * coordinates; an unset point, an unknown origin or the default (0, 0) draws nothing.
     */
    private void onDrawPoseBitmap() {//目标点绘制
        boolean isDefaultPose = false;
        float realX = mPoseX;
        float realY = mPoseY;
        if (realX == 0 && realY == 0) {//默认点位
            isDefaultPose = true;
        }
        if (realX == -65536 || realY == -65536) {
            return;
        }
        if (mMapOx == -1 || mMapOy == -1) {
            return;
        }
        if (isDefaultPose) {
            return;
        }
        int bitmapHeight = UIUtils.dp2Px(10);
        int bitmapWidth = UIUtils.dp2Px(10);

        // The stored y points up, so it is subtracted from the origin's view y.
        int poseMapX = UIUtils.getFloatToInt(realX + (mMapOx + mMapOxOffset));
        int poseMapY = UIUtils.getFloatToInt((mMapOy + mMapOyOffset) - realY);

        int originStartX = UIUtils.getFloatToInt(poseMapX - bitmapWidth / 2f);
        int originStartY = UIUtils.getFloatToInt(poseMapY - bitmapHeight / 2f);
        drawImage(mCanvas, mPoseBitmap, originStartX, originStartY, bitmapWidth, bitmapHeight);
    }

    /**
     * 处理缩放和拖动底图
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Pinch events are fed first so isScale is current when the move branch reads it. The
        // method returns true in every case so the view keeps receiving the whole gesture.
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (isCanScale)
            scaleGestureDetector.onTouchEvent(event);
        if (event.getPointerCount() > 1) {
            pointer = true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                isGesture = false;
                break;
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // A new gesture starts single-fingered, so the multi-touch block is lifted here.
                pointer = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // No panning while a pinch is in progress.
                if (!isScale) {
                    int xOffset = Math.abs(x - downX);
                    int yOffset = Math.abs(y - downY);
                    // Panning starts once either the X or the Y distance from the down point
                    // exceeds 20 px.
                    if ((xOffset > 20 || yOffset > 20) && !pointer) {//抖动过滤
                        if (isCanScale) {
                            // Moves by the change since the previous event, not since the down
                            // point, so crossing the threshold does not jump the map by the first
                            // 20 px.
                            int dx = x - lastX;
                            int dy = y - lastY;
                            // Same monitor as drawPath and the scale listener.
                            synchronized (this) {
                                MapMatrix.postTranslate(dx, dy);
                            }
                            if (matrixCallback != null) {
                                matrixCallback.postTranslate(dx, dy);
                            }
                            isGesture = true;
                            drawPath();
                        }
                    }
                }
                // Updated on every move, including those below the threshold and during pinches,
                // so the first pan step starts from the latest finger position.
                lastX = x;
                lastY = y;
                break;
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public byte[] getPathLaserData() {
        return mLaserPathData;
    }

    public byte[] getLaserMapData() {
        return mLaserMapData;
    }

    /**
     * Scales the whole bitmap to exactly newWidth by newHeight with filtering; 60 x 80 to 30 x 30
     * uses factors 0.5 and 0.375.
     */
    public Bitmap getNewBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算缩放比例
        float sx = ((float) newWidth / width);
        float sy = ((float) newHeight / height);
        // 设置缩放比例
        matrix.postScale(sx, sy);
        // 建立新的bitmap，其内容是对原bitmap的缩放后的图
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return bitmap;
    }

    /**
     * 获取机器实际位置
     *
     * @param x x
     * @param y y
     */
    public int[] appLocationToRobot(int x, int y) {
        // Converts a screen point to robot coordinates, the reverse of path parsing: unscale
        // around (mX, mY), take the position relative to the map origin with y flipped, then
        // multiply by 10. If the unscaled point is (570, 600) and the origin sits at (540, 640) in
        // view coordinates, the result is (300, 400).
        int[] point = new int[2];
        float[] realXY = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(x, y,
                mX, mY, mapScale);
        // Subtracting the origin's view position gives origin-relative units, and y is flipped so
        // it points up as in the path data.
        float currentX = realXY[0] - (mMapOx + mMapOxOffset);
        float currentY = (mMapOy + mMapOyOffset) - realXY[1];
        // Multiplying by 10 undoes the division by 10 done when path data is parsed.
        point[0] = UIUtils.getFloatToInt(currentX * 10);
        point[1] = UIUtils.getFloatToInt(currentY * 10);
        return point;
    }

    /**
     * 终点点实际位置
     *
     * @param x x
     * @param y y
     * @return int[]
     */
    public int[] setAppLocationToRobot(int x, int y) {
        // Same conversion as appLocationToRobot.
        int[] point = new int[2];
        float[] realXY = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(x, y, mX, mY, mapScale);
        float currentX = realXY[0] - (mMapOx + mMapOxOffset);
        float currentY = (mMapOy + mMapOyOffset) - realXY[1];
        point[0] = UIUtils.getFloatToInt(currentX * 10);
        point[1] = UIUtils.getFloatToInt(currentY * 10);
        return point;
    }

    /**
     * Returns the robot point on screen; with no path, or fewer than 4 bytes, both values are
     * -65536.
     */
    public int[] getCurrentPointXY() {
        int[] xy = new int[2];
        if (mLaserPathData == null || mLaserPathData.length < 4) {
            xy[0] = -65536;
            xy[1] = -65536;
        } else {
            // Applies the scale about the anchor and then the stored offset, the opposite order to
            // the touch checks.
            float[] realXY = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(mCurrentPointX, mCurrentPointY,
                    initX, initY, mapScale);
            float realX = realXY[0];
            float realY = realXY[1];
            int[] originPointXY = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(realX,
                    realY, offsetX, offsetY, mapScale);
            xy[0] = originPointXY[0];
            xy[1] = originPointXY[1];
        }
        return xy;
    }

    public int[] getMapOxyOffset() {
        int[] xy = new int[2];
        xy[0] = mMapOxOffset;
        xy[1] = mMapOyOffset;
        return xy;
    }

    /**
     * Two lowercase hex digits per byte; {0x0A, 0xFF} gives "0aff".
     */
    public String byteToHex(byte bArray[]) {
        StringBuilder sb = new StringBuilder("");
        int length = bArray.length;
        for (int i = 0; i < length; i++) {
            // & 0xFF turns a negative byte into 0-255, so toHexString gives at most two digits.
            String hex = Integer.toHexString(bArray[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex);
        }
        return sb.toString().trim();
    }

    /**
     * Adds the origin back to the last relative path point; both values stay 0 when no path has
     * been received.
     */
    public int[] getLaserLastPath() {
        int[] xy = new int[2];
        if (mLaserPathData != null) {
            xy[0] = mMapOx + mLastLaserPathX;
            xy[1] = mMapOy + mLastLaserPathY;
        }

        return xy;
    }

    public void clearPathData() {
        // Only gyroscope robots reset the matrix here; the path itself is kept.
        if (mRobotType == IOTConfig.RobotType.GYROSCOPE_TYPE) {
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

    public float getScaleRatio() {
        return mapScale;
    }

    /**
     * (0, 0) is replaced by 300 on each axis.
     */
    public void setCenterOffsetXY(int centerX, int centerY) {
        if (centerX == 0 && centerY == 0) {
            this.centerOffsetX = 300;
            this.centerOffsetY = 300;
        } else {
            this.centerOffsetX = centerX;
            this.centerOffsetY = centerY;
        }
    }

    public void setFirstFirstTranslate(boolean isFirstTranslate) {
        this.isFirstTranslate = isFirstTranslate;
    }

    /**
     * Laser robots also re-arm the flags that let DrawMapPathRunnable scale and translate again.
     */
    public void resetMapMatrix() {
        if (MapMatrix != null) {
            MapMatrix.reset();
        } else {
            MapMatrix = new Matrix();
        }
        if (mRobotType == IOTConfig.RobotType.LASER_TYPE) {
            first = true;
            isFirstTranslate = true;
        }
    }

    /**
     * Only laser robots add rectangles; the values are stored as given, in origin-relative units
     * with y up.
     */
    public void addPlanData(float left, float top, float right, float bottom) {
        if (mRobotType == IOTConfig.RobotType.LASER_TYPE) {
            if (mPlanSquareData != null) {
                DrawSquareBean drawSquareBean = new DrawSquareBean(left, top, right, bottom);
                mPlanSquareData.add(drawSquareBean);
            }
        }

    }

    /**
     * Replaces the whole list without a robot-type check; a null argument makes addAll throw.
     */
    public void addPlanData(List<DrawSquareBean> planSquareData) {
        mPlanSquareData.clear();
        mPlanSquareData.addAll(planSquareData);

    }

    public void addForbidData(float left, float top, float right, float bottom) {
        if (mRobotType == IOTConfig.RobotType.LASER_TYPE) {
            if (mForbidSquareData != null) {
                DrawSquareBean drawSquareBean = new DrawSquareBean(left, top, right, bottom);
                mForbidSquareData.add(drawSquareBean);
            }
        }

    }

    public void addForbidData(List<DrawSquareBean> forbidSquareData) {
        mForbidSquareData.clear();
        mForbidSquareData.addAll(forbidSquareData);

    }

    public void setPoseXY(int x, int y) {
        mPoseX = x;
        mPoseY = y;
    }

    /**
     * Rounded through UIUtils.getFloatToInt; a result of (0, 0) is later treated as the default
     * point and not drawn.
     */
    public void setPoseXY(float x, float y) {
        mPoseX = UIUtils.getFloatToInt(x);
        mPoseY = UIUtils.getFloatToInt(y);
    }

    /**
     * Moves the stored point by the centring offset, adding a positive offset directly and a
     * negative one times mapScale, matching the units onPostTranslate stores; (-1, -1) means no
     * point.
     */
    public int[] getPoseXY() {
        int[] point = new int[2];
        if (mPoseX != -65536 && mPoseY != -65536) {
            int realX = offsetX > 0 ? mPoseX + offsetX : UIUtils.getFloatToInt(mPoseX + offsetX * mapScale);
            int realY = offsetY > 0 ? mPoseY + offsetY : UIUtils.getFloatToInt(mPoseY + offsetY * mapScale);
            point[0] = realX;
            point[1] = realY;
        } else {
            point[0] = -1;
            point[1] = -1;
        }

        return point;
    }

    /**
     * Returns copies converted into screen coordinates: each corner goes from stored units to view
     * coordinates, through the scale about (mX, mY) and then through the stored offset. The stored
     * list is left unchanged.
     */
    public List<DrawSquareBean> getPlanSquareData() {
        List<DrawSquareBean> drawLists = new ArrayList<>();
        for (int i = 0; i < mPlanSquareData.size(); i++) {
            DrawSquareBean drawData = mPlanSquareData.get(i);
            float left = drawData.getLeft();
            float top = drawData.getTop();
            float right = drawData.getRight();
            float bottom = drawData.getBottom();

            int originLeft = mMapOx;
            int originLeftOffset = mMapOxOffset;
            int originTop = mMapOy;
            int originTopOffset = mMapOyOffset;
            //这里得到的是屏幕坐标点
            float[] leftXY = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(originLeft + originLeftOffset + left
                    , originTop + originTopOffset - top, mX, mY, mapScale);
            float[] rightBottomXY = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(originLeft + originLeftOffset + right
                    , originTop + originTopOffset - bottom, mX, mY, mapScale);
            //得到的是偏移真实数值后的坐标点
            int[] realLeftXY = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(leftXY[0], leftXY[1],
                    offsetX, offsetY, mapScale);
            int[] realRightBottomXY = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(rightBottomXY[0], rightBottomXY[1],
                    offsetX, offsetY, mapScale);
            DrawSquareBean bean = new DrawSquareBean(realLeftXY[0], realLeftXY[1],
                    realRightBottomXY[0], realRightBottomXY[1]);
            drawLists.add(bean);
        }
        return drawLists;
    }

    /**
     * Same conversion as getPlanSquareData, for the forbidden rectangles.
     */
    public List<DrawSquareBean> getForbidSquareData() {
        List<DrawSquareBean> drawLists = new ArrayList<>();
        for (int i = 0; i < mForbidSquareData.size(); i++) {
            DrawSquareBean drawData = mForbidSquareData.get(i);
            float left = drawData.getLeft();
            float top = drawData.getTop();
            float right = drawData.getRight();
            float bottom = drawData.getBottom();

            int originLeft = mMapOx;
            int originLeftOffset = mMapOxOffset;
            int originTop = mMapOy;
            int originTopOffset = mMapOyOffset;
            //这里得到的是屏幕坐标点
            float[] leftXY = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(originLeft + originLeftOffset + left
                    , originTop + originTopOffset - top, mX, mY, mapScale);
            float[] rightBottomXY = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(originLeft + originLeftOffset + right
                    , originTop + originTopOffset - bottom, mX, mY, mapScale);
            //得到的是偏移真实数值后的坐标点
            int[] realLeftXY = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(leftXY[0], leftXY[1],
                    offsetX, offsetY, mapScale);
            int[] realRightBottomXY = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(rightBottomXY[0], rightBottomXY[1],
                    offsetX, offsetY, mapScale);
            DrawSquareBean bean = new DrawSquareBean(realLeftXY[0], realLeftXY[1],
                    realRightBottomXY[0], realRightBottomXY[1]);
            drawLists.add(bean);
        }
        return drawLists;
    }

    public int[] getOffsetXY() {
        int[] point = new int[2];
        point[0] = offsetX;
        point[1] = offsetY;
        return point;
    }

    /**
     * The anchor on which the map is centred.
     */
    public int[] getScreenOxy() {
        int[] point = new int[2];
        point[0] = initX;
        point[1] = initY;
        return point;
    }


    /**
     * Only laser robots clear the list; other types keep their rectangles.
     */
    public void clearPlanData() {
        if (mRobotType == IOTConfig.RobotType.LASER_TYPE) {
            if (mPlanSquareData != null && mPlanSquareData.size() != 0) {
                mPlanSquareData.clear();
            }
        }
    }

    /**
     * 清除禁行区数据
     */
    public void clearForbidData() {
        if (mRobotType == IOTConfig.RobotType.LASER_TYPE) {
            if (mForbidSquareData != null && mForbidSquareData.size() != 0) {
                mForbidSquareData.clear();
            }
        }
    }

    /**
     * 初始化的时候，是否可以放大缩小
     */
    public void setIsCanScale(boolean isCanScale) {
        // false disables both pinch zoom and drag panning.
        this.isCanScale = isCanScale;
    }


    /**
     * Read by drawPath on the next frame; nothing is redrawn here.
     */
    public void setShowPointSquare(boolean isShowPointSquare) {
        this.isShowPointSquare = isShowPointSquare;
    }

    public void setShowPlanSquare(boolean isShowPlanSquare) {
        this.isShowPlanSquare = isShowPlanSquare;
    }

    public void setShowForbidSquare(boolean isShowForbidSquare) {
        this.isShowForbidSquare = isShowForbidSquare;
    }

    public void setIsHistoryMap(boolean isHistoryMap) {
        this.isHistoryMap = isHistoryMap;
    }

    private boolean isMapManagement = false;

    public void setIsMapManagement(boolean isMapManagement) {
        this.isMapManagement = isMapManagement;
    }

    /**
     * Unlike onDrawMapPathRunnable it does not reset the matrix: the scale is applied only while
     * first is set, and onPostTranslate runs on every run outside a gesture.
     */
    private class DrawMapPathRunnable implements Runnable {
        @Override
        public void run() {
            isStartDraw = true;
            //标志为不是缩放
            if (!isGesture && !isScale && mIsDrawing) {//不是缩放
                if (first) {
                    MapMatrix.postScale(mapScale, mapScale, mX, mY);
                    first = false;
                }
                onPostTranslate();
            }
            drawPath();
        }
    }

    /**
     * From an accepted (500, 500), a point at (509, 491) is joined and one at (510, 500) is not;
     * -1 in preDataX or preDataY accepts any point.
     */
    private boolean isNotMoreDistance(int newX, int newY, int preDataX, int preDataY) {
        // Both deltas are compared by size, so a jump of 10 or more in either direction on
        // either axis is rejected.
        boolean isNotMore = (Math.abs(newX - preDataX) < 10) && (Math.abs(newY - preDataY) < 10);
        //第一次数据
        boolean isFirstData=preDataX==-1||preDataY==-1;
        return isNotMore||isFirstData;
    }
}
