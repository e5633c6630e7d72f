/*
 * Holds one user's account profile, with VIP state, invitation data and gold-coin balances, as a
 * single immutable value whose property names keep the snake_case spelling of their keys.
 */
package com.jalrilio.duanju.http.api

/**
 * All 27 properties are non-nullable with no defaults, so every value must be supplied on
 * construction; vip_validity is the only Long, and equality compares every field.
 */
data class UserInfoBean(
    val app_id: String,
    val channel_code: String,
    val user_id: Int,
    val nickname: String,
    val sex: Int,
    val head_img: String,
    val birthday: String,
    val intro: String,
    val create_time: String,
    val vip_level: Int,
    val token: String,
    val login_type: Int,
    val is_new: Int,
    val vip_validity: Long,
    val channel_1: String,
    val channel_2: String,
    val is_vip: Int,  // 是否是VIP
    val vip_status: Int,
    val status: Int,
    val is_invited: Int, // 是否被邀请
    val total_gold_coin: Int, // 累计金币
    val gold_coin: Int, // 剩余金币
    val total_give_coin: Int, // 累计赠送金币
    val give_coin: Int, // 剩余赠送金币
    val invited_count: Int, // 邀请次数
    val has_feedback: Int,
    val invited_reward: Int,
)
