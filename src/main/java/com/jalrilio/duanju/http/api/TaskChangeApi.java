/*
 * Request for /api/task/finish carrying one task id, with a nested immutable Bean of six int
 * values: id, the gold coin totals, the give coin totals and vip_validity. Bean behaves as a value
 * type: equals, hashCode and toString all use the six fields, component1 to component6 return them
 * in constructor order, and copy builds a new instance from six given values.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskChangeApi implements IRequestApi {
    public TaskChangeApi() {}

    @NotNull
    @Override
    public String getApi() {
        return "/api/task/finish";
    }
    @HttpRename("task_id")
    private int task_id;

    @NotNull
    public final TaskChangeApi setTaskId(int task_id) {
        this.task_id = task_id;
        return this;
    }

    /**
     * Like the no-argument constructor, this one stores nothing; task_id stays 0 until setTaskId.
     */
    public TaskChangeApi(int i) {}

    /**
     * Every field is final and set once in the constructor, so an instance never changes after
     * creation.
     */
    public static final class Bean {
        private final int id;
        private final int total_gold_coin;
        private final int gold_coin;
        private final int total_give_coin;
        private final int give_coin;
        private final int vip_validity;

        public final int getId() {
            return this.id;
        }

        public final int getTotal_gold_coin() {
            return this.total_gold_coin;
        }

        public final int getGold_coin() {
            return this.gold_coin;
        }

        public final int getTotal_give_coin() {
            return this.total_give_coin;
        }

        public final int getGive_coin() {
            return this.give_coin;
        }

        public final int getVip_validity() {
            return this.vip_validity;
        }

        public Bean(int id, int total_gold_coin, int gold_coin, int total_give_coin, int give_coin, int vip_validity) {
            this.id = id;
            this.total_gold_coin = total_gold_coin;
            this.gold_coin = gold_coin;
            this.total_give_coin = total_give_coin;
            this.give_coin = give_coin;
            this.vip_validity = vip_validity;
        }

        /**
         * component1 through component6 follow the constructor order: id, total_gold_coin,
         * gold_coin, total_give_coin, give_coin, vip_validity.
         */
        public final int component1() {
            return this.id;
        }

        public final int component2() {
            return this.total_gold_coin;
        }

        public final int component3() {
            return this.gold_coin;
        }

        public final int component4() {
            return this.total_give_coin;
        }

        public final int component5() {
            return this.give_coin;
        }

        public final int component6() {
            return this.vip_validity;
        }

        /**
         * Takes all six values explicitly; nothing is carried over from this instance.
         */
        @NotNull
        public final Bean copy(int id, int total_gold_coin, int gold_coin, int total_give_coin, int give_coin, int vip_validity) {
            return new Bean(id, total_gold_coin, gold_coin, total_give_coin, give_coin, vip_validity);
        }

        @Override
        public int hashCode() {
            // Folds the fields in order with a multiplier of 31; Integer.hashCode returns the int
            // itself. With all six fields 1 the running value goes 31, 992, 30783, 954304,
            // 29583455, and adding the last 1 gives 29583456. Large values wrap on overflow.
            int result = Integer.hashCode(id) * 31;
            result = (result + Integer.hashCode(total_gold_coin)) * 31;
            result = (result + Integer.hashCode(gold_coin)) * 31;
            result = (result + Integer.hashCode(total_give_coin)) * 31;
            result = (result + Integer.hashCode(give_coin)) * 31;
            return Integer.hashCode(vip_validity) + result;
        }

        @NotNull
        @Override
        public String toString() {
            // Prints the fields in constructor order, for example Bean(id=1, total_gold_coin=1,
            // ...).
            return new StringBuilder("Bean(id=").append(id)
                    .append(", total_gold_coin=").append(total_gold_coin)
                    .append(", gold_coin=").append(gold_coin)
                    .append(", total_give_coin=").append(total_give_coin)
                    .append(", give_coin=").append(give_coin)
                    .append(", vip_validity=").append(vip_validity)
                    .append(")").toString();
        }

        @Override
        public boolean equals(@Nullable Object o) {
            // The same reference is equal at once; null or a non-Bean fails instanceof and returns
            // false; otherwise all six fields must match, consistent with hashCode.
            if (this == o) {
                return true;
            }
            if (!(o instanceof Bean)) {
                return false;
            }
            Bean bean = (Bean) o;
            if (id != bean.id) {
                return false;
            }
            if (total_gold_coin != bean.total_gold_coin) {
                return false;
            }
            if (gold_coin != bean.gold_coin) {
                return false;
            }
            if (total_give_coin != bean.total_give_coin) {
                return false;
            }
            if (give_coin != bean.give_coin) {
                return false;
            }
            return vip_validity == bean.vip_validity;
        }

    }
}
