/*
 * Computes the great-circle distance between two points given in degrees, using the haversine
 * formula on a sphere of radius 6371 km, and returns it as a Chinese label.
 */
package android.slc.bizapi;

public class LocationUtils {

  /**
   * 地球平均半径，单位米
   */
  private static final double EARTH_RADIUS = 6371000;

  /**
   * @param lat1 维度1
   * @param lng1 经度1
   * @param lat2 维度2
   * @param lng2 经度2
   * @return 距离
   */
  public static String calculateDistance(double lat1, double lng1, double lat2, double lng2) {
    double radLat1 = Math.toRadians(lat1);
    double radLng1 = Math.toRadians(lng1);
    double radLat2 = Math.toRadians(lat2);
    double radLng2 = Math.toRadians(lng2);
    double halfDLat = (radLat2 - radLat1) / 2;
    double halfDLng = (radLng2 - radLng1) / 2;
    // Haversine term: the squared half-chord between the points on a unit sphere.
    double a = Math.sin(halfDLat) * Math.sin(halfDLat)
      + Math.cos(radLat1) * Math.cos(radLat2)
      * Math.sin(halfDLng) * Math.sin(halfDLng);
    // The central angle in radians; atan2 stays well defined when a is near 0 or 1.
    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    double distance = EARTH_RADIUS * c;
    // Below 1000 m the distance is rounded to whole metres, so 356.4 gives 距离你356米. Otherwise it
    // shows kilometres to one decimal, so 2345 gives 距离你2.3公里, using the default locale's decimal
    // separator.
    if (distance < 1000) {
      return "距离你" + Math.round(distance) + "米";
    } else {
      return "距离你" + String.format("%.1f", distance / 1000) + "公里";
    }
  }
}
