/*
 * Holds one treatment record (money, account, time and a mechanism string) as a list row model.
 * Its constructor also sets the row layout and data holder that the list uses.
 */
package com.fenbetor.sgapp.bean.query;

import com.fenbetor.sgapp.base.ui.adapter.BaseMutiModel;
import com.fenbetor.sgapp.base.ui.adapter.DataHolder;

public class QueryTreatmentModel extends BaseMutiModel {
    private String treatmentMoney;
    private String treatmentAccount;
    private String treatmentTime;
    private String treatmentMechanism;
    public String getTreatmentMoney() {return treatmentMoney; }
    public void setTreatmentMoney(String treatmentMoney) {this.treatmentMoney = treatmentMoney; }
    public String getTreatmentAccount() {
        return treatmentAccount;
    }
    public void setTreatmentAccount(String treatmentAccount) {
        this.treatmentAccount = treatmentAccount;
    }
    public String getTreatmentMechanism() {
        return treatmentMechanism;
    }
    public void setTreatmentMechanism(String treatmentMechanism) {
        this.treatmentMechanism = treatmentMechanism;
    }
    public String getTreatmentTime() {
        return treatmentTime;
    }
    public void setTreatmentTime(String treatmentTime) {
        this.treatmentTime = treatmentTime;
    }
    /**
     * Sets the inherited layoutId and dataHolder as well as the four strings, so a single call
     * gives the list both the row's content and how to render it. The strings are kept as passed,
     * null included.
     */
    public QueryTreatmentModel(String treatmentMoney, String treatmentAccount,String treatmentTime,String treatmentMechanism,DataHolder dataHolder,int layoutId) {
        this.treatmentMoney = treatmentMoney;
        this.treatmentAccount = treatmentAccount;
        this.treatmentTime=treatmentTime;
        this.treatmentMechanism=treatmentMechanism;
        this.layoutId=layoutId;
        this.dataHolder=dataHolder;
    }
}
