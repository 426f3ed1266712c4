/*
 * Lets one frame be moved by dragging its middle or resized by dragging one of four corner zones,
 * keeping it inside a bounding size and above minimum sizes. onTouchEvent records the frame's
 * edges on ACTION_DOWN and picks a drag direction from the touch point. On each ACTION_MOVE it
 * passes the raw-coordinate delta to center or to two of left, right, top and bottom, which update
 * the edge fields and the inner size centerWidth by centerHeight before the layout params are
 * rewritten. onLayout turns the inner size into the label text, and the Min and Mid getters derive
 * the inner rectangle's bounds from the stored edges.
 */
package com.brivilin.android.equipment.sweeperT1.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

import java.util.Locale;

public class CustomMoveLayout extends RelativeLayout {
    /**
     * Raw screen coordinates of the previous touch event. They are replaced on each move, so every
     * delta covers only the step since the last event.
     */
    private int lastX, lastY;
    /**
     * Of these codes, getDirection returns only the four corner codes and CENTER, so only those
     * reach the move switch.
     */
    private static final int LEFT_TOP = 0x11;
    private static final int RIGHT_TOP = 0x12;
    private static final int LEFT_BOTTOM = 0x13;
    private static final int RIGHT_BOTTOM = 0x14;
    private static final int LEFT = 0x16;
    private static final int TOP = 0x15;
    private static final int RIGHT = 0x18;
    private static final int BOTTOM = 0x17;
    private static final int CENTER = 0x19;
    private static final String TAG = "MoveLayout";
    /**
     * Stays 0 until the first ACTION_DOWN; a move arriving with 0 matches no case, so the edges
     * stay put while the layout params are still rewritten.
     */
    private int dragDirection = 0;
    /**
     * Frame edges in parent pixels, applied as left and top margins. They are set from the view's
     * position on each ACTION_DOWN, and in onLayout while all four are 0, and then moved by the
     * drag handlers.
     */
    private int layout_Left,layout_Right,layout_Top,layout_Bottom;
    private int layout_id = 0;

    /**
     * Smallest frame width and height allowed while resizing a corner; addDragView replaces these
     * defaults.
     */
    private int minWidth = 120, minHeight = 120;
    private TextView AreaTextview;
    private ImageView del_layout_textview;
    private LinearLayout changeLayout;
    /**
     * Target size of the inner view and its lower bounds. The drag handlers compute the target,
     * and onTouchEvent applies centerWidth by centerHeight to the inner view.
     */
    private int centerMinHeight,centerMinWidth,centerHeight,centerWidth;
    /**
     * Divisor used in onLayout to turn the inner pixel size into the label's numbers; setScale
     * replaces it.
     */
    private float mapScale=3.2f;

    public void setMoveLayoutMatrix(Matrix moveLayoutMatrix) {
        this.moveLayoutMatrix = moveLayoutMatrix;
    }

    public Matrix getMoveLayoutMatrix(){
        return this.moveLayoutMatrix;
    }
    private Matrix  moveLayoutMatrix=new Matrix();
    private int layout_minBottom;
    private int layout_minLeft;
    private int layout_minRight;
    private int layout_minTop;

    public CustomMoveLayout(Context context) {
        super(context);
        init();
    }

    public CustomMoveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomMoveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int screenWidth,screenHeight;
    private void init() {
        // Drag limits are the display height minus 40 pixels and the full display width until
        // setViewWidthHeight replaces them. center keeps the whole frame within them, while right
        // and bottom clamp only their own edge.
        screenHeight=getResources().getDisplayMetrics().heightPixels-40;
        screenWidth=getResources().getDisplayMetrics().widthPixels;
    }
    public void setScale(float scale){
        this.mapScale=  scale;
    }
    public void setViewWidthHeight(int screenWidth,int screenHeight){
        this.screenWidth=  screenWidth ;
        this.screenHeight=  screenHeight ;
    }
    public void setMinHeight(int minHeight){
        this.minHeight=minHeight;
    }
    public void setMinWidth(int minWidth){
        this.minWidth=minWidth;
    }

    public void setCenterMinHeight(int mMin) {
        this.centerMinHeight=mMin;
    }
    public void setCenterMinWidth(int mMin) {
        this.centerMinWidth=mMin;
    }
    /**
     * When false, getDirection reports CENTER for every touch, so dragging a corner moves the
     * frame instead of resizing it, provided isCanMove is true.
     */
    private boolean isCanScale=true;
    private boolean isCanMove=true;
    public boolean isCanMove() {
        return isCanMove;
    }

    public void setCanMove(boolean canMove) {
        isCanMove = canMove;
    }

    public void setCanScale(boolean canScale) {
        isCanScale = canScale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // The edges are snapshotted so the resize handlers start from the frame's actual
            // position. The direction uses view-local coordinates, while the deltas use raw screen
            // coordinates, so the frame moving under the finger does not skew dx and dy.
            case MotionEvent.ACTION_DOWN:
                layout_Left = getLeft();
                layout_Right=getRight();
                layout_Top = getTop();
                layout_Bottom=getBottom();
                lastY = (int) event.getRawY();
                lastX = (int) event.getRawX();
                dragDirection = getDirection((int) event.getX(), (int) event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // With isCanMove false, every move is ignored, corner resizing included.
                if (!isCanMove){
                    break;
                }
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                int dx = x - lastX;
                int dy = y - lastY;
                lastY=y;
                lastX=x;
                // Each corner moves one horizontal and one vertical edge. For example,
                // RIGHT_BOTTOM with dx 10 and dy 5 moves the right edge by 10 and the bottom edge
                // by 5, and each is then clamped by its handler.
                switch (dragDirection){
                    case LEFT_BOTTOM:
                        left(dx);
                        bottom(dy);
                        break;
                    case LEFT_TOP:
                        left(dx);
                        top(dy);
                        break;
                    case RIGHT_BOTTOM:
                        right(dx);
                        bottom(dy);
                        break;
                    case RIGHT_TOP:
                        right(dx);
                        top(dy);
                        break;
                    case CENTER:
                        center(dx,dy);
                        break;

                }
                int widthTo=layout_Right-layout_Left;
                int heightTo=layout_Bottom-layout_Top;
               // With an inner view, the frame wraps its content and only its position comes from
               // the edges. The inner view gets centerWidth by centerHeight plus its 12dp margins,
               // so the frame's size follows from that. Without an inner view, the frame itself is
               // sized to the span between the edges.
               if (getChangeLayoutView()!=null){
                   LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(centerWidth, centerHeight);
                   lp.setMarginEnd( UIUtils.dp2Px(12));
                   lp.setMarginStart( UIUtils.dp2Px(12));
                   getChangeLayoutView().setLayoutParams(lp);
                   RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                   layoutParams.setMargins(layout_Left,layout_Top,0,0);
                   setLayoutParams(layoutParams);
               }else {
                   RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthTo, heightTo);
                   layoutParams.setMargins(layout_Left,layout_Top,0,0);
                   setLayoutParams(layoutParams);
               }

                break;
            // requestLayout leads to onLayout, which refreshes the area label from the inner
            // view's final size after the drag.
            case MotionEvent.ACTION_UP:
                spotL=false;
                spotT=false;
                spotR=false;
                spotB=false;
                requestLayout();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shifts all four edges by the delta. For each side past a limit, that side is pinned and the
     * opposite side is rebuilt from the current width or height, which keeps the size. For
     * example, width 200, left 5 and dx -20 give left -15, so left becomes 0 and right 200. The
     * inner size is copied from the inner view, so a move does not resize it.
     */
    public void center(int dx, int dy) {
        int left = getLeft() + dx;
        int top = getTop() + dy;
        int right = getRight() + dx;
        int bottom = getBottom() + dy;
        if (left < 0) {
            left = 0;
            right = left + getWidth();
        }
        if (right > screenWidth) {
            right = screenWidth;
            left = right - getWidth();
        }
        if (top < 0) {
            top = 0;
            bottom = top + getHeight();
        }
        if (bottom > screenHeight) {
            bottom = screenHeight;
            top = bottom - getHeight();
        }
        layout_Left = left;
        layout_Right = right;
        layout_Top = top;
        layout_Bottom = bottom;
        if (getChangeLayoutView()!=null){
            centerWidth=getChangeLayoutView().getWidth();
            centerHeight=getChangeLayoutView().getHeight();
        }
    }

    /**
     * Moves the top edge, clamped at 0 and to at most bottom minus minHeight. centerHeight is then
     * capped by the room between the clamped edges, less the label height, 6dp and the 30dp band,
     * and finally raised to centerMinHeight if smaller.
     */
    private void top(int dy) {
        layout_Top += dy;
        if (getAreaTextview()!=null){
            centerHeight=layout_Bottom-getAreaTextview().getHeight()- UIUtils.dp2Px(6)- UIUtils.dp2Px(30);
        }
        if (layout_Top < 0) {
            layout_Top = 0;
        }
        if (layout_Bottom - layout_Top < minHeight) {
            layout_Top = layout_Bottom - minHeight;
        }
        if (getAreaTextview()!=null){
            int centerHeightMax=layout_Bottom-getAreaTextview().getHeight()- UIUtils.dp2Px(6)-(layout_Top+ UIUtils.dp2Px(30));
            if (centerHeight>centerHeightMax){
                centerHeight=centerHeightMax;
            }
            if (centerHeight<centerMinHeight){
                centerHeight=centerMinHeight;
            }
        }
    }

    /**
     * Moves the bottom edge, clamped to screenHeight and to at least top plus minHeight.
     * centerHeight is the space between the edges less the label height, 6dp and the 30dp band,
     * kept between centerMinHeight and that space. For example, at density 2, top 0, bottom 400
     * and a 40-pixel label give 400-40-12-60 = 288.
     */
    private void bottom(int dy) {
        layout_Bottom += dy;
        if (getAreaTextview()!=null){
            centerHeight=layout_Bottom-getAreaTextview().getHeight()- UIUtils.dp2Px(6)-layout_Top- UIUtils.dp2Px(30);
        }
        if (layout_Bottom > screenHeight) {
            layout_Bottom = screenHeight;
        }
        if (layout_Bottom - layout_Top < minHeight) {
            layout_Bottom = layout_Top + minHeight;
        }
        if (getAreaTextview()!=null){
            int centerHeightMax=layout_Bottom-getAreaTextview().getHeight()- UIUtils.dp2Px(6)-layout_Top- UIUtils.dp2Px(30);
            if (centerHeight>centerHeightMax){
                centerHeight=centerHeightMax;
            }
            if (centerHeight<centerMinHeight){
                centerHeight=centerMinHeight;
            }
        }

    }

    /**
     * Moves the right edge, clamped to screenWidth and to at least left plus minWidth. centerWidth
     * becomes the edge span minus the two 12dp margins, floored at centerMinWidth; for example, a
     * span of 300 with 24dp as 48 pixels gives 252.
     */
    private void right(int dx) {
        layout_Right+=dx;
        centerWidth=layout_Right-layout_Left- UIUtils.dp2Px(24);
        if (layout_Right > screenWidth) {
            layout_Right = screenWidth;

        }
        if (layout_Right - layout_Left < minWidth) {
            layout_Right = layout_Left + minWidth;
        }
        int centerWidthMax=layout_Right-layout_Left- UIUtils.dp2Px(24);
        if (centerWidth>centerWidthMax){
            centerWidth=centerWidthMax;
        }
        if (centerWidth<centerMinWidth){
            centerWidth=centerMinWidth;
        }
    }

    /**
     * Works like right for the left edge, which is clamped at 0 and to at most right minus
     * minWidth, with the same centerWidth rules.
     */
    private void left(int dx) {
        layout_Left+=dx;
        centerWidth=layout_Right-layout_Left- UIUtils.dp2Px(24);
        if (layout_Left <0){
            layout_Left =0;
        }
        if (layout_Right - layout_Left < minWidth) {
            layout_Left = layout_Right - minWidth;
        }
        int centerWidthMax=layout_Right-layout_Left- UIUtils.dp2Px(24);
        if (centerWidth>centerWidthMax){
            centerWidth=centerWidthMax;
        }
        if (centerWidth<centerMinWidth){
            centerWidth=centerMinWidth;
        }
    }

    /**
     * Cleared on every ACTION_UP.
     */
    private boolean spotL, spotT, spotR, spotB;

    /**
     * Maps a touch in view-local coordinates to a corner zone or to CENTER. Corner zones run from
     * 2dp to 22dp in from the left or right side. Top zones lie between 20dp and 40dp from the
     * top, and bottom zones lie within 10dp of the frame height less the label height (20dp if
     * there is no label) and 6dp. Anything else, and any touch while scaling is off, counts as
     * CENTER.
     */
    private int getDirection(int x, int y) {
        int left = getLeft();
        int right = getRight();
        int bottom = getBottom();
        int top = getTop();
        if (!isCanScale){
            return CENTER;
        }
        int changeLayoutView_height=0;
        // 面积文字的高度，没有文字时按20dp计算
        if (getAreaTextview()!=null){
            changeLayoutView_height=getAreaTextview().getHeight();
        }else {
            changeLayoutView_height= UIUtils.dp2Px(20);
        }
        int height=getHeight();
        int width=getWidth();
        int centerHeight=height-changeLayoutView_height- UIUtils.dp2Px(6);
        int sp2Px2 = UIUtils.dp2Px(2);
        // The checks run in the order LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM, so on a
        // frame narrow enough for the left and right zones to overlap, the left zone wins.
        if (sp2Px2 < x && x < UIUtils.dp2Px(22) && y > UIUtils.dp2Px(20) && y < UIUtils.dp2Px(40)) {
            requestLayout();
            return LEFT_TOP;
        }
        else if (UIUtils.dp2Px(2) < x && x < UIUtils.dp2Px(22) && (y < UIUtils.dp2Px(10)+centerHeight && y > centerHeight - UIUtils.dp2Px(10))) {
            requestLayout();
            return LEFT_BOTTOM;
        } else if (x > width-UIUtils.dp2Px(22) && x < width-UIUtils.dp2Px(2) && y > UIUtils.dp2Px(20) && y < UIUtils.dp2Px(40)){
                requestLayout();
            return RIGHT_TOP;
        } else if (x > width-UIUtils.dp2Px(22) && x < width-UIUtils.dp2Px(2)&& y < UIUtils.dp2Px(10)+centerHeight && y > centerHeight-UIUtils.dp2Px(10)) {
                requestLayout();
            return RIGHT_BOTTOM;
        }
        return CENTER;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The edges are seeded from the laid-out position only while all four are still 0, so
        // later layout passes do not overwrite edges already set by a touch.
        if (layout_Left==0&&layout_Right==0&&layout_Top==0&&layout_Bottom==0){
           layout_Left  =getLeft();
            layout_Right=getRight();
            layout_Top=getTop();
            layout_Bottom=getBottom();
        }
        // The label shows the inner view's width and then its height, each less 4dp, divided by
        // mapScale, multiplied by 0.05 and kept to one decimal. For example, a width of 324 with
        // 4dp as 8 gives 316/3.2*0.05 = 4.9375, shown as 4.9m.
        if (getAreaTextview()!=null&& getChangeLayoutView()!=null){
            int  innerWidth=(getChangeLayoutView().getWidth()-UIUtils.dp2Px(4));
            float  innerHeight=(getChangeLayoutView().getHeight()-UIUtils.dp2Px(4));
            double  heightMeters=UIUtils.getDoubleDecimal(innerHeight/mapScale*0.05,  1);
            double  widthMeters=UIUtils.getDoubleDecimal(   innerWidth/mapScale*0.05,1);
            getAreaTextview().setText(String.format(   Locale.CHINA,
                                                                    "%sm x %sm",
                                                                    widthMeters,
                                                                    heightMeters
            ));

        }

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
    public int getLayout_id() {
        return layout_id;
    }

    public void setLayout_id(int layout_id) {
        this.layout_id = layout_id;
    }

    public TextView getAreaTextview() {
        return AreaTextview;
    }

    public void setAreaTextview(TextView areaTextview) {
        this.AreaTextview = areaTextview;
    }

    public ImageView getDel_layout_textview() {
        return del_layout_textview;
    }

    public void setDel_layout_textview(ImageView del_layout_textview) {
        this.del_layout_textview = del_layout_textview;
    }

    public void setChangeLayout(LinearLayout change_bg) {
        this.changeLayout=change_bg;
    }
    public LinearLayout getChangeLayoutView() {
        return  this.changeLayout;
    }

    public int getLayout_Left() {
        return layout_Left;
    }
    /**
     * Inner left in parent pixels is the frame's left edge plus the inner view's offset within the
     * frame, plus 2dp. It dereferences the inner view, so the frame needs one set through
     * setChangeLayout.
     */
    public int getMin_Layout_Left() {
        int outsideAppendLeftSpace=(layout_Right -layout_Left-getChangeLayoutView().getWidth())/2;
        int marginStart=getChangeLayoutView().getLeft();
        int changeLayout2Left=layout_Left+marginStart;
        return changeLayout2Left+UIUtils.dp2Px(2);
    }

    public int getLayout_Top() {
        return layout_Top;
    }
    public int getLayout_Right() {
        return layout_Right;
    }
    /**
     * Inner right is the frame's left edge plus the inner view's left and width, minus 2dp. For
     * example, frame left 100, inner left 24 and width 200, with 2dp as 4, give 320.
     */
    public int getMin_Layout_Right() {
        int outsideAppendLeftSpace= ((layout_Right -layout_Left)-getChangeLayoutView().getWidth())/2;
        int marginStart=getChangeLayoutView().getLeft();
        int width=getChangeLayoutView().getWidth();
        int changeLayout2Right=layout_Left+marginStart;
        return changeLayout2Right + width - UIUtils.dp2Px(2);
    }

    public int getLayout_Bottom() {
        return layout_Bottom;
    }

    /**
     * Inner top sits 32dp below the frame's top edge: the 30dp band plus a 2dp inset.
     */
    public int getMid_Layout_Top() {
        return layout_Top+ UIUtils.dp2Px(32);
    }
    /**
     * Inner bottom is the frame top plus the 30dp band plus the inner view's height, minus 2dp.
     * Together with the other getters, this gives a rectangle inset 2dp on every side of the inner
     * view.
     */
    public int getMid_Layout_Bottom() {
        return layout_Top+ UIUtils.dp2Px(30)+getChangeLayoutView().getHeight()-UIUtils.dp2Px(2);
    }
}
