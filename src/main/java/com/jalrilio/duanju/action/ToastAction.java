/*
 * Declares toast overloads for a string resource id, a char sequence or any object. DefaultImpls
 * holds static versions that pass the argument to ToastUtils.show and do not use the action
 * instance.
 */
package com.jalrilio.duanju.action;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ToastAction {

    /**
     * 吐司
     */
    void toast(@StringRes int id);

    /**
     * 吐司
     */
    void toast(@Nullable CharSequence text);

    /**
     * 吐司
     */
    void toast(@Nullable Object object);

    final class DefaultImpls {
        public static void toast(@NotNull ToastAction action, @StringRes int id) {
            ToastUtils.show(id);
        }

        public static void toast(@NotNull ToastAction action, @Nullable CharSequence text) {
            ToastUtils.show(text);
        }

        /**
         * The Object overload takes values that are neither resource ids nor text.
         */
        public static void toast(@NotNull ToastAction action, @Nullable Object object) {
            ToastUtils.show(object);
        }
    }
}
