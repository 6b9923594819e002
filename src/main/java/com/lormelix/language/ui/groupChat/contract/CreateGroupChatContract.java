package com.lormelix.language.ui.groupChat.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;

import org.jetbrains.annotations.NotNull;

/**
 * Declares the contract for the create-group-chat image upload. The presenter's onUpLoadByOss
 * takes a local file path, and the view gets the final URL through onUpdateResult. Model declares
 * no methods.
 */
public interface CreateGroupChatContract {
    interface View extends IView {
        void onUpdateResult(String url);
    }

    interface Model {

    }

    public abstract static class Presenter extends BasePresenter<View> {
        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void onUpLoadByOss(String path);
    }

}
