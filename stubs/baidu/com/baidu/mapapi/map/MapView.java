// Stand-in for Baidu's map view (com.baidu.mapapi.map.MapView): draws its BaiduMap's overlays where the
// projection puts them, on a plain background (a light grid for the normal map type), and pans when dragged.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    final BaiduMap map;
    boolean loaded;
    private LogoPosition logoPosition = LogoPosition.logoPostionleftBottom;
    private boolean scaleControl = true;
    private boolean zoomControls = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void setLogoPosition(LogoPosition position) {
        this.logoPosition = position;
    }

    public void showScaleControl(boolean show) {
        this.scaleControl = show;
    }

    public void showZoomControls(boolean show) {
        this.zoomControls = show;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            post(() -> {
                if (map.loadedCallback != null) {
                    map.loadedCallback.onMapLoaded();
                }
            });
        }
    }

    void overlaysChanged() {
        invalidate();
    }

    void showInfoWindow(InfoWindow window) {
        if (window.view != null) {
            if (window.view.getParent() == null) {
                addView(window.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            requestLayout();
        }
    }

    void hideInfoWindow(InfoWindow window) {
        if (window.view != null && window.view.getParent() == this) {
            removeView(window.view);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow w = map.infoWindow;
        if (w != null && w.view != null && w.view.getParent() == this && w.position != null && loaded) {
            Point p = new Projection(this).toScreenLocation(w.position);
            View v = w.view;
            int x = p.x - v.getMeasuredWidth() / 2;
            int y = p.y + w.yOffset - v.getMeasuredHeight();
            v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map.mapType == BaiduMap.MAP_TYPE_NONE) {
            canvas.drawColor(Color.rgb(238, 238, 238));
        } else {
            canvas.drawColor(Color.rgb(232, 240, 228));
            paint.setColor(Color.rgb(210, 218, 206));
            paint.setStrokeWidth(1);
            for (int x = 0; x < getWidth(); x += 64) {
                canvas.drawLine(x, 0, x, getHeight(), paint);
            }
            for (int y = 0; y < getHeight(); y += 64) {
                canvas.drawLine(0, y, getWidth(), y, paint);
            }
        }
        if (!loaded) {
            return;
        }
        Projection projection = new Projection(this);
        for (Overlay overlay : map.overlays) {
            LatLng at = overlay.options.anchor();
            if (at == null) {
                continue;
            }
            Point p = projection.toScreenLocation(at);
            if (overlay.options instanceof MarkerOptions) {
                MarkerOptions m = (MarkerOptions) overlay.options;
                if (m.icons.isEmpty()) {
                    continue;
                }
                int frame = (int) ((SystemClock.uptimeMillis() / (m.period * 10L)) % m.icons.size());
                Bitmap icon = m.icons.get(frame).bitmap;
                canvas.save();
                canvas.rotate(m.rotate, p.x, p.y);
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y + m.yOffset - icon.getHeight(), null);
                canvas.restore();
                if (m.icons.size() > 1) {
                    postInvalidateDelayed(m.period * 10L);
                }
            } else if (overlay.options instanceof TextOptions) {
                TextOptions t = (TextOptions) overlay.options;
                if (t.text == null) {
                    continue;
                }
                paint.setColor(t.fontColor);
                paint.setTextSize(t.fontSize);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.save();
                canvas.rotate(t.rotate, p.x, p.y);
                canvas.drawText(t.text, p.x, p.y, paint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging && loaded) {
                    Point from = new Point((int) lastX, (int) lastY);
                    Point to = new Point((int) event.getX(), (int) event.getY());
                    Point centre = new Point(getWidth() / 2 - (to.x - from.x), getHeight() / 2 - (to.y - from.y));
                    LatLng target = new Projection(this).fromScreenLocation(centre);
                    map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(target, map.status.zoom));
                    if (map.gestureListener != null) {
                        map.gestureListener.onMapScroll(from, to, map.status);
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && map.gestureListener != null) {
                    map.gestureListener.onMapStatusChangeFinish(map.status);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
