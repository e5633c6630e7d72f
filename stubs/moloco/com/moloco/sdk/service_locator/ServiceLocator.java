// Stand-in for the ad SDK's service locator (com.moloco.sdk.service_locator.ServiceLocator). The ad SDK is not
// rebuilt: a module hands out the fragment's own component where this build holds one, and null where it holds none.
package com.moloco.sdk.service_locator;

import android.app.ActivityManager;
import android.content.Context;

import com.moloco.sdk.internal.android_context.ContextProvider;
import com.moloco.sdk.internal.ilrd.IlrdComponents;
import com.moloco.sdk.internal.ilrd.IlrdProvider;
import com.moloco.sdk.internal.ortb.OrtbRequesterHolder;
import com.moloco.sdk.internal.services.AppInfoService;
import com.moloco.sdk.internal.services.DataStoreService;
import com.moloco.sdk.internal.services.DeviceInfoService;
import com.moloco.sdk.internal.services.DisplayService;
import com.moloco.sdk.internal.services.NetworkService;
import com.moloco.sdk.internal.services.OrientationService;
import com.moloco.sdk.internal.services.RenderService;
import com.moloco.sdk.internal.services.SystemStateService;
import com.moloco.sdk.internal.services.encryption.Encryptor;
import com.moloco.sdk.internal.services.usertracker.CachedIdProvider;
import com.moloco.sdk.internal.services.usertracker.DataStoreIdRepository;
import com.moloco.sdk.internal.services.usertracker.UserTrackerIdentity;

public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static final class AdModule {
        public static Object createAdCache() { return null; }
        public static Object createAdEventTracker() { return null; }
        public static Object createAdFactory() { return null; }
        public static Object createAdLoader() { return null; }
        public static Object createBidTokenService() { return null; }
    }

    public static final class AnalyticsModule {
        public static Object createAnalytics() { return null; }
    }

    public static final class DeviceModule {
        public static Object createAppInfo() { return AppModule.INSTANCE.appService(); }
        public static Object createAudioInfo() { return null; }
        public static Object createDeviceInfo() { return AndroidModule.INSTANCE.deviceService(); }
        public static Object createNetworkInfo() { return ServicesModule.INSTANCE.networkService(); }
        public static Object createScreenInfo() { return ServicesModule.INSTANCE.displayService(); }
    }

    public static final class TimeModule {
        public static Object createClock() { return null; }
    }

    public static final class ConfigModule {
        public static Object createConfigHandlers() { return null; }
        public static Object createConfigStore() { return null; }
    }

    public static final class NetworkModule {
        public static Object createConnectivityMonitor() { return null; }
        public static Object createHttpClient() { return com.moloco.sdk.acm.http.AcmHttpClient.create(); }
        public static Object createRequestFactory() { return null; }
        public static Object createResponseParser() { return OrtbRequesterHolder.requester(); }
        public static Object createRetryPolicy() { return null; }
        public static Object createUrlBuilder() { return null; }
        public static Object createUserAgent() { return System.getProperty("http.agent", ""); }
    }

    public static final class PersistenceModule {
        private static final DataStoreService dataStore = new DataStoreService();

        public static Object createDataStore() { return dataStore; }
        public static Object createDatabase() { return null; }
        public static Object createPreferences() { return null; }
    }

    public static final class EncryptionModule {
        public static Object createEncryptor() { return Encryptor.PROVIDER.create(); }
    }

    public static final class UserTrackingModule {
        public static Object createIdGenerator() { return new UserTrackerIdentity(); }
        public static Object createMrefStore() {
            return new CachedIdProvider(new UserTrackerIdentity(), new DataStoreIdRepository(PersistenceModule.dataStore));
        }
        public static Object createUserIntentService() { return null; }
        public static Object createUserTrackingService() { return new DataStoreIdRepository(PersistenceModule.dataStore); }
    }

    public static final class InitModule {
        public static Object createInitRepository() { return null; }
        public static Object createInitService() { return null; }
        public static Object createInitTrackingService() { return null; }
    }

    public static final class SdkModule {
        public static Object createSdkInfo() { return null; }
    }

    public static final class IlrdModule {
        public static final IlrdModule INSTANCE = new IlrdModule();
        private final IlrdComponents components = new IlrdComponents(new IlrdProvider());

        public IlrdComponents ilrdComponents() { return components; }
    }

    public static final class AndroidModule {
        public static final AndroidModule INSTANCE = new AndroidModule();

        public ActivityManager activityManager() {
            Context context = ContextProvider.applicationContext(null, 1, null);
            return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }

        public DeviceInfoService deviceService() { return new DeviceInfoService(); }
    }

    public static final class AppModule {
        public static final AppModule INSTANCE = new AppModule();

        public AppInfoService appService() { return new AppInfoService(); }
    }

    public static final class ServicesModule {
        public static final ServicesModule INSTANCE = new ServicesModule();

        public NetworkService networkService() { return new NetworkService(); }
        public DisplayService displayService() { return new DisplayService(); }
        public OrientationService orientationService() { return new OrientationService(); }
        public RenderService renderService() { return new RenderService(); }
        public SystemStateService systemStateService() { return new SystemStateService(); }
    }
}
