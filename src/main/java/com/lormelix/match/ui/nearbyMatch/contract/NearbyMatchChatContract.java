/*
 * Declares the view and presenter pair for chatting with a nearby person. The presenter greets,
 * sends a gift and follows, the View receives onAttentionResult after a follow, and onAttachUserId
 * hands the presenter a people id.
 */
package com.lormelix.match.ui.nearbyMatch.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;

import org.jetbrains.annotations.NotNull;

/**
 * 附近的人
 */

public interface NearbyMatchChatContract {

    interface View extends IView{

        /**
         * 打招呼
         */
        void sendGreet(String peopleId);

        /**
         * 送礼物
         */
        void sendGift(int giftId,String peopleId);

        /**
         * 关注回调
         */
        void onAttentionResult();

    }
    /**
     * The constructor is protected, so only subclasses create a presenter, each bound to one View.
     */
    abstract class Presenter extends BasePresenter<NearbyMatchChatContract.View> {

        protected Presenter(@NotNull NearbyMatchChatContract.View view) {
            super(view);
        }

        /**
         * 打招呼
         * @param giftId
         */
        public abstract void sendGreet(String giftId);

        /**
         * 送礼物
         * @param giftId
         */
        public abstract void sendGift(int giftId,String content);

        /**
         * 关注
         */
        public abstract void onAttention();


        public abstract void onAttachUserId(String mPeopleId);
    }

}
