/*
 * Retrofit endpoints for the payment wallet: reading wallet info a page at a time, adding, listing
 * and deleting payment methods, and creating a withdrawal transaction. Each method returns a Call
 * that the caller runs or enqueues.
 */
package app.network.api;

import com.velverex.data.model.BackendResponse;
import com.velverex.data.model.DeletePaymentMethodRequest;
import com.velverex.data.model.PaymentMethod;
import com.velverex.data.model.WalletInfo;
import com.velverex.data.model.WithdrawRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.ResponseBody;

public interface PaymentApi {

    /**
     * limit and offset page the results; any of the three query values left null is omitted from
     * the request.
     */
    @GET("payment/1/wallet/info")
    Call<WalletInfo> getWalletInfo(
            @Query("limit") Long limit,
            @Query("offset") Long offset,
            @Query("statusFilter") Integer statusFilter);

    @POST("payment/1/method/info/add")
    Call<PaymentMethod> savePaymentMethod(@Body PaymentMethod paymentMethod);

    @GET("payment/1/method/info")
    Call<List<PaymentMethod>> getPaymentMethods();

    @POST("payment/1/transaction/create")
    Call<BackendResponse> withdraw(@Body WithdrawRequest withdrawRequest);

    /**
     * Deletion goes through a POST with a request body, not through HTTP DELETE.
     */
    @POST("payment/1/method/delete")
    Call<ResponseBody> deletePaymentMethod(@Body DeletePaymentMethodRequest deleteRequest);
}
