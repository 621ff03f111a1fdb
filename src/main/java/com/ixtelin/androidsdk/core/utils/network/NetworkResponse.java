package com.ixtelin.androidsdk.core.utils.network;

/**
 * Status code and body of a finished request. A request that got no answer has code -1.
 */
public class NetworkResponse {

    private final int code;
    private final String responseString;
    private final long sentMillis;

    public NetworkResponse(int code, String responseString, long sentMillis) {
        this.code = code;
        this.responseString = responseString == null ? "" : responseString;
        this.sentMillis = sentMillis;
    }

    public int getCode() {
        return code;
    }

    public String getResponseString() {
        return responseString;
    }

    /**
     * @return when the server sent the response (its Date header), or when the request was sent
     * if the server gave no date.
     */
    public long getSentMillis() {
        return sentMillis;
    }
}
