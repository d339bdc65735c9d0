/*
 * Plain data bean for one order, read from the order list and order detail responses. Each field
 * has a matching getter and setter. Nothing is validated or derived.
 */
package com.telvovan.patient.data.bean;

public class Order {
    /**
     * The time fields are kept as the raw strings received and are never parsed here.
     */
    private String nameForItem;
    /**
     * setResultUrl names its parameter reportUrl, but it writes this field.
     */
    private String resultUrl;
    private String orderNumber;
    private String signCompName;
    private String signTime;
    private String signatoryName;
    private String applyName;
    private String applyCompName;
    private String applyTime;
    private String ecgTime;
    private String name;
    /**
     * age, sex and status are primitive ints. A value missing from the response reads as 0, and
     * that cannot be told apart from a real 0. The code gives no meaning to the sex or status
     * numbers, so compare them only against the values the server defines.
     */
    private int age;
    private int sex;
    private int status;

    public String getNameForItem() {
        return nameForItem;
    }

    public void setNameForItem(String nameForItem) {
        this.nameForItem = nameForItem;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String reportUrl) {
        this.resultUrl = reportUrl;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getSignCompName() {
        return signCompName;
    }

    public void setSignCompName(String signCompName) {
        this.signCompName = signCompName;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSignatoryName() {
        return signatoryName;
    }

    public void setSignatoryName(String signatoryName) {
        this.signatoryName = signatoryName;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyCompName() {
        return applyCompName;
    }

    public void setApplyCompName(String applyCompName) {
        this.applyCompName = applyCompName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getEcgTime() {
        return ecgTime;
    }

    public void setEcgTime(String ecgTime) {
        this.ecgTime = ecgTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
