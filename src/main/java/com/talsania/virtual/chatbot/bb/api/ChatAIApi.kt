/*
 * Builds a Retrofit client for the chat backend, which fetches all dialogs as a list of ChatModel
 * parsed by Gson. An OkHttp interceptor adds the project-id header to each request before it goes
 * out.
 */
package com.talsania.virtual.chatbot.bb.api

import com.talsania.virtual.chatbot.bb.model.ChatModel
import config.ProjectConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface ChatAIApi {
    @GET("v1/get_all_dialogs")
    suspend fun getAllDialogs(): Response<List<ChatModel>>

    companion object {
        fun createApi(): ChatAIApi {
            // Retrofit rejects a base URL whose path does not end in '/'; the relative path
            // v1/get_all_dialogs resolves under it.
            val baseUrl = ProjectConfig.baseUrl()

            val client = OkHttpClient.Builder()
                .addInterceptor { addProjectIdHeader(it) }
                .build()

            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(client)
                .build()
            return retrofit.create(ChatAIApi::class.java)
        }

        private fun addProjectIdHeader(chain: Interceptor.Chain): okhttp3.Response {
            val original = chain.request()
            val projectId = ProjectConfig.projectId()
            val requestBuilder = original
                .newBuilder()
                .addHeader(ProjectConfig.projectIdHeaderKey(), projectId)
            val request = requestBuilder.build()
            return chain.proceed(request)
        }
    }
}
