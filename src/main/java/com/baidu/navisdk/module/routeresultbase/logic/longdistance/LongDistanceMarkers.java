/*
 * Builds MapMarkerItem objects for the long-distance route overlay, either from a fixed dot
 * drawable chosen by an integer marker type or by rendering a bubble View to a bitmap. It also
 * supplies per-type scale, alpha and offset factors. Both builders convert the input point through
 * MapLayerManager for placement, but write the unconverted coordinates into the title as
 * "longitude,latitude", which LongDistanceConfig.parsePoint can read back. Click areas are
 * attached as Bundles with l, r, t and b keys.
 */
package com.baidu.navisdk.module.routeresultbase.logic.longdistance;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import com.baidu.baidunavis.maplayer.MapLayerManager;
import com.baidu.baidunavis.maplayer.MapMarkerItem;
import com.baidu.navisdk.R;
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.MeteorBubbleView;
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view.CarPassWeatherView;
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view.DualBubbleView;
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view.LabelBubbleView;
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view.MarkerBubbleView;
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view.SplitBubbleView;
import com.baidu.navisdk.ui.util.DrawableUtils;
import com.baidu.navisdk.ui.util.StyleManager;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class LongDistanceMarkers {

    /**
     * Only types 1, 2, 3 and 5 produce a marker; any other type, or a null point, returns null.
     * Types 3 and 5 get a coordinate title and the snippet "service", while the other types leave
     * both empty.
     */
    public static MapMarkerItem createMarker(int markerType, GeoPoint point) {
        if (point == null) {
            return null;
        }

        String title = "";
        String snippet = "service";
        // Conversion and GeoPoint creation happen before the type is checked, so an unknown type
        // still pays for both before the second switch rejects it.
        GeoPoint processedPoint = MapLayerManager.getInstance().convertPoint(point);
        GeoPoint geoPoint = MapLayerManager.getInstance().createGeoPoint(processedPoint.getLatitude(), processedPoint.getLongitude());
        switch (markerType) {
            case 3:
                // Built from the original point, not the converted one, so parsing the title gives
                // back the caller's input coordinates.
                title = point.getLongitude() + "," + point.getLatitude();
                break;
            case 5:
                title = point.getLongitude() + "," + point.getLatitude();
                break;
            default:
                snippet = "";
                break;
        }

        // createGeoPoint may yield null, in which case no marker is built.
        if (geoPoint == null) {
            return null;
        }

        MapMarkerItem marker = new MapMarkerItem(geoPoint, title, snippet);

        switch (markerType) {
            case 1:
                // Types 1 and 2 use a centre anchor; types 3 and 5 below anchor at the bottom
                // centre, so the middle of the image's bottom edge sits on the point.
                marker.setAnchor(0.5F, 0.5F);
                marker.setMarker(DrawableUtils.scale(StyleManager.getDrawable(R.drawable.nsdk_rr_pass_city_dot), 1.0F));
                // Dot markers get a click rect with every side set to 0.
                Bundle cityClickRect = createZeroClickRect();
                marker.addClickRect(cityClickRect);
                break;
            case 2:
                marker.setAnchor(0.5F, 0.5F);
                marker.setMarker(DrawableUtils.scale(StyleManager.getDrawable(R.drawable.nsdk_rr_navi_road_dot), 1.0F));
                Bundle roadClickRect = createZeroClickRect();
                marker.addClickRect(roadClickRect);
                break;
            case 3:
                marker.setAnchor(0.5F, 1.0F);
                marker.setMarker(DrawableUtils.scale(StyleManager.getDrawable(R.drawable.nsdk_rr_service_dot_bg), 1.0F));
                // Service and checkpoint markers share the rect from createPassClickRect, with r
                // set to 18 and b set to 26.
                Bundle serviceClickRect = createPassClickRect();
                marker.addClickRect(serviceClickRect);
                break;
            case 5:
                marker.setAnchor(0.5F, 1.0F);
                marker.setMarker(DrawableUtils.scale(StyleManager.getDrawable(R.drawable.nsdk_rr_checkpoint_dot_bg), 1.0F));
                Bundle checkpointClickRect = createPassClickRect();
                marker.addClickRect(checkpointClickRect);
                break;
            default:
                return null;
        }

        return marker;
    }

    /**
     * 从View创建Marker (Create marker from View)
     * 将视图转换为位图作为标记显示
     */
    public static MapMarkerItem createViewMarker(View view, GeoPoint point,
                                                boolean isMask, float offsetX, float offsetY) {
        // A null view or point returns null before any conversion is done.
        if (view == null || point == null) {
            return null;
        }

        String title = "";
        GeoPoint processedPoint = MapLayerManager.getInstance().convertPoint(point);
        GeoPoint geoPoint = MapLayerManager.getInstance().createGeoPoint(processedPoint.getLatitude(), processedPoint.getLongitude());
        // The title always uses the unconverted input coordinates, as in createMarker.
        title = point.getLongitude() + "," + point.getLatitude();

        if (geoPoint == null) {
            return null;
        }

        MapMarkerItem marker = new MapMarkerItem(geoPoint, title, "");

        // Measuring with UNSPECIFIED on both axes lets the view take its own preferred size;
        // layout then fixes that size, and buildDrawingCache renders it. This order matters
        // because a view that was never laid out has zero size and yields no cached bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                     View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        Bundle clickRect = null;
        if (view instanceof MarkerBubbleView) {
            ((MarkerBubbleView) view).prepare();
            // For MarkerBubbleView, prepare runs before the click bundle is read.
            clickRect = ((MarkerBubbleView) view).getClickBundle(
                isMask);
        } else if (view instanceof LabelBubbleView) {
            clickRect = ((LabelBubbleView) view).getClickBundle(
                isMask);
        } else if (view instanceof SplitBubbleView) {
            // Split and dual views contribute two rects: the left bundle is added here, and the
            // content-size bundle is added after the if-else chain.
            clickRect = ((SplitBubbleView) view).getLeftBundel();
            marker.addClickRect(clickRect);
            clickRect = ((SplitBubbleView) view).getContentSizeBundle();
        } else if (view instanceof CarPassWeatherView) {
            clickRect = ((CarPassWeatherView) view).getClickBundle(
                isMask);
        } else if (view instanceof MeteorBubbleView) {
            clickRect = ((MeteorBubbleView) view).getClickBundle(
                isMask);
        } else if (view instanceof DualBubbleView) {
            clickRect = ((DualBubbleView) view).getLeftBundel();
            marker.addClickRect(clickRect);
            clickRect = ((DualBubbleView) view).getContentSizeBundle();
        }

        // Each matched branch leaves its final bundle in clickRect, and it is added once here.
        marker.addClickRect(clickRect);

        // The mask value is inverted: isMask true stores 0, and false stores 1.
        marker.setMask(isMask ? 0 : 1);

        // Without a cached bitmap the method returns null, even though click rects were already
        // attached to the marker.
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            view.setDrawingCacheEnabled(false);

            marker.setMarker(drawable);
            // offsetX and offsetY become the anchor fractions, playing the role of the fixed 0.5
            // and 1.0 anchors in createMarker.
            marker.setAnchor(offsetX, offsetY);
            return marker;
        }

        return null;
    }

    /**
     * 获取缩放因子 (Get zoom factor)
     * 根据不同标记类型和选中状态返回缩放比例
     */
    public static float getScaleFactor(int markerType, boolean isSelected) {
        // Type 1 gives 1.04 when selected or 1.03 when not, type 2 gives 1.1 or 1.05, type 4 gives
        // 1.0 either way, and type 3 or any other type gives 0. Example: getScaleFactor(2, false)
        // returns 1.05.
        float scaleFactor = 0.0F;
        switch (markerType) {
            case 1:
                scaleFactor = isSelected ? 1.04F : 1.03F;
                break;
            case 2:
                scaleFactor = isSelected ? 1.1F : 1.05F;
                break;
            case 3:
                break;
            case 4:
                scaleFactor = 1.0F;
        }

        return scaleFactor;
    }

    /**
     * 获取备用缩放因子 (Get alternative scale factor)
     */
    public static float getAltScaleFactor(int markerType, boolean isSelected) {
        // Matches getScaleFactor except that type 1 ignores selection and always gives 1.04, so
        // the two methods differ only for an unselected type 1 marker (1.04 versus 1.03).
        float altScaleFactor = 0.0F;
        switch (markerType) {
            case 1:
                altScaleFactor = 1.04F;
                break;
            case 2:
                altScaleFactor = isSelected ? 1.1F : 1.05F;
                break;
            case 3:
                break;
            case 4:
                altScaleFactor = 1.0F;
        }

        return altScaleFactor;
    }

    /**
     * 获取透明度因子 (Get alpha factor)
     * 根据不同标记类型和选中状态返回透明度值
     */
    public static float getAlphaFactor(int markerType, boolean isSelected) {
        // Type 1 gives 0.93 when selected or 0.79 when not, type 2 always gives 1.0, type 4 gives
        // 0.49 when selected or 1.0 when not, and every other type gives 0.
        float alpha = 0.0F;
        switch (markerType) {
            case 1:
                alpha = isSelected ? 0.93F : 0.79F;
                break;
            case 2:
                alpha = 1.0F;
                break;
            case 3:
                break;
            case 4:
                alpha = isSelected ? 0.49F : 1.0F;
        }

        return alpha;
    }

    /**
     * 获取偏移因子 (Get offset factor)
     * 根据不同标记类型和选中状态返回偏移值
     */
    public static float getOffsetFactor(int markerType, boolean isSelected) {
        // Type 1 gives 0.07 when selected or 0.15 when not, type 2 gives 0 or 0.05, type 4 gives
        // 0.49 or 0, and every other type gives 0.
        float offset = 0.0F;
        switch (markerType) {
            case 1:
                offset = isSelected ? 0.07F : 0.15F;
                break;
            case 2:
                offset = isSelected ? 0.0F : 0.05F;
                break;
            case 3:
                break;
            case 4:
                offset = isSelected ? 0.49F : 0.0F;
        }

        return offset;
    }

    /**
     * 创建零点击区域 (Create zero click rect)
     */
    private static Bundle createZeroClickRect() {
        // Uses the same l, r, t and b keys as createPassClickRect, with all four set to 0.
        Bundle bundle = new Bundle();
        bundle.putInt("l", 0);
        bundle.putInt("r", 0);
        bundle.putInt("t", 0);
        bundle.putInt("b", 0);
        return bundle;
    }

    /**
     * 创建服务区和检查点的点击区域 (Create service/checkpoint click rect)
     */
    private static Bundle createPassClickRect() {
        // Only the right and bottom values are non-zero, at 18 and 26.
        Bundle bundle = new Bundle();
        bundle.putInt("l", 0);
        bundle.putInt("r", 18);
        bundle.putInt("t", 0);
        bundle.putInt("b", 26);
        return bundle;
    }
}
