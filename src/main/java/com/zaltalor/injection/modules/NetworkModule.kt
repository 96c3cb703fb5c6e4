package com.zaltalor.injection.modules

import com.zaltalor.network.PostApi
import dagger.Module
import dagger.Provides
import dagger.Reusable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
object NetworkModule
{

	@Singleton
	@Provides
	fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor
	{
		return HttpLoggingInterceptor()
	}

	@Singleton
	@Provides
	fun provideClient(): OkHttpClient
	{
		val client = OkHttpClient.Builder()
		client.connectTimeout(2, TimeUnit.MINUTES)
		client.readTimeout(2, TimeUnit.MINUTES)
		client.writeTimeout(2, TimeUnit.MINUTES)
		client.addInterceptor(provideHttpLoggingInterceptor())
		return client.build()
	}

	@Provides
	@Reusable
	@JvmStatic
	internal fun providePostApi(retrofit: Retrofit): PostApi
	{
		return retrofit.create(PostApi::class.java)
	}

	@Provides
	@Reusable
	@JvmStatic
	internal fun provideRetrofitInterface(): Retrofit
	{
		// The base URL ends in a slash so relative endpoint paths resolve beneath it. Converters
		// are tried in the order added, so Gson is asked before scalars. Calls subscribe on the io
		// scheduler, so callers need no subscribeOn. The system property member.api.url, when set,
		// replaces the base URL.
		return Retrofit.Builder()
			.baseUrl(System.getProperty("member.api.url", "https://members.example/member/Memberapi/"))
			.addConverterFactory(GsonConverterFactory.create())
			.addConverterFactory(ScalarsConverterFactory.create())
			.client(provideClient())
			.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
			.build()
	}


}
