/*
 * Builds the application's object graph from one Android Context. The Builder collects the
 * context, build() creates the component, and the constructor calls wireComponents, which fills
 * every provider field in dependency order. Each factory receives providers already stored in
 * earlier fields, so the fields form a chain from the executor and context up to the event
 * repository. getConfigStore and getEventRepository are the two entry points; they read from the
 * config store provider and the session provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ApplicationComponent extends ComponentBase {

    public ValueProvider4<Executor> executorProvider;
    public Provider contextProvider;
    public ValueProvider4 dataProvider;
    public ContextStringIntFactory httpClientProvider;
    public ValueProvider4<String> baseUrlProvider;
    public ValueProvider4<ConfigDatabaseStore> retrofitProvider;
    public ServiceProviderFactory cacheHolder;
    public RepositoryFactory repositoryProvider;
    public UseCaseFactory useCaseProvider;
    public PresenterFactory presenterFactory;
    public ValueProvider4<EventRepository> sessionProviderFactory;

    public static ComponentBase.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory is handed fields assigned on earlier lines, so moving a
     * line above the one that sets its inputs would pass null into that factory. Several providers
     * are wrapped in Singletons.of, while httpClientProvider, cacheHolder, repositoryProvider,
     * useCaseProvider and presenterFactory are stored as the bare factory.
     */
    private void wireComponents(Context context) {
        this.executorProvider = Singletons.of(ExecutorFactory.create());
        this.contextProvider = ContextModule.provideContext(context);
        ClientFactory clientFactory = ClientFactory.create(this.contextProvider, SingletonProvider.create(), V10Provider.create());
        this.dataProvider = Singletons.of(ConfigFactory.create(this.contextProvider, clientFactory));
        this.httpClientProvider = ContextStringIntFactory.create(this.contextProvider, ContextProviderFactory.create(), IntegerSupplier.getInstance());
        this.baseUrlProvider = Singletons.of(ContextStringFactory.create(this.contextProvider));
        this.retrofitProvider = Singletons.of(ConfigDatabaseStoreFactory.create(SingletonProvider.create(), V10Provider.create(),
                TransportFactory.create(), this.httpClientProvider, this.baseUrlProvider));
        PolicyFactory policyFactory = PolicyFactory.create(SingletonProvider.create());
        this.cacheHolder = ServiceProviderFactory.create(this.contextProvider, this.retrofitProvider, policyFactory, V10Provider.create());
        // The same retrofitProvider instance fills two parameters here, and three in the use case
        // factory below.
        this.repositoryProvider = RepositoryFactory.create(this.executorProvider, this.dataProvider, this.cacheHolder,
                this.retrofitProvider, this.retrofitProvider);
        this.useCaseProvider = UseCaseFactory.create(this.contextProvider, this.dataProvider, this.retrofitProvider, this.cacheHolder,
                this.executorProvider, this.retrofitProvider, SingletonProvider.create(), V10Provider.create(), this.retrofitProvider);
        this.presenterFactory = PresenterFactory.create(this.executorProvider, this.retrofitProvider, this.cacheHolder, this.retrofitProvider);
        this.sessionProviderFactory = Singletons.of(EventRepositoryFactory.create(SingletonProvider.create(), V10Provider.create(),
                this.repositoryProvider, this.useCaseProvider, this.presenterFactory));
    }

    /**
     * The provider holds a ConfigDatabaseStore, which is returned here as the ConfigStore that the
     * base type asks for.
     */
    @Override
    public ConfigStore getConfigStore() {
        return this.retrofitProvider.get();
    }

    @Override
    public EventRepository getEventRepository() {
        return this.sessionProviderFactory.get();
    }

    private ApplicationComponent(Context context) {
        this.wireComponents(context);
    }

    public static final class Builder implements ComponentBase.Builder {
        public Context context;

        private Builder() {
        }

        /**
         * build goes through RequireUtils.requireSet before constructing, so setContext has to be
         * called first; a Builder can only be obtained through ApplicationComponent.builder
         * because its constructor is private.
         */
        @Override
        public ComponentBase build() {
            RequireUtils.requireSet(this.context, Context.class);
            return new ApplicationComponent(this.context);
        }

        @Override
        public Builder setContext(Context context) {
            this.context = RequireUtils.requireNotNullInstance(context);
            return this;
        }
    }
}
