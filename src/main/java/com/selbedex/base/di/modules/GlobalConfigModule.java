/*
 * Dagger module that provides one HttpUrl built from a base URL string. The private constructor
 * means instances come only from Builder, which parses and checks the URL before build.
 */
package com.selbedex.base.di.modules;

import com.selbedex.utils.StringUtils;

import dagger.Provides;
import dagger.internal.Preconditions;

import javax.inject.Singleton;

import okhttp3.HttpUrl;

@dagger.Module
public class GlobalConfigModule {
    private HttpUrl httpUrl;

    private GlobalConfigModule(Builder builder) {
        this.httpUrl = builder.httpUrl;
    }

    @Singleton
    @Provides
    public HttpUrl provideHttpUrl() {
        return httpUrl;
    }

    public static final class Builder {
        private HttpUrl httpUrl;

        public Builder baseUrl(String baseUrl) {
            if (StringUtils.isEmpty(baseUrl)) {
                throw new IllegalArgumentException("base url can't be null!");
            }
            // HttpUrl.parse returns null for a string it cannot parse, such as one without an http
            // or https scheme, and build then rejects that null with the same message.
            this.httpUrl = HttpUrl.parse(baseUrl);
            return this;
        }

        public GlobalConfigModule build() {
            Preconditions.checkNotNull(httpUrl, "base url can't be null!");
            return new GlobalConfigModule(this);
        }
    }
}
