/* Stand-in for RongCloud IMKit's AMapLocationInfo (io.rong.imkit.plugin.location): one located position (coordinates, address parts, accuracy, time). */
package io.rong.imkit.plugin.location;

public class AMapLocationInfo {
    private double lat;
    private double lng;
    private String province;
    private String city;
    private String district;
    private String road;
    private String street;
    private float accuracy;
    private long time;

    public AMapLocationInfo(double lat, double lng, String province, String city, String district, String road,
                            String street, float accuracy, long time) {
        this.lat = lat;
        this.lng = lng;
        this.province = province;
        this.city = city;
        this.district = district;
        this.road = road;
        this.street = street;
        this.accuracy = accuracy;
        this.time = time;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getRoad() {
        return road;
    }

    public String getStreet() {
        return street;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public long getTime() {
        return time;
    }
}
