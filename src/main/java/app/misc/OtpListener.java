package app.misc;

// The screen that takes the OTP read from the SMS
public interface OtpListener {
}
