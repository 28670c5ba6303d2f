/*
 * A plain record for one office: name, address, distance, coordinates and an icon resource id.
 */
package com.fenbetor.sgapp.bean;

/**
 * 办事机构：名称、地址、距离、坐标和图标
 */
public class AgencyInfo {

    private String title;
    private String address;
    /**
     * Stored as a string as given; nothing here computes it from the coordinates.
     */
    private String distance;
    private double latitude;
    private double longitude;
    private int image;

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

}
