package com.zaltalor.network

import com.zaltalor.network.model.ModelResponseBookTravelLinks
import com.zaltalor.network.model.ModelResponseDashboard
import com.zaltalor.network.model.ModelResponseDeleteMessage
import com.zaltalor.network.model.ModelResponseFetchContentUpdate
import com.zaltalor.network.model.ModelResponseFetchLanguage
import com.zaltalor.network.model.ModelResponseFetchMedia
import com.zaltalor.network.model.ModelResponseFetchMessages
import com.zaltalor.network.model.ModelResponseFetchTranslation
import com.zaltalor.network.model.ModelResponseForceUpdate
import com.zaltalor.network.model.ModelResponseForgotPassword
import com.zaltalor.network.model.ModelResponseGenerateShortLink
import com.zaltalor.network.model.ModelResponseGuestPassCount
import com.zaltalor.network.model.ModelResponseLoginUser
import com.zaltalor.network.model.ModelResponseLogout
import com.zaltalor.network.model.ModelResponseReservation
import com.zaltalor.network.model.ModelResponseShareGuestPass
import com.zaltalor.network.model.ModelResponseUpdateContentUpdate
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit2 API interface.
 * Provides Observables for all API operations.
 */
interface PostApi {
    
    // ========================================================================
    // Authentication Endpoints
    // ========================================================================
    
    /**
     * Normal user login.
     */
    @FormUrlEncoded
    @POST("memberUserLogin")
    fun normalUserLogin(@FieldMap mHashMap: Map<String, String?>): Observable<ModelResponseLoginUser>
    
    /**
     * User force update check.
     */
    @FormUrlEncoded
    @POST("forceUpdate")
    fun forceUpdate(@FieldMap mHashMap: Map<String, String>): Observable<ModelResponseForceUpdate>
    
    /**
     * User logout.
     */
    @FormUrlEncoded
    @POST("memberLogout")
    fun userLogout(@FieldMap mHashMap: Map<String, String>): Observable<ModelResponseLogout>
    
    /**
     * Forgot password request.
     */
    @FormUrlEncoded
    @POST("forgetPassword")
    fun userForgotPassword(@FieldMap mHashMap: Map<String, String?>): Observable<ModelResponseForgotPassword>
    
    // ========================================================================
    // Dashboard / User Data Endpoints
    // ========================================================================
    
    /**
     * Get user dashboard details.
     */
    @FormUrlEncoded
    @POST("getDashbordDetails")
    fun fetchDashboardDetails(@FieldMap mHashMap: Map<String, String>): Observable<ModelResponseDashboard>
    
    // ========================================================================
    // Reservation Endpoints
    // ========================================================================
    
    /**
     * Fetch user reservations.
     */
    @FormUrlEncoded
    @POST("getMemberReservation")
    fun fetchUserReservations(@FieldMap mHashMap: Map<String, String>): Observable<ModelResponseReservation>
    
    /**
     * Fetch yearly reservations.
     */
    @FormUrlEncoded
    @POST("getYearVisedReservation")
    fun fetchYearlyReservations(@FieldMap mHashMap: Map<String, String>): Observable<ModelResponseReservation>
    
    // ========================================================================
    // Book Travel Endpoints
    // ========================================================================
    
    /**
     * Fetch book travel links.
     */
    @FormUrlEncoded
    @POST("memberAccessModule")
    fun fetchBookTravelLinks(@FieldMap mHashMap: Map<String, String?>): Observable<ModelResponseBookTravelLinks>
    
    // ========================================================================
    // Media / Content Endpoints
    // ========================================================================
    
    /**
     * Fetch user media details.
     */
    @FormUrlEncoded
    @POST("getMemberMediaDetails")
    fun fetchUserMedia(@FieldMap mHashMap: Map<String?, String?>): Observable<ModelResponseFetchMedia>
    
    /**
     * Generate short link for news/media.
     */
    @FormUrlEncoded
    @POST("memberShortLink")
    fun generateNewsShortLink(@FieldMap mHashMap: Map<String?, String?>): Observable<ModelResponseGenerateShortLink>
    
    // ========================================================================
    // Content Update Endpoints
    // ========================================================================
    
    /**
     * Fetch content update data.
     */
    @FormUrlEncoded
    @POST("getMemberNotificationStatus")
    fun fetchContentUpdateData(@FieldMap mHashMap: Map<String, String>): Observable<ModelResponseFetchContentUpdate>
    
    /**
     * Update content notification.
     */
    @FormUrlEncoded
    @POST("updateMemberNotification")
    fun updateContentUpdateData(@FieldMap mHashMap: Map<String, String>): Observable<ModelResponseUpdateContentUpdate>
    
    // ========================================================================
    // Messages Endpoints
    // ========================================================================
    
    /**
     * Fetch user messages.
     */
    @FormUrlEncoded
    @POST("getMemberNotificationDetails")
    fun userFetchMessages(@FieldMap mHashMap: Map<String, String>): Observable<ModelResponseFetchMessages>
    
    /**
     * Update messages status.
     */
    @FormUrlEncoded
    @POST("updateMemberNotificationDetails")
    fun updateMessagesStatus(@FieldMap mHashMap: Map<String, String?>): Observable<ModelResponseDeleteMessage>
    
    /**
     * Delete user messages.
     */
    @FormUrlEncoded
    @POST("deleteMemberNotificationMessage")
    fun deleteUserMessages(@FieldMap mHashMap: Map<String, String>): Observable<ModelResponseDeleteMessage>
    
    // ========================================================================
    // Guest Pass Endpoints
    // ========================================================================
    
    /**
     * Fetch guest pass count.
     */
    @FormUrlEncoded
    @POST("guestPassCountForMember")
    fun fetchGuestPassCount(@FieldMap mHashMap: Map<String, String>): Observable<ModelResponseGuestPassCount>
    
    /**
     * Share guest pass.
     */
    @FormUrlEncoded
    @POST("shareMemberGuestPass")
    fun shareGuestPass(@FieldMap mHashMap: Map<String, String>): Observable<ModelResponseShareGuestPass>
    
    // ========================================================================
    // Language & Translation Endpoints
    // ========================================================================
    
    /**
     * Fetch available languages.
     */
    @GET("getAllLanguage")
    fun fetchLanguage(): Observable<ModelResponseFetchLanguage>
    
    /**
     * Fetch translations.
     */
    @FormUrlEncoded
    @POST("getTranslation")
    fun fetchTranslations(@FieldMap mHashMap: Map<String, String>): Observable<ModelResponseFetchTranslation>
}
