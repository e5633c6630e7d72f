/*
 * Binds the dialog_activity layout, a LinearLayout root holding nineteen AppCompatButton views, to
 * one final field per button. inflate produces the root view and bind resolves the buttons by id,
 * one after another, in a fixed order. If a button cannot be found, binding stops at once and
 * throws a NullPointerException carrying that id's resource name. Every instance returned by bind
 * therefore has all nineteen references set, and the caller can attach listeners to any of them
 * without null checks. The layout has no separate container field; the root is exposed through
 * root, getRoot and getRootLayout.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;

/**
 * 对应于 dialog_activity.xml 布局文件。
 */
public final class DialogActivityBinding implements ViewBinding {

    /**
     * 此布局的根视图
     *
     * 具体是 LinearLayout 类型，根视图本身
     */
    @NonNull
    public final LinearLayout root;

    /**
     * 地址选择弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogAddress;

    /**
     * 底部菜单弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogBottomMenu;

    /**
     * 居中菜单弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogCenterMenu;

    /**
     * 自定义弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogCustom;

    /**
     * 日期选择弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogDate;

    /**
     * 失败提示按钮
     */
    @NonNull
    public final AppCompatButton btnDialogFailToast;

    /**
     * 输入框弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogInput;

    /**
     * 消息弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogMessage;

    /**
     * 更多选择弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogMoreSelect;

    /**
     * 多选弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogMulti;

    /**
     * 支付弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogPay;

    /**
     * 安全弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogSafe;

    /**
     * 分享弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogShare;

    /**
     * 单选弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogSingleSelect;

    /**
     * 成功提示按钮
     */
    @NonNull
    public final AppCompatButton btnDialogSucceedToast;

    /**
     * 时间选择弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogTime;

    /**
     * 更新弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogUpdate;

    /**
     * 等待弹窗按钮
     */
    @NonNull
    public final AppCompatButton btnDialogWait;

    /**
     * 警告提示按钮
     */
    @NonNull
    public final AppCompatButton btnDialogWarnToast;

    /**
     * Takes the root followed by the nineteen buttons in the same order bind looks them up. The
     * constructor is public and does no checks, so code that calls it directly must supply
     * non-null views itself.
     */
    public DialogActivityBinding(@NonNull LinearLayout root,
                                 @NonNull AppCompatButton btnDialogAddress,
                                 @NonNull AppCompatButton btnDialogBottomMenu,
                                 @NonNull AppCompatButton btnDialogCenterMenu,
                                 @NonNull AppCompatButton btnDialogCustom,
                                 @NonNull AppCompatButton btnDialogDate,
                                 @NonNull AppCompatButton btnDialogFailToast,
                                 @NonNull AppCompatButton btnDialogInput,
                                 @NonNull AppCompatButton btnDialogMessage,
                                 @NonNull AppCompatButton btnDialogMoreSelect,
                                 @NonNull AppCompatButton btnDialogMulti,
                                 @NonNull AppCompatButton btnDialogPay,
                                 @NonNull AppCompatButton btnDialogSafe,
                                 @NonNull AppCompatButton btnDialogShare,
                                 @NonNull AppCompatButton btnDialogSingleSelect,
                                 @NonNull AppCompatButton btnDialogSucceedToast,
                                 @NonNull AppCompatButton btnDialogTime,
                                 @NonNull AppCompatButton btnDialogUpdate,
                                 @NonNull AppCompatButton btnDialogWait,
                                 @NonNull AppCompatButton btnDialogWarnToast) {
        // Each assignment only copies a reference. The binding owns no views and creates none; it
        // keeps pointers into a tree that the inflater or the caller built.
        this.root = root;
        this.btnDialogAddress = btnDialogAddress;
        this.btnDialogBottomMenu = btnDialogBottomMenu;
        this.btnDialogCenterMenu = btnDialogCenterMenu;
        this.btnDialogCustom = btnDialogCustom;
        this.btnDialogDate = btnDialogDate;
        this.btnDialogFailToast = btnDialogFailToast;
        this.btnDialogInput = btnDialogInput;
        this.btnDialogMessage = btnDialogMessage;
        this.btnDialogMoreSelect = btnDialogMoreSelect;
        this.btnDialogMulti = btnDialogMulti;
        this.btnDialogPay = btnDialogPay;
        this.btnDialogSafe = btnDialogSafe;
        this.btnDialogShare = btnDialogShare;
        this.btnDialogSingleSelect = btnDialogSingleSelect;
        this.btnDialogSucceedToast = btnDialogSucceedToast;
        this.btnDialogTime = btnDialogTime;
        this.btnDialogUpdate = btnDialogUpdate;
        this.btnDialogWait = btnDialogWait;
        this.btnDialogWarnToast = btnDialogWarnToast;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returned as View to meet the ViewBinding interface; the object is the same one
        // getRootLayout returns.
        return root;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        // Gives callers the root as its concrete LinearLayout type without a cast.
        return root;
    }

    @NonNull
    public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view is created detached and without
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself. With true it would
        // return the parent, and bind would then search the parent instead of the new layout.
        View root = inflater.inflate(R.layout.dialog_activity, parent, false);
        if (attachToParent) {
            // Attaching is done here, after inflation, only when requested; in that case parent
            // must not be null, since addView is called on it without a check.
            parent.addView(root);
        }
        // Both inflate paths finish in bind, so a layout missing any button fails at inflation
        // time rather than later.
        return bind(root);
    }

    @NonNull
    public static DialogActivityBinding bind(@NonNull View rootView) {
        // id is shared by all lookups and always holds the id of the most recent search, which the
        // code after the labeled block reads.
        int id;
        // Each break leaves this labeled block early and skips the return, landing on the
        // exception code below.
        missingId:
        {
            // First of nineteen lookups; if this one fails, the message names btn_dialog_address
            // and none of the later ids are searched.
            id = R.id.btn_dialog_address;
            // findChildViewById searches the views below rootView for the id and returns null when
            // it finds none; a null result drives the break below.
            AppCompatButton btnDialogAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogAddress == null) {
                break missingId;
            }

            id = R.id.btn_dialog_bottom_menu;
            AppCompatButton btnDialogBottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogBottomMenu == null) {
                break missingId;
            }

            id = R.id.btn_dialog_center_menu;
            AppCompatButton btnDialogCenterMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCenterMenu == null) {
                break missingId;
            }

            id = R.id.btn_dialog_custom;
            AppCompatButton btnDialogCustom = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCustom == null) {
                break missingId;
            }

            id = R.id.btn_dialog_date;
            AppCompatButton btnDialogDate = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogDate == null) {
                break missingId;
            }

            id = R.id.btn_dialog_fail_toast;
            AppCompatButton btnDialogFailToast = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogFailToast == null) {
                break missingId;
            }

            id = R.id.btn_dialog_input;
            AppCompatButton btnDialogInput = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogInput == null) {
                break missingId;
            }

            id = R.id.btn_dialog_message;
            AppCompatButton btnDialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogMessage == null) {
                break missingId;
            }

            id = R.id.btn_dialog_more_select;
            AppCompatButton btnDialogMoreSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogMoreSelect == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of id, so for example a layout missing both
            // btn_dialog_multi and btn_dialog_wait reports only btn_dialog_multi.
            id = R.id.btn_dialog_multi;
            AppCompatButton btnDialogMulti = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogMulti == null) {
                break missingId;
            }

            id = R.id.btn_dialog_pay;
            AppCompatButton btnDialogPay = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogPay == null) {
                break missingId;
            }

            id = R.id.btn_dialog_safe;
            AppCompatButton btnDialogSafe = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogSafe == null) {
                break missingId;
            }

            id = R.id.btn_dialog_share;
            AppCompatButton btnDialogShare = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogShare == null) {
                break missingId;
            }

            id = R.id.btn_dialog_single_select;
            AppCompatButton btnDialogSingleSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogSingleSelect == null) {
                break missingId;
            }

            id = R.id.btn_dialog_succeed_toast;
            AppCompatButton btnDialogSucceedToast = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogSucceedToast == null) {
                break missingId;
            }

            id = R.id.btn_dialog_time;
            AppCompatButton btnDialogTime = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogTime == null) {
                break missingId;
            }

            id = R.id.btn_dialog_update;
            AppCompatButton btnDialogUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogUpdate == null) {
                break missingId;
            }

            id = R.id.btn_dialog_wait;
            AppCompatButton btnDialogWait = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogWait == null) {
                break missingId;
            }

            // Last lookup; passing this check means all nineteen buttons were found.
            id = R.id.btn_dialog_warn_toast;
            AppCompatButton btnDialogWarnToast = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogWarnToast == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup has succeeded, so a
            // root of another type surfaces as ClassCastException rather than as a missing id.
            return new DialogActivityBinding((LinearLayout) rootView, btnDialogAddress,
                    btnDialogBottomMenu, btnDialogCenterMenu, btnDialogCustom, btnDialogDate,
                    btnDialogFailToast, btnDialogInput, btnDialogMessage, btnDialogMoreSelect,
                    btnDialogMulti, btnDialogPay, btnDialogSafe, btnDialogShare,
                    btnDialogSingleSelect, btnDialogSucceedToast, btnDialogTime, btnDialogUpdate,
                    btnDialogWait, btnDialogWarnToast);
        }
        // getResourceName maps the int id back to a name of the form package:id/entry, which makes
        // the message readable; for example, a missing btn_dialog_pay gives a message ending in
        // id/btn_dialog_pay.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
