/*
 * A Provider that builds a ProvidedService from four value providers. Each get call reads all four
 * providers and passes their values to ServiceModule.provide through provideService. The static
 * create method and the constructor are interchangeable ways to build the factory.
 */
package unnamed;

import android.content.Context;

public final class ServiceProviderFactory implements Provider<ProvidedService> {
    public final ValueProvider4<Context> contextProvider;
    public final ValueProvider4<ServiceClient> clientProvider;
    public final ValueProvider4<ServiceConfig> configProvider;
    public final ValueProvider4<ServiceStore> storeProvider;

    public ServiceProviderFactory(ValueProvider4<Context> context, ValueProvider4<ServiceClient> client, ValueProvider4<ServiceConfig> config, ValueProvider4<ServiceStore> store) {
        contextProvider = context;
        clientProvider = client;
        configProvider = config;
        storeProvider = store;
    }

    /**
     * Equivalent to the constructor; it keeps the four providers in the same order.
     */
    public static ServiceProviderFactory create(ValueProvider4<Context> contextProvider, ValueProvider4<ServiceClient> clientProvider, ValueProvider4<ServiceConfig> configProvider, ValueProvider4<ServiceStore> storeProvider) {
        return new ServiceProviderFactory(contextProvider, clientProvider, configProvider, storeProvider);
    }

    public static ProvidedService provideService(Context context, ServiceClient client, ServiceConfig config, ServiceStore store) {
        // The result goes through requireNonNullMessage with a message saying null may not be
        // returned, so a null from ServiceModule.provide is not handed on silently.
        return RequireUtils.requireNonNullMessage(ServiceModule.provide(context, client, config, store), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProvidedService get() {
        // The providers are read in the order context, client, config, store, anew on every get.
        return provideService(this.contextProvider.get(), this.clientProvider.get(), this.configProvider.get(), this.storeProvider.get());
    }
}
