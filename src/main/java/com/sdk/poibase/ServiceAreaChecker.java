/*
 * Decides whether a coordinate lies inside a hard-coded service polygon by casting a ray toward
 * higher latitude and counting distinct edge crossings. The static initializer builds the polygon
 * list once. isInExcludedArea never excludes anything. The parameter overloads let global requests
 * through and otherwise test the current address.
 */
package com.sdk.poibase;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

// 服务范围判断
public class ServiceAreaChecker {

    /**
     * Vertices as (longitude, latitude) pairs; the edge loop joins the last vertex back to the
     * first.
     */
    private static List<Pair<Double, Double>> points = new ArrayList<>();
    private static List<List<Pair<Double, Double>>> polygons = new ArrayList<>();

    static {
        points.add(new Pair<>(140.52269, 45.644768));
        points.add(new Pair<>(149.179916, 45.644768));
        points.add(new Pair<>(144.785385, 35.817813));
        points.add(new Pair<>(130.634995, 29.343875));
        points.add(new Pair<>(127.470932, 32.7688));
        polygons.add(points);
    }

    public static boolean isInServiceArea(double lng, double lat) {
        // Inside the polygons and not in an excluded area.
        return isPointInPolygons(lng, lat, polygons) && !ServiceAreaChecker.isInExcludedArea(lng, lat);
    }

    private static boolean isPointInPolygons(double lng, double lat, List<List<Pair<Double, Double>>> polygons) {
        //点在多边形内部的判断
        //从当前坐标沿纬度增大的方向（经度相等的竖直线）画一条射线：如果和多边形有奇数个交点，则代表在多边形内，
        //如果和多边形有偶数个交点，或者不相交，则代表在多边形外。
        //也使用了去除重复点的策略避免重复计算同一个交点

        HashSet<Pair<Double, Double>> intersect = new HashSet<>();
        //遍历所有多边形
        for (List<Pair<Double, Double>> polygon : polygons) {
            int size = polygon.size();
            //遍历所有边
            for (int i = 0; i < size; i++) {
                int j = (i == size - 1) ? 0 : i + 1;//j为当前边的下一个点
                double xj = polygon.get(j).first;
                double xi = polygon.get(i).first;
                double yj = polygon.get(j).second;
                double yi = polygon.get(i).second;
                //两个端点的纬度都不大于当前点，这条边和射线必然不会有交点
                if (lat >= yi && lat >= yj) {
                    continue;
                }
                //当前经度不在边的两个端点之间
                if ((xj - lng) * (lng - xi) < 0) {
                    continue;
                }
                //边与射线平行，丢弃
                if (Math.abs(xj - xi) < 1e-7f) {
                    continue;
                }
                // Linear interpolation of the edge's latitude at lng. Example: point (145, 40)
                // crosses only the top edge, from (140.52269, 45.644768) to (149.179916,
                // 45.644768), at 45.644768, which is above 40, so one crossing means it is inside.
                double yCross = ((lng - xi) * yj + (xj - lng) * yi) / (xj - xi);

                if ((yCross <= lat) || ((yj - yCross) * (yCross - yi) < 0)) {
                    //交点不在射线上
                    continue;
                }
                // Storing (lng, yCross) in a set makes the two edges that meet at a vertex on the
                // ray count as one crossing.
                intersect.add(new Pair<>(lng, yCross));
            }
        }
        if ((intersect.size() % 2) == 1) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isInExcludedArea(double lng, double lat) {
        //对排除地区不做判断
        return false;
    }

    public static boolean isInServiceArea(CommonParam param) {
        if (param == null) return false;
        // Global requests skip the area test; without a current address the answer is false.
        if (param.isGlobalRequest) return true;
        if (param.currentAddress != null) {
            return isInServiceArea(param.currentAddress.lng, param.currentAddress.lat);
        }
        return false;
    }

    public static boolean isInServiceArea(AddressParam addressParam) {
        if (addressParam == null) {
            return false;
        }
        // 不判断
        if (addressParam.isGlobalRequest) return true;

        if (addressParam.currentAddress != null) {
            return isInServiceArea(addressParam.currentAddress.lng, addressParam.currentAddress.lat);
        }
        // 异常时候走不支持
        return false;
    }
}
