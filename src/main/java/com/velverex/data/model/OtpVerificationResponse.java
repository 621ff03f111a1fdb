package com.velverex.data.model;

import java.io.Serializable;

public class OtpVerificationResponse implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
