package com.velverex.data.model;

import java.io.Serializable;

/**
 * Request body of the otp send / verify / retry calls
 */
public class OtpVerificationPojo implements Serializable {
    private String mobile;
    private String otp;

    public OtpVerificationPojo(String mobile, String otp) {
        this.mobile = mobile;
        this.otp = otp;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOtp() {
        return otp;
    }
}
