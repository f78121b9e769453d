/*
 * One class carries two reply shapes: the summary fields (totalIncome through balance) and the
 * record fields (playUserPhone, content, money, createTime). Each accessor passes its value
 * straight through. Any field that is never set stays null, so a record object normally has null
 * summary fields and a summary object has null record fields.
 */
package com.lansavik.dzwh.bean;

/**
 * Income summary (C.SELECT_MY_INCOME) and one income or withdrawal record (C.BALANCE_RECORD_LIST).
 * Amounts are text as the server sends them.
 */
public class IncomeVo {

    /**
     * Amounts stay strings, so adding or comparing them needs parsing first; a null or non-numeric
     * value fails at that parse, not when it is stored here.
     */
    private String totalIncome;
    private String todayIncome;
    private String yesterdayIncome;
    private String maxIncome;
    private String balance;
    /**
     * The record fields start here and hold nothing on a summary object unless their setters are
     * called.
     */
    private String playUserPhone;
    private String content;
    private String money;
    private String createTime;

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(String todayIncome) {
        this.todayIncome = todayIncome;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

    public String getMaxIncome() {
        return maxIncome;
    }

    public void setMaxIncome(String maxIncome) {
        this.maxIncome = maxIncome;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPlayUserPhone() {
        return playUserPhone;
    }

    public void setPlayUserPhone(String playUserPhone) {
        this.playUserPhone = playUserPhone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
