/*
 * Declares two Retrofit POST endpoints, one for chat completions and one for moderations. Each
 * sends its request object as a JSON body and returns the whole HTTP Response, so callers can
 * check the status before reading the body.
 */
package com.talsania.virtual.chatbot.bb.api;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ChatGptApiService {

    @Headers("Content-Type: application/json")
    @POST("v1/chat/completions")
    Object generations(@Body OpenAIRequestModel request, Continuation<? super Response<OpenAIResponseModel>> continuation);

    @Headers({"Content-Type: application/json"})
    @POST("v1/moderations")
    Object moderations(@Body OpenAIModerationRequestModel request, Continuation<? super Response<OpenAIModerationResponseModel>> continuation);
}
