/*
 * Holds one insurance-type summary as strings: type, state, paid months, enrolment date and
 * interrupted months. It extends BaseMutiModel, so it also carries the inherited layout id and
 * DataHolder. The constructor fills all of these at once, together with an Android Context that is
 * returned by getContext.
 */
package com.fenbetor.sgapp.bean.query;

import android.content.Context;
import android.content.Intent;

import com.fenbetor.sgapp.base.ui.adapter.BaseMutiModel;
import com.fenbetor.sgapp.base.ui.adapter.DataHolder;

public class InsuredInformationModel extends BaseMutiModel {
    private String insuranceType;
    private String insuranceState;
    private String paymentMonths;
    private String insuredDate;
    private String interruptMonths;
    protected Intent intent;
    protected Context context;

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getInsuranceState() {
        return insuranceState;
    }

    public void setInsuranceState(String insuranceState) {
        this.insuranceState = insuranceState;
    }

    public String getInsuredDate() {
        return insuredDate;
    }

    public void setInsuredDate(String insuredDate) {
        this.insuredDate = insuredDate;
    }

    public String getPaymentMonths() {
        return paymentMonths;
    }

    public void setPaymentMonths(String paymentMonths) {
        this.paymentMonths = paymentMonths;
    }

    public String getInterruptMonths() {
        return interruptMonths;
    }

    public void setInterruptMonths(String interruptMonths) {
        this.interruptMonths = interruptMonths;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Replaces the stored Context without any null check.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Accepts any strings, including null, without checks.
     */
    public InsuredInformationModel(String insuranceType, String insuranceState, String paymentMonths, String insuredDate, String interruptMonths, Context context, DataHolder dataHolder, int layoutId) {
        this.insuranceType = insuranceType;
        this.insuranceState = insuranceState;
        this.paymentMonths = paymentMonths;
        this.insuredDate = insuredDate;
        this.interruptMonths = interruptMonths;
        this.context = context;
        // layoutId and dataHolder are inherited fields, assigned directly here rather than through
        // an explicit super constructor call.
        this.layoutId = layoutId;
        this.dataHolder = dataHolder;
    }
}
