package app.data.remote;

import n.h.d.r_2;
import n.h.d.s_2;

public abstract class GsonHolder {
    public static final r_2 GSON;

    static {
        s_2 gsonBuilder = new s_2();
        gsonBuilder.j_2 = true;
        GSON = gsonBuilder.a();
    }
}
