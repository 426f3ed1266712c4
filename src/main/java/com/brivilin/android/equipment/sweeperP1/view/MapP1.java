/*
 * Displays a compressed robot map on a transparent SurfaceView. The map data is a 40-byte header
 * holding the width, height, charger and robot positions as little-endian 16-bit values, followed
 * by a gzip body with one byte per cell. setData parses the header and inflates the body, and
 * addNewMapData maps each cell byte to a color in a bitmap. On the first map, and on the first map
 * after release(), it starts a render thread that redraws continuously through the
 * TouchEvenHandler's matrix, with two position icons on top. release() sets isStop, which ends the
 * loop.
 */
package com.brivilin.android.equipment.sweeperP1.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brivilin.android.R;
import com.brivilin.android.base.tool.TouchEvenHandler;
import com.brivilin.android.equipment.sweepConfig.utils.UIUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class MapP1 extends SurfaceView implements SurfaceHolder.Callback {

    private Context mContext;
    private SurfaceHolder holder;
    /**
     * volatile so the render thread sees release() at once; true also means the next map load must
     * start a new thread.
     */
    public volatile boolean isStop = true;
    private Bitmap mBitmap;
    TouchEvenHandler touchEvenHandler;
    /**
     * Set from the header on every load, in bitmap pixel units (one pixel per map cell).
     */
    private int map_width, map_height, chargeX, chargeY, CurrentPointX, CurrentPointY;
    private Canvas canvas;
    private RenderThread renderThread;
    /**
     * Inflated cell bytes of the last map, at most map_width * map_height long.
     */
    private byte[] newDatas;
    private int[] colors;

    public MapP1(Context context) {
        this(context, null);
    }

    public MapP1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapP1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        holder = getHolder();
        // The transparent format plus top z-order lets views underneath show through the cleared
        // areas.
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSPARENT);
        // This thread is never started; addNewMapData replaces it on the first map load.
        renderThread = new RenderThread();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        try {
            // Blocks until the render loop sees isStop; join on a thread that was never started
            // returns at once.
            renderThread.join();
        } catch (Exception e) {
        }
    }

    public void setData(String picPath) {
        File file = new File(picPath);
        // The file length is used as the exact byte count to read; if the file cannot be opened,
        // the failure is silently ignored.
        int max = (int) file.length();
        try {
            FileInputStream instream = new FileInputStream(file);
            setData(instream, max);
        } catch (Exception e) {

        }
    }

    /**
     * max must be the total byte count including the 40-byte header; anything shorter is rejected
     * before reading.
     */
    public void setData(InputStream instreams, int max) {
        GZIPInputStream gzipInputStream = null;
        try {
            if (max < 40) {
                throw new IOException("map data too short: " + max);
            }
            byte[] datas = new byte[max];
            ByteArrayInputStream in = null;
            BufferedInputStream bin = new BufferedInputStream(instreams);
            bin.read(datas, 0, max);
            int max1 = max - 40;
            byte[] newdatas = new byte[max1];
            int w0, w1, h0, h1;
            // Width is little-endian at bytes 12-13, so bytes 0x20 and 0x01 give 0x20 + 0x0100 =
            // 288; masking the low byte with 0xff prevents sign extension of values of 0x80 and
            // up.
            w0 = datas[12] & 0xff;
            w1 = (datas[13] << 8) & 0xff00;
            map_width = w0 + w1;
            h0 = datas[14] & 0xff;
            h1 = ((datas[15] << 8) & 0xff00);
            map_height = h0 + h1;
            w0 = datas[24] & 0xff;
            w1 = (datas[25] << 8) & 0xff00;
            // The robot's position is at bytes 24-27 and the charger's at bytes 20-23, using the
            // same encoding.
            CurrentPointX = w0 + w1;
            h0 = datas[26] & 0xff;
            h1 = ((datas[27] << 8) & 0xff00);
            CurrentPointY = h0 + h1;
            //充电点坐标
            w0 = datas[20] & 0xff;
            w1 = (datas[21] << 8) & 0xff00;
            chargeX = w0 + w1;
            h0 = datas[22] & 0xff;
            h1 = ((datas[23] << 8) & 0xff00);
            chargeY = h0 + h1;
            // Everything after the header is treated as the gzip stream.
            System.arraycopy(datas, 40, newdatas, 0, max1);
            in = new ByteArrayInputStream(newdatas);
            gzipInputStream = new GZIPInputStream(in);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int offset = 512;
            byte buffer[] = new byte[offset];
            int n = 0;
            // Output is capped at one byte per cell, so a 288 x 200 map stops at 57600 bytes; long
            // arithmetic keeps the product from overflowing.
            long limit = Math.min((long) map_width * map_height, (long) Integer.MAX_VALUE - 8);
            while (byteArrayOutputStream.size() < limit
                    && -1 != (n = gzipInputStream.read(buffer, 0, (int) Math.min(offset, limit - byteArrayOutputStream.size())))) {
                byteArrayOutputStream.write(buffer, 0, n);
            }
            newDatas = byteArrayOutputStream.toByteArray();
            try {
                // Bitmap errors are caught here so the streams below are still closed.
                addNewMapData(newDatas);
            } catch (Exception e) {
                e.printStackTrace();
            }
            byteArrayOutputStream.close();
            bin.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The caller's stream is closed on every path, including errors.
                instreams.close();
            } catch (IOException e) {
            }
            if (gzipInputStream != null) {
                try {
                    gzipInputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    private void addNewMapData(byte[] data) {
        colors = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            if (i < (map_width * map_height)) {
                colors[i] = getColor(data[i]);
            }
        }
        // createBitmap throws if width or height is zero, or if there are fewer colors than width
        // * height; setData catches and prints this.
        mBitmap = Bitmap.createBitmap(colors, map_width, map_height, Bitmap.Config.ARGB_8888);
        // The render thread and touch handler are set up for the first map and again after
        // release(). Other calls only replace colors and mBitmap.
        if (isStop) {
            isStop = false;
            renderThread = new RenderThread();
            renderThread.start();
            // The handler is built from the first bitmap only, so later maps keep its current zoom
            // and pan matrix.
            touchEvenHandler = new TouchEvenHandler(this, mBitmap, true);
            touchEvenHandler.setCanRotate(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches before the first map are ignored but still consumed by returning true.
        if (touchEvenHandler != null) {
            touchEvenHandler.touchEvent(event);
        }

        return true;
    }

    public void drawUI() {
        // lockCanvas can return null while the surface is not ready; drawCanvas then returns early
        // and nothing is posted.
        canvas = holder.lockCanvas();
        try {
            drawCanvas();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    private void drawCanvas() {
        if (canvas == null) {
            return;
        }
        // CLEAR mode wipes the canvas to transparent whatever color is given.
        canvas.drawColor(Color.RED, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        Matrix matrix = touchEvenHandler.getMatrix();
        // Everything drawn after this is in map-cell coordinates, so the map and both icons pan
        // and zoom together.
        canvas.concat(matrix);
        canvas.drawBitmap(mBitmap, 0, 0, paint);

        int size = UIUtils.dp2Px(1);
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getResources().getColor(R.color.color_cbeded));
        mPaint.setAntiAlias(true);// 抗锯齿
        mPaint.setStrokeWidth(UIUtils.dp2Px(4));// 线宽
        mPaint.setStyle(Paint.Style.STROKE);// 空心
        mPaint.setPathEffect(new CornerPathEffect(10));// 设置线段连接处的样式为圆角

        //当前坐标
        Bitmap bitmap3 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_current_position);
        // The icon is scaled into a size-by-size square whose top-left corner is the robot's cell.
        Rect src3 = new Rect(CurrentPointX, CurrentPointY, CurrentPointX + size, CurrentPointY + size);
        canvas.drawBitmap(bitmap3, null, src3, mPaint);

        //充电点
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_recharge_position);
        Rect src2 = new Rect(chargeX, chargeY, chargeX + size, chargeY + size);
        canvas.drawBitmap(bitmap2, null, src2, null);
    }

    private class RenderThread extends Thread {
        @Override
        public void run() {
            try {
                // Redraws back to back with no delay until release() sets isStop.
                while (!isStop) {
                    drawUI();
                }
            } catch (Exception e) {
            }
        }
    }

    public void release() {
        // Only sets the flag: the thread exits after its current frame, and the next setData
        // starts a new one.
        isStop = true;
    }

    /**
     * The signed cell byte is compared directly, so 0-3 give the four room colors (0x02 gives
     * color_house03) and every other value, including bytes of 0x80 and up, is transparent.
     */
    private int getColor(int value) {
        int area = value;
        if (area == (byte) 0x00) {
            return getResources().getColor(R.color.color_house01);
        } else if (area == (byte) 0x01) {
            return getResources().getColor(R.color.color_house02);
        } else if (area == (byte) 0x02) {
            return getResources().getColor(R.color.color_house03);
        } else if (area == (byte) 0x03) {
            return getResources().getColor(R.color.color_house04);
        } else {
            return getResources().getColor(R.color.transparent);
        }
    }
}
