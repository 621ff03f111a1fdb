package app.modules;

// The network module: base URL, Gson, OkHttp with its interceptors, Retrofit and the image loader (the providers in app/di).
public class ApiModule {
}
