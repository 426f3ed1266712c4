/*
 * Draws a robot's cleaning map on a SurfaceView and lets the user pan, pinch-zoom and tap zones on
 * it. A map frame carries a header (size, origin, charge base) and an LZ4-compressed grid; each
 * cell byte holds a zone id and a cell type, and zone records of 47 bytes follow the grid. The
 * frame is decoded on an io thread into openCvOutput, mHouseId, mColors and houseInfoBeanList,
 * which all later steps share. A path frame becomes an android Path. When both the surface and the
 * path are ready, onStartDrawMap applies a one-time fit scale and centring to MapMatrix and calls
 * drawPath. drawPath paints the bitmap, charge icon, path, robot icon, rectangles and labels under
 * that matrix. Taps go by mEditState to zone handlers that toggle selection and redraw, and
 * geometry helpers convert rectangles between screen space and map pixels for overlap checks.
 */
package com.brivilin.android.equipment.sweeperT1.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.bean.DrawSquareBean;
import com.brivilin.android.equipment.sweepConfig.bean.HouseInfoBean;
import com.brivilin.android.equipment.sweepConfig.bean.MapDataBean;
import com.brivilin.android.equipment.sweepConfig.bean.MapHouseIndexBean;
import com.brivilin.android.equipment.sweepConfig.bean.PointBean;
import com.brivilin.android.equipment.sweepConfig.config.IOTConfig;
import com.brivilin.android.equipment.sweepConfig.helper.MapAuxiliaryData;
import com.brivilin.android.equipment.sweepConfig.helper.MapScaleConversionHelper;
import com.brivilin.android.equipment.sweepConfig.helper.SelectZoneHelper;
import com.brivilin.android.equipment.sweepConfig.helper.ZoneMaxMinXY;
import com.brivilin.android.equipment.sweepConfig.observable.BaseObservable;
import com.brivilin.android.equipment.sweepConfig.observable.BaseObserver;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
import com.brivilin.android.equipment.sweepConfig.utils.Lz4Util;
import com.brivilin.android.equipment.sweepConfig.utils.ScreenUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Three coordinate spaces meet here. Robot units are tenths, and dividing by 10 gives map pixels.
 * Map pixels are placed so the bitmap's centre falls on (initX, initY), which gives
 * mMapOxOffset/mMapOyOffset as its top-left. Screen space is that result after MapMatrix. Robot y
 * grows upward, so it is subtracted from the origin row, while screen y grows downward.
 */
public class MapEditSurfaceView extends SurfaceView {

    private String TAG = "RobotMapTextureView";

    /**
     * A touch counts as a tap and reaches onEditState when ACTION_UP comes less than this many
     * milliseconds after ACTION_DOWN. Distance moved is not checked, so a quick swipe also counts
     * as a tap.
     */
    private final static int MAX_CLICK_DURATION = 200;

    private Context mContext;

    /**
     * Map image built from mColors at map_width x map_height. dealLaserMap and both
     * updateZoneColor variants rebuild it, and drawPath draws it at (mMapOxOffset, mMapOyOffset)
     * in matrix space.
     */
    private Bitmap mBitmap;

    /**
     * The charge, robot and pose icons are null until initBitmap runs; drawImage skips a null
     * bitmap, so drawing before that just leaves the icons out.
     */
    private Bitmap mCurrentBitmap;

    private Bitmap mChargeBitmap;

    private Bitmap mPoseBitmap;

    /**
     * Shared between drawPath and onDrawPoseBitmap; it is only valid between lockCanvas and
     * unlockCanvasAndPost inside drawPath.
     */
    private Canvas mCanvas;

    private SurfaceHolder mSurfaceHolder;

    /**
     * Set by surfaceDestroyed so that the next surfaceCreated resets the matrix and redraws from
     * the data already parsed.
     */
    private boolean mSurfaceIsDestroyed;

    /**
     * Becomes true once the surface exists. The one-time fit scale and centring in the draw steps
     * wait for it.
     */
    private boolean mIsDrawing;

    /**
     * Screen x of the bitmap's left edge, chosen so the map centre lands on initX. For example,
     * initX 540 and width 601 give 540 - 300 = 240. Path, charge, pose and rectangle positions all
     * add this value.
     */
    private int mMapOxOffset = 0;

    private int mMapOyOffset = 0;

    /**
     * Robot path in unscaled screen space, built by onDealLaserPathData and reused across frames
     * through reset().
     */
    private Path mLaserPath;

    private Paint mLaserPaint;

    /**
     * Applied to the canvas on every draw. Pinch steps post-scale it, drag steps post-translate
     * it, and onPostTranslate shifts it once. resetMapMatrix, clearPathData and onDestroy clear
     * it.
     */
    private Matrix MapMatrix = new Matrix();

    private Paint mHouseTextPaint;

    /**
     * True while a drag is panning, until ACTION_UP. It holds off the automatic fit and centring
     * so they do not fight the user's gesture.
     */
    private boolean isGesture;

    /**
     * True between onScaleBegin and onScaleEnd; ACTION_MOVE does not pan while it is set.
     */
    private boolean isScale;

    /**
     * Previous move position, used as the pan delta base. It is updated on every move, even below
     * the pan threshold, so the first pan step after crossing 20 px uses a recent point rather
     * than a stale one.
     */
    private int lastX;

    private int lastY;

    /**
     * One ARGB value per cell, written by dealColor. It is reused across frames and reallocated
     * only when a larger grid arrives.
     */
    private int[] mColors;

    /**
     * Zone id per cell, parallel to openCvOutput and indexed as y * map_width + x.
     */
    private int[] mHouseId;

    /**
     * Compared with IOTConfig.RobotType values to gate addPlanData and clearPathData.
     */
    private int mRobotType;

    /**
     * Each pinch step multiplies MapMatrix by the step's factor around the finger focus, passes
     * the same values to matrixCallback so a mirrored view can follow, and redraws at once on the
     * touch thread.
     */
    private final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(this.getContext(), new ScaleGestureDetector.OnScaleGestureListener() {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // getScaleFactor is relative to the previous scale event, not to the start of the
            // gesture, so post-multiplying each step builds up the total zoom.
            float f = detector.getScaleFactor();
            MapMatrix.postScale(f, f, detector.getFocusX(), detector.getFocusY());
            if(matrixCallback != null){
                matrixCallback.postScale(f, f ,detector.getFocusX(), detector.getFocusY());
            }
            drawPath();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            isScale = true;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            isScale = false;
        }
    });

    /**
     * Set as soon as more than one finger is seen and cleared on the next ACTION_DOWN. This stops
     * the leftover finger of a pinch from starting a pan.
     */
    private boolean pointer;

    /**
     * Last path point relative to (mX, mY), with y flipped to point up. getLaserLastPath and
     * dealLaserPoseData add mMapOx/mMapOy back to it.
     */
    private int mLastLaserPathX;

    private int mLastLaserPathY;

    /**
     * Down position, used to test the 20 px pan threshold on each move.
     */
    private int downX;

    private int downY;

    private long startClickTime;

    /**
     * Map origin in pixels (header tenths divided by 10), -1 until a header is parsed. The path
     * parse, onPostTranslate, drawPath and the pose drawing skip their work while it is -1.
     */
    private int mMapOx = -1;

    private int mMapOy = -1;

    /**
     * Together with mIsLoading, this lets loadMap(true) fire once when loading starts and
     * loadMap(false) fire once after the first map arrives.
     */
    private boolean mIsFirstLoading = true;

    private boolean mIsLoading = false;

    /**
     * Scale used to convert between screen and map pixels in every geometry helper. It starts at 2
     * and takes the computed fit scale once a map is parsed or setMapDataInfo runs.
     */
    private float mapScale = 2;


    /**
     * Fit scale from getCustomOffsetData, rounded to three decimals. A value of 0 means no map has
     * been measured, and the one-time postScale is skipped while it is 0. resetMapMatrix copies it
     * back into mapScale.
     */
    private float scale = 0;

    /**
     * Screen position of the centre of the occupied cells' bounding box. onPostTranslate moves
     * this point to (initX, initY).
     */
    private int centerOffsetX = 0;

    private int centerOffsetY = 0;


    /**
     * Translation that onPostTranslate applied, in screen pixels. Tap hit-testing and the
     * rectangle checks remove it before converting back to map pixels.
     */
    private int offsetY = 0;

    private int offsetX = 0;

    /**
     * Default 601 x 601 until header bytes 4 to 7 or setMapDataInfo replace it; openCvOutput below
     * is sized from these defaults.
     */
    private int map_width = 601;

    private int map_height = 601;


    /**
     * Background of the size label under each rectangle; its colour is switched to green or red on
     * each draw.
     */
    private Paint mRoundRectPaint;

    /**
     * Same sequence as onDrawMapPathRunnable with isUpdate true and no zone id: recolour every
     * cell, apply the one-time fit and centring unless a gesture is active, then draw.
     */
    private class DrawMapPathRunnable implements Runnable{

        @Override
        public void run() {
            updateZoneColor();
            if (!isGesture && !isScale && mIsDrawing){
                // The fit scale is applied once, around the view centre (mX, mY), and only after a
                // map has produced a non-zero scale.
                if (first && scale != 0){
                    mapScale = scale;
                    MapMatrix.postScale(mapScale,mapScale,mX,mY);
                    first = false;
                }
                onPostTranslate();
            }

            drawPath();
        }
    }

    /**
     * Charge base offset from the map origin in pixels, from header bytes 14 to 17 divided by 10.
     */
    private int mChargeX;

    private int mChargeY;

    /**
     * Cell type per pixel from the low two bits of each grid byte. dealColor paints type 0 with
     * zone colours, type 1 with the obstacle colour and any other value with the page background.
     * Tap handlers accept only type-0 cells.
     */
    private byte[] openCvOutput = new byte[map_width * map_height];

    /**
     * Values checked in this class: 3 to 6 colour zones by selection state, 4 and 7 show zone
     * labels, 5 taps merge-select a zone and 6 taps divide a zone.
     */
    private int mEditState = 0;

    /**
     * Becomes true once the path has been parsed or a null path was handed in; the first map draw
     * waits on it.
     */
    private boolean isPathFinish = false;

    /**
     * True after the first surfaceCreated; the map draw also waits on it.
     */
    private boolean isCanvas = false;

    /**
     * Zone colours indexed by zone id mod 12. For example, zone 14 uses index 2. They are used for
     * selected zones in states 3 to 6 and for every zone below 32 in other states.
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

    /**
     * Paler set with the same id mod 12 index, used for unselected zones while mEditState is 3 to
     * 6.
     */
    private final int[] unColorList = new int[]{getResources().getColor(R.color.color_house01),
                getResources().getColor(R.color.color_house02),
                getResources().getColor(R.color.color_house03),
                getResources().getColor(R.color.color_house04),
                getResources().getColor(R.color.color_house05),
                getResources().getColor(R.color.color_house06),
                getResources().getColor(R.color.color_house07),
                getResources().getColor(R.color.color_house08),
                getResources().getColor(R.color.color_house09),
                getResources().getColor(R.color.color_house010),
                getResources().getColor(R.color.color_house011),
                getResources().getColor(R.color.color_house012)};

    private final int colorMapT1Bg = getResources().getColor(R.color.color_t1_map);

    private final int colorMapBg = getResources().getColor(R.color.color_map_background);

    private final int colorObstacleBg = getResources().getColor(R.color.text_color_1);

    private final int colorMainBg = getResources().getColor(R.color.background);

    private final int mRoundGreenColor = getResources().getColor(R.color.color_39BF56);

    private final int mRoundRedColor = getResources().getColor(R.color.color_EC3E50);

    private final int mGreenColor = getResources().getColor(R.color.color_4d39BF56);

    private final int mRedColor = getResources().getColor(R.color.color_30EC3E50);


    /**
     * Zone records parsed from the map tail or given to setHouseList. Selection flags live on
     * these objects, and getHouseInfoBeanList hands out this same list.
     */
    private final List<HouseInfoBean> houseInfoBeanList = new ArrayList<>();

    /**
     * For each zone id, the indices of its cells, rebuilt on every map. updateZoneColor(int) uses
     * it to recolour one zone without scanning the whole grid.
     */
    private final List<MapHouseIndexBean> mapHouseIndexBeanList = new ArrayList<>();

    private Paint mTextPaint;

    private Paint mWhiteRoundRectPaint;

    /**
     * hexStringToBytes takes indexOf in this string as the nibble value, so character order
     * matters.
     */
    private String hexStr = "0123456789ABCDEF";

    /**
     * One-shot guard for onPostTranslate; setFirstFirstTranslate and resetMapMatrix re-arm it.
     */
    private boolean isFirstTranslate = true;

    private Paint mPlanSquarePaint;

    private Paint mPlanStrokePaint;

    private Paint mPonitPaint;

    /**
     * 规划区域地图数据
     */
    private final List<DrawSquareBean> mPlanSquareData = new ArrayList<>();

    /**
     * 禁区
     */
    private final List<DrawSquareBean> mForbidSquareData = new ArrayList<>();

    /**
     * 所有点数据
     */
    private final List<PointBean> mCurrentAllData = new ArrayList<>();

    /**
     * These three flags are read only in drawPath, so changing them takes effect on the next
     * redraw.
     */
    private boolean isShowForbidSquare;

    private boolean isShowPlanSquare;

    private boolean isShowPointSquare;

    private ReNameCallBack mReNameCallBack;

    private DivideZoneCallBack mDivideZoneCallBack;

    private CustomizedCallBack mCustomizedCallBack;

    /**
     * One-shot guard for the fit postScale; resetMapMatrix re-arms it.
     */
    private boolean first = true;

    /**
     * When false, onTouchEvent neither feeds the scale detector nor pans, but taps still reach
     * onEditState.
     */
    boolean isCanScale = true;

    /**
     * mX/mY is the view centre from initXY, with a 156 dp band taken off the height; initX/initY
     * are copies of it used as the map's anchor point.
     */
    private int mX, mY,initX,initY;


    /**
     * Handles to the Rx subscriptions, disposed in removeTask. mDisposable also guards
     * startInterval against starting a second poll.
     */
    private Disposable closeMapDisposable;

    private Disposable closePathDisposable;

    private Disposable closeDrawDisposable;

    private Disposable mDisposable;

    /**
     * Receives each pinch scale and drag translate, with the same arguments applied to MapMatrix.
     */
    private MatrixCallback matrixCallback;

    public MatrixCallback getMatrixCallback() {
        return matrixCallback;
    }

    public void setMatrixCallback(MatrixCallback matrixCallback) {
        this.matrixCallback = matrixCallback;
    }

    private CallBack mCallBack;

    public void setOnReNameCallback(ReNameCallBack callback){
        this.mReNameCallBack = callback;
    }

    public void setOnDivideZoneCallBack(DivideZoneCallBack callBack){
        this.mDivideZoneCallBack = callBack;
    }

    public void setOnCustomizedCallBack(CustomizedCallBack callBack){
        this.mCustomizedCallBack = callBack;
    }

    public MapEditSurfaceView(Context context) {
        this(context, null);
    }

    public MapEditSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapEditSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * initXY has to run first, because the surface callback and the offsets depend on mX/mY and
     * initX/initY.
     */
    private void init(){
        initXY();
        initPaint();
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // lockCanvas can return null if the surface is not usable; the paint is wrapped in
                // try, and the canvas is posted only when one was obtained.
                mCanvas = holder.lockCanvas();
                try {
                    mCanvas.drawColor(UIUtils.getColor(R.color.background));
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (mCanvas != null) {
                        holder.unlockCanvasAndPost(mCanvas);
                    }
                }
                isCanvas = true;
                // After a real destroy-and-create, the stored map and path are redrawn from
                // scratch with the fit and centring re-armed. On first creation the draw comes
                // from the data pipeline instead.
                if (mSurfaceIsDestroyed) {
                    resetMapMatrix();
                    onStartDrawMap(false, -1);
                }
                mSurfaceIsDestroyed = false;
                mIsDrawing = true;
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Only the flag is set. Later drawPath calls get a null canvas from lockCanvas and
                // return without drawing.
                mSurfaceIsDestroyed = true;
            }
        });
        setFocusable(true);
        setKeepScreenOn(true);
        setFocusableInTouchMode(true);
    }

    /**
     * For example, on a 1080 x 2340 screen with dp2Px(156) = 468, mX = 540 and mY = (2340 - 468) /
     * 2 = 936.
     */
    private void initXY(){
        int mScreenWidth = ScreenUtils.getScreenWidth(mContext);
        int mScreenHeight = ScreenUtils.getScreenHeight(mContext);
        mX = mScreenWidth / 2;
        mY = (mScreenHeight - UIUtils.dp2Px(156)) / 2;
        initY = mY;
        initX = mX;
    }


    /**
     * Decodes the three icons at full size; both setLaserMapData overloads call this again on
     * every map.
     */
    public void initBitmap(){
        mCurrentBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_current_position);
        mChargeBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_recharge_position);
        mPoseBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_point_this);
    }

    /**
     * Decodes a resource subsampled by inSampleSize 5 in ARGB_8888.
     */
    private Bitmap getImage(int res){
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inJustDecodeBounds = false;
        options.inSampleSize = 5;
        return BitmapFactory.decodeResource(getResources(), res, options);
    }


    /**
     * The text sizes and stroke widths are small because they are drawn after the canvas is
     * multiplied by MapMatrix, so a 6.8 text size at scale 3 shows at about 20 screen pixels.
     */
    private void initPaint(){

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

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(3);
        mTextPaint.setTextSize(6.8f);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(getResources().getColor(R.color.white));

        mWhiteRoundRectPaint = new Paint();
        mWhiteRoundRectPaint.setColor(UIUtils.getColor(R.color.white));
        mWhiteRoundRectPaint.setStyle(Paint.Style.FILL);

        mHouseTextPaint = new Paint();
        mHouseTextPaint.setStyle(Paint.Style.FILL);
        mHouseTextPaint.setStrokeWidth(3);
        mHouseTextPaint.setTextSize(10);
        mHouseTextPaint.setTextAlign(Paint.Align.CENTER);
        mHouseTextPaint.setColor(UIUtils.getColor(R.color.white));

        mHouseTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mLaserPaint = new Paint();
        mLaserPaint.setColor(UIUtils.getColor(R.color.white));
        mLaserPaint.setAntiAlias(true);
        mLaserPaint.setStrokeWidth(1);
        mLaserPaint.setStyle(Paint.Style.STROKE);
        CornerPathEffect pathEffect = new CornerPathEffect(1);
        mLaserPaint.setPathEffect(pathEffect);

        mPonitPaint = new Paint();
        mPonitPaint.setColor(UIUtils.getColor(R.color.color_35bcfd));
        mPonitPaint.setAntiAlias(true);
        mPonitPaint.setStrokeWidth(4);
        mPonitPaint.setStyle(Paint.Style.FILL_AND_STROKE);

    }


    /**
     * Each pair of characters becomes one byte, high nibble first. For example, "1f" is
     * upper-cased to "1F", giving (1 << 4) | 15 = 0x1F. An odd trailing character is dropped, and
     * null or empty input returns null.
     */
    public byte[] hexStringToBytes(String str) {
        if (str == null || str.equals("")) {
            return null;
        }
        str = str.toUpperCase();
        int length = str.length() / 2;
        byte[] bs = new byte[length];
        for (int i = 0; i < length; i++) {
            bs[i] = (byte) ((byte) (hexStr.indexOf(str.charAt(2 * i)) << 4) | (byte) hexStr.indexOf(str.charAt(2 * i + 1)));
        }
        return bs;
    }


    /**
     * Fires loadMap(false) once, only when a callback is set and loading was announced; later
     * calls do nothing because mIsFirstLoading is then false.
     */
    private void onHideLoading(){
        if (mCallBack != null){
            if (mIsFirstLoading){
                if (mIsLoading) {
                    mIsFirstLoading = false;
                    mCallBack.loadMap(false);
                    mIsLoading = false;
                }
            }
        }
    }

    /**
     * 处理路径数据
     * @param data 路径数据
     */
    public void dealLaserPathData(byte[] data) {
        // The data is stored before the origin check, so a path that arrives before its map is
        // kept. createNormalThreadPoolProxyMap parses it after the header sets the origin.
        mLaserPathData = data;
        int i = data[0];
        if (mMapOx == -1 || mMapOy == -1) {
            return;
        }
        createNormalThreadPoolProxyPath();
    }


    /**
     * 处理地图数据
     * @param data 地图数据
     */
    public void dealLaserMapData(byte[] data) {
        // Kept so a path arriving later can be parsed and getLaserMapData can return it.
        mLaserMapData = data;
        // Missing or short data ends loading and still schedules a draw, which paints whatever
        // state is already held.
        if (mLaserMapData == null || mLaserMapData.length < 17) {
            onHideLoading();
            onStartDrawMap(false, -1);
            return;
        }
        int value = data[0];
        // Bytes 8 to 9 are a big-endian unsigned origin x in tenths. For example, 0x0B, 0xB8 gives
        // 3000, which becomes 300 px. Bytes 10 to 11 hold y the same way.
        mMapOx = (((data[8] << 8) & 0xFF00) + (data[9] & 0xFF)) / 10;
        mMapOy = (((data[10] << 8) & 0xFF00) + (data[11] & 0xFF)) / 10;
        // Charge base offset from the origin, read from bytes 14 to 17 in the same tenths format.
        mChargeX = (((data[14] << 8) & 0xFF00) + (data[15] & 0xFF)) / 10;
        mChargeY = (((data[16] << 8) & 0xFF00) + (data[17] & 0xFF)) / 10;

        createNormalThreadPoolProxyMap();
    }


    private byte[] mLaserMapData;

    private byte[] mLaserPathData;

    /**
     * 处理地图数据线程
     */
    private void createNormalThreadPoolProxyMap(){
        BaseObservable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) throws Throwable {
                onDealLaserMapData(mLaserMapData);
                // A path stored while mMapOx was -1 is parsed here, now that dealLaserMapData has
                // set the origin.
                if (!isPathFinish && mLaserPathData != null) {
                    createNormalThreadPoolProxyPath();
                }
                emitter.onNext(1);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>(){

            @Override
            public void onSubscribe(Disposable d) {
                closeMapDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                if (isCanvas && isPathFinish){
                    onStartDrawMap(false,-1);
                }else {
                    startInterval();
                }
                // The observable emits once, so the subscription is disposed right after its
                // single value.
                if (closeMapDisposable != null && !closeMapDisposable.isDisposed()) {
                    closeMapDisposable.dispose();
                }
            }
        });

    }

    /**
     * Polls every 20 ms on the main thread until both the surface and the path are ready, then
     * draws once and stops. A poll that is still active is not started again.
     */
    public void startInterval() {
        if (mDisposable == null || mDisposable.isDisposed()){
            BaseObservable.interval(0L,20L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Long>(){

                @Override
                public void onSubscribe(Disposable d) {
                    mDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {
                    if (isCanvas && isPathFinish){
                        onStartDrawMap(false,-1);
                        closeInterval();
                    }
                }
            });
        }
    }

    private void closeInterval(){
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * 处理路径数据
     */
    private void createNormalThreadPoolProxyPath(){
        onDealLaserPathData(mLaserPathData);
        isPathFinish = true;
    }



    /**
     * Parses the stored path under this task's own monitor, with the same effect as
     * createNormalThreadPoolProxyPath but without setting isPathFinish.
     */
    private class DealLaserPathTask implements Runnable{

        @Override
        public synchronized void run() {
            onDealLaserPathData(mLaserPathData);
        }
    }

    /**
     * 处理路径数据
     * @param mData 路径数据
     */
    private void onDealLaserPathData(byte[] mData){
        try {
            // The Path object is reused and reset, so a frame with no points leaves an empty path
            // rather than the old one.
            if (mLaserPath == null) {
                mLaserPath = new Path();
            }else {
                mLaserPath.reset();
            }
            // A frame of 13 bytes or fewer leaves an empty path and keeps the previous current
            // point.
            if (mData.length > 13) {
                byte[] path = new byte[mData.length - 13];
                System.arraycopy(mData, 13, path, 0, path.length);
                for (int i = 0; i < path.length / 4; i++) {
                    int headStartIndex = i * 4;
                    float ax = (((path[headStartIndex] << 8) & 0xFF00) + (path[headStartIndex + 1] & 0xFF));
                    float ay = (((path[headStartIndex + 2] << 8) & 0xFF00) + (path[headStartIndex + 3] & 0xFF));
                    // Values above 32767 are negative 16-bit numbers. For example, 0xFF38 = 65336
                    // becomes -200, which is -20 px; with mMapOx 300 and offset 240 the screen x
                    // is 520.
                    if (ax > 32767) {
                        ax -= 65536;
                        ax = mMapOx + mMapOxOffset + ax / 10f;
                    } else {
                        ax = mMapOx + mMapOxOffset + ax / 10f;
                    }

                    if (ay > 32767) {
                        ay -= 65536;
                        // y is subtracted because robot y points up while screen y points down.
                        ay = mMapOy + mMapOyOffset - ay / 10f;
                    } else {
                        ay = mMapOy + mMapOyOffset - ay / 10f;
                    }

                    // The first point starts the path, and each later point adds a segment to it.
                    if (i == 0) {
                        mLaserPath.moveTo(ax, ay);
                    } else {
                        mLaserPath.lineTo(ax, ay);
                    }
                    // Kept in unscaled screen space; drawPath centres the robot icon on it and
                    // isContainCurrentLocation tests it.
                    mCurrentPointX = UIUtils.getFloatToInt(ax);
                    mCurrentPointY = UIUtils.getFloatToInt(ay);
                    mLastLaserPathX = UIUtils.getFloatToInt(ax - mX);
                    mLastLaserPathY = UIUtils.getFloatToInt(mY - ay);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private class DealLaserMapTask implements Runnable{

        @Override
        public synchronized void run() {
            onDealLaserMapData(mLaserMapData);
        }
    }

    /**
     * 处理地图数据
     * @param mData 地图数据
     */
    private void onDealLaserMapData(byte[] mData){
        // With no usable grid, every cell becomes type 3, which dealColor paints as background, so
        // old zones disappear.
        if (mData == null || mData.length <= 24){
            onHideLoading();
            Arrays.fill(openCvOutput,(byte)3);
            return;
        }
        try {
            map_width =  (((mData[4] << 8) & 0xff00) + (mData[5] & 0xff));
            map_height =  (((mData[6] << 8) & 0xff00) + (mData[7] & 0xff));
            // Offsets are recomputed here because the width and height may have changed since the
            // last frame.
            mMapOxOffset = initX - map_width / 2;
            mMapOyOffset = initY - map_height / 2;
            byte[] lzmaByte = new byte[mData.length - 24];
            System.arraycopy(mData, 24, lzmaByte, 0, lzmaByte.length);
            byte[] decompNewDataByte = Lz4Util.safeDecompressorByte(lzmaByte,map_width * map_height + 2 + 47 * 0xFF);
            dealLaserMap(mMapOx,mMapOy,map_width,map_height,decompNewDataByte);
        } catch (Exception e) {
            e.printStackTrace();
            onHideLoading();
        }

    }

    /**
     * 处理地图颜色
     * @param x            地图原点x坐标
     * @param y            地图原点y坐标
     * @param width        地图宽
     * @param height       地图高
     * @param decompNewDataByte 解压后的数据
     */
    private void dealLaserMap(int x, int y, int width, int height, byte[] decompNewDataByte) {
        int size = width * height;
        mMapOxOffset = initX - width / 2;
        mMapOyOffset = initY - height / 2;
        int[] colors;
        // The colour buffer only grows; a smaller map reuses the larger array, and createBitmap
        // reads just width * height entries.
        if (mColors == null || mColors.length < size) {
            mColors = new int[size];
        }
        colors = mColors;
        int[] houseIds = new int[size];
        byte[] cvOutput = new byte[size];
        mapHouseIndexBeanList.clear();
        try {
            byte[] result = new byte[size];
            for (int i = 0; i < size; i++) {
                if (i < decompNewDataByte.length) {
                    // The upper six bits are the zone id (0 to 63) and the low two bits are the
                    // cell type. For example, 0x4D = 0100 1101 gives zone 19, type 1.
                    int houseId = (0x000000FF & (decompNewDataByte[i] & 0xFC)) >> 2;
                    int color = (decompNewDataByte[i] & 0x03);
                    result[i] = (byte) color;
                    houseIds[i] = houseId;
                    // This is a linear search per cell, so cost grows with cells times zones. The
                    // lookup also records the list position, which the set call uses to write the
                    // entry back in place.
                    MapHouseIndexBean mapHouseIndexBean = getMapHouseIndexBeanId(houseId);
                    if (mapHouseIndexBean != null){
                        mapHouseIndexBean.getIndexList().add(i);
                        mapHouseIndexBeanList.set(mapHouseIndexBean.getIndex(),mapHouseIndexBean);
                    }else {
                        List<Integer> mIndexList = new ArrayList<>();
                        mIndexList.add(i);
                        mapHouseIndexBean = new MapHouseIndexBean(houseId,mIndexList);
                        mapHouseIndexBeanList.add(mapHouseIndexBean);
                    }
                }
            }
            // After the grid come one byte that is read but not used and one unsigned byte giving
            // the count of 47-byte zone records.
            int zoneLen = 0;
            int zoneIndex = size + 2;
            if (decompNewDataByte.length >= zoneIndex) {
                int zoneType = decompNewDataByte[size];
                zoneLen = 0xff & (int) decompNewDataByte[size + 1];
                int coordinateNumber = 47 * zoneLen;
                if (decompNewDataByte.length >= size + coordinateNumber) {
                    byte[] newXYByte = new byte[coordinateNumber];
                    // When the data ends early, only the bytes present are copied, and the
                    // remaining records stay zero-filled, giving id 0 and no name.
                    if (decompNewDataByte.length - size - 2 < newXYByte.length) {
                        System.arraycopy(decompNewDataByte, zoneIndex, newXYByte, 0, decompNewDataByte.length - size - 2);
                    } else {
                        System.arraycopy(decompNewDataByte, zoneIndex, newXYByte, 0, newXYByte.length);
                    }
                    houseInfoBeanList.clear();
                    for (int i = 0; i < zoneLen; i++) {
                        byte[] houseInfoByte = new byte[47];
                        System.arraycopy(newXYByte, i * houseInfoByte.length, houseInfoByte, 0, houseInfoByte.length);
                        // Record layout: id at 0 to 1, charge id at 4 to 5, clean count at 11,
                        // water level at 12, name length at 26, and name bytes from 27, copied
                        // into a 19-byte buffer before decoding.
                        int houseId = (0xff & (int) houseInfoByte[1]) + ((houseInfoByte[0] << 8) & 0xFF00);
                        int chargeId = (0xff & (int) houseInfoByte[5]) + ((houseInfoByte[4] << 8) & 0xFF00);
                        byte cleanNum = houseInfoByte[11];
                        byte waterLevel = houseInfoByte[12];
                        byte titleSize = houseInfoByte[26];
                        String houseName = "";
                        if (titleSize != 0) {
                            byte[] houseNameByte = new byte[19];
                            System.arraycopy(houseInfoByte, 27, houseNameByte, 0, titleSize);
                            houseName = UIUtils.byteHexToStr(houseNameByte);
                        }
                        HouseInfoBean houseInfoBean = new HouseInfoBean(houseId, chargeId, cleanNum, waterLevel, houseName);
                        houseInfoBeanList.add(houseInfoBean);
                    }
                }
            }
            System.arraycopy(result, 0, cvOutput, 0, cvOutput.length);
            mHouseId = houseIds;
            openCvOutput = cvOutput;
            // This call also fills mColors through dealColor, so it must run before createBitmap
            // below, or the bitmap would show old colours.
            float[] mOffsetData = getCustomOffsetData(openCvOutput, width, height);
            centerOffsetX = UIUtils.getFloatToInt(mOffsetData[0]);
            centerOffsetY = UIUtils.getFloatToInt(mOffsetData[1]);
            // The fit scale is stored twice: scale for resetMapMatrix, and mapScale for the
            // geometry helpers.
            scale = UIUtils.getFloatDecimal(mOffsetData[2], 3);
            mapScale = scale;
            mBitmap = Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 处理根据地图解析数据颜色
     * @param colorCode 解析数据
     * @param i         下标
     */
    private void dealColor(byte colorCode, int i) {
        if (mColors != null) {
            if (colorCode == 0) {
                int mColor = colorMapT1Bg;
                if (mEditState == 3 || mEditState == 4 || mEditState == 5||mEditState == 6) {
                    if (mHouseId != null && mHouseId.length > i) {
                        int mHouseId = this.mHouseId[i];
                        //选中区域
                        if (isSelectZone(mHouseId)) {
                            if (mHouseId <= 32) {
                                int index = mHouseId % 12;
                                mColor = colorList[index];
                            }
                        } else {
                            //不选中
                            if (mHouseId <= 32) {
                                int index = mHouseId % 12;
                                mColor = unColorList[index];
                            }
                        }
                    }
                } else {
                    if (mHouseId != null && mHouseId.length > i) {
                        int mHouseId = this.mHouseId[i];
                        if (mHouseId < 32) {
                            int index = mHouseId % 12;
                            mColor = colorList[index];
                        }
                    }
                }
                mColors[i] = mColor;
            } else if (colorCode == 1) {
                mColors[i] = colorObstacleBg;
            } else {
                mColors[i] = colorMainBg;
            }
        }
    }

    /**
     * 是否存在此区域
     *
     * @param houseId 区域id
     * @return true：存在 false：不存在
     */
    private boolean isExistentId(int houseId) {
        boolean is = false;
        for (MapHouseIndexBean mapHouseIndexBean : mapHouseIndexBeanList){
            if (houseId == mapHouseIndexBean.getHouseId()){
                is = true;
                break;
            }
        }
        return is;
    }

    /**
     * 根据区域id获取MapHouseIndexBean
     * @param houseId 区域id
     * @return MapHouseIndexBean，不存在时为null
     */
    private MapHouseIndexBean getMapHouseIndexBeanId(int houseId) {
        for (int i = 0; i < mapHouseIndexBeanList.size(); i++){
            MapHouseIndexBean mapHouseIndexBean = mapHouseIndexBeanList.get(i);
            if (houseId == mapHouseIndexBean.getHouseId()){
                mapHouseIndexBean.setIndex(i);
                return mapHouseIndexBean;
            }
        }
        return null;
    }

    /**
     * Recolours every cell from openCvOutput and the current selection. The bitmap is rebuilt from
     * mColors even when the size check skips recolouring.
     */
    private void updateZoneColor() {
        if (openCvOutput != null && openCvOutput.length >= map_width * map_height){
            for (int i = 0; i < openCvOutput.length; i ++){
                dealColor(openCvOutput[i],i);
            }
        }
        mBitmap = Bitmap.createBitmap(mColors, map_width, map_height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Recolours only the cells indexed for this zone, which is much cheaper than a full pass when
     * a single zone's selection flips. Other cells keep their colours.
     */
    private void updateZoneColor(int houseId) {
        if (openCvOutput != null && openCvOutput.length >= map_width * map_height){
            if (mapHouseIndexBeanList.size() > 0){
                for (int i = 0; i< mapHouseIndexBeanList.size();i++){
                    MapHouseIndexBean mapHouseIndexBean = mapHouseIndexBeanList.get(i);
                    if (houseId == mapHouseIndexBean.getHouseId()){
                        List<Integer> indexList = mapHouseIndexBean.getIndexList();
                        for (int j = 0; j < indexList.size(); j ++){
                            int index = indexList.get(j);
                            dealColor(openCvOutput[index],index);
                        }
                        break;
                    }
                }
            }
        }

        mBitmap = Bitmap.createBitmap(mColors, map_width, map_height, Bitmap.Config.ARGB_8888);
    }

    /**
     * 区域是否选中
     * @param houseId 区域id
     * @return true：区域选中 false：区域未选中
     */
    private boolean isSelectZone(int houseId) {
        boolean b = false;
        for (int i = 0; i < houseInfoBeanList.size(); i++) {
            if (houseInfoBeanList.get(i).getId() == houseId) {
                b = houseInfoBeanList.get(i).isSelect();
                break;
            }

        }
        return b;
    }

    // 根据地图数据计算中心坐标和缩放比例
    public float[] getCustomOffsetData(byte[] data, int width, int height) {
        //xy 最大最小坐标值
        float[] xyOffset = new float[3];
        // The default scale is kept when the occupied cells span a single column or none; only the
        // x span changes the scale.
        xyOffset[2] = 3.2f;
        int minX = width - 1;
        int minY = height - 1;
        int maxX = 0;
        int maxY = 0;
        int value = 0;
        if (data != null && data.length >= width * height) {
            for (int i = 0; i < width * height; i++) {
                value = data[i];
                dealColor((byte)value,i);
                if (value == 0 || value == 1) {
                    int x = i % width;
                    int y = i / width;
                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y);
                    maxY = Math.max(maxY, y);
                }

            }
            // With no occupied cell, min stays at width - 1 and max at 0, so the centre falls back
            // to the view centre mX.
            if (maxX != 0 && minX != width - 1) {
                if (minX == maxX) {
                    xyOffset[0] = mMapOxOffset + minX;
                } else {
                    int absoluteX = maxX - minX;
                    xyOffset[0] = mMapOxOffset + minX + absoluteX / 2f;
                    xyOffset[2] = getScaleData(absoluteX);
                }
            } else {
                xyOffset[0] = mX;
            }
            if (maxY != 0 && minY != height) {
                if (minY == maxY) {
                    xyOffset[1] = mMapOyOffset + minY;
                } else {
                    int absoluteY = maxY - minY;
                    xyOffset[1] = mMapOyOffset + minY + absoluteY / 2f;
                }
            } else {
                xyOffset[1] = mY;
            }
        }

        return xyOffset;
    }

    /**
     * 释放
     */
    public void onDestroy() {
        if (mTuyaSweeperKit != null){
            mTuyaSweeperKit.stopConnectSweeperDataChannel();
            mTuyaSweeperKit.stopConnectSweeperByteDataChannel();
        }
        removeTask();
        if (MapMatrix != null){
            MapMatrix.reset();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 开始绘制子线程
     */
    public void onStartDrawMap(boolean isUpdate,int houseId){
        BaseObservable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public synchronized void subscribe(final ObservableEmitter<Object> emitter) throws Throwable {
                onDrawMapPathRunnable(isUpdate,houseId);
                emitter.onNext(1);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>(){

            private Disposable drawDisposable;

            @Override
            public void onSubscribe(Disposable d) {
                drawDisposable = d;
                closeDrawDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                onHideLoading();
                if (drawDisposable != null && !drawDisposable.isDisposed()) {
                    drawDisposable.dispose();
                }
            }
        });
    }

    /**
     * 绘制地图和路径
     */
    private void onDrawMapPathRunnable(boolean isUpdate,int houseId){
        if (isUpdate){
            if (houseId == -1){
                updateZoneColor();
            }else {
                updateZoneColor(houseId);
            }
        }
        // While a pan or pinch is active, the one-time fit and centring wait, and the frame is
        // drawn with the user's matrix as it stands.
        if (!isGesture && !isScale && mIsDrawing){
            LogUtil.d("MainActivityD","scale1:" + scale);
            if (first && scale != 0){
                LogUtil.d("MainActivityD","scale:" + scale);
                mapScale = scale;
                MapMatrix.postScale(mapScale,mapScale,mX,mY);
                first = false;
            }
            onPostTranslate();
        }
        drawPath();
    }


    /**
     * 地图默认偏移
     */
    private void onPostTranslate(){
        if (mMapOx >= 0 && mMapOy >= 0 && isFirstTranslate){
            // Both centre values must be non-zero, which is why setCenterOffsetXY turns (0, 0)
            // into 300.
            if (centerOffsetX != 0 && centerOffsetY != 0) {
                isFirstTranslate = false;
                int offsetX;
                if (initX - centerOffsetX < 0) {
                    offsetX = initX - centerOffsetX;
                } else {
                    offsetX = UIUtils.getFloatToInt((initX - centerOffsetX) * mapScale);
                }
                int offsetY;
                if (initY - centerOffsetY < 0) {
                    offsetY = initY - centerOffsetY;
                } else {
                    offsetY = UIUtils.getFloatToInt((initY - centerOffsetY) * mapScale);
                }
                this.offsetX = offsetX;
                this.offsetY = offsetY;
                if (offsetX > 0) {
                    MapMatrix.postTranslate(offsetX, 0);
                } else {
                    MapMatrix.preTranslate(offsetX, 0);
                }
                if (offsetY > 0) {
                    MapMatrix.postTranslate(0, offsetY);
                } else {
                    MapMatrix.preTranslate(0, offsetY);
                }
            }
        }
    }

    /**
     * Locks the canvas, clears it, multiplies it by MapMatrix, and draws layers back to front:
     * map, charge base, path, robot, plan rectangles, forbidden rectangles, pose, labels. The
     * finally block posts the canvas. If lockCanvas gives null, it returns without posting.
     */
    protected void drawPath(){
        try{
            mCanvas = mSurfaceHolder.lockCanvas();
            if (mCanvas == null){
                return;
            }
            mCanvas.drawColor(UIUtils.getColor(R.color.background));
            mCanvas.concat(MapMatrix);
            if (mBitmap != null && mMapOx != -1){
                mMapOxOffset = initX - map_width / 2;
                mMapOyOffset = initY - map_height / 2;
                // A non-positive size falls back to a half size of 300, matching the default 601
                // map.
                if (map_height <= 0 || map_width <= 0){
                    mMapOxOffset = initX - 300;
                    mMapOyOffset = initY - 300;
                }
                mCanvas.drawBitmap(mBitmap,mMapOxOffset,mMapOyOffset,mLaserPaint);
                // Icon sizes are in map space, so they grow and shrink with the zoom like the map.
                int current_width = UIUtils.dp2Px(5);
                int current_height = UIUtils.dp2Px(5);

                // 基站
                if (mMapOy >= 0 && mMapOx >= 0){
                    // Charge screen point = charge offset + origin + bitmap offset, minus half the
                    // icon so the icon is centred on it.
                    int chargeStartX = UIUtils.getFloatToInt(mChargeX+mMapOx + mMapOxOffset - current_width / 2f);
                    int chargeStartY = UIUtils.getFloatToInt(mChargeY+mMapOy + mMapOyOffset - current_width / 2f);
                    drawImage(mCanvas,mChargeBitmap,chargeStartX,chargeStartY,current_width,current_height);
                }

                //绘制路径
                if (mLaserPath != null){
                    mCanvas.save();
                    mCanvas.drawPath(mLaserPath,mLaserPaint);
                    mCanvas.restore();

                    //绘制当前小车位置
                    int currentStartX = mCurrentPointX - current_width / 2;
                    int currentStartY = mCurrentPointY - current_width / 2;
                    if (mCurrentBitmap != null) {
                        drawImage(mCanvas,mCurrentBitmap, currentStartX,currentStartY,current_width,current_height);
                    }else{
                        mCanvas.drawCircle(mCurrentPointX, mCurrentPointY,UIUtils.dp2Px(2),mPonitPaint);
                    }
                }

                if (isShowPlanSquare){
                    onDrawPlanSquareMap(mCanvas);
                }

                if (isShowForbidSquare){
                    onDrawForbidSquareMap(mCanvas);
                }

                if (isShowPointSquare){
                    onDrawPoseBitmap();
                }

                // Zone labels are drawn only in states 4 and 7.
                if (mEditState == 7||mEditState == 4){
                    onDrawHouseInfo(mCanvas);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if (mCanvas != null){
                mSurfaceHolder.unlockCanvasAndPost(mCanvas);
            }
        }
    }

    /**
     * Stretches the whole bitmap into the given rectangle. A null bitmap draws nothing, while the
     * rectangle is still allocated.
     */
    public void drawImage(Canvas canvas, Bitmap bimap, int left, int top, int width, int height) {
        Rect mDstRect = new Rect(left, top, left + width, top + height);
        if (bimap != null){
            canvas.drawBitmap(bimap, null, mDstRect, null);
        }
    }

    /**
     * 绘制房间信息
     * @param canvas Canvas
     */
    private void onDrawHouseInfo(Canvas canvas){
        if (houseInfoBeanList.size() > 0){
            for (int i = 0; i < houseInfoBeanList.size(); i++){
                if (openCvOutput.length < map_width * map_height || mHouseId.length != map_width * map_height){
                    return;
                }
                int houseId = houseInfoBeanList.get(i).getId();
                String houseName = houseInfoBeanList.get(i).getHouseName();
                int cleanNum = houseInfoBeanList.get(i).getCleanTimes();
                byte waterLevel = houseInfoBeanList.get(i).getWaterTankLevel();
                ZoneMaxMinXY zoneMaxMinXY = MapScaleConversionHelper.getInstance().getZoneMaxMinAxisXY(
                        openCvOutput,mHouseId,map_width,map_height,
                        initX,initY,mMapOxOffset,mMapOyOffset,houseId);
                float maxY = zoneMaxMinXY.getMaxY();
                float maxX = zoneMaxMinXY.getMaxX();

                float minY = zoneMaxMinXY.getMinY();

                float minX = zoneMaxMinXY.getMinX();

                float lineY = UIUtils.getFloatDecimal(minY + (maxY - minY) / 2f,0);

                float lineX = UIUtils.getFloatDecimal(minX + (maxX - minX) / 2f,0);

                // A label is drawn only when the helper's bounds reach past the bitmap's top-left
                // corner on both axes.
                if (maxY > mMapOyOffset && maxX > mMapOxOffset) {
                    RectF roundRectF = new RectF(lineX - 44, lineY - 10,
                            lineX + 44, lineY + 10);


                    canvas.drawRoundRect(roundRectF, 35, 35, mWhiteRoundRectPaint);
                    Paint.FontMetrics fontMetrics = mHouseTextPaint.getFontMetrics();
                    // Half the text height minus the descent; adding it to the pill's centre gives
                    // a baseline that centres the text vertically.
                    float dy = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
                    float baseLine = roundRectF.centerY() + dy;
                    canvas.drawText(String.format(Locale.CHINA, "%s", houseName), roundRectF.centerX() - 35, baseLine, mHouseTextPaint);

                    int budgetStartX = UIUtils.getFloatToInt(roundRectF.centerX() + 5);
                    int budgetStopX = UIUtils.getFloatToInt(roundRectF.centerX() + 20);
                    int budgetStartY = UIUtils.getFloatToInt(roundRectF.centerY() - 5);
                    int budgetStopY = UIUtils.getFloatToInt(roundRectF.centerY() + 5);

                    Rect rect = new Rect(budgetStartX, budgetStartY, budgetStopX, budgetStopY);
                    canvas.drawBitmap(getWaterLevelBitmap(waterLevel), null, rect, null);
                    canvas.drawText(String.format(Locale.CHINA,"X%s",cleanNum), roundRectF.centerX() + 24, baseLine, mHouseTextPaint);
                }
            }
        }
    }

    /**
     * 绘制规划区域
     * @param canvas Canvas
     */
    private void onDrawPlanSquareMap(Canvas canvas){
        for (int i = 0; i < mPlanSquareData.size(); i++){
            DrawSquareBean bean = mPlanSquareData.get(i);
            float startX = bean.getLeft();
            float startY = bean.getTop();
            float stopX = bean.getRight();
            float stopY = bean.getBottom();
            float left = (mMapOx + mMapOxOffset) + startX;
            float top = (mMapOy + mMapOyOffset) - startY;
            float right = (mMapOx + mMapOxOffset)  + stopX;
            float bottom = (mMapOy + mMapOyOffset)  - stopY;
            float mapWidth = right - left;
            float mapHeight = bottom - top;
            float lineX = left + (mapWidth / 2f);
            float lineY2 = top + (mapHeight / 2f);
            float lineY = lineY2 + (mapHeight / 2f) + 8;

            mPlanSquarePaint.setColor(mGreenColor);
            mPlanStrokePaint.setColor(mRoundGreenColor);
            mRoundRectPaint.setColor(mRoundGreenColor);
            canvas.drawRect(left,top,right,bottom, mPlanSquarePaint);
            canvas.drawRect(left,top,right,bottom, mPlanStrokePaint);

            RectF roundRectF = new RectF(lineX - 21.5f, lineY - 4.5f,
                    lineX + 21.5f, lineY + 4.5f);
            canvas.drawRoundRect(roundRectF, 25, 25, mRoundRectPaint);
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float dy = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float baseLine = roundRectF.centerY() + dy;
            double mHeight = UIUtils.getDoubleDecimal(mapHeight * 0.05,1);
            double mWidth = UIUtils.getDoubleDecimal(mapWidth * 0.05,1);
            canvas.drawText(String.format(Locale.CHINA, "%s m x %s m", mWidth,mHeight), roundRectF.centerX(), baseLine, mTextPaint);
        }

    }

    /**
     * 绘制禁区
     * @param canvas Canvas
     */
    private void onDrawForbidSquareMap(Canvas canvas){
        for (int i = 0; i < mForbidSquareData.size(); i++){
            DrawSquareBean bean = mForbidSquareData.get(i);
            float startX = bean.getLeft();
            float startY = bean.getTop();
            float stopX = bean.getRight();
            float stopY = bean.getBottom();
            float left = (mMapOx + mMapOxOffset) + startX;
            float top = (mMapOy + mMapOyOffset) - startY;
            float right = (mMapOx + mMapOxOffset)  + stopX;
            float bottom = (mMapOy + mMapOyOffset)  - stopY;
            float mapWidth = right - left;
            float mapHeight = bottom - top;
            float lineX = left + (mapWidth / 2);
            float lineY2 = top + (mapHeight / 2);
            float lineY = lineY2 + (mapHeight / 2f) + 8;

            mPlanSquarePaint.setColor(mRedColor);
            mPlanStrokePaint.setColor(mRoundRedColor);
            mRoundRectPaint.setColor(mRoundRedColor);
            canvas.drawRect(left,top,right,bottom, mPlanSquarePaint);
            canvas.drawRect(left,top,right,bottom, mPlanStrokePaint);

            RectF roundRectF = new RectF(lineX - 21.5f, lineY - 4.5f,
                    lineX + 21.5f, lineY + 4.5f);
            canvas.drawRoundRect(roundRectF, 25, 25, mRoundRectPaint);
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float dy = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float baseLine = roundRectF.centerY() + dy;

            double mHeight = UIUtils.getDoubleDecimal(mapHeight * 0.05,1);
            double mWidth = UIUtils.getDoubleDecimal(mapWidth * 0.05,1);
            canvas.drawText(String.format(Locale.CHINA, "%s m x %s m", mWidth,mHeight), roundRectF.centerX(), baseLine, mTextPaint);
        }
    }

    /**
     * 绘制当前位置
     */
    private void onDrawPoseBitmap(){
        // 小车Pose绘制
        float mCurrentX = mPoseX;
        float mCurrentY = mPoseY;
        if (mCurrentX != -65536 && mCurrentY != -65536 && mMapOx != -1 && mMapOy != -1){
            int current_width = UIUtils.dp2Px(10);
            int current_height = UIUtils.dp2Px(10);
            float mapCurrentX = mMapOx + mMapOxOffset + mCurrentX;
            float mapCurrentY = mMapOy + mMapOyOffset - mCurrentY;
            int currentStartX = UIUtils.getFloatToInt(mapCurrentX - current_width/2f);
            int currentStartY = UIUtils.getFloatToInt(mapCurrentY - current_height/2f);
            drawImage(mCanvas,mPoseBitmap, currentStartX,currentStartY,current_width,current_height);
        }

    }

    /**
     * 根据标志位获取bitmap
     * @param mark 需要的bitmap标志位
     * @return 需要的bitmap
     */
    public Bitmap getWaterLevelBitmap(byte mark){
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_water_close);
        switch (mark){
            case 1:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_water_low);
                break;
            case 2:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_water_middle);
                break;
            case 3:
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_water_high);
                break;
        }
        return bitmap;
    }

    /**
     * 根据地图坐标差值获取当前地图的缩放比例
     * @param mapW 地图坐标差值
     * @return 当前地图的缩放比例
     */
    private float getScaleData(int mapW){
        int mapPadding = ScreenUtils.getScreenWidth(mContext) - UIUtils.dp2Px(24);
        if (mapW > 188) {
            float scale = (mapPadding * 1f / mapW);
            scale = UIUtils.getFloatDecimal(scale, 1);
            if (scale >= 4.6){
                scale -=1;
            }
            return scale;
        }
        return 3.2f;
    }


    /**
     * App位置转成地图实际坐标位置
     * @param mCurrentX App坐标X
     * @param mCurrentY App坐标Y
     * @return 地图实际坐标位置
     */
    public int[] setAppLocationToRobot(int mCurrentX,int mCurrentY){
        int[] pose = new int[2];
        float[] poseXY = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(mCurrentX, mCurrentY, mX, mY, mapScale);
        float appPoseX = poseXY[0];
        float appPoseY = poseXY[1];
        float mapCurrentX = appPoseX - (mMapOx + mMapOxOffset);
        float mapCurrentY = (mMapOy + mMapOyOffset) - appPoseY;
        pose[0] = UIUtils.getFloatToInt(mapCurrentX * 10);
        pose[1] =  UIUtils.getFloatToInt(mapCurrentY * 10);
        return pose;
    }


    /**
     * 点击重命名区域
     * @param x 屏幕点击坐标x
     * @param y 屏幕点击坐标y
     */
    private void onClickReNameZone(int x,int y){
        MapAuxiliaryData mapAuxiliaryData = new MapAuxiliaryData(x,y,
                offsetX,offsetY,mapScale,map_width,map_height,
                initX,initY,mMapOxOffset,mMapOyOffset);
        int mIndex = SelectZoneHelper.getInstance().getSelectZonePixelIndex(mapAuxiliaryData);
        if (mIndex != -1 && openCvOutput.length >= map_width * map_height && openCvOutput[mIndex] == 0){
            int mHouseId = this.mHouseId[mIndex];
           int index = getHousePosition(mHouseId);
            if (mReNameCallBack != null){
                if (index >= 0){
                    mReNameCallBack.onCallBack(mHouseId,getHousePosition(mHouseId));
                }
            }
        }
    }

    /**
     * 根据区域id获取区域在info列表中的位置
     * @param houseId 区域id
     * @return 区域在info列表中的位置
     */
    private int getHousePosition(int houseId){
        int position = -1;
        for (int i = 0; i < houseInfoBeanList.size(); i ++){
            if (houseId == houseInfoBeanList.get(i).getId()){
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * 获取小车坐标
     * @return [小车坐标x,小车坐标Y]
     */
    public int[] getCurrentPointXY(){
        int[] currentXY = new int[2];
        if (mLaserPathData == null || mLaserPathData.length < 4){
            currentXY[0] = -65536;
            currentXY[1] = -65536;
            return currentXY;
        }
        float[] currentAppXY = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(mCurrentPointX, mCurrentPointY, initX, initY, mapScale);
        int[] currentRealXY = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(currentAppXY[0],currentAppXY[1], offsetX, offsetY, mapScale);
        currentXY[0] = currentRealXY[0];
        currentXY[1] = currentRealXY[1];
        return currentXY;
    }

    /**
     * 获取地图原点偏移
     */
    public int[] getMapOxyOffset(){
        return new int[]{mMapOxOffset,mMapOyOffset};
    }

    /**
     * Always consumes the event. The scale detector sees it first, so isScale is already current
     * when ACTION_MOVE decides whether to pan.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (isCanScale) {
            scaleGestureDetector.onTouchEvent(event);
        }
        // Checked on every event, so a second finger at any point blocks panning until the next
        // ACTION_DOWN.
        if (event.getPointerCount() > 1) {
            pointer = true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                pointer = false;
                // Wall-clock milliseconds; only the difference to ACTION_UP is used.
                startClickTime = Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isScale) {
                    int absX = Math.abs(x - downX);
                    int absY = Math.abs(y - downY);
                    // A pan starts once the finger has moved more than 20 px on either axis
                    // from the down point.
                    if ((absX > 20 || absY > 20) && !pointer) {
                        if (isCanScale) {
                            MapMatrix.postTranslate((x - lastX), (y - lastY));
                            if (matrixCallback != null){
                                matrixCallback.postTranslate((x - lastX),(y - lastY));
                            }
                            isGesture = true;
                            drawPath();
                        }
                    }

                }
                lastX = x;
                lastY = y;
                break;
            // isGesture is cleared on every lift, so the next background draw may apply the fit
            // and centring again if they are still armed.
            case MotionEvent.ACTION_UP:
                isGesture = false;
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                long clickDuration = currentTimeMillis - startClickTime;
                if (clickDuration < MAX_CLICK_DURATION) {
                    onEditState(x,y);
                }
                break;
        }
        return true;
    }



    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


    /**
     * 判断小车是否在空白区域
     *
     * @param x    屏幕X
     * @param y    屏幕Y
     * @return 小车是否在空白区域（true : 不在空白区域 , false : 在空白）
     */
    public boolean isNotPoseBlank(int x,int y){
        boolean b = false;
        int[] xy = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offsetX, offsetY, mapScale);
        int screenPoseX = xy[0];
        int screenPoseY = xy[1];
        float[] appOffsetXY = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(screenPoseX, screenPoseY, mX, mY, mapScale);
        int appX = UIUtils.getFloatToInt(appOffsetXY[0]);
        int appY = UIUtils.getFloatToInt(appOffsetXY[1]);
        int mIndex = -1;
        for (int i = 0; i < map_height; i ++){
            for (int j = 0; j < map_width; j ++){
                int mapX = mMapOxOffset + j;
                int mapY = mMapOyOffset + i;
                if (mapX == appX && mapY == appY){
                    mIndex = i * map_width + j;
                    break;
                }
            }
        }
        if (mIndex != -1){
            if (openCvOutput[mIndex] == 0 ) b = true;

        }
        return b;
    }

    /**
     * 判断小车是否在基站上
     *
     * @param x 屏幕X
     * @param y 屏幕Y
     * @return 小车是否在基站上（true : 在基站上 , false : 不在基站上）
     */
    public boolean isPoseContainCharge(int x,int y){
        boolean b = false;
        int[] xy = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offsetX, offsetY, mapScale);
        int screenPoseX = xy[0];
        int screenPoseY = xy[1];
        float[] appOffsetXY = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(screenPoseX, screenPoseY, mX, mY, mapScale);
        int appX = UIUtils.getFloatToInt(appOffsetXY[0]);
        int appY = UIUtils.getFloatToInt(appOffsetXY[1]);
        int screenChargeX = mMapOxOffset + mMapOx + mChargeX;
        int screenChargeY = mMapOyOffset + mMapOy + mChargeY;
        int chargeStartX = screenChargeX - UIUtils.dp2Px(4);
        int chargeStartY = screenChargeY - UIUtils.dp2Px(4);
        int chargeStopX = screenChargeX + UIUtils.dp2Px(4);
        int chargeStopY = screenChargeY + UIUtils.dp2Px(4);
        if (appX >= chargeStartX && appX <= chargeStopX && appY >= chargeStartY && appY <= chargeStopY) b = true;
        return b;
    }


    /**
     * 小车是否在禁区中的
     * @param x 屏幕X
     * @param y 屏幕Y
     * @return 小车是否在禁区中（true : 在禁区中 , false : 不在禁区中）
     */
    public boolean  isPoseInForbidZone(int x,int y){
        boolean poseContain = false;

        int[] xy = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offsetX, offsetY, mapScale);
        int screenPoseX = xy[0];
        int screenPoseY = xy[1];
        float[] appOffsetXY = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(screenPoseX, screenPoseY, this.initX, this.initY, mapScale);
        float appX = appOffsetXY[0];
        float appY = appOffsetXY[1];
        float startX = appX - UIUtils.dp2Px(6) / 2f;
        float startY = appY - UIUtils.dp2Px(6) / 2f;
        float stopX = appX + UIUtils.dp2Px(6) / 2f;
        float stopY = appY + UIUtils.dp2Px(6) / 2f;
        /**
         * 判断是否在禁区里面
         */
        for (int i = 0; i < mForbidSquareData.size(); i++) {
            DrawSquareBean forbidSquareBean = mForbidSquareData.get(i);
            float[] bundingBoxRealData = getRobotToAppZoneRealData(forbidSquareBean.getLeft(), forbidSquareBean.getTop(),
                    forbidSquareBean.getRight(), forbidSquareBean.getBottom());
            float forbidStartX = bundingBoxRealData[0];
            float forbidStartY = bundingBoxRealData[1];
            float forbidStopX = bundingBoxRealData[2];
            float forbidStopY = bundingBoxRealData[3];

            /**
             *  从左下角到右下角
             *  判断是否有交叉点
             *  具体情况如下
             */
            boolean line1 = forbidStartX < startX && startX < forbidStopX;
            boolean line2 = forbidStartY < startY && startY < forbidStopY;
            boolean line3 = forbidStartX < stopX && stopX < forbidStopX;
            boolean line4 = forbidStartY < stopY && stopY < forbidStopY;

            // A C flag means a corner of the box lies inside the forbidden rectangle.
            boolean lineC1 = line1 && line2;
            boolean lineC2 = line3 && line2;
            boolean lineC3 = line3 && line4;
            boolean lineC4 = line1 && line4;


            // A D flag means an edge of the forbidden rectangle lies strictly within the box's
            // range on that axis; pairs of these mean a rectangle corner is inside the box.
            boolean lineD1 = startX < forbidStartX && forbidStartX < stopX;
            boolean lineD2 = startY < forbidStartY && forbidStartY < stopY;
            boolean lineD3 = startX < forbidStopX && forbidStopX < stopX;
            boolean lineD4 = startY < forbidStopY && forbidStopY < stopY;

            // E flags cover boxes whose x or y edges coincide exactly with the rectangle's, where
            // the strict tests above would miss the overlap.
            boolean lineE1 = forbidStartX == startX && forbidStopX == stopX;
            boolean lineE11 = lineE1 && line2;
            boolean lineE12 = lineE1 && line4;
            boolean lineE2 = forbidStartY == startY && forbidStopY == stopY;
            boolean lineE21 = lineE2 && line1;
            boolean lineE22 = lineE2 && line3;
            boolean lineF = lineE1 && lineE2;

            if (lineC1 || lineC2 || lineC3 || lineC4 || (lineD1 && lineD2) || (lineD3 && lineD2) || (lineD3 && lineD4) || (lineD1 && lineD4)
                    || lineE11 || lineE12 || lineE21 || lineE22 || lineF) {
                poseContain = true;
                break;
            }
        }
        return poseContain;
    }


    /**
     * 规划区域中是否有禁区
     * @param planSquareData 编辑的规划区域数据
     */
    public boolean isPlanInForbidZone(List<DrawSquareBean> planSquareData){
        boolean poseContain = false;
        for (int i = 0; i < planSquareData.size(); i++) {
            DrawSquareBean squareBean = planSquareData.get(i);
            float mStartX = squareBean.getLeft();
            float mStartY = squareBean.getTop();
            float mStopX = squareBean.getRight();
            float mStopY = squareBean.getBottom();

            float[] bundingBoxLeftTopData = MapScaleConversionHelper.getInstance().getOffsetConversion(mStartX, mStartY, offsetX, offsetY, mapScale);
            float[] bundingBoxRightBottomData = MapScaleConversionHelper.getInstance().getOffsetConversion(mStopX, mStopY, offsetX, offsetY, mapScale);
            float[] bundingBoxRealData = getSettingZoneRealData(bundingBoxLeftTopData[0], bundingBoxLeftTopData[1],
                    bundingBoxRightBottomData[0], bundingBoxRightBottomData[1]);
            float startX = bundingBoxRealData[0];
            float startY = bundingBoxRealData[1];
            float stopX = bundingBoxRealData[2];
            float stopY = bundingBoxRealData[3];
            /**
             * 判断是否在禁区里面
             */
            for (int j = 0; j < mForbidSquareData.size(); j++) {
                DrawSquareBean forbidSquareBean = mForbidSquareData.get(j);
                float[] bundingBoxRealData2 = getRobotToAppZoneRealData(forbidSquareBean.getLeft(), forbidSquareBean.getTop(),
                        forbidSquareBean.getRight(), forbidSquareBean.getBottom());
                float forbidStartX = bundingBoxRealData2[0];
                float forbidStartY = bundingBoxRealData2[1];
                float forbidStopX = bundingBoxRealData2[2];
                float forbidStopY = bundingBoxRealData2[3];

                /**
                 *  从左下角到右下角
                 *  判断是否有交叉点
                 *  具体情况如下
                 */
                boolean line1 = forbidStartX < startX && startX < forbidStopX;
                boolean line2 = forbidStartY < startY && startY < forbidStopY;
                boolean line3 = forbidStartX < stopX && stopX < forbidStopX;
                boolean line4 = forbidStartY < stopY && stopY < forbidStopY;

                boolean lineC1 = line1 && line2;
                boolean lineC2 = line3 && line2;
                boolean lineC3 = line3 && line4;
                boolean lineC4 = line1 && line4;


                boolean lineD1 = startX < forbidStartX && forbidStartX < stopX;
                boolean lineD2 = startY < forbidStartY && forbidStartY < stopY;
                boolean lineD3 = startX < forbidStopX && forbidStopX < stopX;
                boolean lineD4 = startY < forbidStopY && forbidStopY < stopY;

                boolean lineE1 = forbidStartX == startX && forbidStopX == stopX;
                boolean lineE11 = lineE1 && line2;
                boolean lineE12 = lineE1 && line4;
                boolean lineE2 = forbidStartY == startY && forbidStopY == stopY;
                boolean lineE21 = lineE2 && line1;
                boolean lineE22 = lineE2 && line3;
                boolean lineF = lineE1 && lineE2;

                if (lineC1 || lineC2 || lineC3 || lineC4 || (lineD1 && lineD2) || (lineD3 && lineD2) || (lineD3 && lineD4) || (lineD1 && lineD4)
                        || lineE11 || lineE12 || lineE21 || lineE22 || lineF) {
                    poseContain = true;
                    break;
                }
            }

        }

        return poseContain;
    }

    /**
     * 区域是否包含充电底座坐标
     *
     * @param planSquareData 编辑的规划区域数据
     * @return 区域是否包含充电底座坐标（true : 包含充电底座坐标，false : 区域未不包含充电底座坐标）
     */
    public boolean isContainChargeLocation(List<DrawSquareBean> planSquareData){
        boolean isContainCharge = false;
        int mCurrentX = mMapOxOffset + mMapOx + mChargeX;
        int mCurrentY = mMapOyOffset + mMapOy + mChargeY;
        float small = UIUtils.dp2Px(5) / 2f;
        float startX = mCurrentX - small;
        float startY = mCurrentY - small;
        float stopX = mCurrentX + small;
        float stopY = mCurrentY + small;
        for (DrawSquareBean squareBean : planSquareData){
            float mStartX = squareBean.getLeft();
            float mStartY = squareBean.getTop();
            float mStopX = squareBean.getRight();
            float mStopY = squareBean.getBottom();

            float[] bundingBoxLeftTopData = MapScaleConversionHelper.getInstance().getOffsetConversion(mStartX, mStartY, offsetX, offsetY, mapScale);
            float[] bundingBoxRightBottomData = MapScaleConversionHelper.getInstance().getOffsetConversion(mStopX, mStopY, offsetX, offsetY, mapScale);
            float[] bundingBoxRealData = getSettingZoneRealData(bundingBoxLeftTopData[0], bundingBoxLeftTopData[1],
                    bundingBoxRightBottomData[0], bundingBoxRightBottomData[1]);
            float bundingBoxStartX = bundingBoxRealData[0];
            float bundingBoxStartY = bundingBoxRealData[1];
            float bundingBoxStopX = bundingBoxRealData[2];
            float bundingBoxStopY = bundingBoxRealData[3];

            boolean leftLine = bundingBoxStartX < startX && startX < bundingBoxStopX;
            boolean topLine = bundingBoxStartY < startY && startY < bundingBoxStopY;
            boolean rightLine = bundingBoxStartX < stopX && stopX < bundingBoxStopX;
            boolean bottomLine = bundingBoxStartY < stopY && stopY < bundingBoxStopY;


            boolean leftLine2 = startX < bundingBoxStartX && bundingBoxStartX < stopX;
            boolean topLine2 = startY < bundingBoxStartY && bundingBoxStartY < stopY;
            boolean rightLine2 = startX < bundingBoxStopX && bundingBoxStopX < stopX;
            boolean bottomLine2 = startY < bundingBoxStopY && bundingBoxStopY < stopY;

            boolean lineC1 = leftLine && topLine;
            boolean lineC2 = rightLine && topLine;
            boolean lineC3 = rightLine && bottomLine;
            boolean lineC4 = leftLine && bottomLine;
            boolean lineCn1 = leftLine2 && topLine2;
            boolean lineCn2 = rightLine2 && topLine2;
            boolean lineCn3 = rightLine2 && bottomLine2;
            boolean lineCn4 = leftLine2 && bottomLine2;

            boolean lineD = bundingBoxStartX == startX && bundingBoxStopX == stopX;
            boolean lineD11 = lineD && topLine;
            boolean lineD12 = lineD && bottomLine;

            boolean lineE = bundingBoxStartY == startY && bundingBoxStopY == stopY;
            boolean lineE11 = lineE && leftLine;
            boolean lineE12 = lineE && rightLine;

            boolean lineF = lineD && lineE;

            if (lineC1 || lineC2 ||lineC3 || lineC4 ||lineCn1 ||lineCn2 ||lineCn3 ||lineCn4
                    || lineD11 || lineD12 || lineE11 || lineE12 || lineF){
                isContainCharge = true;
                break;
            }
        }
        return isContainCharge;
    }

    /**
     * Returns true when a plan rectangle lies fully inside the bitmap and covers at least one
     * type-0 cell. A rectangle reaching outside the bitmap, or a missing grid, stops the loop and
     * makes the result false.
     */
    public boolean  isPlanAreaContainBlank(List<DrawSquareBean> planSquareData){
        boolean isBlank = false;
        int maxX = mMapOxOffset + map_width;
        int maxY = mMapOyOffset + map_height;
        for (int i = 0; i < planSquareData.size(); i ++){
            DrawSquareBean squareBean = planSquareData.get(i);
            float mStartX = squareBean.getLeft();
            float mStartY = squareBean.getTop();
            float mStopX = squareBean.getRight();
            float mStopY = squareBean.getBottom();

            float[] bundingBoxLeftTopData = MapScaleConversionHelper.getInstance().getOffsetConversion(mStartX, mStartY, offsetX, offsetY, mapScale);
            float[] bundingBoxRightBottomData = MapScaleConversionHelper.getInstance().getOffsetConversion(mStopX, mStopY, offsetX, offsetY, mapScale);
            float[] bundingBoxRealData = getSettingZoneRealData(bundingBoxLeftTopData[0], bundingBoxLeftTopData[1],
                    bundingBoxRightBottomData[0], bundingBoxRightBottomData[1]);

            int bundingBoxStartX = UIUtils.getFloatToInt(bundingBoxRealData[0]);
            int bundingBoxStartY = UIUtils.getFloatToInt(bundingBoxRealData[1]);
            int bundingBoxStopX = UIUtils.getFloatToInt(bundingBoxRealData[2]);
            int bundingBoxStopY = UIUtils.getFloatToInt(bundingBoxRealData[3]);
            boolean isAreaInMapWh = bundingBoxStartX >= mMapOxOffset && bundingBoxStopX <= maxX;
            boolean isAreaInMapWh2 = bundingBoxStartY >= mMapOyOffset && bundingBoxStopY <= maxY;

            // 区域超出地图范围时视为不包含
            if (!(isAreaInMapWh && isAreaInMapWh2) || openCvOutput == null){
                isBlank = false;
                break;
            }
            int startXX = bundingBoxStartX - mMapOxOffset;
            int stopXX = bundingBoxStopX - mMapOxOffset;
            int startYY = bundingBoxStartY - mMapOyOffset;
            int stopYY = bundingBoxStopY - mMapOyOffset;
            for (int startY = startYY; startY < stopYY; startY ++){
                for (int startX = startXX; startX < stopXX; startX ++){
                    int mIndex = startY * map_width + startX;
                    if (openCvOutput[mIndex] == 0){
                        isBlank = true;
                        break;
                    }
                }
            }

        }
        return isBlank;
    }

    /**
     * 规划区域是否包含小车位置坐标
     *
     * @param planSquareData 编辑的规划区域数据
     * @return 规划区域是否包含小车位置坐标（true : 包含小车位置坐标，false : 规划区域不包含小车位置坐标）
     */
    public boolean isContainCurrentLocation(List<DrawSquareBean> planSquareData){
        boolean isContainCurrent = false;
        for (int i = 0; i < planSquareData.size(); i ++){
            float mStartX = planSquareData.get(i).getLeft();
            float mStartY = planSquareData.get(i).getTop();
            float mStopX = planSquareData.get(i).getRight();
            float mStopY = planSquareData.get(i).getBottom();

            float[] bundingBoxLeftTopData = MapScaleConversionHelper.getInstance().getOffsetConversion(mStartX, mStartY, offsetX, offsetY, mapScale);
            float[] bundingBoxRightBottomData = MapScaleConversionHelper.getInstance().getOffsetConversion(mStopX, mStopY, offsetX, offsetY, mapScale);
            float[] bundingBoxRealData = getSettingZoneRealData(bundingBoxLeftTopData[0], bundingBoxLeftTopData[1],
                    bundingBoxRightBottomData[0], bundingBoxRightBottomData[1]);

            float bundingBoxStartX = bundingBoxRealData[0];
            float bundingBoxStartY = bundingBoxRealData[1];
            float bundingBoxStopX = bundingBoxRealData[2];
            float bundingBoxStopY = bundingBoxRealData[3];

            if (mCurrentPointX > bundingBoxStartX && mCurrentPointX < bundingBoxStopX
                    && mCurrentPointY > bundingBoxStartY && mCurrentPointY < bundingBoxStopY){
                isContainCurrent = true;
                break;
            }
        }
        return isContainCurrent;
    }

    /**
     * 禁区是否包含小车位置坐标
     *
     * @param forbidSquareData 编辑的禁区数据
     * @return 禁区是否包含小车位置坐标（true : 包含小车位置坐标，false : 禁区不包含小车位置坐标）
     */
    public boolean isForbidContainPose(List<DrawSquareBean> forbidSquareData){
        boolean isContainPose = false;
        boolean isPoseAtOrigin = mPoseX == 0 && mPoseY == 0;
        if (mPoseX == -65536 || mPoseY == -65536 || isPoseAtOrigin)return isContainPose;

        float mCurrentX = mPoseX + (mMapOx + mMapOxOffset);

        float mCurrentY = (mMapOy + mMapOyOffset) - mPoseY;

        float startX = mCurrentX - UIUtils.dp2Px(6) / 2f;
        float startY = mCurrentY - UIUtils.dp2Px(6) / 2f;
        float stopX = mCurrentX + UIUtils.dp2Px(6) / 2f;
        float stopY = mCurrentY + UIUtils.dp2Px(6) / 2f;

        for (int i = 0; i < forbidSquareData.size(); i++) {
            DrawSquareBean forbidSquareBean = forbidSquareData.get(i);
            float forbidLeftTopX = forbidSquareBean.getLeft();
            float forbidLeftTopY = forbidSquareBean.getTop();
            float forbidRightBottomX = forbidSquareBean.getRight();
            float forbidRightBottomY = forbidSquareBean.getBottom();

            float[] bundingBoxLeftTopData = MapScaleConversionHelper.getInstance().getOffsetConversion(forbidLeftTopX, forbidLeftTopY, offsetX, offsetY, mapScale);
            float[] bundingBoxRightBottomData = MapScaleConversionHelper.getInstance().getOffsetConversion(forbidRightBottomX, forbidRightBottomY, offsetX, offsetY, mapScale);
            float[] bundingBoxRealData = getSettingZoneRealData(bundingBoxLeftTopData[0], bundingBoxLeftTopData[1],
                    bundingBoxRightBottomData[0], bundingBoxRightBottomData[1]);
            float bundingBoxStartX = bundingBoxRealData[0];
            float bundingBoxStartY = bundingBoxRealData[1];
            float bundingBoxStopX = bundingBoxRealData[2];
            float bundingBoxStopY = bundingBoxRealData[3];

            /**
             *  从左下角到右下角
             *  判断是否有交叉点
             *  具体情况如下
             */
            boolean line1 = bundingBoxStartX < startX && startX < bundingBoxStopX;
            boolean line2 = bundingBoxStartY < startY && startY < bundingBoxStopY;
            boolean line3 = bundingBoxStartX < stopX && stopX < bundingBoxStopX;
            boolean line4 = bundingBoxStartY < stopY && stopY < bundingBoxStopY;

            boolean lineC1 = line1 && line2;
            boolean lineC2 = line3 && line2;
            boolean lineC3 = line3 && line4;
            boolean lineC4 = line1 && line4;


            boolean lineD1 = startX < bundingBoxStartX && bundingBoxStartX < stopX;
            boolean lineD2 = startY < bundingBoxStartY && bundingBoxStartY < stopY;
            boolean lineD3 = startX < bundingBoxStopX && bundingBoxStopX < stopX;
            boolean lineD4 = startY < bundingBoxStopY && bundingBoxStopY < stopY;

            boolean lineE1 = bundingBoxStartX == startX && bundingBoxStopX == stopX;
            boolean lineE11 = lineE1 && line2;
            boolean lineE12 = lineE1 && line4;
            boolean lineE2 = bundingBoxStartY == startY && bundingBoxStopY == stopY;
            boolean lineE21 = lineE2 && line1;
            boolean lineE22 = lineE2 && line3;
            boolean lineF = lineE1 && lineE2;

            if (lineC1 || lineC2 || lineC3 || lineC4 || (lineD1 && lineD2) || (lineD3 && lineD2) || (lineD3 && lineD4) || (lineD1 && lineD4)
                    || lineE11 || lineE12 || lineE21 || lineE22 || lineF) {
                isContainPose = true;
                break;
            }
        }
        return isContainPose;
    }

    /**
     * 禁区是否包含在扫地区域内
     *
     * @param forbidSquareData 编辑的禁区数据
     * @return 禁区是否包含在扫地区域内（true : 禁区包含在扫地区域内，false : 禁区不包含在扫地区域内）
     */
    public boolean isForbidZoneContainAreaCleaning(List<DrawSquareBean> forbidSquareData){
        boolean isContainForbid = false;
        for (int i = 0; i < forbidSquareData.size(); i ++){
            DrawSquareBean forbidSquareBean = forbidSquareData.get(i);
            float mStartX = forbidSquareBean.getLeft();
            float mStartY = forbidSquareBean.getTop();
            float mStopX = forbidSquareBean.getRight();
            float mStopY = forbidSquareBean.getBottom();

            float[] bundingBoxLeftTopData = MapScaleConversionHelper.getInstance().getOffsetConversion(mStartX, mStartY, offsetX, offsetY, mapScale);
            float[] bundingBoxRightBottomData = MapScaleConversionHelper.getInstance().getOffsetConversion(mStopX, mStopY, offsetX, offsetY, mapScale);
            float[] bundingBoxRealData = getSettingZoneRealData(bundingBoxLeftTopData[0], bundingBoxLeftTopData[1],
                    bundingBoxRightBottomData[0], bundingBoxRightBottomData[1]);

            float startX = bundingBoxRealData[0];
            float startY = bundingBoxRealData[1];
            float stopX = bundingBoxRealData[2];
            float stopY = bundingBoxRealData[3];

            /**
             * 判断是否与扫地区域相交
             */
            for (int j = 0; j < mPlanSquareData.size(); j++) {
                DrawSquareBean planSquareBean = mPlanSquareData.get(j);
                float[] bundingBoxRealData2 = getRobotToAppZoneRealData(planSquareBean.getLeft(), planSquareBean.getTop(),
                        planSquareBean.getRight(), planSquareBean.getBottom());
                float planStartX = bundingBoxRealData2[0];
                float planStartY = bundingBoxRealData2[1];
                float planstopX = bundingBoxRealData2[2];
                float planstopY = bundingBoxRealData2[3];

                /**
                 *  从左下角到右下角
                 *  判断是否有交叉点
                 *  具体情况如下
                 */
                boolean line1 = planStartX < startX && startX < planstopX;
                boolean line2 = planStartY < startY && startY < planstopY;
                boolean line3 = planStartX < stopX && stopX < planstopX;
                boolean line4 = planStartY < stopY && stopY < planstopY;

                boolean lineC1 = line1 && line2;
                boolean lineC2 = line3 && line2;
                boolean lineC3 = line3 && line4;
                boolean lineC4 = line1 && line4;


                boolean lineD1 = startX < planStartX && planStartX < stopX;
                boolean lineD2 = startY < planStartY && planStartY < stopY;
                boolean lineD3 = startX < planstopX && planstopX < stopX;
                boolean lineD4 = startY < planstopY && planstopY < stopY;

                boolean lineE1 = planStartX == startX && planstopX == stopX;
                boolean lineE11 = lineE1 && line2;
                boolean lineE12 = lineE1 && line4;
                boolean lineE2 = planStartY == startY && planstopY == stopY;
                boolean lineE21 = lineE2 && line1;
                boolean lineE22 = lineE2 && line3;
                boolean lineF = lineE1 && lineE2;

                if (lineC1 || lineC2 || lineC3 || lineC4 || (lineD1 && lineD2) || (lineD3 && lineD2) || (lineD3 && lineD4) || (lineD1 && lineD4)
                        || lineE11 || lineE12 || lineE21 || lineE22 || lineF) {
                    isContainForbid = true;
                    break;
                }
            }


        }


        return isContainForbid;
    }

    /**
     * Converts a screen rectangle (with the translate already removed) to map space: only the
     * centre goes through the helper, and the half width and half height are divided by mapScale.
     * For example, a 200 x 100 rectangle at scale 2 becomes 100 x 50 around the converted centre.
     */
    private float[] getSettingZoneRealData(float settingRobotToAppLeftTopX,float settingRobotToAppLeftTopY,
                                           float settingRobotToAppRightTopX,float settingRobotToAppRightTopY){

        float[] resultData = new float[4];
        float settingRobotToAppWidth = settingRobotToAppRightTopX - settingRobotToAppLeftTopX;
        float settingRobotToAppHeight = settingRobotToAppRightTopY - settingRobotToAppLeftTopY;

        float settingRobotToAppCenterX =  settingRobotToAppLeftTopX + settingRobotToAppWidth / 2f;
        float settingRobotToAppCenterY =  settingRobotToAppLeftTopY + settingRobotToAppHeight / 2f;

        float[] bundingBoxCenter = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(settingRobotToAppCenterX,
                settingRobotToAppCenterY,this.initX,this.initY,this.mapScale);

        float bundingBoxRealCenterX = bundingBoxCenter[0];
        float bundingBoxRealCenterY = bundingBoxCenter[1];

        float bundingBoxRealLeft = bundingBoxRealCenterX - (settingRobotToAppWidth )/(2 * this.mapScale);
        float bundingBoxRealTop = bundingBoxRealCenterY - (settingRobotToAppHeight)/(2 * this.mapScale);

        float bundingBoxRealRight = bundingBoxRealCenterX + (settingRobotToAppWidth)/(2 * this.mapScale);
        float bundingBoxRealBottom = bundingBoxRealCenterY + (settingRobotToAppHeight)/(2 * this.mapScale);

        resultData[0] = bundingBoxRealLeft;
        resultData[1] = bundingBoxRealTop;
        resultData[2] = bundingBoxRealRight;
        resultData[3] = bundingBoxRealBottom;

        return resultData;
    }

    /**
     * Moves an origin-relative rectangle to screen pixels, adding the origin to x and subtracting
     * y. The centre-plus-half step gives back the converted corners unchanged, so [0] and [1] come
     * from the first corner.
     */
    private float[] getRobotToAppZoneRealData(float forbidLeftTopX,float forbidLeftTopY,
                                              float forbidRightBottomX,float forbidRightBottomY){
        float appForbidLeftTopX = forbidLeftTopX + (mMapOx + mMapOxOffset);
        float appForbidLeftTopY = (mMapOy + mMapOyOffset) - forbidLeftTopY;

        float appForbidRightBottomX = forbidRightBottomX + (mMapOx + mMapOxOffset);
        float appForbidRightBottomY = (mMapOy + mMapOyOffset) - forbidRightBottomY;

        float[] resultData = new float[4];
        float bundingBoxRealHalfWidth = (appForbidRightBottomX - appForbidLeftTopX)/2f;
        float bundingBoxRealCenterX = appForbidLeftTopX + bundingBoxRealHalfWidth;

        float bundingBoxRealHalfHeight = (appForbidRightBottomY - appForbidLeftTopY)/2f;
        float bundingBoxRealCenterY = appForbidLeftTopY + bundingBoxRealHalfHeight;

        resultData[0] = bundingBoxRealCenterX - bundingBoxRealHalfWidth;
        resultData[1] = bundingBoxRealCenterY - bundingBoxRealHalfHeight;
        resultData[2] = bundingBoxRealCenterX + bundingBoxRealHalfWidth;
        resultData[3] = bundingBoxRealCenterY + bundingBoxRealHalfHeight;

        return resultData;
    }


    /**
     * 点击所选择的区域点击事件
     * @param x 屏幕点击坐标x
     * @param y 屏幕点击坐标y
     */
  private void onEditState(int x,int y) {
        switch (mEditState) {
            case 5:
                onClickMergeZone(x,y);
                break;
            case 6:
                onClickDivideZone(x,y);
                break;
        }
    }

    /**
     * 点击所选择的区域点击事件
     * @param x 屏幕点击坐标x
     * @param y 屏幕点击坐标y
     */
    private void onClickSelectZone(int x,int y){
        MapAuxiliaryData mapAuxiliaryData = new MapAuxiliaryData(x,y,
                offsetX,offsetY,mapScale,map_width,map_height,
                initX,initY,mMapOxOffset,mMapOyOffset);
        int mIndex = SelectZoneHelper.getInstance().getSelectZonePixelIndex(mapAuxiliaryData);
        if (mIndex != -1 && openCvOutput.length >= map_width * map_height && openCvOutput[mIndex] == 0){
            int mHouseId = this.mHouseId[mIndex];
            for (int i = 0; i < houseInfoBeanList.size(); i ++){
                if (mHouseId == houseInfoBeanList.get(i).getId()){
                    houseInfoBeanList.get(i).setSelect(!houseInfoBeanList.get(i).isSelect());
                    break;
                }
            }
            onStartDrawMap(true,mHouseId);
        }
    }

    /**
     * 点击所选择的区域点击事件
     * @param x 屏幕点击坐标x
     * @param y 屏幕点击坐标y
     */
    private void onClickSelectCustomizedZone(int x,int y){
        int position = -1;
        MapAuxiliaryData mapAuxiliaryData = new MapAuxiliaryData(x,y,
                offsetX,offsetY,mapScale,map_width,map_height,
                initX,initY,mMapOxOffset,mMapOyOffset);
        int mIndex = SelectZoneHelper.getInstance().getSelectZonePixelIndex(mapAuxiliaryData);
        if (mIndex != -1 && openCvOutput.length >= map_width * map_height && openCvOutput[mIndex] == 0){
            int mHouseId = this.mHouseId[mIndex];
            for (int i = 0; i < houseInfoBeanList.size(); i ++){
                if (mHouseId == houseInfoBeanList.get(i).getId()){
                    houseInfoBeanList.get(i).setSelect(!houseInfoBeanList.get(i).isSelect());
                    position = i;
                    break;
                }
            }
            onStartDrawMap(true,mHouseId);
            if (mCustomizedCallBack != null){
                if (position >= 0){
                    if (houseInfoBeanList.get(position).isSelect()){
                        mCustomizedCallBack.onCallBack(mHouseId,getHousePosition(mHouseId));
                    }
                }
            }
        }
    }

    /**
     * 点击所选择的区域点击事件
     * @param x 屏幕点击坐标x
     * @param y 屏幕点击坐标y
     */
    private void onClickMergeZone(int x,int y){
        MapAuxiliaryData mapAuxiliaryData = new MapAuxiliaryData(x,y,
                offsetX,offsetY,mapScale,map_width,map_height,
                initX,initY,mMapOxOffset,mMapOyOffset);

        int mIndex = SelectZoneHelper.getInstance().getSelectZonePixelIndex(mapAuxiliaryData);
        if (mIndex != -1 && openCvOutput.length >= map_width * map_height && openCvOutput[mIndex] == 0){
            int mHouseId = this.mHouseId[mIndex];
            for (int i = 0; i < houseInfoBeanList.size(); i ++){
                if (mHouseId == houseInfoBeanList.get(i).getId()){
                    houseInfoBeanList.get(i).setSelect(!houseInfoBeanList.get(i).isSelect());
                    break;
                }
            }
            onStartDrawMap(true,mHouseId);
        }
    }


    /**
     * 点击分割区域
     * @param x 屏幕点击坐标x
     * @param y 屏幕点击坐标y
     */
    private void onClickDivideZone(int x,int y){
        MapAuxiliaryData mapAuxiliaryData = new MapAuxiliaryData(x,y,
                offsetX,offsetY,mapScale,map_width,map_height,
                initX,initY,mMapOxOffset,mMapOyOffset);
        int mIndex = SelectZoneHelper.getInstance().getSelectZonePixelIndex(mapAuxiliaryData);

        if (mIndex != -1 && openCvOutput.length >= map_width * map_height && mHouseId.length == map_width * map_height && openCvOutput[mIndex] == 0) {
            int houseId = mHouseId[mIndex];
            onChangeRegionColor(houseId);
            ZoneMaxMinXY zoneMaxMinXY = MapScaleConversionHelper.getInstance().getZoneMaxMinAxisXY(
                    openCvOutput, mHouseId, map_width, map_height,
                    initX, initY, mMapOxOffset, mMapOyOffset, houseId);
            float maxY = zoneMaxMinXY.getMaxY();
            if (maxY > 0) {
                float minY = zoneMaxMinXY.getMinY();
                float maxYAppHeight = UIUtils.getFloatDecimal(minY + (maxY - minY) / 2f, 0);
                float[] lineData = SelectZoneHelper.getInstance().getLineMaxMinAxisX(openCvOutput, mHouseId, map_width, map_height, mMapOxOffset, mMapOyOffset, houseId, maxYAppHeight);
                float[] xywhSize = new float[]{lineData[0], lineData[1], maxYAppHeight, maxYAppHeight};
                if (lineData[0] <= 0 && lineData[1] <= 0) {
                    float startXxy = initX - map_width/2f;
                    float stopXxy = initX + map_width/2f;
                    xywhSize[0] = UIUtils.getFloatDecimal(startXxy,0);
                    xywhSize[1] = UIUtils.getFloatDecimal(stopXxy,0);
                    if (mDivideZoneCallBack != null) {
                        mDivideZoneCallBack.onCallBack(xywhSize, houseId, getHousePosition(houseId),false);
                    }
                } else {

                    if (mDivideZoneCallBack != null) {
                        mDivideZoneCallBack.onCallBack(xywhSize, houseId, getHousePosition(houseId),true);
                    }
                }
            } else {
                float startXxy =initX - map_width/2f;

                float stopXxy = initX + map_width/2f;

                float startYxy =initY - map_height/2f;

                float stopYxy = initY + map_height/2f;
                float[] xywhSize = new float[]{UIUtils.getFloatDecimal(startXxy,0), UIUtils.getFloatDecimal(stopXxy,0), UIUtils.getFloatDecimal(startYxy,0), UIUtils.getFloatDecimal(stopYxy,0)};

                if (mDivideZoneCallBack != null) {
                    mDivideZoneCallBack.onCallBack(xywhSize, houseId, getHousePosition(houseId),false);
                }
            }

        }
    }

    /**
     * 选择区域颜色变化
     * @param houseId 地图区域的id
     */
    private void onChangeRegionColor(int houseId){
        for (int i = 0; i < houseInfoBeanList.size(); i ++){
            if (houseId == houseInfoBeanList.get(i).getId()){
                houseInfoBeanList.get(i).setSelect(!houseInfoBeanList.get(i).isSelect());
                break;
            }
        }
        onStartDrawMap(true,houseId);
    }

    public byte[] getPathLaserData(){
        return mLaserPathData;
    }

    public byte[] getLaserMapData(){
        return mLaserMapData;
    }

    /**
     * Stores the handler and device id, reloads the icons, announces loading once, and starts the
     * decode pipeline.
     */
    public void setLaserMapData(byte[] data, String devId, Handler handler, CallBack callback){
        this.mCallBack = callback;
        this.mUiHandler = handler;
        this.mDevId = devId;
        initBitmap();
        if (mCallBack != null){
            if (mIsFirstLoading){
                if (!mIsLoading) {
                    mCallBack.loadMap(true);
                    mIsLoading = true;
                }
            }
        }
        dealLaserMapData(data);
    }

    /**
     * Same as the overload above but keeps the previous handler and device id.
     */
    public void setLaserMapData(byte[] data, CallBack callback){
        this.mCallBack = callback;
        initBitmap();
        if (mCallBack != null){
            if (mIsFirstLoading){
                if (!mIsLoading) {
                    mCallBack.loadMap(true);
                    mIsLoading = true;
                }
            }
        }
        dealLaserMapData(data);
    }

    /**
     * Takes already-decoded values and recomputes the bitmap offsets. It does not touch scale,
     * first or the grids, so a redraw must be scheduled separately.
     */
    public void setMapDataInfo(MapDataBean mapDataBean){
        mMapOx = mapDataBean.getmMapOx();
        mMapOy = mapDataBean.getmMapOy();
        mChargeX = mapDataBean.getmChargeX();
        mChargeY = mapDataBean.getmChargeY();
        map_width = mapDataBean.getMap_width();
        map_height = mapDataBean.getMap_height();
        mapScale = mapDataBean.getMapScale();
        mMapOyOffset = initY - map_height / 2;
        mMapOxOffset = initX - map_width / 2;
        Log.d("MainActivityD","MapDataBean__:mMapOx:" + mMapOx + ",mMapOy:" + mMapOy + ",mChargeX:" + mChargeX +
                ",mChargeY:" + mChargeY + ",mapScale:" +mapScale);
    }

    /**
     * A null path still marks the path as done, so a waiting map draw is no longer blocked.
     */
    public void setPathLaserData(byte[] data){
        if (data != null){
            dealLaserPathData(data);
        }else {
            isPathFinish = true;
        }
    }

    public void setEditState(int mEditState){
        this.mEditState = mEditState;
    }


    /**
     * Returns a filtered copy scaled by separate x and y factors; for example, a 50 x 40 bitmap
     * with targets 100 x 20 scales by 2 and 0.5.
     */
    public Bitmap getNewBitmap(Bitmap bitmap, int newWidth,int newHeight){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) newWidth) / width,((float) newHeight) / height);
        bitmap = Bitmap.createBitmap(bitmap,0, 0, width, height, matrix, true);
        return  bitmap;
    }



    /**
     * Parsed as hexadecimal and added into the checksum in dealLaserPoseData.
     */
    private final String endCode = "16";

    private Handler mUiHandler;

    private String mDevId;

    /**
     * -65536 marks an unset pose for the drawing, getPoseXY and isForbidContainPose.
     */
    private int mPoseX = -65536;

    private String predetermineCode = "AA000516";

    private void startLaserPose(String operation) {

    }

    /**
     * Builds a hex command from the last path point in origin-added pixels: the prefix, then x and
     * y as two big-endian bytes, then the low byte of endCode + x + y. For example, x = 300 gives
     * "012c". byteToHex yields lowercase digits.
     */
    public void dealLaserPoseData() {
        if (mLaserPathData != null) {
            int lastX =  mMapOx + mLastLaserPathX;
            int lastY = mMapOy + mLastLaserPathY;
            byte[] xByte = new byte[2];
            byte[] yByte = new byte[2];
            xByte[1] = (byte) (lastX & 0xFF);
            xByte[0] = (byte) ((lastX >> 8) & 0xFF);
            yByte[1] = (byte) (lastY & 0xFF);
            yByte[0] = (byte) ((lastY >> 8) & 0xFF);
            String cmdXy = byteToHex(xByte);
            String cmdYy = byteToHex(yByte);
            int poseData = Integer.parseInt(endCode, 16) + lastX + lastY;
            byte alwaysData = (byte) (poseData & 0xFF);
            String cmdZz = byteToHex(new byte[]{alwaysData});
            startLaserPose(predetermineCode + cmdXy + cmdYy + cmdZz);
        }
    }


    /**
     * Returns the internal list, so changes made by the caller affect selection and labels
     * directly.
     */
    public List<HouseInfoBean> getHouseInfoBeanList(){
        return houseInfoBeanList;
    }

    /**
     * Replaces the zone records and schedules a full recolour and redraw, so the selection flags
     * take effect.
     */
    public void setHouseList(List<HouseInfoBean> houseInfoBeans){
        houseInfoBeanList.clear();
        houseInfoBeanList.addAll(houseInfoBeans);
        onStartDrawMap(true,-1);
    }

    /**
     * Two lowercase hex digits per byte, zero-padded. For example, {0x0A, 0xFF} gives "0aff", and
     * an empty array gives "".
     */
    public String byteToHex(byte[] bs) {
        String temp = "";
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < bs.length; i++) {
            temp = Integer.toHexString(bs[i] & 0xFF);
            if (temp.length() == 1) {
                temp = "0" + temp;
            }
            sb.append(temp);
        }
        return sb.toString().trim();
    }

    /**
     * Returns {0, 0} when no path has arrived.
     */
    public int[] getLaserLastPath(){
        int[] lastXy = new int[2];
        if (mLaserPathData != null) {
            lastXy[0] = mMapOx + mLastLaserPathX;
            lastXy[1] = mMapOy + mLastLaserPathY;
        }
        return lastXy;
    }


    private IThingSweeperKit mTuyaSweeperKit;


    /**
     * For the gyroscope type only, clears the matrix; it neither redraws nor empties the path.
     */
    public void clearPathData(){
        if (mRobotType == IOTConfig.RobotType.GYROSCOPE_TYPE){
            if (MapMatrix != null){
                MapMatrix.reset();
            }else {
                MapMatrix = new Matrix();
            }
        }
    }


    public float getScaleRatio(){
        return mapScale;
    }

    /**
     * (0, 0) is replaced by 300, 300 so onPostTranslate's non-zero check still lets the centring
     * run.
     */
    public void setCenterOffsetXY(int offsetX,int offsetY){
        if (offsetX == 0 && offsetY == 0){
            this.centerOffsetX = 300;
            this.centerOffsetY = 300;
            return;
        }
        this.centerOffsetX = offsetX;
        this.centerOffsetY = offsetY;
    }


    public void setFirstFirstTranslate(boolean isFirst){
        this.isFirstTranslate = isFirst;
    }

    /**
     * Clears the matrix and re-arms the one-time fit and centring. mapScale goes back to the last
     * computed fit scale, and the next draw applies both again.
     */
    public void resetMapMatrix(){
        if (MapMatrix != null){
            MapMatrix.reset();
        }else {
            MapMatrix = new Matrix();
        }
        first = true;
        isFirstTranslate = true;
        this.mapScale = scale;
    }

    public int[] getOffsetXY(){
        return new int[]{offsetX,offsetY};
    }

    public int[] getScreenOxy(){
        return new int[]{initX,initY};
    }

    public int[] getMapWidthHeight(){
        return new int[]{map_width,map_height};
    }

    /**
     * Returns the grid array itself, so writes by the caller change what is drawn and hit-tested.
     */
    public byte[] getMapOpenCvOutput(){
        return openCvOutput;
    }

    public int[] getMapHouseIs(){
        return mHouseId;
    }

    public void setIsCanScale(boolean isCanScale){
        this.isCanScale = isCanScale;
    }

    /**
     * 添加规划区域
     * @param startX 左上角的坐标x
     * @param startY 左上角的坐标y
     * @param stopX 右下角的坐标x
     * @param stopY 右下角的坐标y
     */
    public void addPlanData(float startX,float startY,float stopX,float stopY){
        if (mRobotType != IOTConfig.RobotType.LASER_TYPE)return;
        if (mPlanSquareData == null)return;
        DrawSquareBean drawSquareBean = new DrawSquareBean(startX,startY,stopX,stopY);
        mPlanSquareData.add(drawSquareBean);
    }

    /**
     * 添加规划区域
     * @param mSquarePlanData 添加的规划区域
     */
    public void addPlanData(List<DrawSquareBean> mSquarePlanData){
        mPlanSquareData.clear();
        mPlanSquareData.addAll(mSquarePlanData);
    }

    /**
     * 添加禁区
     * @param mSquareForbidData 添加的禁区
     */
    public void addForbidData(List<DrawSquareBean> mSquareForbidData){
        mForbidSquareData.clear();
        mForbidSquareData.addAll(mSquareForbidData);
    }


    private int mPoseY = -65536;

    /**
     * Values are in map pixels relative to the origin, y up, as used by the pose drawing and
     * isForbidContainPose.
     */
    public void setPoseXY(int currentX,int currentY){
        this.mPoseX = currentX;
        this.mPoseY = currentY;
    }

    public void setPoseXY(float currentX,float currentY){
        this.mPoseX = UIUtils.getFloatToInt(currentX);
        this.mPoseY = UIUtils.getFloatToInt(currentY);
    }

    /**
     * Returns {-1, -1} when unset. Otherwise a positive shift is added as is, and a non-positive
     * shift is multiplied by mapScale. For example, pose 100, offsetX -60 and scale 2 give -20.
     */
    public int[] getPoseXY(){
        int[] xyData = new int[2];
        if (mPoseX == -65536 || mPoseY == -65536){
            xyData[0] = -1;
            xyData[1] = -1;
        }else {
            if (offsetX > 0){
                xyData[0] = mPoseX + offsetX;
            }else {
                xyData[0] = UIUtils.getFloatToInt(mPoseX + offsetX * mapScale);
            }
            if (offsetY > 0){
                xyData[1] = mPoseY + offsetY;
            }else {
                xyData[1] = UIUtils.getFloatToInt(mPoseY + offsetY * mapScale);
            }
        }
        return xyData;
    }


    /**
     * 是否显示小车点位
     * @param isShow true:显示 false:不显示
     */
    public void setShowPointSquare(boolean isShow){
        this.isShowPointSquare = isShow;
    }

    /**
     * 是否显示规划区域
     * @param isShow true:显示 false:不显示
     */
    public void setShowPlanSquare(boolean isShow){
        this.isShowPlanSquare = isShow;
    }

    /**
     * 是否显示禁区
     * @param isShow true:显示 false:不显示
     */
    public void setShowForbidSquare(boolean isShow){
        this.isShowForbidSquare = isShow;
    }

    /**
     * loadMap(true) is sent when the first map starts loading, and loadMap(false) once that load
     * ends.
     */
    public interface CallBack{
        void loadMap(boolean isLaser);
    }


    public interface ReNameCallBack{

        void onCallBack(int houseId,int index);
    }

    /**
     * pixelXY is {startX, stopX, y, y} for a line split or a bounding rectangle otherwise, as
     * isLine says; index is the zone's list position or -1.
     */
    public interface DivideZoneCallBack{


        void onCallBack(float[] pixelXY,int HouseId,int index,boolean isLine);
    }

    public interface CustomizedCallBack{

        void onCallBack(int houseId,int index);
    }

    /**
     * Disposes every held subscription that is still active, including the 20 ms poll.
     */
    public void removeTask(){
        if (closeDrawDisposable != null && !closeDrawDisposable.isDisposed()) {
            closeDrawDisposable.dispose();
        }
        if (closeMapDisposable != null && !closeMapDisposable.isDisposed()) {
            closeMapDisposable.dispose();
        }
        if (closePathDisposable != null && !closePathDisposable.isDisposed()) {
            closePathDisposable.dispose();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }


    /**
     * Robot's last path point in unscaled screen space, set by onDealLaserPathData.
     */
    private int mCurrentPointY;

    private int mCurrentPointX;


    /**
     * Lets another component follow this view's pan and zoom with the same arguments given to
     * MapMatrix.
     */
    public interface MatrixCallback{


        void postScale(float scaleX,float scaleY, float px, float py);

        void postTranslate(int dx,int dy);
    }



}
