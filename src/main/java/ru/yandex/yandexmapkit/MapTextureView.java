/*
 * Renders a map onto a TextureView from its own looper thread, named ymm-main. When the surface
 * texture becomes available, the thread is started and its handler created, and the MapController
 * is told about the surface and its size. startAll then unpauses drawing and asks for a repaint.
 * Each repaint locks the canvas, has the controller draw the map, draws the overlay renders in
 * sorted item order and reschedules itself 700 ms later. Destroying the surface pauses drawing,
 * stops the controller and posts MSG_QUIT; touch and trackball input go straight to the
 * controller.
 */
package ru.yandex.yandexmapkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import ru.yandex.ad;
import ru.yandex.core.CoreApplication;
import ru.yandex.yandexmapkit.overlay.IRender;
import ru.yandex.yandexmapkit.overlay.OverlayItem;
import ru.yandex.yandexmapkit.utils.Point;

public final class MapTextureView extends TextureView implements MapViewInterface, TextureView.SurfaceTextureListener, Runnable {
    public static final int MSG_NONE = -1;
    public static final int MSG_QUIT = 1;
    public static final int MSG_REPAINT = 0;
    /**
     * Queue of message codes to be sent once the render handler exists; processDelayedMessages
     * drains it.
     */
    private ArrayList delayedMessages;
    boolean findTownWarningWasShown;
    boolean firstRun;
    /**
     * Created on the render thread in run and read from the UI thread, hence volatile; it is null
     * before the thread starts and after doQuit.
     */
    private volatile Handler handler;
    private MapController mMapController;
    private MapView mParentViewGroup;
    private int mWidth = 0;
    private int mHeight = 0;
    private Thread mainThread;
    public boolean mapMoved;
    int notifiedNewsId;
    volatile boolean paused;
    volatile boolean running;
    volatile boolean surfaceDestroyed;
    public Point bufPoint = new Point();
    public PointF bufPointF = new PointF();
    /**
     * Set by notifyRepaint, or by doRepaint when the tiled surface asks for it, and cleared when a
     * frame is drawn or the surface is gone; doRepaint draws only while it is true.
     */
    boolean invalidate = false;

    public MapTextureView(Context context, AttributeSet attributeSet, MapView mapView) {
        super(context, attributeSet);
        init(context, mapView);
    }

    public MapTextureView(Context context, MapView mapView) {
        super(context);
        init(context, mapView);
    }

    private void init(Context context, MapView mapView) {
        CoreApplication.initOnce(context, new MapsCoreApplicationParams());
        this.mParentViewGroup = mapView;
        getResources().getDisplayMetrics();
        this.mMapController = new MapController(this, this.mParentViewGroup);
        this.firstRun = false;
        this.delayedMessages = new ArrayList();
        setSurfaceTextureListener(this);
        // The view starts paused and without a surface, so until the texture arrives notifyRepaint
        // only marks the frame invalid.
        this.paused = true;
        this.findTownWarningWasShown = false;
        this.surfaceDestroyed = true;
        this.mapMoved = false;
        setFocusableInTouchMode(true);
        setFocusable(true);
        this.mHeight = 0;
        this.mWidth = 0;
    }

    private boolean isInvalidate() {
        return this.invalidate;
    }

    /**
     * If the handler is still missing, waits through a single 250 ms sleep for the render thread;
     * if it is still null after that, the queued messages are lost, because the list is cleared
     * either way.
     */
    private synchronized void processDelayedMessages() {
        if (!this.delayedMessages.isEmpty()) {
            if (this.handler == null) {
                try {
                    Thread.sleep(250L);
                } catch (Exception e) {
                }
            }
            if (this.handler != null) {
                Iterator it = this.delayedMessages.iterator();
                while (it.hasNext()) {
                    this.handler.sendEmptyMessage(((Integer) it.next()).intValue());
                }
            }
            this.delayedMessages.clear();
        }
    }

    private void startAll() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.mMapController.startAll();
        this.paused = false;
        notifyRepaint();
    }

    private void stopAll() {
        this.mMapController.stopAll();
        // Copied to a local because doQuit on the render thread can set the field to null between
        // the check and the send.
        Handler handler = this.handler;
        if (handler != null) {
            try {
                handler.sendEmptyMessage(MSG_QUIT);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Acts on the calling thread's looper, so it must run on the render thread; on a thread
     * without a looper, myLooper returns null and the quit call throws.
     */
    public void doQuit() {
        this.running = false;
        this.handler = null;
        Looper.myLooper().quit();
    }

    public void doRepaint() {
        Canvas lockCanvas;
        long updateStart = System.currentTimeMillis();
        // A true result here forces a redraw even when notifyRepaint was not called.
        if (this.mMapController.getTiledSurface().d()) {
            setInvalidate(true);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("drawMap update");
        sb.append(System.currentTimeMillis() - updateStart);
        // With no surface there is nothing to draw onto, so a pending invalidation is dropped
        // rather than kept for later.
        if (this.surfaceDestroyed) {
            setInvalidate(false);
        }
        if (isInvalidate()) {
            setInvalidate(false);
            lockCanvas = null;
            // Drawing errors are swallowed; a locked canvas is still posted.
            try {
                lockCanvas = lockCanvas(null);
                if (lockCanvas != null) {
                    long drawStart = System.currentTimeMillis();
                    this.mMapController.drawMap(lockCanvas);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("drawMap ");
                    sb2.append(System.currentTimeMillis() - drawStart);
                    sb2.append(" ");
                    sb2.append(lockCanvas.getWidth());
                    sb2.append(" ");
                    sb2.append(lockCanvas.getHeight());
                    long listStart = System.currentTimeMillis();
                    Map<OverlayItem, IRender> prepareDraw = this.mMapController.getOverlayManager().prepareDraw();
                    // Overlay items are drawn in their natural sort order, so items later in that
                    // order paint over earlier ones.
                    OverlayItem[] overlayItemArr = prepareDraw.keySet().toArray(new OverlayItem[0]);
                    Arrays.sort(overlayItemArr);
                    for (OverlayItem overlayItem : overlayItemArr) {
                        prepareDraw.get(overlayItem).draw(lockCanvas, overlayItem);
                    }
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("drawList ");
                    sb3.append(System.currentTimeMillis() - listStart);
                }
            } catch (Throwable th) {
            }
            if (lockCanvas != null) {
                unlockCanvasAndPost(lockCanvas);
            }
        }
        // Removing pending repaints first keeps at most one repaint queued, so the loop checks for
        // invalid frames every 700 ms for as long as the handler exists.
        if (this.handler != null) {
            this.handler.removeMessages(MSG_REPAINT);
            this.handler.sendEmptyMessageDelayed(MSG_REPAINT, 700L);
        }
    }

    @Override
    public MapController getMapController() {
        return this.mMapController;
    }

    @Override
    public synchronized void notifyRepaint() {
        setInvalidate(true);
        if (!this.paused && this.handler != null && this.running) {
            try {
                this.handler.removeMessages(MSG_REPAINT);
                this.handler.sendEmptyMessage(MSG_REPAINT);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Starts the render thread only once, then spins until run has created the handler, so
        // processDelayedMessages and startAll below find a live handler.
        if (!this.running) {
            this.running = true;
            this.mainThread = new Thread(this, "ymm-main");
            this.mainThread.start();
            while (this.handler == null) {
                Thread.yield();
            }
        }
        this.surfaceDestroyed = false;
        processDelayedMessages();
        this.mMapController.surfaceCreated();
        this.mMapController.sizeChanged(width, height);
        startAll();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.surfaceDestroyed = true;
        // The flags are set first so that repaints stop drawing; returning true lets the framework
        // release the surface texture.
        this.paused = true;
        this.mMapController.surfaceDestroyed();
        stopAll();
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        // The size is stored before the controller sees it, and controller errors are ignored, so
        // the stored size changes even if the controller throws.
        try {
            this.mWidth = width;
            this.mHeight = height;
            this.mMapController.sizeChanged(width, height);
        } catch (Exception e) {
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        StringBuilder sb = new StringBuilder();
        sb.append("onTouchEvent ");
        sb.append(motionEvent);
        // The controller's return value decides whether the event counts as consumed.
        return this.mMapController.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent motionEvent) {
        return this.mMapController.onTrackballEvent(motionEvent);
    }

    @Override
    public void run() {
        // The looper must be prepared before the handler is created so that the handler binds to
        // this thread. Assigning the handler releases the wait in onSurfaceTextureAvailable, and
        // loop then blocks until doQuit quits it.
        Looper.prepare();
        this.handler = new ad(this);
        processDelayedMessages();
        Looper.loop();
    }

    public void setInvalidate(boolean invalidate) {
        this.invalidate = invalidate;
    }
}
