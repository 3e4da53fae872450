/*
 * Shows collected device parameters as text sections in a scroll view and tracks location while
 * that view exists. onCreateView obtains the DeviceInfoViewModel and binds nine text views,
 * mapping each to a ParameterCategory in viewsByKey. It then makes the fragment the output target
 * of the shared DeviceParameterManager, observes two view-model values and registers the shared
 * LocaleParameterSource for location updates. onDestroyView undoes the location registration and
 * the output target, so the two methods work as a pair. Because outputTarget is a single field,
 * the manager writes into at most one fragment at a time.
 */
package com.bytedance.volc.cloudphonesuite.collection;

import layout.LayoutBinding;

import helper.FragmentHelper;

import fragment.FragmentBase;

import android.content.Context;
import android.location.LocationManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bytedance.volc.cloudphonesuite.R;

import app.collection.DeviceParameterManager;
import app.collection.LocaleParameterSource;
import app.collection.ParameterCategory;
import app.deviceinfo.DeviceInfoViewModel;
import app.deviceinfo.TextViewObserver;

import java.util.HashMap;

import support.SystemProperties;

import runtime.ClassReference;
import runtime.Checks;
import runtime.StoreOwner;

import viewmodel.MutableExtras;

public class CollectionFragment extends FragmentBase {
    /**
     * The shared DeviceParameterManager instance, kept so onDestroyView can clear its output
     * target.
     */
    public DeviceParameterManager collectorHolder;
    /**
     * The shared LocaleParameterSource, kept so onDestroyView can stop its location updates.
     */
    public LocaleParameterSource locationMonitor;
    public TextView mobileDataView;
    public TextView networkView;
    public TextView procInfoView;
    public TextView propertiesView;
    public TextView settingsView;
    public TextView telephonyView;
    public TextView wifiView;
    public TextView deviceIdView;
    public TextView localeView;
    /**
     * View model obtained through the provider key in onCreateView. Its secondaryInfo and
     * extraInfo feed the process-info and locale views.
     */
    public DeviceInfoViewModel viewModel;
    /**
     * Maps each ParameterCategory to the text view that shows it, nine entries in all. Recreating
     * the view overwrites the same nine keys with the new views.
     */
    public final HashMap viewsByKey = new HashMap();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Log.d("HOME", "onCreateView");
        // The store, factory and extras are combined into a provider; the factory must not be
        // null.
        ViewModelStore store = getModelStore();
        ViewModelProvider.Factory factory = getModelFactory();
        MutableExtras extras = getCreationExtras();
        Checks.checkNotNull("factory", factory);
        LayoutBinding viewModelProvider = new LayoutBinding(store, factory, extras);
        StoreOwner modelClass = ClassReference.of(DeviceInfoViewModel.class);
        // The key is the ViewModelProvider default-key prefix followed by the class's qualified
        // name. When the class has no qualified name, execution falls through to the
        // IllegalArgumentException at the end of the method.
        String className = FragmentHelper.qualifiedName(modelClass);
        if (className != null) {
            this.viewModel = (DeviceInfoViewModel) viewModelProvider.provide(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
            View inflate = layoutInflater.inflate(R.layout.fragment_collection, viewGroup, false);
            // i is updated before each lookup, so the NullPointerException at the end names the
            // view that was missing. For example, if localeTitle is absent, i is R.id.localeTitle
            // when the chain stops.
            int i = R.id.deviceIdText;
            TextView textView = (TextView) SystemProperties.findChild(inflate, R.id.deviceIdText);
            if (textView != null) {
                i = R.id.deviceIdTitle;
                // Title views checked here only have to exist; none of them is stored.
                if (SystemProperties.findChild(inflate, R.id.deviceIdTitle) != null) {
                    i = R.id.hintText;
                    if (SystemProperties.findChild(inflate, R.id.hintText) != null) {
                        i = R.id.localeText;
                        TextView textView2 = (TextView) SystemProperties.findChild(inflate, R.id.localeText);
                        if (textView2 != null) {
                            i = R.id.localeTitle;
                            if (SystemProperties.findChild(inflate, R.id.localeTitle) != null) {
                                i = R.id.mobileDataText;
                                TextView textView3 = (TextView) SystemProperties.findChild(inflate, R.id.mobileDataText);
                                if (textView3 != null) {
                                    i = R.id.mobileDataTitle;
                                    if (SystemProperties.findChild(inflate, R.id.mobileDataTitle) != null) {
                                        i = R.id.networkText;
                                        TextView textView4 = (TextView) SystemProperties.findChild(inflate, R.id.networkText);
                                        if (textView4 != null) {
                                            i = R.id.networkTitle;
                                            if (SystemProperties.findChild(inflate, R.id.networkTitle) != null) {
                                                i = R.id.procInfoText;
                                                TextView textView5 = (TextView) SystemProperties.findChild(inflate, R.id.procInfoText);
                                                if (textView5 != null) {
                                                    i = R.id.procInfoTitle;
                                                    if (SystemProperties.findChild(inflate, R.id.procInfoTitle) != null) {
                                                        i = R.id.propertiesText;
                                                        TextView textView6 = (TextView) SystemProperties.findChild(inflate, R.id.propertiesText);
                                                        if (textView6 != null) {
                                                            i = R.id.propertiesTitle;
                                                            if (SystemProperties.findChild(inflate, R.id.propertiesTitle) != null) {
                                                                i = R.id.settingsText;
                                                                TextView textView7 = (TextView) SystemProperties.findChild(inflate, R.id.settingsText);
                                                                if (textView7 != null) {
                                                                    i = R.id.settingsTitle;
                                                                    if (SystemProperties.findChild(inflate, R.id.settingsTitle) != null) {
                                                                        i = R.id.telephonyText;
                                                                        TextView textView8 = (TextView) SystemProperties.findChild(inflate, R.id.telephonyText);
                                                                        if (textView8 != null) {
                                                                            i = R.id.wifiText;
                                                                            TextView textView9 = (TextView) SystemProperties.findChild(inflate, R.id.wifiText);
                                                                            if (textView9 != null) {
                                                                                i = R.id.wifiTitle;
                                                                                if (SystemProperties.findChild(inflate, R.id.wifiTitle) != null) {
                                                                                    // The root of the layout is the scroll view that
                                                                                    // this method returns.
                                                                                    ScrollView scrollView = (ScrollView) inflate;
                                                                                    this.deviceIdView = textView;
                                                                                    this.procInfoView = textView5;
                                                                                    this.settingsView = textView7;
                                                                                    this.propertiesView = textView6;
                                                                                    this.localeView = textView2;
                                                                                    this.networkView = textView4;
                                                                                    this.wifiView = textView9;
                                                                                    this.mobileDataView = textView3;
                                                                                    this.telephonyView = textView8;
                                                                                    this.viewsByKey.put(ParameterCategory.DEVICE_ID, this.deviceIdView);
                                                                                    this.viewsByKey.put(ParameterCategory.PROC_INFO, this.procInfoView);
                                                                                    this.viewsByKey.put(ParameterCategory.SETTINGS, this.settingsView);
                                                                                    this.viewsByKey.put(ParameterCategory.PROPERTIES, this.propertiesView);
                                                                                    this.viewsByKey.put(ParameterCategory.LOCALE, this.localeView);
                                                                                    this.viewsByKey.put(ParameterCategory.NETWORK, this.networkView);
                                                                                    this.viewsByKey.put(ParameterCategory.WIFI, this.wifiView);
                                                                                    this.viewsByKey.put(ParameterCategory.MOBILE_DATA, this.mobileDataView);
                                                                                    this.viewsByKey.put(ParameterCategory.TELEPHONY, this.telephonyView);
                                                                                    // The manager is a single shared instance. Making
                                                                                    // this fragment its output target ties it to the
                                                                                    // current view until onDestroyView clears the
                                                                                    // target.
                                                                                    DeviceParameterManager deviceParameterManager = DeviceParameterManager.INSTANCE;
                                                                                    this.collectorHolder = deviceParameterManager;
                                                                                    deviceParameterManager.outputTarget = this;
                                                                                    // Process-info text follows the view model's
                                                                                    // secondaryInfo, and locale text follows extraInfo,
                                                                                    // through observers bound to those views.
                                                                                    this.viewModel.secondaryInfo.observe(new TextViewObserver(this.procInfoView, 0));
                                                                                    this.viewModel.extraInfo.observe(new TextViewObserver(this.localeView, 0));
                                                                                    LocaleParameterSource localeParameterSource = LocaleParameterSource.INSTANCE;
                                                                                    this.locationMonitor = localeParameterSource;
                                                                                    Context context = requireHostContext();
                                                                                    // The location manager is fetched only when it is
                                                                                    // absent. onDestroyView sets it back to null, so
                                                                                    // each new view fetches it again.
                                                                                    if (localeParameterSource.locationManager == null) {
                                                                                        localeParameterSource.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                                                                                    }
                                                                                    // Listen on every enabled provider
                                                                                    for (String provider : localeParameterSource.locationManager.getAllProviders()) {
                                                                                        // A provider's enabled state is read once here, so a
                                                                                        // provider that is disabled at this moment is never
                                                                                        // registered by this code.
                                                                                        boolean providerEnabled = localeParameterSource.locationManager.isProviderEnabled(provider);
                                                                                        Log.d("LocaleUtils", "start: provider:" + provider + ", enabled=" + providerEnabled);
                                                                                        if (providerEnabled) {
                                                                                            // Updates are requested with a minimum interval of
                                                                                            // 5000 ms and a minimum distance of 10 m, using the
                                                                                            // shared source as listener. Without a granted
                                                                                            // location permission this call throws
                                                                                            // SecurityException.
                                                                                            localeParameterSource.locationManager.requestLocationUpdates(provider, 5000L, 10.0F, localeParameterSource);
                                                                                        }
                                                                                    }
                                                                                    Log.d("LocaleUtils", "start");
                                                                                    return scrollView;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required view is missing; i holds that view's ID.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        // Reached when qualifiedName returns null for the view model class.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroyView() {
        Log.d("HOME", "onDestroyView");
        // locationMonitor and collectorHolder are assigned only near the end of a successful
        // onCreateView, so this method relies on that having happened.
        LocaleParameterSource localeParameterSource = this.locationMonitor;
        LocationManager locationManager = localeParameterSource.locationManager;
        // Removing the listener and nulling the manager lets a later onCreateView fetch the
        // manager again and re-register from scratch.
        if (locationManager != null) {
            locationManager.removeUpdates(localeParameterSource);
            localeParameterSource.locationManager = null;
        }
        Log.d("LocaleUtils", "stop");
        // The shared manager no longer writes into this fragment's views.
        this.collectorHolder.outputTarget = null;
        // Sets the base class's called flag; this method does not call the superclass
        // implementation.
        this.called = true;
    }
}
