package app.di;

// One setting points every server URL of the app at another server: the system property velverex.server
// (e.g. http://127.0.0.1:8089). When it is set, the scheme, host and port of a URL written in the code are
// replaced by its value and the URL's path and query are kept; when it is not set, the written URL is used as is.
public final class ServerSetting {
    public static final String PROPERTY = "velverex.server";

    private ServerSetting() {
    }

    public static String url(String written) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return written;
        }
        server = server.trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int hostStart = written.indexOf("://");
        if (hostStart < 0) {
            return written;
        }
        int pathStart = written.indexOf('/', hostStart + 3);
        return pathStart < 0 ? server : server + written.substring(pathStart);
    }
}
