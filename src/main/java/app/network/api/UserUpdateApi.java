/*
 * Retrofit endpoint that updates a user's profile, passing the Authorization header on each call
 * and returning an RxJava Single.
 */
package app.network.api;

import com.velverex.data.model.user.UserPojo;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import io.reactivex.Single;

public interface UserUpdateApi {

    /**
     * The caller has to supply the full Authorization header value. Retrofit throws if the version
     * or userId path value is null.
     */
    @PUT("userService/v/{version}/user/update/{userId}")
    Single<UserPojo> updateProfile(@Header("Authorization") String auth,
                               @Body UserPojo user,
                               @Path("version") int version,
                               @Path("userId") Long userId);
}
