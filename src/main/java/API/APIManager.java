/*
 * Builds one Retrofit client for the shop backend and hands it to callers through a static
 * accessor. A shared OkHttp client with 120-second timeouts rebuilds every outgoing request with
 * fixed headers. The Retrofit adapter adds Gson conversion on top of that client, and APIInterface
 * declares each endpoint as a POST with a JSON body. Callers get the proxy from getService and
 * then execute or enqueue the Call objects it returns. All of this is created by static
 * initializers in declaration order, so the proxy exists as soon as the class has loaded.
 */
package API;

import API.Add_Address.AddAddressResponse;
import API.Add_Address.Add_Address_Body;
import API.Add_Cart.AddCartResponse;
import API.Add_Cart.Add_Cart_Body;
import API.Add_Coupon.AddCouponBody;
import API.Add_Coupon.AddCouponResponse;
import API.Auto_Update.AutoUpdateResponse;
import API.Auto_Update.Update_Body;
import API.Banner.BannerResponse;
import API.Bundle_Products.BundleProductsResponse;
import API.Category.CategoryResponse;
import API.Category_Products.CategoryProductsResponse;
import API.Category_Products.Category_Products_Body;
import API.CheckIn.CheckInResponse;
import API.CheckIn.Check_In_Body;
import API.Clam_GiveAway.ClamGiveAwayResponse;
import API.Clam_GiveAway.Clam_Body;
import API.Deals_Product.DealsProductResponse;
import API.Delete_Address.DeleteAddressResponse;
import API.Delete_Address.Delete_Address_Body;
import API.Delete_Cart_Item.DeleteCartItemResponse;
import API.Delete_Cart_Item.Delete_Body;
import API.Delete_Coupon.DeleteCouponBody;
import API.Delete_Coupon.DeleteCouponResponse;
import API.Featured_Product.FeaturedProductRespone;
import API.Featured_Product.Featured_Product_Body;
import API.Forgot_Password.ForgotPasswordRespone;
import API.Forgot_Password.Forgot_Password_body;
import API.Get_Address.GetAddressResponse;
import API.Get_Address.Get_Address_Body;
import API.Get_Cart.GetCartResponse;
import API.Get_Cart.Get_Cart_Body;
import API.Get_Country.GetCountryResponse;
import API.Get_Filter.Filter_Body;
import API.Get_Filter.GetFilterResponse;
import API.Get_More_Products.GetMoreProductsResponse;
import API.Get_More_Products.MoreProducts_Body;
import API.Get_Profile.GetProfileResponse;
import API.Get_Profile.Get_Profile_Body;
import API.Get_Rewards.GetRewardsResponse;
import API.Get_Rewards.Get_Rewards_Body;
import API.Get_Search_List.GetSearchListResponse;
import API.Give_Away.GiveAwayResponse;
import API.Give_Away.GiveAway_Body;
import API.Invite_Points.InvitePointsResponse;
import API.Invite_Points.Invite_Point_Body;
import API.Login.LoginResponse;
import API.Login.Login_Body;
import API.Login_FB.Login_FB_Body;
import API.Notification_center.NotificationCenterResponse;
import API.Notification_center.Notification_Center_Body;
import API.Order_Detail.OrderDetailResponse;
import API.Order_Detail.Order_Detail_Body;
import API.Order_List.OrderListResponse;
import API.Order_List.Order_List_Body;
import API.Place_Order.PlaceOrderResponse;
import API.Place_Order.Place_Order_Body;
import API.PrivacyPolicy.PrivacyPolicyResponse;
import API.PrivacyPolicy.PrivacyPolicy_Body;
import API.Product_Description.ProductDescriptionResponse;
import API.Product_Detail.ProductDetailResponse;
import API.Product_Detail.Product_Detail_Body;
import API.Product_Features.ProductFeaturesResponse;
import API.Product_Reviews.ProductReviewsResponse;
import API.Quote_Address.QuoteAddressResponse;
import API.Quote_Address.Quote_Address_Body;
import API.Related_Products.RelatedProductsResponse;
import API.Save_Token.SaveTokenResponse;
import API.Save_Token.Save_Token_Body;
import API.Search_Keywords.SearchKeywordsResponse;
import API.Search_Keywords.Search_Keyword_Body;
import API.Search_Product_List.SearchProductListResponse;
import API.Search_Product_List.Search_Product_List_Body;
import API.SignUp.SignUpResponse;
import API.SignUp.SignUp_Body;
import API.Spend_Points.SpendPointsResponse;
import API.Spend_Points.Spend_Points_Body;
import API.Update_Address.UpdateAddressResponse;
import API.Update_Address.Update_Address_Body;
import API.Update_Cart.UpdateCartResponse;
import API.Update_Cart.Update_Cart_Body;
import API.Update_Profile.UpdateProfileReponse;
import API.Update_Profile.Update_Profile_Body;
import API.Update_User_Token.UpdateUserTokenResponse;
import API.Update_User_Token.Update_UserToken_Body;
import API.Upload_Profile_Image.UploadProfileImageResponse;
import API.Upload_Profile_Image.Upload_Image_Body;
import API.Verify_Cart.VerifyCartResponse;
import API.Verify_Cart.Verify_Cart_Body;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Holds no per-instance state: every field is static, so the HTTP client, the adapter and the
 * service proxy are built once at class initialization and shared by all callers.
 */
public class APIManager {
    /**
     * REST_ADAPTER uses this as the base URL when the api.url system property is unset. Retrofit
     * requires a base URL ending in a slash. The relative endpoint paths are appended after it, so
     * the login endpoint resolves to this value followed by index.php/pasmart/customer/login.
     */
    public static final String API_URL = "https://shop.example/";
    /**
     * Eagerly created singleton. The private constructor does nothing, so creating it before the
     * other static fields has no ordering effect.
     */
    private static APIManager ourInstance = new APIManager();

    /**
     * Single OkHttp client for every call. Connect, write and read each time out after 120
     * seconds, so a stalled server can hold a call for up to two minutes in a phase before the
     * call fails with a timeout.
     */
    static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(new Interceptor() {
                // Runs for every request on this client and rebuilds it with three fixed headers.
                // header() replaces any existing value with the same name instead of adding a
                // second one, so values set elsewhere for these names are overwritten.
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();

                    // Request customization: add request headers
                    Request.Builder requestBuilder = request.newBuilder()
                            .header("User-Agent", "vodafonechat")
                            .header("Content-type", "application/json")
                            .header("Accept", "*/*")
                            .method(request.method(), request.body());

                    // Requests are immutable, so the rebuilt copy must replace the original before
                    // proceeding; passing the old object on would send it without these headers.
                    request = requestBuilder.build();
                    // Hands the rebuilt request to the rest of the chain and returns the server's
                    // response unchanged. A network IOException propagates to the Retrofit call
                    // that started the request.
                    return chain.proceed(request);
                }
            })
            .build();

    /**
     * Alias of HTTP_CLIENT. REST_ADAPTER takes its client through this name, so both names refer
     * to one instance with one connection pool.
     */
    static final OkHttpClient CLIENT = HTTP_CLIENT;
    static final Gson GSON = new GsonBuilder().create();

    /**
     * The base URL can be redirected at launch through the api.url system property; otherwise
     * API_URL is used. Converter factories are asked in the order they are added, and the Gson
     * factory accepts any type, so it has to stay after any narrower factory. Every endpoint in
     * APIInterface takes a body object and returns a typed response, none of them String, and
     * these are serialized and parsed with GSON.
     */
    private static final Retrofit REST_ADAPTER = new Retrofit.Builder()
            .addConverterFactory(new GsonStringConverterFactory())
            .baseUrl(System.getProperty("api.url", API_URL))
            .addConverterFactory(GsonConverterFactory.create(GSON))
            .client(CLIENT)
            .build();

    /**
     * Returns the eager singleton. Endpoints are reached through the static getService, not
     * through this instance.
     */
    public static APIManager getInstance() {
        return ourInstance;
    }

    /**
     * Private, so that ourInstance stays the only instance.
     */
    private APIManager() {
    }

    /**
     * Must stay below REST_ADAPTER because static fields initialize top to bottom. If it were
     * moved above, create would be called on a null adapter and class loading would fail. The
     * proxy turns each APIInterface method call into a Call.
     */
    private static final APIInterface API_SERVICE = REST_ADAPTER.create(APIInterface.class);

    /**
     * Returns the shared proxy. Each method yields a new Call that runs only once, either through
     * execute() on the calling thread or through enqueue() with a callback. A Call can be cloned
     * to repeat the request.
     */
    public static APIInterface getService() {
        return API_SERVICE;
    }

    /**
     * Turns a String into a request body that carries the text as-is, labelled application/json,
     * instead of re-encoding it as a quoted JSON string.
     */
    public static final class GsonStringConverterFactory extends Converter.Factory {
        /**
         * Answers only for the exact String type, compared with equals on the Type, and declines
         * every other type.
         */
        public Converter<?, RequestBody> toRequestBody(Type type, Annotation[] annotations) {

            if (String.class.equals(type)) {

                // The converter holds no state, so creating a fresh anonymous instance on each
                // lookup has no side effects.
                return new Converter<String, RequestBody>() {

                    @Override
                    public RequestBody convert(String value) throws IOException {
                        // Wraps the string unchanged with an application/json media type. Because
                        // that media type names no charset, OkHttp encodes the text as UTF-8, and
                        // an empty string gives a zero-length body.
                        return RequestBody.create(MediaType.parse("application/json"), value);
                    }
                };
            }
            // Null means this factory declines the type, leaving conversion to another registered
            // factory.
            return null;
        }
    }

    /**
     * Each method maps to one POST under index.php/pasmart/, sending its parameter as the JSON
     * request body and parsing the reply into the declared response type. Paths have no leading
     * slash, so they resolve under the base URL's own path. Several body classes are shared:
     * Product_Detail_Body feeds six product endpoints, Featured_Product_Body four home endpoints
     * and Get_Profile_Body three, while both login endpoints return LoginResponse. Changing one of
     * these classes therefore changes every endpoint that uses it.
     */
    public interface APIInterface {
        // Login
        @POST("index.php/pasmart/customer/login")
        Call<LoginResponse> SubmitLogin(@Body Login_Body params);

        // Login FB
        @POST("index.php/pasmart/customer/fbLogin")
        Call<LoginResponse> SubmitFBLogin(@Body Login_FB_Body params);

        // Forgot Password
        @POST("index.php/pasmart/customer/forgotPassword")
        Call<ForgotPasswordRespone> SubmitForgotPassword(@Body Forgot_Password_body params);

        // SignUp
        @POST("index.php/pasmart/customer/registration")
        Call<SignUpResponse> SubmitSignUp(@Body SignUp_Body params);

        // Update Token
        @POST("index.php/pasmart/home/updateUserTokenV2")
        Call<UpdateUserTokenResponse> Update_Token(@Body Update_UserToken_Body params);

        // Auto Update
        @POST("index.php/pasmart/home/getAppUpdate")
        Call<AutoUpdateResponse> GetAutoUpdate(@Body Update_Body params);

        // Get Featured Products
        @POST("index.php/pasmart/home/getFeaturedPoduct")
        Call<FeaturedProductRespone> GetFeaturedProducts(@Body Featured_Product_Body params);

        // Get Products Details
        @POST("index.php/pasmart/product/getProductDetail")
        Call<ProductDetailResponse> GetProductsDeatil(@Body Product_Detail_Body params);


        // Get Product Description
        @POST("index.php/pasmart/product/getDescription")
        Call<ProductDescriptionResponse> GetProductsDescription(@Body Product_Detail_Body params);

        // Get Product Features
        @POST("index.php/pasmart/product/getSpecification")
        Call<ProductFeaturesResponse> GetProductsFeatures(@Body Product_Detail_Body params);

        // Get Related Products
        @POST("index.php/pasmart/product/getRelated")
        Call<RelatedProductsResponse> GetRelatedProducts(@Body Product_Detail_Body params);


        // Get Bundle Products
        @POST("index.php/pasmart/product/getUpsell")
        Call<BundleProductsResponse> GetBundleProducts(@Body Product_Detail_Body params);

        // Get Review Products
        @POST("index.php/pasmart/product/getReviews")
        Call<ProductReviewsResponse> GetReviewProducts(@Body Product_Detail_Body params);

        // Get Cart
        @POST("index.php/pasmart/cart/getCartV31")
        Call<GetCartResponse> GetCartResponse(@Body Get_Cart_Body params);

        // Add Products to Cart
        @POST("index.php/pasmart/cart/addtocartV31")
        Call<AddCartResponse> AddProducToCart(@Body Add_Cart_Body params);

        // Update Profile
        @POST("index.php/pasmart/customer/updateUserInfo")
        Call<UpdateProfileReponse> UpdateProfile(@Body Update_Profile_Body params);

        // Delete Cart Items
        @POST("index.php/pasmart/cart/deletefromcart")
        Call<DeleteCartItemResponse> DeleteCart(@Body Delete_Body params);

        // Get Country Region
        @POST("index.php/pasmart/customer/getCountryRegion")
        Call<GetCountryResponse> GetCountryRegion(@Body Get_Profile_Body params);

        // Get User Profile
        @POST("index.php/pasmart/customer/getUserProfile")
        Call<GetProfileResponse> GetUserProfile(@Body Get_Profile_Body params);

        // Get Address
        @POST("index.php/pasmart/customer/getAllAddresses")
        Call<GetAddressResponse> GetAddress(@Body Get_Address_Body params);

        // Get Order List
        @POST("index.php/pasmart/customer/getOrderList")
        Call<OrderListResponse> GetOrderList(@Body Order_List_Body params);

        // Get Order Detail
        @POST("index.php/pasmart/customer/getOrderDetail")
        Call<OrderDetailResponse> GetOrderDetail(@Body Order_Detail_Body params);


        // Update Cart
        @POST("index.php/pasmart/cart/updateCartV31")
        Call<UpdateCartResponse> UpdateCart(@Body Update_Cart_Body params);

        // Add New Address
        @POST("index.php/pasmart/customer/addAddress")
        Call<AddAddressResponse> AddNewAddress(@Body Add_Address_Body params);

        // Set Quote Address
        @POST("index.php/pasmart/cart/setQuoteAddress")
        Call<QuoteAddressResponse> SetQuoteAddress(@Body Quote_Address_Body params);

        // Update Address
        @POST("index.php/pasmart/customer/updateAddress")
        Call<UpdateAddressResponse> UpdateAddress(@Body Update_Address_Body params);

        // Verify Cart
        @POST("index.php/pasmart/cart/verifycartV31")
        Call<VerifyCartResponse> Verify_Cart(@Body Verify_Cart_Body params);


        // PlaceOrder
        @POST("index.php/pasmart/cart/placeOrder")
        Call<PlaceOrderResponse> Place_Order(@Body Place_Order_Body params);

        // Get Search List
        @POST("index.php/pasmart/product/getSearchProduct")
        Call<GetSearchListResponse> GetProductName(@Body Get_Profile_Body params);

        // Get Search Product List
        @POST("index.php/pasmart/product/getSearchresult")
        Call<SearchProductListResponse> GetSearchProductList(@Body Search_Product_List_Body params);

        // Add Coupons
        @POST("index.php/pasmart/cart/addCoupon")
        Call<AddCouponResponse> Add_Coupon(@Body AddCouponBody params);

        // Update Profile Image
        @POST("index.php/pasmart/customer/addProfileImage")
        Call<UploadProfileImageResponse> UploadImage(@Body Upload_Image_Body params);

        // Delete Coupon
        @POST("index.php/pasmart/cart/remCoupon")
        Call<DeleteCouponResponse> Delete_Coupon(@Body DeleteCouponBody params);

        // Delete Address
        @POST("index.php/pasmart/customer/deleteAddress")
        Call<DeleteAddressResponse> DeleteAddress(@Body Delete_Address_Body params);

        // Get Filter Data
        @POST("index.php/pasmart/product/getFilter")
        Call<GetFilterResponse> GetFilterData(@Body Filter_Body params);



        // Get Search Keywords
        @POST("index.php/pasmart/product/getAutoSuggest")
        Call<SearchKeywordsResponse> GetSearchKeyword(@Body Search_Keyword_Body params);



        // Get Deal Products
        @POST("index.php/pasmart/home/getdeals")
        Call<DealsProductResponse> GetDealProducts(@Body Featured_Product_Body params);

        // CheckIn
        @POST("index.php/pasmart/customer/earnPoint")
        Call<CheckInResponse> CheckIn(@Body Check_In_Body params);

        // Get Banners
        @POST("index.php/pasmart/home/getBanner")
        Call<BannerResponse> GetBanners(@Body Featured_Product_Body params);

        // Get Category
        @POST("index.php/pasmart/home/getCategory")
        Call<CategoryResponse> GetCategory(@Body Featured_Product_Body params);

        // Spend Points
        @POST("index.php/pasmart/customer/spendPoints")
        Call<SpendPointsResponse> SpendPoints(@Body Spend_Points_Body params);

        // Invite Points
        @POST("index.php/pasmart/customer/socialPoints")
        Call<InvitePointsResponse> SaveInvitePoints(@Body Invite_Point_Body params);

        // Claim Give away
        @POST("index.php/pasmart/customer/winnerClaim")
        Call<ClamGiveAwayResponse> Clam_GiveAway(@Body Clam_Body params);

        // Get Give Away
        @POST("index.php/pasmart/customer/getwinnerGiveaway")
        Call<GiveAwayResponse> Get_Give_Away(@Body GiveAway_Body params);

        // Get Reward
        @POST("index.php/pasmart/customer/getRewards")
        Call<GetRewardsResponse> GetRewards(@Body Get_Rewards_Body params);

        // Get More Products
        @POST("index.php/pasmart/home/getmore")
        Call<GetMoreProductsResponse> GetMoreProducts(@Body MoreProducts_Body params);



        // Save Token
        @POST("index.php/pasmart/home/saveTokenV2")
        Call<SaveTokenResponse> Save_Token(@Body Save_Token_Body params);

        // Get Notification List
        @POST("index.php/pasmart/pushnotification/getNotification")
        Call<NotificationCenterResponse> GetNotificationList(@Body Notification_Center_Body params);

        // Category Products
        @POST("index.php/pasmart/product/getCatProductsV31")
        Call<CategoryProductsResponse> GetCatProducts(@Body Category_Products_Body params);

        // Get Static Data
        @POST("index.php/pasmart/home/getStaticData")
        Call<PrivacyPolicyResponse> getStaticData(@Body PrivacyPolicy_Body params);

    }

}
