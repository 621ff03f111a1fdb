package com.velverex.data.model;

import java.io.Serializable;

/**
 * Request body of the otp send / verify / retry calls
 */
public class OtpVerificationPojo implements Serializable {
}
