// Stand-in for the Baidu map SDK (com.baidu.mapapi): the map of a MapView. Nothing is rendered; it keeps the overlays, the status and the own location it is given.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewTreeObserver;
import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;
    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<TraceOverlay> traceOverlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus.Builder().build();
    private MyLocationConfiguration locationConfiguration;
    private MyLocationData locationData;
    private boolean myLocationEnabled, trafficEnabled;
    private int mapType = MAP_TYPE_NORMAL;
    BaiduMap(MapView view) { this.view = view; }
    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay(this);
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }
    void removeOverlay(Overlay overlay) { overlays.remove(overlay); }
    public List<Overlay> getOverlays() { return new ArrayList<>(overlays); }
    /** The track is kept; an animated one reports its end at once. */
    public TraceOverlay addTraceOverlay(TraceOptions options, TraceAnimationListener listener) {
        TraceOverlay overlay = new TraceOverlay(options.getPoints());
        traceOverlays.add(overlay);
        if (options.isAnimate() && listener != null) {
            if (!options.getPoints().isEmpty()) listener.onTraceUpdatePosition(options.getPoints().get(options.getPoints().size() - 1));
            listener.onTraceAnimationUpdate(100);
            listener.onTraceAnimationFinish();
        }
        return overlay;
    }
    public void clear() { overlays.clear(); traceOverlays.clear(); }
    public MapStatus getMapStatus() { return status; }
    public void setMapStatus(MapStatusUpdate update) { status = update.change.apply(status); }
    public void animateMapStatus(MapStatusUpdate update) { setMapStatus(update); }
    public void animateMapStatus(MapStatusUpdate update, int durationMs) { setMapStatus(update); }
    public UiSettings getUiSettings() { return uiSettings; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) { locationConfiguration = configuration; }
    public void setMyLocationData(MyLocationData data) { locationData = data; }
    public MyLocationData getLocationData() { return locationData; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    /** A picture of the (placeholder) map view, answered as a map does: after the view's next frame is drawn. */
    public void snapshot(SnapshotReadyCallback callback) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                view.post(() -> {
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
                    view.draw(new Canvas(bitmap));
                    callback.onSnapshotReady(bitmap);
                });
                return true;
            }
        });
        view.invalidate();
    }
}
