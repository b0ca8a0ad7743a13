/*
 * Lets Retrofit generate a proxy implementing WebService from its annotated methods.
 */
package com.fenletor.goqueue.ribs.initialize

import retrofit2.Retrofit

internal suspend fun createWebService(retrofit: Retrofit): InitializeInteractor.WebService {
    return retrofit.create(InitializeInteractor.WebService::class.java)
}
