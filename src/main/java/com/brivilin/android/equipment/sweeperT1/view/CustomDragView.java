/*
 * Hosts a set of draggable, resizable region frames on a RelativeLayout and reports their pixel
 * bounds. addDragView inflates the drag_move_view template and sizes its inner change_bg area from
 * the requested left, top, right and bottom. It wraps that template in a CustomMoveLayout
 * positioned by margins and records the frame in mMoveLayoutList; addImageView does the same for a
 * bare ImageView. Each add puts a frame in both the view tree and the list, the delete icon
 * removes it from both, and reMoveDragAllView clears both. getFourLocation and
 * getFourPointLocation read each frame's current inner-rectangle coordinates back in list order.
 */
package com.brivilin.android.equipment.sweeperT1.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.brivilin.android.R;
import com.brivilin.android.equipment.sweepConfig.bean.DrawSquareBean;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomDragView extends RelativeLayout {
    private Context mContext;
    /**
     * Frames in insertion order. Both bounds getters walk this list rather than the child views,
     * so any frame must be added here as well as to the view tree to be reported.
     */
    private List<CustomMoveLayout> mMoveLayoutList;
    private int mSelfViewWidth=0;
    private int mSelfViewHeight=0;
    private static final String TAG="DragView";
    /**
     * Handed to each new frame as its layout_id and then incremented, so ids count up from 0
     * across both add methods. Nothing resets it, not even reMoveDragAllView, so ids stay distinct
     * after clearing.
     */
    private int mLocalIdentity=0;
    private int mMinHeight=UIUtils.dp2Px(54)+121;
    private int mMinWidth=UIUtils.dp2Px(24)+121;
    /**
     * Smallest inner-area side in pixels. The initial 121 is overwritten by addDragView on every
     * call from that call's scale, so it always reflects the most recent add.
     */
    private int mMin=121;
    private Matrix  moveLayoutMatrix=new Matrix();
    /**
     * Read when a frame is added, to show or hide its delete icon, and read again when that icon
     * is clicked. Calling setShowDelIcon(false) later therefore also stops deletion on frames
     * whose icon is still visible.
     */
    boolean isShowDelIcon=true;

    public CustomDragView(Context context) {

        super(context);
        init(context,this);

    }
    public List<CustomMoveLayout> getMoveLayoutList(){
        return this.mMoveLayoutList;
    }
    public Matrix getMoveLayoutMatrix(){
        return this.moveLayoutMatrix;
    }

    public CustomDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,this);
    }

    public CustomDragView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init(context,this);
    }


    /**
     * Shared by all three constructors so the list exists before any add call; both add methods
     * append to it without a null check.
     */
    private void init(Context context,CustomDragView bg) {
        mContext=context;
        mMoveLayoutList=new ArrayList<>();

    }
    /**
     * 在布局中添加一个可拖动缩放的区域框
     * @param viewId  xml中的布局id
     * @param layout_Left 要创建的view要设置的layout_Left
     * @param layout_Top  要创建的view要设置的layout_Top
     * @param layout_Right  要创建的view要设置的layout_Right
     * @param layout_Bottom  要创建的view要设置的layout_Bottom
     * @param isCornerScale 是否能拖动边角进行缩放
     * @param isCenterMove 是否能拖动View进行移动
     * @param colorid 0是绿色，其他是红色
     * @param scale server实际像素与app显示像素的比例
     * */
    public void addDragView(int viewId,int layout_Left,int layout_Top,int layout_Right,int layout_Bottom,boolean isCornerScale,boolean isCenterMove,int colorid,float scale) {
        addDragView(LayoutInflater.from(mContext).inflate(viewId,null),
                layout_Left,
                layout_Top,
                layout_Right,
                layout_Bottom,
                isCornerScale,
                isCenterMove,
                colorid,
                scale);

    }

    public boolean isShowDelIcon() {
        return isShowDelIcon;
    }

    public void setShowDelIcon(boolean showDelIcon) {
        isShowDelIcon = showDelIcon;
    }

    /**
     * 在布局中添加一个可拖动缩放的区域框
     * @param inflater          未使用
     * @param layout_Left 要创建的view要设置的layout_Left
     * @param layout_Top  要创建的view要设置的layout_Top
     * @param layout_Right  要创建的view要设置的layout_Right
     * @param layout_Bottom  要创建的view要设置的layout_Bottom
     * @param isCornerScale 是否能拖动边角进行缩放
     * @param isCenterMove 是否能拖动View进行移动
     * @param colorid 0是绿色，其他是红色
     * @param scale server实际像素与app显示像素的比例
     * */
    public void addDragView(View inflater,int layout_Left,int layout_Top,int layout_Right,int layout_Bottom,boolean isCornerScale,boolean isCenterMove,int colorid,float scale) {
        // The minimum inner side grows with scale: for scale 3.2, scale*20.0 is 64.0, so mMin is
        // 64 plus 4dp in pixels. The same value becomes the frame's centerMinWidth and
        // centerMinHeight below.
        mMin=UIUtils.getDoubleToInt(scale*20.0)+ UIUtils.dp2Px(4);
        View viewRoot = LayoutInflater.from(mContext).inflate(R.layout.drag_move_view, null);
        SettingLinearLayout settingLinearLayout=viewRoot.findViewById(R.id.add_your_view_here);
        LinearLayoutCompat child_view=viewRoot.findViewById(R.id.child_view);
        TextView AreaTextview=viewRoot.findViewById(R.id.iv_Area);
        LinearLayout change_bg=viewRoot.findViewById(R.id.change_bg);
         // Label size as read right after inflation. It feeds both the frame's minimum width and
         // the correction of layout_Left for labels wider than the inner area.
         int AreaTextview_Width=AreaTextview.getWidth();
         int AreaTextview_Height=AreaTextview.getHeight();
        CustomMoveLayout moveLayout = new CustomMoveLayout(mContext);
        moveLayout.setScale(scale);
        moveLayout.setClickable(true);
        // Minimum frame height is the inner minimum plus the 30dp band above the inner area plus
        // the label height. Minimum frame width adds the 12dp start and end margins to the inner
        // minimum and is raised to the label width when the label is wider.
        int L_M_height=mMin+ UIUtils.dp2Px(30)+AreaTextview_Height;
        int L_M_width=mMin+ UIUtils.dp2Px(12)+ UIUtils.dp2Px(12);
        if (L_M_width<AreaTextview_Width){
            L_M_width=AreaTextview_Width;
        }
        moveLayout.setMinHeight(L_M_height);
        moveLayout.setMinWidth(L_M_width);
        moveLayout.setCenterMinHeight(mMin);
        moveLayout.setCenterMinWidth(mMin);
        // The inner area takes the requested rectangle's size, raised to mMin on each axis; for
        // example, a request 50 pixels wide with mMin 70 becomes 70 wide.
        int changeLayoutView_Witdh=layout_Right -layout_Left;
        int changeLayoutView_Height=layout_Bottom -layout_Top;
        if (changeLayoutView_Witdh<mMin){
            changeLayoutView_Witdh=mMin;
        }
        if (changeLayoutView_Height<mMin){
            changeLayoutView_Height=mMin;
        }
        //        修改moveLayout.layout_Top  也要修改changeLayoutView_Height的值
        int layout_Top_=layout_Top- UIUtils.dp2Px(30);
        // The inner area's 12dp start and end margins match the 24dp that CustomMoveLayout.left
        // and right subtract when they derive centerWidth from the frame edges.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(changeLayoutView_Witdh, changeLayoutView_Height);
        lp.setMarginEnd( UIUtils.dp2Px(12));
        lp.setMarginStart( UIUtils.dp2Px(12));
        change_bg.setLayoutParams(lp);
        // 外框总宽度=中心区域宽度+左右两侧边距
        int Surplus_minwidth=changeLayoutView_Witdh +(2* UIUtils.dp2Px(12));
        // If the label is wider than the inner area plus margins, left moves back by half the
        // excess. For example, with 12dp as 24 pixels, an inner width of 200 gives 248; a
        // 300-pixel label leaves 52 over, so left moves back 26. Otherwise left moves back one
        // margin, so the inner area starts at the requested left.
        if (Surplus_minwidth<AreaTextview_Width){
//              需要将总长度改为AreaTextview_Width，多出的长度为（ AreaTextview_Width-Surplus_minwidth）,MoveLayout左侧应该缩进部分值：（ AreaTextview_Width-Surplus_minwidth）/2
            layout_Left-=((AreaTextview_Width-Surplus_minwidth)/2);
        }else {
            layout_Left-=UIUtils.dp2Px(12);
        }

        RelativeLayout.LayoutParams view_config2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The frame's top margin is 30dp above the requested top because the inner area begins
        // 30dp below the frame's top, as getMid_Layout_Top and getMid_Layout_Bottom in
        // CustomMoveLayout assume.
        view_config2.setMargins(layout_Left,layout_Top_,0,0);
        moveLayout.setLayoutParams(view_config2);

        // A colorid of 0 selects the green paint and backgrounds; any other value, negatives
        // included, selects red.
        if (colorid==0){
            settingLinearLayout.setPaintColor(R.color.color_39BF56);
            child_view.setBackgroundResource(R.drawable.corners_bg);
            AreaTextview.setBackgroundResource(R.drawable.corner_text_green_bg);
        }else {
            settingLinearLayout.setPaintColor(R.color.color_EC3E50);
            child_view.setBackgroundResource(R.drawable.corners_forbid_bg);
            AreaTextview.setBackgroundResource(R.drawable.corner_text_red_bg);
        }
        ImageView del_layout_textview=viewRoot.findViewById(R.id.iv_delete);
        moveLayout.setDel_layout_textview(del_layout_textview);
        if (isShowDelIcon){
            del_layout_textview.setVisibility(View.VISIBLE);
        }else {
            del_layout_textview.setVisibility(View.INVISIBLE);
        }
        // On click, the frame is removed from both the view tree and the list, and then
        // forbiddenCount(true) is called if a CallBack is set.
        del_layout_textview.setOnClickListener(v -> {
            if (isShowDelIcon){
                removeView(moveLayout);
                mMoveLayoutList.remove(moveLayout);
                if(mCallBack!=null){
                    mCallBack.forbiddenCount(true);
                }
            }


        });

        // The frame keeps the label and the inner area because its touch handling resizes the
        // inner area, reads the label's height, and rewrites the label text on layout.
        moveLayout.setAreaTextview(AreaTextview);
        moveLayout.setChangeLayout(change_bg);
        moveLayout.addView(viewRoot);
        moveLayout.setCanScale(isCornerScale);
        moveLayout.setCanMove(isCenterMove);
        moveLayout.setLayout_id(mLocalIdentity++);
        // The frame joins the view tree and mMoveLayoutList in the same call, keeping the two in
        // step.
        addView(moveLayout);
        mMoveLayoutList.add(moveLayout);

    }

    /**
     *
     * @param imageView 要拖动的imageview
     * @param layout_Left 要创建的imageview要设置的layout_Left
     * @param layout_Top  要创建的imageview要设置的layout_Top
     * @param isCornerScale 是否能拖动边角进行缩放
     * @param isCenterMove 是否能拖动imageview进行移动
     * @param scale server实际像素与app显示像素的比例
     * */
    public void addImageView(ImageView imageView,int layout_Left,int layout_Top,boolean isCornerScale,boolean isCenterMove,float scale) {
        // Unlike addDragView, this sets no label, inner area or minimum sizes, so the frame keeps
        // CustomMoveLayout's defaults. Its touch handling then takes the branch that sizes the
        // frame itself from its edges.
        CustomMoveLayout moveLayout = new CustomMoveLayout(mContext);
        moveLayout.setClickable(true);
        moveLayout.setScale(scale);
        RelativeLayout.LayoutParams view_config2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        view_config2.setMargins(layout_Left,layout_Top,0,0);
        moveLayout.setLayoutParams(view_config2);
        moveLayout.addView(imageView);
        moveLayout.setCanScale(isCornerScale);
        moveLayout.setCanMove(isCenterMove);
        moveLayout.setLayout_id(mLocalIdentity++);
        addView(moveLayout);
        mMoveLayoutList.add(moveLayout);
    }

    /**
     * Empties the list and then removes every child, including any view added by other means than
     * the two add methods.
     */
    public void reMoveDragAllView(){
        if (mMoveLayoutList!=null){
            mMoveLayoutList.clear();
        }
        removeAllViews();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * 得到每个约束区域四个顶点的像素坐标
     * [0]---------[1]
     * |           |
     * |           |
     * [3]---------[2]
     */
    public List<List<int[]>> getFourLocation() {
        // Builds one four-corner list per frame in list order, with each corner an {x, y} pixel
        // pair taken from the frame's inner-area bounds. With no frames, the result is an empty
        // list rather than null.
        List<List<int[]>> mList = new ArrayList<>();
        if (getMoveLayoutList()!=null&&getMoveLayoutList().size()>0){
            int size = getMoveLayoutList().size();
            for (int i=0;i<size;i++) {
                List<int[]> intList = new ArrayList<>();
                CustomMoveLayout moveLayout = getMoveLayoutList().get(i);
                //0---1
                //| - |
                //3---2
                intList.add(new int[]{moveLayout.getMin_Layout_Left(),moveLayout.getMid_Layout_Top()});
                intList.add(new int[]{moveLayout.getMin_Layout_Right(),moveLayout.getMid_Layout_Top()});
                intList.add(new int[]{moveLayout.getMin_Layout_Right(),moveLayout.getMid_Layout_Bottom()});
                intList.add(new int[]{moveLayout.getMin_Layout_Left(), moveLayout.getMid_Layout_Bottom()});
                mList.add(intList);
//                int[0]代表x,int[1]代表y

            }
        }
        return mList;
    }

    /**
     * 得到每个约束区域的左、上、右、下像素坐标
     */
    public List<DrawSquareBean> getFourPointLocation() {
        // Gives the same bounds as getFourLocation, packed as one DrawSquareBean of left, top,
        // right and bottom per frame, in list order.
        List<DrawSquareBean> mList = new ArrayList<>();
        if (getMoveLayoutList()!=null&&getMoveLayoutList().size()>0){
            int size = getMoveLayoutList().size();
            for (int i=0;i<size;i++) {
                CustomMoveLayout moveLayout = getMoveLayoutList().get(i);
                mList.add(new DrawSquareBean(moveLayout.getMin_Layout_Left(), moveLayout.getMid_Layout_Top(), moveLayout.getMin_Layout_Right(), moveLayout.getMid_Layout_Bottom()));
            }
        }
        return mList;
    }
    private CallBack mCallBack;
    /**
     * Called after the delete icon removes a frame; this class always passes true.
     */
    public interface CallBack{
        void forbiddenCount(boolean isDel);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }
}
