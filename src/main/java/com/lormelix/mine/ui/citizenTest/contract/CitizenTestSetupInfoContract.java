/*
 * Declares the callbacks and presenter operations for the info step: uploading an image file
 * through OSS, reporting the resulting address, and fetching a star list with default or explicit
 * page and size.
 */
package com.lormelix.mine.ui.citizenTest.contract;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.mine.pojo.StarInfo;

import org.jetbrains.annotations.NotNull;

public interface CitizenTestSetupInfoContract {

    interface View extends IView {

        void onUpdateResult(String result);

        void onBoxStarListResult(StarInfo starInfo);
    }

    abstract class Presenter extends BasePresenter<View>{

        public Presenter(@NotNull View view) {
            super(view);
        }

        public abstract void onUpLoadByOss(String filePath);

        public abstract void onBoxStarList();

        public abstract void onBoxStarList(int page, int size);
    }
}
