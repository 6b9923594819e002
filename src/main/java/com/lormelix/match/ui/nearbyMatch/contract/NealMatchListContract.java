/*
 * Defines the view and presenter pair for the nearby-match list. The presenter loads nearby people
 * filtered by a sex code, uploads the device location, asks for location permission and fetches
 * one person's details. It reports each outcome back through the View callbacks, and the View is
 * handed to the presenter's constructor.
 */
package com.lormelix.match.ui.nearbyMatch.contract;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.lormelix.basic.mvp.BasePresenter;
import com.lormelix.basic.mvp.IView;
import com.lormelix.match.pojo.PeopleBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 附近配对
 */

public interface NealMatchListContract {

    interface View extends IView{

        /**
         * 显示列表
         * @param data
         */
        void showDataList(List<PeopleBean> data);

        /**
         * 用户信息
         * @param data
         */
        void onDetailResult(PeopleBean data, PeopleBean localPeopleBean);

        /**
         * 更新位置后
         * @param success
         */
        void onUpdateLocationResult(boolean success);

        /**
         * isAlertAboutPermission carries the system's show-rationale flag for the denied
         * permission, and onGrantPermission follows a granted request.
         */
        void onDenyPermission(boolean isAlertAboutPermission);
        void onGrantPermission();
        /**
         * The presenter calls this just before showDataList, so each loaded list replaces the
         * shown one.
         */
        void clearList();
    }


    abstract class Presenter extends BasePresenter<NealMatchListContract.View>{

        public Presenter(@NotNull NealMatchListContract.View view) {
            super(view);
        }

        /**
         * 查询附近列表
         * @param sex 查询方式 -1:全部；0：男；1：女；2：女神；3：骑士
         * @param isLoadMore 是否加载更多
         */
        public abstract void request(boolean isLoadMore, Integer sex);


        /**
         * 更新位置信息
         */
        public abstract void updateLocation(double latitude, double longitude);


        public abstract void onRequestPermissions(Activity activity);
        /**
         * Gets the activity's permission result, and the presenter acts only on the request code
         * it used itself.
         */
        public abstract void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

        /**
         * 请求用户信息
         * @param data
         */
        public abstract void onRequestDetailInfo(PeopleBean data);
    }

}
