/*
 * Receives the SMS Retriever broadcast and, when a message arrives, takes the first run of six
 * digits from it and hands it to the screen held in otpListener. The listener is set from outside
 * and cast to OtpFragment. The receiver marks the OTP as received, writes the code into the
 * fragment's view model and clicks its secondary button, so the code is submitted without user
 * input. A timeout is logged and otherwise leaves the screen untouched.
 */
package com.velverex.creator.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.misc.OtpListener;
import app.ui.content.OtpFragment;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Must be set by the receiver's owner before an SMS arrives; while it is null, a retrieved
     * message is logged but not acted on. The code assumes it is an OtpFragment.
     */
    public OtpListener otpListener = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("SmsBroadcastReceiver", "onReceive: ");
        // Broadcasts with any other action are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            switch(status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get SMS message contents
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Log.d("SmsBroadcastReceiver", "onReceive: failure "+message);
                    // Extract the six-digit code from the message and submit it
                    if(otpListener != null && message!=null) {
                        // Stays empty when no six-digit run is found, so the fragment is still
                        // triggered, with an empty code.
                        String otp = "";
                        // The pattern is not anchored, so it matches any six consecutive digits:
                        // for "Your code is 4821093", find() returns 482109.
                        Pattern pattern = Pattern.compile("(\\d{6})");
                        Matcher matcher = pattern.matcher(message);
                        // Only the first match is used; later six-digit runs are ignored.
                        if (matcher.find()) {
                            System.out.println(matcher.group(1));
                            otp = matcher.group(1);
                        }
                        ((OtpFragment) otpListener).otpReceived = true;
                        ((OtpFragment) otpListener).viewModel.getOtp().setValue(otp);
                        ((OtpFragment) otpListener).binding.secondaryButton.callOnClick();
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    Log.d("SmsBroadcastReceiver", "onReceive: failure");
                    // Waiting for SMS timed out
                    if(otpListener != null) {
                        Objects.requireNonNull((OtpFragment) otpListener);
                    }
                    break;
            }
        }
    }
}
