/*
 * Holds withdrawal figures and two int flags as plain fields, and each setter stores its value as
 * given with no checks or conversion.
 */
package com.lansavik.dzwh.bean;

/**
 * 提现数据
 */
public class WithdrawVo {


    /**
     * Balance, minimum withdrawal and rate are strings rather than numbers, so any parsing,
     * comparison or formatting falls to the code that reads them.
     */
    private String balance;
    private String withdrawLowMoney;
    private String withdrawRate;
    private String withdrawExplain;
    private String phone;
    /**
     * wxType and aliType are primitive ints, so they read 0 until their setters are called and can
     * never be null.
     */
    private int wxType;
    private int aliType;


    public int getAliType() {
        return aliType;
    }

    public void setAliType(int aliType) {
        this.aliType = aliType;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWithdrawExplain() {
        return withdrawExplain;
    }

    public void setWithdrawExplain(String withdrawExplain) {
        this.withdrawExplain = withdrawExplain;
    }

    public String getWithdrawLowMoney() {
        return withdrawLowMoney;
    }

    public void setWithdrawLowMoney(String withdrawLowMoney) {
        this.withdrawLowMoney = withdrawLowMoney;
    }

    public String getWithdrawRate() {
        return withdrawRate;
    }

    public void setWithdrawRate(String withdrawRate) {
        this.withdrawRate = withdrawRate;
    }

    public int getWxType() {
        return wxType;
    }

    public void setWxType(int wxType) {
        this.wxType = wxType;
    }

}
