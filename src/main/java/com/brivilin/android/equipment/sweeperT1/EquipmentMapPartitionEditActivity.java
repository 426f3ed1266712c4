/*
 * Displays a robot cleaner's map and lets the user edit it in one of eight modes chosen by an
 * integer in the launch intent: placing a spot marker, drawing a clean zone, drawing restricted
 * zones, or selecting, customizing, merging, splitting or renaming rooms. onCreate inflates the
 * binding and gets the view model, then calls initView, initData and initBinding in that order.
 * initData sets up the views for the mode and feeds the map data into the map surface view; when
 * the laser map finishes loading, onAddSetting places the editable overlays for that mode. Save
 * sends the work to a mode-specific builder that turns screen or map coordinates into a hex frame,
 * usually a length byte, command, payload and checksum, and passes it to the view model's
 * startLaserPose. The view model's Success live data closes the loading dialog and finishes the
 * screen on success; houseList, linePoint and houseId carry shared state between the map
 * callbacks, the room list and the save builders.
 */
package com.brivilin.android.equipment.sweeperT1;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.base.widget.ToastShow;
import com.brivilin.android.databinding.ActivityEquipmenttSweeperT1PartitionEditBinding;
import com.brivilin.android.equipment.sweepConfig.bean.DrawSquareBean;
import com.brivilin.android.equipment.sweepConfig.bean.HouseInfoBean;
import com.brivilin.android.equipment.sweepConfig.bean.MapDataBean;
import com.brivilin.android.equipment.sweepConfig.helper.MapScaleConversionHelper;
import com.brivilin.android.equipment.sweepConfig.helper.division.LineEndPoint;
import com.brivilin.android.equipment.sweepConfig.helper.division.LinePoint;
import com.brivilin.android.equipment.sweepConfig.helper.division.MapDivisionHelper;
import com.brivilin.android.equipment.sweepConfig.helper.division.MapParams;
import com.brivilin.android.equipment.sweepConfig.utils.ByteDataUtils;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;
import com.brivilin.android.equipment.sweeperT1.adapter.HouseAdapter;
import com.brivilin.android.equipment.sweeperT1.dialog.T1AreaRenameDialog;
import com.brivilin.android.equipment.sweeperT1.model.EquipmentMapPartitionEditActivityModel;
import com.brivilin.android.equipment.sweeperT1.view.CustomDragView;
import com.brivilin.android.equipment.sweeperT1.view.CustomMoveLayout;
import com.brivilin.android.equipment.sweeperT1.view.MapEditSurfaceView;
import com.brivilin.android.equipment.sweeperT1.view.SelectCustomizedDataDialog;
import com.brivilin.android.equipment.sweeperT1.view.TouchDragLineView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses mContext, showLoadingDialog and closeLoadingDialog inherited from BaseActivity; every view
 * is reached through mDataBinding rather than findViewById.
 */
public class EquipmentMapPartitionEditActivity extends BaseActivity {


    /**
     * 编辑地图方式：0 点扫  1选区扫,2限区设定 3区域定制 4分区定制 5分区合并 6分区分割 7分区命名
     */
    private int mEditType = 0;
    /**
     * Set in onCreate before initView runs, so every other method may use it; rmView is the map
     * surface, dragView holds the draggable boxes and markers, and touchDrag is the split-line
     * overlay.
     */
    ActivityEquipmenttSweeperT1PartitionEditBinding mDataBinding;
    /**
     * Set to the size of the restored forbidden list in addForbiddenZone and lowered by one each
     * time the drag view's forbiddenCount callback fires; the add-button enabling in
     * addForbiddenZone is based on this restored size.
     */
    private int count = 1;//可设置禁区个数
    /**
     * Raised by one for each box onAddZone adds outside mode 1, and lowered when the drag view
     * reports a removed box with zoneType true; when it falls back to zero the add button's top
     * icon regains full opacity.
     */
    private int restrictedCount = 0;//限区个数
    private String deviceId;
    /**
     * -65536 marks "no robot pose"; getPoseXY checks the same value and passes it through so that
     * addPointClean can fall back to the screen origin.
     */
    private float mPoseX = -65536;
    private float mPoseY = (float) -65536.0;
    /**
     * Map origin in map pixels, -1 until initData copies it from the map bean; getSquareXY,
     * getPoseXY and onSaveDivideLine add the view's origin offset to it before converting
     * coordinates.
     */
    private int mMapOx = -1;
    private int mMapOy = -1;
    /**
     * Scale factor copied from the map bean and passed to every MapScaleConversionHelper call that
     * moves between map, screen and drag-offset coordinates.
     */
    private float mapScale;
    /**
     * Backing list of HouseAdapter, which is built on this exact instance in initView, so it is
     * refilled in place with clear and addAll; assigning a new list would leave the adapter
     * showing stale rows.
     */
    private List<HouseInfoBean> houseList = new ArrayList<>();//地图上所有房屋集合
    private List<DrawSquareBean> mForbidList = new ArrayList<>();
    private List<DrawSquareBean> mPlanList = new ArrayList<>();
    /**
     * Room chosen for splitting, set by onDivideZone; -1 means none has been chosen yet, and
     * onSaveDivideLine refuses to send while it is negative.
     */
    private int houseId = -1;//所选房屋ID
    /**
     * Room id taken from the map's divide callback and passed into MapParams, so that each drag of
     * the split line is computed against that room.
     */
    private int selectedHouseId = 1;//所选房间名称
    private HouseAdapter houseAdapter;
    /**
     * Split line in map coordinates, first set by onDivideZone and then replaced on each valid
     * drag; its inRegion flag decides whether onSaveDivideLine sends anything.
     */
    private LinePoint linePoint;
    private EquipmentMapPartitionEditActivityModel mViewModel;


    /**
     * The extra keys written here must match the ones initData reads; the map bean travels as a
     * parcelable extra and is read back with getParcelableExtra.
     */
    public static void startActivity(Context context, String deviceId, byte[] mLaserByte, byte[] pathByte, MapDataBean mapDataBean, int editType) {
        Intent intent = new Intent(context, EquipmentMapPartitionEditActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("mLaserByte", mLaserByte);
        intent.putExtra("pathByte", pathByte);
        intent.putExtra("mEditType", editType);
        intent.putExtra("mapBean", mapDataBean);
        context.startActivity(intent);
    }

    /**
     * initView has to run before initData because the map-load callback set up in initData calls
     * houseAdapter.notifyDataSetChanged, and initView is where the adapter is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as the content view, so the layout's root and its
        // bound children are the whole screen.
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_sweeper_t1_partition_edit, null, false);
        mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.partition_editor));
        setContentView(mDataBinding.getRoot());
        // NewInstanceFactory builds the model through its no-argument constructor; the activity is
        // passed in afterwards with setContext, before any send can happen.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(EquipmentMapPartitionEditActivityModel.class);
        mViewModel.setContext(this);
        initView();
        initData();
        initBinding();
    }

    private void initBinding() {
        // One observer serves every save path: the loading dialog is closed for both results, and
        // only a true result shows the success toast and finishes the activity.
        mViewModel.Success.observe(this, aBoolean -> {
            closeLoadingDialog();
            if (aBoolean) {
                ToastShow.showLong(getString(R.string.submitted_successfully));
                finish();
            } else {
                ToastShow.showLong(getString(R.string.submission_failed));
            }
        });


    }

    /**
     * Expects the map bean extra to be present; its forbidden and plan lists are copied into the
     * activity's own lists before they are handed to rmView and to the restore methods.
     */
    private void initData() {
        Intent mIntent = getIntent();
        deviceId = mIntent.getStringExtra("deviceId");
        mEditType = mIntent.getIntExtra("mEditType", 0);
        byte[] mLaserByte = mIntent.getByteArrayExtra("mLaserByte");
        byte[] pathByte = mIntent.getByteArrayExtra("pathByte");
        MapDataBean mapDataBean = mIntent.getParcelableExtra("mapBean");
        // Each call lowers count and re-enables the add button; when zoneType is true it also
        // lowers restrictedCount and, once that reaches zero, undoes the dimming that onAddZone
        // applies at the five-box limit.
        mDataBinding.dragView.setCallBack(new CustomDragView.CallBack() {
            @Override
            public void forbiddenCount(boolean zoneType) {

                count = count - 1;
                mDataBinding.addRestricted.setEnabled(true);
                if (zoneType) {
                    //限区
                    restrictedCount = restrictedCount - 1;
                    if (restrictedCount == 0) {
                        // Index 1 of getCompoundDrawables is the top drawable, and alpha 0xFF
                        // makes it fully opaque again.
                        Drawable drawable = mDataBinding.addRestricted.getCompoundDrawables()[1];
                        drawable.setAlpha(0xFF);
                    }
                }

            }
        });
        // The edit state is passed to the map view before the mode switch and before any map data,
        // so the view knows the mode when it draws.
        mDataBinding.rmView.setEditState(mEditType);
        mForbidList.clear();
        // mForbidList is cleared just above, so after this line it holds exactly the bean's
        // forbidden rectangles.
        mForbidList.addAll(mapDataBean.getForbidList());
        mPlanList.addAll(mapDataBean.getPlanCleanList());
        mPoseX = mapDataBean.getPoseX();
        mPoseY = mapDataBean.getPoseY();
        mMapOx = mapDataBean.getmMapOx();
        mMapOy = mapDataBean.getmMapOy();
        mapScale = mapDataBean.getMapScale();
        // Each case sets the title, which overlays are visible (drag boxes, split line, room list)
        // and which layers rmView draws, and whether the map may be scaled; a value outside 0 to 7
        // leaves the layout defaults as they are.
        switch (mEditType) {
            case 0:
                //地图编辑方式：0 点扫 1设扫 2限区设定 3区域定制 4分区定制 5分区合并 6分区分割7分区命名
                //点扫
                mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.add_where_to_scan));
                mDataBinding.addRestricted.setVisibility(View.GONE);
                mDataBinding.saveBtns.setVisibility(View.VISIBLE);
                mDataBinding.touchDrag.setVisibility(View.GONE);
                mDataBinding.dragView.setVisibility(View.VISIBLE);
                //是否显示规划图
                mDataBinding.rmView.setShowPlanSquare(false);
                //清扫点
                mDataBinding.rmView.setShowPointSquare(false);
                //限区数据
                mDataBinding.rmView.setShowForbidSquare(true);
                //是否显示可以的比例
                mDataBinding.rmView.setIsCanScale(false);
                mDataBinding.dataLayout.setVisibility(View.GONE);
                break;
            // Same setup as mode 0 apart from the title: drag boxes visible, plan and point layers
            // hidden, map scaling off.
            case 1:
                //设扫
                mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.add_zone));
                mDataBinding.addRestricted.setVisibility(View.GONE);
                mDataBinding.saveBtns.setVisibility(View.VISIBLE);
                mDataBinding.touchDrag.setVisibility(View.GONE);
                mDataBinding.dragView.setVisibility(View.VISIBLE);
                //是否显示规划图
                mDataBinding.rmView.setShowPlanSquare(false);
                //清扫点
                mDataBinding.rmView.setShowPointSquare(false);
                //限区数据
                mDataBinding.rmView.setShowForbidSquare(true);
                //是否显示可以的比例
                mDataBinding.rmView.setIsCanScale(false);
                mDataBinding.dataLayout.setVisibility(View.GONE);
                break;
            // Mode 2 is the only case that shows the add button, the limit text and a help icon;
            // rmView stops drawing its own forbidden squares because addForbiddenZone turns them
            // into draggable boxes once the map has loaded.
            case 2:
                //限区设扫
                mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.set_restricted_area));
                mDataBinding.titleBar.titleBarIvRight.setImageResource(R.mipmap.how_to_use_function);
                mDataBinding.titleBar.titleBarIvRight.setVisibility(View.VISIBLE);
                // The help dialog inflates its own layout and closes when its confirm view is
                // tapped; the dismiss callback only calls through to the superclass.
                mDataBinding.titleBar.titleBarIvRight.setOnClickListener(view -> CustomDialog.build()
                        .setMaskColor(getColor(R.color.text_transparent_66))
                        .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_how_to_set_forbidden) {
                            @Override
                            public void onBind(CustomDialog dialog, View v) {
                                //知道了
                                v.findViewById(R.id.tv_ensure).setOnClickListener(view1 -> dialog.dismiss());

                            }
                        })
                        .setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                            @Override
                            public void onDismiss(CustomDialog dialog) {
                                super.onDismiss(dialog);

                            }
                        })
                        .show());
                mDataBinding.addRestricted.setVisibility(View.VISIBLE);
                mDataBinding.setForbiddenMaxNum.setVisibility(View.VISIBLE);
                mDataBinding.saveBtns.setVisibility(View.VISIBLE);
                mDataBinding.touchDrag.setVisibility(View.GONE);
                mDataBinding.dragView.setVisibility(View.VISIBLE);
                //是否显示规划图
                mDataBinding.rmView.setShowPlanSquare(true);
                //清扫点
                mDataBinding.rmView.setShowPointSquare(true);
                //限区数据
                mDataBinding.rmView.setShowForbidSquare(false);
                //是否显示可以的比例
                mDataBinding.rmView.setIsCanScale(false);
                mDataBinding.dataLayout.setVisibility(View.GONE);

                break;
            // Modes 3, 4 and 7 show the room list and allow scaling, since rooms are chosen from
            // the list instead of being dragged on the map.
            case 3:
                //选区清扫
                mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.constituency_cleaning));
                mDataBinding.addRestricted.setVisibility(View.GONE);
                mDataBinding.saveBtns.setVisibility(View.VISIBLE);
                mDataBinding.touchDrag.setVisibility(View.GONE);
                mDataBinding.dragView.setVisibility(View.GONE);
                //是否显示规划图
                mDataBinding.rmView.setShowPlanSquare(true);
                //清扫点
                mDataBinding.rmView.setShowPointSquare(true);
                //限区数据
                mDataBinding.rmView.setShowForbidSquare(true);
                //是否显示可以的比例
                mDataBinding.rmView.setIsCanScale(true);
                mDataBinding.dataLayout.setVisibility(View.VISIBLE);
                mDataBinding.textTip.setText(getString(R.string.text_please_select_cleaning_area));
                break;
            case 4:
                //分区定制
                mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.cleaning_custom));
                mDataBinding.addRestricted.setVisibility(View.GONE);
                mDataBinding.saveBtns.setVisibility(View.VISIBLE);
                mDataBinding.touchDrag.setVisibility(View.GONE);
                mDataBinding.dragView.setVisibility(View.GONE);
                //是否显示规划图
                mDataBinding.rmView.setShowPlanSquare(true);
                //清扫点
                mDataBinding.rmView.setShowPointSquare(true);
                //限区数据
                mDataBinding.rmView.setShowForbidSquare(true);
                //是否显示可以的比例
                mDataBinding.rmView.setIsCanScale(true);
                mDataBinding.dataLayout.setVisibility(View.VISIBLE);
                mDataBinding.textTip.setText(getString(R.string.text_please_select_locale_clean_custom));
                break;
            // Modes 5 and 6 hide the room list and keep scaling off; rooms are picked on the map
            // itself, and in mode 6 this happens through the divide callback.
            case 5:
                //分区合并
                mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.merge_constituencies));
                mDataBinding.addRestricted.setVisibility(View.GONE);
                mDataBinding.saveBtns.setVisibility(View.VISIBLE);
                mDataBinding.touchDrag.setVisibility(View.GONE);
                mDataBinding.dragView.setVisibility(View.GONE);
                //是否显示规划图
                mDataBinding.rmView.setShowPlanSquare(true);
                //清扫点
                mDataBinding.rmView.setShowPointSquare(true);
                //限区数据
                mDataBinding.rmView.setShowForbidSquare(true);
                //是否显示可以的比例
                mDataBinding.rmView.setIsCanScale(false);
                mDataBinding.dataLayout.setVisibility(View.GONE);
                mDataBinding.textTip.setText(getString(R.string.text_please_select_area_to_merge));
                break;
            case 6:
                //分区分割
                mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.split_constituency));
                mDataBinding.addRestricted.setVisibility(View.GONE);
                mDataBinding.saveBtns.setVisibility(View.VISIBLE);
                mDataBinding.touchDrag.setVisibility(View.GONE);
                mDataBinding.dragView.setVisibility(View.GONE);
                //是否显示规划图
                mDataBinding.rmView.setShowPlanSquare(true);
                //清扫点
                mDataBinding.rmView.setShowPointSquare(true);
                //限区数据
                mDataBinding.rmView.setShowForbidSquare(true);
                //是否显示可以的比例
                mDataBinding.rmView.setIsCanScale(false);
                mDataBinding.dataLayout.setVisibility(View.GONE);
                mDataBinding.textTip.setText(getString(R.string.text_please_select_area_to_split));
                break;
            case 7:
                //分区命名
                mDataBinding.touchDrag.setVisibility(View.GONE);
                mDataBinding.titleBar.titleBarTvTitle.setText(getString(R.string.partition_naming));
                mDataBinding.addRestricted.setVisibility(View.GONE);
                mDataBinding.saveBtns.setVisibility(View.VISIBLE);
                mDataBinding.dragView.setVisibility(View.GONE);
                //是否显示规划图
                mDataBinding.rmView.setShowPlanSquare(true);
                //清扫点
                mDataBinding.rmView.setShowPointSquare(true);
                //限区数据
                mDataBinding.rmView.setShowForbidSquare(true);
                //是否显示可以的比例
                mDataBinding.rmView.setIsCanScale(true);
                mDataBinding.dataLayout.setVisibility(View.VISIBLE);
                mDataBinding.textTip.setText(getString(R.string.text_please_select_area_to_rename));
                break;
        }

        // Map info, plan rectangles, forbidden rectangles, pose and path are all given to rmView
        // before the laser bytes, so they are ready when loading completes and the callback runs.
        mDataBinding.rmView.setMapDataInfo(mapDataBean);
        mDataBinding.rmView.addPlanData(mPlanList);
        mDataBinding.rmView.addForbidData(mForbidList);
        mDataBinding.rmView.setPoseXY(mPoseX, mPoseY);
        mDataBinding.rmView.setPathLaserData(pathByte);
        // When no laser bytes were passed in, no load callback is registered, so onAddSetting
        // never runs and neither the overlays nor houseList get filled.
        if (null != mLaserByte) {
            mDataBinding.rmView.setLaserMapData(mLaserByte, new MapEditSurfaceView.CallBack() {
                @Override
                public void loadMap(boolean isLoading) {
                    // The callback reports loading as a flag; only the false value, meaning
                    // loading has ended, triggers onAddSetting, so overlays are positioned against
                    // a map that is already drawn.
                    if (!isLoading) {
                        Log.d("MainActivityA", "isloading:" + isLoading);

                        onAddSetting();
                    }

                }
            });
        }
        mDataBinding.rmView.setOnReNameCallback(new MapEditSurfaceView.ReNameCallBack() {
            @Override
            public void onCallBack(int type, int repeatId) {
            }
        });

        // The room id is stored in selectedHouseId before onDivideZone runs, so later drags of the
        // split line use the room that was tapped.
        mDataBinding.rmView.setOnDivideZoneCallBack(new MapEditSurfaceView.DivideZoneCallBack() {
            @Override
            public void onCallBack(float[] pointValue, int homeId, int direction, boolean isInMap) {
                selectedHouseId = homeId;
                onDivideZone(pointValue, homeId, direction, isInMap);

            }
        });
        mDataBinding.rmView.setOnCustomizedCallBack(new MapEditSurfaceView.CustomizedCallBack() {
            @Override
            public void onCallBack(int type, int repeatId) {
            }
        });
        // Each end-point change from the drag overlay goes to onDealEndPointChange, which
        // recomputes linePoint and redraws the line.
        mDataBinding.touchDrag.setOnEndPointChangeCallBack(new TouchDragLineView.EndPointChangeCallBack() {
            @Override
            public void onCallBack(LineEndPoint lineDragXY) {
                onDealEndPointChange(lineDragXY);
            }
        });
        // Save runs the mode's send method; cancel just finishes the activity, and nothing is
        // sent.
        mDataBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveSetting();
            }
        });

        mDataBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // onAddZone branches on mode 1; any other mode adds a restricted box, up to five.
        mDataBinding.addRestricted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddZone();
            }
        });
    }

    /**
     * Reads the row's current clean times and water tank level and opens the customize dialog
     * filled with them; the result goes to onDealSettingCustomized along with the same position.
     * Nothing is shown when mContext is null.
     */
    private void onCustomizedMop(int position) {
        //分区定制弹框数据

        int times = houseList.get(position).getCleanTimes();
        byte level = houseList.get(position).getWaterTankLevel();

        // The dialog can be dismissed by tapping outside or pressing back, in which case the row
        // is left unchanged.
        if (mContext != null) {
            SelectCustomizedDataDialog dialog = new SelectCustomizedDataDialog(mContext, times, level);
            dialog.builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setOnButtonSureClickListener(new SelectCustomizedDataDialog.OnButtonSureClickListener() {
                        @Override
                        public void onClick(boolean bntType, int times, byte waterType) {
                            onDealSettingCustomized(bntType, times, waterType, position);

                        }
                    }).show();


        }
    }

    /**
     * Confirming stores the new level and times and marks the room selected; the other button
     * deselects it. Only selected rooms are later sent by sendSettingCleanInfo.
     */
    private void onDealSettingCustomized(boolean bntType, int times, byte waterType, int position) {
        if (bntType) {
            houseList.get(position).setWaterTankLevel(waterType);
            houseList.get(position).setCleanTimes(times);
            houseList.get(position).setSelect(true);
        } else {
            houseList.get(position).setSelect(false);
        }

        // The updated list goes back to rmView because sendSettingCleanInfo reads rooms from
        // rmView, not from houseList; the adapter refresh keeps the row state in step with the
        // map.
        mDataBinding.rmView.setHouseList(houseList);
        houseAdapter.notifyDataSetChanged();
    }

    /**
     * pointValue holds a horizontal segment as [x1, x2, y] in map coordinates; it is converted to
     * screen space with the view's drag offset, screen origin and scale ratio, and shown as the
     * draggable split line.
     */
    private void onDivideZone(float[] pointValue, int homeId, int direction, boolean isInMap) {
        houseId = homeId;
        //点击分区分割回调  让触摸拖动控件显示出来
        float line1X = pointValue[0];
        float line2X = pointValue[1];
        float lineY = pointValue[2];
        int[] offsetValue = mDataBinding.rmView.getOffsetXY();
        int[] oxyValue = mDataBinding.rmView.getScreenOxy();
        float scale = mDataBinding.rmView.getScaleRatio();
        // Both ends use the same y, so the helper returns min/max screen x values plus one screen
        // y, which is used for both ends of the overlay line.
        float[] screenLine = MapScaleConversionHelper.getInstance().getScreenLineMaxMinAxisX(line1X, line2X, lineY, lineY, offsetValue[0], offsetValue[1], oxyValue[0], oxyValue[1], scale);
        // A zero x value is taken to mean that the room has no segment to split along, so the
        // overlay stays hidden and a toast is shown.
        if (line1X != 0f && line2X != 0f) {
            mDataBinding.touchDrag.setLineDefaultXY(screenLine[0], screenLine[1], screenLine[2], screenLine[2], TouchDragLineView.FULL_LINE);
            mDataBinding.touchDrag.setVisibility(View.VISIBLE);
        } else {
            ToastShow.showLong(getString(R.string.no_cannot_be_divided));
        }
        // linePoint is set even when the overlay stays hidden; its inRegion flag, copied from
        // isInMap, then decides whether a save sends a split.
        linePoint = new LinePoint();
        linePoint.setSx(line1X);
        linePoint.setSy(lineY);
        linePoint.setEx(line2X);
        linePoint.setEy(lineY);
        linePoint.setInRegion(isInMap);

    }

    /**
     * Converts the dragged screen line back into map coordinates and, when the range check passes,
     * asks MapDivisionHelper for the split points inside selectedHouseId's room; a usable result
     * is extended and drawn solid, and anything else is drawn dashed.
     */
    private void onDealEndPointChange(LineEndPoint lineDragXY) {
        //触摸拖动线点变化

        int[] mapWHValue = mDataBinding.rmView.getMapWidthHeight();
        int mapWidth = mapWHValue[0];
        int mapHeight = mapWHValue[1];
        int[] offsetValue = mDataBinding.rmView.getOffsetXY();
        int[] oxyValue = mDataBinding.rmView.getScreenOxy();
        float scale = mDataBinding.rmView.getScaleRatio();

        // The same offset, origin and scale that were used to draw the line are used here to
        // invert it, so that map and screen coordinates agree.
        LineEndPoint currentLine = MapScaleConversionHelper.getInstance().getLineInMapRealAxisXY(lineDragXY, offsetValue[0], offsetValue[1], oxyValue[0], oxyValue[1], scale);
        boolean isLineMaxRange = MapDivisionHelper.getInstance().isLineInMapMaxRange(currentLine, mapWidth, mapHeight, oxyValue[0], oxyValue[1]);
        // A true result from the range check skips the division step entirely: the line turns
        // dashed and linePoint keeps its previous value.
        if (!isLineMaxRange) {
            // MapParams bundles the map line, the map size, the screen origin, rmView's OpenCV
            // output and house matrix, and the selected room, which is everything the division
            // helper needs.
            MapParams params = new MapParams(currentLine, mapWidth, mapHeight, oxyValue[0], oxyValue[1], mDataBinding.rmView.getMapOpenCvOutput(), mDataBinding.rmView.getMapHouseIs(), selectedHouseId);
            ArrayList divisionLinePoint = new ArrayList<>(MapDivisionHelper.getInstance().getDivisionLinePoint(params));
            // linePoint is replaced by the helper's result on each valid drag, so a save always
            // uses the latest computed line.
            linePoint = MapDivisionHelper.getInstance().getLineData(divisionLinePoint);
            if (linePoint.isInMap()) {
                // Inside the region the line is extended with getRealMapExtendedPoint, and
                // otherwise with getRealInMapExtendedPoint; in both cases the extended end points
                // are converted back to screen space and drawn solid.
                if (linePoint.isInRegion()) {
                    LineEndPoint point = MapDivisionHelper.getInstance().getRealMapExtendedPoint(linePoint, currentLine, divisionLinePoint);
                    float[] float1 = MapScaleConversionHelper.getInstance().getScreenLineRealAxisX(point.getStartX(), point.getEndX(), point.getStartY(), point.getEndY(), offsetValue[0], offsetValue[1], oxyValue[0], oxyValue[1], scale);
                    mDataBinding.touchDrag.setExtendedLineXY(float1[0], float1[1], float1[2], float1[3], TouchDragLineView.FULL_LINE);
                } else {
                    LineEndPoint point = MapDivisionHelper.getInstance().getRealInMapExtendedPoint(linePoint, currentLine, divisionLinePoint);
                    float[] float1 = MapScaleConversionHelper.getInstance().getScreenLineRealAxisX(point.getStartX(), point.getEndX(), point.getStartY(), point.getEndY(), offsetValue[0], offsetValue[1], oxyValue[0], oxyValue[1], scale);
                    mDataBinding.touchDrag.setExtendedLineXY(float1[0], float1[1], float1[2], float1[3], TouchDragLineView.FULL_LINE);

                }
            } else {
                // A line that the helper reports as outside the map is drawn dashed, and its
                // linePoint still carries the helper's flags, so onSaveDivideLine may refuse it.
                mDataBinding.touchDrag.setLineType(TouchDragLineView.DASH_LINE);
            }
        } else {
            mDataBinding.touchDrag.setLineType(TouchDragLineView.DASH_LINE);
        }

    }

    /**
     * Case numbers match the mode switch in initData; each send method does its own checks and
     * shows a toast instead of sending when they fail.
     */
    private void onSaveSetting() {
        //保存操作
        switch (mEditType) {
            case 0:
                //发送指哪扫数据
                onSendSavePoseCleanData();
                break;
            case 1:
                //发送设扫数据
                onSendSaveZoneCleanData();
                break;
            case 2:
                //发送禁区数据
                onSendSaveForbidData();
                break;
            case 3:
                //发送选择分区定制数据
                onSetSelectZoneClean();
                break;
            case 4:
                //发送选择分区定制清扫模式数据
                sendSettingCleanInfo();
                break;
            case 5:
                //发送分区合并指令
                onSetMergeZoneClean();
                break;
            case 6:
                //发送分割线数据
                onSaveDivideLine();
                break;
            case 7:
                //发送分区名称数据
                sendSettingRegionName();
                break;

        }

    }

    /**
     * Collects the selected rooms from houseList and builds: length byte (room count + 3), the
     * fixed command 1401, a count byte, one id byte per room, and a checksum byte over everything
     * after the length. For example, rooms 2 and 5 give count 02, payload 0205 and length 05, so
     * the frame is 05 1401 02 0205 followed by the checksum.
     */
    private void onSetSelectZoneClean() {
        //选择分区定制
        List<HouseInfoBean> houseInfoBeanList = new ArrayList<>();
        // The loop reads houseList, which the list-row click toggles in mode 3, rather than
        // rmView's copy.
        if (houseList.size() > 0) {
            for (int i = 0; i < houseList.size(); i++) {
                HouseInfoBean bean = houseList.get(i);
                if (bean.isSelect()) {
                    houseInfoBeanList.add(bean);
                }
            }
        }
        if (houseInfoBeanList.size() > 0) {
            // Both the count and each id are masked to one byte, so values above 255 wrap around.
            String uidCount = ByteDataUtils.byteToHex((byte) (houseInfoBeanList.size() & 0xFF));
            StringBuilder roomBuilder = new StringBuilder("");
            for (int i = 0; i < houseInfoBeanList.size(); i++) {
                HouseInfoBean houseInfoBean = houseInfoBeanList.get(i);
                roomBuilder.append(ByteDataUtils.byteToHex((byte) (houseInfoBean.getId() & 0xFF)));
            }
            int length = houseInfoBeanList.size() + 3;
            String lengthHex = byteToHex(new byte[]{(byte) (length & 0xFF)});
            String cmd = "1401";

            String infoData = cmd + uidCount + roomBuilder.toString();
            String sum = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(infoData));
            // The length byte goes before the data and is not covered by the checksum, which is
            // computed over infoData only.
            String data = "" + lengthHex + infoData + sum;
            showLoadingDialog();
            mViewModel.startLaserPose(deviceId, data);

        } else {
            ToastShow.showLong(getString(R.string.no_area_selected));
        }
    }

    /**
     * Builds the rename frame from rmView's room list: each selected room adds an id byte, a
     * name-length byte and a 19-byte name field, 21 bytes in all, after command 24 and a count
     * byte. A non-empty list with nothing selected still sends a frame with count 00 and length
     * 02.
     */
    private void sendSettingRegionName() {
        // rmView's list reflects renames because setHouseNameList pushes houseList into it and
        // marks each renamed room as selected.
        List<HouseInfoBean> currentHouseList = new ArrayList<>(mDataBinding.rmView.getHouseInfoBeanList());
        int currentHouseCount = 0;
        if (currentHouseList.size() > 0) {
            StringBuilder nameBuilder = new StringBuilder("");
            for (int i = 0; i < currentHouseList.size(); i++) {
                HouseInfoBean houseInfoBean = currentHouseList.get(i);
                if (houseInfoBean.isSelect()) {
                    String houseName = houseInfoBean.getHouseName();
                    //分区名称
                    byte[] houseNameByte = new byte[19];
                    // The name is encoded as UTF-8; the copy below zero-pads short names to 19
                    // bytes and cuts longer ones at 19 bytes.
                    byte[] nameByte = houseName.getBytes(StandardCharsets.UTF_8);
                    int nameLength = nameByte.length;
                    System.arraycopy(nameByte, 0, houseNameByte, 0, Math.min(houseNameByte.length, nameByte.length));
                    String sid = ByteDataUtils.byteToHex((byte) (houseInfoBean.getId() & 0xFF));
                    String nLength = ByteDataUtils.byteToHex((byte) (nameLength & 0xFF));
                    String rName = byteToHex(houseNameByte);
                    //绑定数据
                    currentHouseCount = currentHouseCount + 1;
                    nameBuilder.append(sid).append(nLength).append(rName);
                }
            }
            // Addition binds tighter than the mask, so the length is (count × 21 + 2) & 0xFF; two
            // rooms give 44, sent as 2c.
            String lengthHex = ByteDataUtils.byteToHex((byte) ((currentHouseCount * 21) + 2 & 0xFF));
            String cmd = "24";
            String houseCount = ByteDataUtils.byteToHex((byte) (currentHouseCount & 0xFF));
            String name = nameBuilder.toString();
            String infoData = cmd + houseCount + name;
            String sum = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(infoData));
            String data = "" + lengthHex + infoData + sum;
            showLoadingDialog();
            mViewModel.startLaserPose(deviceId, data);
        } else {
            ToastShow.showLong(getString(R.string.cannot_be_set));
        }
    }

    private void onSetMergeZoneClean() {
        //分区合并清扫模式
        List<HouseInfoBean> houseInfoBeanList = new ArrayList<>(mDataBinding.rmView.getHouseInfoBeanList());
        // Only rooms that are selected in rmView's list are merged; an empty selection shows a
        // toast and sends nothing.
        List<HouseInfoBean> currentHouseList = new ArrayList<>();
        if (houseInfoBeanList.size() > 0) {
            for (int i = 0; i < houseInfoBeanList.size(); i++) {
                HouseInfoBean houseInfoBean = houseInfoBeanList.get(i);
                if (houseInfoBean.isSelect()) {
                    currentHouseList.add(houseInfoBean);
                }
            }
        }
        if (currentHouseList.size() > 0) {
            int selectSize = currentHouseList.size();
            StringBuilder selectHouseBuilder = new StringBuilder("");
            for (int i = 0; i < currentHouseList.size(); i++) {
                HouseInfoBean houseInfoBean = currentHouseList.get(i);
                int sid = houseInfoBean.getId();
                String strId = ByteDataUtils.byteToHex((byte) (sid & 0xFF));
                selectHouseBuilder.append(strId);
            }

            String cmd = byteToHex(new byte[]{});
            String houseIds = selectHouseBuilder.toString();
            // The payload is just the selected room ids, one byte each, and the checksum is
            // computed over those bytes.
            String infoData = "" + houseIds;
            String sum = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(infoData));
            String data = "" + cmd + infoData + sum;
            showLoadingDialog();
            mViewModel.startLaserPose(deviceId, data);
        } else {
            ToastShow.showLong(getString(R.string.no_area_selected));
        }

    }

    private void onSaveDivideLine() {
        //分区分割

        if (null == linePoint || houseId < 0) {
            // A split needs both a line and a chosen room; until the map's divide callback has
            // fired, save only shows this toast.
            ToastShow.showLong(getString(R.string.select_region_segmentation));
            return;
        }
        // Only lines that the division step flagged as inside a region are sent; any other line
        // shows a toast and nothing is sent.
        if (linePoint.isInRegion()) {

            int[] mapOxyOffsetValue = mDataBinding.rmView.getMapOxyOffset();
            // Map pixels become origin-relative values: x minus (origin x + offset), and y as
            // (origin y + offset) minus y, which flips the axis so that y grows upward. With an
            // origin x of 100, a start x of 130 gives 30.
            float startX = linePoint.getSx() - (float) (mMapOx + mapOxyOffsetValue[0]);
            float startY = (float) (mMapOy + mapOxyOffsetValue[1]) - linePoint.getSy();
            float endX = linePoint.getEx() - (float) (mMapOx + mapOxyOffsetValue[0]);
            float endY = (float) (mMapOy + mapOxyOffsetValue[1]) - linePoint.getEy();
            // Each coordinate is multiplied by 10 and converted with getFloatToInt, so 30 becomes
            // 300.
            int sxInt = UIUtils.getFloatToInt(startX * 10f);
            int syInt = UIUtils.getFloatToInt(startY * 10f);
            int exInt = UIUtils.getFloatToInt(endX * 10f);
            int eyInt = UIUtils.getFloatToInt(endY * 10f);
            // Order in the frame is start x, start y, end x, end y.
            int[] pointValue = new int[]{sxInt, syInt, exInt, eyInt};
            StringBuilder stringBuilder = new StringBuilder("");
            for (int i : pointValue) {
                //每个坐标按两字节高位在前
                byte[] lineValueByte = new byte[2];
                // Only the low 16 bits of each value are kept, high byte first: 300 becomes 012c
                // and -50 becomes ffce.
                lineValueByte[1] = (byte) (i & 0xFF);
                lineValueByte[0] = (byte) ((i >> 8) & 0xFF);
                String hexLineValue = byteToHex(lineValueByte);
                stringBuilder.append(hexLineValue);
            }
            String endPointHex = stringBuilder.toString();


            // The length byte is the fixed value 0a; the frame is length, room id byte, 8
            // coordinate bytes, and a checksum over the room id and coordinates.
            String lengthHex = byteToHex(new byte[]{10});
            String houseIdHex = byteToHex(new byte[]{(byte) (houseId & 0xFF)});
            String infoData = "" + houseIdHex + endPointHex;
            String sum = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(infoData));
            String data = "" + lengthHex + "" + houseIdHex + endPointHex + sum;
            showLoadingDialog();
            mViewModel.startLaserPose(deviceId, data);
        } else {
            ToastShow.showLong(getString(R.string.current_line_segment_is_indivisible));
        }
    }

    /**
     * Builds the per-room custom frame from rmView's list: command 22, a count byte, then 5 bytes
     * for each selected room: id, ff, water level, ff, clean times. Nothing is sent when the list
     * is empty.
     */
    private void sendSettingCleanInfo() {
        //发送分区吸力水
        List<HouseInfoBean> currentHouseList = new ArrayList<>(mDataBinding.rmView.getHouseInfoBeanList());
        int currentHouseCount = 0;
        if (currentHouseList.size() > 0) {
            StringBuilder nameBuilder = new StringBuilder("");
            for (int i = 0; i < currentHouseList.size(); i++) {
                HouseInfoBean houseInfoBean = currentHouseList.get(i);
                if (houseInfoBean.isSelect()) {
                    // This local houseId shadows the field of the same name, so the split target
                    // stays unchanged.
                    int  houseId = houseInfoBean.getId();
                    //吸力水级别
                    String level =  ByteDataUtils.byteToHex(houseInfoBean.getWaterTankLevel());
                    String houseIdHex =  ByteDataUtils.byteToHex((byte) (houseId & 0xFF));
                    String times =  ByteDataUtils.byteToHex((byte) (houseInfoBean.getCleanTimes() & 0xFF));
                    //绑定数据
                    currentHouseCount = currentHouseCount + 1;
                    // The second and fourth bytes of each room entry are always ff; only the level
                    // and times vary.
                    String suction = "ff";
                    nameBuilder.append(houseIdHex).append(suction).append(level).append(suction).append(times);
                }
            }
            // Length is (count × 5 + 2) & 0xFF. One room with id 3, level 2 and times 1 gives
            // entry 03ff02ff01 and length 07, so the frame is 07 2201 03ff02ff01 followed by the
            // checksum.
            String subLengthHex = ByteDataUtils.byteToHex((byte) ((currentHouseCount * 5) + 2 & 0xFF));
            String cmd = "22";
            String houseCount =  ByteDataUtils.byteToHex((byte) (currentHouseCount & 0xFF));
            String name = nameBuilder.toString();
            String infoData = cmd + houseCount + name;
            String sum =  ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(infoData));
            String data = "" + subLengthHex + infoData + sum;
            showLoadingDialog();
            mViewModel.startLaserPose(deviceId, data);
        } else {
            ToastShow.showLong(getString(R.string.cannot_be_set));
        }
    }

    private void onSendSavePoseCleanData() {
        //点扫数据
        if (mDataBinding.dragView.getMoveLayoutList() != null) {
            // Every marker in the drag view is checked and sent on its own, so several valid
            // markers lead to several separate sendLaserByPose calls.
            int viewListCount = mDataBinding.dragView.getMoveLayoutList().size();
            for (int i = 0; i < viewListCount; i++) {
                CustomMoveLayout moveLayout = mDataBinding.dragView.getMoveLayoutList().get(i);
                //获取指向扫绿色点后去中心点位置
                int left = moveLayout.getLayout_Left();
                int top = moveLayout.getLayout_Top();
                int width = moveLayout.getWidth();
                int height = moveLayout.getHeight();
                // The marker's screen center is its left and top plus half its width and height;
                // left 100, width 30 gives a center x of 115.
                int centerX = left + width / 2;
                int centerY = top + height / 2;
                // The marker is checked in order against forbidden zones, the blank-map test and
                // the charger; the first check that fails shows its toast and skips only that
                // marker.
                boolean isPoseInForbidRegion = mDataBinding.rmView.isPoseInForbidZone(centerX, centerY);
                if (isPoseInForbidRegion) {
                    ToastShow.showLong(getString(R.string.cleaning_area_overlaps_restricted_area));
                    continue;
                }
                boolean isNotPoseBlank = mDataBinding.rmView.isNotPoseBlank(centerX, centerY);
                if (!isNotPoseBlank) {
                    ToastShow.showLong(getString(R.string.not_on_the_map));
                    continue;
                }
                //绿色点是否和充电桩重叠
                boolean isContainCharge = mDataBinding.rmView.isPoseContainCharge(centerX, centerY);
                if (isContainCharge) {
                    ToastShow.showLong(getString(R.string.where_to_sweep_no_set_Charge));
                    continue;
                }
                // This path does not open the loading dialog, yet the Success observer still calls
                // closeLoadingDialog when a result comes back.
                sendLaserByPose(centerX, centerY);


            }
        }
    }

    private void onSendSaveZoneCleanData() {
        //设扫数据

        List<DrawSquareBean> listFourPoint = mDataBinding.dragView.getFourPointLocation();
        // The checks run in order: overlap with a forbidden zone, then containing the charger,
        // then isPlanAreaContainBlank; a send happens only when the first two are false and the
        // last is true.
        boolean isRegionIn = mDataBinding.rmView.isPlanInForbidZone(listFourPoint);
        if (isRegionIn) {
            ToastShow.showLong(getString(R.string.cleaning_area_overlaps_restricted_area));
        } else {
            boolean isContainCharge = mDataBinding.rmView.isContainChargeLocation(listFourPoint);
            if (isContainCharge) {
                ToastShow.showLong(getString(R.string.setting_zone_cannot_include_charging_piles));
            } else {
                boolean isAreaContainBlank = mDataBinding.rmView.isPlanAreaContainBlank(listFourPoint);
                if (isAreaContainBlank) {
                    // The corner points go to sendAreaCleanByMorePoints as screen coordinates;
                    // conversion to robot coordinates happens there.
                    List<List<int[]>> data = mDataBinding.dragView.getFourLocation();
                    sendAreaCleanByMorePoints(data);
                } else {
                    ToastShow.showLong(getString(R.string.not_on_the_map));
                }
            }
        }

    }

    private void onSendSaveForbidData() {
        //设置禁区

        List<DrawSquareBean> listFourPoint = mDataBinding.dragView.getFourPointLocation();
        //限区数据
        boolean isContainCharge = mDataBinding.rmView.isContainChargeLocation(listFourPoint);
        // Four checks are run in turn: the charger, the robot's current position, spot-clean
        // points, and the clean-area test; any one that hits stops the save with its own toast.
        if (isContainCharge) {
            ToastShow.showLong(getString(R.string.charging_stand_cannot_be_restricted_area));
        } else {
            boolean isContainCurrent = mDataBinding.rmView.isContainCurrentLocation(listFourPoint);
            if (isContainCurrent) {
                ToastShow.showLong(getString(R.string.cannot_contain_current_location));
            } else {
                boolean isForbidContainPose = mDataBinding.rmView.isForbidContainPose(listFourPoint);
                if (isForbidContainPose) {
                    ToastShow.showLong(getString(R.string.no_contain_pointing_and_swiping));
                } else {
                    boolean isForbidZoneContainAreaCleaning = mDataBinding.rmView.isForbidZoneContainAreaCleaning(listFourPoint);
                    if (isForbidZoneContainAreaCleaning) {
                        ToastShow.showLong(getString(R.string.restricted_area_is_not_within_the_sweepable_area));
                    } else {
                        // Only when every check passes are the boxes' corner lists sent through
                        // sendForbiddenCleanByMorePoints.
                        List<List<int[]>> forbidList = mDataBinding.dragView.getFourLocation();
                        sendForbiddenCleanByMorePoints(forbidList);
                    }
                }
            }
        }
    }

    /**
     * Converts one screen point to robot coordinates and sends it as command 16, followed by
     * 2-byte big-endian x and y and a checksum; unlike the other frames it has no length byte.
     */
    private void sendLaserByPose(int x, int y) {
        //单点指哪扫

        int[] offset = mDataBinding.rmView.getOffsetXY();

        // The drag offset is removed first using mapScale, and rmView then maps the resulting map
        // point into the robot's coordinate system.
        int[] offsetLocation = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offset[0], offset[1], mapScale);

        int[] roboLocation = mDataBinding.rmView.setAppLocationToRobot(offsetLocation[0], offsetLocation[1]);
        int trueX = roboLocation[0];
        int trueY = roboLocation[1];
        byte[] trueXByte = new byte[2];
        byte[] trueYByte = new byte[2];

        // Only the low 16 bits are sent, high byte first; x 300 becomes 012c and y -20 becomes
        // ffec.
        trueXByte[1] = (byte) (trueX & 0xFF);
        trueXByte[0] = (byte) ((trueX >> 8) & 0xFF);

        trueYByte[1] = (byte) (trueY & 0xFF);
        trueYByte[0] = (byte) ((trueY >> 8) & 0xFF);
        //点扫数据
        String cmd = "16";
        String infoData = cmd + byteToHex(trueXByte) + byteToHex(trueYByte);
        String sum = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(infoData));
        // The checksum covers the command and both coordinates, and is appended last.
        String data = "" + infoData + sum;
        mViewModel.startLaserPose(deviceId, data);
    }

    /**
     * Turns each byte into two lowercase hex digits, masking with 0xFF so negative bytes come out
     * as 80 to ff; for example {10, -1} gives 0aff.
     */
    public String byteToHex(byte[] bytes) {
        String strHex = "";
        StringBuilder sb = new StringBuilder("");
        for (byte aByte : bytes) {
            // toHexString of a value from 0 to 15 gives a single digit, so a 0 is added in front
            // to keep every byte two characters wide.
            strHex = Integer.toHexString(aByte & 0xFF);
            sb.append((strHex.length() == 1) ? "0" + strHex : strHex); // 每个字节由两个字符表示，位数不够，高位补0
        }
        return sb.toString().trim();
    }

    /**
     * Encodes one or more zones: command 2801, a zone-count byte, a fixed 04, then every corner as
     * 2-byte big-endian robot x and y, and a checksum over all of it. An empty list sends only the
     * checksum byte computed over 2800.
     */
    private void sendAreaCleanByMorePoints(List<List<int[]>> list) {
        //设置清扫
        String infoData = "";
        String data = "";
        // This local count shadows the field count used for restricted-zone tracking, so that
        // field is not touched here.
        int count = list.size();
        int[] offset = mDataBinding.rmView.getOffsetXY();
        if (count > 0) {
            //设置分组指令
            String uCount = byteToHex(new byte[]{(byte) (count & 0xFF)});
            StringBuilder pointBuilder = new StringBuilder("");
            for (int i = 0; i < count; i++) {
                List<int[]> pointList = list.get(i);
                for (int j = 0; j < pointList.size(); j++) {
                    int[] point = pointList.get(j);
                    int x;
                    int y;
                    // Only entries with exactly two values are encoded; points of any other length
                    // are skipped without a message.
                    if (point.length == 2) {
                        x = point[0];
                        y = point[1];
                        int[] offsetLocation = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offset[0], offset[1], mapScale);

                        int[] roboLocation = mDataBinding.rmView.setAppLocationToRobot(offsetLocation[0], offsetLocation[1]);
                        int trueX = roboLocation[0];
                        int trueY = roboLocation[1];
                        byte[] trueXByte = new byte[2];
                        byte[] trueYByte = new byte[2];

                        trueXByte[1] = (byte) (trueX & 0xFF);
                        trueXByte[0] = (byte) ((trueX >> 8) & 0xFF);

                        trueYByte[1] = (byte) (trueY & 0xFF);
                        trueYByte[0] = (byte) ((trueY >> 8) & 0xFF);
                        String xHex = byteToHex(trueXByte);
                        String yHex = byteToHex(trueYByte);
                        pointBuilder.append(xHex).append(yHex);
                    }
                }

            }
            String length = byteToHex(new byte[]{});
            String cmd = "2801";
            String type = "04";
            String pointInfo = pointBuilder.toString();
            // The corners of all zones are joined into one run after the zone count; nothing marks
            // where one zone ends and the next begins.
            infoData = cmd + uCount + type + pointInfo;
            String sum = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(infoData));
            data = "" + length + infoData + sum;

        } else {
            String cmd = "2800";
            data = "" + ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(cmd));
        }
        showLoadingDialog();
        mViewModel.startLaserPose(deviceId, data);
    }

    /**
     * Encodes restricted zones: a count byte, then for each zone the prefix 0004 followed by its
     * corners as 2-byte big-endian robot x and y, and finally a checksum. The loading dialog is
     * not shown on this path.
     */
    private void sendForbiddenCleanByMorePoints(List<List<int[]>> list) {
        //设置禁区

        StringBuilder pointInfoBuilder = new StringBuilder("");
        // This local count shadows the field count, which stays as the callback and
        // addForbiddenZone left it.
        int count = list.size();
        int[] offset = mDataBinding.rmView.getOffsetXY();
        String data = "";
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                // The 0004 prefix is appended before each zone's points, so every zone carries its
                // own header.
                String cmd = "0004";
                pointInfoBuilder.append(cmd);
                List<int[]> pointList = list.get(i);
                for (int j = 0; j < pointList.size(); j++) {
                    int[] point = pointList.get(j);
                    int x;
                    int y;
                    if (point.length == 2) {
                        x = point[0];
                        y = point[1];
                        int[] offsetLocation = MapScaleConversionHelper.getInstance().getOffsetConversion(x, y, offset[0], offset[1], mapScale);

                        int[] roboLocation = mDataBinding.rmView.setAppLocationToRobot(offsetLocation[0], offsetLocation[1]);
                        int trueX = roboLocation[0];
                        int trueY = roboLocation[1];
                        byte[] trueXByte = new byte[2];
                        byte[] trueYByte = new byte[2];

                        trueXByte[1] = (byte) (trueX & 0xFF);
                        trueXByte[0] = (byte) ((trueX >> 8) & 0xFF);

                        trueYByte[1] = (byte) (trueY & 0xFF);
                        trueYByte[0] = (byte) ((trueY >> 8) & 0xFF);
                        String xHex = byteToHex(trueXByte);
                        String yHex = byteToHex(trueYByte);
                        pointInfoBuilder.append(xHex).append(yHex);
                    }
                }

            }
            //禁区数量
            String uCount = byteToHex(new byte[]{(byte) (count & 0xFF)});
            String length = byteToHex(new byte[]{});
            String pointInfo = pointInfoBuilder.toString();
            // The count byte is placed before the zone data here, even though it is only computed
            // after the loop.
            String infoData = "" + uCount + pointInfo;
            String sum = ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(infoData));
            data = "" + length + infoData + sum;

        } else {
            //删除禁区指令
            data = "" + ByteDataUtils.byteToHex(ByteDataUtils.getCheckSumByte(""));
        }
        // With no zones the else branch sends a frame holding only a checksum and no zone data.
        mViewModel.startLaserPose(deviceId, data);
    }

    /**
     * Runs once the laser map has loaded, so the screen conversions use the map as drawn. Modes 5
     * and 6 need no preparation and fall through the switch.
     */
    private void onAddSetting() {
        //地图显示完成  进行添加数据到地图操作
        switch (mEditType) {
            case 0:
                addPointClean();
                break;
            case 1:
                addCleanArea(mPlanList);
                break;
            case 2:
                addForbiddenZone(mForbidList);
                break;
            // Modes 3, 4 and 7 fill houseList from rmView's room list in place, keeping the
            // adapter attached to the same list, then refresh the rows.
            case 3:
            case 4:
            case 7:
                houseList.clear();
                houseList.addAll(mDataBinding.rmView.getHouseInfoBeanList());
                houseAdapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * Attaches the room list to houseList; a row click does something different per mode: mode 3
     * toggles selection, mode 7 renames, and every other mode opens the customize dialog.
     */
    private void initView() {
        mDataBinding.houseData.setLayoutManager(new LinearLayoutManager(this));
        houseAdapter = new HouseAdapter(houseList);
        mDataBinding.houseData.setAdapter(houseAdapter);

        houseAdapter.setOnItemClickCallBack(new HouseAdapter.ItemOnClickCallBack() {
            @Override
            public void onItemClick(int position) {
                // In mode 3 the toggled list goes back to rmView so the map highlights the same
                // rooms that onSetSelectZoneClean will send.
                if (mEditType == 3) {
                    //选区清扫
                    boolean isSelect = houseList.get(position).isSelect();
                    houseList.get(position).setSelect(!isSelect);
                    houseAdapter.notifyDataSetChanged();
                    mDataBinding.rmView.setHouseList(houseList);
                } else if (mEditType == 7) {
                    //分区命名
                    onReNameZone(position);
                } else {
                    //分区定制
                    onCustomizedMop(position);
                }

            }
        });


    }

    /**
     * Returns the robot pose in screen coordinates including the drag offset, or the -65536 pair
     * when no pose was given. The pose is placed on the map as origin plus pose in x and origin
     * minus pose in y, then converted to screen and offset.
     */
    public int[] getPoseXY() {
        int[] poseXY = new int[2];
        if (mPoseX == -65536 || mPoseY == (float) -65536.0) {
            poseXY[0] = -65536;
            poseXY[1] = -65536;
        } else {
            int[] mapOffset = mDataBinding.rmView.getMapOxyOffset();
            int[] offsetXY = mDataBinding.rmView.getOffsetXY();
            int[] oxyValue = mDataBinding.rmView.getScreenOxy();

            // With an origin of (200, 200), a zero offset and a pose of (15, 10), the map point is
            // (215, 190); y is subtracted because pose y grows upward while map pixels grow
            // downward.
            float mapX = ((float) (mMapOx + mapOffset[0])) + mPoseX;
            float mapY = ((float) (mMapOy + mapOffset[1])) - mPoseY;

            // The screen conversion uses the stored mapScale rather than rmView's current scale
            // ratio, and the drag offset is added as the second step.
            float[] screenMapXY = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(mapX, mapY, oxyValue[0], oxyValue[1], mapScale);
            int[] offsetPose = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(screenMapXY[0], screenMapXY[1], offsetXY[0], offsetXY[1], mapScale);
            poseXY[0] = offsetPose[0];
            poseXY[1] = offsetPose[1];
        }


        return poseXY;
    }

    private void onAddZone() {
        //添加分区或禁区
        if (mEditType == 1) {
            // In mode 1 only one clean zone may exist; a second tap shows a toast instead of
            // adding another.
            if (mDataBinding.dragView.getMoveLayoutList().size() == 0) {
                mDataBinding.rmView.setIsCanScale(false);
                float scale = mDataBinding.rmView.getScaleRatio();
                mDataBinding.dragView.addDragView(R.layout.my_self_view, 500, 500, 500, 500, true, true, 0, scale);
                mDataBinding.dragView.setShowDelIcon(true);
            } else if (mDataBinding.dragView.getMoveLayoutList().size() >= 1) {
                ToastShow.showLong(getString(R.string.only_one_area_can_be_added_for_cleaning));
            }
        } else {
            // Other modes allow up to five boxes; the type argument 1 marks them as restricted,
            // which is the zoneType that comes back in forbiddenCount when one is removed.
            if (mDataBinding.dragView.getMoveLayoutList().size() < 5) {
                mDataBinding.rmView.setIsCanScale(false);
                float scale = mDataBinding.rmView.getScaleRatio();
                mDataBinding.dragView.addDragView(R.layout.my_self_view, 500, 500, 500, 500, true, true, 1, scale);
                mDataBinding.dragView.setShowDelIcon(true);
                // Counted only after a successful add, so reaching the limit never raises
                // restrictedCount.
                restrictedCount = restrictedCount + 1;
            } else {
                ToastShow.showLong(getString(R.string.can_only_add_up_to_five_restricted_areas));
                // At the limit the top icon is dimmed to half alpha (0x80); the drag-view callback
                // restores it once restrictedCount returns to zero.
                Drawable drawable = mDataBinding.addRestricted.getCompoundDrawables()[1];
                drawable.setAlpha(0x80);
            }
        }
    }

    /**
     * Clears every drag view and resets the map matrix, then places a single marker at the robot
     * pose; the fixed map state keeps the marker's screen position consistent with getPoseXY.
     */
    public void addPointClean() {
        //点扫添加
        mDataBinding.dragView.reMoveDragAllView();
        //地图表格尺寸重置
        mDataBinding.rmView.resetMapMatrix();
        // Scaling stays off so that the marker's screen position remains valid for the center
        // calculation in onSendSavePoseCleanData.
        mDataBinding.rmView.setIsCanScale(false);
        mDataBinding.rmView.setShowPointSquare(false);
        int[] poseXYLocation = getPoseXY();
        int poseX = poseXYLocation[0];
        int poseY = poseXYLocation[1];
        //图片的尺寸
        float scale = mDataBinding.rmView.getScaleRatio();
        ImageView imageView = new ImageView(EquipmentMapPartitionEditActivity.this);
        imageView.setImageResource(R.mipmap.icon_point_this);
        // The marker is 10 dp, converted with UIUtils and multiplied by the current scale ratio,
        // so it is drawn at the same scale as the map.
        int moveLayoutSize = 10;
        int moveLayoutWidth = UIUtils.getFloatToInt(UIUtils.dp2Px(moveLayoutSize) * scale);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(moveLayoutWidth, moveLayoutWidth));

        Log.d("MainActivityA", "poseX:" + poseX + ",poseY:" + poseY);

        // Subtracting half the width centers the marker on the point; without a pose the screen
        // origin from rmView is used as that point.
        if (poseX == -65536 || poseY == -65536) {
            int[] oxyValue = mDataBinding.rmView.getScreenOxy();
            int ox = oxyValue[0];
            int oy = oxyValue[1];
            mDataBinding.dragView.addImageView(imageView, ox - (moveLayoutWidth / 2), oy - (moveLayoutWidth / 2), false, true, scale);
        } else {
            mDataBinding.dragView.addImageView(imageView, poseX - (moveLayoutWidth / 2), poseY - (moveLayoutWidth / 2), false, true, scale);
        }

    }

    /**
     * Turns each saved plan rectangle into a draggable box in screen space, padded 2 dp on every
     * side; an empty list gives one default box so that the user can still draw a zone.
     */
    public void addCleanArea(List<DrawSquareBean> planList) {
        //设扫材料添加到地图
        mDataBinding.dragView.reMoveDragAllView();

        mDataBinding.dragView.setShowDelIcon(true);
        mDataBinding.rmView.setShowPlanSquare(false);
        // The second call wins, so delete icons are hidden on the restored clean-zone boxes.
        mDataBinding.dragView.setShowDelIcon(false);
        mDataBinding.rmView.setIsCanScale(false);
        float scale = mDataBinding.rmView.getScaleRatio();
        if (planList.size() > 0) {
            for (int i = 0; i < planList.size(); i++) {
                DrawSquareBean drawSquareBean = planList.get(i);
                float left = drawSquareBean.getLeft();
                float top = drawSquareBean.getTop();
                float right = drawSquareBean.getRight();
                float bottom = drawSquareBean.getBottom();

                // getSquareXY returns the top-left and bottom-right screen corners of the map
                // rectangle in the same space that the drag view uses.
                int[] point = getSquareXY(left, top, right, bottom);

                int x1 = point[0];
                int y1 = point[1];
                int x2 = point[2];
                int y2 = point[3];

                mDataBinding.dragView.addDragView(R.layout.my_self_view, x1 - UIUtils.dp2Px(2), y1 - UIUtils.dp2Px(2), x2 + UIUtils.dp2Px(2), y2 + UIUtils.dp2Px(2), true, true, 0, scale);
            }
        } else {
            // The default box passes 500 for all four bounds, the same values onAddZone uses for a
            // new box.
            mDataBinding.dragView.addDragView(R.layout.my_self_view, 500, 500, 500, 500, true, true, 0, scale);
        }

    }

    /**
     * Looks up the room's id for the row and opens the rename dialog; the returned name is passed
     * to setHouseNameList with the same position.
     */
    private void onReNameZone(int position) {
        //点击重命名数据

        int houseId = houseList.get(position).getId();
        // No dialog is opened when mContext is null.
        if (mContext != null && position >= 0) {
            T1AreaRenameDialog dialog = new T1AreaRenameDialog();
            dialog.show(EquipmentMapPartitionEditActivity.this, new T1AreaRenameDialog.CallBack() {
                @Override
                public void onCallBack(boolean isSure, String houseName) {
                    setHouseNameList(position, houseId, houseName);

                }

            });
        }
    }

    /**
     * Stores the new name, marks the room selected so sendSettingRegionName includes it, then
     * pushes the list to rmView, which is where the rename frame reads rooms from.
     */
    private void setHouseNameList(int position, int houseId, String houseName) {
        //设置分区名称

        if (houseList.size() > 0) {
            // The position comes from the adapter row, so it indexes the same houseList that backs
            // the list.
            HouseInfoBean houseInfoBean = houseList.get(position);
            houseInfoBean.setHouseName(houseName);
            houseInfoBean.setSelect(true);
        }
        mDataBinding.rmView.setHouseList(houseList);
        houseAdapter.notifyDataSetChanged();
    }

    /**
     * Restores the saved forbidden rectangles as draggable restricted boxes (type 1) and sets
     * count to their number; with five or more the add button is disabled. An empty list gives one
     * default box.
     */
    public void addForbiddenZone(List<DrawSquareBean> forbidList) {
        //禁区恢复
        count = forbidList.size();
        // The limit of five matches the cap in onAddZone.
        if (count >= 5) {
            mDataBinding.addRestricted.setEnabled(false);
        } else {
            mDataBinding.addRestricted.setEnabled(true);
        }
        // Existing drag views are removed first so that restoring does not create duplicate boxes.
        mDataBinding.dragView.reMoveDragAllView();
        mDataBinding.dragView.setShowDelIcon(true);
        mDataBinding.dragView.setShowDelIcon(true);
        // rmView stops drawing its own forbidden squares because the draggable boxes now show
        // them.
        mDataBinding.rmView.setShowForbidSquare(false);
        float scale = mDataBinding.rmView.getScaleRatio();
        if (forbidList.size() > 0) {
            for (int i = 0; i < forbidList.size(); i++) {
                DrawSquareBean drawSquareBean = forbidList.get(i);
                float left = drawSquareBean.getLeft();
                float top = drawSquareBean.getTop();
                float right = drawSquareBean.getRight();
                float bottom = drawSquareBean.getBottom();

                int[] point = getSquareXY(left, top, right, bottom);

                int x1 = point[0];
                int y1 = point[1];
                int x2 = point[2];
                int y2 = point[3];

                // Each restored rectangle is padded 2 dp on every side, as in addCleanArea.
                mDataBinding.dragView.addDragView(R.layout.my_self_view, x1 - UIUtils.dp2Px(2), y1 - UIUtils.dp2Px(2), x2 + UIUtils.dp2Px(2), y2 + UIUtils.dp2Px(2), true, true, 1, scale);
            }
        } else {
            mDataBinding.dragView.addDragView(R.layout.my_self_view, 500, 500, 500, 500, true, true, 1, scale);
        }
        mDataBinding.dragView.setShowDelIcon(true);
        mDataBinding.rmView.setIsCanScale(false);

    }

    /**
     * Converts a map rectangle given relative to the origin, with y pointing up, into screen
     * corners: x becomes origin plus offset plus value, y becomes origin plus offset minus value,
     * then both go through the map-to-screen and drag-offset conversions.
     */
    public int[] getSquareXY(float left, float top, float right, float bottom) {
        int[] mapOffset = mDataBinding.rmView.getMapOxyOffset();
        //拖动总偏移距离
        int[] offsetXY = mDataBinding.rmView.getOffsetXY();
        int[] oxyValue = mDataBinding.rmView.getScreenOxy();

        // With origin (100, 100), a zero offset, left 10 and top 20, the top-left map pixel is
        // (110, 80).
        float leftX = mMapOx + mapOffset[0] + left;
        float leftY = mMapOy + mapOffset[1] - top;

        float rightX = mMapOx + mapOffset[0] + right;
        float rightY = mMapOy + mapOffset[1] - bottom;

        // Both corners use the stored mapScale and rmView's current screen origin, so the result
        // changes as the map is panned.
        float[] leftXY = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(leftX, leftY, oxyValue[0], oxyValue[1], mapScale);
        float[] rightXY = MapScaleConversionHelper.getInstance().getMapToScreenAxisXY(rightX, rightY, oxyValue[0], oxyValue[1], mapScale);
        int[] left_pointXY = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(leftXY[0], leftXY[1], offsetXY[0], offsetXY[1], mapScale);
        int[] right_pointXY = MapScaleConversionHelper.getInstance().getOffsetMapConversionScreen(rightXY[0], rightXY[1], offsetXY[0], offsetXY[1], mapScale);
        return new int[]{left_pointXY[0], left_pointXY[1], right_pointXY[0], right_pointXY[1]};
    }

    /**
     * rmView is released after the superclass's onDestroy, so its resources are freed when the
     * activity goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataBinding.rmView.onDestroy();

    }
}
