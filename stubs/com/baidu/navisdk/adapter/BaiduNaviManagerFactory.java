/*
 * Stand-in for the Baidu Navi SDK's com.baidu.navisdk.adapter.BaiduNaviManagerFactory (no registry
 * serves the SDK). The navigation engine is not there; this plain one:
 *  - init: needs a storage folder (sdcardRootPath/appFolderName is made if missing); it answers the
 *    listener on the main thread: initStart, onAuthResult(0, ...) and initSuccess, or initFailed(1)
 *    when there is no folder to work in;
 *  - initTTS: keeps the voice settings once the engine is up;
 *  - routeplanToNavi: with the engine up and at least a start and an end, keeps the route and
 *    sends the handler MSG_NAVI_ROUTE_PLAN_TO_NAVI; otherwise MSG_NAVI_ROUTE_PLAN_FAILED;
 *  - the route guide: guides along the kept route in a plain view that draws it as straight legs
 *    fitted into the view (start green, end red) over its length; the screen stays on while the
 *    view is resumed; quitting ends the guidance (the route is used up) and tells the listener.
 */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.util.List;
import java.util.Locale;

public final class BaiduNaviManagerFactory {

    private static final Engine ENGINE = new Engine();

    private BaiduNaviManagerFactory() {
    }

    public static IBaiduNaviManager getBaiduNaviManager() {
        return ENGINE;
    }

    public static IBNTTSManager getTTSManager() {
        return ENGINE;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return ENGINE;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return ENGINE;
    }

    private static final class Engine implements IBaiduNaviManager, IBNTTSManager, IBNRoutePlanManager, IBNRouteGuideManager {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private volatile boolean inited;
        private String ttsAppId;
        private List<BNRoutePlanNode> route;
        private RouteGuideView guideView;
        private OnNavigationListener navigationListener;

        @Override
        public void init(Context context, String sdcardRootPath, String appFolderName, INaviInitListener listener) {
            mainHandler.post(() -> {
                if (listener != null) listener.initStart();
                File folder = sdcardRootPath == null ? null : new File(sdcardRootPath, appFolderName);
                boolean ready = folder != null && (folder.isDirectory() || folder.mkdirs());
                if (!ready) {
                    if (listener != null) listener.initFailed(1);
                    return;
                }
                inited = true;
                if (listener != null) {
                    // Always reports success in this stub, with no key check; the real engine
                    // reports its key authorization result here.
                    listener.onAuthResult(0, "success");
                    listener.initSuccess();
                }
            });
        }

        @Override
        public void initTTS(Context context, String sdcardRootPath, String appFolderName, String appId) {
            // Only keeps the id in this stub; unlike the real engine, no voice guidance is set up.
            if (inited) ttsAppId = appId;
        }

        @Override
        public boolean routeplanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
            // Preference and extras are ignored in this stub; the real planner uses the preference
            // when choosing the route.
            boolean ok = inited && nodes != null && nodes.size() >= 2;
            if (ok) route = nodes;
            if (handler != null) handler.sendEmptyMessage(ok ? MSG_NAVI_ROUTE_PLAN_TO_NAVI : MSG_NAVI_ROUTE_PLAN_FAILED);
            return ok;
        }

        @Override
        public View onCreate(Activity activity, OnNavigationListener listener) {
            navigationListener = listener;
            if (route == null) return null;
            guideView = new RouteGuideView(activity, route);
            return guideView;
        }

        @Override
        public void onResume() {
            if (guideView != null) guideView.setKeepScreenOn(true);
        }

        @Override
        public void onPause() {
            if (guideView != null) guideView.setKeepScreenOn(false);
        }

        @Override
        public void onDestroy(boolean isNeedQuitNavi) {
            if (isNeedQuitNavi) route = null;
            guideView = null;
            navigationListener = null;
        }

        @Override
        public void forceQuitNaviWithoutDialog() {
            OnNavigationListener listener = navigationListener;
            onDestroy(true);
            if (listener != null) listener.onNaviGuideEnd();
        }
    }

    private static final class RouteGuideView extends TextView {
        private final List<BNRoutePlanNode> route;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        RouteGuideView(Context context, List<BNRoutePlanNode> route) {
            super(context);
            this.route = route;
            float metres = 0;
            float[] leg = new float[1];
            for (int i = 0; i + 1 < route.size(); i++) {
                Location.distanceBetween(route.get(i).latitude, route.get(i).longitude,
                        route.get(i + 1).latitude, route.get(i + 1).longitude, leg);
                metres += leg[0];
            }
            setText(String.format(Locale.CHINA, "全程 %.1f 公里", metres / 1000));
            setTextSize(20);
            setTextColor(Color.DKGRAY);
            setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            setPadding(0, 0, 0, (int) (80 * getResources().getDisplayMetrics().density));
            setBackgroundColor(0xFFE8EEF4);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
            for (BNRoutePlanNode node : route) {
                minLat = Math.min(minLat, node.latitude);
                maxLat = Math.max(maxLat, node.latitude);
                minLng = Math.min(minLng, node.longitude);
                maxLng = Math.max(maxLng, node.longitude);
            }
            // the route fits above the length text
            int height = getHeight() - getPaddingBottom() - 2 * getLineHeight();
            float margin = Math.min(getWidth(), height) * 0.2f;
            double scale = Math.min((getWidth() - 2 * margin) / Math.max(maxLng - minLng, 1e-9),
                    (height - 2 * margin) / Math.max(maxLat - minLat, 1e-9));
            float left = (float) (getWidth() - (maxLng - minLng) * scale) / 2;
            float top = (float) (height - (maxLat - minLat) * scale) / 2;
            Path path = new Path();
            float[] xs = new float[route.size()], ys = new float[route.size()];
            for (int i = 0; i < route.size(); i++) {
                xs[i] = left + (float) ((route.get(i).longitude - minLng) * scale);
                ys[i] = top + (float) ((maxLat - route.get(i).latitude) * scale);
                if (i == 0) path.moveTo(xs[i], ys[i]);
                else path.lineTo(xs[i], ys[i]);
            }
            float density = getResources().getDisplayMetrics().density;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8 * density);
            paint.setColor(0xFF3385FF);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF2DB84D);
            canvas.drawCircle(xs[0], ys[0], 10 * density, paint);
            paint.setColor(0xFFE5412D);
            canvas.drawCircle(xs[route.size() - 1], ys[route.size() - 1], 10 * density, paint);
        }
    }
}
