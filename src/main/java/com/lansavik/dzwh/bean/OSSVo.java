package com.lansavik.dzwh.bean;

/**
 * Signed upload policy for object storage (C.SELECT_OSS_CONFIG): the file is posted to host with
 * key = dir + file name, policy, OSSAccessKeyId = accessId and signature.
 */
public class OSSVo {

    private String accessId;
    private String host;
    private String policy;
    private String signature;
    private String dir;

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }
}
