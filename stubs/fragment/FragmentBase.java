package fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import viewmodel.MutableExtras;

/**
 * Stand-in for AndroidX's Fragment: a view that the navigation host makes and destroys, the host's
 * context and the fragment's view-model store.
 */
public abstract class FragmentBase {
    // Set by onDestroyView, as the library checks that subclasses called it
    public boolean called;
    public Context hostContext;
    private final ViewModelStore modelStore = new ViewModelStore();

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public void onDestroyView() {
        called = true;
    }

    public ViewModelStore getModelStore() {
        return modelStore;
    }

    public ViewModelProvider.Factory getModelFactory() {
        // This is a plain no-argument factory. AndroidX's fragments default to a
        // SavedStateViewModelFactory, which can also pass a SavedStateHandle.
        return new ViewModelProvider.Factory();
    }

    public MutableExtras getCreationExtras() {
        return new MutableExtras(0);
    }

    public Context requireHostContext() {
        if (hostContext == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return hostContext;
    }
}
