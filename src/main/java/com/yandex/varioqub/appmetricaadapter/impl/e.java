/*
 * Chooses which d implementation to return by probing the classpath: AppMetrica is checked first,
 * then legacy YandexMetrica, and the logging stub f is used when neither class loads.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

public abstract class e {

    public static d adventure() {
        Class<?> appMetricaClass = null;
        try {
            // Passing false loads the class without running its static initializers, and catching
            // Throwable also covers linkage errors, so a missing library just leaves the reference
            // null.
            appMetricaClass = Class.forName(
                    "io.appmetrica.analytics.AppMetrica",
                    false,
                    j.class.getClassLoader()
            );
        } catch (Throwable e) {
            // AppMetrica is not on the classpath
        }

        if (appMetricaClass != null) {
            return new c_2();
        } else {
            Class<?> yandexMetricaClass = null;
            try {
                yandexMetricaClass = Class.forName(
                        "com.yandex.metrica.YandexMetrica",
                        false,
                        j.class.getClassLoader()
                );
            } catch (Throwable e) {
                // legacy YandexMetrica is not on the classpath
            }

            if (yandexMetricaClass != null) {
                return new i();
            } else {
                return new f();
            }
        }
    }
}
