/*
 * Gives typed access to the views of the wallet_activity layout: a SwitchButton, three
 * SettingBars, a ShapeTextView and two TextViews under a LinearLayout root. Construction runs
 * through bind, called directly or from either inflate overload. bind searches the seven children
 * by id in declaration order and builds the holder only when all seven are present. Otherwise it
 * throws a NullPointerException whose message carries the resource name of the first id not found,
 * and no holder is returned.
 */
package com.jalrilio.duanju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrilio.duanju.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;

public final class WalletActivityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchButton sbAutoPlay;

    @NonNull
    public final SettingBar sbChargeRecord;

    @NonNull
    public final SettingBar sbConsumeRecord;

    @NonNull
    public final SettingBar sbGiveCoin;

    /**
     * Although it shares the sb prefix with the SettingBar and SwitchButton fields, this field is
     * a ShapeTextView, and the lookup in bind uses the same type.
     */
    @NonNull
    public final ShapeTextView sbNowCharge;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvGiveCoin;

    public WalletActivityBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchButton sbAutoPlay, @NonNull SettingBar sbChargeRecord,
            @NonNull SettingBar sbConsumeRecord, @NonNull SettingBar sbGiveCoin,
            @NonNull ShapeTextView sbNowCharge, @NonNull TextView tvCoin,
            @NonNull TextView tvGiveCoin) {
        this.rootView = rootView;
        this.sbAutoPlay = sbAutoPlay;
        this.sbChargeRecord = sbChargeRecord;
        this.sbConsumeRecord = sbConsumeRecord;
        this.sbGiveCoin = sbGiveCoin;
        this.sbNowCharge = sbNowCharge;
        this.tvCoin = tvCoin;
        this.tvGiveCoin = tvGiveCoin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: with no parent, the root is returned unattached and without layout params
        // taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true, so the inflater returns the
        // LinearLayout root for bind. Attaching, which needs a non-null parent, is done by addView
        // below.
        View root = inflater.inflate(R.layout.wallet_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletActivityBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its id.
        int id;
        // As a worked case, if the ShapeTextView is missing, the SwitchButton and three
        // SettingBars are found first. Then id becomes R.id.sb_now_charge, and the break skips the
        // two TextView lookups.
        missingId: {
            id = R.id.sb_auto_play;
            SwitchButton sbAutoPlay = ViewBindings.findChildViewById(rootView, id);
            if (sbAutoPlay == null) {
                break missingId;
            }

            id = R.id.sb_charge_record;
            SettingBar sbChargeRecord = ViewBindings.findChildViewById(rootView, id);
            if (sbChargeRecord == null) {
                break missingId;
            }

            id = R.id.sb_consume_record;
            SettingBar sbConsumeRecord = ViewBindings.findChildViewById(rootView, id);
            if (sbConsumeRecord == null) {
                break missingId;
            }

            id = R.id.sb_give_coin;
            SettingBar sbGiveCoin = ViewBindings.findChildViewById(rootView, id);
            if (sbGiveCoin == null) {
                break missingId;
            }

            id = R.id.sb_now_charge;
            ShapeTextView sbNowCharge = ViewBindings.findChildViewById(rootView, id);
            if (sbNowCharge == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_give_coin;
            TextView tvGiveCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveCoin == null) {
                break missingId;
            }

            // The cast to LinearLayout fails with ClassCastException if the layout root has
            // another type.
            return new WalletActivityBinding((LinearLayout) rootView, sbAutoPlay, sbChargeRecord,
                    sbConsumeRecord, sbGiveCoin, sbNowCharge, tvCoin, tvGiveCoin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
