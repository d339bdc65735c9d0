package com.telvovan.patient.data.bean;

/**
 * The signed-in user as the login, register and password calls return it. loginType (0 password,
 * 1 verification code) and phoneNumber are filled in by the app; isSetPwd 0 means a password is
 * set and 1 that it is not (see Const).
 */
public class User {
    private String id;
    private String token;
    private int loginType;
    private String phoneNumber;
    private int isSetPwd;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getIsSetPwd() {
        return isSetPwd;
    }
}
