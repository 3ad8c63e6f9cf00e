/*
 * Declares a companion-level factory that takes a persisted cookie jar and is typed to return an
 * OkHttp client.
 */
package com.amazon.primenow.seller.android.client

import com.amazon.primenow.seller.android.dependencies.okhttp.cookies.PersistedCookieJar

import okhttp3.OkHttpClient

class ClientProvider {
    companion object Client {
        fun provideDevoClient(
            cookieJar: PersistedCookieJar
        ): OkHttpClient {
            throw Exception("Stub!")
        }
    }
}
