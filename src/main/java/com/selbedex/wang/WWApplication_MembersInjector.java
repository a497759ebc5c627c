/*
 * Fills WWApplication's retrofit field from a Provider<Retrofit>. Each injection calls
 * provider.get(), so whether the instance is shared depends on the provider's scope.
 */
package com.selbedex.wang;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class WWApplication_MembersInjector implements MembersInjector<WWApplication> {
    private final Provider<Retrofit> retrofitProvider;

    public WWApplication_MembersInjector(Provider<Retrofit> retrofitProvider) {
        // This is a Java assert, so it is checked only when assertions are enabled; otherwise a
        // null provider is stored and fails later in get().
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<WWApplication> create(Provider<Retrofit> retrofitProvider) {
        return new WWApplication_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(WWApplication instance) {
        // A null target is rejected with an explicit NullPointerException before the provider is
        // asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.retrofit = this.retrofitProvider.get();
        }
    }

    /**
     * Assigns from the given provider directly, without the null-instance check that injectMembers
     * has.
     */
    public static void injectRetrofit(WWApplication instance, Provider<Retrofit> retrofitProvider) {
        instance.retrofit = retrofitProvider.get();
    }
}
