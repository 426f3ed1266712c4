/*
 * Renders a sweeper robot's map on a SurfaceView and converts points between screen, view and
 * robot coordinates. Map and route bytes come from the sweeper SDK in two ways: once through the
 * download chain in getCurrentData, and continuously through the byte channel opened in
 * startConnectData. Header fields are parsed on the calling thread. DealLaserMapTask and
 * DealLaserPathTask then decode the cells and the route on a thread pool into mBitmap and
 * mLaserPath. DrawMapPathRunnable repaints every 20 ms on the supplied Handler through MapMatrix,
 * which pinch and drag gestures also change. The zone, pose and charger checks and the hex command
 * builders all read the same origin, offsets and scale, so they need a decoded map first.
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
import com.brivilin.android.equipment.sweepConfig.bean.HouseInfoBean;
import com.brivilin.android.equipment.sweepConfig.bean.MapDataBean;
import com.brivilin.android.equipment.sweepConfig.bean.PointBean;
import com.brivilin.android.equipment.sweepConfig.config.IOTConfig;
import com.brivilin.android.equipment.sweepConfig.factory.ThreadPoolProxyFactory;
import com.brivilin.android.equipment.sweepConfig.helper.MapScaleConversionHelper;
import com.brivilin.android.equipment.sweepConfig.helper.SelectZoneHelper;
import com.brivilin.android.equipment.sweepConfig.helper.ZoneMaxMinXY;
import com.brivilin.android.equipment.sweepConfig.utils.AppUtils;
import com.brivilin.android.equipment.sweepConfig.utils.ByteDataUtils;
import com.brivilin.android.equipment.sweepConfig.utils.LogUtil;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MapLaserView extends SurfaceView {
	private String TAG = "RobotMapTextureView";
	/**
	 * Latest raw route and map packets. The pool tasks read these fields when they run, not when
	 * they are scheduled, so a newer packet stored before a queued task starts replaces the one it
	 * was queued for.
	 */
	private byte[] mLaserPathData;
	private byte[] mLaserMapData;
	/**
	 * Last route point in view coordinates, before MapMatrix is applied. onDealLaserPathData sets
	 * it; drawPath draws the position icon there and isContainCurrentLocation tests it.
	 */
	private int mCurrentPointX;
	private int mCurrentPointY;
	/**
	 * Last route point relative to the anchor mX/mY with y pointing up; dealLaserPoseData and
	 * getLaserLastPath add the map origin to it.
	 */
	private int mLastLaserPathX;
	private int mLastLaserPathY;
	/**
	 * Decoded grid with one pixel per cell. It stays null until dealLaserMap finishes, and while
	 * it is null drawPath draws the gyroscope squares instead of the laser map.
	 */
	private Bitmap mBitmap;
	private Bitmap mCurrentBitmap;
	private Bitmap mPoseBitmap;
	private Bitmap mChargeBitmap;
	/**
	 * mLaserPath is replaced whole by onDealLaserPathData, and volatile makes the new reference
	 * visible to the drawing thread. When mLaserPath has been emptied, drawPath falls back to
	 * mOldLaserPath if that one still has points.
	 */
	private volatile Path mLaserPath;
	private volatile Path mOldLaserPath;
	private Paint mLaserPaint;
	private Paint mPointPaint;
	private String deviceModelName = "";
	private SurfaceHolder mSurfaceHolder;
	private Canvas mCanvas;
	/**
	 * Each task is created once and reused, so removeTask can ask the pool to drop that same
	 * instance.
	 */
	private DealLaserMapTask dealLaserMapTask;
	private DealLaserPathTask dealLaserPathTask;
	private DrawMapPathRunnable drawMapPathRunnable;

	private final List<String> mGyroscopeList = new ArrayList<>();
	/**
	 * Gyroscope track in view coordinates. dealData and dealGyroscopeData fill it and
	 * onDrawSquareMap draws one square per point.
	 */
	private final List<PointBean> mCurrentAllData = new ArrayList<>();
	/**
	 * Plan and forbid zones are kept as given, read as offsets from the map origin with y pointing
	 * up. Drawing and getRobotToAppZoneRealData add them to mMapOx/mMapOy plus the centring
	 * offsets.
	 */
	private final List<DrawSquareBean> mPlanSquareData = new ArrayList<>();
	/**
	 * Last forbidden-zone command string built by sendForbiddenCleanByMorePoints, or set from
	 * outside through setForbidData.
	 */
	private String forbidData = "";
	private final List<DrawSquareBean> mForbidSquareData = new ArrayList<>();
	private Paint mTextPaint;
	/**
	 * p_x and p_y hold the grid value of the previous gyroscope point. The step to the next point
	 * is measured from them.
	 */
	private int mRobotX = 128;
	private int mRobotY = 128;
	private int p_x = 128;
	private int p_y = 128;
	/**
	 * mX/mY begin at the screen anchor from initXY. The gyroscope code moves them point by point,
	 * and the coordinate conversions use them as the centre of scaling. initX/initY keep the fixed
	 * anchor that the map bitmap is centred on.
	 */
	private int mX;
	private int mY;
	private int initX;
	private int initY;
	/**
	 * Little-endian id from the first two bytes of a transfer packet; 0 clears the gyroscope
	 * track.
	 */
	private int map_id;
	/**
	 * Byte 3 of the map header; any non-zero value is reported to the callback as an editable map.
	 */
	private byte mapCanEdit = 0;
	/**
	 * Byte 0 of the map header. Version 1 stores one cell per byte together with a room id; any
	 * other version packs four cells per byte.
	 */
	private byte version = 0;
	/**
	 * One ARGB colour per map cell, written by dealColor and turned into mBitmap.
	 */
	private int[] mColors;
	/**
	 * Decoded cell states 0 to 3 in row-major order. Blank checks, room lookups and the plan test
	 * index it as x + y * map_width.
	 */
	private byte[] openCvOutput;
	/**
	 * Room id per cell; it is only filled for version-1 maps.
	 */
	private int[] mHouseId;
	/**
	 * Number of gyroscope points since the last reset. While it is 0, the next point is placed at
	 * the current mX/mY and only becomes the reference for the step after it.
	 */
	private int mCount;
	/**
	 * Side length of each gyroscope square, 16 dp.
	 */
	private final int mSideLength = UIUtils.dp2Px(16);
	private Paint mSquarePaint;
	private Paint mPlanSquarePaint;
	private IThingSweeperKit mTuyaSweeperKit;
	private Handler mUiHandler;
	/**
	 * Set when the surface goes away, so that surfaceCreated knows it must redraw and restart the
	 * draw loop.
	 */
	private boolean mSurfaceIsDestroyed;
	/**
	 * Map size in cells; it stays 601 by 601 until a header has been parsed.
	 */
	private int map_width = 601;
	private int map_height = 601;

	private Paint mRoundRectPaint;
	private Paint mWhiteRoundRectPaint;
	private Paint mHouseTextPaint;

	boolean isCanScale = true;
	/**
	 * Screen transform for the whole map. DrawMapPathRunnable scales it once, onPostTranslate
	 * translates it once, and pinch and drag gestures change it after that.
	 */
	private Matrix MapMatrix = new Matrix();

	private Paint mPlanStrokePaint;

	private Paint mStrokePaint;

	/**
	 * -1 means no map origin has been parsed yet; drawing, route decoding and the pose icon wait
	 * for it. The offsets place the map's top-left cell so that the map's middle sits on
	 * initX/initY. For example, initX 540 and width 601 give 540 - 300 = 240.
	 */
	private int mMapOx = -1;
	private int mMapOy = -1;
	private int mMapOxOffset = 0;
	private int mMapOyOffset = 0;
	/**
	 * Charger position in cells, taken from header bytes 14 to 17 (raw value divided by 10).
	 */
	private int mChargeX;
	private int mChargeY;

	/**
	 * -65536 marks a pose that was never set; onDrawPoseBitmap and getPoseXY check for it.
	 */
	private float mPoseX = -65536;
	private float mPoseY = -65536;
	/**
	 * mIsFirstLoading and mIsLoading track the loading indicator. initLaserConfig shows it once,
	 * and the first loader that reaches a result or an error hides it.
	 */
	private boolean mIsFirstLoading = true;
	private boolean isEditSetting = false;
	private CallBack mCallBack;
	private boolean mIsLoading = false;
	// 是否绘制当前位置点
	private boolean mNeedDrawCurrentPoint = true;
	private boolean mNeedClearAllPath;
	/**
	 * While true, dealData and dealGyroscopeData drop incoming points, so the track stops growing.
	 */
	private boolean mIsDeviceReturnCharging;
	private boolean mIsLoadHistoryMap;
	/**
	 * Screen distance per grid step of a gyroscope point, 5 dp on each axis.
	 */
	private final int mDiffX = UIUtils.dp2Px(5);
	private final int mDiffY = UIUtils.dp2Px(5);
	/**
	 * mapScale is applied to MapMatrix and used in every screen/map conversion. scale holds the
	 * value computed from the latest map or from setScaleRatio; it is copied into mapScale on the
	 * first draw or after a reset. A scale of 0 means none has been computed yet.
	 */
	private float mapScale = 3.2f;
	private float scale = 0;
	/**
	 * Map centre in view coordinates, from getCustomOffsetData or setCenterOffsetXY.
	 * onPostTranslate moves the map so that this point lands on the anchor.
	 */
	private int centerOffsetX = 0;
	private int centerOffsetY = 0;
	/**
	 * Translation applied by onPostTranslate. It is passed to MapScaleConversionHelper so that
	 * screen touches can be mapped back.
	 */
	private int offsetY = 0;
	private int offsetX = 0;
	private int mRobotType;
	private int resolution;
	/**
	 * Twelve room colours. dealColor picks one by room id modulo 12, so rooms 3 and 15 share a
	 * colour.
	 */
	private final int[] colorList = {
			getResources().getColor(R.color.color_house1), getResources().getColor(R.color.color_house2), getResources().getColor(R.color.color_house3), getResources().getColor(R.color.color_house4),
			getResources().getColor(R.color.color_house5), getResources().getColor(R.color.color_house6), getResources().getColor(R.color.color_house7), getResources().getColor(R.color.color_house8),
			getResources().getColor(R.color.color_house9), getResources().getColor(R.color.color_house10), getResources().getColor(R.color.color_house11), getResources().getColor(R.color.color_house12)
	};
	private final int colorMapT1Bg = getResources().getColor(R.color.color_map_background);
	private final int colorMapBg = getResources().getColor(R.color.color_map_background);
	private final int colorObstacleBg = getResources().getColor(R.color.text_color_1);
	private final int colorMainBg = getResources().getColor(R.color.background);

	private final List<PointBean> mCenterPointList = new ArrayList<>();
	private boolean isShowPointSquare;
	private boolean isShowPlanSquare;
	private boolean isShowForbidSquare;

	private List<HouseInfoBean> houseInfoBeanList = new ArrayList<>();

	private boolean isMapManagement;
	private String mDevId;

	private String hexStr = "0123456789ABCDEF";


	/**
	 * Reports whether the newest route packet is longer than its 13-byte header. It is set through
	 * setValue, which LiveData only accepts on the main thread.
	 */
	public MutableLiveData<Boolean> hasPathData = new MutableLiveData<>();
	private boolean isFirst = true;
	private boolean isStartDraw = false;

	/**
	 * isGesture is set while a drag moves the map and isScale during a pinch. DrawMapPathRunnable
	 * skips its redraw while either is set, because the touch handlers draw the frames themselves.
	 */
	private boolean isGesture;
	private boolean isScale;
	private int lastX;
	private int lastY;

	public MatrixCallback getMatrixCallback() {
		return matrixCallback;
	}

	public void setMatrixCallback(MatrixCallback matrixCallback) {
		this.matrixCallback = matrixCallback;
	}

	private MatrixCallback matrixCallback;

	/**
	 * One-shot flags for the initial translate and the initial scale; resetMapMatrix re-arms both
	 * for laser robots.
	 */
	private boolean isFirstTranslate = true;

	private boolean first = true;
	/**
	 * Set once a second finger touches, so the rest of that gesture does not pan.
	 */
	private boolean pointer;

	private boolean isHistoryMap = false;
	private Context mContext;

	public MapLaserView(Context context) {
		this(context, null);
	}

	public MapLaserView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * All constructors end here, so the surface callback and all paints exist before the view is
	 * used.
	 */
	public MapLaserView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();
	}

	private void init() {
		initXY();
		initPaint();
		mSurfaceHolder = getHolder();
		// The surface lifecycle drives the draw loop: a created surface allows drawing, and a
		// destroyed one stops the posted runnable.
		mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(SurfaceHolder surfaceHolder) {
				// Paints the background once so the surface is not blank before the first map
				// frame. The finally block posts the canvas whenever one was obtained.
				mCanvas = surfaceHolder.lockCanvas();
				Log.d("MainActivityQ", "addCallback:112");
				try {
					mCanvas.drawColor(UIUtils.getColor(R.color.background));
				} catch (Exception e) {
					Log.d("MainActivityQ", "addCallback:Exception:" + e.toString());
					e.printStackTrace();
				} finally {
					if (mCanvas != null) {
						surfaceHolder.unlockCanvasAndPost(mCanvas);
					}
				}
				// A surface that was destroyed and then recreated needs an immediate frame and a
				// restarted loop, because surfaceDestroyed removed the runnable.
				if (mSurfaceIsDestroyed) {
					Log.d("MainActivityQ", "surfaceCreated");
					drawPath();
					onStartDraw();
				}
				mSurfaceIsDestroyed = false;
				// mIsDrawing gates DrawMapPathRunnable, so no frame is attempted before the first
				// surface exists.
				mIsDrawing = true;
			}

			@Override
			public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

			}

			@Override
			public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
				// The loop is only stopped if it was started through a handler. isStartDraw is
				// cleared so that onStartDraw can post it again later.
				if (mUiHandler != null && drawMapPathRunnable != null) {
					mUiHandler.removeCallbacks(drawMapPathRunnable);
					mSurfaceIsDestroyed = true;
					isStartDraw = false;
					Log.d("MainActivityQ", "mSurfaceIsDestroyed");
				}
			}
		});
		// 可获得焦点
		setFocusable(true);
		setKeepScreenOn(true);
		setFocusableInTouchMode(true);
	}

	/**
	 * Anchor is the horizontal middle of the screen and a point derived from the screen height.
	 * For example, a 2000 px screen at density 3 gives (2000 - 993) / 2 + 168 = 671 for mY.
	 */
	private void initXY() {
		int screenWidth = ScreenUtils.getScreenWidth(mContext);
		int screenHeight = ScreenUtils.getScreenHeight(mContext);
		mX = screenWidth / 2;
		mY = (screenHeight - UIUtils.dp2Px(331)) / 2 + UIUtils.dp2Px(56);
		initX = mX;
		initY = mY;
	}

	/**
	 * Loads the icons that drawPath uses; setDevice and dealLaserHistoryPath call it before
	 * drawing starts. The current-position icon is rescaled to a 16 dp square.
	 */
	public void initBitmap() {
		mPoseBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_point_this);
		mChargeBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_recharge_position);
		int iconWidth = UIUtils.dp2Px(16);
		int iconHeight = UIUtils.dp2Px(16);
		mCurrentBitmap = getNewBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_current_position), iconWidth, iconHeight);
	}

	private Bitmap getImage(int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inJustDecodeBounds = false;
		options.inSampleSize = 5;
		return BitmapFactory.decodeResource(getResources(), resId, options);
	}

	/**
	 * Creates every paint once. The plan fill and stroke paints are shared with forbid zones, and
	 * each zone drawer recolours them every time it runs.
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

		mTextPaint = new Paint();
		mTextPaint.setStyle(Paint.Style.FILL);
		mTextPaint.setStrokeWidth(3);
		mTextPaint.setTextSize(6.8f);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		mTextPaint.setColor(UIUtils.getColor(R.color.white));
		mTextPaint.setLetterSpacing(0.1f);

		mHouseTextPaint = new Paint();
		mHouseTextPaint.setStyle(Paint.Style.FILL);
		mHouseTextPaint.setStrokeWidth(3);
		mHouseTextPaint.setTextSize(10);
		mHouseTextPaint.setTextAlign(Paint.Align.CENTER);
		mHouseTextPaint.setColor(UIUtils.getColor(R.color.white));

		mHouseTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		// Wide stroke with rounded corners; drawPath uses this paint for the position bitmap in
		// the gyroscope branch.
		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setColor(getResources().getColor(R.color.color_cbeded));
		mPaint.setAntiAlias(true);  //打开抗锯齿
		mPaint.setStrokeWidth(25);
		mPaint.setStyle(Paint.Style.STROKE);
		// 给笔画的转弯处设置一个弧度
		CornerPathEffect effect = new CornerPathEffect(10f);
		mPaint.setPathEffect(effect);

		// Thin white stroke for the route; drawPath also uses it as the paint for the map bitmap.
		mLaserPaint = new Paint();
		mLaserPaint.setColor(UIUtils.getColor(R.color.white));
		mLaserPaint.setAntiAlias(true);
		mLaserPaint.setStrokeWidth(1);
		mLaserPaint.setStyle(Paint.Style.STROKE);
		CornerPathEffect effect2 = new CornerPathEffect(1f);
		mLaserPaint.setPathEffect(effect2);

		mPointPaint = new Paint();
		mPointPaint.setColor(UIUtils.getColor(R.color.color_35bcfd));
		mPointPaint.setAntiAlias(true);
		mPointPaint.setStrokeWidth(4);
		mPointPaint.setStyle(Paint.Style.FILL_AND_STROKE);
	}

	public void setDeviceModelName(String deviceModelName) {
		this.deviceModelName = deviceModelName;
	}

	/**
	 * Entry point for a live device. It stores the callback, handler and id, loads the icons,
	 * starts fetching and listening, then starts the draw loop. uiHandler must not be null,
	 * because onStartDraw posts the loop on it and does nothing otherwise.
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

	private void initGyroscopeConfig(int clothoidStatus) {
		mGyroscopeList.clear();
	}

	/**
	 * Registers the transfer listener and callback and opens the connection. Packets then arrive
	 * in iTuyaDataCallback.
	 */
	public void startGyroscopeRegister() {
		ThingHomeSdk.getTransferInstance().registerTransferDataListener(iTuyaDataCallback);
		ThingHomeSdk.getTransferInstance().startConnect();
		ThingHomeSdk.getTransferInstance().registerTransferCallback(iTuyaTransferCallback);
	}

	private final IThingDataCallback<TransferDataBean> iTuyaDataCallback = new IThingDataCallback<TransferDataBean>() {

		@Override
		public void onSuccess(TransferDataBean result) {
			// Bytes 0 and 1 form a little-endian id; for example 0x05, 0x01 gives 0x0105 = 261.
			byte[] data = result.getData();
			int low = data[0] & 0xff;
			int high = data[1] & 0xff;
			map_id = (high << 8) + (low);
			// Id 0 clears the gyroscope track instead of adding points.
			if (map_id == 0) {
				clearPathData();
				return;
			}
			// After a 13-byte header, bytes beyond a multiple of 6 are dropped before the 3-byte
			// points are read. For example, length 27 leaves 14 body bytes and 14 % 6 = 2, so 25
			// bytes are kept and dealData reads 12 of them as 4 points.
			if (data.length > 13) {
				int mod = (data.length - 13) % 6;
				byte[] data2 = (mod != 0) ? Arrays.copyOfRange(data, 0, data.length - mod) : data;
				dealData(13, data2);
			}
		}

		@Override
		public void onError(String code, String error) {

		}
	};


	private final IThingTransferCallback iTuyaTransferCallback = new IThingTransferCallback() {
		@Override
		public void onConnectError(String pv, String error) {
		}

		@Override
		public void onConnectSuccess() {
		}
	};


	/**
	 * Pinch zoom scales MapMatrix around the fingers' focus point and redraws at once. isScale
	 * blocks panning and the periodic redraw while the pinch lasts.
	 */
	private final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			isScale = false;
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float focusX = detector.getFocusX();
			float focusY = detector.getFocusY();
			float scaleFactor = detector.getScaleFactor();
			MapMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
			drawPath();
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			isScale = true;
			return true;
		}
	});

	/**
	 * 初始化激光扫地机配置
	 */
	public void initLaserConfig(String devId) {
		// Shows the loading indicator only on the first load. It then starts the one-off fetch of
		// the current map and route, and opens the live byte channel; both feed dealLaserMapData
		// and dealLaserPathData.
		mTuyaSweeperKit = ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance();
		Log.d("MainActivityQ", "pathData_size11111:");

		// mIsLoading records that the indicator is shown, which onHideLoading requires before it
		// hides it.
		if (mCallBack != null && mIsFirstLoading && !mIsLoading) {
			mCallBack.loadMap(true);
			mIsLoading = true;
		}

		getCurrentData(mTuyaSweeperKit);
		startConnectData(mTuyaSweeperKit);
	}

	private void startConnectData(IThingSweeperKit iTuyaSweeperKit) {
		// Live packets are matched against mDevId, which setDevice must have set; packets for
		// other devices are ignored. Type 0 carries a map and any other type a route.
		iTuyaSweeperKit.startConnectSweeperByteDataChannel(new IThingSweeperByteDataListener() {
			@Override
			public void onSweeperByteData(SweeperByteData sweeperByteData) {

				byte[] data = sweeperByteData.getData();
				if (mDevId.equals(sweeperByteData.getDevId())) {
					if (sweeperByteData.getType() == 0) {
						dealLaserMapData(data);
					} else {
						dealLaserPathData(data);
						// A route longer than its 13-byte header has at least one point byte.
						if (data.length > 13) {
							hasPathData.setValue(true);
						} else {
							hasPathData.setValue(false);
						}
					}
				}
			}

			@Override
			public void onFailure(int i, String s) {
				LogUtil.d(TAG, "onFailure:" + i + "--" + s);
			}
		});
	}

	private void getCurrentData(IThingSweeperKit iTuyaSweeperKit) {
		// The results of initCloudConfig are not used here. The download chain runs in the success
		// callback of updateCloudConfig, which supplies the bucket name.
		iTuyaSweeperKit.initCloudConfig(mDevId, new IThingCloudConfigCallback() {
			@Override
			public void onConfigSuccess(String bucket) {

			}

			@Override
			public void onConfigError(String errorCode, String errorMessage) {

			}
		});

		iTuyaSweeperKit.updateCloudConfig(mDevId, new IThingCloudConfigCallback() {
			@Override
			public void onConfigSuccess(String bucket) {

				TuyaUtils.getSweeperCurrentData(iTuyaSweeperKit, mDevId, new IThingResultCallback<SweeperPathBean>() {
					@Override
					public void onSuccess(SweeperPathBean result) {
						// The map is fetched and parsed before the route is requested. This way
						// mMapOx is already set when dealLaserPathData checks it to decide whether
						// to schedule route decoding.
						iTuyaSweeperKit.getSweeperByteData(bucket, result.getMapPath(), new IThingByteDataListener() {
							@Override
							public void onSweeperByteData(byte[] bytes) {
								dealLaserMapData(bytes);
								iTuyaSweeperKit.getSweeperByteData(bucket, result.getRoutePath(), new IThingByteDataListener() {
									@Override
									public void onSweeperByteData(byte[] bytes) {
										LogUtil.d("MainActivityR", "pathData_size33:" + bytes.length);
										dealLaserPathData(bytes);
										if (bytes.length > 13) {
											hasPathData.setValue(true);
										} else {
											hasPathData.setValue(false);
										}
									}

									@Override
									public void onFailure(int i, String s) {
										// Any failure along the chain hides the first-load
										// indicator so the host is not left loading.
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
					public void onError(String errorCode, String errorMessage) {
						onHideLoading();
					}
				});
			}

			@Override
			public void onConfigError(String errorCode, String errorMessage) {
				LogUtil.d(TAG, "onConfigError:" + errorCode + "--" + errorMessage);
			}
		});
	}

	// 绘画任务，负责不断循环重绘背景
	private class DrawMapPathRunnable implements Runnable {
		@Override
		public void run() {
			isStartDraw = true;
			// Frames are skipped while a gesture draws its own frames and before the first surface
			// exists. The loop keeps running either way.
			if (!isGesture && !isScale && mIsDrawing) {
				// The computed scale is applied once, around the anchor mX/mY, as soon as it
				// becomes non-zero. Pinches change the matrix directly after that.
				if (first && scale != 0) {//第一次更新
					mapScale = scale;
					MapMatrix.postScale(mapScale, mapScale, mX, mY);
					first = false;
				}
				// Translation happens before drawing, so the first frame with a known centre is
				// already in place.
				onPostTranslate();
				drawPath();
			}
			// The runnable reposts itself every 20 ms whether or not it drew. It only stops when
			// surfaceDestroyed, onDestroy or onDestroyHistory removes its callbacks.
			mUiHandler.postDelayed(this, 20);
		}
	}

	// 处理地图数据
	private class DealLaserMapTask implements Runnable {
		/**
		 * Synchronized on this single task instance, so two pool threads never decode the map at
		 * the same time.
		 */
		@Override
		public synchronized void run() {
			onDealLaserMapData(mLaserMapData);
		}
	}

	// 处理路径数据
	private class DealLaserPathTask implements Runnable {
		/**
		 * Synchronized on this single task instance, so two route decodes never run at the same
		 * time.
		 */
		@Override
		public synchronized void run() {
			onDealLaserPathData(mLaserPathData);
		}
	}

	/**
	 * Turns each pair of hex characters into one byte after upper-casing; for example "1a" gives
	 * 0x1A. Null or empty input returns null, and an odd final character is ignored.
	 */
	public byte[] hexStringToBytes(String data) {
		if (data == null || data.equals("")) {
			return null;
		}

		data = data.toUpperCase();
		int length = data.length() / 2;
		byte[] bytes = new byte[length];

		for (int i = 0; i < length; i++) {
			int pos = i * 2;
			bytes[i] = (byte) ((byte) (hexStr.indexOf(data.charAt(pos)) << 4) | (byte) (hexStr.indexOf(data.charAt(pos + 1))));
		}
		return bytes;
	}

	private byte charToByte(char c) {
		return (byte) "-".indexOf(c);
	}

	/**
	 * Only stores the route. It is decoded when dealHistoryLaserMapData schedules the path task,
	 * so call this one first.
	 */
	public void dealHistoryLaserPathData(byte[] laserPathData) {
		mLaserPathData = laserPathData;
	}

	/**
	 * Parses a stored map completely on the calling thread. The input needs more than 24 bytes;
	 * shorter input only ends the first-load indicator. mCallBack must be set beforehand, because
	 * mapCanEdit is called on it directly.
	 */
	public void dealHistoryLaserMapData(byte[] laserMapData) {
		mLaserMapData = laserMapData;
		if (mLaserMapData != null && mLaserMapData.length > 24) {
			try {
				version = laserMapData[0];
				mapCanEdit = laserMapData[3];
				if (mapCanEdit != 0) {
					mCallBack.mapCanEdit(true);
				} else {
					mCallBack.mapCanEdit(false);
				}

				// 地图的宽度
				int low = laserMapData[5] & 0xff;
				// Width is big-endian in bytes 4 and 5; for example 0x02, 0x59 gives 0x0259 = 601.
				int high = laserMapData[4] & 0xff;
				map_width = high << 8 & 0xff00;
				map_width += low;
				// 地图的高度
				low = laserMapData[7] & 0xff;
				high = laserMapData[6] & 0xff;
				map_height = high << 8 & 0xff00;
				map_height += low;

				// Origin values are 16-bit big-endian tenths, divided by 10 into cells. Masking
				// with 0xff00 drops the sign extension of the high byte, so 0x80, 0x00 reads as
				// 32768 and gives 3276.
				mMapOx = ((laserMapData[9] & 0xff) + (laserMapData[8] << 8 & 0xff00)) / 10;
				mMapOy = ((laserMapData[11] & 0xff) + (laserMapData[10] << 8 & 0xff00)) / 10;
				mMapOxOffset = initX - map_width / 2;
				mMapOyOffset = initY - map_height / 2;
				mChargeX = ((laserMapData[15] & 0xff) + (laserMapData[14] << 8 & 0xff00)) / 10;
				mChargeY = ((laserMapData[17] & 0xff) + (laserMapData[16] << 8 & 0xff00)) / 10;
				// The route task is queued before the cells are decoded. It uses the origin and
				// the centring offsets computed just above.
				createNormalThreadPoolProxyPath();

				byte[] data = new byte[laserMapData.length - 24];
				System.arraycopy(laserMapData, 24, data, 0, data.length);
				// Cell data starts after the 24-byte header and goes through
				// Lz4Util.safeDecompressorByte, with 500000 as the second argument, before
				// decoding.
				byte[] mapData = com.brivilin.android.equipment.sweepConfig.utils.Lz4Util.safeDecompressorByte(data, 500000);

				dealLaserMap(version, mMapOx, mMapOy, map_width, map_height, mapData);
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.d("MainActivityQ", "Exception:" + e.toString());
			} finally {
				// The first-load indicator ends whether parsing succeeded or threw.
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
	 * 路径数据
	 *
	 * @param data
	 */
	public void dealLaserPathData(byte[] data) {
		// Packets shorter than the 13-byte header are dropped without touching any state.
		if (data.length < 13) {
			return;
		}

		// A 17-byte route (header plus one 4-byte point) together with a header-only map is
		// reported as no map; anything else is reported as a map. mCallBack must be set.
		if (mLaserMapData != null && data.length == 17 && mLaserMapData.length == 24) {
			mCallBack.hasMapData(false);
		} else {
			mCallBack.hasMapData(true);
		}

		// Stored before decoding is queued, because the task reads this field when it runs.
		mLaserPathData = data;
		int cmd = data[0];
		int type = data[2];
		int id = data[1];
		int ver = data[3];
		int len = data[4];
		int time = data[8] & 0xff;
		time += (data[7] << 8 & 0xff00);
		time += (data[6] << 16 & 0xff0000);
		time += (data[5] << 24 & 0xff000000);
		int x = (data[10] & 0xff) + (data[9] << 8 & 0xff00);
		x /= 10;
		int y = (data[12] & 0xff) + (data[11] << 8 & 0xff00);
		y /= 10;
		// Decoding waits for a known map origin, since every point is placed relative to it. Until
		// then, the stored route is only decoded by a later route packet or by
		// dealHistoryLaserMapData.
		if (mMapOx != -1 && mMapOy != -1) {
			createNormalThreadPoolProxyPath();
		}
	}

	/**
	 * 地图数据
	 *
	 * @param laserMapData
	 */
	public void dealLaserMapData(byte[] laserMapData) {
		// Parses the header on the caller's thread and leaves the cells to the pool. At least 18
		// bytes are needed to reach the charger fields; shorter input only hides the loading
		// indicator. The map task reads width and height itself.
		mLaserMapData = laserMapData;

		if (laserMapData != null && laserMapData.length >= 18) {
			version = laserMapData[0];
			mapCanEdit = laserMapData[3];
			if (mapCanEdit != 0) {
				mCallBack.mapCanEdit(true);
			} else {
				mCallBack.mapCanEdit(false);
			}
			// 地图的宽度
			int low = laserMapData[5] & 0xff;
			int value = laserMapData[4] & 0xff;
			value = value << 8 & 0xff00;
			value += low;
			// 地图的高度
			low = laserMapData[7] & 0xff;
			value = laserMapData[6] & 0xff;
			value = value << 8 & 0xff00;
			value += low;

			// Origin and charger are stored here, before the task runs, so that route packets
			// arriving meanwhile see a known origin.
			mMapOx = ((laserMapData[9] & 0xff) + (laserMapData[8] << 8 & 0xff00)) / 10;
			mMapOy = ((laserMapData[11] & 0xff) + (laserMapData[10] << 8 & 0xff00)) / 10;

			low = laserMapData[13] & 0xff;
			value = laserMapData[12] & 0xff;
			value = value << 8 & 0xff00;
			value += low;

			mChargeX = ((laserMapData[15] & 0xff) + (laserMapData[14] << 8 & 0xff00)) / 10;
			mChargeY = ((laserMapData[17] & 0xff) + (laserMapData[16] << 8 & 0xff00)) / 10;
			createNormalThreadPoolProxyMap();
		} else {
			onHideLoading();
		}
	}

	/**
	 * Queues the reused map task on the pool obtained from ThreadPoolProxyFactory.
	 */
	private void createNormalThreadPoolProxyMap() {
		if (dealLaserMapTask == null) {
			dealLaserMapTask = new DealLaserMapTask();
		}
		ThreadPoolProxyFactory.createNormalThreadPoolProxy().execute(dealLaserMapTask);
	}

	private void createNormalThreadPoolProxyPath() {
		if (dealLaserPathTask == null) {
			dealLaserPathTask = new DealLaserPathTask();
		}
		ThreadPoolProxyFactory.createNormalThreadPoolProxy().execute(dealLaserPathTask);
	}

	/**
	 * Decodes the stored route into a new Path. Each 4-byte unit after the 13-byte header holds
	 * big-endian x then y, as tenths of a cell. Each point is placed at origin plus centring
	 * offset plus the value, with y subtracted because screen y grows downward.
	 */
	private void onDealLaserPathData(byte[] data) {
		try {
			if (data.length > 13) {
				byte[] laserData = new byte[data.length - 13];
				System.arraycopy(data, 13, laserData, 0, laserData.length);
				// built apart and swapped in below, since the UI thread draws mLaserPath meanwhile
				Path laserPath = new Path();
				if (mOldLaserPath != null) {
					mOldLaserPath = new Path();
				}
				// Trailing bytes that do not fill a whole 4-byte point are ignored.
				for (int i = 0; i < laserData.length / 4; i++) {
					int x = (laserData[i * 4 + 1] & 0xff) + (laserData[i * 4] << 8 & 0xff00);
					int y = (laserData[i * 4 + 3] & 0xff) + (laserData[i * 4 + 2] << 8 & 0xff00);

					float xCoordinate;
					float yCoordinate;
					// Values above 32767 are read as negative 16-bit numbers; for example 0xFF,
					// 0x9C is 65436, which becomes -100 tenths, that is 10 cells left of the
					// origin.
					if (x > 32767) {
						xCoordinate = mMapOx + mMapOxOffset + (x - 65536.0f) / 10.0f;
					} else {
						xCoordinate = mMapOx + mMapOxOffset + x / 10.0f;
					}
					if (y > 32767) {
						yCoordinate = mMapOy + mMapOyOffset - (y - 65536.0f) / 10.0f;
					} else {
						yCoordinate = mMapOy + mMapOyOffset - y / 10.0f;
					}
					// The first point starts the path and each later point adds a straight
					// segment.
					if (i == 0) {
						laserPath.moveTo(xCoordinate, yCoordinate);
					} else {
						laserPath.lineTo(xCoordinate, yCoordinate);
					}
					// The last point becomes the robot's current position, stored both in view
					// coordinates and relative to mX/mY with y pointing up.
					if (i == laserData.length / 4 - 1) {
						mCurrentPointX = UIUtils.getFloatToInt(xCoordinate);
						mCurrentPointY = UIUtils.getFloatToInt(yCoordinate);
						mLastLaserPathX = UIUtils.getFloatToInt(xCoordinate - mX);
						mLastLaserPathY = UIUtils.getFloatToInt(mY - yCoordinate);
					}
				}
				// Publishing the finished Path in one assignment means the drawing thread never
				// sees a half-built route; mOldLaserPath then points to the same object.
				mLaserPath = laserPath;
				mOldLaserPath = mLaserPath;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Pool-side map decoding. It re-reads the version and size from the stored packet, recomputes
	 * the offsets that centre the map on initX/initY, decompresses the cells after the 24-byte
	 * header and hands them to dealLaserMap. The origin and charger were already set by whichever
	 * method stored the packet.
	 */
	private void onDealLaserMapData(byte[] data) {
		if (data != null && data.length > 24) {
			try {
				version = data[0];
				// 地图的宽度
				int low = data[5] & 0xff;
				int size = data[4] & 0xff;
				size = size << 8 & 0xff00;
				size += low;
				map_width = size;
				// 地图的高度
				low = data[7] & 0xff;
				size = data[6] & 0xff;
				size = size << 8 & 0xff00;
				size += low;
				map_height = size;
				mMapOxOffset = initX - map_width / 2;
				mMapOyOffset = initY - map_height / 2;

				int count = data.length - 24;
				byte[] originalData = new byte[count];
				System.arraycopy(data, 24, originalData, 0, count);

				byte[] mapData = com.brivilin.android.equipment.sweepConfig.utils.Lz4Util.safeDecompressorByte(originalData, 500000);
				Log.d("MainActivityQ", "Exception1:" + mapData.length);
				dealLaserMap(version, mMapOx, mMapOy, map_width, map_height, mapData);
			} catch (Exception e) {
				e.printStackTrace();
				onHideLoading();
				Log.d("MainActivityQ", "Exception:" + e.toString());
			}
		} else {
			onHideLoading();
		}
	}

	/**
	 * Turns decompressed cells into states, colours, the bitmap, the fitted centre and the scale.
	 * Any failure only hides the loading indicator and keeps the previous bitmap.
	 */
	private void dealLaserMap(byte version, int dstNodePointX, int dstNodePointY, int image_width, int image_height, byte[] outMapOriginal) {
		mMapOxOffset = initX - image_width / 2;
		mMapOyOffset = initY - image_height / 2;
		long pixelCount = (long) image_height * image_width;
		// Four cells per byte is the densest packing, so the map must fit in four times the data
		// length. For example, 601 × 601 = 361201 cells need at least 90301 bytes.
		if (outMapOriginal == null || pixelCount > outMapOriginal.length * 4L) {
			Log.d("MainActivityQ", "map size mismatch:" + image_width + "x" + image_height);
			onHideLoading();
			return;
		}
		int size = (int) pixelCount;
		if (mColors == null) {
			mColors = new int[size];
		}
		Log.d("MainActivityQ", "size:" + size);

		try {
			byte[] openCvData = new byte[size];
			// Version 1 uses one byte per cell. Cells past the end of the data keep state 0 and
			// room 0 from the zeroed arrays.
			if (version == 0x1) {
				mHouseId = new int[size];  // 给房间ID数组申请内存空间
				for (int i = 0; i < size; i++) {
					if (i < outMapOriginal.length) {
						// The low two bits hold the cell state and the upper six bits the room id;
						// for example 0x15 gives state 1 and room 5.
						byte sTemp = outMapOriginal[i];  // 获取当前数字
						byte sA = (byte) (sTemp & 0x03);  // 获取当前像素的状态
						mHouseId[i] = (sTemp & 0xfc) >> 2;  // 获取房间的ID
						openCvData[i] = sA;   // 地图数据更新
					}
				}
			} else {
				// Other versions pack four cells per byte, highest bits first: 0xE4 (11 10 01 00)
				// gives 3, 2, 1, 0. (size + 3) / 4 bytes are read, and the last byte only fills
				// the cells that are left; for example, size 10 uses 3 bytes and only 2 cells of
				// the last one.
				int colorSize = (size + 3) / 4;
				for (int i = 0; i < colorSize; i++) {
					int colorA = (outMapOriginal[i] & 0xC0) >> 6;
					int colorB = (outMapOriginal[i] & 0x30) >> 4;
					int colorC = (outMapOriginal[i] & 0x0C) >> 2;
					int colorD = (outMapOriginal[i] & 0x03);
					if (i != colorSize - 1) {
						openCvData[i * 4] = (byte) (colorA);
						openCvData[i * 4 + 1] = (byte) (colorB);
						openCvData[i * 4 + 2] = (byte) (colorC);
						openCvData[i * 4 + 3] = (byte) (colorD);
					} else {
						int[] lastColors = {colorA, colorB, colorC, colorD};
						for (int k = 0; k < 4 && i * 4 + k < size; k++) {
							openCvData[i * 4 + k] = (byte) lastColors[k];
						}
					}
				}
			}
			Log.d("MainActivityQ", "size1:" + size);
			// The state array is reused while the size stays the same, and mColors is resized to
			// match it, because dealColor writes one colour per state.
			if (openCvOutput == null || openCvOutput.length != size) {
				openCvOutput = new byte[size];
			}
			System.arraycopy(openCvData, 0, openCvOutput, 0, openCvOutput.length);

			if (openCvOutput.length != mColors.length) {
				mColors = new int[openCvOutput.length];
			}

			// getCustomOffsetData also fills mColors through dealColor, so it must run before the
			// bitmap is created below.
			float[] customOffsetData = getCustomOffsetData(openCvOutput, image_width, image_height);
			centerOffsetX = UIUtils.getFloatToInt(customOffsetData[0]);
			centerOffsetY = UIUtils.getFloatToInt(customOffsetData[1]);
			// The fitted scale is rounded to one decimal. A changed scale resets the matrix only
			// while edit settings are on; otherwise mapScale changes and MapMatrix keeps its
			// current scale.
			float scaleData = UIUtils.getFloatDecimal(customOffsetData[2], 1);
			scale = scaleData;
			boolean changeScale = false;
			if (mapScale != scaleData) {
				changeScale = true;
			}

			mapScale = scaleData;

			if (changeScale && isEditSetting) {
				resetMapMatrix();
			}

			Log.d("MainActivityQ", "size2:" + size);
			// A new bitmap is built from mColors on every decode, width by height cells.
			mBitmap = Bitmap.createBitmap(mColors, image_width, image_height, Bitmap.Config.ARGB_8888);
			PointBean pointBean = new PointBean();
			pointBean.setX(dstNodePointX);
			pointBean.setY(dstNodePointY);
			mCenterPointList.add(pointBean);
			Log.d("MainActivityQ", "dealLaserMap finish ");
		} catch (Exception e) {
			Log.d("MainActivityQ", "Exception:" + e.toString());
			e.printStackTrace();
			onHideLoading();
		}
	}

	/**
	 * Colours one cell. State 0 gets the map background, or a room colour for version-1 maps when
	 * the room-id array matches and the id is below 32. State 1 gets the obstacle colour, and
	 * states 2 and 3 get the page background. position indexes mColors and mHouseId alike.
	 */
	private void dealColor(byte mapData, int position) {
		if (mapData == 0) {
			int bgColor = colorMapBg;
			if ("".equals(deviceModelName)) {
				bgColor = colorMapT1Bg;
			}
			if (version == 0x1) {  // 版本1的地图带有房间ID
				if (mHouseId != null) {
					if (mHouseId.length == openCvOutput.length) {
						int data = mHouseId[position];  // 获取当前位置的房间ID
						if (data < 32) {
							bgColor = colorList[data % colorList.length];
						}
					}
				}

			}
			mColors[position] = bgColor;
		} else if (mapData == 1) {
			mColors[position] = colorObstacleBg;
		} else {
			mColors[position] = colorMainBg;
		}
	}

	/**
	 * Colours every cell and finds the bounding box of cells in state 0 or 1. It returns the box
	 * centre in view coordinates in [0] and [1], and a fitted scale in [2] (3.2 by default). For
	 * example, on a 601-wide map with such cells from column 200 to 400, x becomes 300 +
	 * mMapOxOffset and the scale comes from getScaleData(200).
	 */
	public float[] getCustomOffsetData(byte[] vals, int map_width, int map_height) {
		float[] result = new float[3];
		result[2] = 3.2f;
		int resWight = map_width - 1;
		int resHeight = map_height - 1;
		int wallMaxX = 0;
		int wallMaxY = 0;
		int wallMinX = resWight;
		int wallMinY = resHeight;
		if (vals != null) {
			for (int i = 0; i < vals.length; i++) {
				byte val = vals[i];
				dealColor(val, i);
				if (val == 0) {
					final int w = i % (map_width);
					final int h = i / (map_width);
					wallMinX = Math.min(wallMinX, w);
					wallMaxX = Math.max(wallMaxX, w);
					wallMinY = Math.min(wallMinY, h);
					wallMaxY = Math.max(wallMaxY, h);
				} else if (val == 1) {
					final int w = i % (map_width);
					final int h = i / (map_width);
					wallMinX = Math.min(wallMinX, w);
					wallMaxX = Math.max(wallMaxX, w);
					wallMinY = Math.min(wallMinY, h);
					wallMaxY = Math.max(wallMaxY, h);
				}
			}
			// An empty box leaves the maximum at 0, so the anchor is used as the centre and the
			// scale stays at 3.2.
			if (wallMaxX == 0 || wallMinX == resWight) {
				result[0] = mX;
			} else if (wallMinX == wallMaxX) {
				// A one-column box is centred on that column and keeps the default scale.
				result[0] = wallMinX + mMapOxOffset;
			} else {
				int offsetX = wallMaxX - wallMinX;
				result[0] = wallMinX + mMapOxOffset + (offsetX) / 2f;
				result[2] = getScaleData(offsetX);

			}
			if (wallMaxY == 0 || wallMinY == map_height) {
				result[1] = mY;
			} else if (wallMinY == wallMaxY) {
				result[1] = wallMinY + mMapOyOffset;
			} else {
				result[1] = wallMinY + mMapOyOffset + (wallMaxY - wallMinY) / 2f;
			}
		}
		return result;
	}

	/**
	 * onDestroy
	 */
	public void onDestroy() {
		// Stops both SDK channels, drops queued decode tasks, stops the draw loop, and clears the
		// track, the zones and the matrix. The bitmap and the stored packets are kept.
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
		if (mCurrentAllData != null) {
			mCurrentAllData.clear();
		}
		if (mPlanSquareData != null) {
			mPlanSquareData.clear();
		}
		if (mForbidSquareData != null) {
			mForbidSquareData.clear();
		}

		if (MapMatrix != null){
			MapMatrix.reset();
		}
	}

	/**
	 * Stops drawing and queued decoding for a stored map, but leaves all data in place.
	 */
	public void onDestroyHistory() {
		if (mUiHandler != null && drawMapPathRunnable != null) {
			mUiHandler.removeCallbacks(drawMapPathRunnable);
			drawMapPathRunnable = null;
			isStartDraw = false;
		}
		removeTask();
	}

	/**
	 * Replaces the track with the points from one packet. Each 3-byte unit gives an unsigned grid
	 * x and y in its first two bytes. mX/mY move by the change from the previous point times 5 dp;
	 * for example, going from 128 to 130 moves mX by 2 * dp2Px(5).
	 */
	public synchronized void dealGyroscopeData(byte[] dataByte) {
		if (mIsDeviceReturnCharging) {
			return;
		}
		int result_x;
		int result_y;
		int number = dataByte.length / 3;
		byte[] bt;
		mCurrentAllData.clear();
		for (int i = 0; i < number; i++) {
			bt = new byte[3];
			System.arraycopy(dataByte, i * 3, bt, 0, 3);
			// The first point after a reset is placed at the current mX/mY without moving them.
			if (mCount == 0) {
				p_x = mRobotX;
				p_y = mRobotY;
			}
			result_x = bt[0];
			// Java bytes are signed; adding 256 restores the range 0 to 255, so -2 becomes 254.
			if (result_x < 0) {
				result_x += 256;
			}
			result_y = bt[1];
			if (result_y < 0) {
				result_y += 256;
			}
			if (mCount != 0) {
				mX = mX + (result_x - p_x) * mDiffX;
				mY = mY + (result_y - p_y) * mDiffY;
			}
			p_x = result_x;
			p_y = result_y;
			PointBean pointBean = new PointBean(mX, mY);
			mCurrentAllData.add(pointBean);
			mCount++;
		}
	}

	/**
	 * Uses the same stepping as dealGyroscopeData, but skips addBytes header bytes and appends to
	 * the track instead of replacing it. mCount and p_x/p_y carry over, so each packet continues
	 * from the last point of the one before.
	 */
	public synchronized void dealData(int addBytes, byte[] dataByte) {
		if (mIsDeviceReturnCharging) {
			return;
		}
		int result_x;
		int result_y;
		int dataByteLength = dataByte.length;
		// Input must hold at least addBytes bytes, otherwise the copy length is negative.
		dataByteLength -= addBytes;
		byte[] bt = new byte[dataByteLength];
		System.arraycopy(dataByte, addBytes, bt, 0, dataByteLength);
		int number = dataByteLength / 3;
		byte[] bt2;
		for (int i = 0; i < number; i++) {
			bt2 = new byte[3];
			System.arraycopy(bt, i * 3, bt2, 0, 3);
			if (mCount == 0) {
				p_x = mRobotX;
				p_y = mRobotY;
			}
			result_x = bt2[0];
			if (result_x < 0) {
				result_x += 256;
			}
			result_y = bt2[1];
			if (result_y < 0) {
				result_y += 256;
			}

			if (mCount != 0) {
				mX = mX + (result_x - p_x) * mDiffX;
				mY = mY + (result_y - p_y) * mDiffY;
			}

			p_x = result_x;
			p_y = result_y;
			PointBean pointBean = new PointBean(mX, mY);
			mCurrentAllData.add(pointBean);
			mCount++;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * 开始画图
	 */
	public void onStartDraw() {
		// Posts the draw loop at most once; isStartDraw prevents a second copy that would double
		// the redraw rate. Without a handler nothing is scheduled.
		if (mUiHandler != null) {
			if (drawMapPathRunnable == null) {
				drawMapPathRunnable = new DrawMapPathRunnable();
			}
			if (!isStartDraw) {
				mUiHandler.post(drawMapPathRunnable);
				isStartDraw = true;
			}
		}
	}

	/**
	 * Runs once, when a map origin is known and both centre offsets are non-zero, and moves the
	 * map so that its centre reaches the anchor. The result is kept in offsetX/offsetY for the
	 * conversion helper.
	 */
	private void onPostTranslate() {
		if (mMapOx >= 0 && mMapOy >= 0 && isFirstTranslate) {
			if (centerOffsetX != 0 && centerOffsetY != 0) {
				isFirstTranslate = false;
				int x = initX - centerOffsetX;
				int y = initY - centerOffsetY;
				// A non-negative x distance is multiplied by mapScale and a negative one is used
				// as it is; y is never scaled. For example, initX 540, centre 500 and mapScale 3.2
				// give 40 * 3.2 = 128.
				if (x >= 0) {
					x = UIUtils.getFloatToInt(x * mapScale);
				} else {
					x = initX - centerOffsetX;
				}

				offsetX = x;
				offsetY = y;
				// Positive moves are applied after the existing scale and other moves before it.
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
	 * Becomes true in the first surfaceCreated and is not cleared after that.
	 */
	private boolean mIsDrawing;
	private Paint mPaint;

	/**
	 * 开始绘制地图
	 */
	protected void drawPath() {
		try {
			// Draws one frame on the calling thread. lockCanvas returns null while no surface is
			// available, and the frame is then skipped.
			mCanvas = mSurfaceHolder.lockCanvas();
			if (mCanvas == null) {
				Log.d("MainActivityQ", "mapScale1:" + mapScale + "" + mMapOx);
				return;
			}
			mCanvas.drawColor(UIUtils.getColor(R.color.background));

			// Everything drawn below is in view coordinates, and the matrix maps it to the current
			// pan and zoom.
			mCanvas.concat(MapMatrix);

			// The laser branch runs once a bitmap and an origin exist; otherwise the gyroscope
			// track is drawn.
			if (mBitmap != null && mMapOx != -1) {
				// The offsets are recomputed every frame, so a new map size takes effect at once.
				mMapOxOffset = initX - map_width / 2;
				mMapOyOffset = initY - map_height / 2;

				mCanvas.drawBitmap(mBitmap, mMapOxOffset, mMapOyOffset, mLaserPaint);

				int size = UIUtils.dp2Px(4);
				int chargeX;
				int chargeY;
				// The charger icon is 4 dp, centred on the charger cell.
				if (mMapOy >= 0 && mMapOx >= 0) {
					chargeX = UIUtils.getFloatToInt(mMapOxOffset + mChargeX - size / 2f);
					chargeY = UIUtils.getFloatToInt(mMapOyOffset + mChargeY - size / 2f);
					drawImage(mCanvas, mChargeBitmap, chargeX, chargeY, size, size);
				}


				if (mLaserPath != null) {
					mCanvas.save();
					// An emptied mLaserPath falls back to mOldLaserPath when that one still has
					// points; the two can be the same object.
					if (!mLaserPath.isEmpty()) {
						mCanvas.drawPath(mLaserPath, mLaserPaint);
					} else if (mOldLaserPath == null || mOldLaserPath.isEmpty()) {
						mCanvas.drawPath(mLaserPath, mLaserPaint);
					} else {
						mCanvas.drawPath(mOldLaserPath, mLaserPaint);
					}
					mCanvas.restore();

					// The position icon uses the same 4 dp box as the charger, centred on the last
					// route point.
					if (mNeedDrawCurrentPoint) {
						chargeX = mCurrentPointX - size / 2;
						chargeY = mCurrentPointY - size / 2;
						if (mCurrentBitmap != null) {
							drawImage(mCanvas, mCurrentBitmap, chargeX, chargeY, size, size);
						} else {
							mCanvas.drawCircle(mCurrentPointX, mCurrentPointY, UIUtils.dp2Px(2), mPointPaint);
						}
					}

				}
				if (isShowPlanSquare) {
					Log.d("MainActivityQ", "mBitmap != null && mMapOx != -1");
					onDrawPlanSquareMap(mCanvas);
				}
				Log.d("MainActivityQ", "HHHHH");
				if (isShowForbidSquare) {
					onDrawForbidSquareMap(mCanvas);
				}
				if (isShowPointSquare) {
					onDrawPoseBitmap();
				}
				// Reaching this line means a map is on screen, so the first-load indicator ends
				// here.
				onDrawHouseInfo(mCanvas);
				onHideLoading();
			} else {
				Log.d("MainActivityQ", "mBitmap == null && mMapOx == -1");
				if (!mIsLoadHistoryMap && !mSurfaceIsDestroyed) {
					mCanvas.save();
					onDrawSquareMap(mCanvas);
					mCanvas.restore();
				} else {
					mCanvas.save();
					onDrawSquareMap(mCanvas);
					mCanvas.restore();
				}
				// With track points present, the position icon sits at the latest mX/mY.
				if (mCurrentAllData != null && mCurrentAllData.size() > 0 && mNeedDrawCurrentPoint) {
					if (mCurrentBitmap != null) {
						mCanvas.drawBitmap(mCurrentBitmap, mX - UIUtils.dp2Px(8), mY - UIUtils.dp2Px(8), mPaint);
					} else {
						mCanvas.drawCircle(mX, mY, 2, mPointPaint);
					}
				} else {
					// Without points, the canvas is cleared, the anchor is reset by initXY and
					// mCount is zeroed, so the next packet starts a fresh track at the anchor.
					mNeedClearAllPath = false;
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
			// For gyroscope robots, any finished frame ends the loading indicator.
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
			// The canvas is posted even after an exception, so the surface is not left locked.
			if (mCanvas != null) {
				mSurfaceHolder.unlockCanvasAndPost(mCanvas);
			}
		}
	}

	/**
	 * Clears the displayed map before a new one arrives. It empties both routes, fills the cells
	 * with state 3 and the colours with the page background, zeroes scale and centre, drops the
	 * bitmap and resets the matrix. Afterwards drawPath takes the gyroscope branch, and
	 * isExistentMap returns false until new cells arrive.
	 */
	public void setUpdateMapPath() {

		if (mLaserPath != null) {
			mLaserPath.reset();
		}
		if (mOldLaserPath != null) {
			mOldLaserPath.reset();
		}
		centerOffsetX = 0;
		centerOffsetY = 0;
		scale = 0;
		if (mColors != null) {
			Arrays.fill(mColors, UIUtils.getColor(R.color.background));
		}

		if (openCvOutput != null) {
			Arrays.fill(openCvOutput, (byte) 3);
		}
		mapScale = scale;
		mBitmap = null;
		resetMapMatrix();
	}


	/**
	 * Hides the indicator only once, and only if initLaserConfig showed it; later calls do
	 * nothing.
	 */
	private void onHideLoading() {
		if (mCallBack != null && mIsFirstLoading && mIsLoading) {
			mIsFirstLoading = false;
			mCallBack.loadMap(false);
			mIsLoading = false;
		}
	}

	private void hideLoading() {
		if (mIsLoadHistoryMap) {
			if (mCallBack != null) {
				mCallBack.loadMap(false);
				mIsLoading = false;
			}
		}
		if (mIsFirstLoading) {
			mIsFirstLoading = false;
		}
	}

	/**
	 * Stretches bmp into a w by h box at (x, y); a null bitmap draws nothing.
	 */
	public void drawImage(Canvas cvs, Bitmap bmp, int x, int y, int w, int h) {
		// 目标矩形
		Rect dstRect = new Rect(x, y, x + w, y + h);
		// --- 绘制Bitmap对象 ---
		if (bmp != null) {
			cvs.drawBitmap(bmp, null, dstRect, null);
		}
	}

	/**
	 * onDrawSquareMap
	 *
	 * @param cvs Canvas
	 */
	private void onDrawSquareMap(Canvas cvs) {
		// Outlines all squares first and fills them afterwards, so the fills cover the outlines
		// inside overlapping squares.
		for (PointBean pointBean : mCurrentAllData) {
			cvs.drawRect(mXYLeftTop(pointBean.getX()), mXYLeftTop(pointBean.getY()), mXYRightBottom(pointBean.getX()), mXYRightBottom(pointBean.getY()), mStrokePaint);
		}
		for (int i = 0; i < mCurrentAllData.size(); i++) {
			cvs.drawRect(mXYLeftTop(mCurrentAllData.get(i).getX()), mXYLeftTop(mCurrentAllData.get(i).getY()), mXYRightBottom(mCurrentAllData.get(i).getX()), mXYRightBottom(mCurrentAllData.get(i).getY()), mSquarePaint);
		}
	}

	/**
	 * Draws one label per room entry centred on that room's cells, with a water-level icon beside
	 * the text.
	 */
	private void onDrawHouseInfo(Canvas cvs) {
		if (houseInfoBeanList.size() > 0) {
			for (int i = 0; i < houseInfoBeanList.size(); i++) {
				// Labels are drawn only when the cell array and the room-id array both match the
				// map size. Each room's bounds come from SelectZoneHelper using the anchor.
				if (openCvOutput.length >= map_width * map_height && mHouseId.length == map_width * map_height) {
					int id = houseInfoBeanList.get(i).getId();   // 房间ID
					String houseName = houseInfoBeanList.get(i).getHouseName();  // 房间名称
					int cleanTimes = houseInfoBeanList.get(i).getCleanTimes(); // 房间清扫频率
					byte waterTankLevel = houseInfoBeanList.get(i).getWaterTankLevel();  // 房间水位

					// 开始查找对应房间的位置信息
					ZoneMaxMinXY zoneMaxMinAxisXY = SelectZoneHelper.getInstance().getZoneMaxMinAxisXY(openCvOutput, mHouseId, map_width, map_height, initX, initY, id);
					float maxX = zoneMaxMinAxisXY.getMaxX();
					float maxY = zoneMaxMinAxisXY.getMaxY();

					// Rooms whose bounds come back with a zero or negative maximum are skipped.
					if (maxY > 0 && maxX > 0) {
						float minX = zoneMaxMinAxisXY.getMinX();
						float minY = zoneMaxMinAxisXY.getMinY();
						float centerY = minY + (maxY - minY) / 2;
						float centerX = minX + (maxX - minX) / 2;

						float Y = UIUtils.getFloatDecimal(centerY, 0);
						float X = UIUtils.getFloatDecimal(centerX, 0);
						// The label box is 88 by 20 around the rounded room centre.
						RectF buttonRectRegion = new RectF(X - 44, Y - 10, X + 44, Y + 10);
						cvs.drawRoundRect(buttonRectRegion, 35, 35, mWhiteRoundRectPaint);

						// 绘制文字
						Paint.FontMetrics fontMetrics = mHouseTextPaint.getFontMetrics();
						float baseline = buttonRectRegion.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
						cvs.drawText(String.format(Locale.CHINA, "", houseName), buttonRectRegion.centerX() - 35, baseline, mHouseTextPaint);

						// 水位图标
						int streat = UIUtils.getFloatToInt(buttonRectRegion.centerX() + 5);
						int end = UIUtils.getFloatToInt(buttonRectRegion.centerX() + 20);
						int top = UIUtils.getFloatToInt(buttonRectRegion.centerY() - 5);
						int bottom = UIUtils.getFloatToInt(buttonRectRegion.centerY() + 5);
						Rect Img_Rect_Src = new Rect(streat, top, end, bottom);
						cvs.drawBitmap(getWaterLevelBitmap(waterTankLevel), null, Img_Rect_Src, null);

						String houseNameSize = "";
						cvs.drawText(String.format(Locale.CHINA, houseNameSize, cleanTimes),
								buttonRectRegion.centerX() + 24, baseline, mHouseTextPaint);
					}
				}
			}
		}
	}

	// 房间水位图标
	public Bitmap getWaterLevelBitmap(byte level) {
		// Levels 1 to 3 give the low, middle and high icons; any other value gives the closed
		// icon. Each call decodes a new bitmap from resources.
		Bitmap mWaterLevel = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_water_close);
		switch (level) {
			case 1:
				mWaterLevel = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_water_low);
				break;
			case 2:
				mWaterLevel = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_water_middle);
				break;
			case 3:
				mWaterLevel = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_water_high);
				break;
		}
		return mWaterLevel;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every event goes to the pinch detector while scaling is allowed, then single-finger
		// moves pan the map. The method returns true, so the whole gesture keeps arriving here.
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (isCanScale) {
			scaleGestureDetector.onTouchEvent(event);
		}
		// Once a second finger has touched, the gesture no longer pans until the next ACTION_DOWN.
		if (event.getPointerCount() > 1) {
			pointer = true;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = x;
				downY = y;
				pointer = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (!isScale) {
					int dx = Math.abs(x - downX);
					int dy = Math.abs(y - downY);
					// Panning starts only after the finger is more than 20 px from where it went
					// down, so taps do not move the map.
					if ((dx > 20 || dy > 20) && !pointer && isCanScale) {
						int move_x = x - lastX;
						int move_y = y - lastY;
						// Each move translates by the distance since the previous move event,
						// which lastX/lastY record below.
						MapMatrix.postTranslate(move_x, move_y);
						isGesture = true;
						drawPath();
					}
				}
				lastX = x;
				lastY = y;
				break;
			// Lifting the finger clears isGesture, so the periodic redraw resumes.
			case MotionEvent.ACTION_UP:
				isGesture = false;
				break;
			default:
				break;
		}
		return true;
	}

	@Override
	protected void onLayout(boolean change, int l, int t, int r, int b) {
		super.onLayout(change, l, t, r, b);
	}

	private int downX, downY;

	public byte[] getPathLaserData() {
		return mLaserPathData;
	}

	public byte[] getLaserMapData() {
		return mLaserMapData;
	}

	/**
	 * True only when a map was received and decoded and at least one cell is in state 0.
	 */
	public boolean isExistentMap() {
		boolean exists = false;
		if (openCvOutput != null && mBitmap != null && mLaserMapData != null) {
			for (byte val : openCvOutput) {
				if (val == 0) {
					exists = true;
					break;
				}
			}
		}
		return exists;
	}

	/**
	 * Scales through a matrix so the result is exactly newWidth by newHeight, with filtering.
	 */
	public Bitmap getNewBitmap(Bitmap bitmap, int newWidth, int newHeight) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}

	/**
	 * Fits the map's occupied width into the screen width minus 20 dp. Spans up to 188 cells get
	 * 3.2. Wider spans get screen width divided by span, rounded to three decimals and lowered by
	 * 1 when it reaches 4.6. For example, 1020 px over 200 cells is 5.1, which gives 4.1.
	 */
	private float getScaleData(int offsetX) {
		int width = AppUtils.getScreenWidth(mContext) - UIUtils.dp2Px(20);
		float scaleValue;
		int data = 188;
		if (offsetX > data) {
			scaleValue = UIUtils.getFloatDecimal(width * 1.0f / offsetX, 3);
			if (scaleValue >= 4.6) {
				scaleValue = scaleValue - 1;
			}
		} else {
			scaleValue = 3.2f;
		}
		return scaleValue;
	}

	public float[] getMapOxyOffset() {
		return new float[]{mMapOxOffset, mMapOyOffset};
	}

	/**
	 * Host hooks: loadMap shows or hides loading, hasMapData reflects route packets, and
	 * mapCanEdit reflects header byte 3.
	 */
	public interface CallBack {
		void loadMap(boolean isLoad);

		void hasMapData(boolean hasMap);

		void mapCanEdit(boolean canEdit);
	}

	/**
	 * Turns a stored zone, given relative to the map origin with y pointing up, into view
	 * coordinates. The centre and half-size steps return left, top, right and bottom in the same
	 * order: y is flipped but not sorted. For example, origin y 300 with zero offset and startY 10
	 * gives a top of 290.
	 */
	private float[] getRobotToAppZoneRealData(float startX, float startY, float endX, float endY) {
		float left = mMapOx + mMapOxOffset + startX;
		float top = mMapOy + mMapOyOffset - startY;
		float right = mMapOx + mMapOxOffset + endX;
		float bottom = mMapOy + mMapOyOffset - endY;
		float[] rectData = new float[4];
		float halfW = (right - left) / 2f;
		float cx = left + halfW;
		float halfH = (bottom - top) / 2f;
		float cy = top + halfH;
		rectData[0] = cx - halfW;
		rectData[1] = cy - halfH;
		rectData[2] = cx + halfW;
		rectData[3] = cy + halfH;
		return rectData;
	}

	/**
	 * Converts a screen rectangle to view coordinates. Its centre goes through
	 * MapScaleConversionHelper and its half-size is divided by mapScale; for example, a rectangle
	 * 64 px wide at mapScale 3.2 spans 10 on each side of the converted centre. Callers remove the
	 * translate offsets first.
	 */
	private float[] getSettingZoneRealData(float startX, float startY, float endX, float endY) {
		float[] rectData = new float[4];
		float centerX = endX - startX;
		float centerY = endY - startY;
		float cx = startX + centerX / 2;
		float cy = startY + centerY / 2;

		float[] mRobotXYData = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(cx, cy, initX, initY, mapScale);
		float mRobotX = mRobotXYData[0];
		float mRobotY = mRobotXYData[1];
		rectData[0] = mRobotX - centerX / (mapScale * 2);
		rectData[1] = mRobotY - centerY / (mapScale * 2);
		rectData[2] = mRobotX + centerX / (mapScale * 2);
		rectData[3] = mRobotY + centerY / (mapScale * 2);
		return rectData;
	}

	/**
	 * Maps a touch point to view coordinates and reports whether the cell there is in state 0.
	 * Points outside the map give false.
	 */
	public boolean isNotPoseBlank(int x, int y) {
		int[] offsetConversion = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offsetX, offsetY, mapScale);
		float[] mapLeftTop = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(offsetConversion[0], offsetConversion[1], mX, mY, mapScale);
		x = UIUtils.getFloatToInt(mapLeftTop[0]);
		y = UIUtils.getFloatToInt(mapLeftTop[1]);

		int position = -1;
		// The cell is found by scanning rows and columns for a match, so the cost grows with the
		// map area.
		for (int row = 0; row < map_height; row++) {
			for (int column = 0; column < map_width; column++) {
				int mapX = mMapOxOffset + column;
				int mapY = mMapOyOffset + row;
				if (mapX == x && mapY == y) {
					position = map_width * row + column;
					break;
				}
			}
		}

		if (position != -1) {
			return openCvOutput[position] == 0;
		}

		return false;
	}

	/**
	 * Hit test against a 5-unit square whose top-left corner is the charger in view coordinates,
	 * edges included.
	 */
	public boolean isPoseContainCharge(int x, int y) {
		int[] offsetConversion = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offsetX, offsetY, mapScale);

		// 获取地图上的实际坐标
		float[] mapLeftTop = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(offsetConversion[0], offsetConversion[1], mX, mY, mapScale);

		x = UIUtils.getFloatToInt(mapLeftTop[0]);
		y = UIUtils.getFloatToInt(mapLeftTop[1]);

		int chargeX = mMapOxOffset + mChargeX;
		int chargeY = mMapOyOffset + mChargeY;

		boolean result = (x >= chargeX && x <= chargeX + 5) && (y >= chargeY && y <= chargeY + 5);

		return result;
	}

	/**
	 * True when the last route point lies strictly inside any of the screen rectangles, after each
	 * is converted to view coordinates.
	 */
	public boolean isContainCurrentLocation(List<DrawSquareBean> drawSquareData) {
		boolean result = false;
		for (int i = 0; i < drawSquareData.size(); i++) {
			float left = drawSquareData.get(i).getLeft();
			float top = drawSquareData.get(i).getTop();
			float right = drawSquareData.get(i).getRight();
			float bottom = drawSquareData.get(i).getBottom();

			float[] ltData = MapScaleConversionHelper.getInstance().getOffsetConversion(left, top, offsetX, offsetY, mapScale);
			float[] rbData = MapScaleConversionHelper.getInstance().getOffsetConversion(right, bottom, offsetX, offsetY, mapScale);
			float[] zoneRealData = getSettingZoneRealData(ltData[0], ltData[1], rbData[0], rbData[1]);
			if (mCurrentPointX > zoneRealData[0] && mCurrentPointX < zoneRealData[2]) {
				if (mCurrentPointY > zoneRealData[1] && mCurrentPointY < zoneRealData[3]) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Converts the touch to view coordinates and tests it strictly inside each stored forbid zone.
	 */
	public boolean isInForbidZone(int x, int y) {
		boolean result = false;

		int[] offsetConversion = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offsetX, offsetY, mapScale);

		// 获取地图上的实际坐标
		float[] mapLeftTop = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(offsetConversion[0], offsetConversion[1], mX, mY, mapScale);

		int count = mForbidSquareData.size();
		for (int j = 0; j < count; j++) {
			float ltX = mForbidSquareData.get(j).getLeft();
			float ltY = mForbidSquareData.get(j).getTop();
			float rbX = mForbidSquareData.get(j).getRight();
			float rbY = mForbidSquareData.get(j).getBottom();

			float[] zoneRealData = getRobotToAppZoneRealData(ltX, ltY, rbX, rbY);

			if (mapLeftTop[0] > zoneRealData[0] && mapLeftTop[0] < zoneRealData[2]) {
				if (mapLeftTop[1] > zoneRealData[1] && mapLeftTop[1] < zoneRealData[3]) {
					result = true;
					break;
				}
			}
		}

		return result;
	}

	/**
	 * Places the pose in view coordinates the same way onDrawPoseBitmap does, and tests it
	 * strictly inside each converted screen rectangle.
	 */
	public boolean isForbidZoneContainPose(List<DrawSquareBean> drawSquareData) {
		boolean result = false;

		float poseX = mPoseX;
		float poseY = mPoseY;
		poseX = mMapOx + mMapOxOffset + poseX;
		poseY = mMapOy + mMapOyOffset - poseY;

		int count = drawSquareData.size();

		for (int i = 0; i < count; i++) {
			DrawSquareBean drawSquareBean = drawSquareData.get(i);
			float ltX = drawSquareBean.getLeft();
			float ltY = drawSquareBean.getTop();
			float rbX = drawSquareBean.getRight();
			float rbY = drawSquareBean.getBottom();

			float[] ltData = MapScaleConversionHelper.getInstance().getOffsetConversion(ltX, ltY, offsetX, offsetY, mapScale);
			float[] rbData = MapScaleConversionHelper.getInstance().getOffsetConversion(rbX, rbY, offsetX, offsetY, mapScale);

			float[] zoneRealData = getSettingZoneRealData(ltData[0], ltData[1], rbData[0], rbData[1]);

			if (poseX > zoneRealData[0] && poseX < zoneRealData[2]) {
				if (poseY > zoneRealData[1] && poseY < zoneRealData[3]) {
					result = true;
					break;
				}
			}
		}
		return result;
	}


	/**
	 * True when the charger, in view coordinates, lies strictly inside any converted screen
	 * rectangle.
	 */
	public boolean isZoningAreaContainCharge(List<DrawSquareBean> drawSquareData) {
		boolean result = false;
		for (int i = 0; i < drawSquareData.size(); i++) {
			float left = drawSquareData.get(i).getLeft();
			float top = drawSquareData.get(i).getTop();
			float right = drawSquareData.get(i).getRight();
			float bottom = drawSquareData.get(i).getBottom();

			float[] ltData = MapScaleConversionHelper.getInstance().getOffsetConversion(left, top, offsetX, offsetY, mapScale);
			float[] rbData = MapScaleConversionHelper.getInstance().getOffsetConversion(right, bottom, offsetX, offsetY, mapScale);
			float[] zoneRealData = getSettingZoneRealData(ltData[0], ltData[1], rbData[0], rbData[1]);
			float startX = zoneRealData[0];
			float startY = zoneRealData[1];
			float endX = zoneRealData[2];
			float endY = zoneRealData[3];

			float chargeX = mMapOxOffset + mChargeX;
			float chargeY = mMapOyOffset + mChargeY;

			if (chargeX > startX && chargeX < endX) {
				if (chargeY > startY && chargeY < endY) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Converts each screen rectangle to map cells. A rectangle reaching past the map, or a missing
	 * grid, makes the whole result false at once, even after an earlier match. Otherwise the
	 * result is true when any rectangle covers a cell in state 0.
	 */
	public boolean isPlanAreaContainBlank(List<DrawSquareBean> planSquareData) {
		boolean result = false;
		boolean isResultX;
		boolean isResultY;

		int left = mMapOxOffset;
		int right = mMapOxOffset + map_width;
		int top = mMapOyOffset;
		int bottom = mMapOyOffset + map_height;

		for (DrawSquareBean drawSquareBean : planSquareData) {
			float ltX = drawSquareBean.getLeft();
			float ltY = drawSquareBean.getTop();
			float rbX = drawSquareBean.getRight();
			float rbY = drawSquareBean.getBottom();

			float[] ltData = MapScaleConversionHelper.getInstance().getOffsetConversion(ltX, ltY, offsetX, offsetY, mapScale);
			float[] rbData = MapScaleConversionHelper.getInstance().getOffsetConversion(rbX, rbY, offsetX, offsetY, mapScale);

			float[] zoneSettingRealData = getSettingZoneRealData(ltData[0], ltData[1], rbData[0], rbData[1]);

			int startX = UIUtils.getFloatToInt(zoneSettingRealData[0]);
			int startY = UIUtils.getFloatToInt(zoneSettingRealData[1]);
			int endX = UIUtils.getFloatToInt(zoneSettingRealData[2]);
			int endY = UIUtils.getFloatToInt(zoneSettingRealData[3]);

			isResultX = (startX >= left && endX <= right);
			isResultY = (startY >= top && endY <= bottom);
			// 区域超出地图范围时直接返回false
			if (!isResultX || !isResultY || openCvOutput == null) {
				return false;
			}
			// Rows run from the top edge to just before the bottom edge, and columns likewise, so
			// the end edges are excluded.
			for (int y = startY - top; y < endY - top; y++) {
				for (int x = startX - left; x < endX - left; x++) {
					int position = x + y * map_width;
					if (openCvOutput[position] == 0) {
						result = true;
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Overlap test of each plan rectangle from the screen, converted to view coordinates, against
	 * each stored forbid zone. It is true as soon as any one of the corner, crossing or equal-edge
	 * conditions below holds for a pair.
	 */
	public boolean isPlanInForbidZone(List<DrawSquareBean> planSquareData) {
		boolean result = false;
		for (DrawSquareBean drawSquareBean : planSquareData) {
			float ltX = drawSquareBean.getLeft();
			float ltY = drawSquareBean.getTop();
			float rbX = drawSquareBean.getRight();
			float rbY = drawSquareBean.getBottom();

			float[] ltData = MapScaleConversionHelper.getInstance().getOffsetConversion(ltX, ltY, offsetX, offsetY, mapScale);
			float[] rbData = MapScaleConversionHelper.getInstance().getOffsetConversion(rbX, rbY, offsetX, offsetY, mapScale);

			float[] planRealData = getSettingZoneRealData(ltData[0], ltData[1], rbData[0], rbData[1]);
			float mPlanLeftX = planRealData[0];
			float mPlanLeftY = planRealData[1];
			float mPlanRightX = planRealData[2];
			float mPlanRightY = planRealData[3];

			for (DrawSquareBean forbidSquareBean : mForbidSquareData) {
				float ltX2 = forbidSquareBean.getLeft();
				float ltY2 = forbidSquareBean.getTop();
				float rbX2 = forbidSquareBean.getRight();
				float rbY2 = forbidSquareBean.getBottom();

				float[] ltZoneRealDatar = getRobotToAppZoneRealData(ltX2, ltY2, rbX2, rbY2);
				float mForbidLeftX = ltZoneRealDatar[0];
				float mForbidLeftY = ltZoneRealDatar[1];
				float mForbidRightX = ltZoneRealDatar[2];
				float mForbidRightY = ltZoneRealDatar[3];

				// Corner tests with strict comparisons: a plan corner coordinate strictly between
				// the forbid edges.
				boolean isLeftUpOneParam = mForbidLeftX < mPlanLeftX && mPlanLeftX < mForbidRightX;
				boolean isLeftUpTwoParam = mForbidLeftY < mPlanLeftY && mPlanLeftY < mForbidRightY;

				boolean isRightUpOneParam = mForbidLeftX < mPlanRightX && mPlanRightX < mForbidRightX;
				boolean isRightUpTwoParam = mForbidLeftY < mPlanLeftY && mPlanLeftY < mForbidRightY;

				boolean isRightDownOneParam = mForbidLeftX < mPlanRightX && mPlanRightX < mForbidRightX;
				boolean isRightDownTwoParam = mForbidLeftY < mPlanRightY && mPlanRightY < mForbidRightY;

				boolean isLeftDownOneParam = mForbidLeftX < mPlanLeftX && mPlanLeftX < mForbidRightX;
				boolean isLeftDownTwoParam = mForbidLeftY < mPlanRightY && mPlanRightY < mForbidRightY;

				boolean isLeftCrossOneParam = mPlanLeftX < mForbidLeftX && mForbidLeftX < mPlanRightX;
				boolean isLeftCrossTwoParam = mPlanLeftY < mForbidLeftY && mForbidLeftY < mPlanRightY;

				boolean isRightCrossOneParam = mPlanLeftX < mForbidRightX && mForbidRightX < mPlanRightX;
				boolean isRightCrossTwoParam = mPlanLeftY < mForbidRightY && mForbidRightY < mPlanRightY;

				boolean isLeftPhaseOneParam = mPlanLeftX < mForbidLeftX && mForbidLeftX < mPlanRightX;
				boolean isLeftPhaseTwoParam = mPlanLeftY < mForbidRightY && mForbidRightY < mPlanRightY;

				boolean isRightPhaseOneParam = mPlanLeftX < mForbidRightX && mForbidRightX < mPlanRightX;
				boolean isRightPhaseTwoParam = mPlanLeftY < mForbidLeftY && mForbidLeftY < mPlanRightY;

				boolean isOneParam = isLeftUpOneParam && isLeftUpTwoParam;
				boolean isTwoParam = isRightUpOneParam && isRightUpTwoParam;
				boolean isThreeParam = isRightDownOneParam && isRightDownTwoParam;
				boolean isFourParam = isLeftDownOneParam && isLeftDownTwoParam;
				boolean isFiveParam = isLeftCrossOneParam && isLeftCrossTwoParam;
				boolean isSixParam = isRightCrossOneParam && isRightCrossTwoParam;
				boolean isSevenParam = isLeftPhaseOneParam && isLeftPhaseTwoParam;
				boolean isEightParam = isRightPhaseOneParam && isRightPhaseTwoParam;

				// Equal-edge cases, where both x edges or both y edges coincide, combined with a
				// containment on the other axis.
				boolean isNineParam = mForbidLeftX == mPlanLeftX && mForbidRightX == mPlanRightX && isLeftUpTwoParam;
				boolean isTenParam = mForbidLeftX == mPlanLeftX && mForbidRightX == mPlanRightX && isRightDownTwoParam;
				boolean isElevenParam = mForbidLeftY == mPlanLeftY && mForbidRightY == mPlanRightY && isLeftUpOneParam;
				boolean isTwelveParam = mForbidLeftY == mPlanLeftY && mForbidRightY == mPlanRightY && isRightUpOneParam;

				boolean isThirteenParam = (mForbidLeftY == mPlanLeftY && mForbidRightY == mPlanRightY
						&& (mForbidLeftX == mPlanLeftX && mForbidRightX == mPlanRightX));

				if (isOneParam || isTwoParam || isThreeParam || isFourParam ||
						isFiveParam || isSixParam || isSevenParam || isEightParam ||
						isNineParam || isTenParam || isElevenParam || isTwelveParam
						|| isThirteenParam) {
					result = true;
					break;
				}

			}
		}

		return result;
	}

	/**
	 * Mirrors isPlanInForbidZone with the roles swapped: the forbid rectangles come from the
	 * screen argument and the plan zones from the stored list.
	 */
	public boolean isForbidZoneContainAreaCleaning(List<DrawSquareBean> forbidSquareData) {
		boolean result = false;
		for (DrawSquareBean drawSquareBean : forbidSquareData) {
			float ltX = drawSquareBean.getLeft();
			float ltY = drawSquareBean.getTop();
			float rbX = drawSquareBean.getRight();
			float rbY = drawSquareBean.getBottom();

			float[] ltData = MapScaleConversionHelper.getInstance().getOffsetConversion(ltX, ltY, offsetX, offsetY, mapScale);
			float[] rbData = MapScaleConversionHelper.getInstance().getOffsetConversion(rbX, rbY, offsetX, offsetY, mapScale);

			float[] forbidRealData = getSettingZoneRealData(ltData[0], ltData[1], rbData[0], rbData[1]);

			float mForbidLeftX = forbidRealData[0];
			float mForbidLeftY = forbidRealData[1];
			float mForbidRightX = forbidRealData[2];
			float mForbidRightY = forbidRealData[3];

			for (int j = 0; j < mPlanSquareData.size(); j++) {
				DrawSquareBean planSquareBean = mPlanSquareData.get(j);
				float ltX2 = planSquareBean.getLeft();
				float ltY2 = planSquareBean.getTop();
				float rbX2 = planSquareBean.getRight();
				float rbY2 = planSquareBean.getBottom();

				float[] planRealData = getRobotToAppZoneRealData(ltX2, ltY2, rbX2, rbY2);
				float mPlanLeftX = planRealData[0];
				float mPlanLeftY = planRealData[1];
				float mPlanRightX = planRealData[2];
				float mPlanRightY = planRealData[3];

				boolean isLeftUpOneParam = mForbidLeftX < mPlanLeftX && mPlanLeftX < mForbidRightX;
				boolean isLeftUpTwoParam = mForbidLeftY < mPlanLeftY && mPlanLeftY < mForbidRightY;

				boolean isRightUpOneParam = mForbidLeftX < mPlanRightX && mPlanRightX < mForbidRightX;
				boolean isRightUpTwoParam = mForbidLeftY < mPlanLeftY && mPlanLeftY < mForbidRightY;

				boolean isRightDownOneParam = mForbidLeftX < mPlanRightX && mPlanRightX < mForbidRightX;
				boolean isRightDownTwoParam = mForbidLeftY < mPlanRightY && mPlanRightY < mForbidRightY;

				boolean isLeftDownOneParam = mForbidLeftX < mPlanLeftX && mPlanLeftX < mForbidRightX;
				boolean isLeftDownTwoParam = mForbidLeftY < mPlanRightY && mPlanRightY < mForbidRightY;

				boolean isLeftCrossOneParam = mPlanLeftX < mForbidLeftX && mForbidLeftX < mPlanRightX;
				boolean isLeftCrossTwoParam = mPlanLeftY < mForbidLeftY && mForbidLeftY < mPlanRightY;

				boolean isRightCrossOneParam = mPlanLeftX < mForbidRightX && mForbidRightX < mPlanRightX;
				boolean isRightCrossTwoParam = mPlanLeftY < mForbidRightY && mForbidRightY < mPlanRightY;

				boolean isLeftPhaseOneParam = mPlanLeftX < mForbidLeftX && mForbidLeftX < mPlanRightX;
				boolean isLeftPhaseTwoParam = mPlanLeftY < mForbidRightY && mForbidRightY < mPlanRightY;

				boolean isRightPhaseOneParam = mPlanLeftX < mForbidRightX && mForbidRightX < mPlanRightX;
				boolean isRightPhaseTwoParam = mPlanLeftY < mForbidLeftY && mForbidLeftY < mPlanRightY;

				boolean isOneParam = isLeftUpOneParam && isLeftUpTwoParam;
				boolean isTwoParam = isRightUpOneParam && isRightUpTwoParam;
				boolean isThreeParam = isRightDownOneParam && isRightDownTwoParam;
				boolean isFourParam = isLeftDownOneParam && isLeftDownTwoParam;
				boolean isFiveParam = isLeftCrossOneParam && isLeftCrossTwoParam;
				boolean isSixParam = isRightCrossOneParam && isRightCrossTwoParam;
				boolean isSevenParam = isLeftPhaseOneParam && isLeftPhaseTwoParam;
				boolean isEightParam = isRightPhaseOneParam && isRightPhaseTwoParam;

				boolean isNineParam = mForbidLeftX == mPlanLeftX && mForbidRightX == mPlanRightX && isLeftCrossTwoParam;
				boolean isTenParam = mForbidLeftX == mPlanLeftX && mForbidRightX == mPlanRightX && isRightCrossTwoParam;
				boolean isElevenParam = mForbidLeftY == mPlanLeftY && mForbidRightY == mPlanRightY && isLeftCrossOneParam;
				boolean isTwelveParam = mForbidLeftY == mPlanLeftY && mForbidRightY == mPlanRightY && isRightCrossOneParam;

				boolean isThirteenParam = mForbidLeftX == mPlanLeftX && mForbidRightX == mPlanRightX
						&& mForbidLeftY == mPlanLeftY && mForbidRightY == mPlanRightY;
				if (isOneParam || isTwoParam || isThreeParam || isFourParam
						|| isFiveParam || isSixParam || isSevenParam || isEightParam
						|| isNineParam || isTenParam || isElevenParam || isTwelveParam
						|| isThirteenParam) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Same charger test as isZoningAreaContainCharge: strict interior of any converted screen
	 * rectangle.
	 */
	public boolean isContainChargeLocation(List<DrawSquareBean> drawSquareBeanList) {
		boolean result = false;
		for (DrawSquareBean drawSquareBean : drawSquareBeanList) {
			float left = drawSquareBean.getLeft();
			float top = drawSquareBean.getTop();
			float right = drawSquareBean.getRight();
			float bottom = drawSquareBean.getBottom();

			float[] ltData = MapScaleConversionHelper.getInstance().getOffsetConversion(left, top, offsetX, offsetY, mapScale);
			float[] rbData = MapScaleConversionHelper.getInstance().getOffsetConversion(right, bottom, offsetX, offsetY, mapScale);
			float[] zoneRealData = getSettingZoneRealData(ltData[0], ltData[1], rbData[0], rbData[1]);
			float startX = zoneRealData[0];
			float startY = zoneRealData[1];
			float endX = zoneRealData[2];
			float endY = zoneRealData[3];

			float chargeX = mMapOxOffset + mChargeX;
			float chargeY = mMapOyOffset + mChargeY;

			if (chargeX > startX && chargeX < endX) {
				if (chargeY > startY && chargeY < endY) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Draws each plan zone at the origin plus its coordinates with y flipped, first filled and
	 * then outlined. A 46 by 9 rounded label is centred 8 units past the rectangle's b edge.
	 */
	private void onDrawPlanSquareMap(Canvas cvs) {
		for (DrawSquareBean drawSquareBean : mPlanSquareData) {
			float left = drawSquareBean.getLeft();
			float top = drawSquareBean.getTop();
			float right = drawSquareBean.getRight();
			float bottom = drawSquareBean.getBottom();
			float l = mMapOx + mMapOxOffset + left;
			float r = mMapOx + mMapOxOffset + right;
			float t = mMapOy + mMapOyOffset - top;
			float b = mMapOy + mMapOyOffset - bottom;

			float w = r - l;
			float h = b - t;
			float cx = l + w / 2;
			float cy = t + h / 2;
			float height = 9;
			float WW = 46;
			float XX = cx;
			float YY = cy + h / 2 + 8;
			// The shared paints are recoloured on every call, because onDrawForbidSquareMap uses
			// them with forbid colours.
			mPlanSquarePaint.setColor(getResources().getColor(R.color.color_plan_square));
			mPlanStrokePaint.setColor(getResources().getColor(R.color.color_plan_stroke));
			cvs.drawRect(l, t, r, b, mPlanSquarePaint);
			cvs.drawRect(l, t, r, b, mPlanStrokePaint);
			RectF rectF = new RectF(XX - WW / 2f, YY - height / 2, XX + WW / 2f, YY + height / 2);
			cvs.drawRoundRect(rectF, 25f, 25f, mRoundRectPaint);
			Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
			float baseline = rectF.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
			double mapHeight = 0.05 * h;
			double mapWidth = 0.05 * w;
			double floatHeight = UIUtils.getDoubleDecimal(mapHeight, 1);
			double flatWidth = UIUtils.getDoubleDecimal(mapWidth, 1);
			cvs.drawText(String.format(Locale.CHINA, "", flatWidth, floatHeight), rectF.centerX(), baseline, mTextPaint);
		}
	}

	/**
	 * Same layout as the plan zones, with the shared paints set to forbid colours.
	 */
	private void onDrawForbidSquareMap(Canvas cvs) {
		for (DrawSquareBean drawSquareBean : mForbidSquareData) {
			float left = drawSquareBean.getLeft();
			float top = drawSquareBean.getTop();
			float right = drawSquareBean.getRight();
			float bottom = drawSquareBean.getBottom();
			float l = mMapOx + mMapOxOffset + left;
			float r = mMapOx + mMapOxOffset + right;
			float t = mMapOy + mMapOyOffset - top;
			float b = mMapOy + mMapOyOffset - bottom;

			float w = r - l;
			float h = b - t;
			float cx = l + w / 2;
			float cy = t + h / 2;
			float height = 9;
			float WW = 46;
			float XX = cx;
			float YY = cy + h / 2 + 8;
			mPlanSquarePaint.setColor(getResources().getColor(R.color.color_forbid_square));
			mPlanStrokePaint.setColor(getResources().getColor(R.color.color_forbid_stroke));
			cvs.drawRect(l, t, r, b, mPlanSquarePaint);
			cvs.drawRect(l, t, r, b, mPlanStrokePaint);
			RectF rectF = new RectF(XX - WW / 2f, YY - height / 2, XX + WW / 2f, YY + height / 2);
			cvs.drawRoundRect(rectF, 25f, 25f, mRoundRectPaint);
			Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
			float baseline = rectF.centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
			double mapHeight = 0.05 * h;
			double mapWidth = 0.05 * w;
			double floatHeight = UIUtils.getDoubleDecimal(mapHeight, 1);
			double flatWidth = UIUtils.getDoubleDecimal(mapWidth, 1);
			cvs.drawText(String.format(Locale.CHINA, "", flatWidth, floatHeight), rectF.centerX(), baseline, mTextPaint);
		}
	}

	/**
	 * Draws a 10 dp pose icon centred on the pose when both the pose and the map origin are set.
	 * It draws on mCanvas, so it only works inside drawPath while the canvas is locked.
	 */
	private void onDrawPoseBitmap() {
		float poseX = mPoseX;
		float poseY = mPoseY;
		if (poseX == -65536 || poseY == -65536 || mMapOx == -1 || mMapOy == -1) {
			return;
		}
		int size = UIUtils.dp2Px(10);
		poseX = mMapOx + mMapOxOffset + poseX;
		poseY = mMapOy + mMapOyOffset - poseY;
		int left = UIUtils.getFloatToInt(poseX - size / 2f);
		int top = UIUtils.getFloatToInt(poseY - size / 2f);
		drawImage(mCanvas, mPoseBitmap, left, top, size, size);
	}

	// 以坐标为中心，计算方块的左上/右下边界
	private float mXYLeftTop(int l) {
		// Half a side on each side of the centre; for example, centre 100 with a 48 px side gives
		// 76 and 124.
		return l - mSideLength / 2f;
	}

	private float mXYRightBottom(int r) {
		return r + mSideLength / 2f;
	}

	public void dealLaserPoseData() {
		// Encodes the last route point, with the origin added, as two big-endian 16-bit hex values
		// followed by a check byte: the low 8 bits of 0x16 plus x plus y. For example, x 300 and y
		// 200 give "012c", "00c8" and (22 + 500) & 0xff = 0x0a. Nothing is built until a route has
		// arrived.
		if (mLaserPathData != null) {
			int pointX = mMapOx + mLastLaserPathX;
			int pointY = mMapOy + mLastLaserPathY;
			String xHex = byteToHex(new byte[]{(byte) (pointX >> 8 & 0xff), (byte) (pointX & 0xff)});
			String yHex = byteToHex(new byte[]{(byte) (pointY >> 8 & 0xff), (byte) (pointY & 0xff)});
			int x = pointX;
			int y = pointY;
			int z = 0x16 + x + y;
			byte check = (byte) (z & 0xff);
			String result = xHex + yHex + byteToHex(new byte[]{check});
			startLaserPose(result);
		}
	}

	private void startLaserPose(String poseData) {
	}

	/**
	 * Removes the translate offsets from a screen point, converts it to robot tenths and builds
	 * "16" followed by the x and y hex values, with a checksum from ByteDataUtils, for
	 * startLaserPose.
	 */
	public void sendLaserByPoint(int xx, int yy) {
		int[] screenConversionMapData = MapScaleConversionHelper.getInstance().getOffsetConversion(xx, yy, offsetX, offsetY, mapScale);
		xx = screenConversionMapData[0];
		yy = screenConversionMapData[1];

		int[] laserPathPoint = setAppLocationToRobot(xx, yy);

		int pointX = laserPathPoint[0];
		int pointY = laserPathPoint[1];
		int x = pointX;
		int y = pointY;
		String xH = byteToHex(new byte[]{(byte) (x >> 8 & 0xff), (byte) (x & 0xff)});
		String yH = byteToHex(new byte[]{(byte) (y >> 8 & 0xff), (byte) (y & 0xff)});
		String content = ("16" + xH + yH);
		String checkStr = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(content));
		startLaserPose(content + checkStr);
	}

	/**
	 * Builds one command for all areas. Every two-element point is converted from screen to robot
	 * tenths and appended as x then y, four hex digits each; arrays of any other length are
	 * skipped.
	 */
	public void sendAreaCleanByMorePoints(List<List<int[]>> areaPoints) {
		String result;
		int areaCount = areaPoints.size();
		String bodyStr = "";
		if (areaCount > 0) {
			for (int i1 = 0; i1 < areaCount; i1++) {
				List<int[]> pointsList = areaPoints.get(i1);
				for (int j2 = 0; j2 < pointsList.size(); j2++) {
					int[] pointArr = pointsList.get(j2);
					if (pointArr.length == 2) {
						int[] screenConversionMapData = MapScaleConversionHelper.getInstance().getOffsetConversion(pointArr[0], pointArr[1], offsetX, offsetY, mapScale);
						int[] laserPathPoint = setAppLocationToRobot(screenConversionMapData[0], screenConversionMapData[1]);
						String xHex = byteToHex(new byte[]{(byte) (laserPathPoint[0] >> 8 & 0xff), (byte) (laserPathPoint[0] & 0xff)});
						String yHex = byteToHex(new byte[]{(byte) (laserPathPoint[1] >> 8 & 0xff), (byte) (laserPathPoint[1] & 0xff)});
						bodyStr = bodyStr + xHex + yHex;
					}
				}
			}

			// The area count is written as one byte, so counts above 255 wrap.
			String countHex = byteToHex(new byte[]{(byte) (areaCount & 0xff)});
			String s1 = byteToHex(new byte[]{});
			String body = "2801" + countHex + "04" + bodyStr;
			String crc = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(body));
			result = s1 + body + crc;
		} else {
			String crc = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte("2800"));
			result = "" + crc;
		}
		startLaserPose(result);
	}

	/**
	 * Builds the forbidden-zone command. Each area is introduced by fixed text before its points,
	 * the body begins with the area-count byte, and the result is kept in forbidData.
	 */
	public void sendForbiddenCleanByMorePoints(List<List<int[]>> polygonalPoints) {
		String result;
		StringBuilder bodyBuilder = new StringBuilder("");
		int areaCount = polygonalPoints.size();
		if (areaCount > 0) {
			for (int i1 = 0; i1 < areaCount; i1++) {
				bodyBuilder.append("0004");
				List<int[]> pointsList = polygonalPoints.get(i1);
				for (int j2 = 0; j2 < pointsList.size(); j2++) {
					int[] pointArr = pointsList.get(j2);
					if (pointArr.length == 2) {
						int[] screenConversionMapData = MapScaleConversionHelper.getInstance().getOffsetConversion(pointArr[0], pointArr[1], offsetX, offsetY, mapScale);
						int[] laserPathPoint = setAppLocationToRobot(screenConversionMapData[0], screenConversionMapData[1]);
						String xHex = byteToHex(new byte[]{(byte) (laserPathPoint[0] >> 8 & 0xff), (byte) (laserPathPoint[0] & 0xff)});
						String yHex = byteToHex(new byte[]{(byte) (laserPathPoint[1] >> 8 & 0xff), (byte) (laserPathPoint[1] & 0xff)});

						bodyBuilder.append(xHex);
						bodyBuilder.append(yHex);
					}
				}
			}
			String countHex = byteToHex(new byte[]{(byte) (areaCount & 0xff)});
			String versionStr = byteToHex(new byte[]{});
			String body = "" + countHex + bodyBuilder.toString();
			String crc = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(body));
			result = "" + versionStr + body + crc;
			forbidData = result;
		} else {
			// An empty list also clears the stored forbid zones.
			result = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(""));
			clearForbidData();
		}

		startLaserPose(result);
	}

	public void setEditSetting(boolean editSetting) {
		isEditSetting = editSetting;
	}

	/**
	 * Converts a screen point to robot tenths around the anchor mX/mY, with y pointing up. For
	 * example, 32 px right of mX at mapScale 3.2 is 10 cells, which gives 100. Unlike
	 * setAppLocationToRobot, it does not use the map origin.
	 */
	public int[] appLocationToRobot(int pointX, int pointY) {
		int[] result = new int[2];
		float result_x = (pointX - mX) / mapScale;
		float result_y = (mY - pointY) / mapScale;
		result_x = 10 * result_x;
		result_y = 10 * result_y;
		result_x = UIUtils.getFloatToInt(result_x);
		result_y = UIUtils.getFloatToInt(result_y);
		result[0] = (int) result_x;
		result[1] = (int) result_y;
		return result;
	}

	/**
	 * Goes through MapScaleConversionHelper to view coordinates, then subtracts the map origin in
	 * view space and flips y. The result is rounded tenths of a cell relative to the robot origin,
	 * the inverse of the placement in onDealLaserPathData.
	 */
	public int[] setAppLocationToRobot(int pointX, int pointY) {
		int[] result = new int[2];

		float[] mapLeftTop = MapScaleConversionHelper.getInstance().getInMapRealAxisXY(pointX, pointY, mX, mY, mapScale);

		float result_x = mapLeftTop[0];
		float result_y = mapLeftTop[1];

		result_x = result_x - (mMapOx + mMapOxOffset);
		result_y = mMapOy + mMapOyOffset - result_y;
		result_x = 10 * result_x;
		result_y = 10 * result_y;
		result_x = UIUtils.getFloatToInt(result_x);
		result_y = UIUtils.getFloatToInt(result_y);
		result[0] = (int) result_x;
		result[1] = (int) result_y;
		return result;
	}


	/**
	 * Inverse of appLocationToRobot; for example, 100 tenths at mapScale 3.2 lands 32 px right of
	 * mX.
	 */
	public int[] robotLocationToapp(int pointX, int pointY) {
		int x = UIUtils.getFloatToInt(pointX / 10.0f * mapScale + mX);
		int y = UIUtils.getFloatToInt(mY - pointY / 10.0f * mapScale);
		return new int[]{x, y};
	}

	/**
	 * Only turns tenths into whole cells through getFloatToInt, without applying scale or anchor.
	 */
	public int[] robotLocationToApp(int pointX, int pointY) {
		int x = UIUtils.getFloatToInt(pointX / 10.0f);
		int y = UIUtils.getFloatToInt(pointY / 10.0f);
		return new int[]{x, y};
	}

	/**
	 * byteToHex
	 *
	 * @param arrByte byte[]
	 * @return String
	 */
	public String byteToHex(byte[] arrByte) {
		// Writes two lowercase hex digits per byte, zero-padded; for example {0x01, (byte) 0xAB}
		// gives "01ab". hexStringToBytes upper-cases its input, so it reads these strings back.
		StringBuilder strBuilder = new StringBuilder("");
		String tmp = "";
		for (byte aArrByte : arrByte) {
			tmp = Integer.toHexString(aArrByte & 0xFF);
			if (tmp.length() == 1) {
				tmp = "0" + tmp;
			}
			strBuilder.append(tmp);
		}
		return strBuilder.toString().trim();
	}

	/**
	 * 获取最后一个路径点
	 *
	 * @return int[]
	 */
	public int[] getLaserLastPath() {
		// Returns {0, 0} until a route has been stored.
		int[] pathArr = new int[2];
		if (mLaserPathData != null) {
			pathArr[0] = mMapOx + mLastLaserPathX;
			pathArr[1] = mMapOy + mLastLaserPathY;
		}
		return pathArr;
	}

	/**
	 * @return mapCanEdit
	 */
	public byte getMapCanEdit() {
		return mapCanEdit;
	}

	/**
	 * Affects gyroscope robots only: it flags the track for clearing, empties it and resets the
	 * matrix.
	 */
	public void clearPathData() {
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
	 * Scale is 100 divided by the width, rounded to two decimals, clamped to the range 2 to 3.5
	 * and then multiplied by 1.2. For example, width 40 gives 2.5 and then 3.0, and width 100
	 * gives 1, clamped to 2, then 2.4.
	 */
	public void setScaleRatio(int screenDataWidth) {
		int data = 100;
		float scaleResult = UIUtils.getFloatDecimal(data / (screenDataWidth * 1.0f), 2);

		if (scaleResult < 2) {
			scaleResult = 2;
		} else if (scaleResult < 3.5) {
			scaleResult = scaleResult;
		} else {
			scaleResult = 3.5f;
		}
		scale = scaleResult * 1.2f;

		// mapScale takes the value right away only before the first scale has been applied.
		if (first) {
			mapScale = scale;
		}
	}

	public float getScaleRatio() {
		return mapScale;
	}

	/**
	 * Both values zero is replaced by 300, 300; onPostTranslate needs non-zero offsets and would
	 * otherwise never run.
	 */
	public void setCenterOffsetXY(int offsetX, int offsetY) {
		if (offsetX == 0 && offsetY == 0) {
			centerOffsetX = 300;
			centerOffsetY = 300;
		} else {
			centerOffsetX = offsetX;
			centerOffsetY = offsetY;
		}
	}

	/**
	 * 设置是否需要首次平移
	 *
	 * @param isFirstTranslate 是否首次平移
	 */
	public void setFirstFirstTranslate(boolean isFirstTranslate) {
		this.isFirstTranslate = isFirstTranslate;
	}

	/**
	 * Clears pan and zoom. For laser robots it also re-arms the one-shot scale and translate and
	 * restores mapScale from scale, so the next loop pass fits the map again.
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
			mapScale = scale;
		}
	}

	// 添加规划区域
	public void addPlanData(float startX, float startY, float endX, float endY) {
		// The coordinates are stored as given, read later as origin-relative values with y
		// pointing up; nothing is converted here.
		if (mPlanSquareData != null) {
			DrawSquareBean squareData = new DrawSquareBean(startX, startY, endX, endY);
			mPlanSquareData.add(squareData);
		}
	}

	// 添加禁区数据
	public void addForbidData(float startX, float startY, float endX, float endY) {
		// Stored as given, in the same origin-relative form that onDrawForbidSquareMap and
		// getRobotToAppZoneRealData read.
		if (mForbidSquareData != null) {
			DrawSquareBean squareData = new DrawSquareBean(startX, startY, endX, endY);
			mForbidSquareData.add(squareData);
		}
	}

	/**
	 * Origin-relative pose with y pointing up; -65536 in either value means unset.
	 */
	public void setPoseXY(float x, float y) {
		mPoseX = x;
		mPoseY = y;
	}

	/**
	 * Converts the pose to screen coordinates: origin and y flip into view space, then helper
	 * scaling around mX/mY and the translate offsets. An unset pose returns -65536 for both
	 * values.
	 */
	public int[] getPoseXY() {
		int[] ints = new int[2];
		if (mPoseX == -65536 || mPoseY == -65536) {
			ints[0] = -65536;
			ints[1] = -65536;
		} else {
			float poseX = mPoseX;
			float poseY = mPoseY;
			poseX = mMapOx + mMapOxOffset + poseX;
			poseY = mMapOy + mMapOyOffset - poseY;
			float[] mapToScreenAxisXY = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(poseX, poseY, mX, mY, mapScale);
			int[] mapConversionScreen = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(mapToScreenAxisXY[0], mapToScreenAxisXY[1], offsetX, offsetY, mapScale);
			ints[0] = mapConversionScreen[0];
			ints[1] = mapConversionScreen[1];
		}
		return ints;
	}

	/**
	 * Builds a new list of screen rectangles for the stored plan zones on each call; every corner
	 * goes through the same steps as getPoseXY.
	 */
	public List<DrawSquareBean> getPlanSquareData() {
		List<DrawSquareBean> planSquareData = new ArrayList<>();
		for (int i = 0; i < mPlanSquareData.size(); i++) {
			DrawSquareBean drawSquareBean = mPlanSquareData.get(i);
			float left = drawSquareBean.getLeft();
			float top = drawSquareBean.getTop();
			float right = drawSquareBean.getRight();
			float bottom = drawSquareBean.getBottom();
			int mapLeftX = mMapOx + mMapOxOffset;
			int mapRightX = mMapOx + mMapOxOffset;
			int mapBottomY = mMapOy + mMapOyOffset;
			int mapTopY = mMapOy + mMapOyOffset;
			float[] leftTopData = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(
					mapLeftX + left, mapTopY - top, mX, mY, mapScale);
			float[] rightBottomData = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(
					mapRightX + right, mapBottomY - bottom, mX, mY, mapScale);

			int[] leftTopData2 = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(leftTopData[0], leftTopData[1],
					offsetX, offsetY, mapScale);
			int[] rightBottomData2 = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(rightBottomData[0], rightBottomData[1],
					offsetX, offsetY, mapScale);

			planSquareData.add(new DrawSquareBean(leftTopData2[0], leftTopData2[1], rightBottomData2[0], rightBottomData2[1]));
		}
		return planSquareData;
	}

	/**
	 * Screen rectangles for the stored forbid zones, built the same way as getPlanSquareData.
	 */
	public List<DrawSquareBean> getForbidSquareData() {
		List<DrawSquareBean> forbidSquareData = new ArrayList<>();
		for (int i = 0; i < mForbidSquareData.size(); i++) {
			DrawSquareBean drawSquareBean = mForbidSquareData.get(i);
			float left = drawSquareBean.getLeft();
			float top = drawSquareBean.getTop();
			float right = drawSquareBean.getRight();
			float bottom = drawSquareBean.getBottom();
			int mapLeftX = mMapOx + mMapOxOffset;
			int mapRightX = mMapOx + mMapOxOffset;
			int mapBottomY = mMapOy + mMapOyOffset;
			int mapTopY = mMapOy + mMapOyOffset;
			float[] leftTopData = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(
					mapLeftX + left, mapTopY - top, mX, mY, mapScale);
			float[] rightBottomData = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(
					mapRightX + right, mapBottomY - bottom, mX, mY, mapScale);

			int[] leftTopData2 = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(leftTopData[0], leftTopData[1],
					offsetX, offsetY, mapScale);
			int[] rightBottomData2 = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(rightBottomData[0], rightBottomData[1],
					offsetX, offsetY, mapScale);

			forbidSquareData.add(new DrawSquareBean(leftTopData2[0], leftTopData2[1], rightBottomData2[0], rightBottomData2[1]));
		}
		return forbidSquareData;
	}

	/**
	 * Collects origin, charger, size, scale, pose and both zone lists into one bean.
	 */
	public MapDataBean getMapDataBean() {
		LogUtil.d("MainActivityD", "mapScale:" + mapScale);
		return new MapDataBean(mMapOx, mMapOy, mChargeX, mChargeY,
				map_width, map_height, mapScale, resolution, mPoseX, mPoseY, mForbidSquareData, mPlanSquareData);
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

	public void setIsHistoryMap(boolean isHistoryMap) {
		this.isHistoryMap = isHistoryMap;
	}

	public void setIsMapManagement(boolean mapManagement) {
		isMapManagement = mapManagement;
	}

	/**
	 * Loads a stored map for display. It sets the callback, handler and robot type, loads the
	 * icons, parses the map synchronously and then starts the draw loop. Call
	 * dealHistoryLaserPathData beforehand so the route is decoded as well.
	 */
	public void dealLaserHistoryPath(byte[] laserMapData, Handler uiHandler, int mRobotType, CallBack callBack) {
		mCallBack = callBack;
		mUiHandler = uiHandler;
		this.mRobotType = mRobotType;
		mNeedDrawCurrentPoint = true;
		initBitmap();
		dealHistoryLaserMapData(laserMapData);
		onStartDraw();
	}

	/**
	 * Same as the overload above, and also sets the model name that dealColor compares when
	 * choosing the background colour.
	 */
	public void dealLaserHistoryPath(byte[] laserMapData, String deviceModelName, Handler uiHandler, int mRobotType, CallBack callBack) {
		mCallBack = callBack;
		mUiHandler = uiHandler;
		this.mRobotType = mRobotType;
		this.deviceModelName = deviceModelName;
		mNeedDrawCurrentPoint = true;
		initBitmap();
		dealHistoryLaserMapData(laserMapData);
		onStartDraw();
	}

	/**
	 * While true, dealData and dealGyroscopeData drop incoming points.
	 */
	public void setDeviceStatus(boolean deviceReturnCharge) {
		mIsDeviceReturnCharging = deviceReturnCharge;
	}

	/**
	 * Asks the pool to drop the reused decode tasks if they are still queued.
	 */
	public void removeTask() {
		if (dealLaserMapTask != null) {
			ThreadPoolProxyFactory.createNormalThreadPoolProxy().remove(dealLaserMapTask);
		}
		if (dealLaserPathTask != null) {
			ThreadPoolProxyFactory.createNormalThreadPoolProxy().remove(dealLaserPathTask);
		}
	}


	/**
	 * 设置矩阵的移动和缩放
	 */
	public interface MatrixCallback {
		/**
		 * 矩阵缩放，通过缩放来实现效果
		 *
		 * @param sx x方向缩放
		 * @param sy y方向缩放
		 * @param px 缩放中心x
		 * @param py 缩放中心y
		 */
		public void postScale(float sx, float sy, float px, float py);

		/**
		 * 矩阵偏移，通过偏移来实现滑动的效果
		 *
		 * @param x x方向偏移
		 * @param y y方向偏移
		 */
		public void postTranslate(int x, int y);
	}
}
