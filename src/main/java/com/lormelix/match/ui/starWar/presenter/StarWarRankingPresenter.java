/*
 * Loads a user ranking list and hands it to the view. The presenter resolves the current user's id
 * once at construction. Each onChainDatas call then requests the ranking for that id and the given
 * type, and shows a loading dialog while the request runs. It rejects missing data, wraps every
 * ranking entry in a list item and delivers the list through the view's onSuccess.
 */
package com.lormelix.match.ui.starWar.presenter;

import cn.elbelor.api.ChainServiceApiImpl;
import cn.elbelor.api.CheckDataNotNull;
import cn.elbelor.api.adapter.ObserverAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lormelix.match.pojo.StarWarBean;
import com.lormelix.match.pojo.UserRankingBean;
import com.lormelix.match.ui.starWar.contract.StarWarRankingContract;
import com.box.route.provider.UserInfoService;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StarWarRankingPresenter extends StarWarRankingContract.Presenter {

    /**
     * Read once in the constructor and reused for every request, so this instance keeps the id it
     * saw when it was created.
     */
    private String userId;

    public StarWarRankingPresenter(@NotNull StarWarRankingContract.View view) {
        super(view);
        UserInfoService service = ARouter.getInstance().navigation(UserInfoService.class);
        userId = service.getUserId();
    }

    @Override
    public void onChainDatas(int type) {
        ChainServiceApiImpl.getInstance().userRanking(type,userId)
                .compose(getCompatView().showLoadingDialog())
                .compose(new CheckDataNotNull<>("排行信息获取失败"))
                .map(new Function<List<UserRankingBean>, List<StarWarBean>>() {
                    @Override
                    public List<StarWarBean> apply(List<UserRankingBean> userRankingBeans) throws Exception {
                        // Each ranking entry becomes one item with type 0 and the order is kept:
                        // three entries give three items.
                        List<StarWarBean> beans = new ArrayList<>();
                        for (UserRankingBean bean: userRankingBeans) {
                            StarWarBean starWarBean = new StarWarBean();
                            starWarBean.setType(0);
                            starWarBean.setItem(bean);
                            beans.add(starWarBean);
                        }
                        return beans;
                    }
                })
                .subscribe(new ObserverAdapter<List<StarWarBean>>(){

                    @Override
                    public void onNext(List<StarWarBean> list) {
                        // Passes the converted list to the view; errors go to the adapter's
                        // default handling through onError.
                        getView().onSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
