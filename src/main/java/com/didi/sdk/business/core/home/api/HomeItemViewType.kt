/*
 * Defines the integer codes for home list item view types, and an IntDef annotation kept at
 * runtime that limits an Int to those codes. ItemData pairs a payload with one such code through
 * its annotated getter, so lint can flag any other value.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

class HomeItemViewType {

    /**
     * Each list entry exposes a payload, which may be null, and a type that should be one of the
     * codes below.
     */
    interface ItemData {

        val data: Any?
        @get:ItemViewType
        val type: Int

    }

    /**
     * Lint accepts only the values listed here, so a new constant must be added both here and in
     * the companion.
     */
    @IntDef(
        ItemViewType.JIN_GANG_WEI,
        ItemViewType.TYPE_HEADER,
        ItemViewType.TYPE_HOME_CARD,
        ItemViewType.TYPE_LOC,
        ItemViewType.TYPE_MESSAGE_CARD_WEAK,
        ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE,
        ItemViewType.TYPE_MSG_CARD_NORMAL,
        ItemViewType.TYPE_MSG_CARD_WITH_PICTURE,
        ItemViewType.TYPE_PLATFORM_RULES,
        ItemViewType.TYPE_REWARD_BANNER_CARD,
        ItemViewType.TYPE_REWARD_CARD,
        ItemViewType.TYPE_REWARD_LIST_GROUP_TITLE,
        ItemViewType.TYPE_REWARD_LIST_HEADER,
        ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD
    )

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        companion object {

            /**
             * Codes are distinct but not contiguous, with values such as 1, 2 and 4 unused.
             */
            const val JIN_GANG_WEI = 0
            const val TYPE_HEADER = 3
            const val TYPE_HOME_CARD = 5
            const val TYPE_LOC = 6
            const val TYPE_MESSAGE_CARD_WEAK = 7
            const val TYPE_MSG_CARD_SERVE_NOTICE = 8

            /**
             * 大厅消息卡片，一般用于业务页面
             */
            const val TYPE_MSG_CARD_NORMAL = 9
            /**
             * 大厅消息卡片，带配图
             */
            const val TYPE_MSG_CARD_WITH_PICTURE = 10
            const val TYPE_PLATFORM_RULES = 11
            const val TYPE_REWARD_BANNER_CARD = 12
            const val TYPE_REWARD_CARD = 14

            const val TYPE_REWARD_LIST_GROUP_TITLE = 16
            const val TYPE_REWARD_LIST_HEADER = 20
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 21
        }
    }


}
