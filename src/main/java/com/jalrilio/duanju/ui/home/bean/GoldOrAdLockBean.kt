package com.jalrilio.duanju.ui.home.bean

/**
 * 金币或广告解锁的结果: the episodes that the order unlocked, and how many ad unlocks are left today.
 */
data class GoldOrAdLockBean(
    val has_ad_unlock_num: Int,
    val unlock_list: List<UnlockBean>?
) {
    /** 解锁的一集 */
    data class UnlockBean(
        val vod_id: Int,
        val collection_id: Int,
        val collection: Int
    )
}
