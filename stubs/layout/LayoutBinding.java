package layout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import runtime.StoreOwner;

import viewmodel.MutableExtras;

/**
 * Stand-in for two library classes that share this name: the main layout's view binding, and the
 * view-model provider over a store and a factory.
 */
public final class LayoutBinding {
    public Object root;
    public Object appBar;
    public Object drawerLayout;
    public Object navView;
    private ViewModelStore store;
    private ViewModelProvider.Factory factory;

    public LayoutBinding(Object root, Object appBar, Object drawerLayout, Object navView) {
        this.root = root;
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    // The view models here take no arguments, so the creation extras are not needed.
    public LayoutBinding(ViewModelStore store, ViewModelProvider.Factory factory, MutableExtras extras) {
        this.store = store;
        this.factory = factory;
    }

    // The store's view model under the key when it is of the class; else a new one, kept there
    public Object provide(StoreOwner modelClass, String key) {
        Object model = store.map.get(key);
        if (!modelClass.getJClass().isInstance(model)) {
            model = factory.create(modelClass.getJClass());
            // An old model under the key is simply replaced. AndroidX's store clears the old one
            // first.
            store.map.put(key, model);
        }
        return model;
    }
}
