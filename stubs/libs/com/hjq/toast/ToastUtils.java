// Stand-in for Toaster's com.hjq.toast.ToastUtils (not served): shows toasts in the configured style on the main
// thread, after the interceptor has seen them.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastInterceptor;
import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {

    /** Sees each toast before it shows; may stop it. */
    private static IToastInterceptor interceptor;

    private static Application application;
    private static IToastStyle style;
    private static boolean debugMode;
    private static Toast currentToast;

    private ToastUtils() {}

    /** Sets the application and the style every toast uses. */
    public static void init(Application app, IToastStyle toastStyle) {
        application = app;
        style = toastStyle;
    }

    public static void setInterceptor(IToastInterceptor toastInterceptor) {
        interceptor = toastInterceptor;
    }

    /** Debug mode: a toast shown before init ran fails loudly instead of being dropped. */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void show(int id) {
        if (application == null) {
            checkInitialised();
            return;
        }
        try {
            show(application.getResources().getText(id));
        } catch (android.content.res.Resources.NotFoundException e) {
            show(String.valueOf(id));
        }
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void show(CharSequence text) {
        if (application == null) {
            checkInitialised();
            return;
        }
        if (text == null || text.length() == 0) {
            return;
        }
        if (interceptor != null && interceptor.intercept(text)) {
            return;
        }
        Runnable showing = () -> {
            if (currentToast != null) {
                currentToast.cancel();
            }
            Toast toast = new Toast(application);
            View view = style != null ? style.createView(application) : null;
            TextView message = view instanceof TextView ? (TextView) view
                    : view != null ? view.findViewById(android.R.id.message) : null;
            if (message != null) {
                message.setText(text);
                toast.setView(view);
                toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
                toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(application, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            }
            currentToast = toast;
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showing.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showing);
        }
    }

    private static void checkInitialised() {
        if (debugMode) {
            throw new IllegalStateException("ToastUtils.init(application, style) has not run yet");
        }
    }
}
