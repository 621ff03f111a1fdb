package app.auth;

// The home screen, which the home fragments hand deep links to
public interface OnLoginSuccessListener {
}
