package app.robot2

import app.robot.SecureEnvelope
import app.ui.LocaleHelper
import app.util.StringDecoder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * API客户端工具类，负责Retrofit实例的创建和配置
 */
object ApiClient {

    /**
     * 创建OkHttpClient实例
     */
    val httpClient: OkHttpClient =
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }.let { loggingInterceptor ->
                OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    // 添加应用全局参数拦截器
                    .addInterceptor(createGlobalParamsInterceptor())
                    .addInterceptor { chain ->
                        val originalRequest = chain.request()
                        originalRequest.body?.let { body ->
                            synchronized(ApiClient::class.java) {

                            val bodyString = body.let {
                                val buffer = Buffer()
                                body.writeTo(buffer)
                                buffer.readUtf8()
                            }

                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            val securityData =SecureEnvelope.getInstance().seal(26120201,SecureEnvelope.randomString(40),1,System.currentTimeMillis(),bodyString)
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            val newRequestBody = securityData.toRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaType())


                            val newRequest = originalRequest.newBuilder()
                                .method(originalRequest.method, newRequestBody)
                                .build()
                            chain.proceed(newRequest)
                            }
                        } ?:
                        // 当请求体为null时，直接继续处理原始请求
                        chain.proceed(originalRequest)
                    }
                    .build()
            }

    /**
     * 创建全局参数拦截器
     */
    private fun createGlobalParamsInterceptor(): Interceptor {
        return Interceptor { chain ->
            val originalRequest = chain.request()
            
            // 处理语言参数
            var currentLanguage = LocaleHelper.getSavedLanguage()
            if (currentLanguage == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                currentLanguage = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            
            // 构建新的请求，添加全局参数
            val newRequest = originalRequest.newBuilder()
                .headers(originalRequest.headers)
                .header(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentLanguage)
                .header(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .header(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .header(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .build()
            
            chain.proceed(newRequest)
        }
    }

    /**
     * 创建Retrofit实例
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    // 服务实例缓存
    val serviceCache: MutableMap<String, RobotService> = mutableMapOf()


    private fun createService(): RobotService {
        return retrofit.create(RobotService::class.java)
    }

    /**
     * 获取默认的RobotService实例
     */
    val defaultService: RobotService by lazy { createService() }

    /**
     * 创建指定服务类的实例
     */
    fun <T> getServiceFor(serviceClass: Class<T>): RobotService {
        // 使用类名作为缓存键
        val key = serviceClass.simpleName
        if(serviceCache.containsKey(key))
        {
            return serviceCache[key]!!
        }



        // 缓存不存在，创建新实例
        val service = retrofit.create(RobotService::class.java)
        serviceCache[key] = service
        return service
    }
}
