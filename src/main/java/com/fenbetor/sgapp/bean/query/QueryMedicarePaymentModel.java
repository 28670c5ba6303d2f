/*
 * Holds one monthly social-insurance payment row as strings: the time, the wage base, and the
 * personal and employer contributions for pension, medical, unemployment, injury and maternity. It
 * extends BaseMutiModel, so the constructor also sets the inherited layout id and DataHolder, and
 * it keeps a Context and an optional Intent. startAty ties these together by launching the stored
 * Intent from the stored Context, so both must be set, through the constructor or the setters,
 * before it is called.
 */
package com.fenbetor.sgapp.bean.query;

import android.content.Context;
import android.content.Intent;

import com.fenbetor.sgapp.base.ui.adapter.BaseMutiModel;
import com.fenbetor.sgapp.base.ui.adapter.DataHolder;

public class QueryMedicarePaymentModel extends BaseMutiModel {
    private String paymentTime;//缴费时间
    private String paymentWages;//缴费工资
    private String pensionIndividualContributions;//养老个人缴费
    private String medicalInsuranceIndividualPayment;//医疗个人缴费
    private String individualPaymentUnemployment;//失业个人缴费
    private String pensionAssignedCoordinate;//养老分配调剂金
    /**
     * The field name is capitalised, unlike the lower-case parameter, which is why the constructor
     * and the setter assign it without this.
     */
    private String UnitsAssignedPensionAccount;//单位划入个人账户养老金
    private String institutionPayment;//单位缴费
    private String injuryPayment;//工伤缴费
    private String birthPayment;//生育缴费
    /**
     * A null value means there is no screen to open, and startAty then does nothing.
     */
    protected Intent intent;
    protected Context context;

    /**
     * Takes the ten payment strings in field order, followed by the Intent, Context, DataHolder
     * and layout id. A null Intent is allowed and simply turns startAty into a no-op.
     */
    public QueryMedicarePaymentModel(String paymentTime, String paymentWages, String pensionIndividualContributions, String medicalInsuranceIndividualPayment, String individualPaymentUnemployment, String pensionAssignedCoordinate, String unitsAssignedPensionAccount, String institutionPayment, String injuryPayment, String birthPayment, Intent intent, Context context, DataHolder dataHolder, int layoutId) {
        this.paymentTime = paymentTime;
        this.paymentWages = paymentWages;
        this.pensionIndividualContributions = pensionIndividualContributions;
        this.medicalInsuranceIndividualPayment = medicalInsuranceIndividualPayment;
        this.individualPaymentUnemployment = individualPaymentUnemployment;
        this.pensionAssignedCoordinate = pensionAssignedCoordinate;
        UnitsAssignedPensionAccount = unitsAssignedPensionAccount;
        this.institutionPayment = institutionPayment;
        this.injuryPayment = injuryPayment;
        this.birthPayment = birthPayment;
        this.intent = intent;
        this.context = context;
        // layoutId and dataHolder are inherited fields, assigned here rather than through an
        // explicit super constructor call.
        this.layoutId = layoutId;
        this.dataHolder = dataHolder;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getPaymentWages() {
        return paymentWages;
    }

    public void setPaymentWages(String paymentWages) {
        this.paymentWages = paymentWages;
    }

    public String getPensionIndividualContributions() {
        return pensionIndividualContributions;
    }

    public void setPensionIndividualContributions(String pensionIndividualContributions) {
        this.pensionIndividualContributions = pensionIndividualContributions;
    }

    public String getPensionAssignedCoordinate() {
        return pensionAssignedCoordinate;
    }

    public void setPensionAssignedCoordinate(String pensionAssignedCoordinate) {
        this.pensionAssignedCoordinate = pensionAssignedCoordinate;
    }

    public String getIndividualPaymentUnemployment() {
        return individualPaymentUnemployment;
    }

    public void setIndividualPaymentUnemployment(String individualPaymentUnemployment) {
        this.individualPaymentUnemployment = individualPaymentUnemployment;
    }

    public String getMedicalInsuranceIndividualPayment() {
        return medicalInsuranceIndividualPayment;
    }

    public void setMedicalInsuranceIndividualPayment(String medicalInsuranceIndividualPayment) {
        this.medicalInsuranceIndividualPayment = medicalInsuranceIndividualPayment;
    }

    public String getInstitutionPayment() {
        return institutionPayment;
    }

    public void setInstitutionPayment(String institutionPayment) {
        this.institutionPayment = institutionPayment;
    }

    public String getUnitsAssignedPensionAccount() {
        return UnitsAssignedPensionAccount;
    }

    public void setUnitsAssignedPensionAccount(String unitsAssignedPensionAccount) {
        UnitsAssignedPensionAccount = unitsAssignedPensionAccount;
    }

    public String getInjuryPayment() {
        return injuryPayment;
    }

    public void setInjuryPayment(String injuryPayment) {
        this.injuryPayment = injuryPayment;
    }

    public String getBirthPayment() {
        return birthPayment;
    }

    public void setBirthPayment(String birthPayment) {
        this.birthPayment = birthPayment;
    }

    /**
     * Launches the stored Intent only when one is set. For example, a row built with an Intent and
     * an Activity context opens that screen, while the same row built with a null Intent opens
     * nothing. If an Intent is set but the Context is null, context.startActivity throws a
     * NullPointerException.
     */
    public void startAty() {
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Replacing the Context changes which context the next startAty call uses to start the
     * activity.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public Intent getIntent() {
        return intent;
    }

    /**
     * A new Intent changes what the next startAty call opens, and null stops it from opening
     * anything.
     */
    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
