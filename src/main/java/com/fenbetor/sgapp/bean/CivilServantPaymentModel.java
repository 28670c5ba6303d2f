/*
 * Carries one exam applicant's registration record as seven strings and lets it pass between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order to rebuild an equal object. Each field
 * carries a QueryBasicModelAnnotation giving its header name, and the status field also sets a
 * text colour.
 */
package com.fenbetor.sgapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.bean.query.QueryBasicModelAnnotation;

public class CivilServantPaymentModel implements Parcelable {
    @QueryBasicModelAnnotation(headername = "报考单位名称")
    private String aab004;

    @QueryBasicModelAnnotation(headername = "考生姓名")
    private String aac003;

    @QueryBasicModelAnnotation(headername = "考生证件号")
    private String aae135;

    @QueryBasicModelAnnotation(headername = "报考考区")
    private String baa146;

    @QueryBasicModelAnnotation(headername = "报名职位代码")
    private String bfe301;

    @QueryBasicModelAnnotation(headername = "报名职位名称")
    private String bfe304;
    @QueryBasicModelAnnotation(headername = "报名状态", textColor = R.color.orange)
    private String bfe611;

    /**
     * Leaves every field null, so callers fill the values through the setters.
     */
    public CivilServantPaymentModel() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. If a field is added,
     * removed or reordered in one method but not the other, every later value shifts into the
     * wrong field.
     */
    protected CivilServantPaymentModel(Parcel in) {
        aab004 = in.readString();
        aac003 = in.readString();
        aae135 = in.readString();
        baa146 = in.readString();
        bfe301 = in.readString();
        bfe304 = in.readString();
        bfe611 = in.readString();
    }

    public String getAab004() {
        return aab004;
    }

    public void setAab004(String aab004) {
        this.aab004 = aab004;
    }

    public String getAac003() {
        return aac003;
    }

    public void setAac003(String aac003) {
        this.aac003 = aac003;
    }

    public String getAae135() {
        return aae135;
    }

    public void setAae135(String aae135) {
        this.aae135 = aae135;
    }

    public String getBaa146() {
        return baa146;
    }

    public void setBaa146(String baa146) {
        this.baa146 = baa146;
    }

    public String getBfe301() {
        return bfe301;
    }

    public void setBfe301(String bfe301) {
        this.bfe301 = bfe301;
    }

    public String getBfe304() {
        return bfe304;
    }

    public void setBfe304(String bfe304) {
        this.bfe304 = bfe304;
    }

    public String getBfe611() {
        return bfe611;
    }

    public void setBfe611(String bfe611) {
        this.bfe611 = bfe611;
    }

    /**
     * The Parcelable contract requires this field under the name CREATOR. It rebuilds single
     * objects through the Parcel constructor and creates correctly sized arrays of them.
     */
    public static final Creator<CivilServantPaymentModel> CREATOR = new Creator<CivilServantPaymentModel>() {
        @Override
        public CivilServantPaymentModel createFromParcel(Parcel in) {
            return new CivilServantPaymentModel(in);
        }

        @Override
        public CivilServantPaymentModel[] newArray(int size) {
            return new CivilServantPaymentModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null, so unset fields come back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(aab004);
        dest.writeString(aac003);
        dest.writeString(aae135);
        dest.writeString(baa146);
        dest.writeString(bfe301);
        dest.writeString(bfe304);
        dest.writeString(bfe611);
    }
}
