package viewmodel;

import scope.DefaultScope;

import functions.StateOwner;

import runtime.StoreOwner;

import reflect.StateRegistry;

public final class ProviderHolder {
    public final StateOwner registry;
    public final StateRegistry dispatcher;

    /**
     * The store owner becomes the dispatcher; the registry is always the shared DefaultScope.
     */
    public ProviderHolder(StoreOwner storeOwner) {
        DefaultScope defaultScope = DefaultScope.INSTANCE;
        this.dispatcher = storeOwner;
        this.registry = defaultScope;
    }
}
