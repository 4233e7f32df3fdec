package network

import com.talsania.virtual.chatbot.bb.MyApplication
import com.talsania.virtual.chatbot.bb.api.ChatGptApiService
import okhttp3.OkHttpClient
import org.greenrobot.qwerty.common.FirebaseRCHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of the chat-completion and moderation API. The base URL (open_ai_base_url_v2) and the
 * API key (open_ai_app_api_key) are read from remote config; the key goes out as a bearer token.
 */
object RetrofitClient {

    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val key = FirebaseRCHelper.getString(MyApplication.getAppContext(), "open_ai_app_api_key")
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $key").build())
        }
        .build()

    /**
     * Built on each read, so it always uses the base URL remote config holds at that moment.
     */
    val instance: ChatGptApiService
        get() = Retrofit.Builder()
            .baseUrl(FirebaseRCHelper.getString(MyApplication.getAppContext(), "open_ai_base_url_v2"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ChatGptApiService::class.java)
}
