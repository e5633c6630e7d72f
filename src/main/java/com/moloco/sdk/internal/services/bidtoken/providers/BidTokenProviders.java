/*
 * Builds the signal readers behind BidTokenProviders. create() gets services from the
 * ServiceLocator modules and the application context, wraps each one in a reader, and hands the
 * twelve readers, in a fixed order, to CombinedBidTokenProviders. Every create() call makes new
 * reader objects around the services the locator returns. The ILRD reader is given a supplier
 * instead of a provider, so create() itself never asks the ILRD module for anything.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import android.app.ActivityManager;
import android.content.Context;

import com.moloco.sdk.internal.ilrd.IlrdProvider;
import com.moloco.sdk.internal.services.DisplayService;
import com.moloco.sdk.internal.services.NetworkService;
import com.moloco.sdk.internal.services.OrientationService;
import com.moloco.sdk.internal.services.RenderService;
import com.moloco.sdk.internal.services.SystemStateService;
import com.moloco.sdk.internal.services.bidtoken.PrivacySettingsService;
import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl;
import com.moloco.sdk.service_locator.ServiceLocator;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public interface BidTokenProviders extends AssetReader<ClientSignals> {

    /**
     * FACTORY and INSTANCE are the same object, so create() can be called through either one.
     */
    @NotNull
    public static final BidTokenProvidersFactory FACTORY = BidTokenProvidersFactory.INSTANCE;

    public static final class BidTokenProvidersFactory {

        public static final BidTokenProvidersFactory INSTANCE = new BidTokenProvidersFactory(0);

        /**
         * Asks the ILRD module for its components on every call and returns their provider field.
         */
        public static final IlrdProvider ilrdEvents() {
            return ServiceLocator.IlrdModule.INSTANCE.ilrdComponents().provider;
        }

        public BidTokenProvidersFactory() {
        }

        @NotNull
        public final BidTokenProviders create() {
            StaticSignalsReader staticSignals = new StaticSignalsReader();
            // The application context is fetched separately for each reader that needs it; this
            // one feeds the privacy settings chain.
            Context context = com.moloco.sdk.internal.android_context.ContextProvider.applicationContext(null, 1, null);
            PrivacySignalsReader privacySignals = new PrivacySignalsReader(new PrivacySettingsService(
                    new InternalMolocoPrivacySettingsImpl(context)));
            ActivityManager manager = ServiceLocator.AndroidModule.INSTANCE.activityManager();
            ActivityManagerSignalsReader activityManagerSignals = new ActivityManagerSignalsReader(manager);
            ContextSignalsReader contextSignals = new ContextSignalsReader(
                    com.moloco.sdk.internal.android_context.ContextProvider.applicationContext(null, 1, null));
            AppSignalsReader appSignals = new AppSignalsReader(ServiceLocator.AppModule.INSTANCE.appService());
            NetworkService networkService = ServiceLocator.ServicesModule.INSTANCE.networkService();
            NetworkSignalsReader networkSignals = new NetworkSignalsReader(networkService);
            DeviceSignalsReader deviceSignals = new DeviceSignalsReader(ServiceLocator.AndroidModule.INSTANCE.deviceService());
            DisplayService displayService = ServiceLocator.ServicesModule.INSTANCE.displayService();
            OrientationService orientationService = ServiceLocator.ServicesModule.INSTANCE.orientationService();
            DisplaySignalsReader displaySignals = new DisplaySignalsReader(displayService, orientationService);
            RenderService renderService = ServiceLocator.ServicesModule.INSTANCE.renderService();
            RenderError renderSignals = new RenderError(renderService);
            SystemStateService systemStateService = ServiceLocator.ServicesModule.INSTANCE.systemStateService();
            SystemStateSignalsReader systemStateSignals = new SystemStateSignalsReader(systemStateService);
            // Passing BidTokenProvidersSupplier instead of calling ilrdEvents() here means the
            // ILRD module is not queried while the readers are being built.
            IlrdSignalsReader ilrdSignals = new IlrdSignalsReader(new BidTokenProvidersSupplier(0));
            ContentSlot contentSlot = new ContentSlot(
                    com.moloco.sdk.internal.android_context.ContextProvider.applicationContext(null, 1, null), null, null, 6, null);
            // A new reader takes effect only once it is in this list, and its position fixes its
            // place in the order given to CombinedBidTokenProviders.
            List list = CollectionsKt.listOf(new AssetReader[]{staticSignals, privacySignals, activityManagerSignals,
                    contextSignals, appSignals, networkSignals, deviceSignals, displaySignals, renderSignals,
                    systemStateSignals, ilrdSignals, contentSlot});
            // This return requires CombinedBidTokenProviders to implement BidTokenProviders; it
            // receives all twelve readers.
            return new CombinedBidTokenProviders(list);
        }

        /**
         * The int argument is ignored; INSTANCE is built through this constructor.
         */
        public BidTokenProvidersFactory(int flags) {
        }
    }
}
