/*
 * Fetches three sets of star data from MatchServiceApiImpl and passes each response's payload to
 * the matching View callback. Each request is first composed with the view's loading-dialog
 * transformer and then subscribed. Failures go to the view's onError with a distinct code: 0 for
 * the ranking, 1 for the explosion list and 2 for the user's own star info, so one handler can
 * tell the requests apart.
 */
package com.lormelix.match.ui.explosion.presenter;

import cn.elbelor.api.MatchServiceApiImpl;
import cn.elbelor.api.adapter.ObserverAdapter;
import cn.elbelor.api.pojo.BaseResponse;

import com.lormelix.match.pojo.MyStartInfo;
import com.lormelix.match.pojo.StarInfo;
import com.lormelix.match.pojo.StarRankingBean;
import com.lormelix.match.ui.explosion.contract.PlanetExplosionContract;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PlanetExplosionPresenter extends PlanetExplosionContract.Presenter {

    public PlanetExplosionPresenter(@NotNull PlanetExplosionContract.View view) {
        super(view);
    }

    @Override
    public void onRequestRanking() {
        // In this request, onError does not call ObserverAdapter's onError first; it only reports
        // code 0 to the view.
        MatchServiceApiImpl.getInstance().lastExplosionRanking()
                .compose(getCompatView().showLoadingDialog())
                .subscribe(new ObserverAdapter<BaseResponse<List<StarRankingBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<StarRankingBean>> stringBaseResponse) {
                        // getData is passed on without a check, so a response with no data reaches
                        // the view as null.
                        getView().onRequestRankingResult(stringBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onError(e,0);
                    }
                });
    }

    @Override
    public void onRequestExplosionList() {
        MatchServiceApiImpl.getInstance().boxStarList(1,10)
                .compose(getCompatView().showLoadingDialog())
                .subscribe(new ObserverAdapter<BaseResponse<StarInfo>>() {
                    @Override
                    public void onNext(BaseResponse<StarInfo> stringBaseResponse) {
                        getView().onRequestExplosionListResult(stringBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ObserverAdapter's own error handling runs first, then the view is told
                        // with code 1.
                        super.onError(e);
                        getView().onError(e,1);
                    }
                });
    }

    @Override
    public void onRequestSelfStar() {
        MatchServiceApiImpl.getInstance().myStarInfo()
                .compose(getCompatView().showLoadingDialog())
                .subscribe(new ObserverAdapter<BaseResponse<MyStartInfo>>() {
                    @Override
                    public void onNext(BaseResponse<MyStartInfo> stringBaseResponse) {
                        getView().onRequestSelfStarResult(stringBaseResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Code 2 marks a failure of the own-star request.
                        getView().onError(e,2);
                    }
                });
    }
}
