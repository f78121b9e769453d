package com.lansavik.dzwh.bean;

/**
 * Login result: the token and client id sent with later requests.
 */
public class LoginVo {

    private String token;
    private String clientId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
